/*
 * Describes a texture resource: the shared file-resource parser reads its script block, get loads
 * the file through the engine when asked and free releases it.
 */
package game.hummingbird.helper;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeTexture;

/**
 * A texture resource: its file is loaded through the engine on first use.
 */
class RTexture extends RResource {
	public static void parse(HbeResourceManager rm, RScriptParser sp, String name, String basename) {
		RSCommon.scriptParseFileResource(rm, sp, name, basename, new RTexture(), HbeResourceManager.RES_TEXTURE);
	}

	@Override
	public Object get(HbeResourceManager rm) {
		// instanceof is false for null, so a failed load is tried again on the next call.
		if (!(handle instanceof HbeTexture)) {
			handle = HbEngine.textureLoad(filename);
		}
		return handle;
	}

	@Override
	public void free() {
		if (handle instanceof HbeTexture) {
			HbEngine.textureFree((HbeTexture) handle);
		}
		handle = null;
	}
}
