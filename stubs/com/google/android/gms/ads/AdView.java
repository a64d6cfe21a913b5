// Stand-in for the ad SDK, which no registry serves here: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner view. With no ad server, each load answers later on the main thread with a blank ad: a
 * plain grey box of a banner's height.
 */
public class AdView extends FrameLayout {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always succeeds here with a grey box and never calls onAdFailedToLoad, whereas the real view
	 * fetches an ad over the network.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setBackgroundColor(Color.LTGRAY);
				setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}
}
