package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** A path tile, landing strip or coin: its place, size, kind (index) and hit rect. */
public class Wall extends GameObject {
	/**
	 * Tests add coins with index 0 for a coin and 1 for a diamond.
	 */
	public int index;
	public Rect wallRect;

	public Wall(Bitmap image, int x, int y, int width, int height, int index, Rect wallRect) {
		// The image is set after delegating. The image-less constructor leaves image null.
		this(x, y, width, height, index, wallRect);
		this.image = image;
	}

	public Wall(int x, int y, int width, int height, int index, Rect wallRect) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.index = index;
		this.wallRect = wallRect;
	}
}
