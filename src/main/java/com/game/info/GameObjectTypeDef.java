/*
 * Holds the definition of one kind of game object. This covers box size, density, friction,
 * restitution and whether the body is dynamic, plus its anchor, per-state frame counts, life,
 * damage and force factor. Every setValues overload that takes physics values ends in the
 * six-argument form, after first storing any anchor or frame counts it adds. Fields an overload
 * does not take keep their constructor defaults or earlier values.
 */
package com.game.info;

import org.cocos2d.types.CGPoint;

public class GameObjectTypeDef
{
	public float mWidth,mHeight;
	public float mDensity;
	public float mFriction;
	public float mRestitution;
	public boolean mIsDynamic;
	
	public int resource;
	public CGPoint anchorPoint;
	/**
	 * Frame counts per state, in the same normal, select, touch, death order that
	 * SpriteDef.setParameters takes.
	 */
	public int normalCount,selectCount,touchCount,deathCount;
	public int animateCount;
	public float setLifeValue;
	public float setDamageValue;
	public float setForceFactor;

	
	public GameObjectTypeDef()
	{
		resource = 0;
		anchorPoint = CGPoint.make(0.5f, 0.5f);
		animateCount = 0;
		normalCount = 1;
		selectCount = 0;
		touchCount = 0;
		deathCount = 0;
		// Defaults are a centered anchor, one normal frame and no others, life 100000, no damage,
		// and a neutral force factor of 1.
		setLifeValue = 100000.0f;
		setDamageValue = 0.0f;
		setForceFactor = 1.0f;
	}
	
	public void setValues(float nWidth, float nHeight, float nDensity, float nFriction,
			float nRestitution, boolean nIsDynamic)
	{
		mWidth = nWidth;
		mHeight = nHeight;
		mDensity = nDensity;
		mFriction = nFriction;
		mRestitution = nRestitution;
		mIsDynamic = nIsDynamic;
	}
	
	public void setValues(float nWidth, float nHeight, float nDensity, float nFriction,
			float nRestitution, boolean nIsDynamic,CGPoint nAnchorPoint)
	{
		anchorPoint = nAnchorPoint;
		setValues(nWidth, nHeight, nDensity, nFriction,
				nRestitution, nIsDynamic);
	}
	
	public void setValues(float nWidth, float nHeight, float nDensity, float nFriction,
			float nRestitution, boolean nIsDynamic,CGPoint nAnchorPoint,
			int _normalCount,int _selectCount,int _touchCount,int _deathCount)
	{
		anchorPoint = nAnchorPoint;
		normalCount = _normalCount;
		selectCount = _selectCount;
		touchCount = _touchCount;
		deathCount = _deathCount;
		setValues(nWidth, nHeight, nDensity, nFriction,
				nRestitution, nIsDynamic);
	}
	
	public void setValues(float nWidth, float nHeight, float nDensity, float nFriction,
			float nRestitution, boolean nIsDynamic,int _normalCount,
			int _selectCount,int _touchCount,int _deathCount)
	{
		normalCount = _normalCount;
		selectCount = _selectCount;
		touchCount = _touchCount;
		deathCount = _deathCount;
		setValues(nWidth, nHeight, nDensity, nFriction,
				nRestitution, nIsDynamic);
	}
	
	public void setValues(int _animateCount)
	{
		animateCount = _animateCount;
	}
	/**
	 * Argument order is damage first, then life.
	 */
	public void setValues(float _damageValue,float _lifeValue)
	{
		setLifeValue = _lifeValue;
		setDamageValue = _damageValue;
	}
	public void setValueForceFactor(float _setForceFactor)
	{
		setForceFactor = _setForceFactor;
	}
}
