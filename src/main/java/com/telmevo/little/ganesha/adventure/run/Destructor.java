package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** An obstacle on the path; isCollide is set once it has hit the player. */
public class Destructor extends GameObject {
	/**
	 * Nothing in this class clears it once it is true.
	 */
	public boolean isCollide = false;
	/**
	 * Stored as passed, so moving x or y here does not move it.
	 */
	public Rect desRect;

	public Destructor(Bitmap image, int x, int y, int width, int height, int index, Rect desRect) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.desRect = desRect;
	}
}
