/*
 * Places the decorative sprites for the current level (fires, chandeliers, fireplaces, a door, a
 * moon, a sleeping dragon and a mill wheel) on a target node. The constructor stores the target
 * and calls createModel, which switches on the selected level and calls one helper per decoration
 * with layout coordinates. Each helper converts those coordinates and hands off either to
 * createSprite for a still image or to createAnimate for a looping frame sequence. Both scale the
 * sprite by global factors, offset it by SCREEN_DX/SCREEN_DY and add it to the target behind other
 * children.
 */
package com.game.ActorModel;

import com.game.common.Global;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class AnimateModel {
	
	/**
	 * These four fields are static, so every AnimateModel instance shares them; each create call
	 * overwrites them with its newest sprite or action, and they hold nothing beyond that call.
	 */
	static CCSprite animateSprite;
	static CCAnimation animaion;
	static CCAnimate animate;
	static CCRepeatForever repeatForever;
	/**
	 * This is the node that receives every decoration sprite; it must be set before createModel
	 * runs, which the constructor ensures by assigning it first.
	 */
	CCNode target = null;
	public AnimateModel(CCNode _target){
		target = _target;
		createModel();
	}
	void createModel(){
		// Global.m_selectLevel counts from zero, so level index 0 picks case 1; a value outside
		// 0..24 matches no case and adds nothing.
		switch(Global.m_selectLevel+1){
		case 1:
			createFire(124,227);
			createFire(195,198);
			createFire(235,178);
			createFire(270,198);
			createFire(330,227);
			break;
		case 2:
			createFire(100,193);
			createFire(81,289);
			
			createFire(263,191);
			createFire(233,289);
			
			createFire(409,193);
			createFire(388,288);
			break;
		case 3:
			createFire(150,185);
			createFire(82,289);
			
			createFire(306,186);
			createFire(234,289);
			
			createFire(306,185);
			createFire(389,289);
			
			createMoon(175,305);
			break;
		case 4:
			createFire(53,223);
			createFire(82,284);
			
			createFire(234,288);
			createFire(388,288);
			
			createFire(416,223);
			break;
		case 5:
			createFire(150,110);
			createFire(306,110);
			createFire(234,168);
			
			createFire(80,287);
			createFire(234,287);
			createFire(392,287);
			break;
		case 6:
			createFire(150,110);
			createFire(306,110);
			createFire(234,176);
			
			createFire(119,279);
			createFire(389,297);
			break;
		case 7:
			createFire(112,210);
			createFire(185,245);
			createFire(264,245);
			createFire(346,210);
			
			createWheelAnimate(387,230);
			break;
		case 8:
			createFireLamp(156,36);
			createFireLamp(298,42);
			
			createFire(116,282);
			createFire(240,282);
			createFire(372,282);
			
			createFireLand(314,300);
			createFireLand(175,300);
			break;
		case 9:
			createFireLamp(156,38);
			createFireLamp(305,36);
			
			createFireLand(403,300);
			break;
		case 10:
			createFireDesk(405,301);
			createSleepDragon(140,300);
			break;
		case 11:
			createFireLamp(160,37);
			createFireLamp(317,37);
			
			createFire(191,248);
			createFire(263,248);
			break;
		case 12:
			createFireLamp(118,36);
			createFireLamp(341,37);
			
			createFireLand(400,300);
			break;
		case 13:
			createFire(422,193);
			createFire(153,144);
			createFire(61,192);
			
			createFireLand(283,300);
			break;
		case 14:
			createFireDesk(98,300);
			createFireDesk(244,300);
			createFireDesk(408,300);
			break;
		case 15:
			createFireDesk(98,300);
			createFireDesk(244,300);
			createFireDesk(408,300);
			break;
		case 16:
			createFireLand(71,300);
			createDoor(400,300);
			break;
		case 17:
			createFire(113,210);
			createFire(192,247);
			createFire(266,247);
			createFire(345,210);
			break;
		case 18:
			createFire(347,119);
			createFire(236,119);
			createFire(389,208);
			
			createFire(77,208);
			createFire(122,119);
			
			createFireLand(65,301);
			createFireLand(396,301);
			break;
		case 19:
			createFire(114,211);
			createFire(193,248);
			createFire(265,248);
			createFire(347,211);
			break;	
		case 20:
			createFire(86,188);
			createFire(192,248);
			createFire(265,248);
			createFire(371,188);
			
			createFireDesk(232,300);
			break;
		case 21:
			createFireLamp(152,38);
			createFireLamp(296,38);
			
			createFire(397,217);
			createFire(92,217);
			
			createSleepDragon(317,300);
			break;
		case 22:
			createFireLamp(135,38);
			createFireLamp(384,37);
			break;
		case 23:
			createFireLamp(139,38);
			createFireLamp(384,39);
			
			createFireDesk(85,300);
			createFireDesk(324,300);
			createDoor(380,300);
			break;
		case 24:
			createFireLamp(94,38);
			createFireLamp(238,38);
			createFireLamp(384,38);
			
			createDoor(65,300);
			break;
		case 25:
			createFireDesk(73,300);
			createFireDesk(377,300);
			
			createFireLamp(149,38);
			createFireLamp(319,38);	
			break;
		}
	}
	void createSprite(String fileName,float m_x,float m_y){
		animateSprite					= CCSprite.sprite(Global.SHImageString(fileName));
		// A 320-pixel-high screen gets sprites 15% larger than the base image scale; all other
		// heights use the base scale.
		if(Global.SCREEN_HEIGHT==320){
			animateSprite.setScale(Global.SCALE_IMAGE_ORIGIN*1.15f);
		}else{
			animateSprite.setScale(Global.SCALE_IMAGE_ORIGIN);
		}
		animateSprite.setPosition(Global.SCREEN_DX+Global.SCALE_SCREEN_ORIGIN*m_x,Global.SCREEN_DY+Global.SCALE_SCREEN_ORIGIN*m_y);
		// Z order -1 puts the decoration behind children added at z 0 or above.
		target.addChild(animateSprite,-1);	
	}
	
	public void createDoor(float n_x,float n_y){
		// Layout numbers are shifted right by 6 and flipped vertically around 320 after
		// subtracting 16; for createDoor(400,300) that gives x 406 and y 320-284+42 = 78.
		createSprite("wc_anim",n_x+6,320-(n_y-16)+42);
	}
	public void createMoon(float n_x,float n_y){
		createSprite("moon_anim",n_x+6,320-(n_y-16)+42);
	}
	public void createFire(float n_x,float n_y){
		// Each kind adds its own vertical offset; createFire(124,227) becomes x 130, y 320-211+25
		// = 134, animated over frames FireBar0001 to FireBar0020.
		createAnimate("FireBar",n_x+6,320-(n_y-16)+25,20);
	}
	public void createAnimate(String _nameStr,float _x,float _y,int _count){
		// This defaults to one tenth of a second per frame.
		createAnimate(_nameStr,_x,_y,_count,1);
	}
	public void createAnimate(String _nameStr,float _x,float _y,int _count,int _during){
		// The first frame is shown at once, so the sprite is visible even when animation is
		// switched off.
		animateSprite					= CCSprite.sprite(Global.SHImageString(_nameStr+"0001"));
		animateSprite.setScale(Global.SCALE_IMAGE_ORIGIN);
		animateSprite.setPosition(Global.SCREEN_DX+Global.SCALE_SCREEN_ORIGIN*_x,Global.SCREEN_DY+Global.SCALE_SCREEN_ORIGIN*_y);
		target.addChild(animateSprite,-1);
		
		// With Global.ActionAnimate false, the sprite stays on its first frame and no action is
		// run.
		if(Global.ActionAnimate){
			animaion 	= CCAnimation.animation(_nameStr,0.1f*_during);
			// frame names are zero-padded to four digits
			for(int i=1;i<=_count;i++){
				String str;
				// For example, i=7 gives 0007 and i=35 gives 0035; at 100 or more only one zero is
				// prefixed, so names stay four digits up to 999.
				if(i<10){
					str = _nameStr+"000"+i;
				}
				else if(i<100){
					str = _nameStr+"00"+i;
				}else{
					str = _nameStr+"0"+i;
				}
				animaion.addFrame(Global.SHImageString(str));			
			}
			
			animate					= CCAnimate.action(animaion,true);
			// CCRepeatForever loops the frame sequence until the sprite's actions are stopped or
			// the sprite is removed.
			repeatForever			= CCRepeatForever.action(animate);
			animateSprite.runAction(repeatForever);
		}
		
	}
	public  void createWheelAnimate(float n_x,float n_y){
		// The mill uses 35 frames at 0.2 s each (during 2) and gets no extra vertical offset.
		createAnimate("mill_anim",n_x+6,320-(n_y-16),35,2);
	}
	public void createSleepDragon(float n_x,float n_y){
		createSprite("sleepDragon",n_x+6,320-(n_y-16)+40);
	}
	public  void createFireLamp(float n_x,float n_y){
		// Chandeliers are shifted down by 39 rather than up like the other kinds.
		createAnimate("chandelier",n_x+6,320-(n_y-16)-39,20);
	}
	
	public  void createFireLand(float n_x,float n_y){
		createAnimate("firePlace_land",n_x+6,320-(n_y-16)+15,20);
	}
	public  void createFireDesk(float n_x,float n_y){
		createAnimate("firePlace",n_x+6,320-(n_y-16)+30,20);
	}
	
}
