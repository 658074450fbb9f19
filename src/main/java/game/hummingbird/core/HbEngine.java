/*
 * Keeps the engine's shared state in static fields: one 240x400 ARGB frame bitmap with its Canvas,
 * a SoundPool, a cache of decoded asset images, and lists of the textures, sounds and music it has
 * handed out. sysInit must run first, because every loader reads assets through the stored
 * Activity and sprites draw into the Canvas it creates. At the start of each frame the activity's
 * loop calls frameBegin, which sets the per-update delta that timerGetDelta returns and clears the
 * frame. Texture, sound and music loads that hit an IOException log a warning and return null, and
 * resourceLoad returns null without logging.
 */
package game.hummingbird.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.util.Log;

import game.hummingbird.HbeConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The engine's services: textures, sounds, music, ini strings, random numbers, the frame timer and
 * the 240x400 frame that sprites draw into. HbeActivity sets it going with sysInit.
 */
public final class HbEngine {
	private static final String TAG = "HbEngine";

	private static Activity _activity;
	private static Bitmap _frame;
	private static Canvas _canvas;
	private static SoundPool _soundPool;
	private static final Random _random = new Random();
	private static final Map<String, Bitmap> _images = new HashMap<String, Bitmap>();
	private static final List<HbeTexture> _textures = new ArrayList<HbeTexture>();
	private static final List<HbeSound> _sounds = new ArrayList<HbeSound>();
	private static final List<HbeMusic> _musics = new ArrayList<HbeMusic>();
	/**
	 * Starts at a thirtieth of a second so timerGetDelta has a sensible value before the first
	 * frameBegin.
	 */
	private static float _delta = 1 / 30f;
	/**
	 * Package-private so HbeActivity can zero it on resume; 0 means there is no previous frame to
	 * measure from.
	 */
	static long _lastFrame = 0;
	static boolean _frameJump = false;

	/**
	 * Can run again when the activity is recreated: the old music players and SoundPool are
	 * released and all lists and caches are cleared, so nothing loaded for an earlier activity is
	 * reused.
	 */
	public static void sysInit(Activity activity) {
		_activity = activity;
		_frame = Bitmap.createBitmap(HbeConfig.GAME_WINDOW_WIDTH, HbeConfig.GAME_WINDOW_HIGHT, Bitmap.Config.ARGB_8888);
		_canvas = new Canvas(_frame);
		if (_soundPool != null) {
			musicFreeAll();
			_soundPool.release();
		}
		// Up to 16 sound streams can play at once, all on the music stream.
		_soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		_images.clear();
		_textures.clear();
		_sounds.clear();
		_musics.clear();
		_lastFrame = 0;
		_frameJump = false;
		// Makes the volume keys adjust the music stream, which both the SoundPool and the
		// MediaPlayers here use.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	public static Activity sysGetActivity() {
		return _activity;
	}

	/** The frame sprites draw into this frame. */
	public static Canvas sysGetCanvas() {
		return _canvas;
	}

	public static Bitmap sysGetFrame() {
		return _frame;
	}

	public static int sysGetSceneWidth() {
		return HbeConfig.GAME_WINDOW_WIDTH;
	}

	public static int sysGetSceneHeight() {
		return HbeConfig.GAME_WINDOW_HIGHT;
	}

	/** Lets the frame loop run extra updates to catch up when drawing falls behind. */
	public static void sysAutoSetFrameJump() {
		_frameJump = true;
	}

	/** Sends sound back to the speaker in the normal audio mode. */
	public static void sysAudioSpeaker() {
		AudioManager am = (AudioManager) _activity.getSystemService(Context.AUDIO_SERVICE);
		am.setMode(AudioManager.MODE_NORMAL);
		am.setSpeakerphoneOn(true);
	}

	/**
	 * Frees sounds and music before finishing; textures and the frame are left in place.
	 */
	public static void sysExit() {
		soundFreeAll();
		musicFreeAll();
		_activity.finish();
	}

	/**
	 * Called by the frame loop at the start of each frame: measures the timer, shared by the frame's
	 * updates, and clears the frame.
	 */
	static void frameBegin(int steps) {
		long now = SystemClock.uptimeMillis();
		// Elapsed time is split across the updates of this frame: 100 ms since the last frame with
		// steps 2 gives 100 / 1000 / 2 = 0.05 s per update. A zero _lastFrame (first frame, or
		// after resume) gives 1/30 instead.
		_delta = _lastFrame == 0 ? 1 / 30f : (now - _lastFrame) / 1000f / steps;
		_lastFrame = now;
		// Opaque black, so anything not drawn this frame shows as black.
		_canvas.drawColor(0xff000000);
	}

	public static float timerGetDelta() {
		return _delta;
	}

	// ---- textures

