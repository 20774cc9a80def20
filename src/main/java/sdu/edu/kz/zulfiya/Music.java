/*
 * Plays one audio track alongside a three-image slideshow, both picked by the string extra "music"
 * in the launching intent. onCreate matches that extra against a fixed set of keys, then sets the
 * title, creates a MediaPlayer and fills the ViewFlipper with three Picasso-loaded images that
 * flip on their own. The player is shared state: onPlay toggles it while boolMusicPlaying tracks
 * the state, onPause forces it to paused, and onDestroy releases it. Touches go through a
 * GestureDetector whose fling listener flips slides by hand, and the options menu opens About.
 */
package sdu.edu.kz.zulfiya;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.squareup.picasso.Picasso;

public class Music extends ActionBarActivity {
     ImageView play;
     /**
      * Assigned only inside the key branches of onCreate, yet onPlay, onPause and onDestroy all
      * call it, so every later use assumes one of the keys matched.
      */
     MediaPlayer sound;
    MediaController mediaController;
    TextView title;
    /**
     * Holds the three slides; both the automatic flip timer and the fling handler move through the
     * same children.
     */
    private ViewFlipper myFlipper;
    /**
     * Built as the last step of onCreate; onTouchEvent forwards every event to it.
     */
    private GestureDetector mGestureDetector;
    /**
     * True only between a start call made through onPlay and the next pause call.
     */
    private boolean boolMusicPlaying = false;

    @Override

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        title = (TextView) findViewById(R.id.tit);
        play = (ImageView) findViewById(R.id.play);
        myFlipper=(ViewFlipper)findViewById(R.id.viewFlipper);
         // Starts with the play icon, which matches boolMusicPlaying being false.
         play.setBackgroundResource(R.drawable.play);

