/*
 * Maps one ImpressionDependency to a new ImpressionData by reading nine of its getters in the
 * constructor's argument order; the shared INSTANCE acts as a one-argument Kotlin function, so it
 * can be passed wherever a Function1 is expected.
 */
package ads.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Impression factory for creating impression data
public final class ImpressionDataFactory extends Lambda implements Function1 {
    public static final ImpressionDataFactory INSTANCE = new ImpressionDataFactory();

    public ImpressionDataFactory() {
        super(1);
    }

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
    public Object invoke(Object dependency) {
        // A non-ImpressionDependency argument throws ClassCastException, and a null one passes the
        // cast but fails at the first getter.
        return createData((ImpressionDependency) dependency);
    }
}
