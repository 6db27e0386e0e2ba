package ads.core;

import g5.l_2;
import h5.j_2;

// Impression factory for creating impression state
public final class ImpressionStateFactory extends j_2 implements l_2 {
    /**
     * Keeps no state, so one shared instance is reused.
     */
    public static final ImpressionStateFactory INSTANCE = new ImpressionStateFactory();

    public ImpressionStateFactory() {
        super(1);
    }

    public final ImpressionState createState(ImpressionDependency dependency) {
        return new ImpressionState(
            dependency.getAppRequest(),
            dependency.getAdUnit(),
            dependency.getRendererCallback(),
            dependency.getEventTracker());
    }

    @Override
    public Object b(Object dependency) {
        // Wrong argument types throw ClassCastException here.
        return createState((ImpressionDependency) dependency);
    }
}
