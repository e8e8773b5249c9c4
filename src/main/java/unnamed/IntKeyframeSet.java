package unnamed;

/**
 * A keyframe set of int values; without an evaluator it interpolates linearly to ints.
 */
public class IntKeyframeSet extends KeyframeSet {

    public IntKeyframeSet(Keyframe.IntKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        if (listener != null) {
            return listener.evaluate(fraction, startValue, endValue);
        }
        int start = (Integer) startValue;
        return start + (int) (fraction * ((Integer) endValue - start));
    }
}
