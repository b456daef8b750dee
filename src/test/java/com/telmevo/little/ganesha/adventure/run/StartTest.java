/*
 * Checks start-up: the first page shown, the width of the player image, the render thread posting
 * real frames through ShadowScreen, and that lives and the level counter persist.
 */
package com.telmevo.little.ganesha.adventure.run;

import static org.junit.Assert.*;

import android.graphics.Color;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@Config(shadows = ShadowScreen.class)
public class StartTest extends GameTest {

	@Test
	public void startsOnTheHomePageAndTheThreadPostsFrames() throws Exception {
		assertTrue(ApplicationView.ishomepage);
		// The player strip holds 11 frames of 184 pixels each, laid side by side.
		assertEquals(184 * 11, LoadImage.player.getWidth());
		ShadowScreen screen = Shadow.extract(view);
		view.surfaceCreated(view.getHolder());
		// Waits up to about two seconds, in 200 steps of 10 ms, for AppThread to post three
		// frames.
		for (int i = 0; i < 200 && screen.frames < 3; i++) {
			Thread.sleep(10);
		}
		view.cleanUp();
		view.surfaceDestroyed(view.getHolder());
		assertTrue(screen.frames >= 3);
		assertEquals(0xFFFFB74D, screen.screen.getPixel(10, 10));
		assertTrue(ApplicationView.ishomepage);
	}

	@Test
	public void livesAndLevelPersist() {
		play();
		ApplicationView.coinList.add(new Wall(400, 300, 38, 38, 1, null));
		frames(10);
		assertEquals(1, AppActivity.life);
		AppActivity.life = 0;
		// Building a second activity reloads lives from preferences, so the life from the diamond
		// must have been saved.
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(1, AppActivity.life);

		// From levelno 14, nextLevel wraps levelno back to 1 while gameLevel keeps counting up to
		// 15.
		ApplicationView.levelno = 14;
		AppActivity.gameLevel = 14;
		view.nextLevel();
		assertEquals(15, AppActivity.gameLevel);
		assertEquals(1, ApplicationView.levelno);
	}
}
