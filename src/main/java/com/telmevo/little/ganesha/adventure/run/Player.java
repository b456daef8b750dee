package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The runner: one frame of the player strip in size. update moves it by its vertical speed under
 * gravity; landing is ApplicationView's snap onto the path.
 */
public class Player extends GameObject {
	public Rect playerRect;
	private double speedY;
	private int maxFallSpeed;

	public Player(Bitmap image, int scrollspeed, int speedAdjust) {
		this.image = image;
		// The image is a strip of totalframe frames side by side, so the width is one frame.
		width = image.getWidth() / ApplicationView.totalframe;
		height = image.getHeight();
		// Caps only the downward speed.
		maxFallSpeed = scrollspeed + speedAdjust;
		playerRect = new Rect(x, y, x + width, y + height);
	}

	/** A jump sets the speed upward; each call moves by the speed, then adds gravity up to the cap. */
	public void update(boolean jump, double gravity, int jumpSpeed) {
		if (jump) {
			speedY = -jumpSpeed;
		}
		// Adding a double to an int field truncates.
		y += speedY;
		// An upward jump speed is never capped. For example, with jumpSpeed 20 and gravity 1.5 the
		// speed goes -20, -18.5, -17 and so on.
		speedY = Math.min(speedY + gravity, maxFallSpeed);
		playerRect = new Rect(x, y, x + width, y + height);
	}
}
