/*
 * Spawns and runs background clouds from a fixed pool of nine BG_Cloud objects. Once every
 * _PumpGap ticks, while production is on, a random roll picks how many clouds to launch above the
 * screen drifting downward. Update then frees dead clouds and updates live ones, and Draw renders
 * every cloud left in the pool.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeObjectStock;

public class CloudPump {
	private HbeObjectStock<BG_Cloud> cloud;

	private int MaxCloudNum = 3;

	private boolean _isProduceCloud;
	private int _PumpGap = 120;
	private int _Optical = 255;

	public CloudPump() {
		MaxCloudNum = 3;
		BG_Cloud[] cloudtemp = new BG_Cloud[MaxCloudNum * 3];
		for(int i = 0; i < MaxCloudNum * 3; i++){
			cloudtemp[i] = new BG_Cloud();
		}
		this.cloud = new HbeObjectStock<BG_Cloud>(cloudtemp);
		this._PumpGap = 120;
		this._Optical = 255;
		this._isProduceCloud = true;
	}

	public void IsProduceCloud(boolean isProduceCloud) {
		this._isProduceCloud = isProduceCloud;
	}

	public void SetTransparent(int optical) {
		this._Optical = optical;
	}

	public void Reset() {
		this.cloud.FreeAll();
		this._isProduceCloud = true;
	}

	public void Update() {

		// Fires on ticks where stage time mod 120 is 1, so once per 120-tick cycle.
		if (Stage.GetStageTime() % this._PumpGap == 1 && this._isProduceCloud) {

			// Roll thresholds: 0 to 8 launches 3 clouds, 9 to 19 launches (3+1)/2 = 2, 20 to 33
			// launches (3+1)/3 = 1, and higher rolls launch none.
			int r = HbEngine.randomInt(0, 100);

			if (r <= 8) {
				for (int i = 0; i < MaxCloudNum; i++) {
					BG_Cloud temp = this.cloud.GetFreeElement();
					// Transparency is copied at spawn, so SetTransparent affects only clouds
					// launched afterwards.
					temp.SetTransparent(this._Optical);
					// Spawns 60 to 200 pixels above the top edge, falling at 1.3 to 3.9 per tick.
					temp.SetCurPos(HbEngine.randomFloat(-10, HbeConfig.GAME_WINDOW_WIDTH + 10), HbEngine.randomFloat(-200, -60));
					temp.SetScale(HbEngine.randomFloat(0.56f, 1), HbEngine.randomFloat(0.6f, 1));
					temp.SetCurVelocity(0, HbEngine.randomFloat(1.3f, 3.9f));
					temp.Go();
				}
			} else if (r <= 19) {
				for (int i = 0; i < (MaxCloudNum + 1) / 2; i++) {
					BG_Cloud temp = this.cloud.GetFreeElement();
					temp.SetTransparent(this._Optical);
					temp
							.SetCurPos(HbEngine.randomFloat(-10, HbeConfig.GAME_WINDOW_WIDTH + 10), HbEngine.randomFloat(
									-200, -60));
					temp.SetScale(HbEngine.randomFloat(0.56f, 1), HbEngine.randomFloat(0.6f, 1));
					temp.SetCurVelocity(0, HbEngine.randomFloat(1.3f, 3.9f));
					temp.Go();
				}
			} else if (r <= 33) {
				for (int i = 0; i < (MaxCloudNum + 1) / 3; i++) {
					BG_Cloud temp = this.cloud.GetFreeElement();
					temp.SetTransparent(this._Optical);
					temp
							.SetCurPos(HbEngine.randomFloat(-10, HbeConfig.GAME_WINDOW_WIDTH + 10), HbEngine.randomFloat(
									-200, -60));
					temp.SetScale(HbEngine.randomFloat(0.56f, 1), HbEngine.randomFloat(0.6f, 1));
					temp.SetCurVelocity(0, HbEngine.randomFloat(1.3f, 3.9f));
					temp.Go();
				}
			}
		}

		if (!this.cloud.isEmpty()) {
			this.cloud.Reset();

			while (this.cloud.GetCurrentPointer() != null) {
				if (this.cloud.GetCurrentObject()._isDead) {                    
					this.cloud.FreeCurrent();
				} else {
					this.cloud.GetCurrentObject().Update();
				}

				// Re-checked because FreeCurrent can change the current position.
				if (this.cloud.GetCurrentPointer() != null) {
					this.cloud.ToNext();
				}
			}
		}
	}

	public void Draw() {
		if (!this.cloud.isEmpty()) {
			this.cloud.Reset();

			while (this.cloud.GetCurrentPointer() != null) {
				this.cloud.GetCurrentObject().Draw();
				this.cloud.ToNext();
			}
		}
	}
}
