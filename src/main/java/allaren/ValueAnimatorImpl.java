/*
 * Implements the AnimatorImpl engine contract with one framework ValueAnimator owned by each
 * instance, and most calls forward directly to it. The two listener setters adapt ValueAnimator
 * callbacks into the argument-free ListenerCallback and UpdateCallback. getAnimatedValue unboxes
 * the animator's Object value into an int.
 */
package allaren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

class ValueAnimatorImpl extends AnimatorCompat.AnimatorImpl {
    private final ValueAnimator animator = new ValueAnimator();

    ValueAnimatorImpl() {
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void setFloatValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    @Override
    public void setIntValues(int from, int to) {
        animator.setIntValues(from, to);
    }

    @Override
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void setListener(final ListenerCallback listener) {
        // addListener appends rather than replaces, so each call registers one more adapter and
        // earlier ones keep firing; extending AnimatorListenerAdapter leaves repeat events as
        // no-ops.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void setUpdateListener(final UpdateCallback listener) {
        // Fires on every animation frame; as with setListener, each call adds a further update
        // listener instead of replacing the previous one.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate();
            }
        });
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public int getAnimatedValue() {
        // The cast holds only when the values came from setIntValues; after setFloatValues the
        // animated value is a Float and this cast throws ClassCastException.
        return ((Integer) animator.getAnimatedValue()).intValue();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }

    @Override
    public void end() {
        animator.end();
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }
}
