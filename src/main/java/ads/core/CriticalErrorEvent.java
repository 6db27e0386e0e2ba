/*
 * Models an ad event that always has CRITICAL severity and HIGH priority, built from an error name
 * and message plus optional ad type, location, config and metadata. Callers normally use
 * fromMessage or fromAdType, which forward to the shared Factory. The factory passes a bitmask to
 * the defaults constructor, which fills the skipped arguments before the main constructor hands
 * them, with the fixed severity and priority, to AdEvent.
 */
package ads.core;

import config.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An event relating to a critical error with the SDK.
 *
 * Use the factory methods to create instances:
 * e.g. [CriticalErrorEvent.fromMessage(name, "Message")]
 */
public final class CriticalErrorEvent extends AdEvent {
    /**
     * Single shared factory used by both static helpers.
     */
    public static final CriticalErrorEvent.Factory factory = new CriticalErrorEvent.Factory(null);

    public CriticalErrorEvent(AdErrorName name, String message, String adType, String location, AdConfig adConfig, AdMetadata trackAd) {
        super(name, message, adType, location, adConfig, AdEvent.Severity.CRITICAL, trackAd, false, false, 0L, 0.0F, AdEvent.Priority.HIGH, 1920, null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(trackAd, "trackAd");
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CriticalErrorEvent(AdErrorName name, String message, String adType, String location, AdConfig adConfig, AdMetadata trackAd, int mask, DefaultConstructorMarker marker) {
        this(name, message, (mask & 4) != 0 ? "" : adType, (mask & 8) != 0 ? "" : location, (mask & 0x10) != 0 ? null : adConfig,
                (mask & 0x20) != 0 ? new AdMetadata(null, null, null, null, null, null, null, null, 255, null) : trackAd);
    }

    public static final class Factory {
        /**
         * Marker-only overload that simply delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         *
         * @param name the error type from [AdErrorName]
         * @param message the error message (as specific as possible)
         * @return the created event
         */
        public final CriticalErrorEvent create(AdErrorName name, String message) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(message, "message");
            // 60 is 0x4 | 0x8 | 0x10 | 0x20, so adType and location become empty strings, adConfig
            // becomes null and trackAd becomes a fresh default AdMetadata.
            return new CriticalErrorEvent(name, message, null, null, null, null, 60, null);
        }


        public final CriticalErrorEvent createWithAdType(AdErrorName name, String message, String adType, String location) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(adType, "adType");
            Intrinsics.checkNotNullParameter(location, "location");
            // 48 is 0x10 | 0x20: the given adType and location are kept, while adConfig becomes
            // null and trackAd a fresh default AdMetadata.
            return new CriticalErrorEvent(name, message, adType, location, null, null, 48, null);
        }

        public Factory() {}
    }

    /**
     * Static shortcut to factory.createWithAdType; all four arguments must be non-null or the
     * factory throws.
     */
    public static final CriticalErrorEvent fromAdType(AdErrorName name, String message, String adType, String location) {
        return factory.createWithAdType(name, message, adType, location);
    }

    public static final CriticalErrorEvent fromMessage(AdErrorName name, String message) {
        return factory.create(name, message);
    }

}
