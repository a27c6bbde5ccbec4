package com.dralevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	
	/** Gives each track the duration 200 s + n s, as decoding the file would on a device. */
	@Before
	public void knowTracks() {
		for (int n = 1; n <= 13; n++) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dralevan/" + track(n)),
					new MediaInfo(200000 + n * 1000, 0));
		}
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}
	
	private static int track(int n) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier("mos" + n, "raw", "com.dralevan");
	}
	
	private static int drawable(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}
	
	@Test
	public void launchListsThirteenTracksLoadsBannersAndPreparesTheFirst() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		
		ListView list = activity.findViewById(R.id.listview1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(13, adapter.getCount());
		for (int position = 0; position < 13; position++) {
			View row = adapter.getView(position, null, list);
			assertEquals("سيد فاقد الموسوي", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
			assertTrue(((TextView) row.findViewById(R.id.textview2)).length() > 0);
			assertEquals(R.drawable.mos, drawable(row.findViewById(R.id.imageview1)));
		}
		View last = adapter.getView(12, null, list);
		assertEquals("زينب _ صاحو _ وينك _ رايحة", ((TextView) last.findViewById(R.id.textview2)).getText().toString());
		
		assertEquals(1, ShadowLog.getLogsForTag("FirebaseApp").size());
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		assertEquals(1, players.size());
		assertEquals(track(1), players.get(0).getSourceResId());
		assertEquals(State.PREPARED, players.get(0).getState());
		assertEquals(R.drawable.ic_play_circle_fill_white, drawable(activity.findViewById(R.id.imageview2)));
	}
}
