package unnamed;

/**
 * Computes the value at a fraction between two keyframe values.
 */
public interface KeyframeEvaluator {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
