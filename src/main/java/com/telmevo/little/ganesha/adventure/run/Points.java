package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;

/**
 * A collected coin flying to the HUD's coin at the top left; ApplicationView counts it once tempX
 * is past the left edge.
 */
public class Points {
	public int tempX, tempY;

	public Points(int x, int y, int type) {
		tempX = x;
		tempY = y;
	}

	public void display(Canvas c) {
		c.drawBitmap(LoadImage.coin, tempX, tempY, null);
		// Moves left 3% of the width per frame, 24 px at 800.
		tempX = tempX - (int) (ApplicationView.displayW * 0.03f);
		// Closes 15% of the gap to 5% of the height each frame. At height 480 from y 300, it moves
		// to 300 + (int)(-41.4) = 259.
		tempY = tempY + (int) ((ApplicationView.displayH * 0.05f - tempY) * 0.15f);
	}
}
