/*
 * Draws a quit confirmation overlay with Yes and No buttons and handles taps on them. Drawing and
 * touch handling both recompute the button rects from the display size and the homeBtn image, so
 * they agree. The pressed image shows while a finger is down on a button, and a release counts
 * only inside the button first pressed. Yes finishes the activity by casting ApplicationView.ctx
 * to Activity; No only clears the page flag.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/** Quit page: Yes ends the activity, No closes the page. */
public class QuitePage {
	Rect yes, no;
	boolean isYesPressed, isNoPressed;
	Paint paint = new Paint();
	DrawString ds = new DrawString();

	public void drawexitbutton(Canvas c) {
		setRects();
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		c.drawRect(0, 0, ApplicationView.displayW, ApplicationView.displayH, paint);
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.20f, ApplicationView.displayH * 0.1f, null);
		ds.drawCentred(c, ApplicationView.ctx.getString(R.string.quit), ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.4f);
		c.drawBitmap(isYesPressed ? LoadImage.homeBtn1 : LoadImage.homeBtn, yes.left, yes.top, null);
		c.drawBitmap(isNoPressed ? LoadImage.homeBtn1 : LoadImage.homeBtn, no.left, no.top, null);
		ds.drawCentred(c, ApplicationView.ctx.getString(R.string.yes), yes.exactCenterX(), yes.exactCenterY());
		ds.drawCentred(c, ApplicationView.ctx.getString(R.string.no), no.exactCenterX(), no.exactCenterY());
	}

	public void exitTouch(MotionEvent event) {
		setRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isYesPressed = yes.contains(x, y);
			isNoPressed = no.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isYesPressed && yes.contains(x, y)) {
				((Activity) ApplicationView.ctx).finish();
			} else if (isNoPressed && no.contains(x, y)) {
				ApplicationView.isexitpage = false;
			}
			// Cleared on every release, so the next touch starts with no button pressed.
			isYesPressed = false;
			isNoPressed = false;
		}
	}

	private void setRects() {
		// Yes ends at 48% of the width and No starts at 52%. On an 800-wide screen, that leaves a
		// gap between them from x 384 to x 416.
		int top = (int) (ApplicationView.displayH * 0.55f);
		int right = (int) (ApplicationView.displayW * 0.48f);
		int left = (int) (ApplicationView.displayW * 0.52f);
		yes = new Rect(right - LoadImage.homeBtn.getWidth(), top, right, top + LoadImage.homeBtn.getHeight());
		no = new Rect(left, top, left + LoadImage.homeBtn.getWidth(), top + LoadImage.homeBtn.getHeight());
	}
}
