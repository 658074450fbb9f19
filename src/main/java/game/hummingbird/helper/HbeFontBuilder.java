/*
 * Renders a string to a transparent bitmap one character per fixed-width cell, turns the bitmap
 * into an engine texture and wraps that texture in a sprite for drawing. Each constructor records
 * its settings in a FontBuilderStruct and appends it to the shared static list. It then measures
 * the text, draws it and loads the texture. SetText repeats the measuring and drawing with the
 * stored settings and swaps the sprite's texture. DrawFont draws the sprite at the scale given to
 * SetScale, and DeleteFontTexture frees the texture and drops the struct from the list.
 */
package game.hummingbird.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import game.hummingbird.core.HbEngine;
import game.hummingbird.core.HbeTexture;

import java.util.ArrayList;
import java.util.List;

public class HbeFontBuilder
{
    /**
     * Settings a builder needs to redraw its text later; the builder keeps it as fontProperities,
     * and the same object is held in FontBuilderLib.
     */
    public class FontBuilderStruct
    {
        public String Text;
        /**
         * Multiplier on the font size giving each character's horizontal cell width; 1.0 makes
         * cells exactly the font size wide.
         */
        public float Tracking;
        /**
         * Multiplier on the font size giving the vertical step from one line's baseline to the
         * next.
         */
        public float Spacing;
        public int FontSize;
        public HbeColorRGB FontColor;

        public FontBuilderStruct(String text, int sizeFont, float tracking, float spacing, HbeColorRGB color, Typeface fontType, int fontID)
        {
            this.Tracking = 1.0f;
            this.Spacing = 1.0f;
            this.Text = text;
            this.Tracking = tracking;
            this.Spacing = spacing;
            this.FontColor = color;
            this.FontSize = sizeFont;
            this.FontType = fontType;
            this.FontID = fontID;
        }

        public Typeface FontType;
        /**
         * Copied into the texture's ID; the constructors pass the list size at creation, which
         * matches the entry's list index only while no earlier entry is removed.
         */
        public int FontID;
    }

    /**
     * Shared by every builder; entries are added by each constructor and removed only by
     * DeleteFontTexture.
     */
    public static List<FontBuilderStruct> FontBuilderLib = new ArrayList<FontBuilderStruct>();     //全局的字库资源堆栈，可方便对资源进行释放处理

    /**
     * Colour arrives as separate channel ints; Paint.setARGB takes them alpha first, while
     * HbeColorRGB is built with alpha last.
     */
    public HbeFontBuilder(String text, int sizeFont, float tracking, float spacing, int ColorA, int ColorR, int ColorG, int ColorB)
    {				
        HbeColorRGB color = new HbeColorRGB(ColorR, ColorG, ColorB, ColorA);
        fontProperities = new FontBuilderStruct(text, sizeFont, tracking, spacing, color, Typeface.create("微软雅黑", Typeface.NORMAL), FontBuilderLib.size());
        FontBuilderLib.add(fontProperities);
					  
        // Measures the text: maxHeight counts newline characters, which is the number of extra
        // lines, and maxLength counts the characters in the longest line; for "ab\ncde" the loop
        // ends with maxHeight 1 and maxLength 3.
        int maxLength = 0;
        int maxHeight = 0;
        int tempLen = 0;
        int pos, len = text.length();
        for(pos=0; pos < len; pos++)
        {
            if (text.charAt(pos) == '\n')
            {             
                maxHeight++;
								
                if (tempLen > maxLength)
                {
                    maxLength = tempLen;
                }
				
                tempLen = 0;
                }
            else
            {
                tempLen++;
            }
								
            // If no newline has set maxLength by the last character, it is set to len - 1; the
            // extra sizeFont in the width formula then gives exactly len cells for a single line.
            if (pos == (len - 1) && maxLength == 0)
            {
                maxLength = len - 1;
            }
            else if (pos == (len - 1) && tempLen > maxLength)
            {
                maxLength = tempLen;
            }
        }
		
        // Width is maxLength + 1 cells plus one pixel, and height is maxHeight + 1 lines plus one
        // pixel with 10% added; for "ab\ncde" at size 20 with tracking and spacing 1 this gives 81
        // by 45, since 45.1 is truncated. A tracking or spacing of 0 gives a zero size, which
        // createBitmap rejects with IllegalArgumentException.
        int w = (int)((maxLength*sizeFont+sizeFont+1) * tracking);
        int h = (int)((maxHeight*sizeFont+sizeFont+1) * spacing*1.1f);               
					  
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Sets every pixel to fully transparent so that only the glyphs show when the texture is
        // drawn.
        bitmap.eraseColor(0x00000000);
					  
        Paint textPaint = new Paint();
        textPaint.setTypeface(fontProperities.FontType);
        textPaint.setTextSize(sizeFont);
        textPaint.setAntiAlias(true);
        textPaint.setARGB(ColorA, ColorR, ColorG, ColorB);
					  
        // y starts at sizeFont because drawText places text on its baseline, which leaves room for
        // the first line above it. x and y are ints, so each float step is truncated after the
        // addition; at size 15 with tracking 1.5 the characters land at 0, 22 and 44.
        int i, x = 0, y = sizeFont;
        char[] tempChar = new char[1];
        for(i=0; i < len; i++)
        {
            if (text.charAt(i) == '\n')
            {
                y += sizeFont * spacing;
                x = 0;
            }
            else
            {
                // Each character is drawn on its own at the left edge of its cell, so the layout
                // ignores glyph widths and every character gets the same advance.
                tempChar[0] = (char)text.charAt(i);
                canvas.drawText(tempChar, 0, 1, x, y, textPaint);
                x += sizeFont*tracking;
            }
        }
					  					  
        // The bitmap is handed to the engine as a texture, whose ID is overwritten with this
        // builder's FontID; the sprite spans the texture's whole rectangle.
        _tempFTexture = HbEngine.textureLoad(bitmap, "nullFont");
        _tempFTexture.ID = fontProperities.FontID;
        fontString = new HbeSprite(_tempFTexture,_tempFTexture.left,_tempFTexture.top,_tempFTexture.width,_tempFTexture.height);
          				
    }
	
