/*
 * Builds the Box2D bodies and their sprites for the selected level. createActor picks one of 25
 * fixed layouts and calls builders for plain shapes, figures, carts and a stacked prop. Every body
 * goes through createRectangle, createCircle or createPolygon, which read sizes and physics values
 * from the ResourceMgr type table, convert layout coordinates, attach a SpriteDef as user data and
 * add its sprite to the target node. Figure builders raise a shared figure count before making six
 * parts and join them to the torso; cart builders join a carriage, two sides and two wheels.
 */
package com.game.ActorModel;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.utils.Array;
import com.game.common.ConstValue;
import com.game.common.Global;
import com.game.info.GameObjectTypeDef;
import com.game.info.ResourceMgr;
import com.game.info.SpriteDef;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * Holds the level's bodies and counters while the layout is built; it keeps the figures and carts
 * in lists for later use and lets the world own the bodies and joints.
 */
public class ActorModel {

	/**
	 * Only the carriage of each cart is stored, in creation order; its sides and wheels stay
	 * reachable only through the joints that tie them to it.
	 */
	public ArrayList<Body> cartArray;
	/**
	 * One ZombieModel per figure, in the order the figure builders ran, each holding its six part
	 * bodies.
	 */
	public ArrayList<ZombieModel> zombieArray;
	/**
	 * Number of figures built so far. Each figure builder raises it before making any part, so the
	 * parts of the first figure are tagged 1 and those of the second 2; carts, createOscar and
	 * plain shapes leave it unchanged.
	 */
	public int mMonster;
	/**
	 * Running count of bodies made by the three shape helpers. It is raised before it is stored on
	 * the SpriteDef, so the first body of a level is numbered 1 and later ones follow call order.
	 */
	public int mObjectCount;

	/**
	 * Box2D world that owns every body and joint made here.
	 */
	World world;
	/**
	 * Scene node that receives the sprite of each body whose type has a nonzero normalCount.
	 */
	CCNode target;
	/**
	 * Type table indexed by the first argument of every shape helper; that index picks width,
	 * height, density, friction, restitution, dynamic flag and sprite counts.
	 */
	Array<GameObjectTypeDef> mActorArray;

	/**
	 * Resets both counters and builds the whole level at once, so a new ActorModel is needed for
	 * each level load.
	 */
	public ActorModel(CCNode _target, World _world) {
		mMonster = 0;
		mObjectCount = 0;
		world = _world;
		target = _target;
		// A fresh ResourceMgr is made here only to reach its type table.
		ResourceMgr res = new ResourceMgr();

		mActorArray = res.mActorArray;
		// Must run after world, target and mActorArray are set, since every helper reads all
		// three.
		createActor();
	}

