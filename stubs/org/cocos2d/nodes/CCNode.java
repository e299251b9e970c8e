// Stand-in for cocos2d-android's CCNode: a tree of nodes with position, scale and visibility, and
// selectors that the director's frame loop calls by reflection. It draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.types.CGPoint;

public class CCNode {
	protected CCNode parent;
	protected final List<CCNode> children = new ArrayList<CCNode>();
	protected int zOrder;
	protected float x, y;
	protected float anchorX, anchorY;
	protected float width, height;
	protected float scaleX = 1, scaleY = 1;
	protected float rotation;
	protected boolean visible = true;
	protected boolean isTouchEnabled_;
	protected final List<CCRepeatForever> actions = new ArrayList<CCRepeatForever>();
	/** selector name -> {interval, time since the last call} */
	private final Map<String, float[]> timers = new LinkedHashMap<String, float[]>();
	private boolean schedulerPaused;

	public void addChild(CCNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		child.zOrder = z;
		child.parent = this;
		children.add(i, child);
	}

	/**
	 * The cleanup flag is ignored, so the removed child keeps its timers and actions, whereas
	 * cocos2d stops them when cleanup is true.
	 */
	public void removeChild(CCNode child, boolean cleanup) {
		if (child != null && children.remove(child))
			child.parent = null;
	}

	/**
	 * Ignores cleanup as well, so children keep their timers.
	 */
	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : children)
			child.parent = null;
		children.clear();
	}

	public CCNode getParent() {
		return parent;
	}

	public void removeSelf() {
		if (parent != null)
			parent.removeChild(this, true);
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	public void pauseSchedulerAndActions() {
		schedulerPaused = true;
	}

	public void resumeSchedulerAndActions() {
		schedulerPaused = false;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(CGPoint position) {
		setPosition(position.x, position.y);
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public void setAnchorPoint(CGPoint anchor) {
		setAnchorPoint(anchor.x, anchor.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * The action is only stored and never stepped, whereas cocos2d starts running it on this node.
	 */
	public void runAction(CCRepeatForever action) {
		actions.add(action);
	}

	protected void setContentSizeOf(CCNode node) {
		width = node.width;
		height = node.height;
	}

	/** This node and all below it, in drawing order. */
	void collect(List<CCNode> out) {
		out.add(this);
		for (CCNode child : children)
			child.collect(out);
	}

	CCNode root() {
		CCNode node = this;
		while (node.parent != null)
			node = node.parent;
		return node;
	}

	/** Calls each selector that is due, as long as this node is still in the running scene. */
	void tick(float dt, CCNode scene) {
		if (schedulerPaused)
			return;
		for (String selector : new ArrayList<String>(timers.keySet())) {
			float[] timer = timers.get(selector);
			if (timer == null || root() != scene)
				continue;
			timer[1] += dt;
			if (timer[1] < timer[0])
				continue;
			float elapsed = timer[1];
			timer[1] = 0;
			call(this, selector, float.class, elapsed);
		}
	}

	/** Calls target's public method name(arg) by reflection, rethrowing what it throws. */
	protected static void call(Object target, String name, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(name, type).invoke(target, arg);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
