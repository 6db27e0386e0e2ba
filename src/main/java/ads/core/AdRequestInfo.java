/*
 * Gathers everything one ad request needs into a single object that does not change after it is
 * built. The caller's config, timing, ad data, state, callbacks, settings, mediation and device
 * objects are stored as given. Device, OS, locale, SDK and session details are read once in the
 * constructor from Build, Locale, DeviceInfo and SessionTokenProvider. The constructor also calls
 * buildExtras, and through it the overridable buildExtrasWith, so a subclass override runs before
 * the subclass's own fields are set.
 */
package ads.core;

import android.os.Build;

import java.util.Locale;

import org.json.JSONObject;

import session.SessionTokenProvider;

public class AdRequestInfo {
    public final SessionConfig configuration;
    public final TimingConfig timing;
    public final AdData adData;
    public final AdStateHolder adState;
    public final AdCallbacks callbacks;
    public final AdSettings adSettings;

    public final String appId;
    public final String appName;

    public final MediationInfo mediationInfo;
    public final DeviceInfo deviceInfo;

    public final String deviceModel;
    public final String manufacturer;
    public final String manufacturerModel;
    public final String deviceId;
    public final String osVersion;
    public final String country;
    public final String language;
    public final String sdkVersion;
    public final String userAgent;
    public final String bundleId;
    public final String adId;
    public final JSONObject extras;
    public final String sessionToken;
    public final Integer timeoutMs;

    /**
     * deviceInfo and timingConfig are dereferenced below, so passing null for either throws
     * NullPointerException during construction.
     */
    public AdRequestInfo(
            final String appId,
            final String appName,
            final SessionConfig sessionConfig,
            final TimingConfig timingConfig,
            final AdData adData,
            final AdStateHolder adStateHolder,
            final AdCallbacks callbacks,
            final AdSettings adSettings,
            final MediationInfo mediationInfo,
            final DeviceInfo deviceInfo,
            final AdapterInfo adapterInfo) {

        this.configuration = sessionConfig;
        this.timing = timingConfig;
        this.adData = adData;
        this.adState = adStateHolder;
        this.callbacks = callbacks;
        this.adSettings = adSettings;
        this.appId = appId;
        this.appName = appName;
        this.mediationInfo = mediationInfo;
        this.deviceInfo = deviceInfo;
        String sdkString = Build.PRODUCT;
        // Build.PRODUCT of "sdk" or "google_sdk", or a manufacturer name containing "Genymotion",
        // reports "Android Simulator". Any other device reports Build.MODEL, for example PRODUCT
        // "sdk" gives "Android Simulator" whatever MODEL holds.
        this.deviceModel = "sdk".equals(sdkString) || "google_sdk".equals(sdkString)
                        || (Build.MANUFACTURER != null && Build.MANUFACTURER.contains("Genymotion"))
                ? "Android Simulator"
                : Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        this.manufacturer = manufacturer != null ? manufacturer : "unknown";
        // There is no null fallback here, so string concatenation turns a null MANUFACTURER into
        // the text "null" inside this value.
        this.manufacturerModel = Build.MANUFACTURER + " " + Build.MODEL;
        this.deviceId = deviceInfo.getDeviceId();
        this.osVersion = "Android " + Build.VERSION.RELEASE;
        // Country and language are taken from the default locale at construction time, so an en_US
        // device gives "US" and "en". Later locale changes are not reflected.
        this.country = Locale.getDefault().getCountry();
        this.language = Locale.getDefault().getLanguage();
        this.sdkVersion = "9.6.1";
        this.userAgent = deviceInfo.getUserAgent();
        this.bundleId = deviceInfo.getBundleId();
        this.adId = getAdId(adData);
        this.extras = buildExtras(adData);
        this.sessionToken = SessionTokenProvider.getToken();
        this.timeoutMs = timingConfig.getTimeout();
    }

    public MediationInfo getMediationInfo() {
        return this.mediationInfo;
    }

    public final JSONObject buildExtras(AdData data) {
        // When data is null, extras becomes an empty JSONObject and ExtraBuilder is never created.
        return (data != null) ? buildExtrasWith(data, new ExtraBuilder()) : new JSONObject();
    }

    public JSONObject buildExtrasWith(AdData data, ExtraBuilder builder) {
        return (builder != null) ? builder.toJson(data) : new JSONObject();
    }

    public final String getAdId(AdData adData) {
        // A null adData gives an empty id rather than null.
        return (adData != null) ? adData.getId() : "";
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public SessionConfig getConfiguration() {
        return this.configuration;
    }

    public AdapterInfo getExtraInfo() {
        return null;
    }

    public Integer getDeviceCode() {
        return this.deviceInfo.getDeviceCode();
    }

    public AdSettings getAdSettings() {
        return this.adSettings;
    }

    public TimingConfig getTiming() {
        return this.timing;
    }

    public AdStateHolder getAdState() {
        return this.adState;
    }

    public int getStateCode() {
        // Returns -1 when no state holder was supplied, so callers get a code even without state.
        return (this.adState != null) ? this.adState.getState() : -1;
    }

    public AdCallbacks getCallbacks() {
        return this.callbacks;
    }
}
