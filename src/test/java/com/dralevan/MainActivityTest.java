/*
 * Robolectric tests that drive MainActivity through its list, player controls, seek bar, exit
 * dialog and helpers, and check the results on the shadows of players, toasts, logs and started
 * intents. Before each test, knowTracks gives every raw track a duration and records each new
 * MediaPlayer's shadow, so current() is the player the activity made last. Ad and Firebase calls
 * are seen only through log lines under the Ads and FirebaseApp tags. The private fields tim and
 * _timer are read by reflection to check that the bar's polling task and timer stop.
 */
package com.dralevan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * Shadows of every MediaPlayer created during one test, in creation order; a new test instance
	 * starts with an empty list.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	
	/** Gives each track the duration 200 s + n s, as decoding the file would on a device. */
	@Before
	public void knowTracks() {
		for (int n = 1; n <= 13; n++) {
			// For example, mos5 gets 205000 ms, the seek bar maximum checked after picking row 4;
			// without this entry a prepared shadow player would have no known duration.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dralevan/" + track(n)),
					new MediaInfo(200000 + n * 1000, 0));
		}
		// The create listener is static, so it is set again each time to point at this test
		// instance's list.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}
	
	private static int track(int n) {
		// getIdentifier returns 0 when no raw resource has the name, so the source id checks would
		// then compare against 0.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier("mos" + n, "raw", "com.dralevan");
	}
	
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	
	private static int drawable(View view) {
		// Images are compared by the drawable resource they were created from, not by pixels.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}
	
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
	
	private static void pick(MainActivity activity, int position) {
		ListView list = activity.findViewById(R.id.listview1);
		// Passes no row view and uses the position as the id; this is enough to fire the list's
		// item click listener.
		list.performItemClick(null, position, position);
	}
	
	private ShadowMediaPlayer current() {
		// Throws IndexOutOfBoundsException if no player was created yet; launch already creates
		// one.
		return players.get(players.size() - 1);
	}
	
	private static long interstitialsShown() {
		// Counts only show calls, because every interstitial load also logs under the same tag.
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial shown")).count();
	}
	
	/** Lets the player's clock run, then waits for the 500 ms timer to post the bar's progress. */
	private static void play(MainActivity activity, int millis) throws InterruptedException {
		SeekBar seekBar = activity.findViewById(R.id.seekbar1);
		// Advancing the looper clock moves the shadow player's position, but the bar is updated
		// from a java.util.Timer thread in real time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
		int before = seekBar.getProgress();
		// Sleeps and drains posted work until the progress changes, giving up after 100 tries of
		// 20 ms, about 2 s.
		for (int i = 0; i < 100 && seekBar.getProgress() == before; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
	}
	
	private static void answerExitDialog(MainActivity activity, int button) {
		activity.onBackPressed();
		// Uses the latest dialog, so each call answers the dialog opened by its own back press.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}
	
	@Test
	public void launchListsThirteenTracksLoadsBannersAndPreparesTheFirst() {
		MainActivity activity = launch();
		
		ListView list = activity.findViewById(R.id.listview1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(13, adapter.getCount());
		for (int position = 0; position < 13; position++) {
			View row = adapter.getView(position, null, list);
			assertEquals("سيد فاقد الموسوي", text(row, R.id.textview1));
			assertFalse(text(row, R.id.textview2).isEmpty());
			assertEquals(R.drawable.mos, drawable(row.findViewById(R.id.imageview1)));
		}
		// Row 12 is the last of the 13 rows and is checked for its exact title.
		assertEquals("زينب _ صاحو _ وينك _ رايحة", text(adapter.getView(12, null, list), R.id.textview2));
		
		// Launch writes exactly two lines under the Ads tag, so no interstitial is shown before a
		// row is picked.
		assertEquals(1, ShadowLog.getLogsForTag("FirebaseApp").size());
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		assertEquals(1, players.size());
		assertEquals(track(1), players.get(0).getSourceResId());
		// The first track is only prepared at launch, which is why the play icon, not pause, is
		// shown.
		assertEquals(State.PREPARED, players.get(0).getState());
		assertEquals(R.drawable.ic_play_circle_fill_white, drawable(activity.findViewById(R.id.imageview2)));
	}
	
	@Test
	public void pickingARowPlaysItsTrackAndTheBarFollowsPlayback() throws Exception {
		MainActivity activity = launch();
		pick(activity, 0);
		ShadowMediaPlayer first = current();
		pick(activity, 4);
		
		// Picking another row releases the old player to END before a new one is created for the
		// new track.
		assertEquals(State.END, first.getState());
		assertEquals(track(5), current().getSourceResId());
		assertEquals(State.STARTED, current().getState());
		ListView list = activity.findViewById(R.id.listview1);
		View row = list.getAdapter().getView(4, null, list);
		// The now-playing bar is the parent of linear3; its text views must mirror the picked row.
		View bar = (View) activity.findViewById(R.id.linear3).getParent();
		assertEquals(text(row, R.id.textview1), text(bar, R.id.textview1));
		assertEquals(text(row, R.id.textview2), text(bar, R.id.textview2));
		assertEquals(R.drawable.ic_pause_circle_fill_white, drawable(activity.findViewById(R.id.imageview2)));
		SeekBar seekBar = activity.findViewById(R.id.seekbar1);
		// Row 4 plays mos5, so the maximum is 200000 + 5 × 1000 = 205000 ms.
		assertEquals(205000, seekBar.getMax());
		play(activity, 3000);
		// The 100 ms tolerance covers the timer sampling every 500 ms.
		assertEquals(3000, seekBar.getProgress(), 100);
		
		TimerTask polling = ReflectionHelpers.getField(activity, "tim");
		activity.findViewById(R.id.imageview2).performClick();
		ShadowMediaPlayer paused = current();
		pick(activity, 2);
		assertEquals(State.END, paused.getState());
		// TimerTask.cancel returns false when the task was already cancelled, so the task captured
		// before pausing must have been stopped by the pause or the new pick.
		assertFalse("the earlier bar task still polls", polling.cancel());
	}
	
	@Test
	public void interstitialOnlyForOddRowsAndRowTwelveWhileATrackPlays() {
		MainActivity activity = launch();
		// Row 1 is odd, but only the prepared first track exists, nothing plays, so no
		// interstitial is shown.
		pick(activity, 1);
		assertEquals(0, interstitialsShown());
		pick(activity, 3);
		assertEquals(1, interstitialsShown());
		// Row 2 is even, so the count stays at 1 although row 3's track is playing.
		pick(activity, 2);
		assertEquals(1, interstitialsShown());
		// Row 12 is even but is listed as its own case, raising the count to 2.
		pick(activity, 12);
		assertEquals(2, interstitialsShown());
	}
	
	@Test
	public void playPauseStartsThePreparedTrackThenToggles() {
		MainActivity activity = launch();
		ImageView button = activity.findViewById(R.id.imageview2);
		ShadowMediaPlayer prepared = current();
		button.performClick();
		assertEquals(State.STARTED, prepared.getState());
		assertEquals(R.drawable.ic_pause_circle_fill_white, drawable(button));
		// Captured after the first start; the pause and the second start must replace it rather
		// than leave it running.
		TimerTask polling = ReflectionHelpers.getField(activity, "tim");
		button.performClick();
		assertEquals(State.PAUSED, prepared.getState());
		assertEquals(R.drawable.ic_play_circle_fill_white, drawable(button));
		button.performClick();
		assertEquals(State.STARTED, prepared.getState());
		assertFalse("the earlier bar task still polls", polling.cancel());
		
		// A picked row starts at once, so the next click pauses it.
		pick(activity, 6);
		button.performClick();
		assertEquals(State.PAUSED, current().getState());
		assertEquals(R.drawable.ic_play_circle_fill_white, drawable(button));
	}
	
	@Test
	public void skipsMoveTenSecondsOnlyWhilePlaying() throws Exception {
		MainActivity activity = launch();
		View controls = activity.findViewById(R.id.linear4);
		pick(activity, 0);
		play(activity, 30000);
		int position = current().getCurrentPositionRaw();
		controls.findViewById(R.id.imageview1).performClick();
		// Idling after each click lets the seek finish before the position is read.
		shadowOf(getMainLooper()).idle();
		assertEquals(position + 10000, current().getCurrentPositionRaw(), 100);
		controls.findViewById(R.id.imageview3).performClick();
		shadowOf(getMainLooper()).idle();
		controls.findViewById(R.id.imageview3).performClick();
		shadowOf(getMainLooper()).idle();
		// One forward and two back skips leave the position net 10 s earlier than before.
		assertEquals(position - 10000, current().getCurrentPositionRaw(), 100);
		
		controls.findViewById(R.id.imageview2).performClick();
		position = current().getCurrentPositionRaw();
		controls.findViewById(R.id.imageview1).performClick();
		controls.findViewById(R.id.imageview3).performClick();
		shadowOf(getMainLooper()).idle();
		// After pausing, both skip buttons leave the position unchanged, with no tolerance.
		assertEquals(position, current().getCurrentPositionRaw());
	}
	
	@Test
	public void draggingTheBarSeeksAndTheClockShowsMinutesAndSeconds() throws Exception {
		MainActivity activity = launch();
		pick(activity, 0);
		SeekBar seekBar = activity.findViewById(R.id.seekbar1);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(seekBar);
		seekBar.setProgress(125000);
		// Setting progress and ending the touch makes the activity seek the player to 125000 ms.
		listener.onStopTrackingTouch(seekBar);
		shadowOf(getMainLooper()).idle();
		assertEquals(125000, current().getCurrentPositionRaw());
		play(activity, 500);
		// 125000 ms plus about 500 ms is 125 s, shown as 2:5 with seconds not zero-padded; mos1
		// lasts 201000 ms, 201 s, shown as 3:21.
		assertEquals("2:5", text(activity.findViewById(R.id.linear4), R.id.textview3));
		assertEquals("3:21", text(activity.findViewById(R.id.linear4), R.id.textview4));
	}
	
	@Test
	public void backRemindsToRateThenAsksToLeave() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		pick(activity, 0);
		// The neutral answer shows the rating reminder toast and opens the store page for this
		// package.
		answerExitDialog(activity, DialogInterface.BUTTON_NEUTRAL);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("لاتنسى تقييم التطبيق"));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dralevan", store.getDataString());
		answerExitDialog(activity, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		// Only the positive answer finishes the activity; with a started track the player is then
		// left in IDLE.
		answerExitDialog(activity, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals(State.IDLE, current().getState());
		controller.destroy();
		Timer timer = ReflectionHelpers.getField(activity, "_timer");
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
			}
		};
		// Timer.schedule throws IllegalStateException once the timer is cancelled, so this passes
		// only if destroy cancelled _timer.
		assertThrows("the bar's timer outlives the activity", IllegalStateException.class, () -> timer.schedule(task, 0));
		
		MainActivity idle = launch();
		answerExitDialog(idle, DialogInterface.BUTTON_POSITIVE);
		assertTrue(idle.isFinishing());
		// When nothing was started, leaving keeps the launch player PREPARED.
		assertEquals(State.PREPARED, current().getState());
	}
	
	@Test
	public void helperCalls() {
		MainActivity activity = launch();
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		View play = activity.findViewById(R.id.imageview2);
		View forward = activity.findViewById(R.id.linear4).findViewById(R.id.imageview1);
		assertTrue(activity.getLocationX(forward) > activity.getLocationX(play));
		assertTrue(activity.getLocationY(play) > activity.getLocationY(activity.findViewById(R.id.listview1)));
		// Equal bounds return that bound, which shows both ends are inclusive.
		assertEquals(7, activity.getRandom(7, 7));
		int random = activity.getRandom(1, 2);
		assertTrue(random == 1 || random == 2);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// For example, density 2.0 gives 20 pixels for 10 dp.
		assertEquals(10 * metrics.density, activity.getDip(10), 0.001);
		assertEquals(metrics.widthPixels, activity.getDisplayWidthPixels());
		assertEquals(metrics.heightPixels, activity.getDisplayHeightPixels());
		ListView list = activity.findViewById(R.id.listview1);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(2, true);
		list.setItemChecked(5, true);
		list.setItemChecked(2, false);
		// Position 2 stays in the checked array with false, so the helper must skip false entries
		// and return positions as doubles, here only 5.0.
		assertEquals(Arrays.asList(5.0), activity.getCheckedItemPositionsToArray(list));
	}
}
