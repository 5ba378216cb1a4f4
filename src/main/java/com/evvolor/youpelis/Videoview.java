/*
 * Plays a video whose path arrives in the launching intent, with on-screen play, pause, seek,
 * lock, orientation and three display-size controls. onCreate binds the views, loads every
 * external video from MediaStore into videocursor and wires the listeners. Next, previous and the
 * hidden list move through that cursor by row index, using current and count, and get_video loads
 * the chosen row. Touches on the video flip the window's fullscreen flags and show the control bar
 * for ten seconds. Touches the views leave unhandled feed gesture detectors that seek, change
 * brightness or volume, and scale ivg, while self-reposting Handler Runnables drive the progress
 * display until onDestroy.
 */
package com.evvolor.youpelis;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.TimeUnit;

public class Videoview extends Activity implements OnSeekBarChangeListener{
    
    /**
     * The player every playback command goes through: setVideoPath, seekTo, start, pause,
     * stopPlayback and the position and duration reads that feed the seek bar and time labels.
     */
    VideoView videoview;
    /**
     * playbutton is the large start button shown whenever a new video is loaded or playback
     * completes; land and portrait are a pair where exactly one is visible, and clicking either
     * swaps them and forces that orientation.
     */
    ImageButton playbutton,land,portrait;
    /**
     * seekbar_vplay works in milliseconds: its max is set to finalTime and the ticks write the
     * current position, so a user drag maps straight to a seekTo target. left_press and
     * right_press are only enabled and disabled by lock and unlock here.
     */
    SeekBar left_press,right_press, seekbar_vplay;
    /**
     * Shows the name of the display-size mode just chosen ("100%", "FIT TO SCREEN" or "CROP") and
     * is hidden again two seconds later by a posted Runnable.
     */
    TextView screen_sizes;
    private Window window;
    /**
     * durations starts as the text passed in the intent and is shown as the total length;
     * get_video overwrites it with the raw DURATION column of the newly loaded row. pos2 is read
     * from the extras and kept.
     */
    String durations,pos2;
    /**
     * Path of the video currently loaded; it comes from the intent at start and from the cursor's
     * DATA column after a list click or next/previous.
     */
    private String filename;
    /**
     * 0 means the window is not forced fullscreen, 1 means it is; the video touch handler reads
     * and flips it. Being static, the value survives into a new instance of this activity within
     * the same process.
     */
    static int fullscreenState=0;
    /**
     * Static flag that becomes 1 the first time any play, next or previous press sets the seek
     * bar's max; being static it stays 1 for later instances in the same process.
     */
    public static int oneTimeOnly = 0;
    /**
     * App Indexing client built at the end of onCreate, connected in onStart and disconnected in
     * onStop, so the view action it reports is bracketed by those two callbacks.
     */
    private GoogleApiClient client;
    /**
     * Set to this activity in onCreate; onScroll uses it to read the device width and height when
     * deciding which half was swiped and how far.
     */
    Context context;
    
    SharedPreferences mPreferences;
    
    private int scrollStateA;
    
    private int scrollStateB;
    
    private int scrollStateC;
    
    private int stateLimit;
    
    private int stateCode;
    
    SharedPreferences.Editor editor;
    
    ImageView pause_btn, play_btn, lock, locked, forward_btn, rewind_btn, size_screen, size_screenback;
    
    /**
     * Bar made visible whenever playback is started, resumed, paused or moved to another video.
     */
    RelativeLayout rel_bar;
    
    /**
     * current is the cursor row of the video being played, started from the intent's pos; count is
     * the number of rows in videocursor. Next and previous wrap current around 0..count-1 before
     * calling get_video.
     */
    int current,count;
    
    /**
     * Target position in milliseconds of the most recent horizontal-swipe seek: the player
     * position plus or minus 700.
     */
    int currentPosition;
    
    /**
     * music_controls is the control bar that touches show and delayed Runnables hide after ten
     * seconds; locking hides and disables it, unlocking shows and enables it.
     */
    LinearLayout laylock,music_controls;
    
    ImageView hundred_screensize;
    
    /**
     * Created anew on each back press by InterstitialAdmob; its listener shows it as soon as it
     * finishes loading.
     */
    private PublisherInterstitialAd interstitialAd;
    
    /**
     * Image whose matrix ScaleListener replaces on every pinch step.
     */
    ImageView ivg;
    
    /**
     * Result of the MediaStore query in init_phone_video_grid with the columns _ID, DATA,
     * DISPLAY_NAME, SIZE and DURATION. Its row positions are the indexes used by current, pos, the
     * list adapter and get_video.
     */
    private Cursor videocursor;
    
    /**
     * Scratch column index reused for DATA, DISPLAY_NAME and SIZE by the list click, get_video and
     * the adapter's getView; whichever ran last decides its value, so each user looks the column
     * up again before reading.
     */
    private int video_column_index;
    
    /**
     * Column index of DURATION, looked up again by each method that reads the duration.
     */
    int duration_column_index;
    
    /**
     * List of all cursor rows, hidden on start and after every selection; tapping a row loads that
     * video through videogridlistener.
     */
    ListView videolist;
    
    MediaController mediaController;
    
    /**
     * Row index of the video selected from the intent or the list; set together with current.
     */
    int pos;
    
    private ContentResolver cResolver; // Used to change the settings
    
    /**
     * Shows the total length of the loaded video as mm:ss, or the intent's durations text at
     * start.
     */
    TextView durationss;
    
    /**
     * Obtained in setGestureListener, which onScroll calls on every scroll event before any volume
     * change, so changeVolume always sees it set.
     */
    private AudioManager mAudioManager;
    /** 
     * Maximum volume
     */
    private int mMaxVolume;
    /** 
     * Current brightness 
     */
    private float mCurBrightness = -1;
    /** 
     * Current volume
     */
    private int mCurVolume = -1;
    /** 
     * The context 
     */
    private Activity mContext;
    /** 
     * Volume 
     */
    private SeekBar volumebar;
    /** 
     * Brightness
     */
    private SeekBar brightbar;
    /** 
     * Volume percentages 
     */
    private TextView  textvolume; 
    /** 
     * Brightness percentages
     */
    private TextView textbrightness;
    
    /**
     * System screen brightness on the 0..255 scale, read once in onCreate; changeBrightness
     * divides it by 255 to start the first swipe when the window has no brightness override. It
     * stays 0 if the setting cannot be read.
     */
    private  int brightness;
    
    /**
     * Handler that the progress Runnable started from onCreate reposts itself on; created just
     * before that Runnable is posted and cleared in onDestroy.
     */
    Handler progressHandler;
    
    /**
     * Handler that updateSeekBarTime runs and reposts itself on; each start path removes the
     * pending copy first so only one chain runs.
     */
    private Handler durationHandler = new Handler();
    /**
     *seekbar adjustment 
     */
    int progress =0;
    
    /**
     * Playback position in milliseconds last read by UpdateSongTime.
     */
    private double startTime = 0;
    
    /**
     * Length of the current video in milliseconds, from getDuration when playbutton starts
     * playback or from the DURATION column in get_video. It is the seek bar's max and the base for
     * the remaining time shown by updateSeekBarTime.
     */
    private double finalTime = 0;
    
    /**
     * Playback position in milliseconds last read when playback starts or on each
     * updateSeekBarTime tick.
     */
    public double timeElapsed = 0;
    
    /**
     * True while the screen is locked; the video touch handler then neither shows the bar nor
     * changes fullscreen, and only the lock button clears it.
     */
    boolean lock_click = false;
    
    TextView time_text;
    
    /**
     * Gate for horizontal-swipe seeking: onHorizontalScroll acts only while this is true. Lock
     * clears it and unlock sets it; next and previous clear it and get_video sets it again once a
     * row loads.
     */
    boolean controlsEnabled  = true;
    
    /**
     * Handler UpdateSongTime reposts itself on every 10 ms.
     */
    private Handler songTimeHandler = new Handler();
    
    private int MIN_PROGRESS = 30;
    
    public Videoview(){
    	resetState();
    }

