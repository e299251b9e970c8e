/*
 * Fills one libGDX Array with GameObjectTypeDef entries when the manager is constructed, so that
 * an entry can be reached by its position. Each block creates a fresh definition and configures it
 * through one or more setValues overloads, and sometimes setValueForceFactor. It then writes a
 * number into the resource field and appends the entry. No entry has a key, so the order of the
 * blocks defines the table: the first block is index 0 and the last is index 99. Nothing here
 * reads the table; it is only built.
 */
package com.game.info;

import com.badlogic.gdx.utils.Array;

import org.cocos2d.types.CGPoint;

/**
 * Keeps no state beyond the table, so each instance builds and holds its own separate set of 100
 * definitions.
 */
public class ResourceMgr {

	/**
	 * Public and mutable, so any holder of this manager can read, replace or reorder entries
	 * without going through a guard. After construction the indices run from 0 to 99. They stay
	 * meaningful only while nothing inserts or removes entries ahead of a given position.
	 */
	public Array<GameObjectTypeDef> mActorArray;
	
	
	/**
	 * The table is built here, so it is complete as soon as the object exists and needs no
	 * separate init call.
	 */
	public ResourceMgr() {
		initRectObjects();
	}
	
	// Builds the table of object type definitions, one entry per type.
	void initRectObjects() {
		// A new Array replaces any previous one. Calling initRectObjects a second time therefore
		// rebuilds the table from scratch instead of appending another 100 entries. Code still
		// holding the old Array keeps seeing the old objects.
		mActorArray = new Array<GameObjectTypeDef>();
		
		// Index 0. Every block assigns a new GameObjectTypeDef to ba before configuring it.
		// Array.add keeps the reference, so reusing one object without new would make two slots
		// share it, and later changes to either would show in both.
		GameObjectTypeDef ba = new GameObjectTypeDef();
		ba.setValues(136, 100, .5f, .5f, 0, false, 0, 0, 0, 0);
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		// Index 1. The seventh argument is either a CGPoint from CGPoint.make or a plain number,
		// and the argument count varies too. This makes Java pick a different setValues overload.
		// Some entries pass only six arguments, which selects yet another one.
		ba.setValues(60, 13, .5f, .5f, 0, false, CGPoint.make(0.47f, 0.37f), 1, 1, 1, 32);
		// resource is written directly as a field, not through a setter. Every whole number from 1
		// to 19 appears as a resource value somewhere in this table.
		ba.resource = 2;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(25,19,1,.5f,0,false, CGPoint.make(0.45f, 0.24f),1,1,69,1);
		// In every block the long setValues call comes first. Any two-argument or one-argument
		// setValues call follows it.
		ba.setValues(1, 1);
		ba.resource = 6;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(19,17,10,5,0,true,1,1,0,0);
		ba.setValues(40,1000000);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(20,78,2,.5f,0,true, CGPoint.make(0.5f, 0.68f));
		ba.setValues(1,10000000);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(32,32,3,.5f,0,true,1,1,0,0);
		ba.resource	= 1;
		ba.setValues(40,1000000);
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(64,12,.5f,.5f,0,false, CGPoint.make(0.4f, .4f),1,1,1,31);
		ba.resource = 2;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18,18,3,1,0,true,1,1,0,0);
		ba.resource	= 1;
		ba.setValues(50,1000000);
		mActorArray.add(ba);

		ba = new GameObjectTypeDef();
		ba.setValues(60, 16, .5f, .01f, 0, false,CGPoint.make(.5f, .8f));
		ba.setValues(100, 1000000);
		ba.resource = 18;
		mActorArray.add(ba);

		ba = new GameObjectTypeDef();
		ba.setValues(10, 10, .5f, .01f, 0, true, 0, 0, 0, 0);
		ba.resource = 1;
		mActorArray.add(ba);

		ba = new GameObjectTypeDef();
		ba.setValues(6, 6, .5f, .01f, 0, true, 0, 0, 0, 0);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		ba.setValues(22, 18, .5f, .01f, 0, true, CGPoint.make(.5f, .6f), 1, 1, 0, 0);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		ba.setValues(16, 40, .5f, .01f, 0, true, 0, 0, 0, 0);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		ba.setValues(29, 8, .5f, .01f, 0, true, 0, 0, 0, 0);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		ba.setValues(20, 20 , 1, .5f, 0, true, CGPoint.make(0.25f,0.3f), 1, 1, 95, 26);
		ba.setValues(1, .4f);
		ba.resource = 3;
		mActorArray.add(ba);

