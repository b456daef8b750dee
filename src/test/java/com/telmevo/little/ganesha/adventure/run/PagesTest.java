/*
 * Checks the page flow by tapping an 800x480 layout and pressing back, then reading
 * ApplicationView's static flags. Each tap coordinate is chosen to fall inside a button that a
 * page lays out for that screen size. Those coordinates must change if a page's layout or button
 * images change. The level-failed test also counts ads through InterstitialAd.shows.
 */
package com.telmevo.little.ganesha.adventure.run;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class PagesTest extends GameTest {

	@Test
	public void homePlayStartsARunAndOptionsOpens() {
		tap(470, 318);
		assertTrue(ApplicationView.isOptionPage);
		back();
		assertFalse(ApplicationView.isOptionPage);
		// The finger goes down on Play but comes up elsewhere, so the home page must stay open.
		touch(android.view.MotionEvent.ACTION_DOWN, 330, 318);
		touch(android.view.MotionEvent.ACTION_UP, 100, 100);
		assertTrue(ApplicationView.ishomepage);
		tap(330, 318);
		assertFalse(ApplicationView.ishomepage);
		assertTrue(ApplicationView.isPlayingMode);
	}

	/** Runs into the first destructor with no life left and lets the panel slide in. */
	private void fail() {
		// The loop stops after 300 frames, so a run that never fails cannot hang the test.
		for (int i = 0; i < 300 && !ApplicationView.isLevelFailed; i++) {
			frames(1);
		}
		frames(30);
	}

	@Test
	public void levelFailedRetriesOrGoesHomeWithAnAdOnHomeAndEverySecondRetry() {
		play();
		fail();
		// Coins are set to a nonzero value so the check below shows that a retry resets them.
		ApplicationView.totalCoinCollected = 5;
		tap(470, 324);
		frames(30);
		assertFalse(ApplicationView.isLevelFailed);
		assertEquals(0, ApplicationView.totalCoinCollected);
		assertTrue(ApplicationView.distance <= 30);
		// The first retry shows no ad. The second retry shows the first ad, and Home then shows
		// the second.
		assertEquals(0, AppActivity.interstitial.shows);
		fail();
		tap(470, 324);
		frames(30);
		assertEquals(1, AppActivity.interstitial.shows);
		fail();
		tap(330, 324);
		frames(30);
		assertTrue(ApplicationView.ishomepage);
		assertEquals(2, AppActivity.interstitial.shows);
	}

	@Test
	public void pauseFreezesAndResumesRetriesOrGoesHome() {
		AppActivity.life = 9;
		play();
		tap(756, 50);
		// The distance is read while the game is paused and must stay the same over the next 20
		// frames.
		int distance = ApplicationView.distance;
		frames(20);
		assertEquals(distance, ApplicationView.distance);
		tap(400, 246);
		frames(20);
		assertTrue(ApplicationView.distance > distance);
		// Back during a run opens the pause panel, and a second back closes it, following
		// AppActivity.onKeyDown.
		back();
		frames(20);
		assertTrue(ApplicationView.isBackButtonPress);
		back();
		assertFalse(ApplicationView.isBackButtonPress);
		tap(756, 50);
		tap(520, 246);
		// A retry from the pause panel puts the run back near its start. The frames inside tap may
		// add up to 2 to the distance.
		assertTrue(ApplicationView.distance <= 2);
		assertFalse(ApplicationView.isBackButtonPress);
		tap(756, 50);
		tap(280, 246);
		assertTrue(ApplicationView.ishomepage);
		assertFalse(ApplicationView.isPlayingMode);
	}

	@Test
	public void backOnTheHomePageAsksToQuit() {
		back();
		assertTrue(ApplicationView.isexitpage);
		// On the quit page, 496,288 falls on No and 304,288 falls on Yes.
		tap(496, 288);
		assertFalse(ApplicationView.isexitpage);
		back();
		tap(304, 288);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsOpenOverOptionsAndTurnSoundOff() {
		tap(470, 318);
		tap(400, 180);
		assertTrue(ApplicationView.isSettingPage && ApplicationView.isOptionPage);
		tap(400, 198);
		assertFalse(ApplicationView.isSoundOn);
		back();
		tap(400, 300);
		assertTrue(ApplicationView.isexitpage);
		assertFalse(ApplicationView.isOptionPage);
		back();
		// With sound off, a tap during a run must not play the jump sound.
		play();
		tap(400, 300);
		assertFalse(shadowOf(Audio.getInstance().soundPool).wasResourcePlayed(R.raw.jump));
	}
}
