/*
 * Builds a story script as a list of instructions plus a map from names to slices. begin() must
 * run first because it creates both collections. Slices must then be created before any show or
 * hide that names them. show and hide look up the slice when the instruction is added, so an
 * unknown name stores null, and the VM fails when it reaches that instruction. release() drops
 * both collections, so begin() is needed again before any further use.
 */
package RenvoZo.story;

import game.hummingbird.helper.HbeResourceManager;
import game.hummingbird.helper.HbeSprite;

import java.util.ArrayList;
import java.util.TreeMap;

/*
 *  Story  Byte code Segment 
 * */
class StoryExe {
	//   Byte code segment
	ArrayList<StoryCode>	  _codeSeg;
	TreeMap<String,StorySlice> _sliceMap;
	
	
	public void    release(){
		_codeSeg = null;
		_sliceMap = null;
	}
	
	//   Create byte code segment of storyboard
	public void    begin(){
		_codeSeg = new ArrayList<StoryCode>();
		_sliceMap = new TreeMap<String,StorySlice>();
	}
	
	//   Create a storyboard slice 
	public void    createSlice(String sVar,String tVar,HbeResourceManager rm, float posX,float posY,float w,float h){
		createSlice(sVar,tVar,rm,posX,posY,w,h,0);
	}
	
	public void    createSlice(String sVar,String tVar,HbeResourceManager rm, float posX,float posY,float w,float h,int userData){
		HbeSprite sp = rm.getSprite(tVar);
		StorySlice s = new StorySlice(sp,posX,posY,w,h,userData);
		// Reusing a name replaces the map entry, but instructions already added keep the earlier
		// slice object.
		_sliceMap.put(sVar,s);
	}
	
	public void    createSlice(String sVar,String tVar,HbeResourceManager rm, float posX,float posY){
		HbeSprite sp = rm.getSprite(tVar);
		// Without an explicit size, the slice takes the sprite's texture rectangle width and
		// height.
		StorySlice s = new StorySlice(sp,posX,posY,sp.getTextureRectW(),sp.getTextureRectH());
		_sliceMap.put(sVar,s);
	}
	
	
	//   Add byte code show to storyboard
	public void    show(String var,float delta){
		_codeSeg.add(new StoryCode(StoryCode.SHOW,_sliceMap.get(var),delta));
	}
	
	
	//   Add byte code wait to storyboard
	public void    wait(float delta){
		_codeSeg.add(new StoryCode(StoryCode.WAIT,null,delta));
	}
	
	//   Add byte code hide to storyboard
	public void    hide(String var,float delta){
		_codeSeg.add(new StoryCode(StoryCode.HIDE,_sliceMap.get(var),delta));
	}
	
	
	public void    debugInterrupt(InterruptService is){
		// Emits interrupt value 1, which StoryStage.interrupt treats as the end-of-page stop while
		// skipping.
		_codeSeg.add(new StoryCode(StoryCode.INTERRUPT,is,(int)1));
	}
	
	public void    customInterrupt(InterruptService is,int v){
		_codeSeg.add(new StoryCode(StoryCode.INTERRUPT,is,v));
	}
}
