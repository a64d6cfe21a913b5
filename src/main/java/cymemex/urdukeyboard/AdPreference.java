/*
 * Shows a banner ad as a settings entry. onCreateView inflates the ad layout, starts a load on its
 * AdView, and shows or hides that view by the outcome. BannerAdmob runs the same load and listener
 * on a view the caller passes in, and returns only the AdView rather than the whole row.
 */
package cymemex.urdukeyboard;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdPreference extends Preference {

	public AdPreference(final Context context) {
		super(context, null);
	}

	public AdPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateView(final ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With no parent given, the preferences list attaches the returned row itself.
		View v = layoutInflater.inflate(R.layout.ad_layout, null, true);

		// Look up the AdView as a resource and load a request.
		final AdView adView = (AdView) v.findViewById(R.id.adsmain);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				Ads.MOBDEVCID).build();
		adView.loadAd(adRequest);

		// A loaded ad makes the banner VISIBLE. A failed load sets it GONE, so the empty ad takes
		// no space in the list.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);

			}
		});
		return v;
	}

	/**
	 * v must contain a view with id adsmain, or findViewById gives null and the loadAd call cannot
	 * run.
	 */
	public View BannerAdmob(View v) {
		final AdView adView = (AdView) v.findViewById(R.id.adsmain);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				Ads.MOBDEVCID).build();
		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);

			}
		});
		return adView;
	}
}
