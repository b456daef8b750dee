/*
 * Decodes each drawable the game draws, rescales it once to fractions of the display, and keeps
 * the results in static fields that other classes read directly. loadBitmap must run after
 * ApplicationView's display and block sizes are set and before drawing, since the fields are null
 * until then. Sizes come from the display dimensions plus one pixel, so a 1280x720 display gives
 * 1281x721 full-screen backgrounds.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {
	public static Bitmap retry1;
	public static Bitmap play1;
	public static Bitmap home1;
	public static Bitmap moreapps1;
	public static Bitmap option1;
	public static Bitmap share1;
	public static Bitmap menubar1;
	public static Bitmap homeBtn1;
	
	/**
	 * Static copies of ApplicationView's block size, taken when loadBitmap starts.
	 */
	public static float blockW;
	public static float blockH;
	public static Bitmap levelpage,loading,play,retry,home,soundon;
	public static Bitmap levelcomp;
	public static Bitmap player;
	public static Bitmap moreapps;
	public static Bitmap share;
	public static Bitmap option;
	public static Bitmap coin ;
	public static Bitmap diamond;
	public static Bitmap path[],destructor[], homeBtn;
	public static Bitmap cloth1;
	public static Bitmap homebg;
	public static Bitmap pause;
	public static Bitmap menubar;
	/**
	 * displayW and displayH hold the display size plus one, used for every scale below.
	 */
	public float screenHeight;
	public float displayW , displayH;
	
	public void loadBitmap(Context ctx){
		blockH = ApplicationView.blockH;
		blockW = ApplicationView.blockW;
		path = new Bitmap[4];
		destructor = new Bitmap[7];
		 displayW = ApplicationView.displayW + 1;
		 displayH = ApplicationView.displayH + 1;
		 
		 levelcomp = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcomplete);
		 // The panel is 60% of the width by 70% of the height: 768x504 on a 1280x720 display,
		 // because each product is truncated.
		 levelcomp = Bitmap.createScaledBitmap(levelcomp, (int) (displayW * 0.60), (int)(displayH * 0.7f), true);
		 
		 levelpage = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.gamebg);
		levelpage = Bitmap.createScaledBitmap(levelpage, (int) (displayW), (int)(displayH), true);
		 
		homebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homebg);
		 homebg = Bitmap.createScaledBitmap(homebg, (int) (displayW), (int)(displayH), true);
		
		 menubar = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		 // The same btn drawable is also scaled to 20% by 10% for homeBtn below, so the two are
		 // separate bitmaps of different sizes.
		 menubar = Bitmap.createScaledBitmap(menubar, (int) (displayW * 0.25), (int)(displayH *0.15), true);
		 
		 menubar1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		 menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (displayW * 0.25), (int)(displayH *0.15), true);
		 
		 homeBtn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		 homeBtn = Bitmap.createScaledBitmap(homeBtn, (int) (displayW * 0.20), (int)(displayH * 0.10), true);
		 
		 homeBtn1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		 homeBtn1 = Bitmap.createScaledBitmap(homeBtn1, (int) (displayW * 0.20), (int)(displayH * 0.10), true);
		 
		 
		home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
		 // Icons take both sides from the width so they stay square: 0.075 x 1281 truncates to 96,
		 // giving 96x96.
		 home = Bitmap.createScaledBitmap(home, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 home1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home1);
		 home1 = Bitmap.createScaledBitmap(home1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 
		 play = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play);
		 play = Bitmap.createScaledBitmap(play, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 play1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play1);
		 play1 = Bitmap.createScaledBitmap(play1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 retry = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
		 retry = Bitmap.createScaledBitmap(retry, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		
		 retry1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry1);
		 retry1 = Bitmap.createScaledBitmap(retry1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 soundon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
		 soundon = Bitmap.createScaledBitmap(soundon, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 option = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option);
		 option = Bitmap.createScaledBitmap(option, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 option1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option1);
		 option1 = Bitmap.createScaledBitmap(option1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 share = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share);
		 share = Bitmap.createScaledBitmap(share, (int) (displayW * 0.075), (int)(displayW * 0.075), true);
		 
		 share1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share1);
		 share1 = Bitmap.createScaledBitmap(share1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);

		 moreapps = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps);
		 moreapps = Bitmap.createScaledBitmap(moreapps, (int) (displayW * 0.075), (int)(displayW * 0.075), true);		 
		 
		 moreapps1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps1);
		 moreapps1 = Bitmap.createScaledBitmap(moreapps1, (int) (displayW * 0.075), (int)(displayW * 0.075), true);		 
		
		 pause = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pause);
		 // Pause is a smaller square, 5% of the width per side.
		 pause = Bitmap.createScaledBitmap(pause, (int) (displayW * 0.05), (int)(displayW * 0.05), true);
		
		 
		 // All four path entries decode the same drawable, each at 20% of the width by 30% of the
		 // height.
		 path[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		 path[0] = Bitmap.createScaledBitmap(path[0], (int) (displayW * 0.2), (int) (displayH * 0.3), true);
		 path[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		 path[1] = Bitmap.createScaledBitmap(path[1], (int) (displayW * 0.2), (int) (displayH * 0.3), true);
		 path[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		 path[2] = Bitmap.createScaledBitmap(path[2], (int) (displayW * 0.2), (int) (displayH * 0.3), true);
		 path[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		 path[3] = Bitmap.createScaledBitmap(path[3], (int) (displayW * 0.2), (int) (displayH * 0.3), true);
		 
		 player = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.player); 
		 // One frame's width, 23% of the display width truncated to an int, times totalframe makes
		 // a horizontal sprite strip: 294 pixels per frame at 1281.
		 player = Bitmap.createScaledBitmap(player, (int) (displayW * 0.23)*ApplicationView.totalframe, (int) (displayH * 0.20), true);
		 
		 coin = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coin);
		 // Coin and diamond are squares sized from the height, 8% and 10%.
		 coin= Bitmap.createScaledBitmap(coin, (int)(displayH * 0.08), (int) (displayH * 0.08), true);
		 
		 diamond = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.diamond);
		 diamond= Bitmap.createScaledBitmap(diamond, (int)(displayH * 0.10), (int) (displayH * 0.10), true);
		 
		 
		 // This method fills indices 0 to 3, and index 3 reuses the des drawable. Each is an
		 // eight-frame strip whose frames are 15% of the width.
		 destructor[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des);
		 destructor[0] = Bitmap.createScaledBitmap(destructor[0], (int) (displayW * 0.15)*8, (int) (displayH * 0.2), true);
		 destructor[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des1);
		 destructor[1] = Bitmap.createScaledBitmap(destructor[1], (int) (displayW * 0.15)*8, (int) (displayH * 0.2), true);
		 destructor[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des2);
		 destructor[2] = Bitmap.createScaledBitmap(destructor[2], (int) (displayW * 0.15)*8, (int) (displayH * 0.2), true);
		 destructor[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des);
		 destructor[3] = Bitmap.createScaledBitmap(destructor[3], (int) (displayW * 0.15)*8, (int) (displayH * 0.2), true);
		
		 cloth1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.cloth); 
		 // Cloth is eight blocks wide and one block high.
		 cloth1 = Bitmap.createScaledBitmap(cloth1, (int) (blockW * 8),(int) blockH, true);
		}
}
