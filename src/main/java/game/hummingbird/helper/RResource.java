package game.hummingbird.helper;

import game.hummingbird.core.HbEngine;

/**
 * get loads filename through the engine whenever handle is not a byte array, so both a freed null
 * handle and the Integer set during parsing lead to a load.
 */
class RResource extends ResDesc  {
	public String filename;
	
	public static void parse(HbeResourceManager rm, RScriptParser sp, String name, String basename) {
		RSCommon.scriptParseFileResource(rm, sp, name, basename, new RResource(), HbeResourceManager.RES_RESOURCE);
	}

	@Override
	public Object get(HbeResourceManager rm) {
		if (!(handle instanceof byte[])) {
			handle = HbEngine.resourceLoad(filename);
		}
		return handle;
	}

	@Override
	public void free() {
		this.handle=null;
	}

}
