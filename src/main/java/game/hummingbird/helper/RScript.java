/*
 * Reads a resource script from the engine's assets, registers it under RES_SCRIPT and walks its
 * tokens, passing each "Kind name [: base] {" header to that kind's parse and recursing on
 * include. The script is registered before its body is read, so a repeated or circular include
 * ends at the lookup.
 */
package game.hummingbird.helper;

import android.util.Log;

import game.hummingbird.core.HbEngine;

import java.nio.charset.StandardCharsets;

/**
 * A resource script: parse reads the asset's text and hands each resource to its kind's parse.
 * "Include name" parses another script once.
 */
class RScript extends ResDesc {
	public static void parse(HbeResourceManager rm, RScriptParser sp, String name, String basename) {
		if (RSCommon.findRes(rm, HbeResourceManager.RES_SCRIPT, name) != null) {
			return;
		}
		byte[] data = HbEngine.resourceLoad(name);
		if (data == null) {
			if (sp != null) {
				// The error names the including script's current token, which is the include's
				// name, at its line.
				sp.scriptPostError("Script ", " not found.");
			} else {
				Log.w(RScriptParser.TAG, "Script '" + name + "' not found.");
			}
			return;
		}
		RScript script = new RScript();
		script.name = name;
		RSCommon.addRes(rm, HbeResourceManager.RES_SCRIPT, script);

		RScriptParser np = new RScriptParser(name, new String(data, StandardCharsets.UTF_8));
		while (np.getToken() != RScriptParser.TTEND) {
			int kind = np.tokentype;
			if (kind == RScriptParser.TTRES_INCLUDE) {
				// The word after include is taken as the name whatever its token type.
				np.getToken();
				parse(rm, np, np.tknString(), null);
				continue;
			}
			// Include is handled above, so only codes 102-199 are kinds here; anything else is
			// reported and tokens are dropped up to the next kind.
			if (kind <= 100 || kind >= 200) {
				np.scriptPostError("Unrecognized resource specificator ", ".");
				skipToResource(np);
				continue;
			}
			np.getToken();
			String resName = np.tknString();
			String baseName = "";
			np.getToken();
			// The base name is optional and stays empty when no colon follows.
			if (np.tokentype == RScriptParser.TTCOLON) {
				np.getToken();
				baseName = np.tknString();
				np.getToken();
			}
			if (np.tokentype != RScriptParser.TTOPENBLOCK) {
				np.scriptPostError("'{' expected, got ", ".");
				skipToResource(np);
				continue;
			}
			switch (kind) {
			case RScriptParser.TTRES_RESOURCE:
				RResource.parse(rm, np, resName, baseName);
				break;
			case RScriptParser.TTRES_TEXTURE:
				RTexture.parse(rm, np, resName, baseName);
				break;
			case RScriptParser.TTRES_MUSIC:
				RMusic.parse(rm, np, resName, baseName);
				break;
			case RScriptParser.TTRES_SPRITE:
				RSprite.parse(rm, np, resName, baseName);
				break;
			case RScriptParser.TTRES_SOUND:
				RSound.parse(rm, np, resName, baseName);
				break;
			}
		}
	}

	private static void skipToResource(RScriptParser sp) {
		// At least one token is read, so the offending token is never read again; put_back leaves
		// the kind found, or the end, for the caller's loop.
		do {
			sp.getToken();
		} while (sp.tokentype != RScriptParser.TTEND && (sp.tokentype <= 100 || sp.tokentype >= 200));
		sp.put_back();
	}

	@Override
	public Object get(HbeResourceManager rm) {
		return null;
	}

	@Override
	public void free() {
	}
}
