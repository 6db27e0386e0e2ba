package ads.core;

import h5.i_2;

/**
 * An [EventTracker] that delegates all calls to [eventTracker] and holds an [AdEventRepository]
 */
public final class DelegatingEventTracker implements EventTrackerExtension, EventTracker {

    /**
     * Kept alongside the delegate and exposed as a public field. None of the overrides below read
     * it.
     */
    public final AdEventRepository repository;
    public final EventTracker eventTracker;

    /**
     * Both collaborators are required and are fixed for the life of the tracker.
     */
    public DelegatingEventTracker(AdEventRepository repository, EventTracker eventTracker) {
        i_2.e(repository, "repository");
        i_2.e(eventTracker, "eventTracker");
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    /**
     * Every override forwards to eventTracker and returns its result unchanged. Enrichment
     * behaviour therefore lives entirely in the delegate.
     */
    @Override
    public AdEvent enrichEvent(AdEvent enrichEvent) {
        i_2.e(enrichEvent, "<this>");
        return eventTracker.enrichEvent(enrichEvent);
    }


    @Override
    public void recordEvent(String type, String location) {
        i_2.e(type, "type");
        i_2.e(location, "location");

        eventTracker.recordEvent(type, location);
    }


    @Override
    public AdMetadata enrichParams(AdMetadata enrichParams) {
        i_2.e(enrichParams, "<this>");
        return eventTracker.enrichParams(enrichParams);
    }

    @Override
    public AdEvent decorateEvent(AdEvent decorateEvent) {
        i_2.e(decorateEvent, "<this>");
        return eventTracker.decorateEvent(decorateEvent);
    }

    @Override
    public AdData enrichData(AdData data) {
        i_2.e(data, "<this>");
        return eventTracker.enrichData(data);
    }

    @Override
    public AdEvent normalizeEvent(AdEvent normalizeEvent) {
        i_2.e(normalizeEvent, "<this>");
        return eventTracker.normalizeEvent(normalizeEvent);
    }

    @Override
    public void trackEvent(AdEvent event) {
        i_2.e(event, "event");

        eventTracker.trackEvent(event);
    }
}
