/*
 * Checks the static progress store in Global: how ratings are bounded, when LevelUp unlocks a
 * level, and the round trip of progress through the shared preferences file. Each test launches
 * the activity first, and launching loads any saved progress into Global.
 */
package com.game.common;

import static com.game.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

	@Before
	public void start() {
		launch();
	}

	@Test
	public void ratingsStayWithinTheLevelsAndZeroToThree() {
		// Index 24 is the highest one accepted. Indices 25 and -1 are refused, and so is rating 4,
		// which is above 0..3; level 4 keeps its 0.
		assertTrue(Global.setRating(24, 3));
		assertEquals(3, Global.getRating(24));
		assertFalse(Global.setRating(25, 1));
		assertFalse(Global.setRating(-1, 1));
		assertFalse(Global.setRating(4, 4));
		assertEquals(0, Global.getRating(4));
		assertEquals(-1, Global.getRating(25));
		// getRating gives -1 both for an index out of range and for a stored value outside 0..3,
		// and setRating then refuses that level as well.
		Global.m_Rating[6] = 9;
		assertEquals(-1, Global.getRating(6));
		assertFalse(Global.setRating(6, 1));
	}

	@Test
	public void levelUpOnlyFromTheNewestLevelAndNotPastTheLast() {
		Global.m_possibleLevel = 5;
		Global.m_selectLevel = 3;
		// LevelUp does nothing unless the selected level is the newest one reached.
		Global.LevelUp();
		assertEquals(5, Global.m_possibleLevel);
		Global.m_selectLevel = 5;
		Global.setRating(6, 2);
		Global.LevelUp();
		assertEquals(6, Global.m_possibleLevel);
		// Reaching level index 6 resets the rating of 2 it held to 0.
		assertEquals(0, Global.getRating(6));
		Global.m_possibleLevel = 24;
		Global.m_selectLevel = 24;
		// At index 24, the last level, LevelUp leaves the possible level where it is.
		Global.LevelUp();
		assertEquals(24, Global.m_possibleLevel);
	}

	@Test
	public void progressIsSavedUnderTheKeysThatLoadReads() {
		Global.setRating(7, 2);
		Global.m_possibleLevel = 8;
		Global.m_selectLevel = 7;
		Global.m_bSound = true;
		Global.saveUserInfo();
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("MagicBlasterInfo.dat", Context.MODE_PRIVATE);
		assertEquals(2, prefs.getInt("Rating 7", 0));
		assertEquals(8, prefs.getInt("Possible Level", 0));
		assertEquals(7, prefs.getInt("Select Level", 0));

		// Clears the copies in memory so that only loadUserInfo can bring the values back.
		Global.m_Rating[7] = 0;
		Global.m_bSound = false;
		Global.loadUserInfo();
		assertEquals(2, Global.getRating(7));
		assertEquals(8, Global.m_possibleLevel);
		assertTrue(Global.m_bSound);
		// m_selectLevel comes back as 0 even though 7 was stored under Select Level.
		assertEquals(0, Global.m_selectLevel);
	}
}
