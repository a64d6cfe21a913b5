/*
 * Integer constants naming two model versions: lookup and linear backoff interpolation.
 */
package cymemex.urdukeyboard;

public class ModelVersion {
	static final int LOOKUP = 1;
	
	static final int LINEAR_BACKOFF_INTERPOLATION = 2;
}
