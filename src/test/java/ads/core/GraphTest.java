/*
 * Checks the wiring of the ad dependency graph: each component and locator value is built once and
 * reused, and every part receives the exact objects from the components it was built from. The
 * fields build one shared set of Android, application and tracker components per test instance.
 * locator() makes a fresh AdServiceLocator over them, so assertSame can compare a locator value
 * with its source. The last test follows labelled strings through the view creator to show which
 * mapper receives each dependency.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AndroidComponents android = new DefaultAndroidComponents(context);
    private final ApplicationComponent app = new DefaultApplicationComponent(android);
    private final TrackerComponent trackers = new DefaultTrackerComponent();
    private final AdComponents components = new AdComponents(android, app);
    private final AdType interstitial = new AdType("interstitial");

    /**
     * Builds a new locator on each call, so its lazily created values are separate per call while
     * the components under it are shared.
     */
    private AdServiceLocator locator() {
        return new AdServiceLocator(android, app, interstitial, new DefaultRenderComponent(), components, null,
            new ImpressionViewFactory(), trackers);
    }

    @Test
    public void adComponentsBuildEachPartOnceFromTheGivenComponents() {
        // Repeated getConfig calls return one instance, and that config carries the context, HTTP
        // client and session reference of the given components.
        assertSame(components.getConfig(), components.getConfig());
        assertSame(context, components.getConfig().context);
        assertSame(android.getHttpClient(), components.getConfig().httpClient);
        assertSame(app.getSessionReference(), components.getConfig().sessionReference);
        // The asset cache is built over that same config and factory rather than its own copies.
        assertSame(components.getConfig(), components.getAssetCache().config);
        assertSame(components.getFactory(), components.getAssetCache().factory);
        // A null application component fails at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdComponents(android, null));
    }

    @Test
    public void componentFactoryBuildsOneAppComponentFromTheGivenComponents() {
        ComponentFactory factory = new ComponentFactory(android, app, trackers);
        AppComponentImpl component = (AppComponentImpl) factory.getComponent();
        // getComponent returns one cached component, while ComponentProvider.invoke builds a
        // separate one from the same inputs.
        assertSame(component, factory.getComponent());
        assertSame(context, component.contextHolder.context);
        assertSame(app.getConfig(), component.config);
        assertSame(trackers.getTracker(), component.tracker);
        assertNotSame(component, new ComponentProvider(android, app, trackers).invoke());
    }

    @Test
    public void locatorHandsOutEachLazyValueOnceWiredFromItsComponents() {
        AdServiceLocator locator = locator();
        // Lazy values are created on first access and then returned again, so the banner state and
        // event tracker stay identical across calls.
        assertSame(locator.getBannerState(), locator.getBannerState());
        assertSame(locator.getTimeSource(), locator.getBannerState().timeSource);
        assertSame(locator.getEventTracker(), locator.getEventTracker());
        assertSame(interstitial, locator.getEventTracker().adType);
        assertSame(components.getAssetCache(), locator.getAssetCache());
        // The event logger reads its configuration through the same provider that the locator
        // hands out.
        assertSame(locator.getEventLogger().configProvider, locator.getConfigProvider());

        AssetLoaderImpl loader = (AssetLoaderImpl) locator.getAssetLoader();
        assertSame(app.getSessionTracker(), loader.sessionTracker);
        assertSame(android.getDefaultPreferences(), loader.preferences);
        RequestBuilderImpl builder = (RequestBuilderImpl) locator.getRequestBuilder();
        // The request builder is built over the locator's own asset loader and URL builder, and
        // the URL builder uses the Android components' tracker store.
        assertSame(loader, builder.assetLoader);
        assertSame(locator.getUrlBuilder(), builder.urlBuilder);
        assertSame(android.getTrackerStore(), locator.getUrlBuilder().trackerStore);

        SessionManager2 renderer = locator.getRenderer();
        // The renderer takes its asset loader from the application component, not the locator's
        // loader checked above.
        assertSame(app.getAssetLoader(), renderer.assetLoader);
        assertSame(locator.getBannerState(), renderer.bannerState);
        assertSame(locator.getViewSettings(), renderer.viewSettings);
        assertSame(locator.getImpressionTracker(), locator.getDisplayManager().impressionTracker);
        assertSame(android.getCacheManager(), locator.getDisplayManager().cacheManager);

        AdConfigBuilder config = locator.buildConfig();
        // buildConfig makes a new builder on each call, though every builder shares the locator's
        // single ad manager.
        assertNotSame(config, locator.buildConfig());
        assertSame(locator.getAdManager(), config.adManager);
        BannerRequest banner = locator.buildBannerRequest();
        assertSame(renderer, banner.sessionManager);
        assertSame(trackers.getTracker(), banner.tracker);
    }

    @Test
    public void viewCreatorBuildsAViewThroughTheFourMappers() {
        ImpressionDependency dependency = new ImpressionDependency("request", "downloader", "unit", trackers.getTracker(),
            interstitial, context, "protocol", "counter", "mediation", "opener", "clicks", "resolver", "intents", "poster",
            "session", "callback", "template");
        FrameLayout group = new FrameLayout(context);
        // Each string fed to ImpressionDependency names its slot, so the joined results show which
        // mapper received which value; "session" reaches both info and viewHolder, and "unit"
        // reaches both data and state.
        ImpressionView view = (ImpressionView) new ImpressionViewFactory().getViewCreator().invoke(dependency, group);
        assertSame(dependency, view.dependency);
        assertEquals("request opener clicks resolver intents poster session counter",
            String.join(" ", (String) view.info.appRequest, (String) view.info.urlOpener, (String) view.info.clickTracker,
                (String) view.info.urlResolver, (String) view.info.intentResolver, (String) view.info.uiPoster,
                (String) view.info.measurementSession, (String) view.info.impressionCounter));
        assertEquals("downloader unit protocol mediation", String.join(" ", (String) view.data.downloader,
            (String) view.data.adUnit, (String) view.data.viewProtocol, (String) view.data.mediation));
        assertSame(context, view.data.context);
        assertEquals("unit callback", view.state.adUnit + " " + view.state.rendererCallback);
        assertSame(group, view.viewHolder.viewGroup);
        assertEquals("template session", view.viewHolder.templateProxy + " " + view.viewHolder.measurementSession);
        assertSame(interstitial, view.viewHolder.adType);
    }
}
