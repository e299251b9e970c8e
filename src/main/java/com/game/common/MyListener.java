/*
 * Handles Box2D contacts by turning collisions between game objects into lifeValue loss on their
 * SpriteDef data. beginContact, preSolve and postSolve each drop sensor contacts and bodies
 * without a SpriteDef, and skip a zombie part that is near a cart. They then run beginEvent in
 * both directions so each body can damage the other. beginContact and preSolve use a damage factor
 * of 1, while postSolve scales damage by the contact impulse. zombieArray and cartArray must be
 * filled before contacts occur, because a zombie hit indexes the first and a cart check walks the
 * second.
 */
package com.game.common;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.game.ActorModel.ZombieModel;
import com.game.info.SpriteDef;

import java.util.ArrayList;

public class MyListener implements ContactListener{

    /**
     * Indexed by zombiIndex - 1: a SpriteDef's zombiIndex counts from 1, and 0 means the body is
     * not part of a zombie.
     */
    public ArrayList<ZombieModel> zombieArray;
    public ArrayList<Body> cartArray;
	World world;
    public void setWorld(World world)
    {
    	this.world = world;
    }
	/**
	 * Tests only the first actor as a cart, from either cart range, and only the second as a
	 * zombie part, so callers run it both ways round.
	 */
	boolean checkZombieWithCart(Body bodyA, SpriteDef nActor1, Body bodyB, SpriteDef nActor2)
	{
    	if(((nActor1.ObjectID >= ConstValue.OT_CART1 && nActor1.ObjectID <= ConstValue.OT_CART1_R_NO) || (nActor1.ObjectID >= ConstValue.OT_CART_CARCASS && nActor1.ObjectID <= ConstValue.OT_CART_CARCASS_R_NO)) && nActor2.zombiIndex > 0)
    	{
    		return checkCartTOZombie(bodyB);
    	}
    	return false;
	}
	
	/**
	 * Applies the first actor's effect to the second. The damage argument scales only the final
	 * branch: barrel hits always deal 0.5 and zombie hits deal the unscaled damageValue. Returns
	 * true only for the level-specific exemptions.
	 */
	boolean beginEvent(Body bodyA, SpriteDef nActor1, Body bodyB, SpriteDef nActor2, float damage)
	{
		// parts of the same zombie do not hurt each other
		if(nActor1.zombiIndex != 0 && nActor2.zombiIndex != 0 && nActor1.zombiIndex == nActor2.zombiIndex)
		{
			return false;
		}
		else if(nActor2.ObjectID == ConstValue.OT_BARREL)
		{
			if(nActor1.isDynamic)
			{
				// On level 20, an actor with ObjectIndex 2 does not damage barrels.
				if( Global.m_selectLevel != 20 || nActor1.ObjectIndex != 2)
					setDamage(0.5f, nActor2);
			}
			else if(nActor2.isBulloon)
			{
				setDamage(0.5f, nActor2);
			}	
			return false;						
		}
		// level specific contacts that cause no damage
		else if(
			(  Global.m_selectLevel == 20 && nActor1.ObjectIndex==2) ||
			(  Global.m_selectLevel == 21 && (((nActor2.ObjectID ==ConstValue.OT_DEMON3_LEG_LEFT )||(nActor2.ObjectID ==ConstValue.OT_DEMON3_LEG_RIGHT ))&& nActor1.ObjectID==ConstValue.OT_BLOCK1)) ||
			(  Global.m_selectLevel == 21 && (((nActor2.ObjectID >=ConstValue.OT_SKELETON_LEG_LEFT)  && (nActor2.ObjectID <=ConstValue.OT_SKELETON_HEAD))&& nActor1.ObjectID==ConstValue.OT_STEEL_RAIL1)) ||
			(  Global.m_selectLevel == 24 && (((nActor2.ObjectID >=ConstValue.OT_NAZGUL_LEG_LEFT )  && (nActor2.ObjectID <=ConstValue.OT_NAZGUL_HEAD))&& nActor1.ObjectID==ConstValue.OT_COFFIN)))
		{
			return true;
		}
		else if(nActor2.zombiIndex > 0)
		{
			// A zombie part takes damage through setDynamic, not through the scaled value.
			setDynamic(nActor1, nActor2);
			return false;
		}
		else
		{
			setDamage(nActor1.damageValue * damage, nActor2);
			return false;
		}
	}
    @Override
    public void beginContact(Contact contact) {
    	
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if(fixtureA.isSensor() || fixtureB.isSensor())
        	return;
        Body bodyA = fixtureA.getBody();
        Body bodyB = fixtureB.getBody();        
    	SpriteDef nActor1 = (SpriteDef)bodyA.getUserData();
    	SpriteDef nActor2 = (SpriteDef)bodyB.getUserData();
    	if(nActor1 == null || nActor2 == null)
    		return;
        if(checkZombieWithCart(bodyA, nActor1, bodyB, nActor2))
        	return;
        if(checkZombieWithCart(bodyB, nActor2, bodyA, nActor1))
        	return;
    	beginEvent(bodyA, nActor1, bodyB, nActor2, 1.0f);
    	beginEvent(bodyB, nActor2, bodyA, nActor1, 1.0f);
    	
	     // Chest damage applies only here at first contact, on top of whatever beginEvent did, and
	     // ignores the level rules.
	     if(nActor1.isDynamic && nActor2.ObjectID == ConstValue.OT_CHEST)
	    	 setDamage(nActor1.damageValue, nActor2);
	     if(nActor2.isDynamic && nActor1.ObjectID == ConstValue.OT_CHEST)
	    	 setDamage(nActor2.damageValue, nActor1);
    }

