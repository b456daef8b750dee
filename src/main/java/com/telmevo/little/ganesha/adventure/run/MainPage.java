/*
 * Draws the home screen and maps taps on its two buttons onto ApplicationView's page flags. Both
 * methods call setRects first, so the hit areas follow the current display size and button images.
 * A button counts only if the finger goes down and comes up inside it.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Home page: Play starts a run and Options opens the options overlay. Each button shows its
 * pressed image while held and acts on release inside it.
 */
public class MainPage {
	Rect play, option;
	boolean isPlayPressed, isOptionPressed;

	public void homepagedraw(Canvas c) {
		setRects();
		c.drawBitmap(LoadImage.homebg, 0, 0, null);
		c.drawBitmap(isPlayPressed ? LoadImage.play1 : LoadImage.play, play.left, play.top, null);
		c.drawBitmap(isOptionPressed ? LoadImage.option1 : LoadImage.option, option.left, option.top, null);
	}

	public void homeTouch(MotionEvent event) {
		setRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isPlayPressed = play.contains(x, y);
			isOptionPressed = option.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Both pressed flags are cleared on every ACTION_UP, so a release elsewhere cancels
			// the press.
			if (isPlayPressed && play.contains(x, y)) {
				ApplicationView.ishomepage = false;
				ApplicationView.isPlayingMode = true;
			} else if (isOptionPressed && option.contains(x, y)) {
				ApplicationView.isOptionPage = true;
			}
			isPlayPressed = false;
			isOptionPressed = false;
		}
	}

	private void setRects() {
		int top = (int) (ApplicationView.displayH * 0.6f);
		// The buttons sit on either side of the centre with a gap of 10% of the width. On an
		// 800-wide screen, play ends at x 360 and options starts at x 440.
		int right = (int) (ApplicationView.displayW * 0.45f);
		int left = (int) (ApplicationView.displayW * 0.55f);
		play = new Rect(right - LoadImage.play.getWidth(), top, right, top + LoadImage.play.getHeight());
		option = new Rect(left, top, left + LoadImage.option.getWidth(), top + LoadImage.option.getHeight());
	}
}