	/**
	 * Builds every body, joint and sprite for one level in a single pass; the call order inside
	 * each case fixes the object numbers and figure numbers the bodies get.
	 */
	void createActor() {
		// The lists are created here, before the switch, because the figure and cart builders
		// append to them.
		zombieArray = new ArrayList<ZombieModel>();
		cartArray = new ArrayList<Body>();
		// m_selectLevel counts from 0, so level 0 runs case 1. A value that matches no case builds
		// nothing and leaves both lists empty and both counters at zero.
		switch (Global.m_selectLevel + 1) {
		// Eight boxes, one coffin and one circle, then two figures; the two createOrc1 calls end
		// with mMonster at 2, and the 22 bodies leave mObjectCount at 22.
		case 1:
			createRectangle(1, 47, 126, 0);
			createRectangle(1, 45, 206, 0);
			createRectangle(1, 374, 241, 0);
			createRectangle(2, 82, 301, 0);
			createRectangle(3, 138, 256, 0);
			createRectangle(3, 138, 279, 0);
			createRectangle(3, 138, 302, 0);
			createCoffin(64, 194, 0);
			createRectangle(37, 263, 301, 0);
			createCircle(5, 387, 212, 0);
			createOrc1(185, 301);
			createOrc1(222, 301);
			break;
		// Nine boxes, two figures and one cart: 9 + 12 + 5 bodies end with mObjectCount at 26,
		// mMonster at 2 and one carriage in cartArray.
		case 2:
			// With nr 90 the body angle becomes about -1.5708 rad. The position shift uses the
			// unrotated half-width and half-height, so the rotated box is centred where the
			// unrotated one would be.
			createRectangle(1, 6, 77, 90);
			createRectangle(6, 31, 112, 0);
			createRectangle(6, 91, 120, 15);
			createRectangle(6, 190, 177, -30);
			createRectangle(6, 243, 150, -30);
			createRectangle(6, 90, 255, 15);
			createRectangle(6, 148, 270, 15);
			createRectangle(6, 296, 279, 90);
			createRectangle(2, 351, 301, 0);
			createOrc1(238, 300);
			createOrc2(278, 300);
			createCart1(56, 90);
			break;
		// Four figures, all from the orc builders, and no cart; the last body is a circle made
		// after the figures, so it takes the highest object number.
		case 3:
			createRectangle(28, 133, 150, 0);
			createRectangle(28, 257, 150, 0);
			createRectangle(28, 316, 150, 0);
			// A layout angle of -20 degrees becomes about +0.349 rad, since the helpers negate the
			// converted angle.
			createRectangle(28, 375, 140, -20);
			createRectangle(28, 85, 237, 0);
			createRectangle(28, 145, 237, 0);
			createRectangle(28, 30, 220, 30);
			createRectangle(6, 195, 150, 0);
			createRectangle(6, 378, 108, 0);
			createRectangle(6, 140, 275, 90);
			createRectangle(37, 231, 300, 0);
			createRectangle(2, 125, 300, 0);
			createRectangle(7, 189, 301, 0);
			createRectangle(7, 388, 301, 0);
			createRectangle(7, 409, 301, 0);
			createRectangle(7, 399, 283, 0);
			createCircle(29, 405, 70, 0);
			createRectangle(3, 136, 135, 0);
			createRectangle(3, 164, 135, 0);
			createRectangle(3, 150, 112, 0);
			createOrc2(269, 301);
			createOrc2(325, 301);
			createOrc1(222, 137);
			createOrc1(278, 137);
			createCircle(39, 345, 129, 0);
			break;
		// Three figures and no cart; the two type 8 boxes are set at 90 and -90 degrees, which
		// give body angles of about -1.5708 and +1.5708 rad.
		case 4:
			createRectangle(28, 32, 184, 0);
			createRectangle(28, 35, 270, 0);
			createRectangle(28, 100, 270, 0);
			createRectangle(28, 215, 250, 0);
			createRectangle(28, 288, 226, -30);
			createRectangle(28, 345, 196, -30);
			createRectangle(37, 130, 257, 0);
			createRectangle(7, 105, 257, 0);
			createRectangle(1, 377, 231, 0);
			createCircle(5, 415, 200, 0);
			createRectangle(37, 181, 301, 0);
			createRectangle(37, 203, 301, 0);
			createRectangle(37, 392, 301, 0);
			createRectangle(37, 413, 301, 0);
			createRectangle(3, 237, 301, 0);
			createRectangle(2, 52, 171, 0);
			createRectangle(6, 30, 131, 10);
			createRectangle(8, 3, 80, 90);
			createRectangle(8, 404, 80, -90);
			createOrc1(42, 257);
			createOrc2(77, 257);
			createOrc2(312, 301);
			break;
		// Three figures, one cart and the createOscar stack. The stack adds five bodies but no
		// figure, so mMonster ends at 3; 18 plain shapes, 18 figure parts, 5 cart parts and 5
		// stack parts end mObjectCount at 46.
		case 5:
			createRectangle(1, 5, 111, 90);
			createRectangle(1, 318, 120, 0);
			createRectangle(1, 377, 120, 0);
			createRectangle(6, 30, 148, 0);
			createRectangle(6, 89, 148, 0);
			createCircle(5, 68, 117, 0);
			createRectangle(28, 318, 206, 0);
			createRectangle(28, 379, 206, 0);
			createRectangle(2, 328, 193, 0);
			createRectangle(7, 367, 194, 0);
			createRectangle(7, 105, 300, 0);
			createRectangle(7, 127, 300, 0);
			createRectangle(7, 117, 280, 0);
			createRectangle(37, 396, 193, 0);
			createRectangle(37, 227, 301, 0);
			createRectangle(37, 250, 301, 0);
			createRectangle(3, 40, 300, 0);
			createRectangle(3, 67, 300, 0);
			createOrc2(163, 300);
			createOrc1(197, 300);
			createCart1(305, 290);
			// createOscar runs after the three figures, so its parts are numbered after theirs
			// and, being no figure, do not raise mMonster.
			createOscar(52, 276);
			createOrge(392, 301);
			break;
		// Three figures and no cart; the figures come after every plain shape but before the
		// coffin, so the coffin gets the last object number.
		case 6:
			createRectangle(1, 36, 155, 0);
			createRectangle(1, 255, 213, 0);
			createRectangle(3, 38, 300, 0);
			createRectangle(3, 64, 300, 0);
			createRectangle(2, 130, 300, 0);
			createRectangle(37, 233, 300, 0);
			createRectangle(37, 262, 300, 0);
			createRectangle(6, 188, 80, 0);
			createRectangle(7, 209, 65, 0);
			createRectangle(28, 241, 140, 0);
			createRectangle(28, 315, 91, 0);
			createRectangle(28, 316, 213, 0);
			createRectangle(28, 34, 190, 30);
			createRectangle(28, 86, 219, 30);
			createRectangle(28, 138, 249, 30);
			createCircle(15, 60, 123, 0);// stone
			createStone_d12(260, 125);
			createRectangle(36, 376, 306, 0);
			createRectangle(36, 402, 92, -90);
			createRectangle(7, 325, 197, 0);
			createOrc4(357, 199);
			createOrc2(293, 300);
			createOrc2(326, 300);
			createCoffin(53, 277, 0);// big box
			break;
		// Four figures and no cart; both createOrge calls are near the bottom row at layout y 301.
		case 7:
			createRectangle(6, 34, 179, 0);
			createRectangle(6, 93, 186, 15);
			createRectangle(6, 200, 121, 0);
			createRectangle(6, 259, 121, 0);
			createRectangle(6, 315, 113, -15);
			createRectangle(6, 375, 106, 0);// right
			createRectangle(6, 298, 174, 0);// right button
			createRectangle(6, 210, 221, 0);
			createRectangle(6, 226, 233, 0);
			createCircle(29, 394, 69, 0); // right button
			createRectangle(28, 316, 141, 0);
			createRectangle(28, 375, 141, 0);
			createRectangle(28, 375, 221, 0);
			createRectangle(28, 366, 234, 0);
			createRectangle(37, 34, 165, 0);
			createRectangle(37, 71, 300, 0);
			createRectangle(37, 374, 300, 0);
			createRectangle(37, 378, 207, 0);
			createRectangle(2, 401, 207, 0);
			createRectangle(1, 402, 71, 90);
			createRectangle(31, 277, 161, 0);
			createOrc1(264, 108);
			createOrc2(296, 108);
			createOrge(174, 301);
			createOrge(254, 301);
			break;
		// Three figures of three different builders (createOrge, createSkeleton, createNazgul),
		// numbered 1 to 3 in that order, and no cart.
		case 8:
			createRectangle(1, 35, 221, 0); // left1
			createRectangle(1, 133, 189, 0);// left2
			createRectangle(1, 269, 189, 0);// right1
			createRectangle(7, 307, 176, 0);// right2
			createRectangle(37, 195, 301, 0);// left1
			createRectangle(37, 253, 301, 0);// right1
			createRectangle(28, 373, 216, 0);// right2
			createRectangle(6, 203, 220, 0);// roof
			createRectangle(8, 39, 306, 0);// side
			createRectangle(8, 364, 306, 0);// side
			createRectangle(36, 114, 306, 0);
			createRectangle(36, 290, 306, 0);
			createRectangle(2, 397, 202, 0);// right2
			createOrge(52, 207);
			createSkeleton(157, 177);
			createNazgul(225, 209);
			break;
		// Three figures, each from a demon builder, numbered 1 to 3 in the order createDemon3,
		// createDemon1, createDemon2.
		case 9:
			createRectangle(28, 48, 199, 0);
			createRectangle(1, 139, 199, 0);
			createRectangle(6, 137, 132, 0);
			createRectangle(6, 230, 199, 0);
			createRectangle(1, 327, 199, 0);
			createRectangle(7, 42, 300, 0);
			createRectangle(7, 71, 300, 0);
			createRectangle(7, 166, 120, 0);
			createRectangle(7, 175, 185, 0);
			createRectangle(37, 231, 301, 0);
			createCircle(29, 295, 275, 0);
			createRectangle(2, 130, 301, 0);
			createCircle(23, 32, 150, 0);
			createDemon3(244, 187);
			createDemon1(146, 189);
			createDemon2(355, 185);
			break;
		// Three figures and one cart; the last circle is made after all of them, so it takes the
		// highest object number.
		case 10:
			createRectangle(6, 32, 121, 0);// left1
			createRectangle(6, 92, 121, 0);
			createRectangle(6, 117, 189, 0);
			createRectangle(6, 178, 189, 0);
			createRectangle(6, 239, 189, 0);
			createRectangle(6, 300, 189, 0);
			createRectangle(6, 360, 189, 0);
			createRectangle(6, 250, 152, 90);
			createRectangle(1, 296, 129, 0);
			createRectangle(1, 364, 129, 0);
			createRectangle(1, 6, 86, 90);
			createRectangle(37, 55, 108, 0);
			createRectangle(37, 93, 300, 0);
			createRectangle(37, 117, 300, 0);
			createRectangle(37, 254, 175, 0);
			createRectangle(37, 312, 175, 0);
			createRectangle(37, 384, 175, 0);
			createRectangle(28, 307, 235, 0);
			createRectangle(28, 368, 235, 0);
			createRectangle(2, 388, 301, 0);
			createRectangle(3, 267, 301, 0);
			createRectangle(3, 345, 116, 0);
			createOrc1(125, 175);
			createOrc2(224, 301);
			createCart1(144, 294);
			createOrge(51, 301);
			createCircle(29, 130, 83, 0);
			break;
		// Three figures and one cart; the two type 17 boxes are turned 90 degrees to about -1.5708
		// rad.
		case 11:
			createRectangle(6, 50, 148, 0);// left1
			createRectangle(6, 53, 190, 0);
			createRectangle(6, 200, 260, 0);
			createRectangle(6, 355, 147, 0);
			createRectangle(6, 355, 195, 0);
			createRectangle(1, 201, 84, 0);
			createRectangle(7, 72, 132, 0);
			createRectangle(7, 72, 112, 0);
			createRectangle(7, 201, 71, 0);
			createRectangle(7, 244, 71, 0);
			createRectangle(7, 219, 228, 0);
			createRectangle(37, 76, 176, 0);
			createRectangle(2, 121, 300, 0);
			createRectangle(35, 77, 300, 0);
			createCircle(39, 230, 64, 0);
			createCircle(14, 108, 169, 0);
			createCircle(39, 360, 293, 0);
			createRectangle(17, 140, 244, 90);
			createRectangle(17, 250, 244, 90);
			createOrc2(377, 134);
			createOrc4(378, 179);
			createOrc1(223, 300);
			createCart1(209, 237);
			break;
		// Three figures and one createCart2 cart; the four type 1 boxes share layout x 8 and are
		// all turned 90 degrees.
		case 12:
			createRectangle(1, 8, 100, 90);// left1
			createRectangle(1, 8, 160, 90);// left1
			createRectangle(1, 8, 220, 90);// left1
			createRectangle(1, 8, 280, 90);// left1
			createRectangle(6, 194, 122, 0);
			createRectangle(6, 47, 253, 0);
			createRectangle(6, 142, 253, 0);
			createCircle(39, 217, 293, 0);
			createRectangle(3, 298, 301, 0);
			createRectangle(2, 367, 301, 0);
			createRectangle(1, 369, 215, 0);
			createRectangle(37, 217, 108, 0);
			createOrc4(247, 110);
			createOrc1(162, 240);
			createOrc2(193, 110);
			createCircle(39, 416, 196, 0);
			createCart2(62, 291);
			break;
		// Three figures and no cart; the first figure is built after 30 plain shapes, so its parts
		// are numbered from 31 on.
		case 13:
			createRectangle(6, 157, 81, 0);// left1
			createRectangle(6, 88, 142, 0);
			createRectangle(28, 148, 141, 0);
			createRectangle(28, 207, 141, 0);
			createRectangle(28, 266, 141, 0);
			createRectangle(7, 179, 68, 0);
			createRectangle(7, 120, 128, 0);
			createRectangle(7, 233, 128, 0);
			createRectangle(37, 182, 128, 0);
			createCircle(39, 312, 121, 0);
			createRectangle(8, 41, 306, 0);
			createRectangle(37, 115, 301, 0);
			createRectangle(37, 135, 301, 0);
			createRectangle(28, 179, 250, 0);
			createRectangle(28, 238, 250, 0);
			createRectangle(28, 299, 250, 0);
			createRectangle(28, 360, 250, 0);
			createRectangle(2, 196, 236, 0);
			createCircle(15, 184, 278, 0);
			createRectangle(1, 85, 255, 30);
			createRectangle(1, 95, 180, -30);
			createRectangle(8, 366, 306, 0);
			createRectangle(7, 244, 235, 0);
			createRectangle(7, 288, 235, 0);
			createRectangle(30, 271, 237, 0);
			createRectangle(30, 316, 237, 0);
			createCircle(5, 351, 217, 0); // in the button
			createRectangle(1, 353, 212, 90);
			createOrc2(95, 128);
			createOrc1(301, 301);
			createOrc4(338, 301);
			break;
		// Four figures and one createCart2 cart; mMonster ends at 4.
		case 14:
			createRectangle(6, 55, 139, 0); // left1
			createRectangle(6, 116, 139, 0); // top1
			createRectangle(6, 116, 226, 0); // bottom1
			createRectangle(6, 177, 226, 0);
			createRectangle(6, 230, 112, 0);
			createRectangle(6, 292, 112, 0);
			createRectangle(6, 304, 265, 0); // bottom3
			createRectangle(6, 365, 265, 0);
			createCircle(39, 76, 118, 0);
			createCircle(14, 224, 204, 0); // little stone
			createRectangle(1, 291, 158, 0);
			createRectangle(37, 314, 145, 0);
			createRectangle(1, 175, 128, -25);
			createRectangle(1, 55, 212, 25);
			createRectangle(1, 243, 245, 25);
			createRectangle(2, 83, 301, 0);// right1
			createRectangle(8, 130, 306, 0);// side1
			createRectangle(7, 210, 300, 0);// wood1
			createRectangle(7, 210, 281, 0);// wood1
			createRectangle(37, 254, 300, 0); // black 1
			createRectangle(8, 306, 306, 0);
			// nr 180 sets the body angle to about -3.1416 rad; a circle's outline does not change
			// with it, but the same nr also reaches SpriteDef.
			createCircle(23, 436, 112, 180); // right ice ball
			createCircle(23, 30, 112, 0); // left ice ball
			createDemon2(385, 252);
			createDemon1(232, 100);
			createDemon1(120, 126);
			createDemon3(177, 214);
			createCart2(276, 90);
			break;
		// Four figures and one createCart1 cart; the cart is built in the middle of the plain
		// shapes, so bodies made after it are numbered after its five parts.
		case 15:
			createRectangle(28, 65, 160, 0); // left1
			createRectangle(28, 124, 160, 0);
			createRectangle(28, 182, 160, 0);
			createRectangle(28, 69, 248, 0); // left1
			createRectangle(28, 130, 248, 0);
			createRectangle(28, 189, 248, 0);
			createRectangle(37, 58, 146, 0);// left1
			createRectangle(37, 122, 146, 0);
			createRectangle(3, 155, 147, 0);
			createCircle(5, 58, 284, 0);
			createRectangle(2, 135, 300, 0);
			createCart1(279, 290);
			createRectangle(37, 344, 300, 0);
			createRectangle(38, 372, 301, 0);
			createRectangle(28, 255, 230, 0);
			createRectangle(28, 317, 230, 0);
			createRectangle(1, 378, 229, 0);
			createCircle(5, 385, 200, 0);
			createCircle(39, 305, 210, 0);
			createRectangle(30, 279, 218, 0);
			createRectangle(30, 323, 218, 0);
			createRectangle(6, 371, 161, 0);
			createRectangle(37, 408, 146, 0);
			createDemon3(206, 148);
			createDemon1(382, 147);
			createDemon1(87, 236);
			createDemon1(184, 236);
			break;
		// Six figures and one createCart2 cart; figures and plain shapes alternate, so mMonster
		// rises from 1 to 6 while plain shapes are made between them.
		case 16:
			createRectangle(1, 56, 200, 0); // left1
			createRectangle(6, 130, 143, 0);
			createRectangle(6, 225, 167, 0);
			createRectangle(6, 275, 181, 30);
			createRectangle(1, 353, 139, 0); // right1
			createRectangle(28, 373, 217, 0); // right2
			createCircle(15, 375, 103, 0); // right ball1
			createCircle(14, 380, 195, 0); // right ball2
			createRectangle(37, 66, 300, 0); // top fire
			createCircle(39, 108, 293, 0);
			createDemon2(204, 301);
			createNazgul(250, 301);
			createRectangle(37, 275, 301, 0); // top fire
			createSkeleton(306, 301);
			createStone_d12(358, 301);
			createRectangle(2, 401, 301, 0);
			createSkeleton(66, 186);
			createCoffin(150, 130, 0);
			createCircle(39, 232, 148, 0);
			createNazgul(255, 153);
			createNazgul(412, 214);
			createCart2(139, 291);
			break;
		// Five figures and one createCart1 cart; mMonster ends at 5.
		case 17:
			createRectangle(6, 30, 227, 0); // left1
			createRectangle(6, 149, 177, 0);
			createRectangle(6, 262, 150, 0);
			createRectangle(6, 372, 124, 0);
			createRectangle(28, 178, 208, 0);
			createRectangle(28, 237, 208, 0);
			createRectangle(28, 178, 292, 0);
			createRectangle(28, 238, 292, 0);
			createRectangle(28, 298, 292, 0);
			createRectangle(28, 350, 263, 0);
			createRectangle(1, 5, 190, 90);
			createRectangle(1, 101, 190, -30);
			createRectangle(1, 207, 164, -30);
			createRectangle(1, 320, 140, -30);
			createRectangle(1, 400, 86, 90);
			createRectangle(37, 56, 216, 0);
			createCircle(29, 112, 275, 0);
			createCircle(39, 288, 188, 0);
			createRectangle(2, 371, 250, 0);
			createOrc2(222, 280);
			createOrge(265, 280);
			createNazgul(265, 140);
			createRectangle(37, 184, 164, 0);
			createSkeleton(154, 166);
			createDemon3(53, 301);
			createCart1(370, 100);
			break;
		// Three figures and one createCart2 cart; mMonster ends at 3.
		case 18:
			createRectangle(6, 65, 95, 0); // left1
			createRectangle(6, 125, 95, 0);
			createRectangle(6, 86, 128, 0);
			createRectangle(6, 201, 128, 0);
			createRectangle(28, 32, 188, 0);
			createRectangle(6, 98, 188, 0);
			createRectangle(6, 98, 253, 0);
			createRectangle(6, 378, 104, 0);
			createRectangle(6, 378, 158, 0);
			createRectangle(6, 307, 261, 0);
			createRectangle(28, 316, 198, 0);
			createRectangle(30, 110, 105, 90);
			createCircle(15, 50, 65, 0);
			createRectangle(6, 27, 106, 28);
			createRectangle(6, 147, 132, 28);
			createRectangle(6, 375, 181, -26);
			createRectangle(2, 43, 175, 0);
			createCircle(39, 147, 168, 0);
			createRectangle(37, 103, 239, 0);
			createRectangle(7, 58, 299, 0);
			createRectangle(36, 203, 306, 0);
			createRectangle(37, 326, 250, 0);
			createCircle(14, 208, 108, 0); // little stone
			createCircle(39, 248, 118, 0);
			createDemon3(375, 301);
			createOrge(171, 300);
			createDemon2(273, 301);
			createCart2(382, 133);
			break;
		// Three figures and no cart; several boxes are tilted between -45 and 25 degrees.
		case 19:
			createRectangle(37, 84, 300, 0);
			createRectangle(37, 105, 300, 0);
			createRectangle(37, 215, 300, 0);
			createRectangle(8, 330, 306, 0);
			createRectangle(2, 401, 301, 0);
			createRectangle(6, 361, 203, 0);
			createRectangle(6, 212, 262, 0);
			createRectangle(6, 216, 146, 0);
			createRectangle(1, 141, 277, -30);
			createRectangle(6, 55, 224, 15);
			createRectangle(6, 140, 171, -45);
			createRectangle(1, 50, 121, 25);
			createRectangle(1, 140, 126, -15);
			createCircle(5, 125, 115, 0);
			createOrc1(249, 301);
			createOrge(291, 301);
			createOrc2(249, 134);
			break;
		// Three figures and one createCart1 cart; the stone is made first among the bottom-row
		// shapes.
		case 20:
			createRectangle(28, 70, 203, 0); // left1
			createCircle(5, 122, 175, 0);
			createRectangle(6, 201, 203, 0);
			createRectangle(1, 338, 208, 0);
			createRectangle(7, 332, 300, 0);
			createStone_d12(182, 300); // stone
			createRectangle(37, 133, 300, 0);
			createRectangle(2, 80, 300, 0);
			createOrge(358, 196);
			createOrc1(385, 302);
			createOrc2(284, 300);
			createCart1(205, 180);
			break;
		// Three figures and one createCart2 cart; the three demon figures are numbered 1 to 3.
		case 21:
			createRectangle(3, 30, 301, 0); // left1
			createRectangle(3, 56, 301, 0);
			createRectangle(7, 37, 275, 0);
			createRectangle(37, 65, 275, 0);
			createRectangle(37, 254, 301, 0);
			createCircle(15, 330, 280, 0);
			createRectangle(3, 356, 300, 0);
			createRectangle(2, 396, 300, 0);
			createRectangle(6, 57, 104, 0);
			createCircle(5, 65, 75, 0);
			createRectangle(1, 115, 112, 15);
			createRectangle(6, 173, 126, 15);
			createRectangle(6, 231, 141, 15);
			createRectangle(6, 78, 224, 0);
			createRectangle(6, 177, 224, 0);
			createRectangle(1, 124, 212, 0);
			createRectangle(30, 127, 200, 0);
			createRectangle(30, 149, 200, 0);
			createRectangle(30, 171, 200, 0);
			createRectangle(6, 235, 212, -25);
			createRectangle(6, 292, 196, -8);
			createRectangle(6, 350, 178, -25);
			createDemon1(103, 92);
			createDemon3(291, 301);
			createDemon1(223, 300);
			createCart2(95, 289);
			break;
		// Three figures and one createCart2 cart; the four type 36 boxes at x 0 and 408 are turned
		// 90 and -90 degrees.
		case 22:
			createRectangle(1, 50, 205, 0); // left1
			createRectangle(30, 94, 210, 90);
			createRectangle(1, 235, 132, 0);
			createRectangle(6, 213, 248, 0);
			createRectangle(6, 278, 248, 0);
			createCircle(15, 245, 213, 0); // top ball1
			createCircle(15, 217, 275, 0); // top ball2
			createCircle(15, 268, 275, 0);
			createRectangle(30, 321, 236, 0);
			createRectangle(28, 380, 212, 0);
			createRectangle(28, 318, 276, 90);
			createRectangle(6, 360, 167, 0);
			createRectangle(3, 368, 155, 0);// right1
			createCircle(14, 324, 290, 0); // top ball2
			createRectangle(2, 403, 302, 0);// right1
			createRectangle(37, 73, 301, 0);
			createRectangle(36, 0, 168, 90);
			createRectangle(36, 0, 101, 90);
			createRectangle(36, 408, 168, -90);
			createRectangle(36, 408, 101, -90);
			createSkeleton(73, 180);
			createDemon1(147, 301);
			createDemon3(376, 130);
			createCart2(247, 110);
			break;
		// Nine figures and no cart, made between plain shapes, so mMonster climbs to 9 over the
		// whole case.
		case 23:
			createRectangle(1, 44, 176, 0); // left1
			createStone_d12(78, 163);// stone
			createRectangle(1, 111, 154, 0);
			createRectangle(7, 115, 140, 0);
			createCircle(5, 155, 125, 0); // clip1
			createRectangle(1, 199, 129, 0);
			createCoffin(221, 115, 0); // box
			createRectangle(1, 282, 154, 0);// right1
			createRectangle(37, 312, 140, 0);// right1
			createRectangle(1, 360, 183, 0);
			createRectangle(1, 282, 216, 0);
			createDemon3(327, 204);
			createRectangle(1, 200, 201, 0);
			createSkeleton(216, 187);
			createCircle(39, 250, 180, 0); // fire
			createRectangle(1, 114, 216, 0);
			createRectangle(7, 115, 203, 0);
			createRectangle(1, 56, 246, 0);
			createSkeleton(83, 234);
			createCircle(39, 50, 292, 0);// fire
			createCircle(14, 102, 290, 0);// stone
			createRectangle(6, 178, 277, 90);
			createRectangle(6, 205, 240, 0);
			createRectangle(6, 228, 277, 90);
			createRectangle(2, 222, 300, 0);
			createStone_d12(282, 300);// stone
			createCircle(39, 372, 292, 0);// fire
			createOrc1(400, 300);
			createOrc4(287, 143);
			createOrge(373, 171);
			createOrc1(334, 300);
			createOrc1(145, 301);
			createDemon1(49, 163);
			break;
		// Four figures and no cart; the coffin is turned -90 degrees, which gives a body angle of
		// about +1.5708 rad.
		case 24:
			createRectangle(28, 85, 139, 0);
			createCircle(5, 89, 108, 0); // left ball1
			createRectangle(37, 110, 126, 0); // fire
			createRectangle(30, 131, 126, 0);
			createRectangle(28, 174, 139, 0);
			createRectangle(30, 214, 125, 0);
			createRectangle(28, 260, 139, 0);
			createCircle(39, 278, 119, 0);// fire
			createRectangle(30, 303, 127, 0);
			createRectangle(1, 348, 189, 0); // right1
			createCircle(14, 391, 166, 0);// right ball1
			createRectangle(6, 374, 254, -10);
			createRectangle(6, 282, 226, 13);
			createRectangle(6, 220, 224, -10);
			createCoffin(210, 230, -90);// box
			createRectangle(6, 114, 222, 0);// fence
			createRectangle(3, 54, 301, 0);// clip
			createRectangle(7, 59, 276, 0);// clip1
			createRectangle(3, 152, 301, 0);// clip
			createRectangle(37, 189, 301, 0);// fire
			createCircle(14, 233, 291, 0);// stone
			createStone_d12(264, 301);// stone
			createRectangle(2, 370, 301, 0);// clip
			createOrc4(138, 209);
			createSkeleton(356, 176);
			createNazgul(186, 126);
			createOrge(100, 301);
			break;
		// Six figures and one createCart1 cart, with the cart made last; mMonster ends at 6.
		case 25:
			createRectangle(1, 40, 189, 15); // left1
			createRectangle(1, 100, 189, -15); // right1
			createRectangle(1, 175, 186, 0);
			createRectangle(1, 236, 186, 0);
			createStone_d12(264, 175);
			createRectangle(1, 314, 189, 15); // right1
			createRectangle(1, 374, 189, -15); // right1
			createCoffin(365, 201, -90);
			createRectangle(2, 402, 300, 0);
			createRectangle(28, 296, 258, 0);
			createRectangle(30, 298, 245, 0);
			createCircle(5, 339, 227, 0); // right ball1
			createCircle(14, 250, 301, 0); // top ball1
			createCircle(39, 166, 292, 0); // top ball2
			createRectangle(37, 100, 301, 0); // top fire
			createRectangle(28, 100, 260, 0);
			createRectangle(30, 148, 246, 0);
			createNazgul(310, 301);
			createNazgul(345, 301);
			createSkeleton(44, 301);
			createSkeleton(130, 301);
			createOrge(202, 301);
			createNazgul(205, 175);
			createCart1(44, 163);
			break;
		}

	}

