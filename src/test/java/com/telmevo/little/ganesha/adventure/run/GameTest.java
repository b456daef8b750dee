package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launches AppActivity as Android would and drives its ApplicationView frame by frame on an
 * 800x480 canvas. The game keeps its state in statics, which outlive one test, so each test starts
 * from the home page with a reset run pending, as after the level-failed panel's Home.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	AppActivity activity;
	ApplicationView view;
	Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	@Before
	public void launch() {
		// Game state lives in statics that outlive one activity, so each test resets it.
		ApplicationView.isPlayingMode = false;
		ApplicationView.isexitpage = false;
		ApplicationView.isOptionPage = false;
		ApplicationView.isSettingPage = false;
		ApplicationView.resetGameLevel = true;
		// These lists are static, so leftovers from an earlier test would be counted.
		ApplicationView.lockcracklist.clear();
		ApplicationView.scorelist.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The game view is the first child of content, inflated from R.layout.main.
		view = (ApplicationView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			// Runs frames directly on the test canvas with no render thread, so the game advances
			// only here.
			view.onDraw(canvas);
		}
	}

	/** A finger down, one frame, and up: a tap as short as the game can see. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Home page's Play, then frames until the player stands on the path. */
	void play() {
		// At 800x480, Play spans x up to 360 from y 288, so (330, 318) is inside it.
		tap(330, 318);
		frames(40);
	}
}