		ba = new GameObjectTypeDef();
		ba.setValues(45, 45 , 2.5f, .01f, 0, true, 1, 1, 0, 0);
		ba.setValues(5,1000000);
		// Index 15 is the first entry that calls setValueForceFactor. The same call appears with
		// .9f on indices 24 to 27 and with 0.5f on index 29. No other entry calls it.
		ba.setValueForceFactor(.3f);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba = new GameObjectTypeDef();
		ba.setValues(32, 32, .5f, .5f, 0, true, 1, 1, 0, 0);
		ba.setValues(5,1000000);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(72,13,.5f,.5f,0,false, CGPoint.make(0.47f, 0.37f),1,1,1,32);
		ba.resource = 2;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(42,32,15,.5f, 0, true);
		ba.setValues(5,1000000);
		ba.resource = 4;
		mActorArray.add(ba);
		
		// Index 19 and index 20 are configured identically, as are indices 25 and 26. The twins
		// are still separate objects in separate slots, and deleting either would shift every
		// later index down by one.
		ba=new GameObjectTypeDef();
		ba.setValues(40,32,15,.5f,0,true,0,0,0,0);
		ba.setValues(5,1000000);
		ba.resource = 4;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(40,32,15,.5f,0,true,0,0,0,0);
		ba.setValues(5,1000000);
		ba.resource = 4;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(14,14,1,.5f, 0, true);
		ba.setValues(5,1000000);
		ba.resource = 4;
		mActorArray.add(ba);

		
		// Index 22 is the only entry whose whole configuration is one six-argument setValues call,
		// with no further setValues.
		ba=new GameObjectTypeDef();
		ba.setValues(80,25,.5f,.5f,0,false);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(60,60,5,.5f,0,false,CGPoint.make(0, .5f),18,0,0,0);
		ba.setValues(100,1000000);
		ba.resource = 16;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(42,32,15,.5f,0,true,1,1,15,0);
		ba.setValues(10,1000000);
		ba.setValueForceFactor(.9f);
		ba.resource = 4;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(40,32,15,.5f,0,true,0,0,0,0);
		ba.setValues(10,1000000);
		ba.setValueForceFactor(.9f);
		ba.resource = 4;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(40,32,15,.5f,0,true,0,0,0,0);
		ba.setValues(10,1000000);
		ba.setValueForceFactor(.9f);
		ba.resource = 4;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(14,14,15,.5f,0,true);
		ba.setValues(10,1000000);
		ba.setValueForceFactor(.9f);
		ba.resource = 4;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(60,13,1,.5f,0,false,1,1,15,0);
		ba.resource = 16;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(44,44,5,.01f,0,true,1,1,0,0);
		ba.setValues(20,1000000);
		ba.setValueForceFactor(0.5f);
		ba.resource = 5;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(8,50, 0.4f, 0.5f, 0, true, CGPoint.make(0.45f, 0.55f),1,1,15,0);
		ba.setValues(.5f,100000);
		ba.resource = 16;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(97,12,.5f,.5f,0,true,1,1,0,0);
		ba.setValues(.5f,100000);
		ba.resource = 16;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(50,50, 0.1f, 0.5f, 0, true, CGPoint.make(0.47f, 0.53f),1,1,17,0);
		ba.setValues(30,1000000);
		ba.resource = 5;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(14,14,1,.5f,0,true,1,1,15,0);
		ba.setValues(1,1000000);
		ba.resource = 5;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(14,14,1,.5f,0,true, CGPoint.make(0.55f,0.5f),1,1,15,0);
		ba.setValues(1,1000000);
		ba.resource = 5;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(1,1,1,.5f,0,false,0,0,0,0);
		ba.setValues(1,1000000);
		ba.resource = 5;
		mActorArray.add(ba);
		