	/**
	 * Makes one six-sided polygon body of type 16 at a fixed angle of 0; its outline spans 1.0 by
	 * 0.875 physics units whatever the type's size.
	 */
	public void createStone_d12(float nx, float ny) {

		int num = 6;
		Vector2[] verts = new Vector2[6];
		verts[0] = new Vector2(-0.25f, -0.4375f);
		verts[1] = new Vector2(0.25f, -0.4375f);
		verts[2] = new Vector2(0.5f, 0.0f);
		verts[3] = new Vector2(0.25f, 0.4375f);
		verts[4] = new Vector2(-0.25f, 0.4375f);
		verts[5] = new Vector2(-0.5f, 0.0f);
		// The vertices go to the shape unscaled, so they are in physics units around the body
		// origin, while the origin itself comes from the type's half-size shift in createPolygon.
		createPolygon(16, nx, ny, 0, num, verts);
	}

	/**
	 * Like createStone_d12 but with type 4, a caller-given angle and a taller hexagon running from
	 * -1.125 to 0.5 in y.
	 */
	public void createCoffin(float nx, float ny, float nr) {

		int num = 6;
		Vector2[] verts = new Vector2[6];
		verts[0] = new Vector2(-0.3125f, -1.125f);
		verts[1] = new Vector2(0.3125f, -1.125f);
		verts[2] = new Vector2(0.65625f, 0.0f);
		verts[3] = new Vector2(0.3125f, 0.5f);
		verts[4] = new Vector2(-0.3125f, 0.5f);
		verts[5] = new Vector2(-0.65625f, 0.0f);
		createPolygon(4, nx, ny, nr, num, verts);
	}

