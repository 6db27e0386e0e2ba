/*
 * Checks the carrier serializer's fixed keys and the JsonUtils helpers that build objects from
 * fields and walk nested objects by key.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonTest {

    @Test
    public void serializesACarrierUnderItsStableKeys() {
        JSONObject json = new CarrierInfoSerializer().toJson(new CarrierInfo("Acme", "310", "260", "us", 1));
        assertEquals("{\"carrier-name\":\"Acme\",\"mobile-country-code\":\"310\",\"mobile-network-code\":\"260\","
            + "\"iso-country-code\":\"us\",\"phone-type\":1}", json.toString());
        // A null carrier serializes to an empty object rather than failing.
        assertEquals(0, new CarrierInfoSerializer().toJson(null).length());
    }

    @Test
    public void buildSkipsAFailedPutAndOptPathWalksNestedObjects() throws Exception {
        // JSONObject refuses NaN, so build drops that field and keeps the others in order.
        JSONObject json = JsonUtils.build(JsonUtils.field("a", 1), JsonUtils.field("bad", Double.NaN), JsonUtils.field("b", "two"));
        assertEquals("{\"a\":1,\"b\":\"two\"}", json.toString());

        JSONObject nested = new JSONObject("{\"x\":{\"y\":{\"z\":1}},\"n\":5}");
        assertEquals(1, JsonUtils.optPath(nested, "x", "y").getInt("z"));
        // With no keys optPath returns the root; it gives null when a step meets a non-object
        // value, as with the number under n, or a missing key.
        assertSame(nested, JsonUtils.optPath(nested));
        assertNull(JsonUtils.optPath(nested, "n", "y"));
        assertNull(JsonUtils.optPath(nested, "missing", "x"));
    }
}
