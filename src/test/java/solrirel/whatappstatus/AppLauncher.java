/*
 * Prints the start screen with the catalog server running. Its launch and awaitCatalog helpers are
 * the way StartScreenTest starts the app and waits for the promoted-app grid.
 */
package solrirel.whatappstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import allaren.AppItem;
import catalog.CatalogServer;

/**
 * The start command (README), not part of the default test run: with the catalog stand-in up, it
 * does the host's part, starting the app's launcher activity from its manifest, and prints what the
 * start screen shows. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** Creates, starts and resumes the activity that the manifest names as the launcher's. */
    static Activity launch() throws ClassNotFoundException {
        // Robolectric's package manager answers from the app's manifest. With no launcher activity
        // the intent is null, and the next line throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume and makes the window visible, so
        // onResume's work has run before the views are read.
        return Robolectric.buildActivity(main, intent).setup().get();
    }

    /** Waits up to five seconds for the start screen's catalog fetch to fill its grid. */
    static GridView awaitCatalog(Activity start) throws InterruptedException {
        GridView grid = (GridView) start.findViewById(R.id.application);
        // Polls up to 500 times. Each pass sleeps 10 ms of real time so work off the main thread
        // can progress, then idles the main looper so posted results run. The grid is returned
        // even if its adapter is still null after about 5 seconds.
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    @Test
    public void start() throws Exception {
        // The server listens on port 80, where the start screen finds the catalog in these tests.
        // stop(0) in finally closes it at once, even when a print throws, so a later run can bind
        // the port again.
        HttpServer catalog = CatalogServer.start(80);
        try {
            Activity start = launch();
            GridView grid = awaitCatalog(start);
            System.out.println("Start screen (" + start.getClass().getSimpleName() + ")");
            System.out.println("  ad slot: " + shown(start.findViewById(R.id.adView)));
            System.out.println("  banner: " + shown(start.findViewById(R.id.iv)));
            System.out.println("  start button: " + shown(start.findViewById(R.id.btnstart)));
            ListAdapter apps = grid.getAdapter();
            System.out.println("  promoted apps: " + (apps == null ? "none" : apps.getCount()));
            for (int i = 0; apps != null && i < apps.getCount(); i++) {
                System.out.println("    " + ((AppItem) apps.getItem(i)).getTitle());
            }
        } finally {
            catalog.stop(0);
        }
    }

    private static String shown(View view) {
        // INVISIBLE and GONE both count as hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
