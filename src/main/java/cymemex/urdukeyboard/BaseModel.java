/*
 * Word model contract: learn from word pairs and predict from a prefix.
 */
package cymemex.urdukeyboard;

interface BaseModel {
	int version();
	void learn(String word, String previousWord);
	String predict(String prefix);
	void dispose();
}
