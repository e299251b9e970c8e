package com.game.magicblaster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start. Android is the host that calls this app, and here Robolectric plays it: this class
 * launches MainActivity on a landscape 480x320 screen, lets the main loop run, and taps the screen
 * at each "x,y" (screen pixels, y from the top) given in the system property taps, printing the
 * running layer after each. Its name keeps it out of the test run: mvn -q test -Dtest=Launcher
 * -Dtaps="240,204 240,231".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Launcher {

	@Test
	public void run() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("start: " + runningLayer());
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			long now = SystemClock.uptimeMillis();
			for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
						Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			System.out.println("tap " + tap + ": " + runningLayer());
		}
	}

	private static String runningLayer() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("cocos2d");
		return logs.get(logs.size() - 1).msg;
	}
}
