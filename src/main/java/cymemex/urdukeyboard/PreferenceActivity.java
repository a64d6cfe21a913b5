/*
 * Settings screen for the keyboard. The activity hosts a fragment built from the preferences XML
 * and keeps a shared-preferences editor for the theme choice. The fragment prepares the activity's
 * interstitial, sets the action bar icon, and hooks the changetheme entry to a dialog of nine
 * theme images. Picking an image writes its index, 0 to 8, under the key theme, commits it, shows
 * a toast and closes the dialog.
 */
package cymemex.urdukeyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PreferenceActivity extends android.preference.PreferenceActivity
		implements View.OnClickListener {

	private Dialog dialog;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor editor;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The transaction is committed asynchronously. The fragment's onCreate, which calls back
		// into this activity, therefore runs after the fields below are set.
		getFragmentManager().beginTransaction()
				.replace(android.R.id.content, new UrduSimplePreferenceFragment())
				.commit();
		
		mSharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		editor = mSharedPreferences.edit();
		
	}

	@SuppressLint("NewApi")
	public static class UrduSimplePreferenceFragment extends PreferenceFragment {
		@SuppressLint("NewApi")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);
			Log.e("kk", "onCreate");
			// The cast ties this fragment to this activity class. InterstitialAdmob must run
			// before the isLoaded check below and before themesDialog reads mInterstitialAd.
			final PreferenceActivity activity = (PreferenceActivity) getActivity();
			activity.InterstitialAdmob();
			activity.BannerAdmob();
			activity.getActionBar().setIcon(R.drawable.ime_icon);
			// findPreference returns null when the XML has no changetheme key, so this key must
			// match the resource.
			Preference pref = findPreference("changetheme");
			
			pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				
				@Override
				public boolean onPreferenceClick(Preference preference) {
					activity.themesDialog();
					return true;
				}
			});
			if (activity.mInterstitialAd.isLoaded()) {
	             activity.mInterstitialAd.show();
	          }
		}
	}

	

	/**
	 * Each call builds a new Dialog and stores it in the dialog field, which onClick later
	 * dismisses. The themes layout must hold all nine image ids.
	 */
	private void themesDialog() {
		
		if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
         }
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setContentView(R.layout.themes);

		ImageView themeA = (ImageView) dialog.findViewById(R.id.theme_a);
		ImageView themeB = (ImageView) dialog.findViewById(R.id.theme_b);
		ImageView themeC = (ImageView) dialog.findViewById(R.id.theme_c);
		ImageView themeD = (ImageView) dialog.findViewById(R.id.theme_d);
		ImageView themeE = (ImageView) dialog.findViewById(R.id.theme_e);
		ImageView themeF = (ImageView) dialog.findViewById(R.id.theme_f);
		ImageView themeG = (ImageView) dialog.findViewById(R.id.theme_g);
		ImageView themeH = (ImageView) dialog.findViewById(R.id.theme_h);
		ImageView themeI = (ImageView) dialog.findViewById(R.id.theme_i);

		themeA.setOnClickListener(this);
		themeB.setOnClickListener(this);
		themeC.setOnClickListener(this);
		themeD.setOnClickListener(this);
		themeE.setOnClickListener(this);
		themeF.setOnClickListener(this);
		themeG.setOnClickListener(this);
		themeH.setOnClickListener(this);
		themeI.setOnClickListener(this);

		 
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.theme_a:
				editor.putInt("theme", 0);
				break;

			case R.id.theme_b:
				editor.putInt("theme", 1);
				break;
			case R.id.theme_c:
				editor.putInt("theme", 2);
				break;
			case R.id.theme_d:
				editor.putInt("theme", 3);
				break;
			case R.id.theme_e:
				editor.putInt("theme", 4);
				break;
			case R.id.theme_f:
				editor.putInt("theme", 5);
				break;
			case R.id.theme_g:
				editor.putInt("theme", 6);
				break;
			case R.id.theme_h:
				editor.putInt("theme", 7);
				break;
			case R.id.theme_i:
				editor.putInt("theme", 8);
				break;
			}
			editor.commit();
			
			Toast.makeText(PreferenceActivity.this, "Theme is changed",
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	  /**
	   * Replaces any earlier interstitial with a new one. It is called from the fragment's
	   * onCreate, so each time the fragment is created a fresh request starts.
	   */
	  public void InterstitialAdmob()
	  {   
	   
	    mInterstitialAd = new InterstitialAd(this);
	          // set the ad unit ID
	    mInterstitialAd.setAdUnitId(Ads.INADMOBID);

	          AdListener adListener = new AdListener() {
	   
	            @Override
	            public void onAdClosed() {
	             requestNewInterstitial();
	             
	            }
	           };

	         // Set the adListener
	         mInterstitialAd.setAdListener(adListener);
	         requestNewInterstitial();
	         
	        }
	  
	 /**
	  * Loads a request tagged with the test device ID into the current interstitial. It also runs
	  * from onAdClosed to prepare the next ad.
	  */
	 protected void requestNewInterstitial() {
	       AdRequest adRequest = new AdRequest.Builder().addTestDevice(Ads.MOBDEVCID).build();
	       mInterstitialAd.loadAd(adRequest);
	       
	      }
	 
	 public void BannerAdmob() {

	 }

}
