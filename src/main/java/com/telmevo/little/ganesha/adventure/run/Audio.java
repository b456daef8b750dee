package com.telmevo.little.ganesha.adventure.run;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Sound effects on a SoundPool, by id: 0 jump, 1 coin, 2 hit, 5 diamond. An id with no sound
 * loaded plays nothing.
 */
public class Audio {
	private static Audio instance;
	SoundPool soundPool;
	private Context context;
	/**
	 * Ids must be below 7. Slots 3, 4 and 6 are never loaded.
	 */
	private final int[] sounds = new int[7];
	private final int[] streams = new int[7];

	public static Audio getInstance() {
		if (instance == null) {
			instance = new Audio();
		}
		return instance;
	}

	public static void initSounds(Context context) {
		// getInstance must have been called first, or instance is null.
		instance.context = context;
		// At most 4 streams play at once.
		instance.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	}

	public static void loadAudio() {
		instance.sounds[0] = instance.soundPool.load(instance.context, R.raw.jump, 1);
		instance.sounds[1] = instance.soundPool.load(instance.context, R.raw.coin, 1);
		instance.sounds[2] = instance.soundPool.load(instance.context, R.raw.hit, 1);
		instance.sounds[5] = instance.soundPool.load(instance.context, R.raw.diamond, 1);
	}

	public static void playAudio(int id) {
		// Full volume on both sides, no loop, normal rate; the stream is kept so stopAudio can
		// stop it.
		instance.streams[id] = instance.soundPool.play(instance.sounds[id], 1, 1, 1, 0, 1f);
	}

	/** Stops the last stream that id played. */
	public static void stopAudio(int id) {
		instance.soundPool.stop(instance.streams[id]);
	}
}
