/*
 * Start screen of the keyboard app. It sets up a banner ad and an interstitial ad, then wires
 * three buttons. One opens the system input method settings, one shows the input method picker,
 * and one opens the app's PreferenceActivity. The last two first show the interstitial if one has
 * loaded. Closing an interstitial starts a new request, so another ad begins loading for the next
 * press.
 */
package cymemex.urdukeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main extends Activity  {
	Context mContext;
	ImageView helpImage,themeA,themeB,themeC,themeD,themeE,themeF,themeG,themeH,themeI;
	Dialog dialog;
	 private InterstitialAd mInterstitialAd;
	/** Called when the activity is first created. */
	@SuppressLint("NewApi") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The click listeners below read mInterstitialAd, so this must run before any of them can
		// fire. Calling it first in onCreate ensures that.
		InterstitialAdmob() ;
		BannerAdmob();
		mContext = this;
		
		helpImage = (ImageView) findViewById(R.id.help_img);

		// to launch keyboard setup window

		Button imeSettingsButton = (Button) findViewById(R.id.configure_imes_setup_btn);
		imeSettingsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(
						Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
				
			}
		});

		// to launch language setup window
		
		Button imePickerButton = (Button) findViewById(R.id.setup_input_lang);
		imePickerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// isLoaded is false while a request is still in flight. A press made before
				// loading finishes skips the ad and goes straight to the picker.
				if (mInterstitialAd.isLoaded()) {
		             mInterstitialAd.show();
		          }
				InputMethodManager mgr = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.showInputMethodPicker();
			}
		});
		
			
		Button preferencesButton = (Button) findViewById(R.id.generl_setup);
		preferencesButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
		             mInterstitialAd.show();
		          }
				startActivityForResult(new Intent(Main.this,
						PreferenceActivity.class), 0);
			}
		});
	}
	public void BannerAdmob() {
		  // Look up the AdView as a resource and load a request.

		  final AdView adView = (AdView) findViewById(R.id.adsmain);
		  AdRequest adRequest = new AdRequest.Builder().addTestDevice(Ads.MOBDEVCID).build();
		  adView.loadAd(adRequest);


		  // A loaded ad makes the banner VISIBLE. A failed load sets it GONE, so the layout closes
		  // the gap.
		  adView. setAdListener(new AdListener() {
		   @Override
		   public void onAdLoaded() {
		    adView.setVisibility(View.VISIBLE);

		   }

		   @Override
		   public void onAdFailedToLoad(int errorCode) {
		    adView.setVisibility(View.GONE);

		   }
		  });
		 }
	//for showing Interstitial adds
	 public void InterstitialAdmob()
	 {    
		 mInterstitialAd = new InterstitialAd(this);
		 // set the ad unit ID
		 mInterstitialAd.setAdUnitId(Ads.INADMOBID);
		 // Only onAdClosed is overridden. Requesting again there means each shown interstitial is
		 // followed by a fresh load.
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
	 * Builds a request tagged with the test device ID and loads it into the current interstitial.
	 * Whether it is ready is checked later through isLoaded.
	 */
	protected void requestNewInterstitial() {
		  AdRequest adRequest = new AdRequest.Builder().addTestDevice(Ads.MOBDEVCID).build();
		  mInterstitialAd.loadAd(adRequest);
		  
		 }

}
