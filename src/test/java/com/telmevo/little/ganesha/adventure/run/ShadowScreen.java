package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part, test side: a SurfaceView whose holder hands out a canvas on an 800x480 bitmap
 * at about 60 frames a second, as a display's vsync would, and counts the frames posted.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	public final Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	public volatile int frames;
	private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas() {
			try {
				// A 16 ms wait paces the thread to about 60 frames a second.
				Thread.sleep(16);
			} catch (InterruptedException e) {
				// A null canvas makes AppThread skip the frame.
				return null;
			}
			// Every frame draws on the same bitmap, which tests copy as the screen.
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Only the render thread increments this. volatile lets tests read the count.
			frames++;
		}
	};

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}
}
