/*
 * Reads the stored IAB TCF consent string from the given SharedPreferences. It returns null when
 * "IABTCF_TCString" has never been written.
 */
package ads.core;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentPreferences {
    public final SharedPreferences preferences;

    public ConsentPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "defaultSharedPreferences");

        this.preferences = sharedPreferences;
    }

    public final String getConsentString() {
        return preferences.getString("IABTCF_TCString", null);
    }
}
