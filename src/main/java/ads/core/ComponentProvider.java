/*
 * Kotlin zero-argument function that assembles an AppComponentImpl from the held components each
 * time it is invoked; ComponentFactory runs it once through its Lazy.
 */
package ads.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda implements Function0 {
    public final AndroidComponents androidComponents;
    public final ApplicationComponent applicationComponent;
    public final TrackerComponent trackerComponent;

    public ComponentProvider(AndroidComponents androidComponents, ApplicationComponent applicationComponent, TrackerComponent trackerComponent) {
        // Arity 0 matches Function0.
        super(0);
        this.androidComponents = androidComponents;
        this.applicationComponent = applicationComponent;
        this.trackerComponent = trackerComponent;
    }

    @Override
    public final AppComponentImpl invoke() {
        // Context, config and tracker are read at call time rather than at construction, and every
        // invoke builds a new component.
        return new AppComponentImpl(new ContextHolder(androidComponents.getContext()), applicationComponent.getConfig(), trackerComponent.getTracker());
    }
}
