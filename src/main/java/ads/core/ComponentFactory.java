/*
 * Builds the AppComponent once, on first request, from the Android, application and tracker
 * components. The constructor only wraps them in a ComponentProvider inside a Kotlin Lazy, so
 * nothing is created until getComponent runs; later calls return that same instance.
 */
package ads.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * a factory for the app component
 */
public final class ComponentFactory implements AppComponentProvider {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * component.
     */
    public final Lazy lazyComponent;

    public ComponentFactory(AndroidComponents androidComponent, ApplicationComponent applicationComponent, TrackerComponent trackerComponent) {
        Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
        Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
        Intrinsics.checkNotNullParameter(trackerComponent, "trackerComponent");
        lazyComponent = LazyKt.lazy(new ComponentProvider(androidComponent, applicationComponent, trackerComponent));
    }

    @Override
    public AppComponent getComponent() {
        // The cast assumes the provider's value is an AppComponent; ComponentProvider.invoke returns
        // AppComponentImpl.
        return (AppComponent) lazyComponent.getValue();
    }
}
