/*
 * Plays a fixed three-page storyboard with a skip button. init() loads sounds and sprites, creates
 * the named slices, writes the whole script into a StoryExe and starts a StoryVM on it. It must
 * run before update() and draw() do anything. Each frame, update() reads the skip button and
 * advances the VM by the timer delta times a speed factor. draw() renders the slices the VM
 * currently shows. The VM calls back into interrupt() to play page and slice sounds, and to halt
 * at each page end while a skip is in progress.
 */
package RenvoZo.story;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeColor;
import game.hummingbird.core.HbeSound;
import game.hummingbird.helper.HbeButton;
import game.hummingbird.helper.HbeResourceManager;

import java.util.Collection;
import java.util.Iterator;

public class StoryStage implements InterruptService{

	HbeSound								_pageNext;
	HbeSound								_sliceNext;
	final static  int					PAGE_NEXT = 10;
	final static  int					SLICE_NEXT = 11;
	
	StoryExe							_exe = null;
	StoryVM								_vm = null;
	HbeResourceManager					resManager = null;
	HbeButton							_skipBtn = null;
	/**
	 * Multiplier on the frame delta passed to the VM: 1 normally, and _maxSkipSpeed while
	 * skipping.
	 */
	float								_skipSpeed = 1.0f;
	float								_maxSkipSpeed = 100.0f;
	/**
	 * True from a skip press until the next press resumes. It makes value-1 interrupts halt the VM
	 * and mutes slice sounds.
	 */
	boolean								_bPause;
	/**
	 * Controls whether the skip button is drawn and can be pressed. It is cleared when a skip
	 * starts and set again once the VM halts.
	 */
	boolean								_bButtonEnable; 
	
