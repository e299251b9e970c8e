// Stand-in for cocos2d-android's CCAnimate: keeps its animation; nothing is played.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;

public class CCAnimate {
	final CCAnimation animation;
	/**
	 * Only stored here, whereas cocos2d restores the sprite's first frame on stop.
	 */
	final boolean restoreOriginalFrame;

	CCAnimate(CCAnimation animation, boolean restoreOriginalFrame) {
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(animation, restoreOriginalFrame);
	}
}
