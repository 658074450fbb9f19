package game.hummingbird.helper;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeMusic;

/**
 * A music resource: its file is loaded through the engine on first use.
 */
class RMusic extends RResource 
{
	public static void parse(HbeResourceManager rm, RScriptParser sp, String sname, String sbasename)
	{
		RSCommon.scriptParseFileResource(rm, sp, sname, sbasename, new RMusic(), HbeResourceManager.RES_MUSIC);
	}
	@Override
	public Object get(HbeResourceManager rm) {
		if (!(handle instanceof HbeMusic)) {
			handle = HbEngine.musicLoad(filename);
		}
		return handle;
	}

	@Override
	public void free() {
		handle = null;
	}
}
