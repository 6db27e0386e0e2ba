package ads.core;

import org.json.JSONObject;

/**
 * Serializes a [CarrierInfo] to a [JSONObject]
 */
public class CarrierInfoSerializer {

    /**
     * Convert a nullable [CarrierInfo] to [JSONObject]
     */
    public JSONObject toJson(CarrierInfo carrierInfo) {
        // A null CarrierInfo yields an empty JSONObject, never null, so callers can always add to
        // the result.
        if (carrierInfo == null) {
            return new JSONObject();
        }
        // Keys are hyphenated and must stay stable, since whatever reads this JSON matches on
        // these exact strings.
        return JsonUtils.build(
                JsonUtils.field("carrier-name", carrierInfo.getCarrierName()           /* carrier name */),
                JsonUtils.field("mobile-country-code", carrierInfo.getMobileCountryCode()    /* mobile country code */),
                JsonUtils.field("mobile-network-code", carrierInfo.getMobileNetworkCode()    /* mobile network code */),
                JsonUtils.field("iso-country-code", carrierInfo.getIsoCountryCode()       /* iso country code */),
                JsonUtils.field("phone-type", carrierInfo.getPhoneType()             /* phone type */)
        );
    }


}
