package game.hummingbird.helper;

/**
 * A resource a script or a get call names: its name, group and, once loaded, its handle. Each
 * resource kind keeps a list of them, linked by next.
 */
abstract class ResDesc {
	public String name;
	public int resgroup;
	public Object handle;
	public ResDesc next;

	/** Loads the resource on first use and returns it; null when it can't be loaded. */
	public abstract Object get(HbeResourceManager rm);

	/** Drops the loaded resource; the descriptor stays. */
	public abstract void free();
}
