/*
 * Drives the app under Robolectric from the manifest's launcher intent, as a device would. Each
 * test reaches its screen by tapping a menu button and building the activity from the intent that
 * the tap started. Tests cover the menu's two targets, the PDF list's rows, the click sound, the
 * handoff to the viewer, the file cleanup on pause, and the transistor pager. Each screen is also
 * checked to return to MenuActivity2 on back.
 */
package com.melravo.electroniccircuitpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/** The app's jobs, each started as the app starts it: from the launcher menu. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the launcher activity from the manifest's launcher intent, as a device does. */
    static Activity launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the intent's component, so the test follows whatever the
        // manifest declares instead of naming MenuActivity2.
        Class<? extends Activity> main = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(main, start).setup().get();
    }

    /** Taps a button of the launcher menu and returns the intent it starts. */
    static Intent tap(int buttonId) throws Exception {
        Activity menu = launcher();
        menu.findViewById(buttonId).performClick();
        // Each menu button finishes the menu after starting its target.
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity();
    }

    static void assertGoesToMenu(Activity activity) {
        activity.onBackPressed();
        // Back must start MenuActivity2 explicitly, not merely finish, because the menu finished
        // itself when it opened this screen.
        assertEquals(MenuActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    static int imageOf(View view) {
        // This compares the resource id that the drawable was created from, not its pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsFromLauncher() throws Exception {
        assertTrue(launcher() instanceof MenuActivity2);
        assertEquals(MenuActivity4.class.getName(), tap(R.id.btnLibros).getComponent().getClassName());
        assertEquals(transisitoractivity.class.getName(), tap(R.id.btnTransistores).getComponent().getClassName());
    }

    // The PDF list and its viewer.

    static ActivityController<MenuActivity4> pdfList() throws Exception {
        // Gives every media source a default MediaInfo, so the shadow player accepts whatever
        // source MenuActivity4 sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.buildActivity(MenuActivity4.class, tap(R.id.btnLibros)).setup();
    }

    @Test
    public void listShowsEveryTitleWithItsImage() throws Exception {
        ListView list = pdfList().get().findViewById(R.id.listView);
        // Lets the list lay out its rows so that getChildAt(0) is not null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("Teoría de diodos", ((TextView) first.findViewById(R.id.titulo)).getText().toString());
        assertEquals(R.drawable.fisica1, imageOf(first.findViewById(R.id.imagen)));
        // Row 21 may lie off screen, so the adapter builds it directly.
        View last = list.getAdapter().getView(21, null, list);
        assertEquals("Electrónica 41", ((TextView) last.findViewById(R.id.titulo)).getText().toString());
        assertEquals(R.drawable.fisica12, imageOf(last.findViewById(R.id.imagen)));
    }

    @Test
    public void tapPlaysClickAndViewerGetsThatPdf() throws Exception {
        MediaPlayer[] click = new MediaPlayer[1];
        // Keeps the most recently created player, which is the one whose playing state is checked
        // after each tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> click[0] = player);
        // AsyncTask work runs inline, so the viewer's cache copy exists before the file check
        // below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MenuActivity4> controller = pdfList();
        MenuActivity4 menu = controller.get();
        ListView list = menu.findViewById(R.id.listView);
        String[] pdfs = {"teoria_de_diodos.pdf", "ele41.pdf"};
        int[] rows = {0, 21};
        for (int n = 0; n < rows.length; n++) {
            // The position and the id are both the row index, and the view is null.
            list.performItemClick(null, rows[n], rows[n]);
            assertTrue(click[0].isPlaying());
            Intent open = shadowOf(menu).getNextStartedActivity();
            assertEquals(pdfView2.class.getName(), open.getComponent().getClassName());
            // The extra key equals the value of MenuActivity2.pdfView.
            assertEquals(pdfs[n], open.getStringExtra("pdfView2"));

            pdfView2 viewer = Robolectric.buildActivity(pdfView2.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(new File(viewer.getCacheDir(), pdfs[n] + "-pdfview.pdf").exists());
            assertGoesToMenu(viewer);
        }
        assertGoesToMenu(menu);
        controller.destroy();
        // Destroying the list must release its player, which moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click[0]).getState());
    }

    @Test
    public void pauseDeletesTheViewedPdfsOnly() throws Exception {
        ActivityController<MenuActivity4> menu = pdfList();
        File storage = Environment.getExternalStorageDirectory();
        File[] pdfs = {new File(storage, "teoria_de_diodos.pdf"), new File(storage, "ele30.pdf"),
                new File(storage, "fundamentos_de_electronica4.pdf")};
        File other = new File(storage, "notas.pdf");
        // External storage may not exist yet under Robolectric.
        storage.mkdirs();
        for (File f : pdfs) {
            // createNewFile answers false if the file already exists, so each file starts fresh.
            assertTrue(f.createNewFile());
        }
        assertTrue(other.createNewFile());
        menu.pause();
        for (File f : pdfs) {
            assertFalse(f.exists());
        }
        // notas.pdf shows that pause removes only the listed names, not every PDF.
        assertTrue(other.exists());
    }

    // The transistor image pager.

    @Test
    public void pagerShowsEachTransistorImage() throws Exception {
        transisitoractivity pages = Robolectric.buildActivity(transisitoractivity.class, tap(R.id.btnTransistores)).setup().get();
        ViewPager pager = pages.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(R.drawable.transistor1, imageOf(shown(pager)));
        pager.setCurrentItem(2);
        // Lets the pager build the fragment for the page it has moved to.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.transistor3, imageOf(shown(pager)));
        assertGoesToMenu(pages);
    }

    static View shown(ViewPager pager) {
        // For a position already added, instantiateItem hands back the existing fragment, so this
        // is the page on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }
}
