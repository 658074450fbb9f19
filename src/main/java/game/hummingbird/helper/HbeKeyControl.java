package game.hummingbird.helper;

import android.util.SparseArray;

/**
 * Key states by key code: KeyAction is 1 while a key is held, 2 once it was released, and 0 when
 * a caller consumed it with SetKey(code, 0).
 */
public final class HbeKeyControl {
	public static final class HbeKey {
		public int KeyAction;
	}

	private static final SparseArray<HbeKey> _keys = new SparseArray<HbeKey>();

	public static HbeKey GetKey(int keyCode) {
		HbeKey key = _keys.get(keyCode);
		if (key == null) {
			key = new HbeKey();
			_keys.put(keyCode, key);
		}
		return key;
	}

	public static void SetKey(int keyCode, int action) {
		GetKey(keyCode).KeyAction = action;
	}

	public static void ResetAllKeys() {
		for (int i = 0; i < _keys.size(); i++) {
			_keys.valueAt(i).KeyAction = 0;
		}
	}
}
