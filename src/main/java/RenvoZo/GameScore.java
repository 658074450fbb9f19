/*
 * Keeps a six-slot high-score table in the engine's ini store, under section "ScoreRecord" with
 * keys "No:1" to "No:6". Each entry is stored as name#score#date;. The constructor creates empty
 * slots and then loads them with ReadRecordFile, which falls back to built-in defaults for missing
 * keys. A finished game's result is set into _gameScore, and WriteRecordFile merges it into the
 * stored table. _recentRecord is not updated by writing, so it matches the store again only after
 * ReadRecordFile runs.
 */
package RenvoZo;

import game.hummingbird.core.HbEngine;
import game.hummingbird.helper.HbeHelper;

public class GameScore {
	public class ScoreData {
		public String _name; //玩家名称
		public String _date; // 游戏时间
		public int _score; // 分数
	    public ScoreData(){
	    	_name = new String();
	    	_date = new String();
	    	_score = 0;
	    }
		/**
		 * Copies the three fields into this object, so the caller's object stays separate
		 * afterwards.
		 */
		public void Copy(ScoreData sd) {
			_name = sd._name;
			_score = sd._score;
			_date = sd._date;
		}
	}
	/**
	 * Slot k holds key "No:(k+1)". WriteRecordFile ranks against these slots in order, so they are
	 * expected to run from highest score to lowest.
	 */
	private ScoreData[]  _recentRecord = new ScoreData[6];
	private ScoreData    _gameScore;    // 本场游戏的成绩纪录
	public GameScore() {
		for(int i =0;i<6;i++){
			_recentRecord[i] = new ScoreData();
		}
		_gameScore = new ScoreData();
		ReadRecordFile();
	}
	// 获得玩家姓名
	private String GetDataName(String data) {
		char[] tempC = data.toCharArray();
		StringBuilder tempName = new StringBuilder();
		for (int i = 0; i < data.length();i++){
			if (tempC[i] == '#')break;
			tempName.append(tempC[i]);
		}
		 
		return tempName.toString();
	}
	// 获得游戏分数
	private int GetDataScore(String data){
		char[] tempC = data.toCharArray();
		StringBuilder tempName = new StringBuilder();
		int j = 0;
		for (int i = 0; i < data.length();i++){
			switch(j){
			case 0:
				if (tempC[i] == '#') j = 1;
				break;
			case 1:
				if (tempC[i] == '#') {
					j = 2;
				}
				else{
					tempName.append(tempC[i]);
				}
				break;
			}
			if (j == 2)break;
		}
		return  HbeHelper.GetCalculate().CastStringToInt(tempName.toString());
	}
	// 获得游戏纪录日期
	private String GetDataDate(String data){
		char[] tempC = data.toCharArray();
		StringBuilder tempName = new StringBuilder();
		int j = 0;
		for (int i = 0; i < data.length();i++){
			switch(j){
			case 0:
				if (tempC[i] == '#') j = 1;
				break;
			case 1:
				if (tempC[i] == '#') j = 2;
				break;
			case 2:
				if (tempC[i] != ';'){
					tempName.append(tempC[i]);
				}
				else{
					j = 3;
				}
				break;
			}
			if (j == 3)break;
		}
		return  tempName.toString();
	}
	/// 清除游戏所有记录，且恢复出厂设置
	public void ClearRecord() {
		int i;
		for ( i = 1; i <= 6; i++) {
			String temp = new String();
			if (i % 2 == 0) {
     			temp = "Robint#" ;
				temp += 39000 - 3000*i;
				temp += "#";
				temp += "2010/10/22;";
			} else {
				temp = "Lasia#" ;
				temp += 39000 - 3000*i;
				temp += "#";
				temp += "2010/10/22;";
			}
	    	    	
			String temp1 = new String();
			temp1 = "No:";
			temp1 += i;

			HbEngine.iniSetString("ScoreRecord", temp1,temp);
		}
	}

	/// 重新设定玩家的分数，以便得到最新的游戏排名数据
	public void ResetScore() {
		_gameScore._score = 0;
	}

	////// <Summary>
	/// 获取游戏里的历史分数
	/// </Summary>
	public void ReadRecordFile() {
		// The default built here is used only when the key is absent from the store. It is then
		// parsed like any stored entry.
		int i;
		for (i = 1; i <= 6; i++) {
			String temp = new String();
			if (i % 2 == 0) {
				temp = "Robint#" ;
				temp += 39000 - 3000*i;
				temp += "#";
				temp += "2010/10/22;";
			} else {
				temp = "Lasia#" ;
				temp += 39000 - 3000*i;
				temp += "#";
				temp += "2010/10/22;";
			}
			
			String temp1 = new String();
			temp1 = "No:";
			temp1 += i;
						
			String temp2 = new String();
			temp2 = HbEngine.iniGetString("ScoreRecord", temp1, temp);
			_recentRecord[i - 1]._name = GetDataName(temp2);
			_recentRecord[i - 1]._score = GetDataScore(temp2);
			_recentRecord[i - 1]._date = GetDataDate(temp2);
		}
	}

	/// <summary>
	/// 将游戏的成绩数据更新到游戏分数文件
	/// </summary>
	public void WriteRecordFile() {
		// j turns 1 once the current score has been placed; the later slots then take the records
		// shifted down by one.
		int i, j = 0;
		for (i = 1; i <= 6; i++) {
		   String temp = new String();
		   String temp1 = new String();
			// Take a table of 36000, 33000, 30000, 27000, 24000, 21000 and a score of 31000. Slots
			// 1 and 2 are rewritten unchanged. Slot 3 gets the new score. Slots 4 to 6 get the old
			// slots 3 to 5, and the old 21000 is dropped. A score equal to a slot's score goes
			// below that slot, because the test is strict.
			if (_gameScore._score >  _recentRecord[i - 1]._score && j == 0) {
				j = 1;
				temp = _gameScore._name;
				temp += "#";
				temp += _gameScore._score;
				temp += "#";
				temp += _gameScore._date;
				temp += ";";

				temp1 = "No:";
				temp1 += i;

				HbEngine.iniSetString("ScoreRecord", temp1,temp);				
			}  else if (_gameScore._score <= _recentRecord[i - 1]._score && j == 0) {
				temp = _recentRecord[i - 1]._name;
				temp += "#";
				temp += _recentRecord[i - 1]._score;
				temp += "#";
				temp += _recentRecord[i - 1]._date;
				temp += ";";

				temp1 = "No:";
				temp1 += i;		
				
				HbEngine.iniSetString("ScoreRecord", temp1,temp);
			} else if (j == 1) {
				// With j at 1 this index is i-2, the slot just above in the old table.
				temp = _recentRecord[i - j - 1]._name;
				temp += "#";
				temp += _recentRecord[i - j - 1]._score;
				temp += "#";
				temp += _recentRecord[i - j - 1]._date;
				temp += ";";

				temp1 = "No:";
				temp1 += i;

				HbEngine.iniSetString("ScoreRecord", temp1,temp);
			} 
		}               
	}

	/**
	 * Returns the live object, so changes the caller makes to it alter the next WriteRecordFile.
	 */
	public ScoreData GetGameScore() {
		return _gameScore;
	}

	/**
	 * Returns the internal array, not a copy.
	 */
	public ScoreData[] GetGameScoreHistory() {
		return _recentRecord;
	}

	public void SetGameScore(ScoreData score) {
		_gameScore.Copy(score);
	}

	public void SetGameScore(String Name,int Score,String Data) {
		_gameScore._name = Name;
		_gameScore._date = Data;
		_gameScore._score = Score;
	}
}
