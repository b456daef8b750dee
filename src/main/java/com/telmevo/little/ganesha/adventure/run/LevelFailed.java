/*
 * Draws the level-failed overlay and turns taps on its home and retry buttons into ApplicationView
 * state changes. slideY is the panel's upward offset: while isFirstSliding it shrinks each frame
 * so the panel moves down into view. A release on a button sets isSecondSliding, which keeps
 * lowering slideY until a threshold. Touches are taken only while the panel is showing and not
 * leaving. onlevelFailed acts on the stored release point only once both flags are false, then
 * resets slideY and the flags for the next failure.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class LevelFailed {
	/**
	 * Last release point, read by onlevelFailed after the exit slide ends.
	 */
	int x,y;
	/**
	 * Button hit areas, rebuilt on every touch from the current slideY so they match where the
	 * buttons are drawn.
	 */
	Rect home,retry;
	Paint paint =new Paint();
	Paint pp=new Paint();
	Paint wspp=new Paint();
	RectF rectBack = new RectF();
	Paint ppaint =new Paint();
	Paint stpaint=new Paint();
	boolean isFirstSliding = true, isSecondSliding;
	/**
	 * Counts retries between interstitials.
	 */
	int failedCounter = 0;
	int slideY;
	Activity activityRef;
	
	public LevelFailed(){
		// Panel starts hidden: panel height plus 10% of the screen, so 560 + 80 = 640 on an
		// 800-pixel-high display.
		slideY = (int) (LoadImage.levelcomp.getHeight()+(ApplicationView.displayH*0.1f));
	}
	
	/**
	 * This constructor leaves slideY at 0, so the panel appears in place with no entry slide.
	 */
	public LevelFailed(Activity activity){
		activityRef = activity;
	
	}
	public void onlevelFailed(Canvas c){
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		c.drawRect(new Rect(0,0,(int)ApplicationView.displayW, (int)ApplicationView.displayH), paint);
		paint.setColor(Color.WHITE);
		paint.setAlpha(150);
		stpaint.setStyle(Paint.Style.STROKE);
		stpaint.setStrokeWidth(3);
		stpaint.setColor(Color.BLUE);
		
		if(isFirstSliding)
		{
			// Steps 3.125% of the height per frame and can overshoot: from 640 in steps of 25 it
			// takes 26 frames and ends at -10. isFirstSliding stays true after it stops.
			if(slideY > 0)
				slideY -= (ApplicationView.displayH*0.03125f);
			
		}
		if(isSecondSliding)
		{
			// Keeps moving the panel down until slideY is below minus the panel height and one and
			// a half blocks, then ends the exit slide.
			if(slideY> -(LoadImage.levelcomp.getHeight()+ApplicationView.blockH*1.5))   
				slideY -= (ApplicationView.displayH*0.03125f);
			else if(isSecondSliding)
				isSecondSliding = false;
		}
		
		ppaint.setColor(Color.BLACK);
		ppaint.setAlpha(150);
		// Second translucent black layer, drawn over the first each frame to darken the game
		// further behind the panel.
		c.drawRect(new Rect(0,0,(int)ApplicationView.displayW,(int)ApplicationView.displayH), ppaint);
		// Panel top is 10% down minus slideY, so a positive slideY holds it above its resting
		// place.
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW*0.20f, (float)(ApplicationView.displayH*0.1-slideY), null);
		pp.setTextSize(ApplicationView.displayH/15);
		
		pp.setAntiAlias(true);		 
		pp.setSubpixelText(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(2);
		// pp is the white stroked outline and wspp the black fill drawn over it.
		pp.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		
		
		wspp.setTextSize(ApplicationView.displayH/15);
		wspp.setAntiAlias(true);		 
		wspp.setSubpixelText(true);
		wspp.setColor(Color.BLACK);
		pp.setTextSize(ApplicationView.displayH/15);
		wspp.setTextSize(ApplicationView.displayH/15);
		
		wspp.setTypeface(AppActivity.text);
		pp.setTypeface(AppActivity.text);
		
		// long localized titles get a smaller font
		if(ApplicationView.ctx.getString(R.string.LevelFailed).length()>18){
			// On an 800-pixel-high display this drops the title from 53 to 32 pixels.
			pp.setTextSize(ApplicationView.displayH/25);
			wspp.setTextSize(ApplicationView.displayH/25);
		}
		
		{
			
		// Every line subtracts slideY so text and buttons travel with the panel.
		c.drawText(ApplicationView.ctx.getString(R.string.LevelFailed), (int)(ApplicationView.displayW*0.5-pp.measureText(ApplicationView.ctx.getString(R.string.LevelFailed))*0.5), (float)(ApplicationView.displayH*0.3-slideY), pp);
		c.drawText(ApplicationView.ctx.getString(R.string.LevelFailed), (int)(ApplicationView.displayW*0.5-wspp.measureText(ApplicationView.ctx.getString(R.string.LevelFailed))*0.5), (float)(ApplicationView.displayH*0.3-slideY), wspp);
		 
		// Distance and coin lines use a smaller size, one twentieth of the height.
		pp.setTextSize(ApplicationView.displayH/20);
		wspp.setTextSize(ApplicationView.displayH/20);
		
		c.drawText(ApplicationView.ctx.getString(R.string.distance)+": "+ApplicationView.distance, (int)(ApplicationView.displayW*0.5-pp.measureText(ApplicationView.ctx.getString(R.string.distance)+": "+ApplicationView.distance)*0.5), (float)(ApplicationView.displayH*0.45-slideY), pp);
		c.drawText(ApplicationView.ctx.getString(R.string.distance)+": "+ApplicationView.distance, (int)(ApplicationView.displayW*0.5-pp.measureText(ApplicationView.ctx.getString(R.string.distance)+": "+ApplicationView.distance)*0.5), (float)(ApplicationView.displayH*0.45-slideY), wspp);
		
		c.drawText(ApplicationView.ctx.getString(R.string.coin)+": "+ApplicationView.totalCoinCollected, (int)(ApplicationView.displayW*0.5-pp.measureText(ApplicationView.ctx.getString(R.string.coin)+": "+ApplicationView.totalCoinCollected)*0.5), (float)(ApplicationView.displayH*0.55-slideY), pp);
		c.drawText(ApplicationView.ctx.getString(R.string.coin)+": "+ApplicationView.totalCoinCollected, (int)(ApplicationView.displayW*0.5-pp.measureText(ApplicationView.ctx.getString(R.string.coin)+": "+ApplicationView.totalCoinCollected)*0.5), (float)(ApplicationView.displayH*0.55-slideY), wspp);

			if(!ApplicationView.isMenuBtnPressed){
			// The home button's right edge sits at 45% of the width. The pressed image home1 is
			// placed using the width of home.
			c.drawBitmap(LoadImage.home ,ApplicationView.displayW*0.45f-LoadImage.home.getWidth(), (float)(ApplicationView.displayH*0.6-slideY) , null);
			}
			else{
			c.drawBitmap(LoadImage.home1 ,ApplicationView.displayW*0.45f-LoadImage.home.getWidth(), (float)(ApplicationView.displayH*0.6-slideY) , null);
			}
			if(!ApplicationView.isRetryBtnPressed){
			c.drawBitmap(LoadImage.retry ,ApplicationView.displayW*0.55f, (float)(ApplicationView.displayH*0.6-slideY), null);
			}
			else{
			c.drawBitmap(LoadImage.retry1 ,ApplicationView.displayW*0.55f, (float)(ApplicationView.displayH*0.6-slideY), null);
			}
		}
			// Both flags are false only after onTouchUp has started an exit slide that has
			// finished, so home and retry are set by then. Home leaves play mode for the home
			// page. Retry only resets the level.
			if(!isSecondSliding && !isFirstSliding){
			 if (home.contains(x, y)){
				 ApplicationView.isLevelFailed=false;
				 ApplicationView.resetGameLevel=true;
				 ApplicationView.isTouchEnable=true;
				 ApplicationView.isPlayingMode=false;
				 ApplicationView.ishomepage=true;
				 ApplicationView.backmove=false;
				 slideY = (int) (LoadImage.levelcomp.getHeight()+(ApplicationView.displayH*0.1f));
				 isFirstSliding = true;
				 isSecondSliding = false;
				 
			}
			else if(retry.contains(x, y)){
				 ApplicationView.isLevelFailed=false;
				 ApplicationView.resetGameLevel=true;
				 ApplicationView.backmove=false;
				 ApplicationView.isTouchEnable=true;
				 slideY = (int) (LoadImage.levelcomp.getHeight()+(ApplicationView.displayH*0.1f));
				 isFirstSliding = true;
				 isSecondSliding = false;
					
			}
		}
		}
	
		/**
		 * Ignored while the panel is leaving. A press inside a button only sets its pressed flag,
		 * which picks the highlighted image.
		 */
		public void onTouchDown(int x_dn,int y_dn) {
			
			if(isFirstSliding && !isSecondSliding) {
				x = x_dn;
				y = y_dn;
				
				home  = new Rect((int)(ApplicationView.displayW*0.45f-LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6-slideY),
						(int)(ApplicationView.displayW*0.45f), 
						(int)(ApplicationView.displayH*0.6-slideY)+LoadImage.home.getHeight());
				
				retry = new Rect((int)(ApplicationView.displayW*0.55f), (int)(ApplicationView.displayH*0.6-slideY),
						 (int)(ApplicationView.displayW*0.55f+LoadImage.retry.getWidth()),
						(int)(ApplicationView.displayH*0.6-slideY)+LoadImage.retry.getHeight());
				
				if (home.contains(x_dn,y_dn)){
					ApplicationView.isMenuBtnPressed=true;
				}
				else if(retry.contains(x_dn,y_dn)){
					ApplicationView.isRetryBtnPressed=true;
				}
			}
		}
		
		/**
		 * Only the release point decides the action, so a press on one button and a release on the
		 * other triggers the second.
		 */
		public void onTouchUp(int x_up,int y_up) {
			
			if(isFirstSliding && !isSecondSliding)
			{
				x = x_up;
				y = y_up;
				
				home  = new Rect((int)(ApplicationView.displayW*0.45f-LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6-slideY),
						(int)(ApplicationView.displayW*0.45f), 
						(int)(ApplicationView.displayH*0.6-slideY)+LoadImage.home.getHeight());
				
				retry = new Rect((int)(ApplicationView.displayW*0.55f), (int)(ApplicationView.displayH*0.6-slideY),
						 (int)(ApplicationView.displayW*0.55f+LoadImage.retry.getWidth()),
						(int)(ApplicationView.displayH*0.6-slideY)+LoadImage.retry.getHeight());
				
				// Set on every release while the panel is showing, even outside both buttons.
				ApplicationView.backmove=true;
				// The retry flag is checked first, so if both flags are set only the retry flag is
				// cleared.
				if(ApplicationView.isRetryBtnPressed){
					ApplicationView.isRetryBtnPressed=false;
				}
				else if(ApplicationView.isMenuBtnPressed){
					ApplicationView.isMenuBtnPressed=false;
				}
				
				if (home.contains(x_up,y_up)){
					isFirstSliding = false;
					isSecondSliding = true;
					
					// Any exception from the interstitial is swallowed, so the exit slide goes
					// ahead.
					try{
						AppActivity.showInterstitial();
					}catch(Exception e){}
				
				}
				
				else if(retry.contains(x_up,y_up)){
				 
				 isFirstSliding = false;
				 isSecondSliding = true;
				 failedCounter++;
				 // every second retry shows an interstitial
				 if(failedCounter==2){
					try{
						AppActivity.showInterstitial();
						// The counter is zeroed only after showInterstitial returns without
						// throwing.
						failedCounter = 0;
					}catch(Exception e){}
				 }
				}
			}
		}
}
