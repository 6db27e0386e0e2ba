package ads.core;

import g5.l_2;
import h5.j_2;

// Impression factory for creating impression data
public final class ImpressionDataFactory extends j_2 implements l_2 {
    /**
     * Keeps no state, so one shared instance serves every call.
     */
    public static final ImpressionDataFactory INSTANCE = new ImpressionDataFactory();

    public ImpressionDataFactory() {
        super(1);
    }

    /**
     * Argument order must match the ImpressionData constructor.
     */
    public final ImpressionData createData(ImpressionDependency dependency) {
        return new ImpressionData(
            dependency.getAppRequest(),
            dependency.getDownloader(),
            dependency.getAdUnit(),
            dependency.getEventTracker(),
            dependency.getAdType(),
            dependency.getContext(),
            dependency.getViewProtocol(),
            dependency.getImpressionCounter(),
            dependency.getMediation());
    }

    @Override
    public Object b(Object dependency) {
        // A non-ImpressionDependency argument throws ClassCastException.
        return createData((ImpressionDependency) dependency);
    }
}
