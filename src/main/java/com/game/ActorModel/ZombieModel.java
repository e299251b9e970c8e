/*
 * Groups the six Box2D bodies of one figure and walks them with a shared cursor. selectBody resets
 * mIndex and returns head, and each nextBody call then returns body, armRight, armLeft, legLeft,
 * legRight and finally null. The methods death, setGravity and setBullon each loop this way, so
 * two walks must not overlap.
 */
package com.game.ActorModel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.game.info.SpriteDef;

public class ZombieModel {
	public Body head; 
	public Body body;
	public Body armRight;
	public Body armLeft;
	public Body legRight;
	public Body legLeft;
	public boolean isExist = true;
	
	public Vector2 pos(){
		return body.getPosition();
	}
	
	public void death(){
		isExist = false;
		Body mBody = selectBody();
		while(mBody!=null){
			if(mBody.getUserData()!=null){
				SpriteDef myActor = (SpriteDef)mBody.getUserData();
				myActor.lifeValue = 50;myActor.damageValue = 0;
				// Making the first fixture a sensor stops collision response, so the parts fall
				// through other bodies under full gravity.
				mBody.getFixtureList().get(0).setSensor(true);
				myActor.isBulloon =false;
				mBody.setGravityScale(1);
			}
			mBody = nextBody();
		}
	}
	int mIndex = 0;
	public Body selectBody(){
		mIndex = 0;
		return head;
	}
	
	public Body nextBody(){
		mIndex++;
		Body nextBody;
		switch(mIndex){
		case 1:nextBody=body;break;
		case 2:nextBody=armRight;break;
		case 3:nextBody=armLeft;break;
		case 4:nextBody=legLeft;break;
		case 5:nextBody=legRight;break;
		default: nextBody=null;break;
		}
		return nextBody;
	}
	
	public void setGravity(){
		// This acts only while the head's gravity scale is below 1; once it has been reset to 1,
		// later calls do nothing.
		if(head.getGravityScale()<1){
			Body mBody = selectBody();
			while(mBody!=null){
				mBody.setGravityScale(1f);
				mBody = nextBody();
			}
			Vector2 force = new Vector2(0,0.001f);
			head.applyForce(force,head.getWorldCenter(), true);
		}
	}
	
	public void setBullon(){
		if(head.getGravityScale()<1){
			Body mBody = selectBody();
			while(mBody!=null){
				mBody.setGravityScale(1f);
				if(mBody.getUserData()!=null){
					((SpriteDef)mBody.getUserData()).isBulloon = true;
				}
				mBody = nextBody();
			}
		}
	}

}
