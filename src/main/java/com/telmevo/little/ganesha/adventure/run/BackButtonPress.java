/*
 * Draws a dimmed pause panel with three buttons in a row and turns touches on them into changes of
 * ApplicationView's static page flags. drawbutton and backtouch each rebuild the button rects
 * first, so drawing and hit-testing always use the same layout. A button acts only when the finger
 * goes down and comes up inside it. The pressed flags set on ACTION_DOWN choose the pressed image
 * while the finger is held, and every ACTION_UP clears them.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Pause panel: play resumes the run, retry starts it again, and home goes to the home page the
 * way the level-failed panel's home does.
 */
public class BackButtonPress {
	/**
	 * Rebuilt by setRects on every draw and touch, and null until the first of these runs.
	 */
	Rect home, play, retry;
	boolean isHomePressed, isPlayPressed, isRetryPressed;
	Paint paint = new Paint();

	public void drawbutton(Canvas c) {
		setRects();
		paint.setColor(Color.BLACK);
		// The alpha is set after the color because setColor also replaces the alpha. A value of
		// 150 of 255 leaves the game visible behind the panel.
		paint.setAlpha(150);
		c.drawRect(0, 0, ApplicationView.displayW, ApplicationView.displayH, paint);
		c.drawBitmap(isHomePressed ? LoadImage.home1 : LoadImage.home, home.left, home.top, null);
		c.drawBitmap(isPlayPressed ? LoadImage.play1 : LoadImage.play, play.left, play.top, null);
		c.drawBitmap(isRetryPressed ? LoadImage.retry1 : LoadImage.retry, retry.left, retry.top, null);
	}

	public void backtouch(MotionEvent event) {
		setRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isHomePressed = home.contains(x, y);
			isPlayPressed = play.contains(x, y);
			isRetryPressed = retry.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release outside the button that was pressed does nothing, so sliding a finger off
			// a button cancels it.
			if (isPlayPressed && play.contains(x, y)) {
				ApplicationView.isBackButtonPress = false;
				ApplicationView.isUpdate = true;
				ApplicationView.isTouchEnable = true;
			} else if (isRetryPressed && retry.contains(x, y)) {
				ApplicationView.resetGameLevel = true;
			} else if (isHomePressed && home.contains(x, y)) {
				ApplicationView.isBackButtonPress = false;
				ApplicationView.resetGameLevel = true;
				ApplicationView.isTouchEnable = true;
				ApplicationView.isPlayingMode = false;
				ApplicationView.ishomepage = true;
			}
			isHomePressed = false;
			isPlayPressed = false;
			isRetryPressed = false;
		}
	}

	private void setRects() {
		// With an 800x480 screen and a 64-pixel-wide play image, top is 216 and middle is 368.
		// That puts home at 240..304, play at 368..432 and retry at 496..560, with one button
		// width of gap between buttons.
		int top = (int) (ApplicationView.displayH * 0.45f);
		int w = LoadImage.play.getWidth(), h = LoadImage.play.getHeight();
		int middle = (int) (ApplicationView.displayW * 0.5f) - w / 2;
		home = new Rect(middle - 2 * w, top, middle - w, top + h);
		play = new Rect(middle, top, middle + w, top + h);
		retry = new Rect(middle + 2 * w, top, middle + 3 * w, top + h);
	}
}
