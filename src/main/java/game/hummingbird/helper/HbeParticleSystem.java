package game.hummingbird.helper;

import game.hummingbird.core.HbEngine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Particles drawn with one sprite (or animation), settings read from a .psi file of
 * "name = value" lines naming info's fields. fireAt moves the emitter and starts it emitting for
 * info.fLifetime seconds (-1: until fired again elsewhere, for ever); the particles already out go
 * on. With info.bReverse the particles start on a ring of fRadiusMin..fRadiusMax round the emitter
 * and are drawn in to it over their life.
 */
public class HbeParticleSystem {
	private static final int MAX_PARTICLES = 500;

	public static class Info {
		public float nEmission;
		public float fLifetime = -1;
		public float fParticleLifeMin = 1, fParticleLifeMax = 1;
		public float fDirection, fSpread;
		public float fSpeedMin, fSpeedMax;
		public float fGravity;
		public float fSizeStart = 1, fSizeEnd = 1;
		public float fAlphaStart = 255, fAlphaEnd = 0;
		public boolean bReverse;
		public float fRadiusMin, fRadiusMax;
	}

	public Info info = new Info();

	private final HbeSprite _sprite;
	private final float[] _x = new float[MAX_PARTICLES], _y = new float[MAX_PARTICLES];
	private final float[] _vx = new float[MAX_PARTICLES], _vy = new float[MAX_PARTICLES];
	private final float[] _age = new float[MAX_PARTICLES], _life = new float[MAX_PARTICLES];
	private int _count;
	private float _emitX, _emitY;
	private boolean _emitting;
	private float _emitAge;
	private float _emissionResidue;

	public HbeParticleSystem(String psiPath, HbeSprite sprite) {
		_sprite = sprite;
		Properties p = new Properties();
		byte[] data = HbEngine.resourceLoad(psiPath);
		if (data != null) {
			try {
				p.load(new ByteArrayInputStream(data));
			} catch (IOException e) {
				throw new IllegalStateException(psiPath, e);
			}
		}
		for (java.lang.reflect.Field f : Info.class.getFields()) {
			String v = p.getProperty(f.getName());
			if (v == null) {
				continue;
			}
			try {
				if (f.getType() == boolean.class) {
					f.setBoolean(info, Boolean.parseBoolean(v.trim()));
				} else {
					f.setFloat(info, Float.parseFloat(v.trim()));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void fireAt(float x, float y) {
		_emitX = x;
		_emitY = y;
		_emitAge = 0;
		_emitting = true;
	}

	public void update(float dt) {
		for (int i = 0; i < _count; i++) {
			_age[i] += dt;
			if (_age[i] >= _life[i]) {
				_count--;
				_x[i] = _x[_count]; _y[i] = _y[_count];
				_vx[i] = _vx[_count]; _vy[i] = _vy[_count];
				_age[i] = _age[_count]; _life[i] = _life[_count];
				i--;
				continue;
			}
			_vy[i] += info.fGravity * dt;
			_x[i] += _vx[i] * dt;
			_y[i] += _vy[i] * dt;
		}
		if (!_emitting) {
			return;
		}
		float emitTime = dt;
		_emitAge += dt;
		if (info.fLifetime >= 0 && _emitAge >= info.fLifetime) {
			// the last frame emits only for the part of it inside the lifetime
			emitTime = Math.max(0, dt - (_emitAge - info.fLifetime));
			_emitting = false;
		}
		_emissionResidue += info.nEmission * emitTime;
		while (_emissionResidue >= 1 && _count < MAX_PARTICLES) {
			_emissionResidue -= 1;
			spawn(_count++);
		}
		if (_count >= MAX_PARTICLES) {
			_emissionResidue = Math.min(_emissionResidue, 1);
		}
	}

	private void spawn(int i) {
		_age[i] = 0;
		_life[i] = HbEngine.randomFloat(info.fParticleLifeMin, info.fParticleLifeMax);
		if (info.bReverse) {
			double a = HbEngine.randomFloat(0, (float) (2 * Math.PI));
			float r = HbEngine.randomFloat(info.fRadiusMin, info.fRadiusMax);
			_x[i] = _emitX + (float) (Math.sin(a) * r);
			_y[i] = _emitY + (float) (Math.cos(a) * r);
			_vx[i] = (_emitX - _x[i]) / _life[i];
			_vy[i] = (_emitY - _y[i]) / _life[i];
		} else {
			double a = info.fDirection + HbEngine.randomFloat(-info.fSpread / 2, info.fSpread / 2);
			float speed = HbEngine.randomFloat(info.fSpeedMin, info.fSpeedMax);
			_x[i] = _emitX;
			_y[i] = _emitY;
			_vx[i] = (float) (Math.sin(a) * speed);
			_vy[i] = (float) (Math.cos(a) * speed);
		}
	}

	/** Draws each particle sized and faded by its age; the sprite keeps its own blend mode. */
	public void render() {
		int color = _sprite.getColor();
		for (int i = 0; i < _count; i++) {
			float t = _age[i] / _life[i];
			float size = info.fSizeStart + (info.fSizeEnd - info.fSizeStart) * t;
			_sprite.setTransparent((int) (info.fAlphaStart + (info.fAlphaEnd - info.fAlphaStart) * t));
			_sprite.renderEx(_x[i], _y[i], 0, size, size);
		}
		_sprite.setTransparent(color >>> 24);
	}
}