    @Override
    public void endContact(Contact contact) {
    }

    /**
     * Box2D calls this on every step while the fixtures touch, so a lasting contact can damage the
     * same pair on every step.
     */
    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if(fixtureA.isSensor() || fixtureB.isSensor())
        	return;
        Body bodyA = fixtureA.getBody();
        Body bodyB = fixtureB.getBody();        
    	SpriteDef nActor1 = (SpriteDef)bodyA.getUserData();
    	SpriteDef nActor2 = (SpriteDef)bodyB.getUserData();
    	if(nActor1 == null || nActor2 == null)
    		return;
        if(checkZombieWithCart(bodyA, nActor1, bodyB, nActor2))
        	return;
        if(checkZombieWithCart(bodyB, nActor2, bodyA, nActor1))
        	return;
    	beginEvent(bodyA, nActor1, bodyB, nActor2, 1.0f);
    	beginEvent(bodyB, nActor2, bodyA, nActor1, 1.0f);

    	
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        // Finds the strongest normal impulse over the contact points; with no points, max stays 0
        // and the contact is ignored.
        int numPoints = contact.getWorldManifold().getNumberOfContactPoints();
        float max = 0;
        for (int i = 0; i < numPoints; i++) {
          max = Math.max(max, impulse.getNormalImpulses()[i]);
        }
        
        // ignore weak impacts
        if(max <= 0.3)
        	return;
        
        if(!contact.isTouching())
        	return;
        
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if(fixtureA.isSensor() || fixtureB.isSensor())
        	return;
        Body bodyA = fixtureA.getBody();
        Body bodyB = fixtureB.getBody();        
        // Uses the first point's impulse rather than the maximum. An impulse of 0.5 gives a factor
        // of 5, so an actor with damageValue 0.2 deals 1.0.
        float damage = impulse.getNormalImpulses()[0] * 10.0f;
    	SpriteDef nActor1 = (SpriteDef)bodyA.getUserData();
    	SpriteDef nActor2 = (SpriteDef)bodyB.getUserData();
    	if(nActor1 == null || nActor2 == null)
    		return;
        if(checkZombieWithCart(bodyA, nActor1, bodyB, nActor2))
        	return;
        if(checkZombieWithCart(bodyB, nActor2, bodyA, nActor1))
        	return;
    	beginEvent(bodyA, nActor1, bodyB, nActor2, damage);
    	beginEvent(bodyB, nActor2, bodyA, nActor1, damage);
    }
    //Set GravityScale
    void setDynamic(SpriteDef nActor1, SpriteDef nActor2)
    {
    	// Only actors with a positive damageValue switch on gravity for the zombie; any other
    	// value leaves it unchanged.
    	if(nActor1.damageValue > 0)
    	{
    		ZombieModel zombie = zombieArray.get(nActor2.zombiIndex - 1);
    		zombie.setGravity();
    		setDamage(nActor1.damageValue, nActor2);
    	}
    	
    }
    //Set Actor's HP
    void setDamage(float damage, SpriteDef nActor2)
    {
    	// Ignores amounts under 0.3, so 0.25 leaves lifeValue unchanged. Nothing here clamps
    	// lifeValue at zero.
    	if(damage < 0.3f)
    		return;
    	nActor2.lifeValue -= damage;
    }
    
    boolean checkCartTOZombie(Body bodyZombie)
    {
    	for(int i = 0; i < cartArray.size(); i++)
    	{
    		Body bodyCart = cartArray.get(i);
    		// Skips carts whose user data has been cleared.
    		if(bodyCart.getUserData() != null)
    		{
	    		Vector2 vector2 = new Vector2(bodyZombie.getPosition().x - bodyCart.getPosition().x,
	    			bodyZombie.getPosition().y - bodyCart.getPosition().y);  
	    		float distance = vector2.len();
	    		// A zombie part within 105/160 world units (about 0.656) of any cart counts as
	    		// touching it, and the caller then drops the contact.
	    		if(distance < (105.0f/160.0f))
	    			return true;
    		}
    	}
    	return false;
    	
    }

}
