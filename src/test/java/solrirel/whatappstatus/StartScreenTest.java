/*
 * Robolectric tests of the start screen, each launched through AppLauncher.launch. They cover ad
 * slot versus banner by connectivity, the promoted-app grid from a local catalog server, store
 * links, the start and back actions, the exit screen, and a rate prompt whose state lives in
 * shared preferences. Robolectric gives each test fresh preferences and connectivity, so only
 * launches within one test share that state.
 */
package solrirel.whatappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RatingBar;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import allaren.AppItem;
import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static StartActivity start() throws ClassNotFoundException {
        return (StartActivity) AppLauncher.launch();
    }

    private static GridView startAndFetch() throws Exception {
        return AppLauncher.awaitCatalog(start());
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as offline, and it stays that way for the
        // rest of the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static ViewGroup content(Dialog dialog) {
        // Returns the dialog's own root layout, the first child of the window's content frame.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Button button(Dialog dialog, String text) {
        ViewGroup buttons = content(dialog);
        // Searches only the root's direct children and matches the button text exactly, so buttons
        // nested deeper are not found.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void showsTheAdSlotOnlineAndTheBannerOffline() throws Exception {
        // The plain launch is the online case; it relies on Robolectric's default active network.
        StartActivity online = start();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.iv).getVisibility());

        goOffline();
        StartActivity offline = start();
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void listsTheCatalogSortedWithoutTheAppItselfAndOpensAStoreLink() throws Exception {
        HttpServer server = CatalogServer.start(80);
        try {
            GridView grid = startAndFetch();
            ListAdapter apps = grid.getAdapter();
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < apps.getCount(); i++) {
                names.add(((AppItem) apps.getItem(i)).getTitle());
            }
            // The order and entries come from CatalogServer's data after the app drops its own
            // entry and sorts, so changing either changes this list.
            assertEquals(Arrays.asList("Photo Frames", "GPS Alert", "Daily Quotes", "Festival Wishes",
                    "Birthday Cards", "Shayari Book"), names);

            // Position 1 is "GPS Alert", so the click must open its store page as an ACTION_VIEW
            // market link.
            grid.performItemClick(null, 1, 1);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("market://details?id=com.example.notifyme.gpsalert", opened.getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void saysSoWhenTheCatalogCannotBeFetched() throws Exception {
        // No server is started here, so the fetch fails. The app must still set an adapter, empty,
        // or the null adapter would fail this line.
        GridView grid = startAndFetch();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerOpensTheAdvertisedAppsStorePage() throws Exception {
        goOffline();
        StartActivity activity = start();
        // Offline, the banner is the visible view, and it links to the same app as catalog entry
        // 1.
        activity.findViewById(R.id.iv).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.notifyme.gpsalert", opened.getDataString());
    }

    @Test
    public void startButtonOpensTheLanguagePages() throws Exception {
        StartActivity activity = start();
        activity.findViewById(R.id.btnstart).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitScreenWithItsTransition() throws Exception {
        StartActivity activity = start();
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The enter animation is R.anim.out and the exit animation is R.anim.in, in the order the
        // start screen passes them.
        assertEquals(R.anim.out, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.in, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void ratePromptComesFromTheThirdLaunchUntilDeclined() throws Exception {
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        // The prompt appears from the third launch within the test.
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        button(prompt, "No, thanks").performClick();
        // reset clears Robolectric's record of shown dialogs, so the null check below sees only
        // the fourth launch.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void starPickerEndsThePromptOpeningTheStoreForHighRatingsOrThankingForLowOnes() throws Exception {
        start();
        start();
        StartActivity activity = start();
        // 0.7 of the width counts as a high rating and opens this app's own store page. That ends
        // the prompt, so the next launch shows no dialog.
        releaseOnStarPicker(0.7f);
        assertEquals("market://details?id=com.example.whatappstatus",
                shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());

        // Clearing the "WA Cleaner" preferences resets the stored prompt state, so the third
        // launch after this prompts again.
        RuntimeEnvironment.getApplication().getSharedPreferences("WA Cleaner", Context.MODE_PRIVATE)
                .edit().clear().commit();
        start();
        start();
        activity = start();
        releaseOnStarPicker(0.5f);
        // Half the width counts as a low rating: the app shows a thank-you toast and starts no
        // activity.
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the star picker from the rate prompt and releases a touch at that fraction of its width. */
    private static void releaseOnStarPicker(float fraction) {
        // The tap opens a dialog, now the latest, whose root holds the RatingBar at child index 1.
        button(ShadowDialog.getLatestDialog(), "Rate Best Status & Quotes").performClick();
        // Idling lets the dialog lay out. With a width of 0, every touch would land at x = 0.
        shadowOf(Looper.getMainLooper()).idle();
        RatingBar stars = (RatingBar) content(ShadowDialog.getLatestDialog()).getChildAt(1);
        assertTrue(stars.getWidth() > 0);
        // A lone ACTION_UP is enough. As an AbsSeekBar, RatingBar sets its progress from that x
        // when released without a drag, so the rating follows the fraction.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, fraction * stars.getWidth(), 1, 0));
    }

    @Test
    public void exitScreenLeavesOnYesAndGoesBackOnNo() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        exit.findViewById(R.id.no).performClick();
        // No finishes only this screen and starts nothing, so control returns to whatever was
        // below it.
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit = Robolectric.setupActivity(ExitActivity.class);
        exit.findViewById(R.id.yes).performClick();
        // Yes uses finishAffinity, which marks this activity as finishing too.
        assertTrue(exit.isFinishing());
    }
}
