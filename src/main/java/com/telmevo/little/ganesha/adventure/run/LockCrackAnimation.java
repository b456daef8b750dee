/*
 * Splits a bitmap horizontally into as many equal slices as lockBox holds. Each slice is drawn
 * block-sized at the current position of its own BallAnimation, and that piece is then advanced,
 * so calling paintBox each frame animates the pieces.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class LockCrackAnimation {
	
	public BallAnimation[] lockBox;
	Bitmap img;
	public BallAnimation bombBurst;
	float x_cor,y_cor;
	int framecount = 0;
	private int delay = 0;

	public LockCrackAnimation(Bitmap img,float x ,float y){
		this.img=img;
		this.x_cor=x;
		this.y_cor=y;
}

	public LockCrackAnimation(Bitmap img,float x ,float y,int framecount){
		this.img=img;
		this.x_cor=x;
		this.y_cor=y;
}

	/**
	 * Only this constructor fills lockBox and bombBurst; paintBox fails with the other two.
	 */
	public LockCrackAnimation(Bitmap img,int lock_x, int lock_y){
		
		// Eight pieces, each given its index so its BallAnimation can tell them apart.
		lockBox=new BallAnimation[8];
		bombBurst=new BallAnimation(img,lock_x, lock_y);
		this.img=img;
		 for(int i=0;i<lockBox.length;i++){
			 lockBox[i]= new BallAnimation(lock_x,lock_y,i);
		
		 }
	}
	protected void paintBox(Canvas c){
	
		for(int i=0;i<lockBox.length;i++){
			// Slice i spans width/8*i to the next multiple. With a 400-pixel image slice 3 is 150
			// to 200. Integer division drops any remainder pixels at the right edge.
			c.drawBitmap(img, new Rect(img.getWidth()/lockBox.length*i, 0, (img.getWidth()/lockBox.length)*i+img.getWidth()/lockBox.length, img.getHeight()), new Rect(lockBox[i].animx,lockBox[i].animy,(int)(lockBox[i].animx+ApplicationView.blockW),(int)(lockBox[i].animy+ApplicationView.blockH)), null);
			// Drawing comes before advancing, so the first frame shows each piece's starting
			// position.
			lockBox[i].projectile_loop();
		}
	}
	

}
