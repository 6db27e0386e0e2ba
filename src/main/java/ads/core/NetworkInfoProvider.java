/*
 * Answers network questions for a stored Context by delegating each call to NetworkUtils, with
 * nothing cached between calls. getConnectionType reduces the checks to one ConnectionType and
 * logs the result at debug level.
 */
package ads.core;

import android.content.Context;

import app.logging.TaggedLogger;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfoProvider {
    public final Context context;

    public NetworkInfoProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final int getNetworkType() {
        return NetworkUtils.getNetworkType(this.context);
    }

    public final String getNetworkName() {
        return NetworkUtils.getNetworkDetails(this.context).getName();
    }

    public final ConnectionType getConnectionType() {
        ConnectionType connectionType;

        // The order of checks matters. Disconnected is tested first, then wifi before mobile, so a
        // connection where both report true counts as wifi. A connection that is neither becomes
        // UNKNOWN.
        if (!NetworkUtils.isConnected(context)) {
            connectionType = ConnectionType.CONNECTION_ERROR;
        } else if (NetworkUtils.isWifi(context)) {
            connectionType = ConnectionType.CONNECTION_WIFI;
        } else if (NetworkUtils.isMobile(context)) {
            connectionType = ConnectionType.CONNECTION_MOBILE;
        } else {
            connectionType = ConnectionType.CONNECTION_UNKNOWN;
        }

        String tag = NetworkInfoProviderTag.getTag();
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");

        new TaggedLogger(tag).debug("NETWORK TYPE: " + connectionType);

        return connectionType;
    }

    /**
     * Goes through getConnectionType, so every call repeats the connectivity queries and writes a
     * debug log line.
     */
    public final boolean isMobileConnection() {
        return (getConnectionType() == ConnectionType.CONNECTION_MOBILE);
    }

    public final boolean isConnected() {
        return NetworkUtils.isConnected(this.context);
    }

    public final NetworkDetails getNetworkInfo() {
        return NetworkUtils.getNetworkDetails(this.context);
    }
}
