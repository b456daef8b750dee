/*
 * Plain holder for a sprite's position, bitmap and size, with no behaviour.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;

public class GameObject {
	
	public int x, y;
	public Bitmap image;
	public int width, height;

}
