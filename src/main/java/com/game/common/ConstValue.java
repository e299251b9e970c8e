/*
 * Holds integer codes shared across the game: ST_ values name the states an object can be in, and
 * OT_ values name object types. The OT_ values run without gaps from 0 to 99. Several figures take
 * six consecutive codes each, one per body part.
 */
package com.game.common;

public class ConstValue {
		// There is no Sensor...for Box2D, if you set a Fixture to isSensor=true,
		// there is no physics reaction...
		public static final int ST_ANIMATE = 0; // Animated
		public static final int ST_NORMAL = 1; // Still on Physical mode
		public static final int ST_SELECT = 2; // Selected 
		public static final int ST_TOUCH = 3; // touched by the user
		/**
		 * ST codes run 0 to 4 independently of OT codes, so a state and a type can share the same
		 * number.
		 */
		public static final int ST_DEATH = 4; // death

		// Don't change the order - added NEW Object Type below (IN ORDER)
		public static final int OT_DEFAULT = 0;
		/**
		 * Codes are positional, so inserting a type in the middle would shift every later code by
		 * one.
		 */
		public static final int OT_WOOD_BLOCK = 1;
		public static final int OT_CHEST = 2;
		public static final int OT_BLOCK1 = 3;
		public static final int OT_COFFIN = 4;
		public static final int OT_WOOD_WHELL = 5;
		public static final int OT_STONE_BLOCK = 6;
		public static final int OT_CRATE = 7;
		public static final int OT_STONE_BLOCK_WOOD_SPIKES = 8;
		/**
		 * Codes 9 to 13 form the group marked Oscar, in the order head, neck, body, leg and floor.
		 */
		public static final int OT_OSCAR_HEAD = 9;	//Oscar
		public static final int OT_OSCAR_NECK = 10;	//Oscar
		public static final int OT_OSCAR_BODY = 11;	//Oscar
		public static final int OT_OSCAR_LEG = 12;	//Oscar
		public static final int OT_OSCAR_FLOOR = 13;	//Oscar
		public static final int OT_BOMB1 = 14;
		public static final int OT_CORE_STONE = 15;
		public static final int OT_STONE_D12 = 16;
		public static final int OT_WOOD_BLOCK1 = 17;
		/**
		 * Codes 18 to 21 form one cart group, with the body first and the wheel last. The carcass
		 * group at 24 to 27 repeats the same order six codes higher, so OT_CART1_WHEEL 21 pairs
		 * with OT_CART_CARCASS_WHEEL 27.
		 */
		public static final int OT_CART1 = 18; //OT BODY
		public static final int OT_CART1_L_NO = 19; 
		public static final int OT_CART1_R_NO = 20; 
		public static final int OT_CART1_WHEEL = 21; //OT WHEEL 1
		public static final int OT_STONE_BLOCK2 = 22;
		public static final int OT_SAW = 23;
		public static final int OT_CART_CARCASS = 24; //OT CART CARCASS
		public static final int OT_CART_CARCASS_L_NO = 25; 
		public static final int OT_CART_CARCASS_R_NO = 26; 
		public static final int OT_CART_CARCASS_WHEEL = 27; //OT WHEEL CARCASS

		/**
		 * Steel pieces take codes 28 to 31.
		 */
		public static final int OT_STEEL_BLOCK = 28;
		public static final int OT_CORE_STEEL = 29;
		public static final int OT_STEEL_RAIL1 = 30;
		public static final int OT_STEEL_RAIL2 = 31;

		/**
		 * Codes 32 to 37 cover the ball, two chain links, a fixed point, steel-spiked stone and a
		 * barrel.
		 */
		public static final int OT_BALL = 32;
		public static final int OT_CHAINLINK1 = 33;
		public static final int OT_CHAINLINK2 = 34;
		public static final int OT_UNMOVE_POINT = 35;
		public static final int OT_STONE_BLOCK_STEEL_SPIKES = 36;
		public static final int OT_BARREL = 37;

		public static final int OT_MANA_BOTTLE1 = 38;
		public static final int OT_MANA_BOTTLE3 = 39;

