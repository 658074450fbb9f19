package game.hummingbird.helper;

/**
 * A sprite resource: a rect of a named texture with its hot spot, colour, blend mode and flip.
 * Its values start from the sprite named as its base, if any.
 */
class RSprite extends ResDesc {
	public String texname = "";
	public float tx, ty, w, h;
	public float hotx, hoty;
	public int color = 0xffffffff;
	public int blend = 4;
	public boolean bXFlip, bYFlip;

	public static void parse(HbeResourceManager rm, RScriptParser sp, String name, String basename) {
		RSprite rc = new RSprite();
		RSprite base = (RSprite) RSCommon.findRes(rm, HbeResourceManager.RES_SPRITE, basename);
		if (base != null) {
			rc.texname = base.texname;
			rc.tx = base.tx;
			rc.ty = base.ty;
			rc.w = base.w;
			rc.h = base.h;
			rc.hotx = base.hotx;
			rc.hoty = base.hoty;
			rc.color = base.color;
			rc.blend = base.blend;
			rc.bXFlip = base.bXFlip;
			rc.bYFlip = base.bYFlip;
			rc.resgroup = base.resgroup;
		}
		rc.name = name;
		RSCommon.scriptParseSprite(sp, rc);
		RSCommon.addRes(rm, HbeResourceManager.RES_SPRITE, rc);
	}

	@Override
	public Object get(HbeResourceManager rm) {
		if (!(handle instanceof HbeSprite)) {
			HbeSprite sprite = new HbeSprite(rm.getTexture(texname, resgroup), tx, ty, w, h);
			sprite.setColor((color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff, color >>> 24);
			sprite.setHotSpot(hotx, hoty);
			sprite.setBlendMode(blend);
			sprite.setFlip(bXFlip, bYFlip, false);
			handle = sprite;
		}
		return handle;
	}

	@Override
	public void free() {
		handle = null;
	}
}
