package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.common.Global;
import com.game.magicblaster.MainActivity;
import com.game.scenes.GameScene;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Android's part, played by Robolectric (robolectric.properties gives the landscape 480x320
 * screen): it launches MainActivity, runs the main loop and taps the content view.
 */
public final class Host {
	public static ActivityController<MainActivity> controller;

	public static MainActivity launch() {
		// Each sound plays for a minute: Robolectric's looping player doubles its pending events at
		// every loop, so a short music loop would soon flood the main loop.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		run(3);
		return controller.get();
	}

	/** Title, then Play: the main menu, running. */
	public static void toMainMenu() {
		launch();
		tap(240, 320 - 116);
		run(3);
	}

	/** Title, Play, Start, then level n's button in the grid, n reached: the level's scene, running. */
	public static GameScene openLevel(int n) {
		toMainMenu();
		Global.m_possibleLevel = n - 1;
		tap(240, 320 - 89);
		run(3);
		tap(96 + 70 * ((n - 1) % 5), 320 - (258 - (n - 1) / 5 * 45));
		run(3);
		return GameScene.sharedGameLayer();
	}

	/** A touch down and up at x, y in screen pixels, y from the top. */
	public static void tap(float x, float y) {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The layer that the director last started to run, from its log line. */
	public static String runningLayer() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("cocos2d");
		return logs.get(logs.size() - 1).msg.replace("running ", "");
	}
}