		// Index 36. The entries up to index 39 follow no repeating pattern, unlike the runs that
		// start at index 40.
		ba = new GameObjectTypeDef();
		ba.setValues(60, 16, .5f, .5f, 0, false, CGPoint.make(.5f, .7f), 1, 0, 0, 0);
		ba.setValues(100, 10000000);
		ba.resource = 18;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(18,18,1,.5f,0,true,1,1,0,26);
		ba.setValues(1,0.7f);
		ba.resource = 1;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6,14,.5f,.5f,0,true,1,1,0,29);
		ba.setValues(0f, .1f);
		ba.resource = 19;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18,18,.5f,.5f,0,true,1,1,0,30);
		ba.setValues(1,0.1f);
		ba.resource = 19;
		mActorArray.add(ba);

		// From index 40 to index 99 the table is ten runs of six entries, each run sharing one
		// resource value: 10, 13, 14, 12, 9, 15, 17, 11, 7 and 8, in that order. Every entry in
		// these runs calls setValues(1,100). The first two entries of each run are identical
		// twins. Only the sixth entry of a run uses a long call ending in 1, 1, 1, 4 and adds a
		// one-argument setValues.
		ba=new GameObjectTypeDef();
		ba.setValues(7, 15, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(7, 15, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(17, 26, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(17, 26, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		ba.setValues(42, 34, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);

		ba=new GameObjectTypeDef();
		// Sixth entry of the first run, index 45. The one-argument setValues value below is 141
		// here, and 305, 125, 175, 113, 100, 211, 233, 233 and 122 in the runs that follow. The
		// runs with resource 11 and 7 share 233.
		ba.setValues(20, 20, .5f, .5f, 0, true, 1, 1, 1, 4);
		ba.setValues(141);
		ba.setValues(1,100);
		ba.resource = 10;
		mActorArray.add(ba);
		
		// The run with resource 13 starts at index 46. The first two numbers of its six entries (6
		// and 3, 9.76 and 9.96, 2.26 and 12.64, 17 and 11, 18 and 18) recur in the same positions
		// in the runs with resource 14, 15, 17 and 7. The CGPoint and trailing arguments differ
		// from run to run.
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(9.76f, 9.96f, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(2.26f, 12.64f, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 11, .5f, .5f, 0, true, CGPoint.make(0.68f, 0.22f));
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .5f, .5f, 0, true, CGPoint.make(0.68f, 0.405f), 1, 1, 1, 4);
		ba.setValues(305);
		ba.setValues(1,100);
		ba.resource = 13;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		// Index 54. Unlike the resource 13 run above, this run passes a CGPoint for its third and
		// fourth entries as well as its fifth and sixth.
		ba=new GameObjectTypeDef();
		ba.setValues(9.76f, 9.96f, .5f, .5f, 0, true, CGPoint.make(0.34f, 0.6f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(2.26f, 12.64f, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 11, .5f, .5f, 0, true, CGPoint.make(0.55f, 0.5f));
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .5f, .5f, 0, true, CGPoint.make(0.54f, 0.74f), 1, 1, 1, 4);
		ba.setValues(125);
		ba.setValues(1,100);
		ba.resource = 14;
		mActorArray.add(ba);
		
		// The run with resource 12 starts at index 58. Its twins already pass a CGPoint, and its
		// first two numbers differ from the 6 by 3 pattern of the neighbouring runs.
		ba=new GameObjectTypeDef();
		ba.setValues(12, 16, .4f, .5f, 0, true, CGPoint.make(0.5f, 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 12;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(12, 16, .4f, .5f, 0, true,CGPoint.make(0.5f, 0.4f) , 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 12;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(11, 23, .4f, .5f, 0, true,CGPoint.make(0.6f , 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 12;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(11, 23, .4f, .5f, 0, true,CGPoint.make(0.4f , 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 12;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(32, 35, .4f, .5f, 0, true,CGPoint.make(0.4f , 0.62f));
		ba.setValues(1,100);
		ba.resource = 12;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .4f, .5f, 0, true,CGPoint.make(0.42f , 0.86f), 1, 1, 1, 4);
		// In this run, and in the resource 11 run at index 87, the one-argument setValues comes
		// after setValues(1,100). The other eight runs call it before.
		ba.setValues(1,100);
		ba.setValues(175);
		ba.resource = 12;
		mActorArray.add(ba);
		
		// The run with resource 9 starts at index 64. Its first four entries use only two distinct
		// pairs of leading numbers, 5 and 10 then 4 and 10, and only index 67 among them passes a
		// CGPoint.
		ba=new GameObjectTypeDef();
		ba.setValues(5, 10, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(5, 10, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(4, 10, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(4, 10, .5f, .5f, 0, true, CGPoint.make(0.7f, 0.5f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(12, 12, .5f, .5f, 0, true, CGPoint.make(0.54f, 0.57f));
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(15, 15, .5f, .5f, 0, true,CGPoint.make(0.5f, 0.76f), 1, 1, 1, 4);
		ba.setValues(113);
		ba.setValues(1,100);
		ba.resource = 9;
		mActorArray.add(ba);
		
		// The runs with resource 15 at index 70 and resource 17 at index 76 give their first two
		// entries the six-argument form. Their next three entries use the seven-argument form that
		// ends with a CGPoint.
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(9.76f, 9.96f, .5f, .5f, 0, true, CGPoint.make(0.4f, 0.7f));
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(2.26f, 12.64f, .5f, .5f, 0, true, CGPoint.make(0.6f, 0.5f));
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 11, .5f, .5f, 0, true, CGPoint.make(0.37f, 0.54f));
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .5f, .5f, 0, true, CGPoint.make(0.35f, 0.74f), 1, 1, 1, 4);
		ba.setValues(100);
		ba.setValues(1,100);
		ba.resource = 15;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true);
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(9.76f, 9.96f, .5f, .5f, 0, true, CGPoint.make(0.3f, 0.55f));
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(2.26f, 12.64f, .5f, .5f, 0, true, CGPoint.make(0.7f, 0.5f));
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 11, .5f, .5f, 0, true, CGPoint.make(0.55f, 0.45f));
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.7f), 1, 1, 1, 4);
		ba.setValues(211);
		ba.setValues(1,100);
		ba.resource = 17;
		mActorArray.add(ba);
		
		// The run with resource 11 starts at index 82. Its twins pass 0, 0, 0, 0 as trailing
		// numbers, unlike the 1, 0, 1, 0 that the twins of the runs with resource 13, 14, 12, 9, 7
		// and 8 pass.
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 0, 0, 0, 0);
		ba.setValues(1,100);
		ba.resource = 11;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, 0, 0, 0, 0);
		ba.setValues(1,100);
		ba.resource = 11;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(4, 10, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 11;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(4, 10, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 11;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 14, .5f, .5f, 0, true, CGPoint.make(0.45f, 0.33f));
		ba.setValues(1,100);
		ba.resource = 11;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(14, 14, .5f, .5f, 0, true, CGPoint.make(0.44f, 0.47f), 1, 1, 1, 4);
		ba.setValues(1,100);
		ba.setValues(233);
		ba.resource = 11;
		mActorArray.add(ba);
		
		// The run with resource 7 starts at index 88. Its sixth entry shares the value 233 with
		// index 87 just before it.
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(6, 3, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.4f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(9.76f, 9.96f, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(2.26f, 12.64f, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.38f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 11, .5f, .5f, 0, true, CGPoint.make(0.7f, 0.32f));
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(18, 18, .5f, .5f, 0, true, CGPoint.make(0.7f, 0.475f), 1, 1, 1, 4);
		ba.setValues(233);
		ba.setValues(1,100);
		ba.resource = 7;
		mActorArray.add(ba);
		
		// The run with resource 8 starts at index 94 and repeats the leading numbers of the
		// resource 10 run at index 40. Here each of its first four entries uses the long form with
		// 1, 0, 1, 0.
		ba=new GameObjectTypeDef();
		ba.setValues(7, 15, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(7, 15, .5f, .5f, 0, true, 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 26, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.8f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(17, 26, .5f, .5f, 0, true, CGPoint.make(0.5f, 0.8f), 1, 0, 1, 0);
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
		
		ba=new GameObjectTypeDef();
		ba.setValues(42, 34, .5f, .5f, 0, true, CGPoint.make(0.4f, 0.68f));
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
		
		// Index 99, the final entry. A block appended after this one becomes index 100 and leaves
		// all existing indices unchanged, whereas inserting anywhere above shifts every later
		// index.
		ba=new GameObjectTypeDef();
		ba.setValues(20, 20, .5f, .5f, 0, true, CGPoint.make(0.39f, 0.89f), 1, 1, 1, 4);
		ba.setValues(122);
		ba.setValues(1,100);
		ba.resource = 8;
		mActorArray.add(ba);
	}
}
