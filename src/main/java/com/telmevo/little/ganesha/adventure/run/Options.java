/*
 * Draws the options overlay over the page beneath it and turns taps on its two menu bars into
 * changes of ApplicationView's page flags. drawOptionPage and optionTouch both call setRects
 * first, so drawing and hit-testing share one layout. Each label comes from a string resource and
 * is centred on its bar by DrawString. An action runs only when the same bar is both pressed and
 * released.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Options overlay: Settings opens the setting page over it, Exit closes it and opens the quit
 * page.
 */
public class Options {
	Rect settings, exit;
	boolean isSettingsPressed, isExitPressed;
	Paint paint = new Paint();
	DrawString ds = new DrawString();

	public void drawOptionPage(Canvas c) {
		setRects();
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		c.drawRect(0, 0, ApplicationView.displayW, ApplicationView.displayH, paint);
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.20f, ApplicationView.displayH * 0.1f, null);
		c.drawBitmap(isSettingsPressed ? LoadImage.menubar1 : LoadImage.menubar, settings.left, settings.top, null);
		c.drawBitmap(isExitPressed ? LoadImage.menubar1 : LoadImage.menubar, exit.left, exit.top, null);
		ds.drawCentred(c, ApplicationView.ctx.getString(R.string.settings), settings.exactCenterX(), settings.exactCenterY());
		ds.drawCentred(c, ApplicationView.ctx.getString(R.string.exit), exit.exactCenterX(), exit.exactCenterY());
	}

	public void optionTouch(MotionEvent event) {
		setRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isSettingsPressed = settings.contains(x, y);
			isExitPressed = exit.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isSettingsPressed && settings.contains(x, y)) {
				// isOptionPage stays set, so closing the setting page returns to this overlay.
				ApplicationView.isSettingPage = true;
			} else if (isExitPressed && exit.contains(x, y)) {
				// Exit replaces this overlay with the quit page instead of stacking the quit page
				// on top of it.
				ApplicationView.isOptionPage = false;
				ApplicationView.isexitpage = true;
			}
			isSettingsPressed = false;
			isExitPressed = false;
		}
	}

	private void setRects() {
		// Both bars use the menubar width and are centred horizontally. On a 480-high screen,
		// settings starts at y 144 and exit at y 264.
		int left = (int) (ApplicationView.displayW * 0.5f) - LoadImage.menubar.getWidth() / 2;
		int top = (int) (ApplicationView.displayH * 0.3f);
		int top2 = (int) (ApplicationView.displayH * 0.55f);
		settings = new Rect(left, top, left + LoadImage.menubar.getWidth(), top + LoadImage.menubar.getHeight());
		exit = new Rect(left, top2, left + LoadImage.menubar.getWidth(), top2 + LoadImage.menubar.getHeight());
	}
}
