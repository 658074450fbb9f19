package game.hummingbird.helper;

import android.util.Log;

import java.util.Locale;

/**
 * Splits a resource script into tokens. A script is a list of resources,
 * "Kind name [: basename] { parameter = value ... }", with '#' starting a comment to the end of
 * the line; a value pair is written "x , y". tokentype holds the code of the token read last:
 * 1 the end of the script, 2 a number, 3 a word, 4 true or false, 5 '=', 6 '}', 7 '{', 8 ',',
 * 9 ':', 101-106 the resource kinds, 301-309 the parameters and 501/502 the blend values.
 */
class RScriptParser {
	static final String TAG = "HbeResourceManager";

	static final int TTEND = 1, TTNUMBER = 2, TTSTRING = 3, TTBOOL = 4, TTEQUALS = 5;
	static final int TTCLOSEBLOCK = 6, TTOPENBLOCK = 7, TTCOMMA = 8, TTCOLON = 9;
	static final int TTRES_INCLUDE = 101, TTRES_RESOURCE = 102, TTRES_TEXTURE = 103;
	static final int TTRES_MUSIC = 104, TTRES_SPRITE = 105, TTRES_SOUND = 106;

	private static final String[] KEYWORDS = { "include", "resource", "texture", "music", "sprite", "sound",
			"blendmode", "color", "filename", "resgroup", "texture", "hotspot", "rect", "flip",
			"blend_alphablend", "blend_alphaadd" };
	private static final int[] CODES = { 101, 102, 103, 104, 105, 106, 301, 302, 303, 304, 305, 306, 308, 309,
			501, 502 };

	public int tokentype;
	private String _token = "";
	private final String _script;
	private final String _text;
	private int _pos;
	private int _line = 1;
	private boolean _putBack;
	private boolean _inBlock;

	RScriptParser(String scriptName, String text) {
		_script = scriptName;
		_text = text;
	}

	public int getToken() {
		if (_putBack) {
			_putBack = false;
			return tokentype;
		}
		while (_pos < _text.length()) {
			char c = _text.charAt(_pos);
			if (c == '#') {
				while (_pos < _text.length() && _text.charAt(_pos) != '\n') {
					_pos++;
				}
			} else if (Character.isWhitespace(c)) {
				if (c == '\n') {
					_line++;
				}
				_pos++;
			} else {
				break;
			}
		}
		if (_pos >= _text.length()) {
			_token = "";
			return tokentype = TTEND;
		}
		char c = _text.charAt(_pos);
		int punct = "={},:".indexOf(c);
		if (punct >= 0) {
			_pos++;
			_token = String.valueOf(c);
			tokentype = new int[] { TTEQUALS, TTOPENBLOCK, TTCLOSEBLOCK, TTCOMMA, TTCOLON }[punct];
			_inBlock = tokentype == TTOPENBLOCK || (_inBlock && tokentype != TTCLOSEBLOCK);
			return tokentype;
		}
		int start = _pos;
		if (c == '"') {
			int end = _text.indexOf('"', start + 1);
			end = end < 0 ? _text.length() : end;
			_token = _text.substring(start + 1, end);
			_pos = Math.min(_text.length(), end + 1);
			return tokentype = TTSTRING;
		}
		while (_pos < _text.length() && !Character.isWhitespace(_text.charAt(_pos))
				&& "={},:#\"".indexOf(_text.charAt(_pos)) < 0) {
			_pos++;
		}
		_token = _text.substring(start, _pos);
		return tokentype = classify(_token);
	}

	private int classify(String word) {
		String w = word.toLowerCase(Locale.ROOT);
		// kinds name resources outside a block, parameters name values inside one
		for (int i = _inBlock ? 6 : 0; i < (_inBlock ? KEYWORDS.length : 6); i++) {
			if (KEYWORDS[i].equals(w)) {
				return CODES[i];
			}
		}
		if (w.equals("true") || w.equals("false")) {
			return TTBOOL;
		}
		try {
			Float.parseFloat(w);
			return TTNUMBER;
		} catch (NumberFormatException e) {
			return TTSTRING;
		}
	}

	/** The next getToken reads the current token again. */
	public void put_back() {
		_putBack = true;
	}

	public String tknString() {
		return _token;
	}

	public int tknInt() {
		return (int) tknFloat();
	}

	public float tknFloat() {
		try {
			return Float.parseFloat(_token);
		} catch (NumberFormatException e) {
			scriptPostError("Number expected, got ", ".");
			return 0;
		}
	}

	public int tknHex() {
		try {
			return (int) Long.parseLong(_token, 16);
		} catch (NumberFormatException e) {
			scriptPostError("Hex colour expected, got ", ".");
			return 0;
		}
	}

	public boolean tknBool() {
		return _token.equalsIgnoreCase("true") || _token.equals("1");
	}

	/** Reports the current token and where it stands in the script; parsing goes on. */
	public void scriptPostError(String before, String after) {
		Log.w(TAG, _script + ", line " + _line + ": " + before + "'" + _token + "'" + after);
	}
}
