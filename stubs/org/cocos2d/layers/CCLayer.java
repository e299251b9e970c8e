// Stand-in for cocos2d-android's CCLayer: a node that the director hands touches to while
// isTouchEnabled_ is set.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	protected boolean isAccelerometerEnabled_;

	public void setIsAccelerometerEnabled(boolean enabled) {
		isAccelerometerEnabled_ = enabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}
}
