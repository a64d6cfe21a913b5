/*
 * Stores words in a character trie and lists the stored words that begin with a prefix. insert
 * walks down from the root, adding a node for each missing character and marking the last node as
 * a word end, so inserting a word twice changes nothing. autoComplete follows the prefix the same
 * way, then collect walks the subtree in TreeMap key order, so results come out sorted by char
 * value.
 */
package cymemex.urdukeyboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Trie of characters. Children are kept in character order, so completions come out in
 * alphabetical order.
 */
public class AutoCompleteTrie {
	private static class Node {
		final TreeMap<Character, Node> children = new TreeMap<Character, Node>();
		boolean isWord;
	}

	private final Node root = new Node();

	public void insert(String word) {
		Node node = root;
		for (int i = 0; i < word.length(); i++) {
			Character c = word.charAt(i);
			Node child = node.children.get(c);
			if (child == null) {
				child = new Node();
				node.children.put(c, child);
			}
			node = child;
		}
		node.isWord = true;
	}

	/** Stored words that begin with the prefix, the prefix itself included, each once. */
	public Collection<String> autoComplete(String prefix) {
		List<String> words = new ArrayList<String>();
		Node node = root;
		for (int i = 0; i < prefix.length() && node != null; i++) {
			node = node.children.get(prefix.charAt(i));
		}
		if (node != null) {
			collect(node, new StringBuilder(prefix), words);
		}
		return words;
	}

	private void collect(Node node, StringBuilder word, List<String> words) {
		if (node.isWord) {
			words.add(word.toString());
		}
		for (Map.Entry<Character, Node> child : node.children.entrySet()) {
			word.append(child.getKey());
			collect(child.getValue(), word, words);
			// Drops the character just appended so the shared builder holds this node's word
			// again, for example back to "key" before the "s" branch is tried.
			word.setLength(word.length() - 1);
		}
	}
}
