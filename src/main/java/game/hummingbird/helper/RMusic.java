package game.hummingbird.helper;

/**
 * Parsing adds no descriptor and get always returns null.
 */
class RMusic extends ResDesc 
{
	public static void parse(HbeResourceManager rm, RScriptParser sp, String sname, String sbasename)
	{
	}
	@Override
	public Object get(HbeResourceManager rm) {
		return null;
	}

	@Override
	public void free() {
	}
}
