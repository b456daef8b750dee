package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A background drawn twice side by side and moved left by speed on each draw, wrapping so the
 * screen stays covered.
 */
public class ScrollImage {
	Bitmap image;
	public int speed;
	int x, y;

	public ScrollImage(Bitmap image, int speed, int x, int y) {
		this.image = image;
		this.speed = speed;
		this.x = x;
		this.y = y;
	}

	public void rightToLeft(Canvas c) {
		c.drawBitmap(image, x, y, null);
		c.drawBitmap(image, x + image.getWidth(), y, null);
		x = x - speed;
		// One wrap per call, so speed must not exceed the image width. For example, width 1000 and
		// speed 7 take x from -994 to -1001, which wraps to -1.
		if (x <= -image.getWidth()) {
			x = x + image.getWidth();
		}
	}
}
