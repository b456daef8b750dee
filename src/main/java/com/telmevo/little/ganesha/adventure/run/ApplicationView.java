/*
 * Runs a side-scrolling runner game on a SurfaceView. Static page flags decide whether each frame
 * draws the home page or gameplay, and exit, option and setting overlays are painted on top
 * afterwards. In play mode, onDraw first rebuilds the level if resetGameLevel was requested. Then
 * update() moves ground segments, obstacles and coins left by speed and resolves collisions, and
 * gamePlay() draws them, advances sprite counters and applies the player's jump. Touches go first
 * to whichever page handler is active; a tap in the play area then sets a one-frame jump impulse
 * that gamePlay consumes. Lists, flags, speed and the player are static, and update() recreates
 * any list that resetGameLevel set to null.
 */
package com.telmevo.little.ganesha.adventure.run;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ApplicationView extends SurfaceView implements
		SurfaceHolder.Callback {
	/**
	 * Static holder whose monitor cleanUp locks while switching from play mode back to the home
	 * page.
	 */
	public static SurfaceHolder mSurfaceHolder;
	AppThread thread = new AppThread();
	LoadImage loadImage = new LoadImage();
	MainPage hp = new MainPage();
	QuitePage epo = new QuitePage();
	SettingPage sp = new SettingPage();
	DrawString dt = new DrawString();

	public static float displayW;
	public static float displayH;
	public static float imageWidth;
	public static float imageHeight;
	/**
	 * Current level, wrapped back to 1 by gameLevel() once it reaches 15.
	 */
	static int levelno = 0;
	/**
	 * distance grows by 2 every second gamePlay tick and paces coin spawns and speed-ups.
	 * jumpCounter counts jumps since the player last touched a surface, so at most two jumps chain
	 * before landing.
	 */
	static int downX = 0, downY = 0, distance = 0, upX = 0, upY = 0,
			jumpCounter = 0;
	static int dY = 0;
	/**
	 * Page and game-state flags; onDraw and onTouchEvent branch on them to pick which screen draws
	 * and which handler receives touches.
	 */
	static boolean backmove = false, isResetButton = false,
			goToNextLevel = false, isexitpage = false, isSettingPage = false,
			isBackButtonPress = false, isReset = false, ishomepage = false,
			resetGameLevel = false, isPlayingMode = false, islevelCleared = false,
			isLevelFailed = false, isNextBtnPressed = false, isSoundOn = true,
			isMenuBtnPressed = false, isRetryBtnPressed = false,
			isOptionPage = false, isUpdate = true, isNextPageAnimation = false;
	/**
	 * blockW is one eleventh of the screen height (98 px on a 1080 px tall screen), and blockH
	 * copies it to make square blocks.
	 */
	public static float blockW, blockH, x_cor = 0, y_cor = 0;

	public static Player player;
	Random random = new Random();
	public static ArrayList<Wall> wallsTop;
	public static ArrayList<Wall> coinList;
	public static ArrayList<Destructor> destructorList;
	public static ArrayList<Wall> surfaceList;
	/**
	 * Destructor sprite animation: framecount1 advances every 3 ticks and wraps at 8 frames per
	 * strip.
	 */
	int delayCounter1 = 0, totalframe1 = 8;
	int des_delay1 = 0, dest_frame_counter1 = 0, dest_total_frame1 = 8;
	boolean isOutOfScreen = false;
	Paint p = new Paint();
	boolean isCollisionDetected = false, isCollisionWithSurface = false;
	int currentIndex = 0;
	boolean isPathMovement = true;

	int x1 = 0;
	int movingPathCounter = 0;
	static int speed;
	int index = 3;
	int temp = 0;
	public static Vector<Points> scorelist = new Vector<Points>();
	static int moves;
	static int framecount;
	public static ArrayList<LockCrackAnimation> lockcracklist = new ArrayList<LockCrackAnimation>();

	private boolean up;
	/**
	 * Shared by every pulsing coin drawn in zoom(), so all coins scale in step.
	 */
	static int zoomCounter, coinSize;
	int framecount1;
	/**
	 * Player sprite animation: framecount advances every 5 ticks and wraps at totalframe, the
	 * number of frames in the player strip.
	 */
	static int delayCounter = 0, totalframe = 11;
	static int total_score = 0;
	static Context ctx;
	static int totalCoinCollected = 0;
	static int bannerId = 0;
	public static boolean isTouchEnable = true;
	static Rect topBannerRect;

	public ApplicationView(Context context, AttributeSet attr) {
		super(context, attr);
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		displayW = metrics.widthPixels;
		displayH = metrics.heightPixels;
		ishomepage = true;
		// Sizes derive from screen metrics in pixels, so the layout scales with the device.
		blockW = displayH / 11f;
		blockH = blockW;

		// For example, a 1920 px wide screen gives speed (int)(12.48) = 12 px per update.
		speed = (int)(displayW * 0.0065f);

		loadImage.loadBitmap(context);
		background = new ScrollImage(LoadImage.levelpage, speed, 0, 0);
		lf = new LevelFailed();
		bp = new BackButtonPress();
		op = new Options();
		// On a 1080 px tall screen: speedAdjust = 2, scrollspeed = 8, maxFallSpeed = 8 + 2 = 10
		// and gravity = 0.4 + 0.1 = 0.5. Player takes scrollspeed and speedAdjust; gamePlay passes
		// it gravity and twice scrollspeed on each update.
		speedAdjust=(int)(displayH*0.0021f);
		scrollspeed=(int)(displayH*0.0083f);
		maxFallSpeed=scrollspeed;
		gravity=scrollspeed*0.05;
		maxFallSpeed=maxFallSpeed+speedAdjust;
		gravity=gravity+(speedAdjust*(0.05));
		player = new Player(LoadImage.player, scrollspeed,speedAdjust);
		player.x=(int)(displayW*0.25f);
		// Starts the player a quarter of the way across, standing on a strip the height of path[2]
		// at the screen bottom.
		player.y=(int)(displayH - LoadImage.path[2].getHeight())- player.image.getHeight();

		Audio.getInstance();
		Audio.initSounds(context);
		Audio.loadAudio();

		sound_initialization();
	}
	/**
	 * Silent and vibrate ringer modes mute game sounds, normal mode enables them; any other mode
	 * leaves isSoundOn as it was.
	 */
	private void sound_initialization() {
		if (AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			isSoundOn = false;
		}
		if (AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			isSoundOn = false;
		}
		if (AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			isSoundOn = true;
		}
	}
	

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {

		// A Java Thread can be started only once, so every new surface gets a fresh AppThread.
		this.thread = new AppThread(getHolder(), this);
		this.thread.setRunning(true);
		this.thread.start();
	}

	/**
	 * Any exception thrown while drawing is caught here, so the rest of that frame is skipped
	 * rather than ending the app.
	 */
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		try {
			if (ishomepage) {
				hp.homepagedraw(c);
			} else if (isPlayingMode) {
				
				
				// The reset runs before update() so the lists it sets to null are rebuilt in the
				// same frame.
				if (resetGameLevel) {
					resetGameLevel = false;
					resetGameLevel();
				}
				if (isUpdate) {
					update();
				}
				gamePlay(c);
			}

			// Overlays are checked after the main page so they paint over it.
			if (isexitpage) {
				epo.drawexitbutton(c);
			}
			if (isOptionPage) {
				op.drawOptionPage(c);

			}
			if (isSettingPage) {
				sp.settingpageDraw(c);
			}

		} catch (Exception w) {

		}
	}

	/**
	 * Draws one gameplay frame in layer order: background, coins, destructors, score popups,
	 * player, crack effects, pause icon and level text, with the fail or pause overlay last. In
	 * between, it also advances the distance, speed and animation counters and steps the player's
	 * physics.
	 */
	public void gamePlay(Canvas c) {

		drawBackGround(c);
		p.setColor(Color.WHITE);
		p.setColor(Color.RED);
		p.setStrokeWidth(10);

		// Index 0 coins pulse through zoom(); index 1 items are drawn as diamonds, which update()
		// turns into an extra life on pickup.
		for (Wall coin : coinList) {
			if (coin.index == 0) {
				this.zoom(c, coin.x, coin.y);
			} else if (coin.index == 1) {
				c.drawBitmap(LoadImage.diamond, coin.x, coin.y, null);
			}
		}
		for (Destructor dest : destructorList) {
			// Copies frame framecount1 of the horizontal sprite strip: the source x is framecount1
			// times one frame's width, and the frame is drawn at the destructor's position at that
			// width.
			c.drawBitmap(dest.image, new Rect(framecount1
					* (dest.image.getWidth() / totalframe1), 0, framecount1
					* (dest.image.getWidth() / totalframe1)
					+ dest.image.getWidth() / totalframe1, dest.image
					.getHeight()), new Rect(dest.x, dest.y, dest.x + dest.image.getWidth()
					/ totalframe1, dest.y + dest.image.getHeight()), null);
		}

		for (int i = 0; i < scorelist.size(); i++) {
			Points ms = scorelist.elementAt(i);
			ms.display(c);
			if (ms.tempX < 0) {
				scorelist.removeElementAt(i);
				// A collected coin counts only once its score popup has moved past the left edge.
				totalCoinCollected++;
			}
		}

		if (player != null) {

			// On a surface the player cycles through its run frames; in the air it shows frame 1,
			// drawn 2% of screen height lower.
			if (isCollisionWithSurface) {
				c.drawBitmap(LoadImage.player, new Rect(
						framecount * (LoadImage.player.getWidth() / totalframe),
						0,
						framecount * (LoadImage.player.getWidth() / totalframe)
								+ LoadImage.player.getWidth() / totalframe,
						LoadImage.player.getHeight()), new Rect(player.x, player.y,
						player.x + LoadImage.player.getWidth() / totalframe,
						player.y + LoadImage.player.getHeight()),
						null);

			} else {
				c.drawBitmap(
						LoadImage.player,
						new Rect(LoadImage.player.getWidth() / totalframe, 0,
								LoadImage.player.getWidth() / totalframe
										+ LoadImage.player.getWidth()
										/ totalframe, LoadImage.player
										.getHeight()),
						new Rect(player.x,(int)( player.y + displayH * 0.02),
								player.x + LoadImage.player.getWidth()
										/ totalframe, (int) (player.y + displayH
										* 0.02 + LoadImage.player.getHeight())),
						null);
			}
			p.setColor(Color.RED);
		}

		for (int i = 0; i < lockcracklist.size(); i++) {
			lockcracklist.get(i).paintBox(c);
		}
		if (isUpdate) {
			// delayCounter is even every second tick, so distance rises by 2 per two ticks and
			// reaches each multiple of 400 every 400 ticks.
			delayCounter = delayCounter + 1;
			if (delayCounter % 2 == 0) {
				distance = distance + 2;
				// Every 400 distance units, a single diamond (index 1) is queued a fifth of the
				// screen width past the last coin, at mid-height.
				if (distance % 400 == 0 && coinList.size() > 0) {
					addCoin(coinList.get(coinList.size() - 1).x
							+ LoadImage.coin.getWidth() + displayW / 5.0f,
							displayH * 0.5f, 1, 1);
				}
				// Speed rises at distance 400, 800 … 2400, which is six steps. With a 1920 px
				// width each step adds (int)(speed + 2.0), so the reset speed of 14 climbs to 26
				// and then stays there.
				if (distance % (400) == 0 && distance <= 2400) {
					speed = (int) (speed + (displayW * 0.00625f) / 6);
					background.speed = speed;
				}

			}

			if (delayCounter % 5 == 0) {
				framecount = framecount + 1;
			}
			if (framecount == totalframe) {
				framecount = 0;
			}

			delayCounter1 = delayCounter1 + 1;
			if (delayCounter1 % 3 == 0) {
				framecount1 = framecount1 + 1;
			}
			if (framecount1 == totalframe1) {
				framecount1 = 0;
			}

			des_delay1 = des_delay1 + 1;
			if (des_delay1 % 8 == 0) {
				dest_frame_counter1 = dest_frame_counter1 + 1;
			}

			if (dest_frame_counter1 == dest_total_frame1) {
				dest_frame_counter1 = 0;
			}
		}

		if (player != null && isUpdate && !isOutOfScreen) {
			// isJump is read here and then cleared straight after, so a tap acts as a one-frame
			// jump impulse.
			player.update(isJump, gravity,scrollspeed*2);
		}

		if (isJump) {

			isJump = false;
		}

		// isJump has always just been cleared at this point, so this check cannot set
		// isOutOfScreen.
		if (player != null && isJump && player.y < 0) {
			isOutOfScreen = true;
		}

		c.drawBitmap(LoadImage.pause, (displayW * 0.97f)
				- LoadImage.pause.getWidth(), (displayH * 0.08f), AppActivity.cls);

		dt.drawlevelandmovetext(c);
		// A failed level sets backmove, which blocks jump and pause taps in onTouchEvent, and
		// freezes update() while the fail screen draws.
		if (isLevelFailed) {
			backmove = true;
			isUpdate = false;
			lf.onlevelFailed(c);
		} else if (isBackButtonPress) {
			isTouchEnable = false;
			bp.drawbutton(c);
		}

	}

	void zoom(Canvas c, int x, int y) {
		// Pulsing coin. coinSize is the drawn size, and it moves by 1 pixel every 40 calls
		// between 80% and 100% of the coin width. The counters are shared, so every coin pulses
		// the same way.
		zoomCounter = zoomCounter + 1;
		if (up) {
			if (coinSize <= LoadImage.coin.getWidth()) {
				if ((zoomCounter % (40)) == 0) {
					coinSize = coinSize + 1;
				}
			} else {
				up = false;
			}
		}
		if (up == false) {
			if (coinSize >= (int) (LoadImage.coin.getWidth() * (0.8))) {
				if ((zoomCounter % (40)) == 0) {
					coinSize = coinSize - 1;
				}
			} else {
				up = true;

			}
		}
		// The coin is drawn as a coinSize-sized square centred on (x, y).
		c.drawBitmap(LoadImage.coin, new Rect(0, 0, LoadImage.coin.getWidth(),
				LoadImage.coin.getHeight()), new Rect(x - coinSize / 2,
				y - coinSize / 2, x + coinSize / 2,
				y + coinSize / 2), null);

	}

	ScrollImage background;
	LevelFailed lf;
	BackButtonPress bp;
	Options op;

	private boolean isJump = false;

	private void drawBackGround(Canvas c) {
		if (background != null) {
			background.rightToLeft(c);
		}
	}

	/**
	 * Advances the world one step: builds missing lists, scrolls walls, destructors and coins left
	 * by speed, and handles collisions and pickups. It then recycles off-screen objects, lands the
	 * player on the ground and checks for level end. wallsTop and surfaceList are grown and
	 * trimmed together, so index i refers to the same ground segment in both.
	 */
	private void update() {
		// Generate walls
		if (wallsTop == null) {
			wallsTop = new ArrayList<Wall>();
			surfaceList = new ArrayList<Wall>();
			// Ten ground segments are laid end to end from x = 0 at 78% of the screen height, each
			// starting at the previous x plus its width.
			for (int x = 0; x < 10; x++) {
				if (wallsTop.size() == 0) {
					addWalls(LoadImage.path[0].getWidth() * x + x,
							(int) (displayH * 0.78), 0);
				} else {
					int x_point = wallsTop.get(wallsTop.size() - 1).x;
					addWalls(wallsTop.get(wallsTop.size() - 1).width + x_point,
							(int) (displayH * 0.78), 0);
				}
			}
		}

		if (destructorList == null) {
			destructorList = new ArrayList<Destructor>();

			// Three obstacles: the first sits 1.5 screen widths out, and each later one is placed
			// after the previous one by one screen width plus a random 0 to 1 screen width.
			// random.nextInt(4) picks one of four destructor sprites.
			for (int i = 0; i < 3; i++) {
				int index = random.nextInt(4);

				if (destructorList.size() == 0) {
					addDestructor((int) (displayW * 1.5f),
							(int) (displayH * 0.78), index);
				} else {
					int x = destructorList.get(destructorList.size() - 1).x;
					addDestructor(
							(int) (destructorList.get(destructorList.size() - 1).width
									+ x + displayW + random.nextInt((int) displayW)),
							(int) (displayH * 0.78), index);
				}
			}
		}

		if (coinList == null) {
			coinList = new ArrayList<Wall>();
		}

		for (int i = 0; i < wallsTop.size(); i++) {

			if (isPathMovement) {
				wallsTop.get(i).x = wallsTop.get(i).x - speed;
				surfaceList.get(i).x = surfaceList.get(i).x - speed;
			}

			// wallsTop rects sit one player-height below the segment's y. surfaceList rects are a
			// thin strip at y, 3 px tall on a 1080 px screen, used for landing.
			wallsTop.get(i).wallRect = new Rect(wallsTop.get(i).x,
					wallsTop.get(i).y + LoadImage.player.getHeight(),
					wallsTop.get(i).x + wallsTop.get(i).width,
					wallsTop.get(i).y + LoadImage.player.getHeight()
							+ wallsTop.get(i).height);

			surfaceList.get(i).wallRect = new Rect(surfaceList.get(i).x,
					surfaceList.get(i).y, surfaceList.get(i).x
					+ surfaceList.get(i).width,
					surfaceList.get(i).y + (int) (displayH * 0.003208f));

		}

		for (int i = 0; i < destructorList.size(); i++) {
			if (isPathMovement) {
				destructorList.get(i).x = destructorList.get(i).x
						- speed;
				destructorList.get(i).desRect = new Rect(
						destructorList.get(i).x,
						destructorList.get(i).y,
						destructorList.get(i).x
								+ destructorList.get(i).width,
						destructorList.get(i).y
								+ destructorList.get(i).height);

			}

			// With no lives left, touching a fresh destructor fails the level. This test runs
			// before isCollide is set below, so a destructor that already cost a life cannot also
			// fail the level.
			if (player != null && destructorList.get(i).isCollide == false
					&& AppActivity.life == 0 && isLevelFailed == false
					&& islevelCleared == false && isBackButtonPress == false
					&& getCollisionWithDestructor(player, destructorList.get(i))) {
				isLevelFailed = true;
				isUpdate = false;
				if (isSoundOn) {
					Audio.stopAudio(2);
					Audio.playAudio(2);
				}
			}
			if (player != null
					&& destructorList.get(i) != null
					&& destructorList.get(i).isCollide == false
					&& getCollisionWithDestructor(player, destructorList.get(i)))

			{

				// isCollide makes each destructor cost at most one life. A hit with lives left
				// removes one, adds a crack effect at the player and saves state.
				destructorList.get(i).isCollide = true;
				if (AppActivity.life > 0) {
					AppActivity.life--;
					LockCrackAnimation ms = new LockCrackAnimation(
							LoadImage.cloth1, player.x, player.y);
					lockcracklist.add(ms);
					((AppActivity) ctx).saveState();
					((AppActivity) ctx).getState();
					if (isSoundOn) {
						Audio.stopAudio(2);
						Audio.playAudio(2);
					}
				}
			}

		}

		for (int i = 0; i < coinList.size(); i++) {

			if (isUpdate) {
				coinList.get(i).x = coinList.get(i).x
						- speed;

				coinList.get(i).wallRect = new Rect(
						coinList.get(i).x,
						coinList.get(i).y,
						coinList.get(i).x
								+ LoadImage.coin.getWidth(),
						coinList.get(i).y
								+ LoadImage.coin.getHeight());
			}

			if (player != null
					&& player.playerRect.intersect(coinList.get(i).wallRect)) {

				// Pickup by index: 0 adds a score popup, 1 adds a life and saves state, and 2 only
				// plays a sound.
				if (coinList.get(i).index == 0) {
					scorelist.add(new Points(coinList.get(i).x, coinList.get(i).y, 0));
					coinList.remove(i);
					if (isSoundOn) {
						Audio.stopAudio(1);
						Audio.playAudio(1);
					}
				} else if (coinList.get(i).index == 1) {
					coinList.remove(i);
					AppActivity.life++;
					((AppActivity) ctx).saveState();
					((AppActivity) ctx).getState();
					if (isSoundOn) {
						Audio.stopAudio(5);
						Audio.playAudio(5);
					}

				} else if (coinList.get(i).index == 2) {
					coinList.remove(i);
					if (isSoundOn) {
						Audio.stopAudio(6);
						Audio.playAudio(6);
					}
				}

			}

		}

		// When the leading destructor is fully off the left edge, it is replaced by a new one
		// beyond the last. A run of 2 to 6 coins follows that new obstacle, at a random height
		// between 20% and 80% of the screen.
		if (destructorList != null && destructorList.size() > 0)

			if ((destructorList.get(0).x + destructorList.get(0).width) < 0) {
				destructorList.remove(0);
				int index = random.nextInt(4);
				int x = destructorList.get(destructorList.size() - 1).x;
				// this.x is a scratch field holding the spawn position.
				this.x = (int) (destructorList.get(destructorList.size() - 1).width
						+ x + displayW + random.nextInt((int) displayW));

				addDestructor(this.x, (int) (displayH * 0.78), index);
				x = destructorList.get(destructorList.size() - 1).x;
				this.x = destructorList.get(destructorList.size() - 1).width
						+ x;
				addCoin(
						this.x + LoadImage.coin.getWidth(),
						(displayH * 0.2f) + random.nextInt((int) (displayH * 0.60f)),
						(random.nextInt(5) + 2), 0);
			}

		// When the leading ground segment scrolls off, it is removed from both lists and a path[0]
		// segment is appended right after the last one, keeping ten segments.
		if ((wallsTop.get(0).x + wallsTop.get(0).width) < 0) {
			wallsTop.remove(0);
			surfaceList.remove(0);
			int index = 0;
			int x = wallsTop.get(wallsTop.size() - 1).x;
			this.x = wallsTop.get(wallsTop.size() - 1).width + x;
			addWalls(this.x, (int) (displayH * 0.78), index);

		}

		// snap the player onto the first surface it touches
		for (int i = 0; i < surfaceList.size(); i++) {

			// On the first strip that overlaps the player's feet, the player's bottom is set to
			// that segment's y and the jump count resets. The flag stays false only if no strip
			// matches.
			if (getCollisionWithSurface(player, surfaceList.get(i))) {
				isCollisionWithSurface = true;
				jumpCounter = 0;
				player.y = wallsTop.get(i).y - player.image.getHeight();
				currentIndex = wallsTop.get(i).index;
				break;
			} else {
				isCollisionWithSurface = false;
			}
		}

		// With the path stopped, the player walks right by speed until the sprite's right edge
		// reaches the screen edge, which clears the level.
		if (!isPathMovement) {

			if (player != null
					&& player.x < (displayW - player.image.getWidth()
							/ totalframe)) {
				player.x = player.x + speed;
			} else {
				if (!islevelCleared && !isBackButtonPress) {
					islevelCleared = true;
				}

			}
		}
		// At most one off-screen coin is dropped per update.
		if (coinList.size() > 0
				&& (coinList.get(0).x + LoadImage.coin.getWidth()) < 0) {
			coinList.remove(0);

		}

	}

	int x;

	/**
	 * Lays noOfCoins coins side by side, raising every odd one by a coin height to form a zig-zag.
	 * With xx = 1000, a 60 px coin and 3 coins, they sit at x 1000, 1060 and 1120 at heights y, y
	 * − 60 and y. update() rebuilds each wallRect while isUpdate holds.
	 */
	private void addCoin(float xx, float y, int noOfCoins, int index) {

		for (int i = 0; i < noOfCoins; i++) {
			float x_cor = xx + LoadImage.coin.getWidth() * i;

			if (i % 2 == 0) {
				coinList.add(new Wall((int) x_cor, (int) y, LoadImage.coin
						.getWidth(), LoadImage.coin.getHeight(), index,
						new Rect((int) x_cor, (int) y, (int) (x_cor + LoadImage.coin.getWidth()),
								(int) y + LoadImage.coin.getHeight())));
			} else {
				coinList.add(new Wall((int) x_cor, (int) (y - LoadImage.coin.getHeight()),
						LoadImage.coin.getWidth(), LoadImage.coin.getHeight(),
						index,new Rect((int)x_cor, (int)(y - LoadImage.coin.getHeight()),
								(int) (x_cor + LoadImage.coin.getWidth() / 8),
								(int) (y - LoadImage.coin.getHeight())
										+ LoadImage.coin.getHeight())));

			}
		}
	}

	/**
	 * Places the destructor so its bottom rests on y. Width and rect cover one of the
	 * dest_total_frame1 frames in the sprite strip.
	 */
	private void addDestructor(int x, int y, int index) {

		destructorList.add(new Destructor(LoadImage.destructor[index], x, y
				- LoadImage.destructor[index].getHeight(),
				LoadImage.destructor[index].getWidth() / dest_total_frame1,
				LoadImage.destructor[index].getHeight(), index, new Rect(x, y
						- LoadImage.destructor[index].getHeight(), x
						+ LoadImage.destructor[index].getWidth() / dest_total_frame1, y)));
	}

	private void addWalls(float x, int y, int index) {
		wallsTop.add(new Wall(LoadImage.path[index], (int) x, y,
				LoadImage.path[index].getWidth(),
				LoadImage.path[index].getHeight(), index, new Rect((int) x, y
						+ LoadImage.player.getHeight(),
						(int) (x + LoadImage.path[index].getWidth()), y
								+ LoadImage.path[index].getHeight()
								+ LoadImage.player.getHeight())));

		surfaceList.add(new Wall(LoadImage.path[index], (int) x, y,
				LoadImage.path[index].getWidth(),
				LoadImage.path[index].getHeight(), index, new Rect((int) x, y,
						(int) (x + LoadImage.path[index].getWidth()), (int)(y + displayH * 0.003208))));

	}

	/**
	 * Tests only the lower quarter of one player frame against the surface strip, so the player
	 * lands by its feet. intersect is called on a new Rect, so the shrink it applies on a hit
	 * touches nothing shared.
	 */
	private boolean getCollisionWithSurface(GameObject player, Wall wall) {
		return new Rect(player.x, player.y + (int) (player.image.getHeight()
				* 0.75f), player.x + LoadImage.player.getWidth() / totalframe,
				player.y + player.image.getHeight()).intersect(wall.wallRect);
	}

	private boolean getCollisionWithDestructor(Player player, Destructor destructor) {
		return player.playerRect.intersect(destructor.desRect);
	}

	Rect boardRect, pause;
	Rect reset;
	float down_y;
	float down_x;
	float up_y;
	float up_x;

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Rebuilt on each event to match where gamePlay draws the pause icon.
		pause = new Rect(
				(int) ((displayW * 0.97f) - LoadImage.pause.getWidth()),
				(int) (displayH * 0.08f),
				(int) (displayW * 0.97f),
				(int) (displayH * 0.08f + LoadImage.pause.getHeight()));
		// The active page handler sees the event first, in the priority exit, setting, option,
		// home, then back-button page. Generic gameplay handling below still runs while
		// isTouchEnable is true.
		if (isexitpage) {
			epo.exitTouch(event);
		} else if (isSettingPage) {
			sp.settingtouch(event);
		} else if (isOptionPage) {
			System.out.println(" Option Touch **************************");
			op.optionTouch(event);
		} else if (ishomepage) {
			hp.homeTouch(event);
		} else if (isBackButtonPress) {
			bp.backtouch(event);
		}

		if (isTouchEnable) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) event.getX();
				downY = (int) event.getY();
				if (!backmove) {
					downX = (int) event.getX();
					downY = (int) event.getY();

					// Jump taps must land below the top 15% of the screen, which is 162 px on a
					// 1080 px display, and only while no menu or end screen is showing.
					// jumpCounter below 2 permits a double jump.
					if (new Rect(0, (int) (displayH * 0.15), (int) displayW, (int) displayH)
							.contains(downX, downY) && jumpCounter < 2
							&& !isexitpage && !ishomepage && !islevelCleared
							&& !isLevelFailed && !isOptionPage
							&& !isSettingPage && !isBackButtonPress) {

						jumpCounter++;
						isJump = true;
						if (isSoundOn) {
							Audio.stopAudio(0);
							Audio.playAudio(0);
						}
					}

					if (pause.contains(downX, downY)) {
						isBackButtonPress = true;
						isUpdate = false;
					}
				}
				if (isLevelFailed) {
					lf.onTouchDown(downX, downY);
				}
				break;
			case MotionEvent.ACTION_UP:
				upX = (int) event.getX();
				upY = (int) event.getY();
				// Lifting the finger clears any jump impulse that gamePlay has not yet consumed.
				// The surface flag stays cleared until the next update() checks landing again.
				if (!backmove) {
					isJump = false;
					isOutOfScreen = false;
					isCollisionWithSurface = false;

				}

				if (isLevelFailed) {
					lf.onTouchUp(upX, upY);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!backmove) {
				}
				break;
			}
		}
		return true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops the loop and blocks until the thread ends, retrying after each interrupt, so no
		// frame draws after the surface is gone.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}

	public void gameLevel() {

		if (levelno == 15) {
			levelno = 1;
		}
	}

	/**
	 * Raises the unlocked level when the new one passes it. For example, levelno 14 with gameLevel
	 * 14 gives levelno 15 and gameLevel 15, and then gameLevel() wraps levelno to 1.
	 */
	public void nextLevel() {
		levelno++;
		System.out.println("level:" + levelno);
		if (levelno > AppActivity.gameLevel) {
			AppActivity.gameLevel++;
		}

		gameLevel();
	}
	private int speedAdjust;
	private int scrollspeed;
	private int maxFallSpeed;
	private double gravity;
	/**
	 * Clears the end and pause states and recreates the player at its start spot. Nulling the four
	 * lists makes the next update() rebuild walls, destructors and coins from scratch. Speed
	 * restarts at 0.75% of the screen width, 14 px on a 1920 px screen.
	 */
	private void resetGameLevel() {
		gameLevel();
		isBackButtonPress = false;
		isLevelFailed = false;
		islevelCleared = false;
		isUpdate = true;
		isTouchEnable = true;

		backmove = false;
		player=null;
		
		
		player = new Player(LoadImage.player, scrollspeed,speedAdjust);
		player.x=(int)(displayW*0.25f);
		player.y=(int)(displayH - LoadImage.path[2].getHeight())
				- player.image.getHeight();
		surfaceList = null;
		wallsTop = null;
		destructorList = null;
		coinList = null;
		isJump = false;
		totalCoinCollected = 0;
		isPathMovement = true;
		distance=0;
		speed = (int)(displayW * 0.0075f);
		background.speed = speed;
		jumpCounter = 0;

	}

	/**
	 * Switches from play mode to the home page while holding the holder's lock.
	 */
	public void cleanUp() {
		synchronized (mSurfaceHolder) {

			isPlayingMode = false;
			ishomepage = true;
		}
	}
}
