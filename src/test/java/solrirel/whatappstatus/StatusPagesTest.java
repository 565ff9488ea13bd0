/*
 * Robolectric walk through the language pages. Each pager page must hold the adapter class and the
 * 15 category names that CategoryFragment gives it. A category tap and then a status tap must open
 * the matching list and full-display activities with the right text. Robolectric only records
 * activity starts, so each tap is followed by building the started activity from its recorded
 * intent.
 */
package solrirel.whatappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import allaren.IconCardAdapter;
import allaren.IconGridAdapter;
import allaren.IconListAdapter;
import allaren.IconRowAdapter;
import allaren.LoadingOutlineView;
import allaren.StatusData;

@RunWith(RobolectricTestRunner.class)
public class StatusPagesTest {

    /**
     * Category names per pager position, in the order of CategoryFragment's switch.
     */
    private static final String[][] NAMES = {StatusData.englishNames, StatusData.hindiNames,
            StatusData.marathiNames, StatusData.tamilNames};

    /** Turns the pager to that page and returns its category list, checking its outline runs. */
    private static RecyclerView page(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling runs the queued layout and fragment work, so the page's view exists and its rows
        // are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A FragmentPagerAdapter tags each page fragment as "android:switcher:<pager
        // id>:<position>", so this finds the fragment the pager made for that position.
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        LoadingOutlineView outline = (LoadingOutlineView) page.getView();
        assertTrue(outline.isRunning());
        return (RecyclerView) outline.getChildAt(0);
    }

    private static String title(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Starts the activity that the tapped row's holder started, with the same intent. */
    private static Activity tap(RecyclerView list, int position, Activity from, Class<? extends Activity> expected) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent carries its extras into the new activity, such as the
        // "position" extra that FullStatusDisplay reads.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void eachLanguagePageListsItsCategories() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"English", "हिन्दी", "मराठी", "தமிழ்"};
        Class<?>[] adapters = {IconListAdapter.class, IconGridAdapter.class, IconRowAdapter.class, IconCardAdapter.class};
        assertEquals(4, pages.getCount());
        for (int p = 0; p < 4; p++) {
            assertEquals(titles[p], pages.getPageTitle(p));
            RecyclerView list = page(main, p);
            RecyclerView.Adapter categories = list.getAdapter();
            assertEquals(adapters[p], categories.getClass());
            assertEquals(15, categories.getItemCount());
            for (int i = 0; i < 15; i++) {
                // Holders are created and bound directly, so all 15 rows are checked without
                // scrolling the list.
                RecyclerView.ViewHolder row = categories.createViewHolder(list, 0);
                categories.bindViewHolder(row, i);
                assertEquals(NAMES[p][i], title(row));
            }
        }
    }

    @Test
    public void categoryTapListsItsStatusesAndStatusTapShowsOneInFull() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] lists = {ListEnglishStatusActivity.class, ListHindiStatusActivity.class,
                ListMarathiStatusActivity.class, ListTamilStatusActivity.class};
        Class<?>[] displays = {EnglishFullStatusDisplay.class, HindiFullStatusDisplay.class,
                MarathiFullStatusDisplay.class, TamilFullStatusDisplay.class};
        // Category p + 1 of page p: Love, Funny, Attitude, Inspiring.
        int[] statuses = {R.array.english_love, R.array.hindi_funny, R.array.marathi_attitude, R.array.tamil_inspiring};
        for (int p = 0; p < 4; p++) {
            // Row p + 1 gives each language a different category index, 1 to 4.
            Activity list = tap(page(main, p), p + 1, main, lists[p].asSubclass(Activity.class));
            assertEquals(NAMES[p][p + 1], list.getTitle());
            String[] expected = list.getResources().getStringArray(statuses[p]);
            RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(expected.length, rows.getAdapter().getItemCount());
            // At least two statuses are needed so that row 1 exists.
            assertTrue(expected.length >= 2);
            assertEquals(expected[1], title(rows.findViewHolderForAdapterPosition(1)));

            // The full display shows expected[1] only through the array the list activity stored
            // in StatusData, so this checks that hand-off too.
            Activity display = tap(rows, 1, list, displays[p].asSubclass(Activity.class));
            TextView status = (TextView) ((ViewGroup) display.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(expected[1], status.getText().toString());
            assertTrue(status.isTextSelectable());
        }
    }
}
