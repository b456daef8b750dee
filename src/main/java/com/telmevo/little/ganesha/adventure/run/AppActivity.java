package com.telmevo.little.ganesha.adventure.run;

import ads.InterstitialAd;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Launcher activity: holds the shared typeface, lives, level and audio manager, keeps lives and
 * level in SharedPreferences, and maps the back key onto the page flags of ApplicationView.
 */
public class AppActivity extends Activity {
	/**
	 * Written by getState in onCreate and by code that changes lives; saveState writes life and
	 * gameLevel under the same keys that getState reads.
	 */
	public static Typeface text;
	public static int life;
	public static int gameLevel;
	public static AudioManager audio;
	public static Paint cls;
	static InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ApplicationView reads the ringer mode in its constructor, so audio is set before the
		// layout is inflated.
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		text = Typeface.DEFAULT_BOLD;
		cls = new Paint();
		getState();
		interstitial = new InterstitialAd(this);
		setContentView(R.layout.main);
	}

	public static void showInterstitial() {
		// interstitial is null until onCreate has run.
		interstitial.show();
	}

	public void saveState() {
		// commit writes synchronously, so a new activity that calls getState straight after sees
		// these values.
		getPreferences(MODE_PRIVATE).edit().putInt("life", life).putInt("gameLevel", gameLevel).commit();
	}

	public void getState() {
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// On a first launch both default to 0: no lives, level 0.
		life = prefs.getInt("life", 0);
		gameLevel = prefs.getInt("gameLevel", 0);
	}

	/**
	 * Back closes the top overlay; in a run it pauses, on the pause panel it resumes, and on the
	 * home page it opens the quit page.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Overlays close from the top down. Settings opens over options, so settings must be
		// checked before options.
		if (ApplicationView.isexitpage) {
			ApplicationView.isexitpage = false;
		} else if (ApplicationView.isSettingPage) {
			ApplicationView.isSettingPage = false;
		} else if (ApplicationView.isOptionPage) {
			ApplicationView.isOptionPage = false;
		} else if (ApplicationView.ishomepage) {
			ApplicationView.isexitpage = true;
		} else if (ApplicationView.isBackButtonPress) {
			ApplicationView.isBackButtonPress = false;
			ApplicationView.isUpdate = true;
			ApplicationView.isTouchEnable = true;
		} else if (ApplicationView.isPlayingMode && !ApplicationView.isLevelFailed) {
			ApplicationView.isBackButtonPress = true;
			ApplicationView.isUpdate = false;
		}
		// Back is always consumed, so it never finishes the activity; only the quit page's Yes
		// does.
		return true;
	}
}
