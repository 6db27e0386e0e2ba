package ads.core;

import h5.i_2;

/**
 * a factory for the app component
 */
public final class ComponentFactory implements AppComponentProvider {
    public final v4.f_2 lazyComponent;

    public ComponentFactory(AndroidComponents androidComponent, ApplicationComponent applicationComponent, TrackerComponent trackerComponent) {
        i_2.e(androidComponent, "androidComponent");
        i_2.e(applicationComponent, "applicationComponent");
        i_2.e(trackerComponent, "trackerComponent");
        // Only the provider is created here. The component itself comes from lazyComponent, not
        // from this constructor.
        lazyComponent = v4.g_2.a(new ComponentProvider(androidComponent, applicationComponent, trackerComponent));
    }

    @Override
    public AppComponent getComponent() {
        // The cast assumes the provider's value is an AppComponent; ComponentProvider.c returns
        // AppComponentImpl.
        return (AppComponent) lazyComponent.getValue();
    }
}