    /**
     * Same steps as the ARGB constructor, but the colour comes from an HbeColorRGB whose a, r, g
     * and b fields are cast to int for the paint, and the "system" family is requested.
     */
    public HbeFontBuilder(String text, int sizeFont, float tracking, float spacing, HbeColorRGB color)
    {
        fontProperities = new FontBuilderStruct(text, sizeFont, tracking, spacing, color, Typeface.create("system", Typeface.NORMAL), FontBuilderLib.size());
        FontBuilderLib.add(fontProperities);
							
        int maxLength = 0;
        int maxHeight = 0;
        int tempLen = 0;
        int pos, len = text.length();
        for(pos=0; pos < len; pos++)
        {
            if (text.charAt(pos) == '\n')
            {             
                maxHeight++;
								
                if (tempLen > maxLength)
                {
                    maxLength = tempLen;
                }
				
                tempLen = 0;
                }
            else
            {
                tempLen++;
            }
								
            if (pos == (len - 1) && maxLength == 0)
            {
                maxLength = len - 1;
            }
            else if (pos == (len - 1) && tempLen > maxLength)
            {
                maxLength = tempLen;
            }
        }
		
        int w = (int)((maxLength*sizeFont+sizeFont+1) * tracking);
        int h = (int)((maxHeight*sizeFont+sizeFont+1) * spacing*1.1f);               
							
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(0x00000000);
							
        Paint textPaint = new Paint();
        textPaint.setTypeface(fontProperities.FontType);
        textPaint.setTextSize(sizeFont);
        textPaint.setAntiAlias(true);
        textPaint.setARGB((int)color.a, (int)color.r, (int)color.g, (int)color.b);					
							
        int i, x = 0, y = sizeFont;
        char[] tempChar = new char[1];
        for(i=0; i < len; i++)
        {
            if (text.charAt(i) == '\n')
            {
                y += sizeFont * spacing;
                x = 0;
            }
            else
            {
                tempChar[0] = (char)text.charAt(i);
                canvas.drawText(tempChar, 0, 1, x, y, textPaint);
                x += sizeFont*tracking;
            }
        }
							
        _tempFTexture = HbEngine.textureLoad(bitmap, "nullFont");
        _tempFTexture.ID = fontProperities.FontID;
        fontString = new HbeSprite(_tempFTexture,_tempFTexture.left,_tempFTexture.top,_tempFTexture.width,_tempFTexture.height);
	
    }
	
    /**
     * Same steps again with a caller-chosen Typeface, which is stored in the struct and also set
     * on the paint directly.
     */
    public HbeFontBuilder(String text, int sizeFont, float tracking, float spacing, HbeColorRGB color, Typeface FontType)
    {
        fontProperities = new FontBuilderStruct(text, sizeFont, tracking, spacing, color, FontType, FontBuilderLib.size());
        FontBuilderLib.add(fontProperities);
							
        int maxLength = 0;
        int maxHeight = 0;
        int tempLen = 0;
        int pos, len = text.length();
        for(pos=0; pos < len; pos++)
        {
            if (text.charAt(pos) == '\n')
            {             
                maxHeight++;
								
                if (tempLen > maxLength)
                {
                    maxLength = tempLen;
                }
				
                tempLen = 0;
                }
            else
            {
                tempLen++;
            }
								
            if (pos == (len - 1) && maxLength == 0)
            {
                maxLength = len - 1;
            }
            else if (pos == (len - 1) && tempLen > maxLength)
            {
                maxLength = tempLen;
            }
        }
		
        int w = (int)((maxLength*sizeFont+sizeFont+1) * tracking);
        int h = (int)((maxHeight*sizeFont+sizeFont+1) * spacing*1.1f);               
							
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(0x00000000);
							
        Paint textPaint = new Paint();
        textPaint.setTypeface(FontType);
        textPaint.setTextSize(sizeFont);
        textPaint.setAntiAlias(true);
        textPaint.setARGB((int)color.a, (int)color.r, (int)color.g, (int)color.b);					
							
        int i, x = 0, y = sizeFont;
        char[] tempChar = new char[1];
        for(i=0; i < len; i++)
        {
            if (text.charAt(i) == '\n')
            {
                y += sizeFont * spacing;
                x = 0;
            }
            else
            {
                tempChar[0] = (char)text.charAt(i);
                canvas.drawText(tempChar, 0, 1, x, y, textPaint);
                x += sizeFont*tracking;
            }
        }
							
        _tempFTexture = HbEngine.textureLoad(bitmap, "nullFont");
        _tempFTexture.ID = fontProperities.FontID;
        fontString = new HbeSprite(_tempFTexture,_tempFTexture.left,_tempFTexture.top,_tempFTexture.width,_tempFTexture.height);
	
    }
	
