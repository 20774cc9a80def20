/*
 * Robolectric tests that drive the app's screens the way a user would: the launcher list, the tale
 * screen, the music screen and the about screen. Each test builds an activity, performs a click,
 * item click, menu choice or swipe, and reads the intent it started from the activity's shadow. It
 * then often builds the next screen from that very intent, so the extras pass through the same
 * path as on a device. KEYS ties each list row to the extra it must carry. Timed behaviour is
 * checked by advancing the main looper's clock with idleFor.
 */
package sdu.edu.kz.zulfiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** List2's keys, row by row. */
    static final String[] KEYS = {"one", "three", "four", "five", "six", "seven", "eight", "nine",
            "eleven", "twelve", "one3", "one5", "one6", "one7", "one8", "one9"};

    /**
     * Application context used to build intents and to read string resources for comparison.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so any Music screen's MediaPlayer can prepare; every source gets the
     * same info, 500 ms long with no preparation delay.
     */
    @Before
    public void mediaIsKnown() {
        // The host's part: Robolectric's MediaPlayer opens only media that it is told of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    // Job 1: the app starts on List2, which lists the tales.
    @Test
    public void launcherStartsList2WithTheTitles() throws Exception {
        // Resolves the launcher from the package's launch intent and looks its class up by name,
        // so the test checks the declared launcher instead of assuming List2.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity list2 = Robolectric.buildActivity(launcher, launch).setup().get();

        ListView lv = list2.findViewById(R.id.listView);
        assertEquals(List2.class, list2.getClass());
        // Sixteen rows, the same count as KEYS, so row indexes and KEYS line up one to one.
        assertEquals(16, lv.getAdapter().getCount());
        assertEquals("Ay men kun", lv.getAdapter().getItem(0));
        assertEquals("Tulki men kumyra", lv.getAdapter().getItem(15));
    }

    // Job 2: each row opens Ertegiler with its key, and Ertegiler shows that tale.
    @Test
    public void eachRowOpensItsTale() {
        List2 list2 = Robolectric.buildActivity(List2.class).setup().get();
        for (int row = 0; row < KEYS.length; row++) {
            // Passes a null view with position and id both equal to row; getNextStartedActivity
            // then removes that intent, so each pass reads only its own.
            list2.lv.performItemClick(null, row, row);
            Intent opened = shadowOf(list2).getNextStartedActivity();
            assertEquals(Ertegiler.class.getName(), opened.getComponent().getClassName());
            assertEquals(KEYS[row], opened.getStringExtra("ertegiler"));

            Ertegiler tale = Robolectric.buildActivity(Ertegiler.class, opened).setup().get();
            assertEquals(list2.lv.getAdapter().getItem(row), tale.title.getText().toString());
            // For row 0 this expects the summary "The tale of Ay men kun.".
            assertEquals("The tale of " + tale.title.getText() + ".", tale.sum.getText().toString());
        }
    }

    /**
     * "two" is not one of the KEYS, so Ertegiler must leave both texts empty and attach no click
     * listener to listen.
     */
    @Test
    public void keyWithNoBranchKeepsTheLayoutTexts() {
        Ertegiler tale = tale("two");
        assertEquals("", tale.title.getText().toString());
        assertEquals("", tale.sum.getText().toString());
        assertFalse(tale.listen.hasOnClickListeners());
    }

    // Job 3: listen opens Music with the same key.
    @Test
    public void listenOpensMusicWithTheSameKey() {
        for (String key : KEYS) {
            Ertegiler tale = tale(key);
            tale.listen.performClick();
            Intent opened = shadowOf(tale).getNextStartedActivity();
            assertEquals(Music.class.getName(), opened.getComponent().getClassName());
            assertEquals(key, opened.getStringExtra("music"));
        }
    }

    // Job 4: Music shows the tale's title and its three pictures, and plays its sound.
    @Test
    public void musicShowsTitleAndPicturesLoadedByPicasso() throws InterruptedException {
        for (String key : KEYS) {
            Music music = music(key).get();
            Ertegiler tale = tale(key);
            assertEquals(tale.title.getText(), music.title.getText());
            // Music must always hold exactly three picture children, whichever key it got.
            assertEquals(3, flipper(music).getChildCount());
            assertNotNull(music.sound);
        }
        // Picture loading is polled on one key for up to 10 s of wall time; loaded becomes true
        // only when all three ImageViews have a drawable in the same round.
        ViewFlipper pictures = flipper(music("one5").get());
        long end = System.currentTimeMillis() + 10_000;
        boolean loaded = false;
        while (!loaded && System.currentTimeMillis() < end) {
            // Picasso decodes on its own threads and hands results on after a delay of the host's clock.
            Thread.sleep(20);
            // The real sleep lets background threads finish, and the 100 ms of looper time then
            // runs whatever they posted to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            loaded = true;
            for (int i = 0; i < 3; i++) {
                loaded &= ((ImageView) pictures.getChildAt(i)).getDrawable() != null;
            }
        }
        assertTrue(loaded);
    }

    @Test
    public void playTogglesTheSoundLeavingPausesItAndClosingReleasesIt() {
        ActivityController<Music> controller = music("four");
        Music music = controller.get();
        // The button's background resource tells the state: play while silent, pause while
        // sounding.
        assertEquals(R.drawable.play, shadowOf(music.play.getBackground()).getCreatedFromResId());

        music.play.performClick();
        assertTrue(music.sound.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(music.play.getBackground()).getCreatedFromResId());

        music.play.performClick();
        assertFalse(music.sound.isPlaying());
        assertEquals(R.drawable.play, shadowOf(music.play.getBackground()).getCreatedFromResId());

        // Starting the sound again first gives controller.pause() something to stop.
        music.play.performClick();
        controller.pause();
        assertFalse(music.sound.isPlaying());

        controller.stop().destroy();
        // END is the player's state after release, reached here by destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music.sound).getState());
    }

    // Job 5: the pictures flip every 3 s, and by a swipe.
    @Test
    public void picturesFlipByThemselvesEveryThreeSeconds() {
        ViewFlipper pictures = flipper(music("seven").get());
        // Robolectric's window stays GONE; a phone shows it.
        pictures.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Looper time adds up across passes: at 2.9 s child 0 is still shown ((1 + 2) % 3), at 3.0
        // s child 1; then 1 and 2 around 6 s, then 2 and 0 around 9 s.
        for (int shown : new int[] {1, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertEquals((shown + 2) % 3, pictures.getDisplayedChild());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(shown, pictures.getDisplayedChild());
        }
    }

    @Test
    public void swipeLeftShowsTheNextPictureAndSwipeRightThePrevious() {
        Music music = music("one9").get();
        // A leftward drag from x 300 to 100 moves from child 0 to 1; the two rightward drags then
        // go 1 to 0 and wrap back to 2.
        swipe(music, 300, 100);
        assertEquals(1, flipper(music).getDisplayedChild());
        swipe(music, 100, 300);
        swipe(music, 100, 300);
        assertEquals(2, flipper(music).getDisplayedChild());
    }

    // Job 6: each screen's info item opens About, which shows its text.
    @Test
    public void infoItemOfEachScreenOpensAbout() {
        // Covers the list screen, a tale screen and a music screen, each with a key from KEYS.
        assertInfoOpensAbout(Robolectric.buildActivity(List2.class).setup().get());
        assertInfoOpensAbout(tale("one"));
        assertInfoOpensAbout(music("one").get());
    }

    private void assertInfoOpensAbout(Activity screen) {
        RoboMenu menu = new RoboMenu(screen);
        // Both menu callbacks must return true: the menu is shown and the info item counts as
        // handled.
        assertTrue(screen.onCreateOptionsMenu(menu));
        MenuItem info = menu.findItem(R.id.menu_info);
        assertTrue(screen.onOptionsItemSelected(info));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        Activity about = Robolectric.buildActivity(About.class, opened).setup().get();
        // Expects the about layout's root, the first child of the content frame, to be the
        // TextView holding R.string.about.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.about), text.getText().toString());
    }

    private Ertegiler tale(String key) {
        Intent intent = new Intent(app, Ertegiler.class).putExtra("ertegiler", key);
        return Robolectric.buildActivity(Ertegiler.class, intent).setup().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can still pause, stop and destroy
     * it after setup.
     */
    private ActivityController<Music> music(String key) {
        return Robolectric.buildActivity(Music.class, new Intent(app, Music.class).putExtra("music", key)).setup();
    }

    private static ViewFlipper flipper(Music music) {
        return (ViewFlipper) music.findViewById(R.id.viewFlipper);
    }

    /**
     * Sends down, a move at the midpoint and up over 40 ms at a fixed y of 200; fromX greater than
     * toX makes a leftward swipe.
     */
    private static void swipe(Activity screen, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }
}
