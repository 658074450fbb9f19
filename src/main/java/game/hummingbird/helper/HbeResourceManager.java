/*
 * Keeps resources in singly linked lists of descriptors, one list per type, with the type constant
 * as the index into res. Parsing a script adds descriptors. Each typed getter searches its list by
 * name, or on a miss loads the file through the engine and prepends a new descriptor for later
 * calls to reuse. preCache and purge walk every list filtered by group, where 0 selects all
 * groups.
 */
package game.hummingbird.helper;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeMusic;
import game.hummingbird.core.HbeSound;
import game.hummingbird.core.HbeTexture;

public class HbeResourceManager {

	final static int RESTYPES=6;
	final static int RES_SCRIPT=0;
	final static int RES_RESOURCE=1;
	final static int RES_TEXTURE=2;
	final static int RES_MUSIC=3;
	final static int RES_SPRITE=4;
	final static int RES_SOUND=5;

	/**
	 * Head of each type's list; RSCommon.addRes prepends, so the newest descriptor comes first and
	 * wins a name lookup.
	 */
	ResDesc[] res = new ResDesc[RESTYPES];

	public HbeResourceManager(String scriptname) {
		for(int i=0;i<RESTYPES;i++) {
			res[i] = null;
		}
	
		this._parseScript(scriptname);
	}
	private void _parseScript(String scriptname) {
		RScript.parse(this, null, scriptname, null);
		// After parsing, the descriptors in the script list are freed and that list is dropped;
		// the other lists keep their entries.
		ResDesc rc = res[RES_SCRIPT];
		while(rc != null) {
			rc.free();
			rc = rc.next;
		}
		res[RES_SCRIPT] = null;
	}
	private void _removeAll() 
	{

		// Frees every descriptor and unlinks each whole list, so later lookups miss and load
		// again.
		for(int i=0;i<res.length;i++) {
			ResDesc rc = res[i];
			while(rc != null) {
				rc.free();
				rc = rc.next;
			}
			res[i] = null;
		}
		
	}
	public void changeScript(String scriptname) {
		// Emptying first means descriptors from the old script are gone before the new one is
		// parsed.
		this._removeAll();
		this._parseScript(scriptname);
	}
	public boolean preCache() {
		return this.preCache(0);
	}
	/**
	 * Calls get on each descriptor whose group matches, or on all of them for 0; returns false if
	 * any of those yields null, and true when nothing matches.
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

	public void purge(int groupid) {
		for(int i=0;i< RESTYPES;i++) {
			ResDesc rc = res[i];
			
			while(rc != null) {
				// Frees the data but leaves the descriptor listed, so a later get on the same name
				// reloads it from its file.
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
	 * resgroup only tags a newly loaded entry, and a hit is returned whatever its group; a failed
	 * load adds nothing, so the next call tries again.
	 */
	public byte[] getResource(String name, int resgroup) {
		ResDesc res = RSCommon.findRes(this, RES_RESOURCE, name);

		byte[] reshandle;
		if (res != null) {
			reshandle = (byte[]) res.get(this);
		} else {
			reshandle = HbEngine.resourceLoad(name);
			if (reshandle != null) {
				RResource resource = new RResource();			

				resource.handle = reshandle;
				resource.resgroup = resgroup;
				resource.name = name;
				resource.filename = name;

				RSCommon.addRes(this, RES_RESOURCE, resource);
			}
		}

		return reshandle;
	}

	public HbeTexture getTexture(String name) 
		{
		    return this.getTexture(name,0);
		}
	
	public HbeTexture getTexture(String name,int resgroup) 
	{
	    ResDesc res = RSCommon.findRes(this, RES_TEXTURE, name);

		HbeTexture h;
		if (res != null) {
			h = (HbeTexture) res.get(this);
		} else {
			h = HbEngine.textureLoad(name);
			if (h != null) {
				RTexture rt = new RTexture();
				
				rt.handle=h;
				rt.resgroup=resgroup;
				rt.name=name;
				rt.filename=name;
				
				RSCommon.addRes(this, RES_TEXTURE, rt);
			}
		}

		return h;
	}

	public HbeMusic getMusic(String name) 
	{
	    return this.getMusic(name,0);
	}
	
	public HbeMusic getMusic(String name,int resgroup) 
	{
		ResDesc res = RSCommon.findRes(this, RES_MUSIC, name);

		HbeMusic h;
		if (res != null) {
			h = (HbeMusic) res.get(this);
		} else {
			h = HbEngine.musicLoad(name);
			if (h != null) {
				RMusic rm = new RMusic();

				rm.handle=h;
				rm.resgroup=resgroup;
				rm.name=name;
				rm.filename=name;

				RSCommon.addRes(this, RES_MUSIC, rm);
			}
		}

		return h;
	}
	
	public HbeSound getSound(String name) 
		{
		    return this.getSound(name,0);
		}
		
	public HbeSound getSound(String name,int resgroup) 
		{
			ResDesc res = RSCommon.findRes(this, RES_SOUND, name);

			HbeSound h;
			if (res != null) {
				h = (HbeSound) res.get(this);
			} else {
				h = HbEngine.soundLoad(name);
				if (h != null) {
					RSound rs = new RSound();

					rs.handle=h;
					rs.resgroup=resgroup;
					rs.name=name;
					rs.filename=name;

					RSCommon.addRes(this, RES_SOUND, rs);
				}
			}

			return h;
		}

	public HbeSprite getSprite(String name) {
		ResDesc res = RSCommon.findRes(this, RES_SPRITE, name);
		// Sprites are only looked up here, never loaded: a name not in the list yields null.
		return (res != null ? (HbeSprite) res.get(this) : null);
	}

	public void release() {
		this._removeAll();
	}
}
