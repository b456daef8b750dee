package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Render loop: locks the surface's canvas, lets ApplicationView draw one frame on it while
 * holding the holder's lock, and posts it, until setRunning(false).
 */
public class AppThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private ApplicationView view;
	/**
	 * volatile, so a setRunning(false) from another thread ends the loop.
	 */
	private volatile boolean running;

	public AppThread() {
	}

	public AppThread(SurfaceHolder surfaceHolder, ApplicationView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
		// Also hands the holder to ApplicationView through its static field.
		ApplicationView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = surfaceHolder.lockCanvas();
			// No surface to draw on yet: skip this frame.
			if (c == null) {
				// Retries at once, with no wait, until a canvas is given.
				continue;
			}
			try {
				// Anyone else who synchronizes on the holder waits for a whole frame, never a
				// half-drawn one.
				synchronized (surfaceHolder) {
					view.onDraw(c);
				}
			} finally {
				// Posts even if onDraw throws, so the canvas is never left locked.
				surfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
}
