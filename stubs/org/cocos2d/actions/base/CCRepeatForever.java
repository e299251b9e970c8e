// Stand-in for cocos2d-android's CCRepeatForever: keeps the action it repeats; nothing is played.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCAnimate;

public class CCRepeatForever {
	final CCAnimate other;

	CCRepeatForever(CCAnimate other) {
		this.other = other;
	}

	public static CCRepeatForever action(CCAnimate other) {
		return new CCRepeatForever(other);
	}
}
