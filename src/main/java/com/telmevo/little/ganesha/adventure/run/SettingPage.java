/*
 * Draws the setting overlay with one sound toggle and flips ApplicationView.isSoundOn when that
 * icon is tapped. The icon rect is rebuilt from the display size and the soundon image before each
 * draw and each touch, so the hit area matches what is drawn. One soundon bitmap serves both
 * states, and only its alpha shows which state is active.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Setting page: the sound icon turns sound on and off; it is faded while sound is off, and its
 * state is written below it.
 */
public class SettingPage {
	Rect sound;
	boolean isSoundPressed;
	Paint paint = new Paint();
	Paint iconPaint = new Paint();
	DrawString ds = new DrawString();

	public void settingpageDraw(Canvas c) {
		setRects();
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		c.drawRect(0, 0, ApplicationView.displayW, ApplicationView.displayH, paint);
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.20f, ApplicationView.displayH * 0.1f, null);
		// An alpha of 80 of 255, about a third, marks sound as off. iconPaint is kept apart from
		// paint so this alpha never changes the dark backdrop.
		iconPaint.setAlpha(ApplicationView.isSoundOn ? 255 : 80);
		c.drawBitmap(LoadImage.soundon, sound.left, sound.top, iconPaint);
		ds.drawCentred(c, ApplicationView.ctx.getString(ApplicationView.isSoundOn ? R.string.sound_on : R.string.sound_off),
				sound.exactCenterX(), ApplicationView.displayH * 0.6f);
	}

	public void settingtouch(MotionEvent event) {
		setRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isSoundPressed = sound.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isSoundPressed && sound.contains(x, y)) {
				// The toggle flips only on a release inside the icon after a press inside it, so
				// dragging off the icon cancels.
				ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
			}
			isSoundPressed = false;
		}
	}

	private void setRects() {
		int left = (int) (ApplicationView.displayW * 0.5f) - LoadImage.soundon.getWidth() / 2;
		// The icon's top edge sits at 35% of the height, which is y 168 on a 480-high screen.
		int top = (int) (ApplicationView.displayH * 0.35f);
		sound = new Rect(left, top, left + LoadImage.soundon.getWidth(), top + LoadImage.soundon.getHeight());
	}
}
