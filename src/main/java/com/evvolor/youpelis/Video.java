/*
 * Lists every video in the media store once storage access is granted, and hands a tapped row to
 * Videoview. The screen asks for the permission through requestAppPermissions in onCreate. It then
 * queries the store and attaches the adapter and the tap listener only in onPermissionGranted, so
 * a refusal leaves the list with no adapter. The adapter and the listener share one cursor. Both
 * read it through column, which moves the cursor to the asked-for row before each read.
 */
package com.evvolor.youpelis;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Start screen: asks for storage access, then lists the device's videos. A tapped row opens
 * Videoview on that file; Videoview's back returns here.
 */
public class Video extends RunTimePermission {

	/**
	 * Passed with the storage request and handed back to onPermissionGranted as requestCode, which
	 * does not check it.
	 */
	private static final int REQUEST_STORAGE = 1;

	ListView videolist;
	/**
	 * Null until onPermissionGranted runs the query; the adapter and click listener only exist
	 * after that, so they never see it null.
	 */
	Cursor videocursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		videolist = (ListView) findViewById(R.id.PhoneVideoList);
		requestAppPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
				R.string.storage_rationale, REQUEST_STORAGE);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onPermissionGranted(int requestCode) {
		// The same query as Videoview.init_phone_video_grid, so the position handed on is the
		// row that Videoview's next and previous start from.
		String[] proj = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.SIZE,
				MediaStore.Video.Media.DURATION };
		// Null selection and sort order return every external video row in the provider's own
		// order, and list positions are cursor positions.
		videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
		videolist.setAdapter(new VideoAdapter());
		videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(Video.this, Videoview.class);
				intent.putExtra("videofilename", column(position, MediaStore.Video.Media.DATA));
				intent.putExtra("durations", durationText(position));
				// The position is the cursor row, which is what lets Videoview step to the
				// neighbouring rows.
				intent.putExtra("pos", position);
				startActivity(intent);
			}
		});
	}

	/**
	 * Every read moves the shared cursor, so its position is whatever row was read last;
	 * getColumnIndexOrThrow throws IllegalArgumentException for a column left out of the
	 * projection.
	 */
	private String column(int position, String name) {
		videocursor.moveToPosition(position);
		return videocursor.getString(videocursor.getColumnIndexOrThrow(name));
	}

	/** Minutes and seconds, as Videoview shows them: 125,000 ms is "02:05". */
	private String durationText(int position) {
		// A missing or non-integer duration makes parseInt throw NumberFormatException.
		int dur = Integer.parseInt(column(position, MediaStore.Video.Media.DURATION));
		// Minutes are not folded into hours: 3,725,000 ms is 62 minutes and 5 seconds, shown as
		// "62:05".
		return String.format("%02d:%02d", (dur / (1000 * 60)) % 60000, (dur % (1000 * 60)) / 1000);
	}

	public class VideoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return videocursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			// Item and id are both the plain position; rows are found again by position, never by
			// media id.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertview, ViewGroup parent) {
			// A recycled row view is refilled rather than inflated again.
			View v = convertview != null ? convertview
					: LayoutInflater.from(Video.this).inflate(R.layout.list_single, parent, false);
			// Bytes turned into whole kilobytes by integer division: 10,485,760 bytes shows as
			// 10240.
			long size = Long.parseLong(column(position, MediaStore.Video.Media.SIZE));
			((TextView) v.findViewById(R.id.txtTitle)).setText(column(position, MediaStore.Video.Media.DISPLAY_NAME));
			((TextView) v.findViewById(R.id.txtSize)).setText(" Size(KB):" + size / 1024);
			((TextView) v.findViewById(R.id.txtduration)).setText(durationText(position));
			return v;
		}
	}
}
