package unnamed;

/**
 * A keyframe set of float values.
 */
public class FloatKeyframeSet extends KeyframeSet {

    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }
}
