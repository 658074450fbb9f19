package game.hummingbird.helper;

import game.hummingbird.core.HbeMusic;
import game.hummingbird.core.HbeSound;
import game.hummingbird.core.HbeTexture;

/**
 * One singly linked list of descriptors per resource type, indexed by the RES_ constants; every
 * index must stay below RESTYPES.
 */
public class HbeResourceManager {

	final static int RESTYPES=6;
	final static int RES_SCRIPT=0;
	final static int RES_RESOURCE=1;
	final static int RES_TEXTURE=2;
	final static int RES_MUSIC=3;
	final static int RES_SPRITE=4;
	final static int RES_SOUND=5;

	ResDesc[] res = new ResDesc[RESTYPES];

	public HbeResourceManager(String scriptname) {
		for(int i=0;i<RESTYPES;i++) {
			res[i] = null;
		}
	
		this._parseScript(scriptname);
	}
	/**
	 * Script descriptors are needed only while parsing, so they are freed and dropped afterwards
	 * and RES_SCRIPT lookups then find nothing.
	 */
	private void _parseScript(String scriptname) {
		RScript.parse(this, null, scriptname, null);
		ResDesc rc = res[RES_SCRIPT];
		while(rc != null) {
			rc.free();
			rc = rc.next;
		}
		res[RES_SCRIPT] = null;
	}
	private void _removeAll() 
	{

		for(int i=0;i<res.length;i++) {
			ResDesc rc = res[i];
			while(rc != null) {
				rc.free();
				rc = rc.next;
			}
			res[i] = null;
		}
		
	}
	/**
	 * The old lists are emptied first so their entries don't stay findable alongside the new
	 * script's.
	 */
	public void changeScript(String scriptname) {
		this._removeAll();
		this._parseScript(scriptname);
	}
	public boolean preCache() {
		return this.preCache(0);
	}
	/**
	 * Group 0 selects every group. Once one get returns null the result stays false, and the
	 * short-circuit skips loading the remaining descriptors.
	 */
	public boolean preCache(int groupid) {
		boolean bRes = true;
		for(int i=0;i< RESTYPES;i++) {
			ResDesc rc = res[i];
			
			while(rc != null) {
				if(groupid == 0 || groupid == rc.resgroup) {
					if( bRes && rc.get(this) != null) {
						bRes = true;
					} else {
						bRes = false;
					}
				}
				rc = rc.next;
			}
		}

		return bRes;
	}

	public void purge() {
		this.purge(0);
		
	}

	/**
	 * Only payloads are freed; the descriptors stay in their lists.
	 */
	public void purge(int groupid) {
		for(int i=0;i< RESTYPES;i++) {
			ResDesc rc = res[i];
			
			while(rc != null) {
				if( groupid == 0 || groupid == rc.resgroup) {
					rc.free();
				}
				rc = rc.next;
			}
		}
	}

	public byte[] getResource(String name) {
		return this.getResource(name,0);
	}

	/**
	 * Hits are matched by name only, so resgroup applies only on the first load. A failed load is
	 * not recorded, so each later call tries again.
	 */
	public byte[] getResource(String name, int resgroup) {
		return (byte[]) getFile(RES_RESOURCE, name, resgroup);
	}

	/**
	 * Finds the named descriptor of a file resource type, or else loads the file of that name and,
	 * once loaded, keeps a descriptor for it with the resgroup given.
	 */
	private Object getFile(int type, String name, int resgroup) {
		ResDesc res = RSCommon.findRes(this, type, name);
		if (res != null) {
			return res.get(this);
		}
		RResource file = type == RES_TEXTURE ? new RTexture() : type == RES_MUSIC ? new RMusic()
				: type == RES_SOUND ? new RSound() : new RResource();
		file.resgroup = resgroup;
		file.name = name;
		file.filename = name;
		Object handle = file.get(this);
		if (handle != null) {
			RSCommon.addRes(this, type, file);
		}
		return handle;
	}

	public HbeTexture getTexture(String name) 
		{
		    return this.getTexture(name,0);
		}
	
	/**
	 * Same caching as getResource: matched by name, with resgroup taken only on the first load.
	 */
	public HbeTexture getTexture(String name,int resgroup) 
	{
		return (HbeTexture) getFile(RES_TEXTURE, name, resgroup);
	}

	public HbeMusic getMusic(String name) 
	{
	    return this.getMusic(name,0);
	}
	
	public HbeMusic getMusic(String name,int resgroup) 
	{
		return (HbeMusic) getFile(RES_MUSIC, name, resgroup);
	}
	
	public HbeSound getSound(String name) 
		{
		    return this.getSound(name,0);
		}
		
	public HbeSound getSound(String name,int resgroup) 
		{
			return (HbeSound) getFile(RES_SOUND, name, resgroup);
		}

	/**
	 * Sprites are never loaded on demand; only descriptors added by the script are found.
	 */
	public HbeSprite getSprite(String name) {
		ResDesc res = RSCommon.findRes(this, RES_SPRITE, name);
		return (res != null ? (HbeSprite) res.get(this) : null);
	}

	public void release() {
		this._removeAll();
	}
}
