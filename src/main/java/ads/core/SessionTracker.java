/*
 * Tracks one session at a time and persists a running session count in SharedPreferences.
 * startSession hashes a random UUID into the id, records the start time, zeroes three per-type
 * event counters and increments the saved count. countEvent and getEventCount route an EventType
 * to one counter, and createReport bundles everything into an AdStateHolder. Before startSession
 * runs, sessionId is null and elapsed time is measured from the epoch, since startTime is still 0.
 */
package ads.core;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class SessionTracker {
    public String sessionId;
    public long startTime;
    public int sessionCount;
    public int typeBCount;
    public int typeCCount;
    public int typeACount;
    public final SharedPreferences prefs;

    public SessionTracker(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        // Only the count is restored; the id, start time and counters are not.
        this.sessionCount = this.loadSessionCount();
    }

    public final void startSession() throws NoSuchAlgorithmException {
        this.sessionId = this.generateSessionId();
        this.startTime = System.currentTimeMillis();
        this.typeBCount = 0;
        this.typeCCount = 0;
        this.typeACount = 0;
        ++this.sessionCount;
        // Writing right after the increment lets the count survive a restart; apply saves
        // asynchronously.
        this.saveSessionCount();
    }

    public final void countEvent(EventType type) {
        // A type matching none of the three, including null, changes no counter.
        if (Intrinsics.areEqual(type, EventType.TypeB.value)) {
            ++this.typeBCount;
        } else if (Intrinsics.areEqual(type, EventType.TypeC.value)) {
            ++this.typeCCount;
        } else if (Intrinsics.areEqual(type, EventType.TypeA.value)) {
            ++this.typeACount;
        }
    }

    public final int getEventCount(EventType eventType) {
        if (Intrinsics.areEqual(eventType, EventType.TypeB.value)) {
            return this.typeBCount;
        } else if (Intrinsics.areEqual(eventType, EventType.TypeC.value)) {
            return this.typeCCount;
        } else {
            // Unmatched types report 0 instead of failing.
            return Intrinsics.areEqual(eventType, EventType.TypeA.value) ? this.typeACount : 0;
        }
    }

    public final String generateSessionId() throws NoSuchAlgorithmException {
        UUID uid = UUID.randomUUID();
        // Hashing.hash may throw NoSuchAlgorithmException, which is why startSession declares it
        // too.
        return Hashing.hash(uid.toString());
    }

    public final int getSessionCount() {
        return this.sessionCount;
    }

    public final long getElapsedTime() {
        return System.currentTimeMillis() - this.startTime;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int loadSessionCount() {
        return this.prefs.getInt("session_key", 0);
    }

    public final void saveSessionCount() {
        SharedPreferences.Editor editor = this.prefs.edit();
        // If the editor or the chained editor is null, the new count stays only in memory.
        if (editor != null) {
            SharedPreferences.Editor updated = editor.putInt("session_key", this.sessionCount);
            if (updated != null) {
                updated.apply();
            }
        }
    }

    public final AdStateHolder createReport() {
        // Counters are passed in TypeA, TypeC, TypeB order; since all three are int, reordering
        // them would silently swap values in the report.
        return new AdStateHolder(
            this.sessionId,
            this.getElapsedTime(),
            this.sessionCount,
            this.getEventCount(EventType.TypeA.value),
            this.getEventCount(EventType.TypeC.value),
            this.getEventCount(EventType.TypeB.value)
        );
    }
}
