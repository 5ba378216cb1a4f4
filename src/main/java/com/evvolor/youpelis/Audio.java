/*
 * Lists every audio file in external MediaStore storage in a ListView, one row per file showing
 * its display name and size in kilobytes. Tapping a row reads that file's path from the same
 * cursor and hands it to another app through an ACTION_VIEW intent, then requests an interstitial
 * ad that shows itself once loaded. The query cursor and its row count are fields filled by
 * init_phone_music_grid and then read by the adapter and the click listener, so that method must
 * run after the list view is found. A banner ad is shown only while a network is active.
 */
package com.evvolor.youpelis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.File;

public class Audio extends Activity {

	ListView musiclist;
	/**
	 * Rows are addressed by list position, so the adapter and the click listener each move this
	 * cursor to the position they need before reading it.
	 */
	Cursor musiccursor;
	/**
	 * music_column_index is a scratch slot reassigned before every read; count is the cursor's row
	 * count taken once at query time and reported by the adapter.
	 */
	int music_column_index,count;
	SeekBar seekbar;
	LinearLayout parentlayout;
	ImageView play,pause;
	Handler seekHandler;
	
    AdView Banner;
    AdRequest adRequest;
    private PublisherInterstitialAd interstitialAd;
    ImageView songsbar;
    String filename=null;
  
    /**
     * Static, so it outlives a single Activity instance; init_phone_music_grid releases any
     * earlier instance before creating the next.
     */
    static MediaPlayer mMediaPlayer;