	public  void    init(){
		_bButtonEnable = true;
		
		_pageNext = HbEngine.soundLoad("Audio/Sound/storyboard_PageNext.ogg");
		_sliceNext = HbEngine.soundLoad("Audio/Sound/storyboard_SliceNext.ogg");
		
		resManager = new HbeResourceManager("story/storytex.script");
		_skipBtn = new HbeButton(resManager.getSprite("button_skip_normal.png"),resManager.getSprite("button_skip_press.png"),170,0);
		_skipSpeed = 1.0f;
		_bPause = false;
		_exe = new StoryExe();
		_exe.begin();
		
		// The full-scene white backdrop gets user data 1, so draw() makes the skip button follow
		// its fade.
		_exe.createSlice("white", "whiteblank.png",resManager,0,0,HbEngine.sysGetSceneWidth(),HbEngine.sysGetSceneHeight(),1);
		
		
		_exe.createSlice("page1_1", "page1_1.png",resManager,0,0);
		_exe.createSlice("page1_2", "page1_2.png",resManager,0,0);
		_exe.createSlice("page1_3", "page1_3.png",resManager,0,99);
		_exe.createSlice("page1_4", "page1_4.png",resManager,0,99);
		_exe.createSlice("page1_5", "page1_5.png",resManager,0,99);
		_exe.createSlice("page1_6", "page1_6.png",resManager,0,250);
		_exe.createSlice("page1_7", "page1_7.png",resManager,138,250);
		
		_exe.createSlice("page2_1", "page2_1.png",resManager,0,0);
		_exe.createSlice("page2_2", "page2_2.png",resManager,110,0);
		_exe.createSlice("page2_3", "page2_3.png",resManager,0,151);
		_exe.createSlice("page2_4", "page2_4.png",resManager,0,151);
		_exe.createSlice("page2_5", "page2_5.png",resManager,0,274);
		_exe.createSlice("page2_6", "page2_6.png",resManager,0,274);
		
		_exe.createSlice("page3_1", "page3_1.png",resManager,0,0);
		_exe.createSlice("page3_2", "page3_2.png",resManager,0,151);
		_exe.createSlice("page3_3", "page3_3.png",resManager,0,274);
		
		
		
		
		//storyboard code
		
		
		_exe.show("white",0.16f);
		_exe.wait(0.33f);
		_exe.customInterrupt(this, PAGE_NEXT);
		
		
		_exe.show("page1_1",0.16f);
		_exe.wait(0.66f);
		_exe.show("page1_2",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page1_3",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page1_4",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page1_5",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page1_6",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page1_7",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(1.3f);
		// Halts the VM here only when a skip is active, so skipping fast-forwards to the end of
		// page 1 at most.
		_exe.debugInterrupt(this);
		
		// The hides have no waits between them, so all page-1 slices start fading in the same
		// frame at different speeds.
		_exe.hide("page1_1",0.06f);
		_exe.hide("page1_2",0.06f);
		_exe.hide("page1_3",0.16f);
		_exe.hide("page1_4",0.16f);
		_exe.hide("page1_5",0.16f);
		_exe.hide("page1_6",0.33f);
		_exe.hide("page1_7",0.33f);
		
		_exe.wait(0.16f);
		
		_exe.show("page2_1",0.16f);
		_exe.customInterrupt(this, PAGE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page2_2",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.66f);
		_exe.show("page2_3",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.33f);
		_exe.show("page2_4",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(1.0f);
		_exe.show("page2_5",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.33f);
		_exe.show("page2_6",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(1.33f);
		
		_exe.debugInterrupt(this);
		
		_exe.hide("page2_1",0.06f);
		_exe.hide("page2_2",0.06f);
		_exe.hide("page2_3",0.16f);
		_exe.hide("page2_4",0.16f);
		_exe.hide("page2_5",0.33f);
		_exe.hide("page2_6",0.33f);
		
		
		_exe.wait(0.16f);
		
		_exe.show("page3_1",0.16f);
		_exe.customInterrupt(this, PAGE_NEXT);
		_exe.wait(0.33f);
		_exe.show("page3_2",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		_exe.wait(0.33f);
		_exe.show("page3_3",0.16f);
		_exe.customInterrupt(this, SLICE_NEXT);
		
		_exe.wait(1.0f);
		_exe.debugInterrupt(this);
		
		_exe.hide("page3_3",0.06f);
		_exe.hide("page3_2",0.2f);
		_exe.hide("page3_1",0.33f);
		_exe.wait(0.33f);
		
		// Fading out the white backdrop also fades the skip button, through the user-data-1 check
		// in draw().
		_exe.hide("white",0.1f);
		_exe.wait(0.16f);
		
		// The VM is created only after the whole script is written, because run() reads the
		// instruction list directly.
		_vm = new StoryVM();
		
		_vm.init(_exe);
	}
	
	public void interrupt(StoryVM vm,int v)
	{
		// debugInterrupt() emits the value 1
		if (v == 1){
			// Halts only when the value-1 interrupt arrives during a skip; in normal play the
			// script runs straight past it.
			if (_bPause)
				vm._bHalt = true;
		}
		else if (v == SLICE_NEXT){
			// Slice sounds are muted while skipping, but page sounds always play.
			if (!_bPause)
				HbEngine.soundPlay(_sliceNext);
		}else if (v == PAGE_NEXT) {
			HbEngine.soundPlay(_pageNext);
		}
		
	}
	
	public void    update(){
		if (_vm == null)
			return;
		// A press while the VM runs starts a skip: time runs 100 times faster, for example a 0.66
		// wait ends after 0.0066 of timer delta, and the button is hidden.
		if ((_vm._bHalt == false) && (_bButtonEnable == true) && (_skipBtn.DeteckJustPressed()== true)){
			_skipSpeed = _maxSkipSpeed;
			_bPause = true;
			_bButtonEnable = false;
		}else if ( (_vm._bHalt == true)  && ( _bButtonEnable == true) && (_skipBtn.DeteckJustPressed() == true) ) {
			_vm._bHalt =  false;
			_bPause = false;
			_skipSpeed = 1.0f;
		}
		
		// Once the skip has reached a halt, the button reappears so the next press can resume.
		if ((_vm._bHalt == true) && (_bButtonEnable == false))
			_bButtonEnable = true;
		// Called even while halted; run() then returns at once without advancing anything.
		_vm.run(HbEngine.timerGetDelta()*_skipSpeed);
	}
	
	public  boolean isFinish()
	{
		// Reports finished when no VM exists, which covers both before init() and after release().
		return _vm!=null? _vm._vmEnd:true;
	}
	
	public  boolean isSkip(){
		return false;
	}
	
	
	public  void    draw(){
		if (_vm == null)
			return;
		
		// TreeMap values come in ascending key order, and keys grow with each new show, so
		// later-shown slices draw on top.
		Collection<StorySlice> col = _vm._showMap.values();
		Iterator<StorySlice> it = col.iterator();
		
		while (it.hasNext()){
			StorySlice s = it.next();
			// Maps the VM's alpha from the 0..1 range to 0..255.
			s._sprite.setTransparent((int)(s._alpha*255));
			s._sprite.renderStretch(s._x,s._y,s._x + s._w,s._y+s._h);
			
			if (s._iuserData == 1){
				_skipBtn.SetTransparent(HbeColor.getA(s._sprite.getColor()));
			}
		}
		
		if (_bButtonEnable == true)
			_skipBtn.Draw();
	}
	
	
	/**
	 * Clears _vm first, so later update() and draw() calls return early and isFinish() reports
	 * true.
	 */
	public  void    release(){
		_vm = null;
		_exe.release();
		_exe = null;
		resManager.release();
		resManager = null;
		_skipBtn = null;
		HbEngine.soundFree(_sliceNext);
		HbEngine.soundFree(_pageNext);
		
		System.gc();
	}
}
