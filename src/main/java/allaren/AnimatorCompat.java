/*
 * Wraps an animation engine behind a small facade, and each public call forwards unchanged to the
 * AnimatorImpl given at construction. ValueAnimatorImpl in this package is one such engine.
 * Callers register AnimatorListener or AnimatorUpdateListener, whose methods receive the facade.
 * The engine knows only the argument-free ListenerCallback and UpdateCallback, so the facade wraps
 * the caller's listener in one of those and passes itself as the argument when relaying events.
 */
package allaren;

import android.view.animation.Interpolator;

public class AnimatorCompat {
    private final AnimatorImpl impl;

    /**
     * Package-private, so only code in this package chooses the engine; the facade keeps that one
     * impl for its whole lifetime.
     */
    AnimatorCompat(AnimatorImpl impl) {
        this.impl = impl;
    }

    public void start() {
        impl.start();
    }

    public void setFloatValues(float from, float to) {
        impl.setFloatValues(from, to);
    }

    public void setIntValues(int from, int to) {
        impl.setIntValues(from, to);
    }

    public void setDuration(long duration) {
        impl.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        impl.setInterpolator(interpolator);
    }

    /**
     * A non-null listener is wrapped so its callbacks get this facade rather than the engine; null
     * goes straight to the engine as null.
     */
    public void setListener(final AnimatorListener listener) {
        if (listener != null) {
            impl.setListener(new AnimatorImpl.ListenerCallback() {
                @Override
                public void onStart() {
                    listener.onStart(AnimatorCompat.this);
                }

                @Override
                public void onEnd() {
                    listener.onEnd(AnimatorCompat.this);
                }

                @Override
                public void onCancel() {
                    listener.onCancel(AnimatorCompat.this);
                }
            });
        } else {
            impl.setListener(null);
        }
    }

    /**
     * Same wrapping as setListener: each engine update tick calls listener.onUpdate with this
     * facade, from which the caller reads getAnimatedValue or getAnimatedFraction.
     */
    public void setUpdateListener(final AnimatorUpdateListener listener) {
        if (listener != null) {
            impl.setUpdateListener(new AnimatorImpl.UpdateCallback() {
                @Override
                public void onUpdate() {
                    listener.onUpdate(AnimatorCompat.this);
                }
            });
        } else {
            impl.setUpdateListener(null);
        }
    }

    public boolean isRunning() {
        return impl.isRunning();
    }

    /**
     * With ValueAnimatorImpl the value is cast to Integer, so it must come from setIntValues.
     */
    public int getAnimatedValue() {
        return impl.getAnimatedValue();
    }

    public void cancel() {
        impl.cancel();
    }

    public float getAnimatedFraction() {
        return impl.getAnimatedFraction();
    }

    public void end() {
        impl.end();
    }

    public long getDuration() {
        return impl.getDuration();
    }

    public interface AnimatorProvider {
        AnimatorCompat getAnimator();
    }

    public interface AnimatorUpdateListener {
        void onUpdate(AnimatorCompat animatorCompat);
    }

    /**
     * Every AnimatorListener method is a no-op here, so a caller can subclass it and override only
     * the events it needs.
     */
    public static class ListenerAdapter implements AnimatorListener {
        @Override
        public void onStart(AnimatorCompat animator) {
        }

        @Override
        public void onEnd(AnimatorCompat animator) {
        }

        @Override
        public void onCancel(AnimatorCompat animator) {
        }
    }

    public interface AnimatorListener {
        void onEnd(AnimatorCompat animatorCompat);

        void onStart(AnimatorCompat animatorCompat);

        void onCancel(AnimatorCompat animatorCompat);
    }

    /**
     * Engine contract the facade forwards to; its callbacks carry no arguments because the facade
     * supplies itself when relaying them.
     */
    abstract static class AnimatorImpl {

        interface ListenerCallback {
            void onStart();

            void onEnd();

            void onCancel();
        }

        interface UpdateCallback {
            void onUpdate();
        }

        abstract void cancel();

        abstract void end();

        abstract int getAnimatedValue();

        abstract float getAnimatedFraction();

        abstract long getDuration();

        abstract boolean isRunning();

        abstract void setDuration(long duration);

        abstract void setFloatValues(float from, float to);

        abstract void setIntValues(int from, int to);

        abstract void setInterpolator(Interpolator interpolator);

        abstract void setListener(ListenerCallback listenerCallback);

        abstract void setUpdateListener(UpdateCallback updateCallback);

        abstract void start();

        AnimatorImpl() {
        }
    }
}