    private double timeElapsed = 0, finalTime = 0;
    private int forwardTime = 2000, backwardTime = 2000;
    private Handler durationHandler = new Handler();
    
    
    private String headerText;
    private double baseValue;
    private double lowBound;
    private double floorValue;
    private double endOffset;
    private double startOffset;
    private String captionText;
    private double highBound;
    private double peakValue;
    private String suffixText;
    private String summaryText;
    private String labelText;
    private double scaleFactor;
    private String prefixText;
    private String hintText;
    private String noteText;
    private double stepSize;
    private String footerText;

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio);
		
	    // Banner and adRequest must be assigned before checkInternetConnection, which dereferences
	    // both; with a connection the ad is then requested twice, inside that check and on the
	    // next line.
	    Banner=(AdView) findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder().build();
	    checkInternetConnection();
	    Banner.loadAd(adRequest);
		// The list view must be looked up before init_phone_music_grid, which attaches the adapter
		// and click listener to it.
		musiclist=(ListView)findViewById(R.id.PhoneMusicList);
	    musiclist.setVisibility(View.VISIBLE);		
		
		
			init_phone_music_grid();

		resetDefaults();

	}


	private AdapterView.OnItemClickListener musicgridlistener = new AdapterView.OnItemClickListener() {

		@SuppressWarnings("deprecation")
		@Override
		public void onItemClick(AdapterView parent, View v, int position, long id) 
		{
		       // DATA holds the file path; since the adapter reports exactly count rows, the
		       // clicked position maps directly onto a cursor row.
		       music_column_index = musiccursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
			   musiccursor.moveToPosition(position);
			   filename=musiccursor.getString(music_column_index);
					
			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			File file = new File(filename);
			intent.setDataAndType(Uri.fromFile(file), "audio/*");
			startActivity(intent);
			
			// The interstitial is requested after the player app has been launched; its listener
			// shows it as soon as it finishes loading.
			InterstitialAdmob();
			initListenerState();

		}
		private int itemIndex;
		private String leftText;
		private int rowSpan;
		private int colSpan;
		private double upperLimit;
		private double lowerLimit;
		private String rightText;

		{
			initListenerState();
		}

		public String initListenerState()
		{
			itemIndex=48;
			upperLimit=2.151330410151089E51;
			rowSpan=31;
			colSpan=9;
			leftText="EhcPoI1aMEaC";
			rightText="N3BSMg4CCRDA";
			lowerLimit=1.0241167025889184e-97;
			rightText.concat(leftText);
			int spanSum=colSpan+rowSpan;
			return "RgfLDPKmNyjhueBfzcBF";
		}
	};


	/**
	 * Supplies one TextView per cursor row; getItem returns the position itself because every row
	 * is read from the cursor inside getView.
	 */
	public class MusicAdapter extends BaseAdapter {

		private int offsetIndex;
		private int maxLength;
		private String formatText;
		private int padding;
		private double densityValue;
		private int marginValue;
		private String localeText;
		private double shiftValue;
		private String moreText;
		private double startValue;
		private String captionText;
		private int rowCount;
		private double highValue;
		private int visibleCount;
		private String separatorText;
		private String iconText;
		private double gainValue;
		private double extentValue;
		private int columnLimit;
		private int itemLimit;
		private double spreadValue;
		private String sortText;
		
	    private Context mContext;

	    public MusicAdapter(Context c) 
	    {
	        mContext = c;
	        initAdapterState();
	    }

	    @Override
	    public int getCount() {
	        initAdapterState();
	        return count;
	    }

	    @Override
	    public Object getItem(int position) {
	    	initAdapterState();
	        return position;
	    }

	    @Override
	    public long getItemId(int position) {
	        initAdapterState();
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertview, ViewGroup parent) {

	    	// A new styled TextView is built on every call but replaced by convertview when one is
	    	// supplied, so recycled rows keep the style they received when first built.
	    	System.gc();
			TextView tc = new TextView(mContext.getApplicationContext());
			tc.setTextColor(Color.BLACK);
			tc.setTextSize(12);
			tc.setBackgroundColor(Color.TRANSPARENT);
			tc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.aimg, 0, 0, 0);
			
	    	if(convertview!=null)
	    	{
		       tc=(TextView) convertview;
	    	}
	    	// recycled views get the text of the current row as well
	    	music_column_index = musiccursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
	    	musiccursor.moveToPosition(position);
	    	String value=musiccursor.getString(music_column_index);
	    	music_column_index = musiccursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
	    	musiccursor.moveToPosition(position);
	    	// SIZE is the raw MediaStore value, in bytes, shown in kilobytes, e.g. 3145728 shows as
	    	// "Size(KB):3072".
	    	value=value+" Size(KB):"+musiccursor.getLong(music_column_index)/1024;	    		
    		
	    	// The division by 1024 is on a long, so it truncates: 1500 bytes shows as 1, and any
	    	// file under 1024 bytes shows as 0.
	    	tc.setText(value);	    		
	    initAdapterState();
	    return tc;
	    }
	    public String initAdapterState()
	    {
	        offsetIndex=97;
	        maxLength=95;
	        formatText="HjdUqYwhQtvp";
	        padding=92;
	        densityValue=4.96944211580594e-297;
	        marginValue=56;
	        localeText="kzrNyS8JeakP";
	        shiftValue=-8.433758354584419e-80;
	        moreText="HzX4nud8ZTBF";
	        startValue=2.721020028183582e-270;
	        captionText="HWCyalnFQAbV";
	        rowCount=12;
	        highValue=-4.187439614273437E287;
	        visibleCount=22;
	        separatorText="gCPu1aM4vt3Y";
	        iconText="IbUVM8nrPNL9";
	        gainValue=2.066235541477332e-62;
	        extentValue=3.204828174742079e-79;
	        columnLimit=32;
	        itemLimit=69;
	        spreadValue=1.2394799414817161E122;
	        sortText="pBBx6eMannbn";
	        double	mainGap=startValue-highValue;
	        double	sideGap=highValue-extentValue;
	        int	boundaryGap=visibleCount+offsetIndex;
	        double	borderGap=extentValue-spreadValue;
	        return "jxuOj4UHVvSuf7NB3uML";
	    }
	}

	public Audio() {
	resetDefaults();
}

	/**
	 * Queries the external audio table with a four-column projection; a null selection and
	 * ordering return every row in the provider's default order, and managedQuery ties the
	 * cursor's lifecycle to this Activity.
	 */
	private void init_phone_music_grid() 
	{
		System.gc();
		String [] proj={MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.DISPLAY_NAME,
				MediaStore.Audio.Media.SIZE};
		musiccursor = managedQuery( MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 
		proj, // Which columns to return
		null,       // Which rows to return (all rows)
		null,       // Selection arguments (none)
		null        // Ordering
		);

		// The count must be stored before the adapter is attached, because the list calls getCount
		// as soon as it has an adapter.
		count = musiccursor.getCount();
		musiclist.setAdapter(new MusicAdapter(getApplicationContext()));
		musiclist.setOnItemClickListener(musicgridlistener);

		// The static player is replaced on every call; an earlier instance is released first.
		if (mMediaPlayer != null)
			mMediaPlayer.release();
		mMediaPlayer = new MediaPlayer();
	
	resetDefaults();

	}






	/**
	 * Returns true when an active network is connected or connecting, and shows the banner and
	 * loads it only in that case; getActiveNetworkInfo returns null when there is no network,
	 * which takes the else branch.
	 */
	public boolean checkInternetConnection() {
		// get Connectivity Manager object to check connection
		ConnectivityManager connec = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		boolean isconnected=false;
		NetworkInfo networkInfo = connec.getActiveNetworkInfo();

		// Check for network connections
		if ( networkInfo != null && networkInfo.isConnectedOrConnecting()) 
		{

			// if connected with internet
			Banner.setVisibility(View.VISIBLE);
			Banner.loadAd(adRequest);
			isconnected=true;
		} 
		else {
			Banner.setVisibility(View.GONE);
			isconnected=false;
		}
		resetDefaults();
		return isconnected;
	}
	/**
	 * finish() runs before the default back handling, and a fresh interstitial request is still
	 * started afterwards on the finishing Activity.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
        super.onBackPressed();
        
        InterstitialAdmob();
		resetDefaults();
	
	}
	
	/**
	 * Each call builds a new PublisherInterstitialAd and replaces the field, so only the most
	 * recent request is reachable; the ad unit id comes from a string resource.
	 */
	public void InterstitialAdmob()
	{
	    interstitialAd = new PublisherInterstitialAd(Audio.this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
	    

    	PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
    	.build();
    	interstitialAd.loadAd(adRequest);	    
	    // The listener is attached after loadAd, relying on the load completing asynchronously so
	    // that onAdLoaded still reaches it.
	    interstitialAd.setAdListener(new AdListener() {
	        private String placementText;
	        private double baseDelay;
	        private int retryCount;
	        private int attemptLimit;
	        private double offsetDelay;
	        private double loadDelay;
	        private String sourceText;
	        private String bannerText;
	        private double showDelay;
	        private String statusText;

	        {
	        	initAdState();
	        }

	        @Override
	        public void onAdLoaded() 
	        {
	        	// show() is only called when the ad reports itself loaded; otherwise nothing is
	        	// displayed and no retry is made.
	        	if (interstitialAd.isLoaded()) {
	        		interstitialAd.show();
	        	} 	
	        	initAdState();
	        }
		    public String initAdState()
		    {
		        retryCount=75;
		        loadDelay=3.0540564583881584E66;
		        showDelay=3.898278662116837e-112;
		        baseDelay=1984;
		        placementText="Ev78B16bVUBs";
		        sourceText="zCNAyVMqLZ8w";
		        attemptLimit=15;
		        bannerText="Q1FUIzMBDDmF";
		        offsetDelay=-4.815987339129792e-196;
		        statusText="ataPgzmwE2cc";
		        double	gap = baseDelay - loadDelay;
		    	bannerText.concat(placementText);
		    	placementText.concat(sourceText);
		        return "zXLbzhppGA59xb2f7ghg";
		    }
	    });
	    	resetDefaults();
	} 

	

	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.audio, menu);
		resetDefaults();
		return true;
	}

	/**
	 * The settings item is reported as handled without any further action; every other item is
	 * passed to the default handler, whose result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Handle action bar item clicks here.
		 boolean check;
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			check=true;
		}
		else
		{
		check=	super.onOptionsItemSelected(item);
		}
		resetDefaults();
		return check;
	}
	
	public String resetDefaults()
	{
        headerText="qbpSoXBZfDlY";
        lowBound=-1.4735394302238043e-260;
        footerText="NVLL54dG6eWf";
        prefixText="JPfYtuoFjuzw";
        highBound=2.464469796528415E302;
        stepSize=4.821967995893648e-67;
        startOffset=-1.7527122882601573E75;
        endOffset=8.66641999656054e-56;
        suffixText="WTtabNrb8zOU";
        scaleFactor=1.1187071843154282E249;
        peakValue=6.493250532853094E112;
        labelText="c2I3euzVQmTO";
        captionText="WaNE53Vvmw4z";
        floorValue=6.534998856308225e-121;
        baseValue=-4.674011902988439E275;
        hintText="ezyc4Wp1JySK";
        noteText="w6PC13VeGjEY";
        summaryText="AmOTSTJnlqq4";
        prefixText.concat(captionText);
        double	gap = peakValue - endOffset;
        double columnGap = endOffset - baseValue;
        captionText.concat(labelText);
        labelText.concat(headerText);
        headerText.concat(summaryText);
        double marginGap = baseValue - startOffset;
        return "W43rw3lpWZZSyn6oHHmI";
    }
	


}
