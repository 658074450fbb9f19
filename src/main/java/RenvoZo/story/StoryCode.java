/*
 * One story instruction: an opcode, the object it acts on, and a float duration or an int
 * interrupt value.
 */
package RenvoZo.story;

class StoryCode {
	public final static  int  SHOW = 1;
	public final static int	  HIDE = 2;
	public final static int   WAIT = 3;
	public final static int   INTERRUPT = 4;
	
	
	int     _op;
	Object  _var;
	/**
	 * Only the float constructor sets this; the int constructor leaves it 0.
	 */
	float   _value;
	/**
	 * Only the int constructor sets this; it is the value passed to the interrupt callback.
	 */
	int		_ivalue;
	
	public StoryCode(int op,Object var,float value){
		_op = op;
		_var = var;
		_value = value;
	}
	
	public StoryCode(int op,Object var,int value){
		_op = op;
		_var = var;
		_ivalue = value;
	}
}
