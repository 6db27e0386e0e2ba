/*
 * Maps one ImpressionDependency to a new ImpressionInfo from nine of its getters, covering URL
 * opening, click tracking, URL and intent resolving, UI posting and measurement; the shared
 * INSTANCE serves as a one-argument Kotlin function.
 */
package ads.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Impression factory for creating impression info
public final class ImpressionInfoFactory extends Lambda implements Function1 {
    public static final ImpressionInfoFactory INSTANCE = new ImpressionInfoFactory();

    public ImpressionInfoFactory() {
        super(1);
    }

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
    public Object invoke(Object dependency) {
        // A wrong argument type throws ClassCastException, and null fails at the first getter.
        return createInfo((ImpressionDependency) dependency);
    }
}
