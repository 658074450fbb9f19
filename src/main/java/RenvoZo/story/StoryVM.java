/*
 * Runs a StoryExe script frame by frame. Each run() call either stays halted, counts down the
 * current wait while advancing fades, keeps fading after the script ends, or executes instructions
 * until it meets a WAIT, a halt or the end. SHOW and HIDE only set a slice's fade state and rate;
 * the alpha moves in updateShowMap, which is called only during a wait or after the end, so fades
 * freeze while halted. _showMap holds the visible slices in the order they first appeared, and
 * StoryStage draws from it. init() must precede run().
 */
package RenvoZo.story;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

class StoryVM {
	/**
	 * Index of the next instruction to execute.
	 */
	int					  			_ir;
	boolean			      			_bWait;
	float				  			_wait;
	StoryExe						_exe;
	float							_time;
	boolean							_vmEnd;
	boolean							_bHalt;

	/**
	 * Counter that supplies the increasing _showMap keys.
	 */
	int								_index;
	TreeMap<Integer,StorySlice>		_showMap;
	

	public void  init(StoryExe exe){
		_ir = 0;
		_exe = exe;
		_time = 0;
		_showMap = new TreeMap<Integer,StorySlice>();
		_bWait = false;
		_vmEnd = false;

		_index = 0;
		_bHalt = false;
	}

	public boolean  run(float  delta){
		if (_bHalt)
			return true;
		
		// Delta left over when the wait expires is not carried forward. For example, with a wait
		// of 0.33 and steps of 0.1, the wait goes 0.23, 0.13, 0.03, -0.07, and instructions resume
		// on the following call.
		if (_bWait == true) {
			updateShowMap(delta);
			_wait = _wait - delta;
			if ( _wait<=0)
				_bWait = false;
			_time = _time + delta;
			return true;
		}

		if (_vmEnd){
			updateShowMap(delta);
			_time+=delta;
			return false;

		}

		if (_ir < _exe._codeSeg.size()){
			while (  _bWait == false )
			{
				// An interrupt run earlier in this same loop may have set _bHalt; stopping here
				// leaves _ir on the next instruction.
				if (_bHalt)
					return true;
				
				if (_ir >= _exe._codeSeg.size() ){
					_vmEnd = true;
					return false;
				}
				StoryCode curCode =   _exe._codeSeg.get(_ir);
				if (curCode._op == StoryCode.SHOW){
					StorySlice  s = (StorySlice)curCode._var;
					s._state = StorySlice.FADEIN;
					// The duration becomes a rate: 0.16 gives 6.25, so alpha reaches 1 after 0.16
					// of accumulated delta.
					s._delta = 1.0f/curCode._value;
					s._alpha =(float)0;

					// A slice that is shown again while still in the map keeps its old key and
					// stacking position, with its alpha restarted from 0.
					if (s._bInShow == false){
						s._bInShow = true;
						_showMap.put(new Integer(++_index), s);
					}
				}
				else if (curCode._op == StoryCode.HIDE){
					StorySlice s = (StorySlice)curCode._var;
					s._state = StorySlice.FADEOUT;
					// Fading out starts from the slice's current alpha, not from 1.
					s._delta = 1.0f/curCode._value;
				}
				else if (curCode._op == StoryCode.WAIT){
					_bWait = true;
					_wait = curCode._value;
				}else if (curCode._op == StoryCode.INTERRUPT){
					InterruptService is = (InterruptService)curCode._var;
					// The callback receives this VM, so it can set _bHalt, which the loop checks
					// before the next instruction.
					is.interrupt(this,curCode._ivalue);
				}
				_ir = _ir + 1;
			}
			_time+=delta;
			return true;
		}else {
			_vmEnd = true;
			return false;
		}
	}

	private void         updateShowMap(float delta)
	{
		Collection<StorySlice> col = _showMap.values();
		Iterator<StorySlice> it = col.iterator();
		while (it.hasNext()){
			StorySlice  s = it.next();
			if (s._state == StorySlice.FADEIN){
				s._alpha = s._alpha + s._delta*delta;
				if (s._alpha >= 1.0f){
					s._alpha = 1.0f;
					s._state = StorySlice.SHOW;
				}
			}
			else if (s._state == StorySlice.FADEOUT){
				s._alpha = s._alpha - s._delta*delta;
				if (s._alpha <= 0.0f){
					s._alpha = 0.0f;
					s._state = StorySlice.HIDE;
					s._bInShow = false;
					// Removal goes through the iterator so the TreeMap can be changed during the
					// loop. Clearing _bInShow lets a later show re-add the slice under a new,
					// higher key.
					it.remove();
				}
			}
		}
	}
}
