package com.telmevo.little.ganesha.adventure.run;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts the game as a phone would and plays -Dinput: "x,y" a tap, "back" the back key, a number
 * a wait in ms. The screen is saved as target/screens/NN.png at the start and after each step.
 */
@Config(shadows = ShadowScreen.class)
public class Launcher extends GameTest {

	@Test
	public void run() throws Exception {
		// The shadow holds the bitmap that the render thread draws on, and its frame count.
		ShadowScreen screen = Shadow.extract(view);
		view.surfaceCreated(view.getHolder());
		File dir = new File("target/screens");
		dir.mkdirs();
		// An empty input still gives one empty step, which waits nothing, so screens 00 and 01 are
		// both saved.
		String[] steps = System.getProperty("input", "").trim().split("\\s+");
		// About 12 frames at 16 ms pass before the first screen.
		Thread.sleep(200);
		// Runs to steps.length inclusive: screen 0 is taken before any step.
		for (int i = 0; i <= steps.length; i++) {
			if (i > 0) {
				String step = steps[i - 1];
				if (step.equals("back")) {
					back();
				} else if (step.contains(",")) {
					String[] xy = step.split(",");
					touch(MotionEvent.ACTION_DOWN, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
					// The finger is held about 6 frames so the render thread sees the press.
					Thread.sleep(100);
					touch(MotionEvent.ACTION_UP, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				} else if (!step.isEmpty()) {
					// A step that is not a number throws and ends the run.
					Thread.sleep(Long.parseLong(step));
				}
				Thread.sleep(50);
			}
			Bitmap shot;
			// Waits out a frame being drawn, so the copy is never half-drawn.
			synchronized (view.getHolder()) {
				shot = screen.screen.copy(Bitmap.Config.ARGB_8888, false);
			}
			// Names are two digits up to 99 and three beyond.
			try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", i)))) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen " + i + ": " + (i == 0 ? "start" : steps[i - 1]) + ", frames " + screen.frames);
		}
		view.surfaceDestroyed(view.getHolder());
	}
}
