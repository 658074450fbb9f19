package RenvoZo;

/**
 * @fileName : State.java
 * @Description :罗列游戏中可能的状态，通过统一标准数字，方便可读性和修改，减少维护成本
 */
public final class State {
	/*
	 * 场景的描述： 退出游戏场景,0, 开启场景,1, 主菜单场景,2, 加载场景,3, 剧情场景,4, 游戏可运行场景,5, 清理关卡场景,6, 剧情表,7
	 */
	public final class StateMain {
		/**
		 * Values 0 to 7 stay apart from GameState (100 to 106) and MenuState (NONE and 200 to
		 * 205), so a code from one group never equals one from another.
		 */
		public final static int EXIT_GAME = 0, 
								OPEN_GAME = 1, 
								MENU_GAME = 2, 
								LOADING_GAME = 3,
								PLAYSTORY_GAME = 4, 
								GAMELOOP_GAME = 5, 
								CLEANSTAGE_GAME = 6,
								STORY_TABLE = 7;
	}

	/*
	 * 菜单选项状态选择器
	 */
	public final class MenuState {
		public final static int NONE = -1, 
								NEW_GAME = 200, 
								CONTINUE_GAME = 201, 
								SCORE = 202,
								SETTINGS = 203, 
								TEAMINFO = 204, 
								HELP = 205;
	}
	/*
	 * 游戏中的状态表示标志
	 */
	public final class GameState {
		public final static int LOOPGAME =	 	100,		// 游戏主循环的状态表示
								PAUSE =	 		101,		// 游戏暂停
								ONEVENT = 		102,		// 剧情事件中
								BOSS = 			103,		// boss状态中
								KILLBOSS =		104,		// boss打死后
								BACKTOMENU =	105,		// 直接回到主菜单
								GAMEOVER =		106;		//	游戏结束
	}
}
