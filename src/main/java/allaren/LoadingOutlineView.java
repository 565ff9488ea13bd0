/*
 * Draws a rectangle outline over its children and fades it out as an Animatable. start records the
 * start time and posts frameTicker. Every 16 ms the ticker recomputes outlineAlpha from the
 * elapsed time through an ease-out curve and redraws. After 500 ms it sets the alpha to zero and
 * calls stop, which also removes any pending tick. dispatchDraw paints the outline with
 * outlineAlpha and the color held in JazzyViewPager.outlineColor.
 */
package allaren;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import solrirel.Helper.JazzyViewPager;
import solrirel.whatappstatus.R;

public class LoadingOutlineView extends FrameLayout implements Animatable {
    private Paint paint;
    private boolean running = false;
    private float outlineAlpha = 1.0f;
    private long startTime;

    public LoadingOutlineView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DimenUtil.dpToPx(getResources(), 2));
        paint.setColor(getResources().getColor(R.color.holo_blue));
        paint.setStyle(Paint.Style.STROKE);
        // The 10 dp padding keeps children clear of the outline, which is drawn 5 dp in with a 2
        // dp stroke.
        final int DEFAULT_PADDING = DimenUtil.dpToPx(getResources(), 10);
        setPadding(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING);
    }

    private final Interpolator interpolator = new Interpolator() {
        public float getInterpolation(float t) {
            // Cubic ease-out: 0 maps to 0 and 1 maps to 1, changing fastest near 0 and flattening
            // near 1.
            t -= 1.0f;
            return t * t * t + 1.0f;
        }
    };
    private final Runnable frameTicker = new Runnable() {

        public void run() {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            long timeOffset = currentTime - startTime;
            final long OUTLINE_ANIMATION_DURATION = 500;
            if (timeOffset >= OUTLINE_ANIMATION_DURATION) {
                outlineAlpha = 0.0f;
                invalidate();
                stop();
            } else {

                // The input falls from 1 to 0 over the run. At 250 ms it is 0.5, which gives
                // (-0.5)^3 + 1 = 0.875 and a paint alpha of 223, so the outline stays bright early
                // and fades fastest near the end.
                outlineAlpha = interpolator.getInterpolation(1.0f - timeOffset / (float) OUTLINE_ANIMATION_DURATION);
                invalidate();
                postDelayed(frameTicker, 16);
            }

        }
    };
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the outline is painted on top of them.
        super.dispatchDraw(canvas);
        int inset = DimenUtil.dpToPx(getResources(), 5);
        // setColor also replaces the paint's alpha, which is why the fade alpha is applied after
        // it.
        if (paint.getColor() != JazzyViewPager.outlineColor)
            paint.setColor(JazzyViewPager.outlineColor);
        paint.setAlpha((int) (outlineAlpha * 255));
        canvas.drawRect(new Rect(inset, inset, getMeasuredWidth() - inset, getMeasuredHeight() - inset), paint);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
    public void setOutlineAlpha(float outlineAlpha) {
        this.outlineAlpha = outlineAlpha;
    }

    @Override
    public void start() {
        // A second start while running is ignored, so frameTicker is never posted twice.
        if (running) return;
        running = true;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        post(frameTicker);
    }

    @Override
    public void stop() {
        if (running)
            running = false;
        // Removing the callback stops a tick that is already queued from redrawing or reposting
        // after stop.
        removeCallbacks(frameTicker);
    }
}
