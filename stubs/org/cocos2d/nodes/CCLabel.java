// Stand-in for cocos2d-android's CCLabel: a sprite that keeps its text, font and colour. Nothing
// is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite {
	final String text;
	final String fontName;
	final float fontSize;
	ccColor3B color;

	CCLabel(String text, String fontName, float fontSize) {
		this.text = text;
		this.fontName = fontName;
		this.fontSize = fontSize;
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontName, fontSize);
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