        mediaController= new MediaController(this);
        Intent intent = getIntent();
        // The caller must supply this extra: getStringExtra returns null when it is absent, and
        // the equals call below would then throw.
        String st = intent.getStringExtra("music");
        // Every branch follows the same pattern: title string, raw audio, three drawables. A key
        // not listed here, such as "two", matches no branch and leaves title, sound and the
        // flipper untouched.
        if(st.equals("one")){
            title.setText(R.string.tit1);
            sound = MediaPlayer.create(this, R.raw.aymenkun);
            // The loop adds slides in array order, so the first drawable is the first one shown
            // and showNext wraps from the third back to the first.
            int[] resources = {R.drawable.aymenkun, R.drawable.aymenkun2, R.drawable.aymenkun3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                // Picasso loads into the view asynchronously, so the ImageView is added to the
                // flipper before its image has arrived.
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            // With auto start on, flipping begins once the flipper is attached to the window. At
            // 3000 ms per slide, the three images cycle every 9 seconds.
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }

        else if(st.equals("three")){
            title.setText(R.string.tit3);
           sound = MediaPlayer.create(this, R.raw.altynsanagan);

            int[] resources = {R.drawable.altynsanagan, R.drawable.altynsanagan2, R.drawable.altynsanagan3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);

                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
         }

        else if(st.equals("four")){
           title.setText(R.string.tit4);
           sound = MediaPlayer.create(this, R.raw.arystanmentulki);
            int[] resources = {R.drawable.arystanmentulki, R.drawable.arystanmentulki2, R.drawable.arystanmentulki3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("five")){
            title.setText(R.string.tit5);
           sound = MediaPlayer.create(this, R.raw.arystanmentyshkan);

           int[] resources = {R.drawable.arystanmentishkan, R.drawable.arystanmentishkan2, R.drawable.arystanmentishkan3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("six")){
            title.setText(R.string.tit6);
            sound = MediaPlayer.create(this, R.raw.biruzimnan);

            int[] resources = {R.drawable.biruzimnan, R.drawable.biruzimnan2, R.drawable.biruzimnan3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("seven")){
            title.setText(R.string.tit7);
            sound = MediaPlayer.create(this, R.raw.ekidos);

            int[] resources = {R.drawable.ekidos, R.drawable.ekidos2, R.drawable.ekidos3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);

                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
         }

        else if(st.equals("eight")){
            title.setText(R.string.tit8);
          sound = MediaPlayer.create(this, R.raw.erinshek);

            int[] resources = {R.drawable.erinshek,R.drawable.erinshek2,R.drawable.erinshek3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                // Only this branch also passes the same resource as a placeholder, so the image is
                // shown even before Picasso's load completes.
                Picasso.with(this).load(resources[i]).placeholder(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }



        else if(st.equals("nine")){
            title.setText(R.string.tit9);
           sound = MediaPlayer.create(this, R.raw.zhalkaukoyan);
            int[] resources = {R.drawable.zhalkaukoyan, R.drawable.zhalkaukoyan2, R.drawable.zhalkaukoyan3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);

                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("eleven")){
            title.setText(R.string.tit11);
          sound = MediaPlayer.create(this, R.raw.zhylkyninotinishi);

            int[] resources = {R.drawable.zhylkynynotinishi, R.drawable.zhylkynynotinishi2, R.drawable.zhylkynynotinishi3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);

                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("twelve")){
            title.setText(R.string.tit12);
           sound = MediaPlayer.create(this, R.raw.kaskyrmenkisi);

            int[] resources = {R.drawable.kaskyrmenkisi, R.drawable.kaskyrmenkisi2, R.drawable.kaskyrmenkisi3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("one3")){
            title.setText(R.string.tit13);
            sound = MediaPlayer.create(this, R.raw.kutulki);

            int[] resources = {R.drawable.kutulki, R.drawable.kutulki2, R.drawable.kutulki3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }

        else if(st.equals("one5")){
            title.setText(R.string.tit15);
           sound = MediaPlayer.create(this, R.raw.maktakyz);
            int[] resources = {R.drawable.maktakiz, R.drawable.maktakiz2, R.drawable.maktakiz3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }

        else if(st.equals("one6")){
            title.setText(R.string.tit16);
            sound = MediaPlayer.create(this, R.raw.murager1);
            int[] resources = {R.drawable.murager, R.drawable.murager2, R.drawable.murager3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("one7")){
            title.setText(R.string.tit17);
            sound = MediaPlayer.create(this, R.raw.patsha);
            int[] resources = {R.drawable.patsha, R.drawable.patsha2, R.drawable.patsha3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("one8")){
            title.setText(R.string.tit18);
            sound = MediaPlayer.create(this, R.raw.tulkimeneshki);
            int[] resources = {R.drawable.tulkimeneshki, R.drawable.tulkimeneshki2, R.drawable.tulkimeneshki3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
               myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        else if(st.equals("one9")){
            title.setText(R.string.tit19);
            sound = MediaPlayer.create(this, R.raw.tulkimenkumyra);
            int[] resources = {R.drawable.tulkimenkumyra, R.drawable.tulkimenkumyra2, R.drawable.tulkimenkumyra3};
            for (int i = 0; i < resources.length; i++) {
                ImageView image = new ImageView(this);
                Picasso.with(this).load(resources[i]).into(image);
                myFlipper.addView(image);
            }
            myFlipper.setAutoStart(true);
            myFlipper.setFlipInterval(3000);
        }


        // These fades apply to the automatic flips only until the first fling. onFling replaces
        // them with directional animations, which then stay in use for later automatic flips as
        // well.
        myFlipper.setInAnimation(this, android.R.anim.fade_in);
        myFlipper.setOutAnimation(this, android.R.anim.fade_out);


        CustomGestureDetector customGestureDetector = new CustomGestureDetector();
        mGestureDetector = new GestureDetector(this, customGestureDetector);
    }

    /**
     * Only delegates; no memory is freed here.
     */
    @Override
    public void onLowMemory() {
       super.onLowMemory();
    }

    /**
     * Takes a View so it can serve as a click handler. Each call flips the state: the first call
     * starts playback and shows the pause icon, the second pauses and restores the play icon.
     */
    public void onPlay(View v) {
        if (boolMusicPlaying == false) {
            play.setBackgroundResource(R.drawable.pause);
            // After a pause, start resumes from the paused position rather than from the
            // beginning.
            sound.start();
            boolMusicPlaying = true;
        }
        else if (boolMusicPlaying == true) {
            play.setBackgroundResource(R.drawable.play);
            sound.pause();
            boolMusicPlaying = false;
        }
    }
        @Override
    protected void onPause(){
           super.onPause();
            // Playback is paused whenever the activity leaves the foreground, and the button shows
            // play again. It is not restarted on return.
            sound.pause();
            play.setBackgroundResource(R.drawable.play);
            // Resetting the flag keeps the next onPlay call a start, in step with the icon set
            // just above.
            boolMusicPlaying = false;

       }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector sees only touches that reach the activity, not those consumed by child
        // views. Its return value is ignored, and the result comes from the superclass.
        mGestureDetector.onTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    /**
     * A non-static inner class, so it can reach myFlipper and use Music.this as the context for
     * loading animations.
     */
    class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Compares the x positions of the down and up events. For a right-to-left swipe, such
            // as e1 at 500 and e2 at 100, it moves to the next slide with the left animations.
            // Equal x values match neither test, so nothing flips.
            if(e1.getX() > e2.getX()){
                myFlipper.setInAnimation(Music.this, R.anim.left_in);
                myFlipper.setOutAnimation(Music.this, R.anim.left_out);
                myFlipper.showNext();

            }

            // A left-to-right swipe steps back, wrapping from the first slide to the third.
            if(e1.getX() < e2.getX()){
                myFlipper.setInAnimation(Music.this, R.anim.right_in);
                myFlipper.setOutAnimation(Music.this, R.anim.right_out);
                myFlipper.showPrevious();
           }

            // The superclass listener returns false, so the fling is reported as unconsumed even
            // when a slide changed.
            return super.onFling(e1, e2, velocityX, velocityY);


        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // After release the player cannot be used again, and nothing in this activity touches it
        // after destruction.
        sound.release();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_music, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here; any other id falls through to the superclass.
        int id = item.getItemId();
        if(id == R.id.menu_info){
            // The application context is used to build the intent, and the About screen starts on
            // top of this one, leaving playback paused by onPause.
            Intent intent = new Intent(getApplicationContext(), About.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
