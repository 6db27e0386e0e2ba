/*
 * Builds ad events with ERROR severity and HIGH priority that carry an error name and message,
 * with ad type, location and configuration optional. createError and Factory.create supply only
 * name and message. They go through the mask constructor, which fills in empty strings and a null
 * configuration for the rest.
 */
package ads.core;

import config.AdConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FailureEvent extends AdEvent {
    public static final Factory FACTORY = new Factory(null);

    public FailureEvent(AdErrorName name, String message, String adType, String location, AdConfig configuration) {
        // Severity ERROR and Priority HIGH are fixed for every failure event. The other constant
        // arguments go to AdEvent unchanged.
        super(
                name,
                message,
                adType,
                location,
                configuration,
                AdEvent.Severity.ERROR,
                null,
                false,
                false,
                0L,
                0.0f,
                AdEvent.Priority.HIGH,
                1984,
                null
        );

        // These checks run only after super has returned, so AdEvent already receives a null
        // argument before the exception is thrown.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(location, "location");
    }

    // Default-argument constructor: bits of the mask select which arguments fall back to their defaults
    public FailureEvent(AdErrorName name, String message, String adType, String location, AdConfig configuration,
                        int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 0x10 are tested, so name and message always come straight from the
        // arguments.
        this(
                name,
                message,
                (mask & 4) != 0 ? "" : adType,
                (mask & 8) != 0 ? "" : location,
                (mask & 0x10) != 0 ? null : configuration
        );
    }

    public static final FailureEvent createError(AdErrorName name, String message) {
        return FACTORY.create(name, message);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final FailureEvent create(AdErrorName name, String message) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(message, "message");

            // Mask 28 is 4|8|0x10, so adType and location become "" and configuration becomes
            // null. The nulls passed here therefore never reach the non-null checks.
            return new FailureEvent(name, message, null, null, null, 28, null);
        }
    }
}
