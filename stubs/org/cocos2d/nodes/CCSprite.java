// Stand-in for cocos2d-android's CCSprite: a node showing one frame, whose pixel size becomes the
// node's content size. Nothing is drawn.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
	CCSpriteFrame frame;

	public CCSprite() {
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCSprite sprite(String file) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(CCSpriteFrame.load(file));
		return sprite;
	}

	public CCSpriteFrame displayedFrame() {
		return frame;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		this.frame = frame;
		width = frame.width;
		height = frame.height;
	}
}
