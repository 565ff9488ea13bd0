/*
 * Backs a four-page view pager. getCount fixes the page count at 4, getPageTitle gives a fixed tab
 * label for each position, and getItem builds a CategoryFragment with the position as its only
 * argument. FragmentPagerAdapter keeps created fragments in the given FragmentManager and calls
 * getItem only when a page has none yet.
 */
package allaren;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LanguagePagerAdapter extends FragmentPagerAdapter {

    public LanguagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 would get this single space, but getCount keeps the pager from
        // asking for one.
        String title = " ";
        switch (position) {
            case 0:
                title = "English";
                break;
            case 1:
                title = "हिन्दी";
                break;
            case 2:
                title = "मराठी";
                break;
            case 3:
                title = "தமிழ்";
                break;
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        // Every case passes its own position, so pages differ only by that argument; an
        // out-of-range position would return null.
        Fragment frag = null;
        switch (position) {
            case 0:
                frag = CategoryFragment.newInstance(position);
                break;
            case 1:
                frag = CategoryFragment.newInstance(position);
                break;
            case 2:
                frag = CategoryFragment.newInstance(position);
                break;
            case 3:
                frag = CategoryFragment.newInstance(position);
                break;
        }
        return frag;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
