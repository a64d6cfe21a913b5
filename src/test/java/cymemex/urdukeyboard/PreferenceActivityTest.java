/*
 * Checks PreferenceActivity under Robolectric: its preference fragment fills the content view and
 * survives recreation, and a theme dialog opened from the first list row stores the tapped
 * preview's index in the default shared preferences. setUp idles the main looper so the fragment's
 * list and the banner stub's posted load are in place before each test reads them.
 */
package cymemex.urdukeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {
	private PreferenceActivity activity;
	private PreferenceFragment fragment;
	private ListView list;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		fragment = (PreferenceFragment) activity.getFragmentManager()
				.findFragmentById(android.R.id.content);
		// android.R.id.list is the ListView in which PreferenceFragment's view holds its rows.
		list = (ListView) fragment.getView().findViewById(android.R.id.list);
	}

	@Test
	public void showsThePreferencesUnderAnActionBar() {
		assertNotNull(fragment.findPreference("changetheme"));
		assertTrue(activity.getActionBar().isShowing());
		assertTrue(list.isShown());
	}

	@Test
	public void recreatesFromSavedState() {
		// recreate() destroys and rebuilds the activity with saved instance state, so the
		// preferences must come back from that state.
		activity = Robolectric.buildActivity(PreferenceActivity.class).setup().recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(((PreferenceFragment) activity.getFragmentManager()
				.findFragmentById(android.R.id.content)).findPreference("changetheme"));
	}

	private int pickTheme(int preview) {
		// Tapping row 0 is expected to open the theme dialog.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(preview).performClick();
		assertEquals("Theme is changed", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		// -1 is only the default for a missing key, so it shows that nothing was stored.
		return PreferenceManager.getDefaultSharedPreferences(activity).getInt("theme", -1);
	}

	@Test
	public void themePickerStoresTheIndexOfTheTappedPreview() {
		assertEquals(2, pickTheme(R.id.theme_c));
		// A second pick must overwrite the first.
		assertEquals(8, pickTheme(R.id.theme_i));
	}

	@Test
	public void adRowLoadsItsBanner() {
		View banner = list.findViewById(R.id.adsmain);
		assertTrue(banner.isShown());
		assertTrue(banner.getHeight() > 0);

		View row = LayoutInflater.from(activity).inflate(R.layout.ad_layout, null);
		// A row inflated apart from the list checks that BannerAdmob returns that row's own banner
		// view.
		assertSame(row.findViewById(R.id.adsmain), new AdPreference(activity).BannerAdmob(row));
	}
}
