package cymemex.urdukeyboard;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
