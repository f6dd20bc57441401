/*
 * Robolectric tests drive the app from its launcher menu through each button, the track list, the
 * video page, the about screen, the connectivity check and the alert dialog. Resources are found
 * by name through getIdentifier rather than through an R class, and activities are opened from the
 * class named in each captured intent. Background AsyncTasks are held in a paused executor, so a
 * test decides when loading finishes.
 */
package com.talvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.facebook.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each surefire execution runs these against one app: the package under test tells which. */
@RunWith(RobolectricTestRunner.class)
public class ArtistAppTest {
    /**
     * These are instance fields, so each test gets them again from the Robolectric application it
     * runs under.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();
    /**
     * Tasks sent to this executor wait until runAll, so the menu's loading dialog stays up until a
     * test releases them.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void queueTasks() {
        // This is done before each test because every test builds its activities only inside its
        // own body.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    private int id(String name, String type) {
        // getIdentifier gives 0 when no resource has that name and type, and a later lookup such
        // as getString then throws Resources.NotFoundException.
        return app.getResources().getIdentifier(name, type, pkg);
    }

    private String string(String name) {
        return app.getString(id(name, "string"));
    }

    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name by reflection, so an intent captured
        // from a click opens whichever activity it targets; setup runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private Activity menu() throws Exception {
        // The launcher intent comes from the manifest's launcher entry; if there is none it is
        // null and open fails with a NullPointerException.
        return open(app.getPackageManager().getLaunchIntentForPackage(pkg));
    }

    private Intent click(Activity activity, String button) {
        activity.findViewById(id(button, "id")).performClick();
        // getNextStartedActivity removes and returns the oldest intent recorded since the last
        // call, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Object call(Activity activity, String method) throws Exception {
        // getMethod finds only public methods that take no arguments, and invoke boxes a boolean
        // result as a Boolean.
        return activity.getClass().getMethod(method).invoke(activity);
    }

    private String loadedUrl(Activity video) {
        // This gives the URL most recently passed to loadUrl on the webView_video view.
        return shadowOf((WebView) video.findViewById(id("webView_video", "id"))).getLastLoadedUrl();
    }

    @Test
    public void launcherOpensMenuWithBannerIconsAndLoadingDialog() throws Exception {
        Activity menu = menu();
        assertEquals(pkg + ".Menu_Activity", menu.getClass().getName());
        // The banner must be the container's first child, not just somewhere inside it.
        assertTrue(((ViewGroup) menu.findViewById(id("adViewContainer", "id"))).getChildAt(0) instanceof AdView);
        String[] buttons = {"topplay", "videogo", "fbview", "twtview", "instview", "otherview", "aboutview"};
        String[] icons = {"musi", "vdo", "fb", "twtt", "ints", "shr", "about"};
        for (int i = 0; i < buttons.length; i++) {
            ImageButton button = menu.findViewById(id(buttons[i], "id"));
            // The pairs match by index, e.g. topplay must show the musi drawable; the button id is
            // the failure message.
            assertEquals(buttons[i], id(icons[i], "drawable"), shadowOf(button.getDrawable()).getCreatedFromResId());
        }
        // The latest dialog is the loading dialog the menu opened while it was being set up.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading.....", shadowOf(loading).getMessage());
        tasks.runAll();
        // runAll runs the queued background work, and idle then runs what it posted to the main
        // thread, which dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // A second menu is destroyed while its task is still queued, to check that leaving hides
        // the dialog on its own.
        ActivityController<? extends Activity> left = Robolectric.buildActivity(menu.getClass()).setup();
        ProgressDialog leftLoading = (ProgressDialog) ShadowDialog.getLatestDialog();
        left.pause().stop().destroy();
        assertFalse(leftLoading.isShowing());
        // The task left over then completes against the destroyed activity, and the test fails if
        // that throws.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void musicListsTracksAndOpensTheChosenOnesVideo() throws Exception {
        Activity main = open(click(menu(), "topplay"));
        String[] tracks = app.getResources().getStringArray(id("track_title", "array"));
        ListView list = main.findViewById(android.R.id.list);
        assertEquals(tracks.length, list.getCount());
        for (int i = 0; i < tracks.length; i++) {
            assertEquals(tracks[i], list.getItemAtPosition(i));
        }
        // Position 1 needs at least two tracks in the array.
        shadowOf(list).performItemClick(1);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(tracks[1], video.getStringExtra("title_track"));
        // The expected URL is url_video + artis_name + " - " + the encoded title; e.g. a title "A
        // B" becomes "A%20B".
        assertEquals(string("url_video") + string("artis_name") + " - " + Uri.encode(tracks[1]), loadedUrl(open(video)));
    }

    @Test
    public void videoButtonLoadsTheArtistsVideos() throws Exception {
        Intent video = click(menu(), "videogo");
        // With no extras, Video_Activity gets no title_track and loads the artist URL without a
        // title suffix.
        assertNull(video.getExtras());
        assertEquals(string("url_video") + string("artis_name"), loadedUrl(open(video)));
    }

    @Test
    public void linkButtonsViewTheirPages() throws Exception {
        Activity menu = menu();
        String[][] links = {{"fbview", string("facebook")}, {"twtview", string("twitter")}, {"instview", string("instag")},
                {"otherview", "https://play.google.com/store/apps/developer?id=sampledeveloper"}};
        for (String[] link : links) {
            Intent view = click(menu, link[0]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
    }

    @Test
    public void aboutButtonShowsTheAppsAboutText() throws Exception {
        Activity about = open(click(menu(), "aboutview"));
        // The about layout's root must be the content frame's first child and must be a TextView.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(string("about_text"), text.getText().toString());
    }

    @Test
    public void cekinternetTellsWhetherANetworkIsActive() throws Exception {
        Activity menu = menu();
        // assertEquals compares the boxed result, so the method must return boolean or Boolean and
        // not some other truthy value.
        assertEquals(true, call(menu, "cekinternet"));
        // With no active network info left, cekinternet must report false.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(false, call(menu, "cekinternet"));
    }

    @Test
    public void noticeShowAlertsAndOkDismisses() throws Exception {
        Activity menu = menu();
        call(menu, "NoticeShow");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read through the appcompat alertTitle id because the dialog is a support
        // AlertDialog.
        assertEquals("ALERT No Conection!", ((TextView) alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please check your internet or Wifi connection.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper lets the neutral button's queued dismissal run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }
}
