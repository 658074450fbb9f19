/*
 * Static helpers that spawn pickups at a point, taking elements from the pool StageManager.I_S.
 * The Rank-based methods do nothing when Rank is 0 or less. Otherwise they spawn
 * randomInt(MaxNum/3, MaxNum) items. For example, MaxNum 9 spawns between 3 and 9, and any MaxNum
 * below 3 gives a lower bound of 0. For each item, a seed from 1 to 100 picks the kind, and a
 * sizeSeed from 1 to Rank picks the scale. A sizeSeed of 8 or more gives 1.2, 4 to 7 gives 1.0,
 * and lower values give 0.8. So a Rank below 4 always yields 0.8. Kind 4 is always spawned at 1.0.
 */
package RenvoZo;

import game.hummingbird.HbeConfig;
import game.hummingbird.core.HbEngine;

public class ItemManager {
	/**
	 * These are cumulative upper bounds on the seed. Seeds 1-70 give kind 1, 71-90 kind 2, 91-95
	 * kind 3 and 96-100 kind 4.
	 */
	private static final int coinRate = 70;
	private static final int powerRate = 90;
	private static final int lifeRate = 95;
	private static final int bombRate = 100;
	
	
	//所有道具
	public static void MakeItemAll(float posX, float posY, int MaxNum, int Rank){
		if (Rank > 0) {
			int num = HbEngine.randomInt(MaxNum / 3, MaxNum);
			float size;
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				int seed = HbEngine.randomInt(1, 100);
				int sizeSeed = HbEngine.randomInt(1, Rank);
				if (sizeSeed >= 8){ size = 1.2f;}
	            else if (sizeSeed >= 4){size = 1.0f;}
	            else {size = 0.8f;}
				
				if (seed > 0 && seed <= coinRate) {	
					// SetItem is called only when the pooled element currently holds a different
					// kind. NewOne is then given the same kind.
					if(im.GetItemIndex() != 1)im.SetItem(1);
					im.NewOne(posX, posY, 1, size);
				}
				else if (seed > coinRate && seed <= powerRate) {
					if(im.GetItemIndex() != 2)im.SetItem(2);
					im.NewOne(posX, posY, 2, size);
				}
				else if (seed > powerRate && seed <= lifeRate) {
					if(im.GetItemIndex() != 3)im.SetItem(3);
					im.NewOne(posX, posY, 3, size);
				}
				else if (seed > lifeRate && seed <= bombRate) {
					if(im.GetItemIndex() != 4)im.SetItem(4);
					im.NewOne(posX, posY, 4, 1.0f);
				}
			}
		}
	}


	//道具类型 正常
	public static void MakeItemNormal(float posX, float posY, int MaxNum, int Rank){
		if (Rank > 0) {
			int num = HbEngine.randomInt(MaxNum / 3, MaxNum);
			float size;
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				int seed = HbEngine.randomInt(1, 100);
				int sizeSeed = HbEngine.randomInt(1, Rank);
				if (sizeSeed >= 8){ size = 1.2f;}
	            else if (sizeSeed >= 4){size = 1.0f;}
	            else {size = 0.8f;}
				
				if (seed > 0 && seed <= coinRate) {	
					if(im.GetItemIndex() != 1)im.SetItem(1);
					im.NewOne(posX, posY, 1, size);
				}
				else if (seed > coinRate && seed <= powerRate) {
					if(im.GetItemIndex() != 2)im.SetItem(2);
					im.NewOne(posX, posY, 2, size);
				}
				else{
					if(im.GetItemIndex() != 1)im.SetItem(1);
					im.NewOne(posX, posY, 1, size);
				}
			}
		}
	}

	//70% 道具3 其余道具4
	public static void MakeItemVital(float posX, float posY, int MaxNum, int Rank){
		if (Rank > 0) {
			int num = HbEngine.randomInt(MaxNum / 3, MaxNum);
			float size;
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				int seed = HbEngine.randomInt(1, 100);
				int sizeSeed = HbEngine.randomInt(1, Rank);
				if (sizeSeed >= 8){ size = 1.2f;}
	            else if (sizeSeed >= 4){size = 1.0f;}
	            else {size = 0.8f;}
				
				// Seeds 1-70 give kind 3 and seeds 71-100 give kind 4. MakeItemWeapon below uses
				// the reverse split.
				if (seed <= 70) {
					if(im.GetItemIndex() != 3)im.SetItem(3);
					im.NewOne(posX, posY, 3, size);
				}
				else if (seed > 70 && seed <= 100) {
					if(im.GetItemIndex() != 4) im.SetItem(4);
					im.NewOne(posX, posY, 4, 1.0f);
				}
			}
		}
	}


	//70% 道具4 其余道具3
	public static void MakeItemWeapon(float posX, float posY, int MaxNum, int Rank){
		if (Rank > 0) {
			int num = HbEngine.randomInt(MaxNum / 3, MaxNum);
			float size;
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				int seed = HbEngine.randomInt(1, 100);
				int sizeSeed = HbEngine.randomInt(1, Rank);
				if (sizeSeed >= 8){ size = 1.2f;}
	            else if (sizeSeed >= 4){size = 1.0f;}
	            else {size = 0.8f;}
				
				if (seed <= 70) {
					if(im.GetItemIndex() != 4)im.SetItem(4);
					im.NewOne(posX, posY, 4, 1.0f);
				}
				else if (seed > 70 && seed <= 100) {
					if(im.GetItemIndex() != 3)im.SetItem(3);
					im.NewOne(posX, posY, 3, size);
				}
			}
		}
	}
	
	//82% power 其余为其他道具
	public static void MakeItemPower(float posX, float posY, int MaxNum, int Rank){
		if (Rank > 0) {
			int num = HbEngine.randomInt(MaxNum / 3, MaxNum);
			float size;
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				int seed = HbEngine.randomInt(1, 100);
				int sizeSeed = HbEngine.randomInt(1,Rank);
				if (sizeSeed >= 8){ size = 1.2f;}
	            else if (sizeSeed >= 4){size = 1.0f;}
	            else {size = 0.8f;}
				// The bands give 82 seed values to kind 2, 4 to kind 3, 4 to kind 4 and 10 to kind
				// 1.
				if (seed <= 82) {
					if(im.GetItemIndex() != 2)im.SetItem(2);
					im.NewOne(posX, posY, 2, size);
				}
				else if(seed > 82 && seed <= 86){
					if(im.GetItemIndex() != 3)im.SetItem(3);
					im.NewOne(posX, posY, 3, size);
				}
				else if(seed > 86 && seed <= 90){
					if(im.GetItemIndex() != 4)im.SetItem(4);
					im.NewOne(posX, posY, 4, 1.0f);
				}
				else if(seed > 90 && seed <= 100){
					if(im.GetItemIndex() != 1)im.SetItem(1);
					im.NewOne(posX, posY, 1, size);
				}
			}
		}
	}

	//爆分
	public static void MakeItemAutoCoin(float posX, float posY, int num){
		// Spawns only when the point lies strictly inside the game window. A point on an edge or
		// outside spawns nothing, and Rank plays no part here.
		if ((posX > 0 && posX < HbeConfig.GAME_WINDOW_WIDTH) &&
			(posY > 0 && posY < HbeConfig.GAME_WINDOW_HIGHT)) {
			for (int i = 0; i < num; i++) {
				GameItem im = StageManager.I_S.GetFreeElement();
				if(im.GetItemIndex() != 1) im.SetItem(1);
				im.NewOne(posX, posY, 1, 1.0f);
				// Each coin is marked for auto-collection after NewOne has set it up.
				im.SetAutoEat(true);				
			}
		}
	}

	//100%出破幻
	public static void MakeItemWing(float posX, float posY){
		// Always spawns exactly one kind-5 item at scale 1.0, with no Rank or bounds check.
		GameItem im = StageManager.I_S.GetFreeElement();
		if(im.GetItemIndex() != 5)im.SetItem(5);
		im.NewOne(posX, posY, 5, 1.0f);
	}

}
