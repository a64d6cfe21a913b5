/*
 * Gives word completion from a trie that fills in the background. The single instance starts with
 * an empty trie. An AsyncTask then reads the stream line by line, trims each line, inserts it, and
 * swaps the finished trie in once it is done. Until then complete() answers from the empty trie.
 * If reading fails, the error is logged and an empty trie takes its place.
 */
package cymemex.urdukeyboard;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

public class Dictionary {
	private static Dictionary instance = null;
	
	private AutoCompleteTrie mDictionary;
	
	protected Dictionary(InputStream dictFileStream) {
		mDictionary = new AutoCompleteTrie();
		
		new FromFileLoader().execute(dictFileStream);
	}
	
	/**
	 * Only the first call's stream is used. Later calls return the same instance, and their
	 * streams are neither read nor closed.
	 */
	public static Dictionary getInstance(final InputStream dictFileStream) {
		if (instance == null) {
			instance = new Dictionary(dictFileStream);
		}
		return instance;
	}
	
	public Collection<String> complete(String prefix) {
		return mDictionary.autoComplete(prefix);
	}
	
	private class FromFileLoader extends AsyncTask<InputStream, Void, AutoCompleteTrie> {
		
		@Override
		protected AutoCompleteTrie doInBackground(InputStream... dictFileStreams) {
			try {
				InputStream accStream = dictFileStreams[0];
				
				BufferedReader accReader = new BufferedReader(new InputStreamReader(accStream, "UTF-8"));
				
				String line;
				
				AutoCompleteTrie trie = new AutoCompleteTrie();
				
				while ((line = accReader.readLine()) != null) {
					trie.insert(line.trim());
				}
				
				return trie;
				
			} catch (Exception ex) {
				LogUtil.LogError(getClass().getName(), "Cannot load auto-complete trie for English" , ex );
				return new AutoCompleteTrie();
			} finally {
				try {
					// Closing the stream releases the file or asset behind it.
					dictFileStreams[0].close();
				} catch (Exception ex) {
					// Reading is over either way, so a failed close changes nothing.
				}
			}
		}
		
		@Override
		protected void onPostExecute(AutoCompleteTrie dictionary) {
			mDictionary = dictionary;
		}
	}
}
