/*
 * Drives the Main activity under Robolectric against the ad stubs, covering the launcher entry,
 * the setup buttons and what each starts, and how the interstitial and banner react to ad events.
 * Each test gets a freshly resumed activity, reads private fields by reflection, and idles the
 * main looper wherever a stub has posted an ad result.
 */
package cymemex.urdukeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainTest.PickerCountingShadow.class)
public class MainTest {

	/** Counts showInputMethodPicker(), of which Robolectric keeps no record. */
	@Implements(InputMethodManager.class)
	public static class PickerCountingShadow extends ShadowInputMethodManager {
		/**
		 * Static so tests can read it without the shadow instance; setUp resets it so counts don't
		 * carry over between tests.
		 */
		static int pickersShown;

		@Implementation
		protected void showInputMethodPicker() {
			pickersShown++;
		}
	}

	private Main main;

	@Before
	public void setUp() {
		PickerCountingShadow.pickersShown = 0;
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * getDeclaredField sees only fields declared by type itself, so callers must name the
	 * declaring class.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private InterstitialAd interstitial() throws Exception {
		return (InterstitialAd) field(main, Main.class, "mInterstitialAd");
	}

	@Test
	public void launcherStartsTheSetupScreen() {
		// Resolved from the manifest, so this checks that Main is the launcher activity.
		Intent launcher = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		assertNotNull(((ImageView) main.findViewById(R.id.help_img)).getDrawable());
		assertTrue(main.findViewById(R.id.configure_imes_setup_btn).isShown());
		assertTrue(main.findViewById(R.id.setup_input_lang).isShown());
		assertTrue(main.findViewById(R.id.generl_setup).isShown());
		assertNotNull(main.findViewById(R.id.adsmain));
	}

	@Test
	public void enableKeyboardOpensInputMethodSettings() {
		main.findViewById(R.id.configure_imes_setup_btn).performClick();
		// performClick runs the listener synchronously, so the started intent is already recorded.
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
				shadowOf(main).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void chooseKeyboardShowsThePicker() {
		main.findViewById(R.id.setup_input_lang).performClick();
		assertEquals(1, PickerCountingShadow.pickersShown);
	}

	@Test
	public void settingsShowsTheLoadedInterstitialThenOpensPreferences() throws Exception {
		// Delivers the interstitial load that the stub posted during creation.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial().isLoaded());
		main.findViewById(R.id.generl_setup).performClick();
		assertFalse("the shown ad is used up", interstitial().isLoaded());
		assertEquals(PreferenceActivity.class.getName(), shadowOf(main)
				.getNextStartedActivityForResult().intent.getComponent().getClassName());
		// Runs the posted close callback and the reload it leads to, so the last check sees a new
		// ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("a new ad is requested once it closes", interstitial().isLoaded());
	}

	@Test
	public void bannerIsShownOnceLoadedAndHiddenWhenLoadingFails() throws Exception {
		AdView banner = (AdView) main.findViewById(R.id.adsmain);
		// Applies the banner stub's posted load, which gives the banner its height.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(banner.isShown());
		assertTrue(banner.getHeight() > 0);
		((AdListener) field(banner, AdView.class, "listener")).onAdFailedToLoad(2);
		// The stub never fails a load, so the failure was raised by calling the banner's listener
		// directly, and Main must then hide the banner.
		assertEquals(View.GONE, banner.getVisibility());
	}
}
