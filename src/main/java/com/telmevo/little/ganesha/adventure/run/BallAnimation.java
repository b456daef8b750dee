package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;

/**
 * One piece of a burst: it starts at (x, y) with its own velocity, and projectile_loop moves it
 * and adds gravity, so the pieces fly apart and fall.
 */
public class BallAnimation {
	public int animx, animy;
	float speedX, speedY;

	/**
	 * Only the position is kept from this constructor.
	 */
	public BallAnimation(Bitmap img, int x, int y) {
		animx = x;
		animy = y;
	}

	/** Pieces 0 to 7 spread from left to right, all thrown upward. */
	public BallAnimation(int x, int y, int piece) {
		this(null, x, y);
		// Symmetric about 3.5: piece 0 gets -0.175 blockW and piece 7 +0.175 blockW.
		speedX = (piece - 3.5f) * ApplicationView.blockW * 0.05f;
		speedY = -ApplicationView.blockH * 0.25f;
	}

	public void projectile_loop() {
		// Compound assignment to an int drops the fraction on every step.
		animx += speedX;
		animy += speedY;
		speedY += ApplicationView.blockH * 0.02f;
	}
}
