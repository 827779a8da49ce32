/*
 * Checks VivoSign against one order parsed from JSON with Gson. The signature must equal a value
 * worked out by hand, and the pay info built from the same order must carry that signature and the
 * order's fields under the key names used by the stub builder's setters.
 */
package util;

import com.google.gson.Gson;
import com.vivo.unionsdk.open.VivoPayInfo;

import org.junit.Test;

import bean.OrderBean;

import static org.junit.Assert.assertEquals;

public class VivoSignTest {

    // extInfo is empty and party is missing: both are left out of the signature.
    private static final OrderBean ORDER = new Gson().fromJson("{\"cpOrderNumber\":\"CP1001\",\"extInfo\":\"\","
            + "\"notifyUrl\":\"https://pay.example/notify\",\"orderAmount\":\"600\",\"productDesc\":\"60钻石\","
            + "\"productName\":\"钻石\",\"roleInfoBean\":{\"balance\":\"10\",\"vip\":\"2\",\"level\":\"35\","
            + "\"roleId\":\"R9\",\"roleName\":\"玩家\",\"serverName\":\"一区\"}}", OrderBean.class);

    // MD5 of "appId=YOUR_VIVO_APP_ID&balance=10&cpOrderNumber=CP1001&level=35&notifyUrl=...&vip=2&"
    // + MD5("YOUR_VIVO_APP_SECRET"), worked out apart from this code.
    private static final String SIGNATURE = "c36962c1afe9afe0a68b8cb47ce1e008";

    @Test
    public void signatureSortsKeysAndLeavesOutEmptyValues() {
        assertEquals(SIGNATURE, VivoSign.getSignature(ORDER));
    }

    @Test
    public void payInfoCarriesOrderSignatureAndUid() {
        // The result is read through the stub VivoPayInfo's public values map, keyed by the names
        // its setters use.
        VivoPayInfo info = VivoSign.createPayInfo("uid-7", ORDER);
        // This is the same value getSignature must give for this order.
        assertEquals(SIGNATURE, info.values.get("vivoSignature"));
        assertEquals("CP1001", info.values.get("cpOrderNo"));
        // roleLevel comes from the nested roleInfoBean's level, 35.
        assertEquals("35", info.values.get("roleLevel"));
        // extUid is the uid argument, not a field of the order.
        assertEquals("uid-7", info.values.get("extUid"));
    }
}
