/*
 * A keyframe pairs a fraction of an animation with a value. The static factories choose the int or
 * float subclass, and getValue returns the value boxed. The fields are public, so callers can
 * change fraction, interpolator and value after creation. clone makes a shallow copy that shares
 * the same interpolator object.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * A value at a fraction (0 to 1) of an animation; the interpolator shapes the interval that ends
 * at this keyframe.
 */
public abstract class Keyframe implements Cloneable {
    public float fraction;
    public Interpolator interpolator;

    /**
     * A keyframe made without a value holds 0.
     */
    public static Keyframe ofInt(float fraction) {
        return new IntKeyframe(fraction, 0);
    }

    public static Keyframe ofInt(float fraction, int value) {
        return new IntKeyframe(fraction, value);
    }

    public static Keyframe ofFloat(float fraction) {
        return new FloatKeyframe(fraction, 0f);
    }

    public static Keyframe ofFloat(float fraction, float value) {
        return new FloatKeyframe(fraction, value);
    }

    public abstract Object getValue();

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public float getFraction() {
        return fraction;
    }

    @Override
    public Keyframe clone() {
        try {
            // Object.clone copies every field, including the subclass's value field. Because the
            // class implements Cloneable the call succeeds, so the catch is not reached in
            // practice.
            return (Keyframe) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class IntKeyframe extends Keyframe {
        public int value;

        IntKeyframe(float fraction, int value) {
            this.fraction = fraction;
            this.value = value;
        }

        @Override
        public Object getValue() {
            // The int is autoboxed to an Integer.
            return value;
        }
    }

    public static class FloatKeyframe extends Keyframe {
        public float value;

        FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
