/*
 * Draws a row of dots and highlights one at a time, sweeping the highlight back and forth every
 * 300 ms. A Runnable on a Handler advances activeDot by step, bounces at either end, invalidates
 * and reposts itself. onDraw paints the highlighted index in opaque white and the rest in
 * translucent white. restartAnimation resets the cycle from the constructors and on attach, and
 * detaching stops the reposting. Height comes from the dot size plus vertical padding.
 */
package solrirel.Fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress indicator with dots.
 */

public class DotProgressBar extends View {

    private int measuredWidth;

    private int measuredHeight;

    private float dotRadius;

    private int dotCount = 5;

    private Handler handler = new Handler();

    /**
     * Index of the highlighted dot; a restart sets it to -1 so the first tick lands on 0.
     */
    private int activeDot = 0;

    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int dotSpacing = 7;

    private Runnable dotRunnable = new Runnable() {
        @Override
        public void run() {
            // With 5 dots the highlight runs 0,1,2,3,4, overshoots to 5, is set to 3 and reverses
            // through 2,1,0; then -1 becomes 1 going forward, so no end dot shows twice in a row.
            // With a single dot it stays at 0.
            activeDot += step;
            if (activeDot < 0) {
                activeDot = 1;
                step = 1;
            } else if (activeDot > dotCount - 1) {
                if (dotCount - 2 >= 0) {
                    activeDot = dotCount - 2;
                    step = -1;
                } else {
                    activeDot = 0;
                    step = 1;
                }
            }
            invalidate();
            handler.postDelayed(dotRunnable, 300);
        }
    };

    private int step = 1;

    public DotProgressBar(Context context) {
        super(context);
        initPaints(context);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        dotRadius = 5;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.WHITE);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.argb(50, 255, 255, 255));

        // Make dot change indefinitely
        restartAnimation();
    }

    /**
     * Animate dots changing from inactiveColor to activeColor
     */
    public void restartAnimation() {
        activeDot = -1;
        step = 1;
        // Removing first leaves only one pending copy; otherwise a second restart would start two
        // reposting chains and the highlight would move twice per interval.
        handler.removeCallbacks(dotRunnable);
        handler.post(dotRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler would otherwise keep reposting the runnable, and with it this view.
        handler.removeCallbacks(dotRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The start is half the width left over after the diameters and gaps: width 200 with 5
        // dots of radius 5 and spacing 7 gives (200 - 50 - 28) / 2 = 61, and the centres fall at
        // 61, 78, 95, 112 and 129.
        float drawX = (measuredWidth - (float) dotCount * dotRadius * 2f - (float) (dotCount - 1) * dotSpacing) / 2f;
        float drawY = measuredHeight/2;

        for (int i = 0; i < dotCount; ++i) {
            if (i == activeDot) {
                canvas.drawCircle(drawX, drawY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(drawX, drawY, dotRadius, inactivePaint);
            }
            drawX += dotRadius * 2 + dotSpacing;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast applies to dotRadius before doubling, so radius 5 gives 10 plus top and bottom
        // padding; the width is whatever size the parent's spec offers.
        measuredHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setDotsCount(int count) {
        // Nothing is redrawn here; the next tick uses the new count and bounces activeDot back
        // into range if it lies beyond the last dot.
        this.dotCount = count;
    }

}