    /**
     * Repeating tick that moves the seek bar to the playback position and shows the remaining
     * time. It reposts itself; each start removes the pending one first, and onDestroy ends it.
     */
    private  Runnable updateSeekBarTime = new Runnable() {
    	private String strA;
    	
    	private int intA;
    	
    	private int intB;
    	
    	private int intC;
    	
    	private int intD;
    	
    	private double dblA;
    	
    	private int intE;
    	
    	private int intF;
    	
    	private int intG;
    	
    	private int intH;
    	
    	{
    		initTimeFields();
    	}
    	
        @Override
        @SuppressLint("NewApi")
        public void run() {
            // getCurrentPosition is in milliseconds, matching the seek bar's max of finalTime.
            timeElapsed = videoview.getCurrentPosition();
            seekbar_vplay.setProgress((int)timeElapsed);


            // Remaining time
            double remainingTime = finalTime - timeElapsed;
            // Splits the remaining milliseconds into whole minutes and leftover seconds, unpadded:
            // finalTime 125,000 with 60,000 elapsed leaves 65,000, shown as "1:5".
            time_text.setText(String.format("%d:%d", 
                    TimeUnit.MILLISECONDS.toMinutes((long) remainingTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) remainingTime) - 
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) remainingTime))));
            // Reposting itself keeps the display updating every 100 ms until the callback is
            // removed.
            durationHandler.postDelayed(this, 100);

            initTimeFields();
        }
        
        public String initTimeFields(){
        	intH = 49;
        	intA = 40;
        	intG = 99;
        	intE = 52;
        	strA = "IdoHbz1nn8Bq";
        	intF = 51;
        	dblA = -3.093001623195296E252;
        	intD = 99;
        	intB = 92;
        	intC = 54;
        	return "UQPvneaSoznGxOvL2p9c";
        }
    };

    
    /**
     * Handles a tap on a list row: moves the cursor to that row, loads its path, shows its
     * formatted duration, hides the list and leaves the video parked at 100 ms for playbutton to
     * start.
     */
    private OnItemClickListener videogridlistener = new OnItemClickListener() {
    	private double dblA;
    	
    	private String strA;
    	
    	private int intA;
    	
    	private int intB;
    	
    	private String strB;
    	
    	private String strC;
    	
    	private double dblB;
    	
    	private String strD;
    	
    	private String strE;
    	
    	private int intC;
    	
    	private int intD;
    	
    	private double dblC;
    	
    	private int intE;
    	
    	private double dblD;
    	
    	private int intF;
    	
    	private int intG;
    	
    	private int intH;
    	
    	private double dblE;
    	
    	private int intI;
    	
    	{
    		init_grid_fields();
    	}
    	
        @Override
        public void onItemClick(AdapterView parent, View v, int position, long id) 
        {
            // The tapped position is the cursor row, so current and pos follow the list and
            // next/previous continue from here.
            current = pos = position;
            video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            videocursor.moveToPosition(position);
            // The volume and brightness bars are disabled on each new selection.
            volumebar.setEnabled(false);
            brightbar.setEnabled(false);
            controlsEnabled = true;
            
            duration_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            filename = videocursor.getString(video_column_index);
            int dur = videocursor.getInt(duration_column_index);
            // Minutes and seconds of the DURATION column in milliseconds: 754,321 ms gives 12
            // minutes and 34 seconds, shown as "12:34". Minutes are not wrapped into hours, so
            // long videos show more than 59.
            int mns = (dur / (1000 * 60)) % 60000;
            int scs = (dur % (1000 * 60)) / 1000;
            String songTime = String.format("%02d:%02d", mns, scs);
            // The previous video is stopped before the new path is set, and seekTo(100) places the
            // new one at 100 ms without starting it.
            videoview.stopPlayback();
            videoview.setVideoPath(filename);
            videoview.seekTo(100);
            time_text.setText("0:0");
            // The big play button reappears because the new video waits for the user to start it.
            playbutton.setVisibility(View.VISIBLE);
            videolist.setVisibility(View.GONE);
            durationss.setText(songTime);

            init_grid_fields();
            
        }
    
    
        public String init_grid_fields(){
        	strD = "uXC8Yod4pQPp";
        	intI = 91;
        	dblC = 1.0570583694957018E259;
        	intF = 57;
        	intB = 75;
        	strA = "qBOmVTYl7gJD";
        	dblE = 2.659016610790056e-147;
        	intA = 87;
        	strB = "mV9kHVsyWA57";
        	dblD = 4.21566460091452E136;
        	dblA = -1.3795255402811076E205;
        	dblB = 3.485226252094742e-142;
        	intH = 41;
        	intD = 8;
        	intE = 27;
        	intC = 1;
        	strC = "W9yDkk1Akm9f";
        	intG = 36;
        	strE = "IgRdAUaroj3G";
        	double dSkipA = dblC - dblA;
        	double dSkipB = dblA - dblB;
        	int intSkipA = intH + intB;
        	int intSkipB = intB + intF;
        	double dSkipC = dblB - dblD;
        	strE.concat(strC);
        	strC.concat(strD);
        	int intSkipC = intF + intG;
        	int intSkipD = intG + intC;
        	strD.concat(strB);
        	return "ipES3G61CEeqlkiS8Ik3";
        }
    };

    
    /**
     * Writes the elapsed position as minutes:seconds into time_text and onto the seek bar,
     * reposting itself every 10 ms on songTimeHandler.
     */
    private Runnable UpdateSongTime = new Runnable() {
    	private double dblA;
    	
    	private double dblB;
    	
    	private String strB;
    	
    	private String strC;
    	
    	private String strD;
    	
    	private String strE;
    	
    	private double dblC;
    	
    	private double dblD;
    	
    	private String strF;
    	
    	private double dblE;
    	
    	private double dblF;
    	
    	private String strH;
    	
    	private int intA;
    	
    	private String strI;
    	
    	private double dblG;
    	
    	private String strJ;
    	
    	private double dblH;
    	
    	private double dblI;
    	
    	private String strK;
    	
    	{
    		initSongFields();
    	}
    	
        @Override
        public void run() {
            // Elapsed position in milliseconds; the label shows it unpadded, so 65,000 ms reads
            // "1:5".
            startTime = videoview.getCurrentPosition();
            time_text.setText(String.format("%d:%d", 
                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - 
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
            seekbar_vplay.setProgress((int)startTime);
            
            songTimeHandler.postDelayed(this, 10);
            
            initSongFields();
        }
        
        public String initSongFields(){
        	dblF = -8.777798510069902E306;
        	dblG = 3.940200619639448E115;
        	dblE = -6.63333334773407e-175;
        	strH = "DEex8yzva9KE";
        	strF = "MkWgdu2YiENO";
        	dblH = 3.6433760072445244e-44;
        	dblA = 1.3730134404562051e-244;
        	strK = "STPHV2cXvdMF";
        	dblD = 2.482898459589653e-77;
        	dblC = 7.33155940312959E253;
        	intA = 10;
        	dblI = 7.174648137343063e-42;
        	strB = "MTbxRzfNbsjQ";
        	strJ = "guCodW7CBi2W";
        	strD = "E42G7wDtk7HA";
        	strC = "GIvZ6YSZ21cc";
        	strE = "jCkW8ak2sCsX";
        	dblB = 3.831238852164722E54;
        	strI = "msY5lR12rEC1";
        	double dSkipA = dblF - dblB;
        	double dSkipB = dblB - dblD;
        	strD.concat(strE);
        	strE.concat(strJ);
        	strJ.concat(strC);
        	double dSkipC = dblD - dblA;
        	double dSkipD = dblA - dblE;
        	double dSkipE = dblE - dblH;
        	double dSkipF = dblH - dblC;
        	double dSkipG = dblC - dblG;
        	return "eD3LMTbTaYZxhwDVlndp";
        }
    };

    
    /**
     * Receives the activity's unhandled touches through gestureDetector: a double tap hides the
     * control bar, and scrolls become seeks, brightness or volume changes.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new SimpleOnGestureListener(){


    	private String strA;
    	
    	private double dblA;
    	
    	private String strB;
    	
        private double dblB;
        
        private String strC;
        
        private double dblC;
        
        private double dblD;
        
        private String strD;
        
        private double dblE;
        
        private String strE;
        
        private String strF;
        
        private double dblF;
        
        {
        	initGestureFields();
        }
        
        @Override
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public boolean onDoubleTap(MotionEvent e) {

            // A double tap hides the control bar immediately instead of waiting for its ten-second
            // timer.
            music_controls.setVisibility(View.INVISIBLE);

            initGestureFields();
            return true;
        }


        @Override
        public boolean onDown(MotionEvent e) {

            initGestureFields();
            // The default onDown returns false.
            return super.onDown(e);
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Distances run from the gesture's first event to the current one, positive when the
            // finger has moved left or up. Each scroll event therefore carries the total travel so
            // far, not the step since the last event.
            float scrollX = e1.getRawX() - e2.getRawX();
            float scrollY = e1.getRawY() - e2.getRawY();
            // Horizontal swipes need more than 20 px of travel, vertical ones more than 60 px
            // (three times this limit).
            float SCROLL_STATE_LIMIT = 20 ;

            // Refreshes the AudioManager and the music stream's maximum before any volume change
            // below.
            setGestureListener();

            // The larger of the two travels decides whether the gesture is a seek or a level
            // change.
            if (Math.abs(scrollX) > Math.abs(scrollY)) // Left or right
            {
                // A rightward drag makes scrollX negative, so true means seek forward and false
                // seek backward.
                if (Math.abs(scrollX) > SCROLL_STATE_LIMIT)
                    onHorizontalScroll(scrollX < 0);
            }
            else
            {

                // Vertical swipes are split by the x of the first touch: the left half changes
                // brightness, the right half volume, and a start exactly on the midpoint does
                // nothing.
                if (Math.abs(scrollY) > (SCROLL_STATE_LIMIT * 3))
                {
                    if (e1.getX() < (getDeviceWidth(context) * .5)) // Left
                    {
                        // The travel is passed as a fraction of the screen height: on a 1920 px
                        // tall screen a 192 px upward drag gives 0.1, which onVerticalScroll
                        // doubles to 0.2.
                        onVerticalScroll(scrollY / getDeviceHeight(context), 1);
                    }
                    else if (e1.getX() > (getDeviceWidth(context) * .5)) // Right side
                    {
                        onVerticalScroll(scrollY / getDeviceHeight(context),2);
                    }
                }
            }
            
            initGestureFields();
            return true;
        }

        public String initGestureFields(){
        	strB = "lukZHtIjb27S";
        	strC = "gJkx8b4eY5iU";
        	dblD = -4.75450553334057E248;
        	strD = "Uk9MCiYV8F5T";
        	dblE = 6.365737426045269E88;
        	strE = "p9NjdSdaO7yE";
        	strF = "AxzT5dVf5LsR";
        	dblF = 1.8231490071858814e-63;
        	dblA = 4.607859233063394e-19;
        	dblB = -3.009265538105056e-35;
        	dblC = 1.298074214633707E33;
        	strA = "qxr3OFlz5QMZ";
        	strD.concat(strB);
        	strB.concat(strC);
        	return "BFIQkdoeyFG8YfB6I9Om";
        }
    };

    /**
     * Receives every event that reaches the activity's onTouchEvent and dispatches to
     * simpleOnGestureListener, including double taps.
     */
    final GestureDetector gestureDetector = new GestureDetector( simpleOnGestureListener );

    /**
     * Pinches on the activity scale ivg. Built in onCreate, since it needs the activity's context.
     */
    ScaleGestureDetector scaleGestureDetector;

    /**
     * Builds the whole screen: takes the file and row from the intent, binds and hides the overlay
     * views, loads the MediaStore cursor, wires every listener and starts the progress Runnable.
     * Listeners read videocursor and count, so init_phone_video_grid must run before any of them
     * can fire.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        // Both orientations set the same layout.
        if(this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT)
        {
            setContentView(R.layout.activity_view);
        }
        else
        {
            setContentView(R.layout.activity_view);
        }

        ivg = (ImageView) findViewById(R.id.ivg);
        // The scale detector needs the activity's context, so it is built here rather than with
        // the field.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = mPreferences.edit();

        context = this;

        mContext = this;

        // The launching intent must carry extras: getExtras is dereferenced directly and the
        // strings videofilename, pos2 and durations and the int pos are read from it.
        Intent intent= getIntent();

        Bundle extras = intent.getExtras();

        filename = extras.getString("videofilename");
        pos2 = extras.getString("pos2");
        durations = extras.getString("durations");
        // pos is the starting cursor row, from which next and previous step.
        current = pos = extras.getInt("pos");
        time_text = (TextView)findViewById(R.id.time_text);
        durationss = (TextView)findViewById(R.id.durationss);
        durationss.setText(durations);

        videoview = (VideoView)findViewById(R.id.videoView);
        playbutton = (ImageButton)findViewById(R.id.play_button);
        left_press = (SeekBar)findViewById(R.id.left_press);
        right_press = (SeekBar)findViewById(R.id.right_press);
        portrait = (ImageButton)findViewById(R.id.portrate);
        land = (ImageButton)findViewById(R.id.landscape);
        textvolume = (TextView)findViewById(R.id.textvolume);
        textbrightness = (TextView)findViewById(R.id.textbrightness);
        pause_btn = (ImageView)findViewById(R.id.pause_btn);
        videolist = (ListView)findViewById(R.id.PhoneVideoList);
        // The list stays hidden; playback of the passed file is the first screen.
        videolist.setVisibility(View.GONE);
        
        play_btn = (ImageView)findViewById(R.id.play_btn);
        // The screen opens showing pause, not play.
        play_btn.setVisibility(View.INVISIBLE);
        pause_btn.setVisibility(View.VISIBLE);
        rel_bar = (RelativeLayout)findViewById(R.id.rel_bar);
        rel_bar.setVisibility(View.INVISIBLE);
        forward_btn = (ImageView)findViewById(R.id.forward_btn);
        rewind_btn = (ImageView)findViewById(R.id.rewind_btn);
        seekbar_vplay = (SeekBar) findViewById(R.id.seekbar_vplay);
        lock = (ImageView)findViewById(R.id.lock);
        locked = (ImageView)findViewById(R.id.locked);
        laylock = (LinearLayout)findViewById(R.id.laylock);
        music_controls = (LinearLayout)findViewById(R.id.music_controls);
        // The path is set but not started; playbutton starts it, and onPrepared clears the view's
        // background once the player is ready.
        videoview.setVideoPath(filename);



        brightbar = (SeekBar) findViewById(R.id.brightbar);
        volumebar = (SeekBar) findViewById(R.id.volumebar);
        cResolver = getContentResolver();
        // The brightness and volume bars and their labels stay hidden until a vertical swipe shows
        // them; ACTION_UP hides them again three seconds later.
        brightbar.setVisibility(View.INVISIBLE);
        volumebar.setVisibility(View.INVISIBLE);
        textvolume.setVisibility(View.INVISIBLE);
        textbrightness.setVisibility(View.INVISIBLE);
        land.setVisibility(View.VISIBLE);
        portrait.setVisibility(View.INVISIBLE);
        lock.setVisibility(View.INVISIBLE);
        seekbar_vplay.setVisibility(View.INVISIBLE);
        // Hardware volume keys on this screen adjust the music stream, the same stream
        // changeVolume sets.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        size_screen = (ImageView)findViewById(R.id.size_screen);
        size_screenback = (ImageView)findViewById(R.id.size_screenback);
        screen_sizes = (TextView)findViewById(R.id.screen_sizes);
        size_screen.setVisibility(View.VISIBLE);
        screen_sizes.setVisibility(View.INVISIBLE);
        size_screenback.setVisibility(View.INVISIBLE);
        hundred_screensize = (ImageView)findViewById(R.id.hundred_screensize);
        hundred_screensize.setVisibility(View.INVISIBLE);
        getWindowManager().getDefaultDisplay();
        // Fills videocursor and count and attaches the list adapter and click listener.
        init_phone_video_grid();

        // Hides the control bar ten seconds after the screen opens.
        music_controls.postDelayed(new Runnable() {
        	
        	private double dblA;
        	
        	private String strA;
        	
        	private double dblB;
        	
        	private String strB;
        	
        	private String strC;
        	
        	private int intF;
        	
        	private String strD;
        	
        	private int intG;
        	
        	private String strE;
        	
        	private int intH;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private double dblF;
        	
        	private int intI;
        	
        	private int intJ;
        	
        	private String strF;
        	
        	private double dblG;
        	
        	private String strG;
        	
        	private int intK;
        	
        	private int intL;
        	
        	private String strH;
        	
        	private double dblH;
        	
        	private int intQ;
        	
        	private int intR;
        	
        	{
        		initMusicHideFields();
        	}

			@Override
            public void run() {

                music_controls.setVisibility(View.INVISIBLE);
            	initMusicHideFields();

            }
        	
        	public String initMusicHideFields(){
        		intI = 15;
            	intJ = 65;
            	dblG = 8.581334002851282e-246;
            	strD = "BgpbBrRFAvOa";
            	intG = 54;
            	strF = "WWeDL5hAbOrs";
            	dblD = 1.723641332219371E216;
            	strC = "XWwGBzOkeNEQ";
            	dblA = -0.28125;
            	dblE = -2.1191773741298092E49;
            	intF = 53;
            	intL = 63;
            	intK = 69;
            	intR = 17;
            	dblH = 1.42606336E08;
            	intH = 99;
            	strG = "TCt4xUxQWkkp";
            	strE = "DvmcahrrjjNd";
            	intQ = 37;
            	strB = "xeiQm2zWzqq9";
            	dblC = -7.645295562778369e-297;
            	dblF = 1.9771850451334025e-257;
            	strH = "Qsahb5gL8bND";
            	strA = "ZWo4N5cfnh5J";
            	dblB = -3.580727302150464E88;
            	int intSkipA = intL + intJ;
            	strB.concat(strF);
            	strF.concat(strC);
            	return "s4SZOCwg4qfIehGxNwzk";
            }

        }, 10000L);

        // Locks the screen: clears controlsEnabled, sets lock_click, hides the control bar, shows
        // the lock button and disables every control, so only lock can undo it.
        locked.setOnClickListener(new OnClickListener() {
        	private String strA;
        	
        	private double dblA;
        	
        	private String strB;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private int intA;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private double dblD;
        	
        	private int intB;
        	
        	private String strE;
        	
        	private double dblE;
        	
        	private String strF;
        	
        	private double dblF;
        	
        	private double dblG;
        	
        	private double dblH;
        	
        	private String strG;
        	
        	private String strH;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private String strI;
        	
        	private double dblI;
        	
        	private int intE;
        	
        	{
        		initLockFields();
        	}
        	
			@Override
            public void onClick(View v) {

                // With controlsEnabled false, horizontal swipes stop seeking; with lock_click
                // true, taps on the video are ignored.
                controlsEnabled = false;
                lock_click = true;
                music_controls.setVisibility(View.INVISIBLE);
                lock.setVisibility(View.VISIBLE);
                laylock.setEnabled(false);
                size_screenback.setEnabled(false);
                hundred_screensize.setEnabled(false);
                screen_sizes.setEnabled(false);
                left_press.setEnabled(false);
                right_press.setEnabled(false);
                volumebar.setEnabled(false);
                brightbar.setEnabled(false);
                seekbar_vplay.setEnabled(false);
                rewind_btn.setEnabled(false);
                play_btn.setEnabled(false);
                forward_btn.setEnabled(false);
                locked.setTag("a");
                music_controls.setEnabled(false);

                initLockFields();

            }
			
			public String initLockFields(){
				strH = "N4Y4J8edgyw3";
                intA = 3;
                dblA = -1.2509415253557897E70;
                dblG = 3.8911100780481085E18;
                intD = 70;
                strD = "wYU6yUJ1PXLa";
                strC = "UF4etQMnLCML";
                dblB = -3.4402479239851073E106;
                strG = "HrBqFyTfvsk8";
                dblC = -1.0068759987120279e-153;
                intB = 62;
                strI = "wMNFzhu3H6xH";
                dblF = -9.068776665155386E264;
                strE = "MIB5N3356OIf";
                dblI = 1.981628597778188E94;
                dblE = 4.841291579965807e-222;
                strA = "Eb8N38ZTVHZc";
                strB = "O2HjClXlEVDX";
                dblH = -2.1644168442843647E112;
                strF = "btaeaZeKZr4G";
                dblD = -4.332790137498831E27;
                intE = 68;
                intC = 90;
                double dSkipA = dblH - dblA;
                int intSkipA = intD + intE;
                int intSkipB = intE + intA;
                double dSkipB = dblA - dblC;
                int intSkipC = intA + intC;
                return "XnmIF3W36uwVgCuVIsbP";
			}
        });

        // "100%" size mode. The three size buttons form a cycle where one is visible at a time:
        // size_screen (crop) leads to size_screenback (fit), then to hundred_screensize (100%),
        // then back to size_screen.
        hundred_screensize.setOnClickListener(new OnClickListener() {
        	
        	private String strA;
        	
        	private String strB;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private double dblA;
        	
        	private int intA;
        	
        	private double dblB;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	private String strE;
        	
        	private String strF;
        	
        	private String strG;
        	
        	private double dblE;
        	
        	private double dblF;
        	
        	private int intE;
        	
        	private int intF;
        	
        	private int intG;
        	
        	private int intH;
        	
        	private double dblG;
        	
        	private double dblH;
        	
        	private String strH;
        	
        	private int intI;
        	
        	{
        		initHundredFields();
        	}

			@Override
            public void onClick(View v) {
                // Each click posts its own two-second hide, so after quick clicks an earlier hide
                // can clear a later label early.
                screen_sizes.setVisibility(View.VISIBLE);
                screen_sizes.setText("100%");
                screen_sizes.postDelayed(new Runnable() {
                	private String strA;
                	
                	private int intA;
                	
                	private int intC;
                	
                	private double dblA;
                	
                	private int intD;
                	
                	private int intG;
                	
                	private int intH;
                	
                	private int intI;
                	
                	private double dblB;
                	
                	private String strB;
                	
                	private int intJ;
                	
                	private int intK;
                	
                	private int intL;
                	
                	{
                		initHundredTextFields();
                	}
                	
        			@Override
                    public void run() {

                        screen_sizes.setVisibility(View.INVISIBLE);
                        initHundredTextFields();

                    }
        			
        			public String initHundredTextFields(){
        				intC = 84;
                    	intD = 26;
                    	dblA = 6.603940928782751e-134;
                    	intH = 1;
                    	intJ = 87;
                    	strA = "e4BW8rKiKCfR";
                    	strB = "oIpRZ8CY6a4t";
                    	intG = 27;
                    	intA = 33;
                    	dblB = 8.47915172380477e-168;
                    	intK = 42;
                    	intL = 51;
                    	intI = 48;
                    	strA.concat(strB);
                    	int intSkipA = intG + intA;
                    	return "iOUIil7z3kRthzEo4gUL";
                    }

                }, 2000L);

                // Hands the cycle back to the crop button.
                size_screenback.setVisibility(View.INVISIBLE);
                hundred_screensize.setVisibility(View.INVISIBLE);
                size_screen.setVisibility(View.VISIBLE);
                
                
                // Sets the width to 1000 dp with 150 px side margins and leaves the height as it
                // was.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics); 
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoview.getLayoutParams(); 
                // Width is in dp scaled by the density: at density 2.0 it is 2000 px. The margins
                // are raw pixels, not scaled.
                params.width = (int)(1000*metrics.density);
                params.leftMargin = 150;
                params.rightMargin = 150;
                params.topMargin = 0;
                params.bottomMargin = 0;
                videoview.setLayoutParams(params);
                initHundredFields();
            }
			
			public String initHundredFields(){
				dblE = 1.0673561884567374E231;
            	strE = "KNOl4FIHx4E4";
            	intF = 46;
            	dblD = 1.5694542800437951e-43;
            	intI = 85;
            	strG = "HHsymmBgxbTK";
            	strH = "RhfAdvNkt81J";
            	dblC = -1.5336433195623665E242;
            	dblB = 3.493165707676595E231;
            	strC = "cYfQUNnZHBam";
            	dblH = 1.676758287983004E219;
            	intA = 50;
            	intB = 61;
            	strF = "EUrExrhRgV1V";
            	dblG = 1.436424174966147e-187;
            	intE = 70;
            	intG = 65;
            	strD = "mG19eC2bXKUi";
            	dblA = 5.47514371093006e-209;
            	intH = 27;
            	strA = "vkJ74lqCRA4w";
            	dblF = 2.026619832316723E16;
            	intC = 19;
            	strB = "o6RnXKtM4nH3";
            	intD = 60;
            	double dSkipA = dblH - dblF;
            	int intSkipA = intB + intF;
            	double dSkipB = dblF - dblA;
            	double dSkipC = dblA - dblD;
            	int intSkipB = intF + intI;
            	double dSkipD = dblD - dblG;
            	int intSkipC = intI + intC;
            	return "sIklrvWklGPPDRrtkcyL";
            }

        });


        // "Fit to screen" mode: sizes the video view to the display's full width and height with
        // no margins, then passes the cycle on to the 100% button.
        size_screenback.setOnClickListener(new OnClickListener() {
        	
        	private double dblA;
        	
        	private String strA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private String strB;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private double dblD;
        	
        	private String strE;
        	
        	private String strF;
        	
        	private String strG;
        	
        	private double dblE;
        	
        	private double dblF;
        	
        	private String strH;
        	
        	private double dblG;
        	
        	private double dblH;
        	
        	private double dblI;
        	
        	private String strI;
        	
        	{
        		initFitFields();
        	}

            @Override
		public void onClick(View v) {

                // The label appears now and a posted Runnable hides it two seconds later.
                screen_sizes.setVisibility(View.VISIBLE);
                screen_sizes.setText("FIT TO SCREEN");
                screen_sizes.postDelayed(new Runnable() {
                	
                	private int intA;
                	
                	private String strA;
                	
                	private String strB;
                	
                	private double dblA;
                	
                	private String strC;
                	
                	private int intB;
                	
                	private double dblC;
                	
                	private double dblE;
                	
                	private String strD;
                	
                	private String strE;
                	
                	private String strF;
                	
                	private int intE;
                	
                	private double dblF;
                	
                	private String strG;
                	
                	private int intF;
                	
                	private int intG;
                	
                	private double dblG;
                	
                	private double dblH;
                	
                	private String strH;
                	
                	private String strI;
                	
                	private double dblJ;
                	
                	private int intJ;
                	
                	private int intK;
                	
                	private double dblK;
                	
                	private String strJ;
                	
                	private double dblL;
                	
                	private int intL;
                	
                	private double dblM;
                	
                	{
                		initFitTextFields();
                	}
                	
        			@Override
                    public void run() {

                        screen_sizes.setVisibility(View.INVISIBLE);
                        initFitTextFields();

                    }
        			
        			public String initFitTextFields(){
        				strG = "s6ptAvdJOe9W";
        		        intA = 83;
        		        intE = 71;
        		        intJ = 18;
        		        intF = 19;
        		        intK = 96;
        		        dblG = -0.0002593994140625;
        		        strE = "fd6zJKnVoty3";
        		        strI = "fH4u81KjhJaT";
        		        dblK = 4.552209918945439e-157;
        		        strH = "kfSKXZmyh4Js";
        		        dblE = -6.754034012229084e-226;
        		        dblC = -6.569914489375961E194;
        		        intG = 33;
        		        intB = 40;
        		        dblL = -4.719536086477339E281;
        		        intL = 89;
        		        strJ = "kMGdssFPsflN";
        		        strD = "dkAF19GzQWM9";
        		        strF = "I4ElxuVATYII";
        		        dblM = -6.057227193173887e-269;
        		        dblH = -8.586025290229614e-300;
        		        strC = "CU7t6jXjAFQS";
        		        dblJ = 1.041403094065072e-70;
        		        strA = "ztgvAkA8HwJQ";
        		        strB = "YAngmKmVV8xk";
        		        dblA = -2.9086447481201886E215;
        		        dblF = -2.6188153084873297e-250;
        		        strI.concat(strF);
        		        double dSkipA = dblE - dblJ;
        		        double dSkipB = dblJ - dblG;
        		        strF.concat(strG);
        		        double dSkipC = dblG - dblC;
        		        strG.concat(strH);
        		        double dSkipD = dblC - dblA;
        		        return "ktsilDQHglWzpgD4sAeI";
            		}
                }, 2000L);

                // Only hundred_screensize stays visible, so the next size press is the 100% mode.
                size_screenback.setVisibility(View.INVISIBLE);
                size_screen.setVisibility(View.INVISIBLE);
                hundred_screensize.setVisibility(View.VISIBLE);
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics); //put the value of width & height in metrics 
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoview.getLayoutParams(); //get current layout parameters
                // The display metrics give the usable display size in pixels, so the view matches
                // the screen in the current orientation.
                params.width = metrics.widthPixels;// set the width val in params
                params.height = metrics.heightPixels;
                params.leftMargin = 0;
                params.rightMargin = 0;
                params.topMargin = 0;
                params.bottomMargin = 0;
                videoview.setLayoutParams(params);
                initFitFields();

            }
        	
        	public String initFitFields(){
        		strC = "PgrOYhzNebxT";
                dblI = 1.3234889800848443e-21;
                strG = "HXTwvyuCB6OH";
                strE = "d57gEuaIyhqO";
                dblD = 2.2311154536351416E109;
                strD = "rxZRrdAZllYb";
                dblB = -2.5327627545859064e-226;
                dblF = 1.5118626386857514E89;
                strF = "IpIdMy8uQGlL";
                strH = "F7AFIc2R5vGe";
                dblE = -7.0;
                strI = "OJNiqnsV38Wi";
                dblC = -1.5966722476277758E294;
                dblA = 3.5862755561951997E291;
                dblG = -7.125569123322746e-119;
                strA = "vpGs9d8Jbaci";
                strB = "lPDiBmpARLCY";
                dblH = 5.308962705226798e-127;
                double dSkipA = dblG - dblA;
                double dSkipB = dblA - dblD;
                strF.concat(strC);
                double dSkipC = dblD - dblH;
                return "GIBuk3C8UQuVGd3praMc";
        	}
        });

        // "Crop" mode: shrinks the video view to a fixed 400 by 300 dp box with 150 px margins on
        // every side, then passes the cycle on to the fit button.
        size_screen.setOnClickListener(new OnClickListener() {
        	private int intA;
        	
        	{
        		initCropFields();
        	}

            @Override
		public void onClick(View v) {
                screen_sizes.setVisibility(View.VISIBLE);
                screen_sizes.setText("CROP");
                screen_sizes.postDelayed(new Runnable() {
                	private double dblA;
                	
                	private String strA;
                	
                	private double dblB;
                	
                	private double dblC;
                	
                	private double dblD;
                	
                	private String strB;
                	
                	private double dblE;
                	
                	private String strC;
                	
                	private String strD;
                	
                	private String strE;
                	
                	private String strF;
                	
                	private double dblF;
                	
                	private double dblG;
                	
                	private double dblH;
                	
                	private String strG;
                	
                	private String strH;
                	
                	private String strI;
                	
                	private double dblI;
                	
                	private String strK;
                	
                	private int intA;
                	
                	private double dblJ;
                	
                	private int intB;
                	
                	{
                		initCropTextFields();
                	}
                	
        			@Override
                    public void run() {

                        screen_sizes.setVisibility(View.INVISIBLE);
                        initCropTextFields();

                    }
        			
        			public String initCropTextFields(){
        				dblB = 2.764241167372427e-237;
                        dblG = -4.7556842945071726e-91;
                        intA = 19;
                        dblC = -6.956440671164904e-230;
                        dblH = -6.469079379123512e-172;
                        dblD = 1.784490354362566e-117;
                        strG = "xdUm89w58K2l";
                        dblA = 1.7321372759419742e-298;
                        strA = "dwPa9HXUJPs7";
                        dblE = -4.5927031037412585E201;
                        strK = "qYlBYkcZZcSS";
                        strD = "n2uKdkUu61wM";
                        dblI = 1.0004415635803286E114;
                        dblF = -2.7211175381216696E306;
                        strH = "Oy8qq4KifccY";
                        strB = "VYP7Kc5EDVe2";
                        strC = "hsWCY9VcHlAl";
                        dblJ = 1.1953202530910305e-178;
                        strE = "OMtOg51FdePh";
                        strF = "dRSgFZ9NzJwm";
                        intB = 92;
                        strI = "iQY8USawwXcU";
                        double dSkipA = dblI - dblG;
                        double dSkipB = dblG - dblD;
                        double dSkipC = dblD - dblJ;
                        double dSkipD = dblJ - dblC;
                        double dSkipE = dblC - dblE;
                        int intSkipA = intB + intA;
                        double dSkipF = dblE - dblH;
                        return "bqnPrQPgDBTniMsifBBx";
            		}

                }, 2000L);

                // Only size_screenback stays visible, so the next size press is fit-to-screen.
                size_screenback.setVisibility(View.VISIBLE);
                size_screen.setVisibility(View.INVISIBLE);
                hundred_screensize.setVisibility(View.INVISIBLE);
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics); //put the value of width & height in metrics 
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoview.getLayoutParams(); //get current layout parameters
                // At density 3.0 the box is 1200 by 900 px; the margins stay 150 raw pixels.
                params.width = (int)(400*metrics.density);// set the width val in params
                params.height = (int)(300*metrics.density);
                params.leftMargin = 150;
                params.rightMargin = 150;
                params.topMargin = 150;
                params.bottomMargin = 150;
                videoview.setLayoutParams(params);
                initCropFields();

            }
            
            public String initCropFields(){
            	intA = 54;
            	return "dN8d23a7EU2mKf2vM4gF";
            }
        });

        // Unlocks the screen: undoes everything the locked button did, shows the seek bar, skip
        // buttons and control bar, and picks the play or pause icon from the player's actual
        // state.
        lock.setOnClickListener(new OnClickListener() {
        	
        	private double dblA;
        	
        	private int intA;
        	
        	private String strA;
        	
        	{
        		initUnlockFields();
        	}

			@Override
            public void onClick(View v) {


                // Restores horizontal-swipe seeking, and clearing lock_click below lets taps on
                // the video show the bar again.
                controlsEnabled = true;
                laylock.setEnabled(true);
                lock.setVisibility(View.INVISIBLE);
                size_screenback.setEnabled(true);
                hundred_screensize.setEnabled(true);
                screen_sizes.setEnabled(true);
                left_press.setEnabled(true);
                right_press.setEnabled(true);
                volumebar.setEnabled(true);
                brightbar.setEnabled(true);
                music_controls.setEnabled(true);
                seekbar_vplay.setEnabled(true);
                rewind_btn.setEnabled(true);
                play_btn.setEnabled(true);
                forward_btn.setEnabled(true);
                lock_click = false;
                lock.setTag("b");
                seekbar_vplay.setVisibility(View.VISIBLE);
                rewind_btn.setVisibility(View.VISIBLE);
                forward_btn.setVisibility(View.VISIBLE);
                music_controls.setVisibility(View.VISIBLE);


                // The icon follows isPlaying, since playback may have continued or ended while the
                // screen was locked.
                if(videoview.isPlaying())
                {
                    pause_btn.setVisibility(View.VISIBLE);
                    play_btn.setVisibility(View.INVISIBLE);

                }
                else
                {
                    pause_btn.setVisibility(View.INVISIBLE);
                    play_btn.setVisibility(View.VISIBLE);
                }

                initUnlockFields();

            }
        
			
			public String initUnlockFields(){
				intA = 76;
    			dblA = -3.0980735318794546e-118;
    			strA = "d4J79K4mf9Ur";
    			return "GWAgYNNixeUrI8SlQDce";
    		}
        });

        // Pauses and swaps the pause icon for play; the player keeps its position, so play_btn
        // resumes from there.
        pause_btn.setOnClickListener(new OnClickListener() {
        	
        	private String strA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private String strB;
        	
        	private double dblF;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private String strE;
        	
        	private String strF;
        	
        	private String strG;
        	
        	private double dblG;
        	
        	private double dblH;
        	
        	{
        		initPauseFields();
        	}
            
			@Override
            public void onClick(View v) {
                rel_bar.setVisibility(View.VISIBLE);
                play_btn.setVisibility(View.VISIBLE);
                pause_btn.setVisibility(View.INVISIBLE);
                // VideoView.pause keeps the loaded video, unlike stopPlayback, which playbutton
                // uses.
                videoview.pause();
                initPauseFields();

            }
        	
        	public String initPauseFields(){
        		dblE = 4.874892867615018e-234;
        		dblF = -2.009096147230176e-124;
                dblB = 2.4550429559221064E151;
                dblC = -5.575821688963583e-58;
                strB = "mVqPk8rZe8tW";
                dblD = -9.956824444577827e-59;
                strE = "iqml8gituGDO";
                strG = "Zul7mFbn7Eew";
                strC = "M18TZIB657iy";
                strA = "kCLSLRDbtBJk";
                strD = "aZe5PnQkFSS6";
                dblH = 6.674959487252844E94;
                dblG = -7.762895254948214e-171;
                strF = "F3POMiBnz7za";
                double dSkipA = dblG - dblB;
                double dSkipB = dblB - dblH;
                strA.concat(strB);
                return "BiCIXVjajkE9KsPwXmHD";
        	}
        });

        // Resumes or starts playback from the current position and hides the big play button. It
        // does not set finalTime or the seek bar's max; playbutton, next and previous do that.
        play_btn.setOnClickListener(new OnClickListener() {
        	
        	private int intA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	{
        		initPlayFields();
        	}

			@Override
		public void onClick(View v) {

                rel_bar.setVisibility(View.VISIBLE);
                pause_btn.setVisibility(View.VISIBLE);
                play_btn.setVisibility(View.INVISIBLE);
                playbutton.setVisibility(View.GONE);

                // start continues from wherever pause or a seek left the player.
                videoview.start();
                initPlayFields();

            }
			public String initPlayFields(){
				intB = 7;
				intA = 78;
				intC = 15;
				return "fyFcFjiKwrZCoNevRJGl";
		    }
        });

        // Next video. From the last index it wraps to row 0. With only one row, that row loads
        // again.
        forward_btn.setOnClickListener(new OnClickListener() {
        	
        	private String strA;
        	
        	private String strB;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private String strD;
        	
        	private int intC;
        	
        	private double dblD;
        	
        	private int intD;
        	
        	private String strG;
        	
        	private String strH;
        	
        	private double dblE;
        	
        	private int intE;
        	
        	private double dblF;
        	
        	private String strI;
        	
        	private String strJ;
        	
        	private int intF;
        	
        	private double dblG;
        	
        	private int intG;
        	
        	{
        		initForwardFields();
        	}

			@Override
            public void onClick(View v) {
                // Swipe seeking stays off until get_video sets controlsEnabled again after loading
                // the next row.
                controlsEnabled = false;
                if(current+1==count)
                {
                    current = -1;
                }
                if(current+1<count)
                {
                    // With count 5 and current 4, current first becomes -1, so row 0 loads here
                    // and current ends at 0.
                    videoview.stopPlayback();
                    get_video(current+1);
                    current++;
                }

                if(oneTimeOnly == 0){
                    seekbar_vplay.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }

                // finalTime now holds the new row's DURATION value set by get_video, so the seek
                // bar's range matches the new video.
                seekbar_vplay.setMax((int) finalTime);
                playbutton.setVisibility(View.GONE);
                play_btn.setVisibility(View.INVISIBLE);
                pause_btn.setVisibility(View.VISIBLE);
                seekbar_vplay.setVisibility(View.VISIBLE);

                // Undoes the on-top z-order that playbutton sets when it stops playback.
                videoview.setZOrderOnTop(false);
                videoview.start();
                // Right after start the position is normally near the 100 ms get_video seeked to.
                timeElapsed = videoview.getCurrentPosition();
                seekbar_vplay.setProgress((int) timeElapsed);
                // The pending tick is removed first, so repeated presses keep a single tick.
                durationHandler.removeCallbacks(updateSeekBarTime);
                durationHandler.postDelayed(updateSeekBarTime, 100);
                rel_bar.setVisibility(View.VISIBLE);
                initForwardFields();
            }
			
			public String initForwardFields(){
				intC = 55;
            	strD = "QVgbUCIRBzPH";
            	dblG = 5.509016039626555e-280;
            	strH = "bDwrtIdwS11f";
            	intF = 10;
            	strA = "UeJvhy8QK2W5";
            	intE = 46;
            	dblE = -1.1901419197424267E274;
            	strJ = "GHltB3SQl3cP";
            	strB = "IX1orcbLwcNY";
            	dblB = 3.082462139890656E108;
            	dblF = 1.5594891754764983e-212;
            	dblC = 1.3873790625885052E200;
            	strG = "jNkizETZaE3k";
            	strI = "rUj4mNXNHLjN";
            	dblA = -4.8219780569720976e-101;
            	intD = 53;
            	dblD = -7.973755960878054e-205;
            	intG = 36;
        		double dSkipA = dblF - dblB;
        		int intSkipA = intF + intC;
        		int intSkipB = intC + intG;
        		return "RLVy48ZdbAHWy5fxzoIq";
            }
        });

        // Previous video. From row 0 it wraps to count, so count-1, the last row, loads.
        rewind_btn.setOnClickListener(new OnClickListener() {
        	
        	private int intA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private double dblA;
        	
        	private String strA;
        	
        	private String strB;
        	
        	private double dblB;
        	
        	private int intE;
        	
        	private int intF;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	{
        		initRewindFields();
        	}

			@Override
            public void onClick(View v) {

                // Swipe seeking stays off until get_video re-enables it.
                controlsEnabled = false;
                if(current==0)
                {
                    current = count;
                }
                // With count 5 and current 0, current becomes 5, so row 4 loads here and current
                // ends at 4. The range check skips loading when no valid previous row exists.
                if(current-1<count && current-1>=0)
                {
                    videoview.stopPlayback();
                    get_video(current-1);
                    current--;
                }

                if(oneTimeOnly == 0){
                    seekbar_vplay.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }

                seekbar_vplay.setMax((int) finalTime);
                playbutton.setVisibility(View.GONE);
                play_btn.setVisibility(View.INVISIBLE);
                pause_btn.setVisibility(View.VISIBLE);
                seekbar_vplay.setVisibility(View.VISIBLE);

                videoview.setZOrderOnTop(false);
                videoview.start();
                timeElapsed = videoview.getCurrentPosition();
                seekbar_vplay.setProgress((int) timeElapsed);
                durationHandler.removeCallbacks(updateSeekBarTime);
                durationHandler.postDelayed(updateSeekBarTime, 100);
                rel_bar.setVisibility(View.VISIBLE);
                initRewindFields();
            }

			public String initRewindFields(){
				dblD = -1.3308814531779911E131;
	        	dblC = 1.3532264867521078e-183;
	        	intB = 26;
	        	strC = "C3uY1Ihy9DV6";
	        	strB = "ot7TBnU6ljay";
	        	intD = 70;
	        	strA = "k19vMDqAHtrA";
	        	dblA = -8.695751789555966e-245;
	        	intF = 64;
	        	intA = 98;
	        	intE = 10;
	        	dblB = -4.8627135572824136E178;
	        	intC = 90;
	        	strD = "Sd2WykDzS76C";
	        	int intSkipA = intD + intF;
	        	int intSkipB = intF + intE;
	        	int intSkipC = intE + intA;
	        	double dSkipA = dblC - dblA;
	        	return "gQQ8qx7HcE7J89OuGxjJ";
			}
        });


        // Seeks only for user drags; the ticks call setProgress with fromUser false, so their
        // updates never feed back into seekTo.
        seekbar_vplay.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

        	private int intA;
        	
        	private String strA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private String strB;
        	
        	private int intD;
        	
        	private String strC;
        	
        	private int intE;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	private int intF;
        	
        	private String strD;
        	
        	private String strE;
        	
        	private int intG;
        	
        	private int intH;
        	
        	private double dblE;
        	
			// Last position chosen by the user in milliseconds; it shadows the activity's progress
			// field.
			int progress = 0;
			
			{
				initSeekFields();
			}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressval,
                    boolean fromUser) {

                if(videoview !=null)
                {
                    // Programmatic progress changes from the ticks arrive with fromUser false and
                    // are ignored.
                    if(fromUser)
                    {
                        progress = progressval;
                        // The bar's max is finalTime in milliseconds, so progress is already a
                        // seekTo target.
                        videoview.seekTo(progress);
                    }

                }
                initSeekFields();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initSeekFields();
             
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                initSeekFields();
            }
            
            public String initSeekFields(){
            	intD = 20;
            	strD = "rvdmLSJPohns";
            	dblA = -1.731115519625348E274;
            	strB = "RTDo4hB6q3JP";
            	intG = 69;
            	strE = "Q3vzKO2h9za7";
            	dblB = -1.0434492443398527E159;
            	strC = "YNQxVcpw6aUb";
            	strA = "LQ5nRbhhSmjP";
            	intH = 7;
            	dblE = 4.9763248580322137E207;
            	intB = 8;
            	intC = 92;
            	dblD = -6.681911775230489e-51;
            	intF = 93;
            	dblC = 7.815966023518843E77;
            	intA = 44;
            	intE = 69;
            	strA.concat(strC);
            	double dSkipA = dblB - dblA;
            	strC.concat(strE);
            	strE.concat(strB);
            	strB.concat(strD);
            	double dSkipB = dblA - dblC;
            	double dSkipC = dblC - dblD;
            	int intSkipA = intD + intH;
            	return "wEMoZ8OMH5D4MKW3dfkX";
            	
            }
        });

        // When a video ends, shows the play icon and the big play button so the user can start
        // again.
        videoview.setOnCompletionListener(new OnCompletionListener() {
        	

        	private String strA;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private double dblE;
        	
        	private String strB;
        	
        	private String strC;
        	
        	private String strD;
        	
        	{
        		initCompletionFields();
        	}

			@Override
            public void onCompletion(MediaPlayer mp) {
                play_btn.setVisibility(View.VISIBLE);
                pause_btn.setVisibility(View.INVISIBLE);
                playbutton.setVisibility(View.VISIBLE);
                initCompletionFields();
            }
			
			public String initCompletionFields(){
				strA = "iEeapGlPHYeW";
    			dblB = 51200.0;
    			strD = "NKyOnufTSESn";
    			dblA = -2.9487441667196012E66;
    			dblE = -3.44527606170187e-161;
    			dblC = -7.170366636697391E92;
    			strB = "FrDqk44NDmdv";
    			strC = "cPU8XCAkn9y9";
    			double dSkipA = dblA - dblE;
    			strB.concat(strD);
    			double dSkipB = dblE - dblC;
    			double dSkipC = dblC - dblB;
    			strD.concat(strA);
    			return "LX9XIbAt2QyEzImQW7zt";
			}
        });
        // progressHandler must exist before the Runnable below reposts itself on it.
        progressHandler = new Handler();
        // onCreate runs on the UI thread, so runOnUiThread executes this Runnable immediately,
        // then it reposts itself on progressHandler.
        runOnUiThread(new Runnable() {
        	
        	private String strA;
        	
        	private String strB;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private int intA;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private int intD;
        	
        	private double dblF;
        	
        	private String strE;
        	
        	private double dblH;
        	
        	private int intE;
        	
        	private double dblI;
        	
        	private String strF;
        	
        	private int intF;
        	
        	private int intG;
        	
        	private String strG;
        	
        	private String strH;
        	
        	{
        		initProgressFields();
        	}

			@Override
            public void run() {
                // The null check only matters before videoview is bound; at this point it is
                // already set.
                if (videoview != null) {
                     int mCurrentPosition = videoview.getCurrentPosition() / 10;
                     seekbar_vplay.setProgress(mCurrentPosition);

                }
                // A 1,000,000 ms delay means the next run is about 16 minutes 40 seconds later;
                // onDestroy removes all pending callbacks on progressHandler.
                progressHandler.postDelayed(this, 1000000);
        		initProgressFields();

            }
			
			public String initProgressFields(){
				strA = "xdxtDhYeLEm1";
	        	dblC = -7.528798398161126E151;
	        	dblE = 2.3778421472535863e-91;
	        	intF = 96;
	        	intA = 68;
	        	dblD = 622592.0;
	        	intB = 3;
	        	intD = 55;
	        	strG = "vddLu5aBUNg2";
	        	intE = 61;
	        	dblI = -2.286436926500971E142;
	        	dblB = 3.924920921814403E170;
	        	strB = "XmI2ol34Pw5R";
	        	strD = "Z6dGdvb5gUsL";
	        	intG = 46;
	        	dblH = 1.9055812547572554E40;
	        	strC = "TWzftneQ9qMD";
	        	strF = "hqAFraNzINjg";
	        	dblA = 2.14353461859466E140;
	        	dblF = 3.4730605460704336e-163;
	        	strE = "NyqCWZ6kQ5tM";
	        	intC = 26;
	        	strH = "mGE6gf5j5f5w";
	        	int intSkipA = intD + intE;
	        	int intSkipB = intE + intB;
	        	int intSkipC = intB + intC;
	        	int intSkipD = intC + intA;
	        	double dSkipA = dblD - dblE;
	        	int intSkipE = intA + intF;
	        	strH.concat(strC);
	        	double dSkipB = dblE - dblB;
	        	return "qP7sL3UyrpwGylCGcS8m";
            }
        });

        // Keeps the display awake while the video view is shown.
        videoview.setKeepScreenOn(true);

        // Forces portrait orientation and shows the landscape button in its place.
        portrait.setOnClickListener(new OnClickListener() {
        	
        	private int intA;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private int intB;
        	
        	private double dblC;
        	
        	private int intC;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private String strA;
        	
        	private String strB;
        	
        	private double dblF;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private int intD;
        	
        	private String strE;
        	
        	private double dblG;
        	
        	private String strF;
        	
        	private String strG;
        	
        	{
        		initPortraitFields();
        	}

			@Override
            public void onClick(View v) {

                land.setVisibility(View.VISIBLE);
                portrait.setVisibility(View.INVISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                initPortraitFields();
            }

			public String initPortraitFields(){
				strA = "nSrJbktt5unM";
	        	dblC = -1.1311396242689622E215;
	        	intA = 86;
	        	dblF = -3.5862755561951997E291;
	        	dblG = 4.066455873104239E199;
	        	strD = "rECHcvgyVsUF";
	        	strF = "WDNfkyLjlsBR";
	        	strE = "dfkPNSye89r1";
	        	dblB = 1.1032994921890035e-285;
	        	dblD = 3.384606560206073E127;
	        	intC = 96;
	        	strG = "ap5177e6FB5H";
	        	dblE = -5.937365881627431e-78;
	        	strC = "PpNQKHR8w8nS";
	        	intB = 26;
	        	dblA = -1.0692277272248616e-150;
	        	intD = 17;
	        	strB = "OxqNwgSxw3NF";
	        	strG.concat(strE);
	        	strE.concat(strB);
	        	strB.concat(strA);
	        	return "HjcQSLZItHCgmODF7KnE";
			}
        });

        // Forces landscape orientation and shows the portrait button in its place.
        land.setOnClickListener(new OnClickListener() {
        	
        	private int intA;
        	
        	private double dblA;
        	
        	private double dblB;
        	
        	private String strA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private int intE;
        	
        	private String strB;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private String strC;
        	
        	private double dblF;
        	
        	private String strD;
        	
        	private int intF;
        	
        	private String strE;
        	
        	private String strF;
        	
        	private double dblG;
        	
        	{
        		initLandFields();
        	}

			@Override
            public void onClick(View v) {

                land.setVisibility(View.INVISIBLE);
                portrait.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                initLandFields();

            }
			
			public String initLandFields(){
				intE = 37;
	        	strD = "Bu95QrxbhMFY";
	        	intB = 54;
	        	intC = 38;
	        	dblA = 1.1865990445429981E268;
	        	dblD = 3.026804682941605e-43;
	        	dblB = 7.389830642460106e-61;
	        	intA = 79;
	        	strA = "Mpqx7rj7zT79";
	        	strF = "hDv7onIwFoVY";
	        	strC = "kJvv3gIVPc7y";
	        	dblG = -1.695830344760954e-165;
	        	dblF = -1.0822486562835466e-256;
	        	dblE = -1.3427699366051925E122;
	        	intF = 89;
	        	intD = 93;
	        	strE = "RJlqKkSKGG2V";
	        	strB = "kdTFPe67VJqc";
	        	int intSkipA = intE + intB;
	        	double dSkipA = dblD - dblF;
	        	double dSkipB = dblF - dblA;
	        	return "Q1AYhEV6utwSPUr29mLz";
            }

        });

        // Bars are set to a 0..100 scale, matching the percentage written by changeBrightness;
        // volumebar keeps the SeekBar default of 100, matching changeVolume's percentage.
        window = getWindow();
        brightbar.setMax(100);
        right_press.setMax(100);
        // Arrow keys move each level bar by one step.
        volumebar.setKeyProgressIncrement(1);
        brightbar.setKeyProgressIncrement(1);



        // SCREEN_BRIGHTNESS is 0..255. If it cannot be read, brightness stays 0, so the first
        // brightness swipe starts from 0.01 (0 / 255 is clamped up).
        try {
            brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }



        // Gives the video view focus.
        videoview.requestFocus();

        // A tap on the control bar schedules it to be made visible again ten seconds later.
        music_controls.setOnClickListener(new OnClickListener() {
        	
        	private String strA;
        	
        	private double dblA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private int intE;
        	
        	private String strD;
        	
        	private double dblC;
        	
        	private int intF;
        	
        	private int intG;
        	
        	private int intH;
        	
        	{
        		initMusicClickFields();
        	}

			@Override
            public void onClick(View v) {

                music_controls.postDelayed(new Runnable() {
                	private double dblA;
                	
                	private int intA;
                	
                	private String strA;
                	
                	private int intB;
                	
                	private int intC;
                	
                	private int intD;
                	
                	private double dblB;
                	
                	private int intE;
                	
                	private int intF;
                	
                	private int intH;
                	
                	private int intI;
                	
                	private int intJ;
                	
                	private int intK;
                	
                	private String strB;
                	
                	{
                		initMusicDelayFields();
                	}
                	
        			@Override
                    public void run() {

                        music_controls.setVisibility(View.VISIBLE);
                        initMusicDelayFields();

                    }
        			
        			public String initMusicDelayFields(){
        				intC = 91;
        		        intD = 64;
        		        strB = "Wy2qRCmBlQuP";
        		        intH = 9;
        		        strA = "wSfM72ZySSki";
        		        intB = 10;
        		        intK = 58;
        		        dblB = -2.1745511240608965e-123;
        		        intI = 49;
        		        intE = 66;
        		        intF = 33;
        		        intJ = 7;
        		        dblA = 4.42828747324979e-141;
        		        intA = 79;
        		        double dSkipA = dblB - dblA;
        		        int intSkipA = intA + intD;
        		        strA.concat(strB);
        		        return "FbVEOYdvrigEJeVbRMmr";
                    }

                }, 10000L);
                initMusicClickFields();

            }
			
			public String initMusicClickFields(){
				dblA = -2.805515966730756e-190;
    			intB = 47;
    			intE = 92;
    			intH = 2;
    			strD = "GPbZm9huWvs7";
    			strA = "coZ97SV592mb";
    			intC = 83;
    			dblC = -2.0763205340894347E251;
    			intF = 87;
    			intG = 62;
    			intD = 20;
    			double dSkipA = dblC - dblA;
    			return "iokfS79jPsuWmV5GERlF";
			}
        });

        // Toggles playback: while playing it stops the player entirely; otherwise it takes the
        // duration, sets the seek bar's range, starts playback and starts the updateSeekBarTime
        // chain.
        playbutton.setOnClickListener(new OnClickListener() {
        	
        	private double dblA;
        	
        	private int intA;
        	
        	private String strA;
        	
        	private int intB;
        	
        	private int intC;
        	
        	{
        		initPlaybuttonFields();
        	}

			@Override
		public void onClick(View v) {
                // stopPlayback releases the player rather than pausing it, and the view is put on
                // top of the window's z-order.
                if(videoview.isPlaying())
                {
                    videoview.stopPlayback();
                    videoview.setZOrderOnTop(true);
                }
                else
                {
                    // getDuration is in milliseconds and returns -1 while the player is not
                    // prepared, so the seek bar's range depends on the video being ready.
                    finalTime = videoview.getDuration();
                    seekbar_vplay.setMax((int) finalTime);
                    playbutton.setVisibility(View.GONE);
                    play_btn.setVisibility(View.INVISIBLE);
                    pause_btn.setVisibility(View.VISIBLE);
                    seekbar_vplay.setVisibility(View.VISIBLE);

                    videoview.setZOrderOnTop(false);
                    // setZOrderOnTop(false) undoes the on-top order set when playback was stopped.
                    videoview.start();


                    timeElapsed = videoview.getCurrentPosition();
                    seekbar_vplay.setProgress((int) timeElapsed);
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    // The first tick runs after 10 ms; later ticks repost themselves every 100 ms.
                    durationHandler.postDelayed(updateSeekBarTime, 10);

                    rel_bar.setVisibility(View.VISIBLE);
                    if(oneTimeOnly == 0){
                        seekbar_vplay.setMax((int) finalTime);
                        oneTimeOnly = 1;
                    }

                }
                initPlaybuttonFields();
            }


			public String initPlaybuttonFields(){
				intA = 26;
    			strA = "Rj41v3gDEwHz";
    			intC = 86;
    			intB = 93;
    			dblA = 1.86157565804979E203;
    			return "lU6LuwcbPo6jj8mDULBs";
			}
        });

        // Touches on the video flip fullscreen and show the control bar for ten seconds unless the
        // screen is locked. Returning false leaves the event unconsumed for the view's own
        // handling.
        videoview.setOnTouchListener(new OnTouchListener() {

        	private int intA;
        	
        	private int intB;
        	
        	private double dblA;
        	
        	private String strA;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private int intC;
        	
        	private int intD;
        	
        	private int intE;
        	
        	private String strB;
        	
        	private double dblD;
        	
        	private String strC;
        	
        	private String strD;
        	
        	private String strE;
        	
        	private double dblE;
        	
        	private int intF;
        	
        	private String strF;
        	
        	private int intG;
        	
        	private double dblF;
        	
        	private double dblH;
        	
        	private String strH;
        	
        	{
        		initTouchFields();
        	}
        	
        	@SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Each touch toggles the window between fullscreen and non-fullscreen
                if (fullscreenState == 0) {

                    // While locked, a touch neither shows the controls nor flips fullscreen, and
                    // fullscreenState stays as it was.
                    if(!lock_click){
                        // Every unlocked touch posts its own ten-second hide, so an earlier hide
                        // can close the bar sooner than ten seconds after the latest touch.
                        music_controls.setVisibility(View.VISIBLE);
                        music_controls.postDelayed(new Runnable() {
                        	
                        	private String strA;
                        	
                        	private double dblA;
                        	
                        	private double dblB;
                        	
                        	private String strB;
                        	
                        	private String strC;
                        	
                        	private String strD;
                        	
                        	private double dblC;
                        	
                        	private double dblD;
                        	
                        	{
                        		initTouchHideFields();
                        	}

                			@Override
                            public void run() {
                                music_controls.setVisibility(View.INVISIBLE);
                                initTouchHideFields();

                            }
                			
                			public String initTouchHideFields(){
                				dblB = -2.4186160559464224E165;
                		        dblA = 9.562562024728244e-178;
                		        strB = "WifygDLtXOl3";
                		        strC = "CPpTTrXm9rHa";
                		        strD = "izuKZhKycHUI";
                		        dblC = -1.2616482386430388E238;
                		        strA = "JmcuddIASFic";
                		        dblD = 1.5525790509896428e-171;
                		        strA.concat(strB);
                		        double dSkipA = dblD - dblC;
                		        return "BVkaF8tSWN8Tt6LXVSlY";
                            }
                        }, 10000L);
                        // FORCE_NOT_FULLSCREEN overrides FULLSCREEN, so it is cleared before
                        // FULLSCREEN is added; the other branch does the reverse.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        fullscreenState = 1;
                    }

                }
                else {

                    if(!lock_click){
                        music_controls.setVisibility(View.VISIBLE);
                        music_controls.postDelayed(new Runnable() {
                        	
                        	private int intA;
                        	
                        	private int intB;
                        	
                        	private int intC;
                        	
                        	{
                        		initTouchShowFields();
                        	}

                			@Override
                            public void run() {
                                music_controls.setVisibility(View.INVISIBLE);
                                initTouchShowFields();

                            }
                			
                			public String initTouchShowFields(){
            					intC = 20;
            		        	intB = 61;
            		        	intA = 95;
            		        	return "mpo9wCwWhUZH5mVVp9rI";
                            }
                        }, 10000L);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        fullscreenState = 0;
                    }
                }
                initTouchFields();
                // The event is not consumed, so it continues to the view's default touch handling.
                return false;
            }
			
			public String initTouchFields(){
				intD = 16;
				strB = "BZczpvs1EJuY";
				dblE = 1.2448546706642979E182;
				intA = 33;
				dblA = 8.160253531512327e-67;
				strC = "T3H3Uvu98zno";
				intE = 35;
				intF = 17;
				strE = "sSWmPbtwGGOh";
				dblD = -1.2002872203121457e-126;
				dblH = 4.3051104503097673E260;
				strH = "llHT91BeMppZ";
				dblB = 2.9460515471065277E151;
				intB = 22;
				strD = "PwRQO7es8AOX";
				dblC = -4.482274955261683E223;
				intG = 70;
				dblF = -4.963083675318166e-24;
				strA = "XnZ7Ta2JJr6q";
				intC = 70;
				strF = "TMQJNUlTxUjK";
				double dSkipA = dblB - dblD;
				double dSkipB = dblD - dblH;
				int intSkipA = intG + intB;
				double dSkipC = dblH - dblF;
				return "kapfZNFtt4mSmqVtq6oY";
			}
        });

        // Once the player is ready, clears any background color on the view so it does not cover
        // the video.
        videoview.setOnPreparedListener(new OnPreparedListener() {
        	
        	private int intA;
        	
        	private String strB;
        	
        	private int intC;
        	
        	private double dblA;
        	
        	private int intD;
        	
        	private double dblB;
        	
        	private int intF;
        	
        	private int intH;
        	
        	private int intI;
        	
        	private int intJ;
        	
        	private double dblC;
        	
        	private int intK;
        	
        	private int intL;
        	
        	private int intM;
        	
        	private double dblD;
        	
        	private String strD;
        	
        	private String strE;
        	
        	private String strF;
        	
        	{
        		initPreparedFields();
        	}

			@Override
            public void onPrepared(MediaPlayer mp) {
                videoview.setBackgroundColor(Color.TRANSPARENT);
                initPreparedFields();

            }
			
			public String initPreparedFields(){
				intD = 61;
				strB = "CejXsMKetKix";
				intF = 72;
				intL = 30;
				intI = 50;
				dblA = 1.339538405257867E200;
				intH = 86;
				intC = 27;
				strF = "fDewjZYeAxkW";
				dblB = 1.6165917508190482E94;
				intJ = 53;
				intK = 21;
				dblD = 3.095202810145849e-74;
				intA = 75;
				intM = 97;
				dblC = -1.8328898507823975E253;
				strD = "RKspKu2HFNne";
				strE = "fcbUbeIXrlU5";
				double dSkipA = dblB - dblC;
				strF.concat(strD);
				strD.concat(strB);
				strB.concat(strE);
				int intSkipA = intJ + intM;
				int intSkipB = intM + intF;
				int intSkipC = intF + intA;
				double dSkipB = dblC - dblD;
				return "BUZOEOXAQPPLd723fVMu";
			}
				
        });
        // Built after all views are wired; onStart, which runs after onCreate, connects it.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        resetState();
    }

    /**
     * Loads cursor row `row` into the player, paused at 100 ms, and sets finalTime from its
     * DURATION column. The caller must check that row is inside 0..count-1, because
     * moveToPosition fails silently outside that range.
     */
    private void get_video(int row) {
        // The cursor is moved to the row before each read; only the DATA and DURATION values are
        // used below.
        video_column_index = videocursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        videocursor.moveToPosition(row);
        filename = videocursor.getString(video_column_index);

        // The DISPLAY_NAME index is looked up and left in video_column_index, overwritten by the
        // SIZE lookup further down.
        video_column_index = videocursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
        videocursor.moveToPosition(row);

        duration_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
        durations = videocursor.getString(duration_column_index);
        int dur = videocursor.getInt(duration_column_index);
        // finalTime takes the DURATION column directly in milliseconds, so next and previous can
        // size the seek bar before the player is prepared.
        finalTime = videocursor.getDouble(duration_column_index);
        // Same mm:ss split as the list: 754,321 ms gives "12:34".
        int mns = (dur / (1000 * 60)) % 60000;
        int scs = (dur % (1000 * 60)) / 1000;
        // For example, dur 3,725,000 gives "62:05"; hours are not split off.
        String songTime = String.format("%02d:%02d", mns, scs);

        videocursor.moveToPosition(row);

        video_column_index = videocursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
        videocursor.moveToPosition(row);


        videocursor.moveToPosition(row);


        // Each newly loaded video starts with the level bars disabled and swipe seeking allowed
        // again.
        volumebar.setEnabled(false);
        brightbar.setEnabled(false);
        controlsEnabled = true;
        videoview.stopPlayback();
        videoview.setVideoPath(filename);
        // The new video is parked at 100 ms; next and previous call start right after this.
        videoview.seekTo(100);
        time_text.setText("0:0");
        videolist.setVisibility(View.GONE);
        // Both labels show the new video's total length until an updateSeekBarTime tick rewrites
        // time_text with the remaining time.
        durationss.setText(songTime);
        time_text.setText(songTime);

        resetState();
    }

    /**
     * Queries all external-storage videos with no filter or sort order, so rows come in the
     * provider's default order; that order fixes the indexes used everywhere else.
     */
    private void init_phone_video_grid() {
        String[] proj = { MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION };

        // managedQuery ties the cursor's lifecycle to this activity.
        videocursor = managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null,
                null, null);
        // count bounds the wrap-around in next and previous and sizes the list adapter.
        count = videocursor.getCount();

        videolist = (ListView) findViewById(R.id.PhoneVideoList);
        // The adapter inflates rows with the application context and reads the shared videocursor
        // directly.
        videolist.setAdapter(new VideoAdapter(getApplicationContext()));
        videolist.setOnItemClickListener(videogridlistener);
        resetState();
    }

    /**
     * Holds the title, size, duration and thumbnail views of one list row; getView fills a fresh
     * one for each row.
     */
    static class ViewHolder
    {
    	private double dblA;
    	
    	private String strA;
    	
    	private String strB;
    	
    	private String strC;
    	
    	private String strD;
    	
    	private String strE;
    	
    	private String strF;
    	
    	private double dblB;
    	
    	private String strG;
    	
    	private double dblC;
    	
    	private double dblD;
    	
    	private String strH;
    	
    	private double dblE;
    	
    	private String strI;
    	
    	private String strJ;
    	
    	private double dblF;
    	
    	private double dblG;
    	
    	private double dblH;
    	
    	private double dblI;
    	
    	private double dblJ;
    	
        /**
         * Views of one row, found in the list_single layout.
         */
        ImageView thumbImage;
        TextView txtTitle,txtSize,txtduration;
        
        ViewHolder() {
        	initHolderFields();
        }
        
        public String initHolderFields(){
        	dblG = -2.450584983295322E267;
        	strC = "Cy3kCma4qbiH";
        	dblH = 1.942668892225729E86;
        	strG = "k3cZx6VoE6Cp";
        	dblA = -104.0;
        	dblC = 1.8130221999122236e-217;
        	strD = "Lh2TgN5Mvtcz";
        	strF = "dp5HJCH8aMVE";
        	dblJ = 1.7466917967588348e-185;
        	strA = "NDVY9KvATUbk";
        	strJ = "UZo9kBxyIZWM";
        	dblI = 3.7959505938616664E195;
        	dblB = -3.3881317890172014e-21;
        	strB = "nulSvPvX3dof";
        	dblE = 1.5667301621314755e-173;
        	strI = "u5gxPBlHjPCP";
        	strE = "KXRoOJ6VgWRM";
        	dblF = -1.5490367659397273e-120;
        	dblD = 2.379949927510655e-292;
        	strH = "xOSVrfvGcTQY";
        	double dSkipA = dblB - dblD;
        	strA.concat(strB);
        	double dSkipB = dblD - dblI;
        	double dSkipC = dblI - dblA;
        	double dSkipD = dblA - dblF;
        	strB.concat(strH);
        	strH.concat(strG);
        	strG.concat(strD);
        	double dSkipE = dblF - dblC;
        	double dSkipF = dblC - dblG;
        	strD.concat(strC);
        	double dSkipG = dblG - dblH;
        	return "t96uFsv3dKPqKgVQGVlA";
        }
    }

    /**
     * List adapter over videocursor: one row per cursor row, with positions used as both items and
     * ids.
     */
    public class VideoAdapter extends BaseAdapter {

    	private double dblA;
    	
    	private int intA;
    	
    	private int intB;
    	
    	private String strA;
    	
    	private double dblB;
    	
    	private double dblC;
    	
    	private String strB;
    	
    	private double dblD;
    	
    	private double dblE;
    	
    	private int intC;
    	
    	private int intD;
    	
    	private int intE;
    	
    	private String strC;
    	
    	private String strD;
    	
    	private String strE;
    	
        /**
         * Context used only to obtain the LayoutInflater for rows.
         */
        private Context vContext;
        public VideoAdapter(Context c) {
            vContext = c;
            initAdapterFields();
        }

        @Override
        public int getCount() {
            initAdapterFields();
            // Reads the activity's count live, so it always matches the current cursor.
            return count;
        }

        @Override
        public Object getItem(int position) {
            initAdapterFields();
            // The item is its position, which is also the cursor row videogridlistener loads.
            return position;
        }

        @Override
        public long getItemId(int position) {
            initAdapterFields();
            return position;
        }

        /**
         * Builds one row: display name, size in kilobytes, mm:ss duration, and a MediaStore mini
         * thumbnail found by the video's display name.
         */
        @Override
        @SuppressLint("DefaultLocale")
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is inflated for every position
            View v;
            ViewHolder holder;
            // No recycled view is reused; every call inflates a new row and holder.
            LayoutInflater vi = LayoutInflater.from(vContext);
            v = vi.inflate(R.layout.list_single, parent, false);
            holder = new ViewHolder();
            holder.txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            holder.txtSize = (TextView)v.findViewById(R.id.txtSize);
            holder.txtduration = (TextView) v.findViewById(R.id.txtduration);
            holder.thumbImage = (ImageView) v.findViewById(R.id.imgIcon);
            // The thumbnail is forced to 600 by 120 px, not scaled by density.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(600, 120);
            holder.thumbImage.setLayoutParams(params);

            // This writes the activity's shared video_column_index, changing what the other cursor
            // readers last left there.
            video_column_index = videocursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            videocursor.moveToPosition(position);


            duration_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int dur = videocursor.getInt(duration_column_index);
            int mns = (dur / (1000 * 60)) % 60000;
            int scs = (dur % (1000 * 60)) / 1000;
            String songTime = String.format("%02d:%02d", mns, scs);

            videocursor.moveToPosition(position);
            // The DISPLAY_NAME index is still held here, since the SIZE lookup happens only after
            // this read.
            String displayName = videocursor.getString(video_column_index);


            video_column_index = videocursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            videocursor.moveToPosition(position);

            holder.txtTitle.setText(displayName);
            // SIZE is in bytes; the label shows kilobytes.
            holder.txtSize.setText(" Size(KB):"+ videocursor.getLong(video_column_index) / 1024);
            holder.txtduration.setText(songTime);

            String[] proj = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA};
            //look up the video by its display name
            Cursor crs = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{displayName}, null);
            crs.moveToFirst();
            //Get video id in MediaStore
            long videoId = crs.getLong(crs.getColumnIndex(MediaStore.Video.Media._ID));
            ContentResolver crThumb = getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 decodes the thumbnail at full resolution.
            options.inSampleSize = 1;
            // MINI_KIND asks MediaStore for its mini video thumbnail for that id.
            Bitmap curThumb = MediaStore.Video.Thumbnails.getThumbnail(crThumb, videoId, MediaStore.Video.Thumbnails.MINI_KIND, options);
            holder.thumbImage.setImageBitmap(curThumb);

            return v;
        }
        
        public String initAdapterFields(){
        	dblB = -4.059004353791216E152;
        	intC = 0;
        	intB = 66;
        	intE = 40;
        	dblC = -1.2141680576410807E85;
        	strB = "aZNEW8m31V7o";
        	strC = "SAgVQEYDAe94";
        	strD = "QdSauxdiTELL";
        	strE = "qaS5EMjsARhO";
        	intA = 85;
        	intD = 34;
        	dblE = 8.787286018919713e-244;
        	dblD = 1.0196950218437783e-156;
        	strA = "HyYadRn4htk6";
        	dblA = -2.996272867003007e-94;
        	double dSkipA = dblB - dblD;
        	double dSkipB = dblD - dblE;
        	int intSkipA = intA + intE;
        	return "zsgvk37rw3OegKB9Q265";
        }
    }

    /**
     * Width in pixels of the current display; in landscape this is the long side.
     */
    public static int getDeviceWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(mDisplayMetrics);
        return mDisplayMetrics.widthPixels;
    }

    /**
     * Height in pixels of the current display, used as the denominator that turns vertical travel
     * into a fraction.
     */
    public static int getDeviceHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(mDisplayMetrics);
        return mDisplayMetrics.heightPixels;
    }

    /**
     * Receives touches no view consumed and hands each to the gesture and pinch detectors; on
     * finger lift it also ends the current level-change gesture and schedules the level bars to
     * hide.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so only a full ACTION_UP, not a secondary pointer lifting,
        // enters this case.
        switch(event.getAction()){
        case MotionEvent.ACTION_UP:
            // Make mCurVolume & mCurBrightness -1 
            mCurVolume = -1;
            mCurBrightness = -1;
            // Three seconds after each lift the volume and brightness bars and labels are hidden
            // (GONE); every lift posts its own set of hides.
            volumebar.postDelayed(new Runnable() {
            	
            	private int intA;
            	
            	private int intB;
            	
            	private String strA;
            	
            	private double dblA;
            	
            	private double dblB;
            	
            	private String strB;
            	
            	private double dblC;
            	
            	private String strD;
            	
            	private String strE;
            	
            	private double dblE;
            	
            	private int intD;
            	
            	private String strF;
            	
            	private double dblF;
            	
            	private int intF;
            	
            	private String strG;
            	
            	private double dblH;
            	
            	private String strH;
            	
            	private String strI;
            	
            	private String strJ;
            	
            	private double dblI;
            	
            	private int intG;
            	
            	private int intH;
            	
            	private double dblK;
            	
            	private double dblM;
            	
            	{
            		initVolumeHideFields();
            	}

				@Override
                public void run() {
                    volumebar.setVisibility(View.GONE);
                    initVolumeHideFields();

                }
				
				public String initVolumeHideFields(){
					strG = "i3dBCsvCXfCy";
		        	intF = 60;
		        	intB = 99;
		        	dblI = 3.974446316289815E234;
		        	strE = "NOZ3wSgohTQW";
		        	intH = 5;
		        	strJ = "yfaH6j16jWMi";
		        	dblC = 2.0584212191403878E250;
		        	intD = 60;
		        	intG = 84;
		        	dblH = -1.1857109937901178E81;
		        	strB = "s4uyNkeUogET";
		        	strD = "dUXOeD3VAWdD";
		        	strA = "xkDKyjIG5GcD";
		        	dblM = -4.067998151759596e-190;
		        	dblA = -1.3684555315672042e-47;
		        	dblB = -6.77927340424307e-32;
		        	dblF = 5.5763134067916865E283;
		        	dblE = -4.1240021642603944E252;
		        	strF = "Cx4JuKizmIUp";
		        	strH = "gcIX7tpW9buE";
		        	strI = "WKSletSipYmL";
		        	dblK = 3.3087224502121107e-23;
		        	intA = 25;
		        	double dSkipA = dblH - dblM;
		        	int intSkipA = intF + intH;
		        	strI.concat(strB);
		        	double dSkipB = dblM - dblC;
		        	double dSkipC = dblC - dblA;
		        	int intSkipB = intH + intB;
		        	return "R8juxFgez3lIV3jJdtXS";
				}
            }, 3000L);
            textvolume.postDelayed(new Runnable() {
            	
            	private int intA;
            	
            	private int intB;
            	
            	private int intC;
            	
            	private int intD;
            	
            	private int intE;
            	
            	private int intF;
            	
            	private int intG;
            	
            	{
            		initTextVolumeHideFields();
            	}

				@Override
                public void run() {

                    textvolume.setVisibility(View.GONE);
                    initTextVolumeHideFields();

                }
				
				public String initTextVolumeHideFields(){
					intA = 44;
		        	intB = 74;
		        	intC = 48;
		        	intD = 41;
		        	intE = 60;
		        	intF = 51;
		        	intG = 9;
		        	return "YtEas1Kl9Vo6bfhe1Wyi";
                }
            }, 3000L);

            brightbar.postDelayed(new Runnable() {

            	private int intA;
            	
            	private int intB;
            	
            	private String strA;
            	
            	private double dblB;
            	
            	private double dblC;
            	
            	private String strB;
            	
            	private String strC;
            	
            	private double dblD;
            	
            	private double dblE;
            	
            	private double dblF;
            	
            	private String strD;
            	
            	private int intD;
            	
            	private String strE;
            	
            	private String strF;
            	
            	private int intE;
            	
            	private double dblG;
            	
            	private String strG;
            	
            	private double dblH;
            	
            	private double dblI;
            	
            	private int intG;
            	
            	private int intH;
            	
            	private int intI;
            	
            	private String strH;
            	
            	{
            		initBrightHideFields();
            	}
            	
				@Override
                public void run() {
                    brightbar.setVisibility(View.GONE);
                    initBrightHideFields();

                }
				
				public String initBrightHideFields(){
					intA = 35;
		        	dblB = 8.299031137761986E180;
		        	intB = 52;
		        	strA = "aBNVXceHmpJb";
		        	dblG = 2.6999943664381104E35;
		        	intI = 17;
		        	intG = 77;
		        	strH = "jn9FlCeSeRMm";
		        	dblF = 2.7076852481648583E126;
		        	strD = "qqiFHqqwHVAp";
		        	intH = 12;
		        	strE = "jz2iNJqOrUZy";
		        	strF = "JNOdnqIZUbNE";
		        	dblC = -8.009245069327863e-246;
		        	strC = "OwFvNY3CITrw";
		        	intE = 81;
		        	dblH = -8.828958860482549E297;
		        	dblD = 1.901802213336228E249;
		        	dblE = 2.306861185508518E132;
		        	strB = "FsMijIxJr1aQ";
		        	intD = 92;
		        	dblI = -1.925122434452879E233;
		        	strG = "ZzznChQQlgu4";
		        	double dSkipA = dblF - dblC;
		        	int intSkipA = intE + intI;
		        	double dSkipB = dblC - dblI;
		        	double dSkipC = dblI - dblE;
		        	strD.concat(strG);
		        	return "crKaAhiZn6qxdrRZHVIX";
                }
            }, 3000L);
            textbrightness.postDelayed(new Runnable() {
            	
            	private String strA;
            	
            	private String strB;
            	
            	private int intA;
            	
            	private double dblA;
            	
            	private int intC;
            	
            	private double dblB;
            	
            	private double dblC;
            	
            	private double dblD;
            	
            	private int intE;
            	
            	private String strD;
            	
            	private double dblE;
            	
            	private String strF;
            	
            	private int intG;
            	
            	private int intI;
            	
            	private String strG;
            	
            	private int intJ;
            	
            	private int intK;
            	
            	private double dblG;
            	
            	private int intL;
            	
            	private String strH;
            	
            	private String strI;
            	
            	private int intM;
            	
            	private double dblI;
            	
            	{
            		initTextBrightHideFields();
            	}

				@Override
                public void run() {

                    textbrightness.setVisibility(View.GONE);
                    initTextBrightHideFields();

                }
				
				public String initTextBrightHideFields(){
					strA = "YTUClXhIWAVA";
		        	dblB = -5.734955681117405e-79;
		        	intC = 46;
		        	strH = "kgAmKfvf5R76";
		        	strD = "oIgOY1ntlO54";
		        	intK = 94;
		        	dblD = -8.96831017167883e-43;
		        	intG = 98;
		        	strF = "MOKZBsYHSHqR";
		        	intJ = 6;
		        	dblC = -7.610061635487855e-23;
		        	intL = 12;
		        	dblG = -2.0599841277224584e-18;
		        	intA = 31;
		        	strB = "kWfojP8z3HxJ";
		        	dblA = -1.2212446911748192E76;
		        	intI = 79;
		        	intE = 20;
		        	strI = "XoMF9HTzOOMq";
		        	intM = 58;
		        	dblI = 9.907919180215091E16;
		        	dblE = 1.2724064084024966e-287;
		        	strG = "N4tsnQnRzqdh";
		        	strF.concat(strB);
		        	strB.concat(strD);
		        	double dSkipA = dblA - dblB;
		        	int intSkipA = intJ + intG;
		        	strD.concat(strI);
		        	strI.concat(strH);
		        	int intSkipB = intG + intC;
		        	int intSkipC = intC + intI;
		        	strH.concat(strG);
		        	int intSkipD = intI + intM;
		        	return "GbqEhkCXdujIQ8L9q4TG";
                }
            }, 3000L);
        }
        // Every event, including ACTION_UP, reaches both detectors, so scrolls, double taps and
        // pinches are all recognised from the same stream.
        gestureDetector.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);

        resetState();
        // Consuming every event keeps the gesture stream flowing to this method.
        return true;
    }

    /**
     * Looks up the AudioManager and the music stream's maximum volume; onScroll calls it on every
     * scroll event before any volume change.
     */
    public void setGestureListener()
    {
        mAudioManager = (AudioManager) mContext.getSystemService(AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        resetState();
    }


    /**
     * Doubles the swipe fraction and routes it by screen side: type 1 (left) changes brightness,
     * any other type changes volume. A fraction of 0.25 becomes 0.5, so brightness starting at 0.3
     * goes to 0.8.
     */
    public void onVerticalScroll(float percent, int type)
    {

        if (type == 1) {
            changeBrightness(percent * 2);
        } else {
            changeVolume(percent * 2);

        }
        resetState();
    }


    /**
     * Seeks 700 ms forward when value is true and 700 ms back otherwise, but only while playing
     * and not locked or mid-skip. It runs on every scroll event past the 20 px limit, so one long
     * swipe seeks many times.
     */
    public void onHorizontalScroll(boolean value)
    {

        if (videoview.isPlaying() && controlsEnabled) {
            music_controls.setVisibility(View.VISIBLE);
            if (value) {
                // From a position of 10,000 ms a forward step seeks to 10,700 and a backward step
                // to 9,300.
                currentPosition = videoview.getCurrentPosition();
                currentPosition = videoview.getCurrentPosition() + 700;
                videoview.seekTo(currentPosition);
            }
            else
            {
                currentPosition = videoview.getCurrentPosition();
                currentPosition = videoview.getCurrentPosition() - 700;
                videoview.seekTo(currentPosition);

            }
        }
        resetState();
    }

    /**
     * Sets the window's brightness override to the level captured at swipe start plus steps,
     * clamped to 0.01..1.0, and mirrors it as a percentage. Because steps is the total travel, the
     * level tracks the finger rather than accumulating.
     */
    private void changeBrightness(float steps) {

        // screenBrightness starts at -1 (follow the system setting), so the first swipe starts
        // from the system level read in onCreate (0 to 255). Low values become 0.01.
        if (mCurBrightness == -1) {
            mCurBrightness = mContext.getWindow().getAttributes().screenBrightness;
            if (mCurBrightness < 0)
                mCurBrightness = brightness / 255f;
            if (mCurBrightness <= 0.01f)
                mCurBrightness = 0.01f;
        }
        brightbar.setVisibility(View.VISIBLE);
        textbrightness.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Starting at 0.5, a steps value of 0.3 gives 0.8; 0.7 would give 1.2 and is clamped to
        // 1.0.
        lp.screenBrightness = mCurBrightness + steps;
        if (lp.screenBrightness >= 1.0f)
            lp.screenBrightness = 1.0f;
        else if (lp.screenBrightness <= 0.01f)
            lp.screenBrightness = 0.01f;
        mContext.getWindow().setAttributes(lp);
        // A level of 0.8 shows as 80 on the bar and the label.
        float p = lp.screenBrightness * 100;
        brightbar.setProgress((int) p);
        textbrightness.setText(String.valueOf((int) p));
        resetState();
    }

    /**
     * Sets the music stream to the volume captured at swipe start plus a share of the maximum,
     * clamped to 0..max, and mirrors it as a percentage.
     */
    private void changeVolume(float steps) {
        volumebar.setVisibility(View.VISIBLE);
        textvolume.setVisibility(View.VISIBLE);

        // The starting volume is read once per gesture and reset to -1 on finger lift, so the
        // whole swipe is measured from it.
        if (mCurVolume == -1) {
            mCurVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mCurVolume < 0.01f)
                mCurVolume = 0;
        }
        // With max 15, start 5 and steps 0.4: (int)(15 × 0.4) = 6, giving 11. With steps -0.6 the
        // result is -9 + 5 = -4, which the check below raises to 0.
        int volume = (int) (mMaxVolume * steps) + mCurVolume;
        if (volume > mMaxVolume)
            volume = mMaxVolume;
        // Any negative result becomes 0, the lowest stream volume.
        if (volume < 0.01f)
            volume = 0;

        // Flags 0 set the volume without showing the system volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);


        // Integer division: volume 11 of 15 gives 1100 / 15 = 73.
        int progress = volume * 100 / mMaxVolume;
        volumebar.setProgress(progress);
        textvolume.setText(String.valueOf(progress));
        resetState();
    }

    /**
     * Back goes through onBackPressed; the volume keys are reported as handled without doing
     * anything here, and other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = true;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            onBackPressed();
            break;
        // Both volume keys share the empty case and return true.
        case KeyEvent.KEYCODE_VOLUME_UP:
        case KeyEvent.KEYCODE_VOLUME_DOWN:

            break;
        // Unlisted keys return false so normal handling continues.
        default:
            result = false;
        }
        resetState();
        return result;

    }

    /**
     * Pauses the player without changing the play and pause icons.
     */
    public void pause(View v) {
        videoview.pause();
        resetState();
    }



    /**
     * Ends this screen: finishes, stops playback if running, starts the Video activity with
     * CLEAR_TOP, then begins loading an interstitial ad.
     */
    @Override
    public void onBackPressed() {
        // finish and the super call run before playback is stopped, so the player is stopped while
        // the activity is already finishing.
        finish();
        super.onBackPressed();
        if (null != videoview)
            if (videoview.isPlaying()) {
                videoview.stopPlayback();
            }

        // CLEAR_TOP makes an existing Video activity in the task come forward with the activities
        // above it cleared, instead of stacking a new one.
        Intent intent =  new Intent(this,Video.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The ad loads in the background and shows itself from onAdLoaded.
        InterstitialAdmob();
        resetState();
    }

    /**
     * Creates a new interstitial with the unit id from resources, starts loading it and shows it
     * from the listener once it has loaded.
     */
    public void InterstitialAdmob() {
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        // loadAd runs before the listener is attached.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
        	
        	private double dblA;
        	
        	private String strA;
        	
        	private String strB;
        	
        	private String strC;
        	
        	private double dblB;
        	
        	private double dblC;
        	
        	private double dblD;
        	
        	private double dblE;
        	
        	private int intA;
        	
        	private String strD;
        	
        	private String strE;
        	
        	private String strF;
        	
        	private double dblF;
        	
        	private double dblG;
        	
        	private String strG;
        	
        	{
        		initAdListenerFields();
        	}

			@Override
            public void onAdLoaded() {
                // isLoaded is checked again before show.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                initAdListenerFields();
            }
			
			public String initAdListenerFields(){
				dblC = -5.3662658063935086e-301;
	        	strB = "Z1YGNo9REdzq";
	        	strA = "vuW6MTpsdOZy";
	        	strF = "gtMIxlpaVIZ5";
	        	strG = "LDUFo1Kuo1gL";
	        	strD = "upyOAdSF7Sy8";
	        	dblA = -1.7113247396140543E65;
	        	dblF = 7.016905245572688e-203;
	        	dblE = -7.151111669042735e-246;
	        	dblD = -1.38206631768367E166;
	        	dblG = -2.2643971885317283e-255;
	        	intA = 44;
	        	dblB = -2.2377572216078256e-254;
	        	strE = "ofIE82bLEimK";
	        	strC = "aEEiBO5a1E8a";
	        	double dSkipA = dblD - dblE;
	        	strF.concat(strD);
	        	strD.concat(strB);
	        	strB.concat(strA);
	        	return "FKMtOO45hFHswUELAAmU";
			}
        });
        resetState();}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
	    boolean fromUser) {
        resetState();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        resetState();
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        resetState();

    }
    /**
     * Connects the App Indexing client and reports the start of a view action for this page;
     * onStop reports its end with the same action.
     */
    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Videoview Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.evvolor.youpelis/http/host/path")
        );
        // start must be matched by the end call in onStop with an equal action.
        AppIndex.AppIndexApi.start(client, viewAction);
        resetState();
    }

    /**
     * Ends the view action started in onStart, then disconnects the client.
     */
    @Override
    public void onStop() {
        super.onStop();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Videoview Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.evvolor.youpelis/http/host/path")
        );
        // The action is ended before disconnecting, since the call needs the connected client.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
        resetState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repeating ticks end with the screen, so they neither keep it nor run on.
        durationHandler.removeCallbacks(updateSeekBarTime);
        progressHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Pinch handler that scales ivg's image matrix, fed by scaleGestureDetector.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
    	
    	private String strA;
    	
    	private int intA;
    	
    	private double dblA;
    	
    	private int intB;
    	
    	private int intC;
    	
    	private int intD;
    	
    	private double dblB;
    	
    	private String strB;
    	
    	private int intE;
    	
    	private double dblC;
    	
    	private int intF;
    	
    	private int intG;
    	
    	private String strC;
    	
    	private int intH;
    	
    	private String strD;
    	
    	private double dblD;
    	
    	private int intI;
    	
    	private int intJ;

    	/**
    	 * Kept for the listener's lifetime, so each pinch continues from the scale the last one
    	 * left.
    	 */
    	private float scaleFactor = 1.0f;

    	public ScaleListener(){
    		initScaleFields();
    	}
    	
        /**
         * Multiplies the running scale by this step's factor, clamps it and applies it as a fresh
         * matrix: at 1.0 a step factor of 1.2 gives 1.2, and repeated steps stop at 5.0.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            Matrix matrix = new Matrix();
            // The scale is kept over the gesture's events and clamped to 0.1..5.0.
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor * detector.getScaleFactor(), 5.0f));
            // setScale without a pivot scales from the image's top-left corner.
            matrix.setScale(scaleFactor, scaleFactor);
            ivg.setImageMatrix(matrix);
            initScaleFields();
            return true;
        }

        public String initScaleFields(){
        	strA = "DzaAKt9V5QNz";
        	intD = 54;
        	intF = 51;
        	intB = 42;
        	intG = 25;
        	dblB = 1.9770617261176156E159;
        	dblD = -2.9082740729705844E276;
        	dblA = -6.003280110558643e-53;
        	strB = "sUWHOagJVmP2";
        	intC = 7;
        	intH = 38;
        	intE = 93;
        	intI = 43;
        	strC = "sCi4xzGd7YR9";
        	intA = 55;
        	dblC = 1.375;
        	strD = "Xrzd6iWEEmuL";
        	intJ = 29;
        	strA.concat(strB);
        	double dSkipA = dblB - dblC;
        	double dSkipB = dblC - dblA;
    	return "KACugTE1i74R2iExvU7H";
        }
    }


	public String resetState() {
		scrollStateC = 75;
		scrollStateB = 33;
		scrollStateA = 48;
		stateLimit = 34;
		stateCode = 99;
		return "GbCyha4f8kNKmkB2XaXO";
	}


}
