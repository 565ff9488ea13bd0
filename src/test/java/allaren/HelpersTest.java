/*
 * Robolectric tests of the allaren animation, offset and outline helpers and of the dot bar.
 * Main-looper time moves only through advance or idle, so each check sees the state at a known
 * millisecond. The drawing checks pass in a Canvas that records drawCircle or drawRect calls
 * instead of drawing, and they read colour and alpha from the recorded Paint.
 */
package allaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import solrirel.Fragment.DotProgressBar;
import solrirel.Helper.JazzyViewPager;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Runs the main-looper tasks due within the next millis and moves Robolectric's clock on by
     * that much. Animation frames advance this way.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An int animator over 0..10 whose listeners check they get the facade and record their calls. */
    private static AnimatorCompat animator(final List<String> calls) {
        final AnimatorCompat animator = new AnimatorCompat(new ValueAnimatorImpl());
        animator.setIntValues(0, 10);
        animator.setDuration(100);
        animator.setListener(new AnimatorCompat.AnimatorListener() {
            public void onStart(AnimatorCompat a) {
                assertSame(animator, a);
                calls.add("start");
            }

            public void onEnd(AnimatorCompat a) {
                assertSame(animator, a);
                calls.add("end");
            }

            public void onCancel(AnimatorCompat a) {
                assertSame(animator, a);
                calls.add("cancel");
            }
        });
        animator.setUpdateListener(new AnimatorCompat.AnimatorUpdateListener() {
            public void onUpdate(AnimatorCompat a) {
                assertSame(animator, a);
                // Only the first update is recorded, so the expected lists do not depend on how
                // many frames run.
                if (!calls.contains("update")) {
                    calls.add("update");
                }
            }
        });
        return animator;
    }

    @Test
    public void animatorRunsAnIntRangeToItsEndAndCallsBackWithTheFacade() {
        List<String> calls = new ArrayList<String>();
        AnimatorCompat finished = animator(calls);
        // The cancelled case below shows that start() already delivers onStart and a first update
        // before any time passes.
        finished.start();
        assertTrue(finished.isRunning());
        // 200 ms is twice the 100 ms duration, so the animation has ended on its final value, 10.
        advance(200);
        assertFalse(finished.isRunning());
        assertEquals(10, finished.getAnimatedValue());
        assertEquals(Arrays.asList("start", "update", "end"), calls);

        calls.clear();
        AnimatorCompat cancelled = animator(calls);
        cancelled.start();
        // Cancelling reports cancel and then end, so a listener that cleans up in onEnd runs on
        // both paths.
        cancelled.cancel();
        assertEquals(Arrays.asList("start", "update", "cancel", "end"), calls);
    }

    @Test
    public void viewOffsetHelperKeepsItsOffsetsAcrossANewLayout() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 100, 50, 150);
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        // Records the laid-out top, 100, as the base that offsets are added to.
        helper.onViewLayout();
        // Returns true only when the offset changes, so repeating 30 gives false. The top becomes
        // 100 + 30 = 130.
        assertTrue(helper.setTopAndBottomOffset(30));
        assertFalse(helper.setTopAndBottomOffset(30));
        helper.setLeftAndRightOffset(5);
        assertEquals(130, view.getTop());

        view.layout(0, 200, 50, 250);
        // After the new layout at top 200, this takes 200 as the base and reapplies both offsets,
        // giving top 230 and left 0 + 5.
        helper.onViewLayout();
        assertEquals(230, view.getTop());
        assertEquals(5, view.getLeft());
    }

    /**
     * Draws the bar and returns the index of the one dot drawn with a paint of its own, checking
     * that this paint is opaque.
     */
    private static int activeDot(DotProgressBar bar) {
        final List<Paint> paints = new ArrayList<Paint>();
        bar.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                paints.add(paint);
            }
        });
        for (int i = 0; i < paints.size(); i++) {
            // The active dot is taken to be the one whose Paint object appears once; the check
            // assumes the other dots share one Paint. Returns -1 when no paint is unique.
            if (Collections.frequency(paints, paints.get(i)) == 1) {
                assertEquals(255, Color.alpha(paints.get(i).getColor()));
                return i;
            }
        }
        return -1;
    }

    @Test
    public void dotProgressBarBouncesAlongItsDotsUntilDetached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DotProgressBar bar = new DotProgressBar(activity);
        activity.setContentView(bar);
        List<Integer> seen = new ArrayList<Integer>();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar moves one step every 300 ms across five dots, 0 to 4 and back. Samples fall at
        // 0, 300, … 2400 ms.
        for (int i = 0; i < 9; i++) {
            seen.add(activeDot(bar));
            advance(300);
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 3, 2, 1, 0), seen);

        ((ViewGroup) bar.getParent()).removeView(bar);
        // The last loop pass already reached 2700 ms, where the dot had moved to 1. A bar still
        // running would reach 3 after 600 ms more, so 1 shows it stopped on detach.
        advance(600);
        assertEquals(1, activeDot(bar));
    }

    /** Draws the view and returns the alpha of its outline, checking the outline's colour. */
    private static int outlineAlpha(LoadingOutlineView outline) {
        final int[] alpha = {-1};
        outline.draw(new Canvas() {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                // Only the RGB bytes are compared, because the fade changes the alpha.
                assertEquals(JazzyViewPager.outlineColor & 0xFFFFFF, paint.getColor() & 0xFFFFFF);
                alpha[0] = paint.getAlpha();
            }
        });
        return alpha[0];
    }

    @Test
    public void loadingOutlineFadesOutInHalfASecondAndStops() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LoadingOutlineView outline = new LoadingOutlineView(activity);
        activity.setContentView(outline);
        outline.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, outlineAlpha(outline));
        advance(250);
        // At 250 ms the fade is partway. By 550 ms alpha is 0 and the view has stopped, so the
        // fade ends between 250 and 550 ms.
        int halfway = outlineAlpha(outline);
        assertTrue(halfway > 0 && halfway < 255);
        assertTrue(outline.isRunning());
        advance(300);
        assertEquals(0, outlineAlpha(outline));
        assertFalse(outline.isRunning());
    }
}
