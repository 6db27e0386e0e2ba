package ads.core;

import g5.l_2;
import h5.j_2;

// Impression factory for creating impression info
public final class ImpressionInfoFactory extends j_2 implements l_2 {
    /**
     * Keeps no state, so one shared instance serves every call.
     */
    public static final ImpressionInfoFactory INSTANCE = new ImpressionInfoFactory();

    public ImpressionInfoFactory() {
        super(1);
    }

    /**
     * Argument order must match the ImpressionInfo constructor parameter order.
     */
    public final ImpressionInfo createInfo(ImpressionDependency dependency) {
        return new ImpressionInfo(
            dependency.getAppRequest(),
            dependency.getUrlOpener(),
            dependency.getClickTracker(),
            dependency.getUrlResolver(),
            dependency.getIntentResolver(),
            dependency.getUiPoster(),
            dependency.getMeasurementSession(),
            dependency.getImpressionCounter(),
            dependency.getEventTracker());
    }

    @Override
    public Object b(Object dependency) {
        // A non-ImpressionDependency argument throws ClassCastException.
        return createInfo((ImpressionDependency) dependency);
    }
}
