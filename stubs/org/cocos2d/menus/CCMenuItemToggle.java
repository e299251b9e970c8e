// Stand-in for cocos2d-android's CCMenuItemToggle: switches to its next item, then calls its
// selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

/**
 * Only resizes on selection; cocos2d also swaps the shown child item.
 */
public class CCMenuItemToggle extends CCMenuItem {
	final CCMenuItem[] items;
	private int selectedIndex;

	CCMenuItemToggle(CCNode target, String selector, CCMenuItem[] items) {
		super(target, selector);
		this.items = items;
		setSelectedIndex(0);
	}

	public static CCMenuItemToggle item(CCNode target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		setContentSizeOf(items[index]);
	}

	public int selectedIndex() {
		return selectedIndex;
	}

	@Override
	public void activate() {
		setSelectedIndex((selectedIndex + 1) % items.length);
		super.activate();
	}
}
