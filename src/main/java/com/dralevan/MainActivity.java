/*
 * An Android activity plays one of thirteen bundled audio tracks picked from a list. It also
 * offers a seek bar, a play/pause toggle, ten-second skip buttons, banner and interstitial ads,
 * and an exit dialog on back press. onCreate binds views and listeners in initialize, then
 * initializeLogic fills the list and creates the first player. All controls share one MediaPlayer
 * in med, the play/pause counter nmb, and at most one referenced TimerTask in tim. That task runs
 * on the shared Timer and copies the playback position into the seek bar every 500 ms until
 * onDestroy cancels the Timer.
 */
package com.dralevan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Single Timer shared by every progress task; once cancelled in onDestroy a java.util.Timer
	 * cannot schedule again.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Minutes and seconds of the current position and of the total length, recomputed on every
	 * seek bar change and truncated to long for display.
	 */
	private double min = 0;
	private double min_total = 0;
	private double second = 0;
	private double second_total = 0;
	/**
	 * Play/pause state: 0 at launch, set to 1 whenever a list item starts a track; the play button
	 * increments it, so 0 becomes 1 (start) and 1 becomes 2 (pause, then back to 0).
	 */
	private double nmb = 0;
	/**
	 * Backing rows for the list adapter; only their count matters, since getView chooses text by
	 * position.
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	
	private LinearLayout linear1;
	private AdView adview4;
	private ListView listview1;
	private AdView adview3;
	private LinearLayout linear2;
	private TextView textview1;
	private TextView textview2;
	private LinearLayout linear3;
	private SeekBar seekbar1;
	private LinearLayout linear4;
	private TextView textview3;
	private TextView textview4;
	private ImageView imageview3;
	private ImageView imageview2;
	private ImageView imageview1;
	/**
	 * The one player in use; each list selection releases it and replaces it with a new instance
	 * for the chosen raw resource.
	 */
	private MediaPlayer med;
	private InterstitialAd Intra;
	
	/**
	 * Current progress task; the previous one is cancelled before a new one is stored, so only one
	 * updates the seek bar at a time.
	 */
	private TimerTask tim;
	/**
	 * Builder reused on each back press; its message and three buttons are set again before every
	 * show.
	 */
	private AlertDialog.Builder exit;
	private Intent i = new Intent();
	private OnCompleteListener C_onCompleteListener;
	private AdListener _Intra_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Layout must be set before initialize looks up views, and FirebaseApp is initialised
		// before any listener can run.
		setContentView(R.layout.main);
		FirebaseApp.initializeApp(this);
		// initialize runs first because initializeLogic uses listview1 and the ad views it
		// assigns.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		
		adview4 = findViewById(R.id.adview4);
		listview1 = findViewById(R.id.listview1);
		adview3 = findViewById(R.id.adview3);
		linear2 = findViewById(R.id.linear2);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		linear3 = findViewById(R.id.linear3);
		seekbar1 = findViewById(R.id.seekbar1);
		linear4 = findViewById(R.id.linear4);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		imageview3 = findViewById(R.id.imageview3);
		imageview2 = findViewById(R.id.imageview2);
		imageview1 = findViewById(R.id.imageview1);
		exit = new AlertDialog.Builder(this);
		
		// Position n (0 to 12) plays raw resource mos(n+1) and shows the same two texts the
		// adapter shows for that row. Positions 1, 3, 5, 7, 9, 11 and 12 also request an
		// interstitial, but only if the previous track was still playing at the tap.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				if (_position == 0) {
					// The old player is released before the new one is created, so only one player
					// holds audio resources; the new one starts from position 0.
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos1);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("يادنيا _ المن عايشة المن صابرة المن");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 1) {
					if (med.isPlaying()) {
						// A fresh interstitial is built for each request; it appears only when
						// _Intra_ad_listener.onAdLoaded fires, which happens after this handler
						// returns.
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos2);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("يروحي الأحبهم");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 2) {
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos3);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("يا روحي عافوني");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 3) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos4);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("موتي يا روحي");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 4) {
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos5);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("صايمين");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 5) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos6);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("احبهم ما املهم");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 6) {
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos7);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("ريحان العشڬ");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 7) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos8);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("الله حي جفوفه");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 8) {
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos9);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("يا أصغر بنية");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 9) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos10);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("عباس لو لحة مطر خضر بوجهة النعناع");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 10) {
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos11);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("حاجيني .. حاجيني");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 11) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos12);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("سيد فاقد الموسوي و ملا فاضل عواد السماوي");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				if (_position == 12) {
					if (med.isPlaying()) {
						Intra = new InterstitialAd(getApplicationContext());
						Intra.setAdListener(_Intra_ad_listener);
						Intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						Intra.loadAd(new AdRequest.Builder().build());
					}
					med.release();
					med = MediaPlayer.create(getApplicationContext(), R.raw.mos13);
					med.start();
					textview1.setText("سيد فاقد الموسوي");
					textview2.setText("زينب _ صاحو _ وينك _ رايحة");
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
					nmb = 1;
				}
				// Max is the duration in milliseconds, so progress values are positions in ms
				// directly; a 185000 ms track gives a range 0 to 185000.
				seekbar1.setMax(med.getDuration());
				// The progress task is scheduled only when playback actually started. Any earlier
				// task is cancelled first so two tasks never race on the bar. The first update
				// comes after 500 ms, then every 500 ms.
				if (med.isPlaying()) {
					if (tim != null) {
						tim.cancel();
					}
					tim = new TimerTask() {
						@Override
						public void run() {
							// Timer tasks run on the Timer's own thread, so the view update is
							// posted to the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(med.getCurrentPosition());
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(tim, 500, 500);
				}
			}
		});
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
				// Fires both for timer updates and user drags, but reads the player rather than
				// _progress. While dragging, the labels therefore show the playing position, not
				// the thumb. With integer division, 185000 ms gives 185 s, then 3 minutes and 5
				// seconds, shown as "3:5" without zero padding.
				min_total = med.getDuration() / 1000 / 60;
				second_total = med.getDuration() / 1000 % 60;
				min = med.getCurrentPosition() / 1000 / 60;
				second = med.getCurrentPosition() / 1000 % 60;
				textview3.setText(String.valueOf((long)(min)).concat(":".concat(String.valueOf((long)(second)))));
				textview4.setText(String.valueOf((long)(min_total)).concat(":".concat(String.valueOf((long)(second_total)))));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				// The player jumps to the bar's value when a touch starts and again when it ends;
				// positions passed during the drag are not sought.
				med.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				med.seekTo(seekbar1.getProgress());
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Rewinds 10000 ms only while playing; at 25000 ms the player seeks to 15000 ms.
				// While paused the tap does nothing.
				if (med.isPlaying()) {
					med.seekTo(med.getCurrentPosition() - 10000);
				}
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Trace: after a list pick nmb is 1, so a tap makes it 2, pauses, shows the play
				// icon and resets to 0. The next tap makes it 1 and starts again with the pause
				// icon.
				nmb++;
				if (nmb == 1) {
					med.start();
					imageview2.setImageResource(R.drawable.ic_pause_circle_fill_white);
				} else {
					if (nmb == 2) {
						med.pause();
						imageview2.setImageResource(R.drawable.ic_play_circle_fill_white);
					}
					nmb = 0;
				}
				// Same rescheduling as the list handler. On a pause isPlaying is false, so the
				// existing task is left running and keeps writing the unchanged position.
				seekbar1.setMax(med.getDuration());
				if (med.isPlaying()) {
					if (tim != null) {
						tim.cancel();
					}
					tim = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(med.getCurrentPosition());
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(tim, 500, 500);
				}
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (med.isPlaying()) {
					// Skips ahead 10000 ms only while playing, e.g. from 60000 ms to 70000 ms.
					med.seekTo(med.getCurrentPosition() + 10000);
				}
			}
		});
		
		C_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _message = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		// The interstitial is shown as soon as it loads. The other callbacks are empty, so a
		// failed load or a closed ad changes nothing in the player or the UI.
		_Intra_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
				Intra.show();
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				
			}
			
			@Override
			public void onAdOpened() {
				
			}
			
			@Override
			public void onAdClosed() {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Thirteen rows, each mapping "a" to an empty string. The count must stay equal to the
		// thirteen positions handled in getView and in the item click handler, or rows would lack
		// text or taps would play nothing.
		HashMap<String, Object> _item = new HashMap<>();
		_item.put("a", "");
		map.add(_item);
		
		HashMap<String, Object> _item2 = new HashMap<>();
		_item2.put("a", "");
		map.add(_item2);
		
		HashMap<String, Object> _item4 = new HashMap<>();
		_item4.put("a", "");
		map.add(_item4);
		
		HashMap<String, Object> _item5 = new HashMap<>();
		_item5.put("a", "");
		map.add(_item5);
		
		HashMap<String, Object> _item6 = new HashMap<>();
		_item6.put("a", "");
		map.add(_item6);
		
		HashMap<String, Object> _item7 = new HashMap<>();
		_item7.put("a", "");
		map.add(_item7);
		
		HashMap<String, Object> _item9 = new HashMap<>();
		_item9.put("a", "");
		map.add(_item9);
		
		HashMap<String, Object> _item10 = new HashMap<>();
		_item10.put("a", "");
		map.add(_item10);
		
		HashMap<String, Object> _item11 = new HashMap<>();
		_item11.put("a", "");
		map.add(_item11);
		
		HashMap<String, Object> _item12 = new HashMap<>();
		_item12.put("a", "");
		map.add(_item12);
		
		HashMap<String, Object> _item13 = new HashMap<>();
		_item13.put("a", "");
		map.add(_item13);
		
		HashMap<String, Object> _item14 = new HashMap<>();
		_item14.put("a", "");
		map.add(_item14);
		
		HashMap<String, Object> _item15 = new HashMap<>();
		_item15.put("a", "");
		map.add(_item15);
		// The adapter keeps a reference to map rather than a copy, so later changes to map would
		// need notifyDataSetChanged to appear.
		listview1.setAdapter(new Listview1Adapter(map));
		// Prepares the first track so med is non-null before any button or list tap. With nmb at
		// 0, the first play tap starts this track without a list selection.
		med = MediaPlayer.create(getApplicationContext(), R.raw.mos1);
		nmb = 0;
		// Both banner slots request an ad once at startup.
		adview3.loadAd(new AdRequest.Builder().build());
		adview4.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer stops every scheduled progress task, so none touches the seek bar
		// after the activity is gone.
		_timer.cancel();
	}
	@Override
	public void onBackPressed() {
		// A short message is shown on every back press before the confirm dialog is built; the
		// back press itself does not close the activity.
		SketchwareUtil.showMessage(getApplicationContext(), "\uD83D\uDD34 لاتنسى تقييم التطبيق بخمسة نجوم \uD83D\uDD34");
		// The two branches differ only in the positive button: when audio is playing, the player
		// is reset before finishAffinity. finishAffinity closes this activity and any below it in
		// the same task.
		if (med.isPlaying()) {
			exit.setMessage("هل تريد الخروج من التطبيق؟");
			exit.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					med.reset();
					finishAffinity();
				}
			});
			// The negative button has an empty handler; the dialog simply dismisses and playback
			// continues.
			exit.setNegativeButton("لا", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
				}
			});
			// The neutral button reuses the activity's Intent field and opens the app's store page
			// with ACTION_VIEW.
			exit.setNeutralButton("تقييم التطبيق", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dralevan"));
					i.setAction(Intent.ACTION_VIEW);
					startActivity(i);
				}
			});
		}
		else {
			exit.setMessage("هل تريد الخروج من التطبيق؟");
			exit.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					finishAffinity();
				}
			});
			exit.setNegativeButton("لا", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
				}
			});
			exit.setNeutralButton("تقييم التطبيق", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dralevan"));
					i.setAction(Intent.ACTION_VIEW);
					startActivity(i);
				}
			});
		}
		// A new dialog is created from the builder on each press, so the latest buttons set above
		// are the ones shown.
		exit.create().show();
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter over the row list. getItemId returns the position itself, and row content is chosen
	 * by position rather than read from the row map.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// The inflater comes from the base context, and the custom layout is inflated with a
			// null parent only when no recycled view is passed in.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			
			// Each position 0 to 12 sets both texts and the image, so a recycled row never keeps
			// the previous row's content. The strings match the item click handler for the same
			// position.
			if (_position == 0) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("يادنيا _ المن عايشة المن صابرة المن");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 1) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("يروحي الأحبهم");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 2) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("يا روحي عافوني");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 3) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("موتي يا روحي");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 4) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("صايمين");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 5) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("احبهم ما املهم");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 6) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("ريحان العشڬ");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 7) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("الله حي جفوفه");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 8) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("يا أصغر بنية");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 9) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("عباس لو لحة مطر خضر بوجهة النعناع");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 10) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("حاجيني .. حاجيني");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 11) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("سيد فاقد الموسوي و ملا فاضل عواد السماوي");
				imageview1.setImageResource(R.drawable.mos);
			}
			if (_position == 12) {
				textview1.setText("سيد فاقد الموسوي");
				textview2.setText("زينب _ صاحو _ وينك _ رايحة");
				imageview1.setImageResource(R.drawable.mos);
			}
			
			return _view;
		}
	}
}