	/**
	 * Builds one figure from types 40 to 45: box legs, quad arms, a six-sided torso and a circle
	 * head, offset from (nx, ny) and tied to the torso by jointCombine.
	 */
	public void createLeoric(float nx, float ny) {
		// Raised before any part is made, so every part tagged by the shape helpers carries this
		// figure's number.
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		// The right leg sits 12 layout units to the right of the left one; both go through the box
		// shift of createRectangle.
		zombie.legLeft = createRectangle(40, nx, ny, 0);
		zombie.legRight = createRectangle(41, 12 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0625f, -0.5625f);
		verts[1] = new Vector2(0.25f, 0.15625f);
		verts[2] = new Vector2(0.09375f, 0.25f);
		verts[3] = new Vector2(-0.28125f, -0.46875f);
		// The arm offsets (18 right, 14 up for the right arm; 17 left, 14 up for the left) are in
		// layout units, while the quad vertices are in physics units around each arm's origin.
		zombie.armRight = createPolygon(43, nx + 18, ny - 14, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(0.0625f, -0.5625f);
		verts[1] = new Vector2(0.28125f, -0.46875f);
		verts[2] = new Vector2(-0.09375f, 0.25f);
		verts[3] = new Vector2(-0.25f, 0.15625f);
		zombie.armLeft = createPolygon(42, nx - 17, ny - 14, 0, num, verts);

		num = 6;
		verts = new Vector2[6];
		verts[0] = new Vector2(-0.25f, -0.375f);
		verts[1] = new Vector2(0.25f, -0.375f);
		verts[2] = new Vector2(0.65625f, -0.03125f);
		verts[3] = new Vector2(0.65625f, 0.53125f);
		verts[4] = new Vector2(-0.65625f, 0.53125f);
		verts[5] = new Vector2(-0.65625f, -0.03125f);
		// The torso is made after the limbs, so it gets a higher object number than they do;
		// jointCombine later anchors every limb at its centre.
		zombie.body = createPolygon(44, nx - 12, ny - 10, 0, num, verts);
		// The head is a circle, so its centre is not shifted by half its size, unlike the boxes
		// and polygons.
		zombie.head = createCircle(45, 9 + nx, ny - 53, 0);

		// Runs only after all six bodies exist, because each joint needs both its bodies.
		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		// Added after the joints, so a figure in the list is already jointed.
		zombieArray.add(zombie);
	}

	/**
	 * Converts degrees to radians as a double; for example 30 gives about 0.5236 and 90 about
	 * 1.5708.
	 */
	double CC_DEGREES_TO_RADIANS(float nr) {
		return nr * 3.141592 / 180.0f;
	}

	/**
	 * Builds one figure from types 64 to 69, all boxes except the circle head, so the part sizes
	 * come from the type table alone.
	 */
	public void createDemon3(float nx, float ny) {

		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(64, nx - 1, ny, 0);
		zombie.legRight = createRectangle(65, 5 + nx, ny, 0);
		zombie.armRight = createRectangle(67, 12 + nx, ny - 10, 0);
		zombie.armLeft = createRectangle(66, nx - 6, ny - 10, 0);
		zombie.body = createRectangle(68, nx - 1, ny - 10, 0);
		zombie.head = createCircle(69, 4 + nx, ny - 30, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);

	}

	/**
	 * Same layout and vertex data as createLeoric, with types 94 to 99.
	 */
	public void createDemon2(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(94, nx, ny, 0);
		zombie.legRight = createRectangle(95, 12 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0625f, -0.5625f);
		verts[1] = new Vector2(0.25f, 0.15625f);
		verts[2] = new Vector2(0.09375f, 0.25f);
		verts[3] = new Vector2(-0.28125f, -0.46875f);
		zombie.armRight = createPolygon(97, nx + 18, ny - 14, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(0.0625f, -0.5625f);
		verts[1] = new Vector2(0.28125f, -0.46875f);
		verts[2] = new Vector2(-0.09375f, 0.25f);
		verts[3] = new Vector2(-0.25f, 0.15625f);
		zombie.armLeft = createPolygon(96, nx - 17, ny - 14, 0, num, verts);

		num = 6;
		verts = new Vector2[6];
		verts[0] = new Vector2(-0.25f, -0.375f);
		verts[1] = new Vector2(0.25f, -0.375f);
		verts[2] = new Vector2(0.65625f, -0.03125f);
		verts[3] = new Vector2(0.65625f, 0.53125f);
		verts[4] = new Vector2(-0.65625f, 0.53125f);
		verts[5] = new Vector2(-0.65625f, -0.03125f);
		zombie.body = createPolygon(98, nx - 12, ny - 10, 0, num, verts);
		zombie.head = createCircle(99, 9 + nx, ny - 53, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Builds one figure from types 88 to 93 with box legs and torso, quad arms and a circle head;
	 * the arm offsets are smaller than in createLeoric.
	 */
	public void createDemon1(float nx, float ny) {

		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(88, 1 + nx, ny, 0);
		zombie.legRight = createRectangle(89, 7 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		// The right-arm quad runs from about -0.198 to 0.198 in y; the left arm uses mirrored x
		// values.
		verts[0] = new Vector2(-0.0353125f, -0.1975f);
		verts[1] = new Vector2(0.1525f, -0.155625f);
		verts[2] = new Vector2(0.0509375f, 0.1975f);
		verts[3] = new Vector2(-0.136875f, 0.148125f);
		zombie.armRight = createPolygon(91, nx + 16, ny - 2, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(-0.1525f, -0.155625f);
		verts[1] = new Vector2(0.0353125f, -0.1975f);
		verts[2] = new Vector2(0.136875f, 0.148125f);
		verts[3] = new Vector2(-0.0509375f, 0.1975f);
		zombie.armLeft = createPolygon(90, nx - 9, ny - 5, 0, num, verts);
		zombie.body = createRectangle(92, nx - 2, ny - 3, 0);
		zombie.head = createCircle(93, 6 + nx, ny - 24, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Builds one figure from types 82 to 87 made only of boxes and a circle head.
	 */
	public void createNazgul(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(82, nx - 2, ny, 0);
		zombie.legRight = createRectangle(83, 9 + nx, ny, 0);
		zombie.armRight = createRectangle(85, 14 + nx, ny - 5, 0);
		zombie.armLeft = createRectangle(84, nx - 6, ny - 5, 0);
		zombie.body = createRectangle(86, nx - 3, ny - 3, 0);
		zombie.head = createCircle(87, 4 + nx, ny - 25, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Builds one figure from types 58 to 63, spread wider than the other figures: the right leg is
	 * 16 units and the right arm 27 units right of nx, and the head is 55 units up.
	 */
	public void createOrge(float nx, float ny) {

		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(58, nx - 1, ny, 0);
		zombie.legRight = createRectangle(59, 16 + nx, ny, 0);
		zombie.armRight = createRectangle(61, 27 + nx, ny - 15, 0);
		zombie.armLeft = createRectangle(60, nx - 10, ny - 15, 0);
		zombie.body = createRectangle(62, nx - 2, ny - 15, 0);
		zombie.head = createCircle(63, 14 + nx, ny - 55, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Ties each of the five other parts to the torso with a revolute joint anchored at the torso's
	 * world centre. Every part must already be in the world, and the torso is the first body of
	 * each joint.
	 */
	public void jointCombine(Body head, Body body, Body armRight,
			Body armLeft, Body legRight, Body legLeft) {

		RevoluteJointDef j1 = new RevoluteJointDef();
		// initialize stores the anchor in each body's local frame and records the starting angle
		// between the two bodies as the reference angle.
		j1.initialize(body, armLeft, body.getWorldCenter());
		// libGDX leaves lowerAngle and upperAngle at 0, so with the limit on each part is held at
		// its starting angle relative to the torso.
		j1.enableLimit = true;
		world.createJoint(j1);

		RevoluteJointDef j2 = new RevoluteJointDef();
		j2.initialize(body, legLeft, body.getWorldCenter());
		j2.enableLimit = true;
		world.createJoint(j2);

		RevoluteJointDef j3 = new RevoluteJointDef();
		j3.initialize(body, head, body.getWorldCenter());
		j3.enableLimit = true;
		world.createJoint(j3);

		RevoluteJointDef j4 = new RevoluteJointDef();
		j4.initialize(body, armRight, body.getWorldCenter());
		j4.enableLimit = true;
		world.createJoint(j4);

		RevoluteJointDef j5 = new RevoluteJointDef();
		j5.initialize(body, legRight, body.getWorldCenter());
		j5.enableLimit = true;
		world.createJoint(j5);
	}

	/**
	 * Builds one cart from types 24 to 27: a flat carriage, a left and a right side, and two
	 * wheels. The sides are held almost rigid and the wheels turn freely; only the carriage is
	 * stored.
	 */
	public void createCart1(float nx, float ny) {

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.65625f, -0.5f);
		verts[1] = new Vector2(0.65625f, -0.5f);
		verts[2] = new Vector2(0.65625f, -0.28125f);
		verts[3] = new Vector2(-0.65625f, -0.28125f);
		// The carriage outline runs from -0.5 to -0.28125 in y, a thin strip of about 1.3125 by
		// 0.219 physics units.
		Body cart_carss = createPolygon(24, nx, ny, 0, num, verts);

		int numl = 4;
		Vector2[] vertsl = new Vector2[4];
		vertsl[0] = new Vector2(-0.6875f, -0.28125f);
		vertsl[1] = new Vector2(-0.4375f, -0.28125f);
		vertsl[2] = new Vector2(-0.65625f, 0.34375f);
		vertsl[3] = new Vector2(-0.90625f, 0.34375f);
		// The side uses the same layout point as the carriage but its own type index, so the body
		// origins differ by the two types' half-size shifts.
		Body cart_carssl = createPolygon(25, nx, ny, 0, numl, vertsl);

		RevoluteJointDef jointDef1 = new RevoluteJointDef();
		jointDef1.initialize(cart_carss, cart_carssl,
				cart_carss.getWorldCenter());
		// A range of 0 to 0.001 rad lets the side turn by at most about 0.057 degrees against the
		// carriage.
		jointDef1.lowerAngle = 0;
		jointDef1.upperAngle = 0.001f;
		jointDef1.enableLimit = true;
		world.createJoint(jointDef1);

		int numr = 4;
		Vector2[] vertsr = new Vector2[4];
		vertsr[0] = new Vector2(0.4375f, -0.28125f);
		vertsr[1] = new Vector2(0.6875f, -0.28125f);
		vertsr[2] = new Vector2(0.90625f, 0.34375f);
		vertsr[3] = new Vector2(0.65625f, 0.34375f);
		Body cart_carssr = createPolygon(26, nx, ny, 0, numr, vertsr);

		RevoluteJointDef jointDef2 = new RevoluteJointDef();
		jointDef2.initialize(cart_carss, cart_carssr,
				cart_carss.getWorldCenter());
		jointDef2.lowerAngle = 0;
		jointDef2.upperAngle = 0.001f;
		jointDef2.enableLimit = true;
		world.createJoint(jointDef2);

		// Wheels are circles, so their centres are not shifted by half their size. For
		// createCart1(56, 90) they end up at layout x 72 and 94 and y 242 after the conversion in
		// createCircle.
		Body cart_wheel1 = createCircle(27, 10 + nx, 3 + ny, 0);
		RevoluteJointDef jointDef3_1 = new RevoluteJointDef();
		jointDef3_1.initialize(cart_wheel1, cart_carss,
				cart_wheel1.getWorldCenter());
		// With the limit off and the anchor at the wheel's own centre, the wheel spins freely on
		// the carriage.
		jointDef3_1.enableLimit = false;
		world.createJoint(jointDef3_1);
		// enableLimit is left at its libGDX default of false, so this wheel also spins freely.
		Body cart_wheel2 = createCircle(27, 32 + nx, 3 + ny, 0);
		RevoluteJointDef jointDef4_1 = new RevoluteJointDef();
		jointDef4_1.initialize(cart_wheel2, cart_carss,
				cart_wheel2.getWorldCenter());
		world.createJoint(jointDef4_1);
		// Added only after all four joints exist.
		cartArray.add(cart_carss);
	}

	/**
	 * Same structure as createCart1 with types 18 to 21 and taller sides reaching 0.53125 in y.
	 */
	public void createCart2(float nx, float ny) {

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.65625f, -0.5f);
		verts[1] = new Vector2(0.65625f, -0.5f);
		verts[2] = new Vector2(0.65625f, -0.28125f);
		verts[3] = new Vector2(-0.65625f, -0.28125f);
		Body cart_carss = createPolygon(18, nx, ny, 0, num, verts);

		int numl = 4;
		Vector2[] vertsl = new Vector2[4];
		vertsl[0] = new Vector2(-0.625f, -0.28125f);
		vertsl[1] = new Vector2(-0.40625f, -0.28125f);
		vertsl[2] = new Vector2(-0.65625f, 0.53125f);
		vertsl[3] = new Vector2(-0.875f, 0.53125f);
		Body cart_carssl = createPolygon(19, nx, ny, 0, numl, vertsl);

		RevoluteJointDef jointDef1 = new RevoluteJointDef();
		jointDef1.initialize(cart_carss, cart_carssl,
				cart_carss.getWorldCenter());
		jointDef1.lowerAngle = 0;
		jointDef1.upperAngle = 0.001f;
		jointDef1.enableLimit = true;
		world.createJoint(jointDef1);

		int numr = 4;
		Vector2[] vertsr = new Vector2[4];
		vertsr[0] = new Vector2(0.4375f, -0.28125f);
		vertsr[1] = new Vector2(0.65625f, -0.28125f);
		vertsr[2] = new Vector2(0.875f, 0.53125f);
		vertsr[3] = new Vector2(0.65625f, 0.53125f);
		Body cart_carssr = createPolygon(20, nx, ny, 0, numr, vertsr);

		RevoluteJointDef jointDef2 = new RevoluteJointDef();
		jointDef2.initialize(cart_carss, cart_carssr,
				cart_carss.getWorldCenter());
		jointDef2.lowerAngle = 0;
		jointDef2.upperAngle = 0.001f;
		jointDef2.enableLimit = true;
		world.createJoint(jointDef2);

		Body cart_wheel1 = createCircle(21, 10 + nx, 3 + ny, 0);
		RevoluteJointDef jointDef3_1 = new RevoluteJointDef();
		jointDef3_1.initialize(cart_wheel1, cart_carss,
				cart_wheel1.getWorldCenter());
		jointDef3_1.enableLimit = false;
		world.createJoint(jointDef3_1);

		Body cart_wheel2 = createCircle(21, 32 + nx, 3 + ny, 0);
		RevoluteJointDef jointDef4_1 = new RevoluteJointDef();
		jointDef4_1.initialize(cart_wheel2, cart_carss,
				cart_wheel2.getWorldCenter());
		jointDef4_1.enableLimit = false;
		world.createJoint(jointDef4_1);
		cartArray.add(cart_carss);
	}

	/**
	 * Same layout and vertex data as createOrc1, with types 76 to 81.
	 */
	public void createSkeleton(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(76, nx, ny, 0);
		zombie.legRight = createRectangle(77, 7 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0353125f, -0.1975f);
		verts[1] = new Vector2(0.1525f, -0.155625f);
		verts[2] = new Vector2(0.0509375f, 0.1975f);
		verts[3] = new Vector2(-0.136875f, 0.148125f);
		zombie.armRight = createPolygon(79, nx + 16, ny - 2, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(-0.1525f, -0.155625f);
		verts[1] = new Vector2(0.0353125f, -0.1975f);
		verts[2] = new Vector2(0.136875f, 0.148125f);
		verts[3] = new Vector2(-0.0509375f, 0.1975f);
		zombie.armLeft = createPolygon(78, nx - 9, ny - 5, 0, num, verts);
		zombie.body = createRectangle(80, nx - 2, ny - 3, 0);
		zombie.head = createCircle(81, 6 + nx, ny - 24, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Builds one figure from types 46 to 51: box legs and torso, quad arms, circle head, each
	 * offset from (nx, ny) in layout units.
	 */
	public void createOrc1(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(46, nx, ny, 0);
		zombie.legRight = createRectangle(47, 7 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0353125f, -0.1975f);
		verts[1] = new Vector2(0.1525f, -0.155625f);
		verts[2] = new Vector2(0.0509375f, 0.1975f);
		verts[3] = new Vector2(-0.136875f, 0.148125f);
		zombie.armRight = createPolygon(49, nx + 16, ny - 2, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(-0.1525f, -0.155625f);
		verts[1] = new Vector2(0.0353125f, -0.1975f);
		verts[2] = new Vector2(0.136875f, 0.148125f);
		verts[3] = new Vector2(-0.0509375f, 0.1975f);
		zombie.armLeft = createPolygon(48, nx - 9, ny - 5, 0, num, verts);
		zombie.body = createRectangle(50, nx - 2, ny - 3, 0);
		zombie.head = createCircle(51, 6 + nx, ny - 24, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Same layout as createOrc1 with types 70 to 75, except for a slightly narrower left arm.
	 */
	public void createOrc4(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(70, nx, ny, 0);
		zombie.legRight = createRectangle(71, 7 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0353125f, -0.1975f);
		verts[1] = new Vector2(0.1525f, -0.155625f);
		verts[2] = new Vector2(0.0509375f, 0.1975f);
		verts[3] = new Vector2(-0.136875f, 0.148125f);
		zombie.armRight = createPolygon(73, nx + 16, ny - 2, 0, num, verts);

		verts = new Vector2[4];
		// These x values (-0.140625 and -0.040625) differ from the other orc left arms; the y
		// values and the right arm are the same.
		verts[0] = new Vector2(-0.140625f, -0.155625f);
		verts[1] = new Vector2(0.0353125f, -0.1975f);
		verts[2] = new Vector2(0.136875f, 0.148125f);
		verts[3] = new Vector2(-0.040625f, 0.1975f);
		zombie.armLeft = createPolygon(72, nx - 9, ny - 5, 0, num, verts);
		zombie.body = createRectangle(74, nx - 2, ny - 3, 0);
		zombie.head = createCircle(75, 6 + nx, ny - 24, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * Same layout and vertex data as createOrc1, with types 52 to 57.
	 */
	public void createOrc2(float nx, float ny) {
		mMonster++;
		ZombieModel zombie = new ZombieModel();
		zombie.legLeft = createRectangle(52, nx, ny, 0);
		zombie.legRight = createRectangle(53, 7 + nx, ny, 0);

		int num = 4;
		Vector2[] verts = new Vector2[4];
		verts[0] = new Vector2(-0.0353125f, -0.1975f);
		verts[1] = new Vector2(0.1525f, -0.155625f);
		verts[2] = new Vector2(0.0509375f, 0.1975f);
		verts[3] = new Vector2(-0.136875f, 0.148125f);
		zombie.armRight = createPolygon(55, nx + 16, ny - 2, 0, num, verts);

		verts = new Vector2[4];
		verts[0] = new Vector2(-0.1525f, -0.155625f);
		verts[1] = new Vector2(0.0353125f, -0.1975f);
		verts[2] = new Vector2(0.136875f, 0.148125f);
		verts[3] = new Vector2(-0.0509375f, 0.1975f);
		zombie.armLeft = createPolygon(54, nx - 9, ny - 5, 0, num, verts);
		zombie.body = createRectangle(56, nx - 2, ny - 3, 0);
		zombie.head = createCircle(57, 6 + nx, ny - 24, 0);

		jointCombine(zombie.head, zombie.body, zombie.armRight,
				zombie.armLeft, zombie.legRight, zombie.legLeft);

		zombieArray.add(zombie);
	}

	/**
	 * A stack of types 13 to 9 standing on (nx, ny): floor (29 x 8), leg (16 x 40), body (22 x 18),
	 * neck (radius 3) and head (radius 5), each centred on the one below it and pinned to it where
	 * they meet. It is not a figure, so mMonster stays as it is.
	 */
	public void createOscar(float nx, float ny) {
		// The floor is made first and the head last, so object numbers rise from the bottom of the
		// stack to the top.
		Body floor = createRectangle(13, nx, ny, 0);
		Body leg = createRectangle(12, nx + 6.5f, ny - 8, 0);
		Body body = createRectangle(11, nx + 3.5f, ny - 48, 0);
		Body neck = createCircle(10, nx + 14.5f, ny - 69, 0);
		Body head = createCircle(9, nx + 14.5f, ny - 77, 0);
		// Each call passes the type index of the lower body, because jointOnTop reads that type's
		// height to place the anchor; a wrong index would shift the pin.
		jointOnTop(floor, 13, leg);
		jointOnTop(leg, 12, body);
		jointOnTop(body, 11, neck);
		jointOnTop(neck, 10, head);
	}

	/**
	 * Pins upper to lower at the middle of lower's top edge, limits on as in jointCombine.
	 */
	void jointOnTop(Body lower, int lowerIndex, Body upper) {
		// Uses the body origin, which for a box is its centre after the half-size shift, and adds
		// half the type's height in physics units; a height of 8 puts the pin 4 / PTM_RATIO above
		// the centre.
		Vector2 top = new Vector2(lower.getPosition().x, lower.getPosition().y
				+ mActorArray.get(lowerIndex).mHeight / 2 / Global.PTM_RATIO);
		RevoluteJointDef joint = new RevoluteJointDef();
		joint.initialize(lower, upper, top);
		joint.enableLimit = true;
		world.createJoint(joint);
	}

	/**
	 * Makes one box body of type nIndex at layout point (nx, ny), with nx and ny read as the box's
	 * left and top edges, turned by nr degrees. Returns the body so callers can join it.
	 */
	public Body createRectangle(int nIndex, float nx, float ny, float nr) {

		// libGDX Array.get throws IndexOutOfBoundsException for an index at or past the table
		// size.
		GameObjectTypeDef objectType = mActorArray.get(nIndex);

		float nw = objectType.mWidth;
		float nh = objectType.mHeight;

		// Half sizes are needed twice: to move the origin from the corner to the centre and as
		// setAsBox half extents.
		nw = nw / 2;
		nh = nh / 2;

		// layout y grows downward; flip it into screen space
		nx = nx + 6;
		// For createRectangle(1, 47, 126, 0) with a type of width w and height h, x becomes 53 +
		// w/2 and y becomes 320 - 111 + h/2 = 209 + h/2.
		nx = nx + nw;
		ny = ny - 15;
		ny = 320 - ny;
		ny = ny + nh;

		SpriteDef spriteDef = new SpriteDef();
		// Only the sprite position gets the screen offset and scale; the physics position below
		// divides the unscaled values by PTM_RATIO.
		spriteDef.setParameters(nIndex, Global.SCREEN_DX
				+ Global.SCALE_SCREEN_ORIGIN * nx, Global.SCREEN_DY
				+ Global.SCALE_SCREEN_ORIGIN * ny, nr,
				objectType.anchorPoint, objectType.mIsDynamic,
				objectType.normalCount, objectType.selectCount,
				objectType.touchCount, objectType.deathCount,
				objectType.animateCount, objectType.setDamageValue,
				objectType.setLifeValue, objectType.setForceFactor);

		// Raised before it is stored, so bodies are numbered from 1 in call order.
		mObjectCount++;
		spriteDef.setValueObjectIndex(mObjectCount);
		// Bodies whose type index is at or above OT_LEORIC_LEG_LEFT are tagged with the current
		// figure count.
		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			spriteDef.setValueZombiIndex(mMonster);

		float _x = nx / Global.PTM_RATIO;
		float _y = ny / Global.PTM_RATIO;

		BodyDef bodyDef = new BodyDef();
		// The type's dynamic flag picks between a moving body and a fixed one.
		bodyDef.type = objectType.mIsDynamic ? BodyDef.BodyType.DynamicBody
				: BodyDef.BodyType.StaticBody;
		bodyDef.position.set(_x, _y);
		// The sign is flipped because layout y grows downward; nr 90 gives about -1.5708 rad and
		// nr -30 about +0.5236 rad.
		bodyDef.angle = (float) -CC_DEGREES_TO_RADIANS(nr);
		Body body = world.createBody(bodyDef);
		body.setUserData(spriteDef);

		PolygonShape shape = new PolygonShape();
		// setAsBox takes half extents, so a type of width 40 and PTM_RATIO p gives a box 40 / p
		// units wide.
		shape.setAsBox(nw / Global.PTM_RATIO, nh / Global.PTM_RATIO);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = objectType.mDensity;
		fixtureDef.friction = objectType.mFriction;
		fixtureDef.restitution = objectType.mRestitution;

		// createFixture copies the shape, so the native shape can be disposed right after;
		// skipping dispose would leak native memory.
		body.createFixture(fixtureDef);
		shape.dispose();
		// Types with a normalCount of 0 get no sprite in the scene, though the body still carries
		// its SpriteDef.
		if (objectType.normalCount > 0)
			target.addChild(spriteDef.sprite, -1);

		// Gravity scale 0 keeps these bodies from falling under world gravity.
		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			body.setGravityScale(0);

		return body;
	}

	/**
	 * Makes one circle body of type nIndex centred on layout point (nx, ny), with radius half the
	 * type's width; apart from the shape and the collision group it follows the same steps as
	 * createRectangle.
	 */
	public Body createCircle(int nIndex, float nx, float ny, float nr) {

		GameObjectTypeDef objectType = mActorArray.get(nIndex);

		float nw = objectType.mWidth;
		float nh = objectType.mHeight;

		nw = nw / 2;
		nh = nh / 2;

		// layout y grows downward; flip it into screen space
		nx = nx + 6;
		// No half-size shift is added, so the given point is the centre: createCircle(5, 387, 212,
		// 0) lands at x 393 and y 320 - 197 = 123.
		ny = ny - 15;
		ny = 320 - ny;

		SpriteDef spriteDef = new SpriteDef();
		spriteDef.setParameters(nIndex, Global.SCREEN_DX
				+ Global.SCALE_SCREEN_ORIGIN * nx, Global.SCREEN_DY
				+ Global.SCALE_SCREEN_ORIGIN * ny, nr,
				objectType.anchorPoint, objectType.mIsDynamic,
				objectType.normalCount, objectType.selectCount,
				objectType.touchCount, objectType.deathCount,
				objectType.animateCount, objectType.setDamageValue,
				objectType.setLifeValue, objectType.setForceFactor);

		mObjectCount++;
		spriteDef.setValueObjectIndex(mObjectCount);
		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			spriteDef.setValueZombiIndex(mMonster);

		float _x = nx / Global.PTM_RATIO;
		float _y = ny / Global.PTM_RATIO;

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = objectType.mIsDynamic ? BodyDef.BodyType.DynamicBody
				: BodyDef.BodyType.StaticBody;
		bodyDef.position.set(_x, _y);
		bodyDef.angle = (float) -CC_DEGREES_TO_RADIANS(nr);
		Body body = world.createBody(bodyDef);
		body.setUserData(spriteDef);

		CircleShape shape = new CircleShape();
		// Radius comes from the width only, in physics units.
		shape.setRadius(nw / Global.PTM_RATIO);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = objectType.mDensity;
		fixtureDef.friction = objectType.mFriction;
		fixtureDef.restitution = objectType.mRestitution;
		// In Box2D a shared negative group index means these fixtures never collide with each
		// other, while they still collide with other fixtures.
		if (nIndex >= ConstValue.OT_BALL && nIndex <= ConstValue.OT_UNMOVE_POINT)
			fixtureDef.filter.groupIndex = -1;

		body.createFixture(fixtureDef);
		shape.dispose();
		if (objectType.normalCount > 0)
			target.addChild(spriteDef.sprite, -1);

		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			body.setGravityScale(0);

		return body;
	}

	/**
	 * Makes one polygon body of type nIndex from caller vertices. The origin is placed with the
	 * same half-size shift as a box, taken from the type's size, while the outline comes from
	 * verts in physics units.
	 */
	public Body createPolygon(int nIndex, float nx, float ny, float nr,
			int num, Vector2[] verts) {

		GameObjectTypeDef objectType = mActorArray.get(nIndex);

		float nw = objectType.mWidth;
		float nh = objectType.mHeight;

		nw = nw / 2;
		nh = nh / 2;

		// layout y grows downward; flip it into screen space
		nx = nx + 6;
		// Same origin shift as createRectangle, so the vertices are laid out around the point
		// where that type's box centre would be.
		nx = nx + nw;
		ny = ny - 15;
		ny = 320 - ny;
		ny = ny + nh;

		SpriteDef spriteDef = new SpriteDef();
		spriteDef.setParameters(nIndex, Global.SCREEN_DX
				+ Global.SCALE_SCREEN_ORIGIN * nx, Global.SCREEN_DY
				+ Global.SCALE_SCREEN_ORIGIN * ny, nr,
				objectType.anchorPoint, objectType.mIsDynamic,
				objectType.normalCount, objectType.selectCount,
				objectType.touchCount, objectType.deathCount,
				objectType.animateCount, objectType.setDamageValue,
				objectType.setLifeValue, objectType.setForceFactor);

		mObjectCount++;
		spriteDef.setValueObjectIndex(mObjectCount);
		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			spriteDef.setValueZombiIndex(mMonster);

		float _x = nx / Global.PTM_RATIO;
		float _y = ny / Global.PTM_RATIO;

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = objectType.mIsDynamic ? BodyDef.BodyType.DynamicBody
				: BodyDef.BodyType.StaticBody;
		bodyDef.position.set(_x, _y);
		bodyDef.angle = (float) -CC_DEGREES_TO_RADIANS(nr);
		Body body = world.createBody(bodyDef);
		body.setUserData(spriteDef);

		PolygonShape shape = new PolygonShape();
		// Box2D needs a convex outline of 3 to 8 points; each vertex array passed here by the
		// builders above has 4 or 6.
		shape.set(verts);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = objectType.mDensity;
		fixtureDef.friction = objectType.mFriction;
		fixtureDef.restitution = objectType.mRestitution;
		body.createFixture(fixtureDef);
		shape.dispose();

		if (objectType.normalCount > 0)
			target.addChild(spriteDef.sprite, -1);

		if (nIndex >= ConstValue.OT_LEORIC_LEG_LEFT)
			body.setGravityScale(0);

		return body;
	}
}