    /**
     * Only stores the value; it takes effect on the next DrawFont, and the default of 1.0 draws at
     * texture size.
     */
    public void SetScale(float _scale)
    {
        _fScale = _scale;
    }
	
    /**
     * Redraws the text with the stored size, tracking, spacing, colour and typeface, using the
     * same measuring and drawing steps as the constructors. The existing sprite keeps its place
     * but is given the new texture.
     */
    public void SetText(String text)
    {
        // indexOf compares with equals, which FontBuilderStruct does not override, so this finds
        // fontProperities itself; after DeleteFontTexture the index is -1 and get throws
        // IndexOutOfBoundsException.
        FontBuilderLib.get(FontBuilderLib.indexOf(fontProperities)).Text = text;
        fontProperities.Text = text;
									
        int maxLength = 0;
        int maxHeight = 0;
        int tempLen = 0;
        int pos, len = text.length();
        for(pos=0; pos < len; pos++)
        {
            if (text.charAt(pos) == '\n')
            {             
                maxHeight++;
								
                if (tempLen > maxLength)
                {
                    maxLength = tempLen;
                }
				
                tempLen = 0;
                }
            else
            {
                tempLen++;
            }
								
            if (pos == (len - 1) && maxLength == 0)
            {
                maxLength = len - 1;
            }
            else if (pos == (len - 1) && tempLen > maxLength)
            {
                maxLength = tempLen;
            }
        }
		
        // Same size formula as the constructors, with every input read from the stored settings.
        int w = (int)((fontProperities.FontSize+fontProperities.FontSize*maxLength+1) * fontProperities.Tracking);
        int h = (int)((fontProperities.FontSize+fontProperities.FontSize*maxHeight+1) * fontProperities.Spacing*1.1f);               
				
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(0x00000000);					  
					  
        Paint textPaint = new Paint();
        textPaint.setTypeface(fontProperities.FontType);
        textPaint.setTextSize(fontProperities.FontSize);
        textPaint.setAntiAlias(true);
        textPaint.setARGB((int)fontProperities.FontColor.a, (int)fontProperities.FontColor.r, (int)fontProperities.FontColor.g, (int)fontProperities.FontColor.b);					
					  
        int i, x = 0, y = fontProperities.FontSize;
        char[] tempChar = new char[1];

        for(i=0; i < len; i++)
        {
            if (text.charAt(i) == '\n')
            {
                y += fontProperities.FontSize * fontProperities.Spacing;
                x = 0;
            }
            else
            {
                tempChar[0] = (char)text.charAt(i);
                canvas.drawText(tempChar, 0, 1, x, y, textPaint);
                x += fontProperities.FontSize*fontProperities.Tracking;
            }
        }
					  				
        // The old texture is freed before the new one is loaded; the sprite is then pointed at the
        // new texture and its full rectangle, so DrawFont shows the new text.
        HbEngine.textureFree(_tempFTexture);
        _tempFTexture = HbEngine.textureLoad(bitmap, "nullFont");
        fontString.setTexture(_tempFTexture);
        fontString.setTextureRect(_tempFTexture.left,_tempFTexture.top,_tempFTexture.width,_tempFTexture.height);
	
    }
	
		
    /**
     * Frees the current texture and removes the settings from the shared list; after this, SetText
     * throws because its entry is no longer in the list.
     */
    public void DeleteFontTexture()
    {
        HbEngine.textureFree(_tempFTexture);
        FontBuilderLib.remove(fontProperities);
    }
	
    /**
     * Draws at (x, y) using the scale last passed to SetScale.
     */
    public void DrawFont(float x, float y)
    {
        fontString.renderEX(x,y,_fScale);
    }
	
    /**
     * The texture fontString currently shows; SetText replaces it and DeleteFontTexture frees it.
     */
    private HbeTexture _tempFTexture;
    private FontBuilderStruct fontProperities;
    private HbeSprite fontString;	
    private float _fScale = 1.0f;
}
