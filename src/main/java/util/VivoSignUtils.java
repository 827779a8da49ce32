/*
 * Builds a request signature returned as 32 lowercase hex characters. For example, {b=2, a=1,
 * c=""} with secret s gives md5("a=1&b=2&" + md5(s)).
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * vivo 支付签名：非空参数按 key 排序拼接，再拼上密钥的 MD5，整体取 MD5
 */
public class VivoSignUtils {

    public static String getVivoSign(Map<String, String> params, String appSecret) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural String order, so the result does not depend on the
        // caller's map order. A null key makes it throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Null and empty values are dropped together with their key, so they never reach the
            // signature.
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The secret's digest is appended after an '&' even when no parameter survives. In that
        // case the signed text is "&" followed by 32 hex characters.
        sb.append('&').append(md5(appSecret));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // For a Byte argument, %02x prints the unsigned value, so -1 becomes ff and every
                // byte gives exactly two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
