/*
 * Base for menu pages: stores a page's top-left position, size and opacity, and provides stepwise
 * fade-in and fade-out.
 */
package RenvoZo;

/*
 * 新游戏界面基类，其他游戏界面与其相似，也可从中继承
 */
public abstract class Page_Base {
	/**左上角*/
	protected float P_X;
	protected float P_Y;
	protected float _width;
	protected float _height;
	protected int _optical = 0;
	protected boolean _isStartPage = true;
	protected boolean _isEndPage = false;
	
	public float GetPosX() {
        return P_X;
    }

    public float GetPosY() {
        return P_Y;
    }

    public float GetWidth() {
        return _width;
    }

    public float GetHeight() {
        return _height;
    }

    public int GetOptical() {
        return _optical;
    }
    
    public void Update(){}
    
    public void Draw(){}
    
    /**
     * Raises opacity by 26 per call while _isStartPage is set and returns true while still fading.
     * From 0 it returns true nine times; the tenth call reaches 260, clamps to 255, clears the
     * flag and returns false.
     */
    protected boolean StartPage() {
        if (_isStartPage) {
            _optical += 26;
            if (_optical < 255) {
                return true;
            } else if (_optical >= 255) {
                _isStartPage = false;
                _optical = 255;
                return false;
            }
        }
        return false;
    }

    /**
     * Mirrors StartPage, but _isEndPage starts false, so a fade-out runs only after it is set.
     * From 255, the tenth call reaches -5, clamps to 0 and returns false.
     */
    protected boolean EndPage() {
        if (_isEndPage) {
            _optical = (int) (_optical - 26f);
            if (_optical > 0) {
                return true;
            } else if (_optical <= 0) {
                _isEndPage = false;
                _optical = 0;
                return false;
            }
        }
        return false;
    }
}
