/*
 * Plays a numbered frame sequence on one CCSprite. setParamers loads frames named nameStr plus a
 * zero-padded number into a CCAnimation and shows the first one. Each updateSprite call then
 * advances one frame every sleepCount calls and redraws the sprite at the stored position.
 * isDestory turns true once the last frame is reached. setParamers must run before updateSprite,
 * because it fills count and the animation.
 */
package com.game.info;

import com.game.common.Global;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class AnimateDef {
	public CCSprite sprite;
	public int index;
	public int sleepCount;
	public int sleepIndex;
	public int count;
	public float x, y,r;
	public String nameStr;
	public boolean isDestory;
	CCAnimation mImageAnimation;
	public CGPoint anchor;
	
	public AnimateDef(){
		sprite = new CCSprite();
		index = 0;
		sleepCount = 1;
		sleepIndex = 0;
		r = 0;
		isDestory = false;
		anchor = CGPoint.make(0.5f, 0.5f);
	}
	public void setParamers(String _nameStr, float _x, float _y,
			float _r, CGPoint ap, int _count) {
		// 设置参数
		index = 1;
		nameStr = _nameStr;
		x = _x;
		y = _y;
		r = _r;
		anchor = ap;
		count = _count;
		mImageAnimation = CCAnimation.animation(_nameStr);
		String str;

		// Frame numbers start at 1 and are padded to four digits, so i = 7 gives nameStr + "0007"
		// and i = 42 gives nameStr + "0042".
		for (int i = 1; i <= _count; i++) {
			if (i < 10)
				str = nameStr + "000" + i;
			else if (i < 100)
				str = nameStr + "00" + i;
			else
				str = nameStr + "0" + i;
			mImageAnimation.addFrame(Global.SHImageString(str));
		}
		sprite.setDisplayFrame(mImageAnimation.frames().get(index-1));
		sprite.setScale(Global.SCALE_IMAGE_ORIGIN);
		sprite.setAnchorPoint(anchor);
		sprite.setRotation(r);
		sprite.setPosition(_x * Global.SCALE_SCREEN_WIDTH, _y * Global.SCALE_SCREEN_HEIGHT);
	}

	public void updateSprite(){
		sleepIndex++;
		if (sleepIndex >= sleepCount) {
			sleepIndex = 0;
			// Wraps index within 1..count. With count 3 it goes 1, 2, 3, then 3 % 3 + 1 = 1.
			// Reaching count sets isDestory, which stays true after the wrap.
			index = index % count + 1;
			if (index == count)
				isDestory = true;
		}		
		sprite.setDisplayFrame(mImageAnimation.frames().get(index-1));
		sprite.setScale(Global.SCALE_IMAGE_ORIGIN);
		sprite.setAnchorPoint(anchor);
		sprite.setRotation(r);
		sprite.setPosition(x * Global.SCALE_SCREEN_WIDTH, y * Global.SCALE_SCREEN_HEIGHT);
	}
	
	public boolean getDestory(){
		return isDestory;
		
	}
}
