/*
 * Keeps a view shifted by a chosen offset from the position its last layout gave it. onViewLayout
 * must run after each layout pass to record the new baseline, because layout puts the view back in
 * place. The setters store the wanted offset, and applyOffsets moves the view by the gap between
 * the wanted and current offsets.
 */
package allaren;

import android.support.v4.view.ViewCompat;
import android.view.View;

class ViewOffsetHelper {
    private int layoutLeft;
    private int layoutTop;
    private int offsetLeft;
    private int offsetTop;
    private final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    private void applyOffsets() {
        // Example: layoutTop 100, view top now 110 (offset 10 applied), new offsetTop 25: it moves
        // by 25 - 10 = 15, to 115, and a repeat call moves it by 0.
        ViewCompat.offsetTopAndBottom(this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    public void onViewLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
        applyOffsets();
    }

    public boolean setTopAndBottomOffset(int offset) {
        // Returns false and leaves the view alone when the offset is unchanged, so callers can
        // tell whether anything moved.
        if (this.offsetTop == offset) {
            return false;
        }
        this.offsetTop = offset;
        applyOffsets();
        return true;
    }

    public int getTopAndBottomOffset() {
        return this.offsetTop;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (this.offsetLeft == offset) {
            return false;
        }
        this.offsetLeft = offset;
        applyOffsets();
        return true;
    }
}
