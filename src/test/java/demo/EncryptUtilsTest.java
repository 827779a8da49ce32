/*
 * Checks the DES helper with a round trip on mixed Chinese and ASCII text, and checks the BASE64
 * helper against java.util.Base64 in both directions.
 */
package demo;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class EncryptUtilsTest {

    @Test
    public void desEncryptThenDecryptGivesTheText() throws Exception {
        // The key is 8 ASCII characters, which is 8 bytes. The ciphertext must differ from the
        // text and must decrypt back to it exactly.
        String secret = EncryptUtils.encryptDES("你好，世界 level 3", "k3y-8byt");
        assertNotEquals("你好，世界 level 3", secret);
        assertEquals("你好，世界 level 3", EncryptUtils.decryptDES(secret, "k3y-8byt"));
    }

    @Test
    public void base64MatchesTheStandardForEveryTail() {
        // Lengths 3, 4 and 5 leave 0, 1 and 2 bytes after the last full 3-byte group, so output
        // without padding, with "==" and with "=" is each compared.
        for (String text : new String[]{"abc", "abcd", "abcde"}) {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            String expected = Base64.getEncoder().encodeToString(data);
            assertEquals(expected, new String(BASE64.encode(data)));
            assertArrayEquals(data, BASE64.decode(expected.toCharArray()));
        }
    }
}
