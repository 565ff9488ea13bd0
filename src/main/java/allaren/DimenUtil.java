/*
 * Scales a dp count by the screen density of the given resources and drops any fraction.
 */
package allaren;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp into pixels.
 */
public class DimenUtil {
    public static int dpToPx(Resources res, int dp) {
        // At density 1.5, 3 dp gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
