// Stand-in for cocos2d-android's CCMenuItem: calls its selector on its target, with itself as the
// sender, while it is enabled.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	final CCNode target;
	final String selector;
	private boolean isEnabled = true;

	CCMenuItem(CCNode target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	public void setIsEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void activate() {
		call(target, selector, Object.class, this);
	}
}
