package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class convenes a set of keyframes.
 */
public class KeyframeSet implements Cloneable {
    public ArrayList<Keyframe> keyframes;
    // Used to access the list of Keyframes.
    public int count;
    public KeyframeEvaluator listener;
    public Keyframe first;
    public Keyframe last;
    public Interpolator interpolator;

    /**
     * Needs at least one keyframe: first and last come from the list, and the set's interpolator
     * is the last keyframe's.
     */
    public KeyframeSet(Keyframe... keyframes)
    {
        this.count = keyframes.length;
        this.keyframes = new ArrayList<>();
        this.keyframes.addAll(Arrays.asList(keyframes));
        this.first = this.keyframes.get(0);
        this.last = this.keyframes.get(this.count - 1);
        this.interpolator = this.last.getInterpolator();
    }

    /**
     * Spreads values evenly over 0..1, so {10, 20, 30} gives fractions 0, 0.5 and 1. An empty
     * array throws on values[0].
     */
    public static KeyframeSet ofInt(int... values)
    {
        int numKeyframes = values.length;
        Keyframe.IntKeyframe keyframes[] = new Keyframe.IntKeyframe[Math.max(numKeyframes,2)];
        // A single value becomes a valueless start at 0 plus that value at 1, so there are always
        // at least two keyframes.
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.f);
            keyframes[1] = (Keyframe.IntKeyframe) Keyframe.ofInt(1.f, values[0]);
        } else {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.f, values[0]);
            for (int i = 1; i < numKeyframes; ++i) {
                keyframes[i] = (Keyframe.IntKeyframe) Keyframe
                        .ofInt((float) i / (numKeyframes - 1), values[i]);
            }
        }
        return new IntKeyframeSet(keyframes);
    }

    /**
     * Same spacing and single-value rules as ofInt, with float values.
     */
    public static KeyframeSet ofFloat(float... values)
    {
        int numKeyframes = values.length;
        Keyframe.FloatKeyframe keyframes[] = new Keyframe.FloatKeyframe[Math.max(numKeyframes,2)];
        if (numKeyframes == 1)
        {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.f);
            keyframes[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1.f, values[0]);
        }
        else
        {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.f, values[0]);

            for (int i = 1; i < numKeyframes; ++i)
            {
                keyframes[i] = (Keyframe.FloatKeyframe) Keyframe

                        .ofFloat((float) i / (numKeyframes - 1), values[i]);
            }
        }
        return new FloatKeyframeSet(keyframes);
    }

    public void setListener(KeyframeEvaluator listener)
    {
        this.listener = listener;
    }

    /**
     * The value between the two keyframes around the fraction. With two keyframes the set's
     * interpolator shapes the whole fraction; with more, the later keyframe's interpolator shapes
     * the fraction within the interval. The result goes to the evaluator. Fractions outside 0..1
     * extrapolate from the first or last interval.
     */
    public Object valueAt(float fraction)
    {
        if (this.count == 2 && this.interpolator != null)
        {
            fraction = this.interpolator.getInterpolation(fraction);
        }
        int next = 1;
        while (next < this.count - 1 && fraction >= this.keyframes.get(next).getFraction())
        {
            ++next;
        }
        Keyframe prevKeyframe = this.keyframes.get(next - 1);
        Keyframe nextKeyframe = this.keyframes.get(next);
        float intervalFraction = (fraction - prevKeyframe.getFraction())
                / (nextKeyframe.getFraction() - prevKeyframe.getFraction());
        if (this.count > 2 && nextKeyframe.getInterpolator() != null)
        {
            intervalFraction = nextKeyframe.getInterpolator().getInterpolation(intervalFraction);
        }
        return evaluate(intervalFraction, prevKeyframe.getValue(), nextKeyframe.getValue());
    }

    /** The evaluator's value, or a linear one between the two numbers when none is set. */
    public Object evaluate(float fraction, Object startValue, Object endValue)
    {
        if (this.listener != null)
        {
            return this.listener.evaluate(fraction, startValue, endValue);
        }
        float start = ((Number) startValue).floatValue();
        return start + fraction * (((Number) endValue).floatValue() - start);
    }

    @Override
    public String toString()
    {
        // Output starts with one space and puts two spaces after each value.
        String result = " ";
        for (int i = 0; i < this.count; ++i)
        {
            result += this.keyframes.get(i).getValue() + "  ";
        }
        return result;
    }


    /** A copy of the set with copies of its keyframes, so that changing one leaves the other. */
    public KeyframeSet clone()
    {
        try
        {
            KeyframeSet copy = (KeyframeSet) super.clone();
            copy.keyframes = new ArrayList<>();
            for (Keyframe keyframe : this.keyframes)
            {
                copy.keyframes.add(keyframe.clone());
            }
            copy.first = copy.keyframes.get(0);
            copy.last = copy.keyframes.get(this.count - 1);
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
    }
}
