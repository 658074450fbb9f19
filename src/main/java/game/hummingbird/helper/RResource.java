package game.hummingbird.helper;

class RResource extends ResDesc  {
	public String filename;
	
	public static void parse(HbeResourceManager rm, RScriptParser sp, String name, String basename) {
		RSCommon.scriptParseFileResource(rm, sp, name, basename, new RResource(), HbeResourceManager.RES_RESOURCE);
	}

	@Override
	public Object get(HbeResourceManager rm) {
		return null;
	}

	@Override
	public void free() {
		// Only the loaded data is dropped; name and filename remain, so findRes still finds this
		// entry.
		this.handle=null;
	}

}
