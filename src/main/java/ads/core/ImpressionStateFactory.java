/*
 * Maps one ImpressionDependency to a new ImpressionState from four of its getters, including the
 * renderer callback; the shared INSTANCE serves as a one-argument Kotlin function.
 */
package ads.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Impression factory for creating impression state
public final class ImpressionStateFactory extends Lambda implements Function1 {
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
    public Object invoke(Object dependency) {
        // Casts without checking, so a wrong argument type throws ClassCastException.
        return createState((ImpressionDependency) dependency);
    }
}
