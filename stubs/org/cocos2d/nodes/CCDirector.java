// Stand-in for cocos2d-android's CCDirector: it keeps the view and its activity, runs the running
// scene's selectors from a frame loop on the main Looper, and hands touches to menu items and
// touch-enabled layers. It draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class CCDirector implements Runnable {
	private static final CCDirector sharedDirector = new CCDirector();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private View view;
	private CCScene runningScene;
	private CCMenuItem selectedItem;
	private boolean isPaused;
	private long lastTick;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		this.view = view;
		handler.removeCallbacks(this);
		lastTick = SystemClock.uptimeMillis();
		handler.post(this);
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	public void replaceScene(CCScene scene) {
		runningScene = scene;
		selectedItem = null;
		if (!(scene instanceof CCFadeTransition)) {
			CCNode layer = scene.children.isEmpty() ? scene : scene.children.get(0);
			Log.i("cocos2d", "running " + layer.getClass().getSimpleName());
		}
	}

	public void pause() {
		isPaused = true;
	}

	public void resume() {
		isPaused = false;
	}

	/** With the activity: the stand-in has no GL thread to pause, so it holds the frame loop. */
	public void onPause() {
		pause();
	}

	public void onResume() {
		resume();
	}

	/** From the view's top-left origin to the bottom-left one. */
	public CGPoint convertToGL(CGPoint point) {
		return CGPoint.make(point.x, view.getHeight() - point.y);
	}

	/** One frame: about 60 a second, dt from the clock. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTick) / 1000f;
		lastTick = now;
		handler.postDelayed(this, 16);
		CCScene scene = runningScene;
		if (isPaused || scene == null)
			return;
		for (CCNode node : nodes(scene))
			node.tick(dt, scene);
	}

	public void onTouch(MotionEvent event) {
		CCScene scene = runningScene;
		if (scene == null)
			return;
		if (event.getAction() == MotionEvent.ACTION_UP && selectedItem != null) {
			CCMenuItem item = selectedItem;
			selectedItem = null;
			item.activate();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			CGPoint p = convertToGL(CGPoint.make(event.getX(), event.getY()));
			List<CCNode> nodes = nodes(scene);
			for (int i = nodes.size() - 1; i >= 0 && selectedItem == null; i--) {
				if (nodes.get(i) instanceof CCMenuItem && hits((CCMenuItem) nodes.get(i), p))
					selectedItem = (CCMenuItem) nodes.get(i);
			}
			if (selectedItem != null)
				return;
			for (CCNode node : nodes) {
				if (node instanceof CCLayer && node.isTouchEnabled_ && node.root() == runningScene)
					((CCLayer) node).ccTouchesBegan(event);
			}
		}
	}

	private static List<CCNode> nodes(CCScene scene) {
		List<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) scene).collect(nodes);
		return nodes;
	}

	/** Hit test on a visible, enabled item's position, anchor, content size and scale. */
	private static boolean hits(CCMenuItem item, CGPoint p) {
		if (!item.isEnabled())
			return false;
		float x = 0, y = 0;
		for (CCNode node = item; node != null; node = node.parent) {
			if (!node.visible)
				return false;
			x += node.x;
			y += node.y;
		}
		float w = item.width * Math.abs(item.scaleX), h = item.height * Math.abs(item.scaleY);
		float left = x - item.anchorX * w, bottom = y - item.anchorY * h;
		return p.x >= left && p.x <= left + w && p.y >= bottom && p.y <= bottom + h;
	}
}
