/*
 * Plays runs frame by frame and checks the world state held in ApplicationView's static lists:
 * scrolling, jumping, pickups, hits and sound. Tests that must survive obstacles set
 * AppActivity.life to 9 before play. Coins and diamonds are added straight into coinList at
 * 400,300 instead of waiting for one to appear.
 */
package com.telmevo.little.ganesha.adventure.run;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;

public class RunTest extends GameTest {

	@Test
	public void theWorldMovesAndThePathNeverEnds() {
		AppActivity.life = 9;
		play();
		// The tile is kept by reference so the test can see it leave the list after it scrolls
		// off.
		Wall firstTile = ApplicationView.wallsTop.get(0);
		int destructorX = ApplicationView.destructorList.get(0).x;
		int backgroundX = view.background.x;
		frames(300);
		assertNotEquals(backgroundX, view.background.x);
		assertTrue(ApplicationView.distance >= 300);
		assertFalse(ApplicationView.wallsTop.contains(firstTile));
		// The path keeps ten tiles, and the last one reaches past the 800-pixel right edge. So
		// tiles dropped on the left are replaced on the right.
		assertEquals(10, ApplicationView.wallsTop.size());
		Wall last = ApplicationView.wallsTop.get(9);
		assertTrue(last.x + last.width > 800);
		assertTrue(ApplicationView.destructorList.get(0).x < destructorX);
		int coinX = ApplicationView.coinList.get(0).x;
		frames(1);
		// Each frame moves a coin left by exactly ApplicationView.speed.
		assertEquals(coinX - ApplicationView.speed, ApplicationView.coinList.get(0).x);
	}

	@Test
	public void aTapJumpsTwiceAtMostAndThePlayerLands() {
		AppActivity.life = 9;
		play();
		int ground = ApplicationView.player.y;
		tap(400, 300);
		frames(10);
		assertTrue(ApplicationView.player.y < ground - 30);
		tap(400, 300);
		// Two more taps in mid-air leave jumpCounter at 2, which is the most jumps allowed before
		// landing.
		tap(400, 300);
		assertEquals(2, ApplicationView.jumpCounter);
		frames(200);
		assertEquals(ground, ApplicationView.player.y);
		// A tap in the top band of the screen at y 50 must not start a jump.
		tap(400, 50);
		frames(10);
		assertEquals(ground, ApplicationView.player.y);
	}

	@Test
	public void aCoinFliesToTheHudAndADiamondGivesALife() {
		play();
		// Index 0 is a coin and index 1 is a diamond, as the assertions below show.
		ApplicationView.coinList.add(new Wall(400, 300, 38, 38, 0, null));
		frames(10);
		// The coin becomes one flying Points entry, which is counted once it passes the left edge.
		// At 24 pixels a frame on an 800-wide screen, a coin starting near x 400 passes x 0 in
		// about 17 frames.
		assertEquals(1, ApplicationView.scorelist.size());
		frames(40);
		assertEquals(0, ApplicationView.scorelist.size());
		assertEquals(1, ApplicationView.totalCoinCollected);
		ApplicationView.coinList.add(new Wall(400, 300, 38, 38, 1, null));
		frames(10);
		// Lives are read from fresh preferences at launch and start at 0, so one diamond brings
		// them to 1.
		assertEquals(1, AppActivity.life);
		ShadowSoundPool sounds = shadowOf(Audio.getInstance().soundPool);
		assertTrue(sounds.wasResourcePlayed(R.raw.coin));
		assertTrue(sounds.wasResourcePlayed(R.raw.diamond));
	}

	@Test
	public void aHitSpendsALifeAndWithNoneTheLevelFails() {
		AppActivity.life = 1;
		play();
		frames(150);
		assertEquals(0, AppActivity.life);
		assertEquals(1, ApplicationView.lockcracklist.size());
		// A hit leaves one crack made of eight pieces. Piece 0 flies left of piece 7, and after
		// 150 frames it has fallen below the 480-pixel bottom edge.
		BallAnimation[] pieces = ApplicationView.lockcracklist.get(0).lockBox;
		assertTrue(pieces[0].animx < pieces[7].animx);
		assertTrue(pieces[0].animy > 480);
		// Reloading state from preferences still gives 0, which shows the spent life was saved.
		activity.getState();
		assertEquals(0, AppActivity.life);
		assertFalse(ApplicationView.isLevelFailed);
		// With no lives left, the next destructor fails the level. The wait is capped at 600
		// frames.
		for (int i = 0; i < 600 && !ApplicationView.isLevelFailed; i++) {
			frames(1);
		}
		assertTrue(ApplicationView.isLevelFailed);
		assertTrue(shadowOf(Audio.getInstance().soundPool).wasResourcePlayed(R.raw.hit));
	}

	@Test
	public void soundsPlayOnlyWhenTheRingerIsOn() {
		play();
		tap(400, 300);
		assertTrue(shadowOf(Audio.getInstance().soundPool).wasResourcePlayed(R.raw.jump));

		((AudioManager) activity.getSystemService(AudioManager.class)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		launch();
		play();
		tap(400, 300);
		assertFalse(shadowOf(Audio.getInstance().soundPool).wasResourcePlayed(R.raw.jump));
	}
}