		/**
		 * From here on, each figure takes six consecutive codes in the fixed order leg left, leg
		 * right, arm left, arm right, body, head. For the Leoric group, with base 40, the head is
		 * 40 + 5 = 45.
		 */
		public static final int OT_LEORIC_LEG_LEFT = 40;
		public static final int OT_LEORIC_LEG_RIGHT = 41;
		public static final int OT_LEORIC_ARM_LEFT = 42;
		public static final int OT_LEORIC_ARM_RIGHT = 43;
		public static final int OT_LEORIC_BODY = 44;
		public static final int OT_LEORIC_HEAD = 45;
		
		public static final int OT_ORC1_LEG_LEFT = 46; //ORC 1
		public static final int OT_ORC1_LEG_RIGHT = 47;
		public static final int OT_ORC1_ARM_LEFT = 48;
		public static final int OT_ORC1_ARM_RIGHT = 49;
		public static final int OT_ORC1_BODY = 50;
		public static final int OT_ORC1_HEAD = 51;

		/**
		 * Each group's base is the previous base plus 6: ORC 1 starts at 46, ORC 2 at 52, Ogre at
		 * 58.
		 */
		public static final int OT_ORC2_LEG_LEFT = 52; //ORC 2
		public static final int OT_ORC2_LEG_RIGHT = 53;
		public static final int OT_ORC2_ARM_LEFT = 54;
		public static final int OT_ORC2_ARM_RIGHT = 55;
		public static final int OT_ORC2_BODY = 56;
		public static final int OT_ORC2_HEAD = 57;

		public static final int OT_OGRE_LEG_LEFT = 58; //Ogre
		public static final int OT_OGRE_LEG_RIGHT = 59;
		public static final int OT_OGRE_ARM_LEFT = 60;
		public static final int OT_OGRE_ARM_RIGHT = 61;
		public static final int OT_OGRE_BODY = 62;
		public static final int OT_OGRE_HEAD = 63;
		
		public static final int OT_DEMON3_LEG_LEFT = 64; //DEMON
		public static final int OT_DEMON3_LEG_RIGHT = 65;
		public static final int OT_DEMON3_ARM_LEFT = 66;
		public static final int OT_DEMON3_ARM_RIGHT = 67;
		public static final int OT_DEMON3_BODY = 68;
		public static final int OT_DEMON3_HEAD = 69;

		public static final int OT_ORC4_LEG_LEFT = 70; //ORC 4
		public static final int OT_ORC4_LEG_RIGHT = 71;
		public static final int OT_ORC4_ARM_LEFT = 72;
		public static final int OT_ORC4_ARM_RIGHT = 73;
		public static final int OT_ORC4_BODY = 74;
		public static final int OT_ORC4_HEAD = 75;
		
		public static final int OT_SKELETON_LEG_LEFT = 76; //SKELETON
		public static final int OT_SKELETON_LEG_RIGHT = 77;
		public static final int OT_SKELETON_ARM_LEFT = 78;
		public static final int OT_SKELETON_ARM_RIGHT = 79;
		public static final int OT_SKELETON_BODY = 80;
		public static final int OT_SKELETON_HEAD = 81;
		
		public static final int OT_NAZGUL_LEG_LEFT = 82; //NAZGUL
		public static final int OT_NAZGUL_LEG_RIGHT = 83;
		public static final int OT_NAZGUL_ARM_LEFT = 84;
		public static final int OT_NAZGUL_ARM_RIGHT = 85;
		public static final int OT_NAZGUL_BODY = 86;
		public static final int OT_NAZGUL_HEAD = 87;
		
		public static final int OT_DEMON1_LEG_LEFT = 88; //DEMON 1
		public static final int OT_DEMON1_LEG_RIGHT = 89;
		public static final int OT_DEMON1_ARM_LEFT = 90;
		public static final int OT_DEMON1_ARM_RIGHT = 91;
		public static final int OT_DEMON1_BODY = 92;
		public static final int OT_DEMON1_HEAD = 93;

		public static final int OT_DEMON2_LEG_LEFT = 94; //DEMON 2
		public static final int OT_DEMON2_LEG_RIGHT = 95;
		public static final int OT_DEMON2_ARM_LEFT = 96;
		public static final int OT_DEMON2_ARM_RIGHT = 97;
		public static final int OT_DEMON2_BODY = 98;
		/**
		 * OT_DEMON2_HEAD at 99 is the highest code, so the next appended type would take 100.
		 */
		public static final int OT_DEMON2_HEAD = 99;
		
}
