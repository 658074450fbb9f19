package game.hummingbird.helper;

/**
 * Searches and prepends the manager's per-type lists and parses the parameters of one script block
 * into a descriptor. The parse loops switch on sp.tokentype after scriptSkipToNextParameter
 * reports that the block goes on.
 */
class RSCommon {

	/**
	 * Linear scan from the head; with duplicate names the most recently added entry is returned.
	 */
	public static ResDesc findRes(HbeResourceManager rm, int type, String name) {
		ResDesc rc = rm.res[type];
		while(rc != null) {
			if(name.compareTo(rc.name)== 0) {
				return rc;
			}
			rc=rc.next;
		}

		return null;
	}

	public static void addRes(HbeResourceManager rm,int type, ResDesc resource) {
		resource.next=rm.res[type];
		rm.res[type]=resource;
	}

	public static void scriptParseSprite(RScriptParser sp, RSprite rc) {
		while(scriptSkipToNextParameter(sp, false)) {
			// Each value is read as two tokens, with the value taken from the second; 306 and 308
			// repeat that pair for each of their two or four values.
			switch(sp.tokentype) {
			case 301:
				scriptParseBlendMode(sp, rc);
				break;
			case 302: 
				sp.getToken();
				sp.getToken();
				rc.color=sp.tknHex();
				break;
			case 304: 
				sp.getToken();
				sp.getToken();
				rc.resgroup=sp.tknInt();
				break;
			case 305:  
				sp.getToken();
				sp.getToken();
				rc.texname=sp.tknString();
				break;
			case 306: 
				sp.getToken();
				sp.getToken();
				rc.hotx=sp.tknFloat();
				sp.getToken();
				sp.getToken();
				rc.hoty=sp.tknFloat();
				break;
			case 308: 
				sp.getToken();
				sp.getToken();
				rc.tx=sp.tknFloat();
				sp.getToken();
				sp.getToken();
				rc.ty=sp.tknFloat();
				sp.getToken();
				sp.getToken();
				rc.w=sp.tknFloat();
				sp.getToken();
				sp.getToken();
				rc.h=sp.tknFloat();
				break;	
			case 309: 
				sp.getToken();sp.getToken();
				rc.bXFlip=sp.tknBool();
				sp.getToken();sp.getToken();
				rc.bYFlip=sp.tknBool();
				break;	
			default:
				// Unknown parameter: it is re-read, reported and skipped, and the loop resumes at
				// the next parameter.
				scriptSkipToNextParameter(sp, true);
				break;
			}
		}
	}

	public static void scriptParseBlendMode(RScriptParser sp, RSprite rc) {
		sp.getToken();
		// The first token is discarded, and the type returned for the second picks the blend
		// value.
		switch(sp.getToken()) 
		{
			case 501:  
				rc.blend=4;
				break;
			case 502: 
				rc.blend=8;
				break;
			default: 
				sp.scriptPostError("Unsupported value ",".");
				break;
		}
	}

	public static void scriptParseFileResource(HbeResourceManager rm, RScriptParser sp, String name, String basename, ResDesc rr, int restype) {
		RResource rc = (RResource) rr;

		// A named base resource seeds the filename and group, which this block's parameters may
		// override; without a base they start as "" and 0.
		RResource base = (RResource)RSCommon.findRes(rm,restype,basename);

		if(base != null) {
			rc.filename=base.filename;
			rc.resgroup=base.resgroup;
		} else {
			rc.filename="";
			rc.resgroup=0;
		}

		// An Integer handle is not the loaded type, so the first get loads the file.
		rc.handle=0;
		rc.name=name;	
		while(scriptSkipToNextParameter(sp, false)) {
			switch(sp.tokentype) {
				case 303:
					sp.getToken();
					sp.getToken();
					rc.filename=sp.tknString();
					break;
				case 304:
					sp.getToken();
					sp.getToken();
					rc.resgroup=sp.tknInt();
				break;
			default:
				scriptSkipToNextParameter(sp, true);
				break;
			}
		}

		addRes(rm, restype, rc);
	}
	
	/**
	 * Returns false when token 6 is read with bIgnore false, or when a resource token or end of
	 * script is reached, which is put back. Otherwise tokentype holds the parameter just read.
	 * With bIgnore the current token is re-read and skipped, and the stream is left before the
	 * next token.
	 */
	public static boolean scriptSkipToNextParameter(RScriptParser sp,boolean bIgnore) {
		boolean bToBeIgnored = bIgnore;
		if(bIgnore) {
			// Returns the unknown parameter to the stream so the loop re-reads it and, with
			// bToBeIgnored set, skips it.
			sp.put_back();
		}

		while(true) {
			sp.getToken();

			// token 6 ends the parameter list
			if(sp.tokentype == 6) {
				if(bIgnore) {
					sp.put_back();
					return true;
				} else {
					return false;
				}
			}
			else if((sp.tokentype > 100 && sp.tokentype < 200) || sp.tokentype == 1) {
				sp.put_back();
				return false;
			}
			else if((sp.tokentype > 300 && sp.tokentype < 400) && !bToBeIgnored) {
				break;
			}
			else 
			{
				bToBeIgnored=false;
				sp.scriptPostError("Unsupported resource parameter ",".");

				// skip to the next parameter, resource, end of block or end of script
				do {
					sp.getToken();
				} while(((sp.tokentype <= 300 || sp.tokentype >= 400) && (sp.tokentype <= 100 || sp.tokentype >= 200) && 
					   (sp.tokentype != 6 && sp.tokentype != 1)));
				sp.put_back();
			}
		}

		// For example, skipping an unknown parameter followed by 305: the skip stops before 305,
		// the loop reads it and breaks, and this put_back leaves 305 for the caller's next call
		// with bIgnore false.
		if(bIgnore) {
			sp.put_back();
		}

		return true;
	}
}
