/*
 * A ViewPager used as the layout's pager, adding only a shared static opaque colour. HelpersTest
 * checks that the loading outline draws in this colour's RGB while its alpha fades.
 */
package solrirel.Helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The language pager. Its pages draw their outline in outlineColor.
 */
public class JazzyViewPager extends ViewPager {

    public static int outlineColor = 0xFF33B5E5;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
