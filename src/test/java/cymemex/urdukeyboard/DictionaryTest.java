/*
 * Checks that Dictionary loads a word list from a stream and completes prefixes from it, and that
 * a stream which throws on read leaves completions empty and logs the error at ERROR level.
 * Background loads are made to run inline, then the main looper is idled so anything posted back
 * is delivered before the asserts.
 */
package cymemex.urdukeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	@Before
	public void runLoadsAtOnce() {
		// AsyncTask work now runs at once on the calling thread instead of on a pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void completesPrefixesFromTheLoadedWordList() {
		String words = "keyboard\n  key \nkeys\nkey\nlanguage\nاردو\nارادہ\nپاکستان\n";
		Dictionary dictionary = Dictionary.getInstance(
				new ByteArrayInputStream(words.getBytes(StandardCharsets.UTF_8)));
		shadowOf(Looper.getMainLooper()).idle();

		// The padded line and the repeated "key" line must still yield a single "key".
		assertEquals(Arrays.asList("key", "keyboard", "keys"),
				new ArrayList<String>(dictionary.complete("ke")));
		assertTrue(dictionary.complete("zebra").isEmpty());
		// The third characters, U+0627 and U+062F, decide this order by char value.
		assertEquals(Arrays.asList("ارادہ", "اردو"),
				new ArrayList<String>(dictionary.complete("ار")));
	}

	@Test
	public void unreadableStreamLeavesCompletionsEmptyAndLogsTheError() {
		InputStream broken = new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("disk gone");
			}
		};
		Dictionary dictionary = new Dictionary(broken);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(dictionary.complete("").isEmpty());
		ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
		assertEquals(Log.ERROR, logged.type);
		assertTrue(logged.throwable instanceof IOException);
	}
}
