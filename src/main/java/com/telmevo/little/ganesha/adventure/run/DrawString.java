/*
 * Draws the in-game HUD and any centred page text, using two paints for every string: a white
 * stroked outline drawn first, then a filled pass in the stroke colour on top. Each public method
 * calls setPaints first, so the text size is reread from ApplicationView's display height and the
 * typeface from AppActivity on every frame. drawlevelandmovetext places the coin count, life and
 * distance at fixed fractions of the screen.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawString {
	/**
	 * Copied from ApplicationView on each setPaints call; nothing else in this class reads them.
	 */
	public float blockW ,blockH;
	/**
	 * Outline pass: stroked white text, drawn before wslp so the fill lands on top of it.
	 */
	Paint lp = new Paint();
	Paint wslp=new Paint();
	
	public void drawlevelandmovetext(Canvas c){
		setPaints();
		drawHud(c);
	}

	/** Draws s centred on (x, y) in the HUD's outlined text, for the pages' words. */
	public void drawCentred(Canvas c, String s, float x, float y){
		setPaints();
		// Moves the baseline so the text's vertical middle sits on y: ascent is negative and
		// descent positive, so with ascent -30 and descent 8 the sum is -22 and y grows by 11.
		y = y - (lp.ascent() + lp.descent()) * 0.5f;
		c.drawText(s, x - lp.measureText(s) * 0.5f, y, lp);
		c.drawText(s, x - lp.measureText(s) * 0.5f, y, wslp);
	}

	/**
	 * Text size is one twenty-fourth of the display height, so a 720-pixel-high display gives
	 * 30-pixel text in both paints.
	 */
	private void setPaints(){
		blockW = ApplicationView.blockW;
		blockH = ApplicationView.blockH;
		lp.setTypeface(AppActivity.text);
		wslp.setTypeface(AppActivity.text);
		
		lp.setAntiAlias(true);
		lp.setSubpixelText(true);
		lp.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		lp.setStyle(Paint.Style.STROKE);
		lp.setStrokeWidth(2);
	
		lp.setTextSize(ApplicationView.displayH/24);
		wslp.setTextSize(ApplicationView.displayH/24);
		wslp.setAntiAlias(true);
		wslp.setSubpixelText(true);
		wslp.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
	}

	private void drawHud(Canvas c){
		// Coin icon sits at the left edge, 5% down. Its count starts at 6% of the width with its
		// baseline at 10% of the height.
		c.drawBitmap(LoadImage.coin, 0, (ApplicationView.displayH * 0.05f), null);
		c.drawText(""+ApplicationView.totalCoinCollected, (int)(ApplicationView.displayW * 0.06), (float)(ApplicationView.displayH * 0.1) ,lp);
		c.drawText(""+ApplicationView.totalCoinCollected, (int)(ApplicationView.displayW * 0.06), (float)(ApplicationView.displayH * 0.1) ,wslp);
		
		// The destination rectangle shrinks the diamond to 75% of its bitmap size, with its top
		// 20% down the screen.
		c.drawBitmap(LoadImage.diamond , new Rect(0,0,LoadImage.diamond.getWidth(),LoadImage.diamond.getHeight()), new Rect(0, (int)(ApplicationView.displayH *0.20), (int)(LoadImage.diamond.getWidth()*0.75f),  (int) ((ApplicationView.displayH * 0.20) + (LoadImage.diamond.getHeight()*.75))), null);
		// Life is centred on 6% of the width by subtracting half its measured width, with its
		// baseline at 25% of the height.
		c.drawText(""+AppActivity.life, (int) ((ApplicationView.displayW * 0.06) - (lp.measureText(""+AppActivity.life)*0.50)), (float) (ApplicationView.displayH * 0.25), lp);
		c.drawText(""+AppActivity.life, (int) ((ApplicationView.displayW * 0.06) - (lp.measureText(""+AppActivity.life)*0.50)), (float) (ApplicationView.displayH * 0.25), wslp);
		
		// Distance is centred on 94% of the width, which puts it at the right side of the screen.
		c.drawText(""+ApplicationView.distance, (int) ((ApplicationView.displayW * 0.94) - (lp.measureText(""+ApplicationView.distance)*0.50)), (float) (ApplicationView.displayH * 0.22), lp);
		c.drawText(""+ApplicationView.distance, (int) ((ApplicationView.displayW * 0.94) - (lp.measureText(""+ApplicationView.distance)*0.50)), (float) (ApplicationView.displayH * 0.22), wslp);
	}

}