	private static Bitmap image(String path) {
		// Caches by path, so every texture cut from one asset shares one Bitmap; a path whose
		// asset cannot be opened is not cached and is tried again on the next call.
		Bitmap bmp = _images.get(path);
		if (bmp == null) {
			try (InputStream in = _activity.getAssets().open(path)) {
				bmp = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				Log.w(TAG, "no texture " + path);
				return null;
			}
			_images.put(path, bmp);
		}
		return bmp;
	}

	public static HbeTexture textureLoad(String path) {
		Bitmap bmp = image(path);
		// The name passed on is not stored by the Bitmap overload.
		return bmp == null ? null : textureLoad(bmp, path);
	}

	public static HbeTexture textureLoad(String path, int x, int y, int w, int h) {
		Bitmap bmp = image(path);
		if (bmp == null) {
			return null;
		}
		HbeTexture tex = new HbeTexture(bmp, x, y, w, h);
		_textures.add(tex);
		return tex;
	}

	public static HbeTexture textureLoad(Bitmap bitmap, String name) {
		HbeTexture tex = new HbeTexture(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
		_textures.add(tex);
		return tex;
	}

	/**
	 * Drops the cached image for this bitmap only when no remaining texture still uses it, so
	 * other regions of the same image keep working.
	 */
	public static void textureFree(HbeTexture tex) {
		_textures.remove(tex);
		for (HbeTexture t : _textures) {
			if (t.bitmap == tex.bitmap) {
				return;
			}
		}
		_images.values().remove(tex.bitmap);
	}

	/**
	 * HbeTexture objects already handed out still hold their bitmaps after this.
	 */
	public static void textureFreeAll() {
		_textures.clear();
		_images.clear();
	}

	// ---- sounds and music

	public static HbeSound soundLoad(String path) {
		try (AssetFileDescriptor fd = _activity.getAssets().openFd(path)) {
			// SoundPool loads in the background, so a sound played right after loading may not be
			// ready yet.
			HbeSound s = new HbeSound(_soundPool.load(fd, 1));
			_sounds.add(s);
			return s;
		} catch (IOException e) {
			Log.w(TAG, "no sound " + path);
			return null;
		}
	}

	public static void soundPlay(HbeSound sound) {
		soundPlay(sound, false, 1.0f);
	}

	public static void soundPlay(HbeSound sound, boolean loop, float volume) {
		if (sound != null) {
			// A loop count of -1 repeats until stopped and 0 plays once; each play overwrites
			// streamID, so only the latest stream is kept.
			sound.streamID = _soundPool.play(sound.soundID, volume, volume, 1, loop ? -1 : 0, 1.0f);
		}
	}

	public static void soundFree(HbeSound sound) {
		// Only a sound still in the list is unloaded, so freeing the same sound twice unloads it
		// once.
		if (sound != null && _sounds.remove(sound)) {
			_soundPool.unload(sound.soundID);
		}
	}

	public static void soundFreeAll() {
		for (HbeSound s : _sounds) {
			_soundPool.unload(s.soundID);
		}
		_sounds.clear();
	}

	public static HbeMusic musicLoad(String path) {
		MediaPlayer mp = null;
		try (AssetFileDescriptor fd = _activity.getAssets().openFd(path)) {
			mp = new MediaPlayer();
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// prepare is synchronous, so loading blocks until the track is ready; on an
			// IOException the half-built player is released below.
			mp.prepare();
			HbeMusic m = new HbeMusic(mp);
			_musics.add(m);
			return m;
		} catch (IOException e) {
			if (mp != null) {
				mp.release();
			}
			Log.w(TAG, "no music " + path);
			return null;
		}
	}

	/**
	 * Each HbeMusic's player is released, so those objects cannot be played afterwards.
	 */
	public static void musicFreeAll() {
		for (HbeMusic m : _musics) {
			m.free();
		}
		_musics.clear();
	}

	// ---- resources, ini strings, random numbers

	public static byte[] resourceLoad(String path) {
		try (InputStream in = _activity.getAssets().open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// read returns -1 at the end of the stream; the > 0 test also stops on a zero-byte
			// read.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * All ini strings share one private preferences file; the key is section + "/" + key, so
	 * ("a/b", "c") and ("a", "b/c") both map to "a/b/c".
	 */
	private static SharedPreferences ini() {
		return _activity.getSharedPreferences("hbe_ini", Context.MODE_PRIVATE);
	}

	public static void iniSetString(String section, String key, String value) {
		// commit writes synchronously, so the value is stored when this returns.
		ini().edit().putString(section + "/" + key, value).commit();
	}

	public static String iniGetString(String section, String key, String def) {
		return ini().getString(section + "/" + key, def);
	}

	/** Both ends are included. */
	public static int randomInt(int min, int max) {
		// For min 1 and max 6, nextInt(6) gives 0..5, so the result is 1..6; max must be at least
		// min, or nextInt throws.
		return min + _random.nextInt(max - min + 1);
	}

	public static float randomFloat(float min, float max) {
		// The upper end is excluded because nextFloat is always below 1.
		return min + _random.nextFloat() * (max - min);
	}
}
