package ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an interstitial ad, since no ad SDK is served here: show() only logs and counts
 * each show; nothing is loaded or displayed.
 */
public class InterstitialAd {
	public int shows;

	public InterstitialAd(Context context) {
	}

	public void show() {
		shows++;
		Log.i("InterstitialAd", "interstitial shown (" + shows + ")");
	}
}
