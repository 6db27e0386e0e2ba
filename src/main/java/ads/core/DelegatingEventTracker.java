/*
 * Wraps another EventTracker and forwards every tracking call to it unchanged, returning the
 * delegate's result where the method has one. Each method first rejects a null argument, then
 * makes exactly one call on eventTracker. The AdEventRepository passed in is kept as a public
 * field alongside the delegate.
 */
package ads.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [EventTracker] that delegates all calls to [eventTracker] and holds an [AdEventRepository]
 */
public final class DelegatingEventTracker implements EventTrackerExtension, EventTracker {

    public final AdEventRepository repository;
    public final EventTracker eventTracker;

    /**
     * Both dependencies are required; a null throws before either field is assigned.
     */
    public DelegatingEventTracker(AdEventRepository repository, EventTracker eventTracker) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    @Override
    public AdEvent enrichEvent(AdEvent enrichEvent) {
        // The "<this>" label names the argument as an extension receiver in the null-check
        // message; the same pattern recurs in the other forwarding methods.
        Intrinsics.checkNotNullParameter(enrichEvent, "<this>");
        return eventTracker.enrichEvent(enrichEvent);
    }


    @Override
    public void reportEvent(String type, String location) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(location, "location");

        // Nothing is returned, so any effect of reporting happens in the delegate.
        eventTracker.reportEvent(type, location);
    }


    @Override
    public AdMetadata processMetadata(AdMetadata enrichParams) {
        Intrinsics.checkNotNullParameter(enrichParams, "<this>");
        return eventTracker.processMetadata(enrichParams);
    }

    @Override
    public AdEvent sendEvent(AdEvent decorateEvent) {
        Intrinsics.checkNotNullParameter(decorateEvent, "<this>");
        // The returned event is whatever the delegate returns; this wrapper adds nothing to it.
        return eventTracker.sendEvent(decorateEvent);
    }

    @Override
    public AdData processData(AdData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return eventTracker.processData(data);
    }

    @Override
    public AdEvent sanitizeEvent(AdEvent normalizeEvent) {
        Intrinsics.checkNotNullParameter(normalizeEvent, "<this>");
        return eventTracker.sanitizeEvent(normalizeEvent);
    }

    @Override
    public void dispatchEvent(AdEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        eventTracker.dispatchEvent(event);
    }
}
