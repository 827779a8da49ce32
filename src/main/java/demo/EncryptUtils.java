/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text through the BASE64 class. The key string's bytes serve both as key
 * material and as the initialization vector, so decryptDES only reverses encryptDES when it is
 * given the same key.
 */
package demo;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密
 */
public class EncryptUtils {

	/**
	 * DES 加密，结果为 Base64 字符串
	 */
	public static String encryptDES(String txt, String key) throws Exception {
		Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
		DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey secretKey = keyFactory.generateSecret(dks);
		// DES in CBC mode needs an 8-byte IV, so a key of any other byte length makes init throw.
		IvParameterSpec iv = new IvParameterSpec(key.getBytes());
		byte[] data = txt.getBytes("UTF-8");
		c.init(Cipher.ENCRYPT_MODE, secretKey, iv);
		byte[] result = c.doFinal(data);
		return new String(BASE64.encode(result));
	}

	/**
	 * DES 解密 Base64 字符串
	 */
	public static String decryptDES(String txt, String key) throws Exception {
		IvParameterSpec iv = new IvParameterSpec(key.getBytes());
		SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
		// BASE64.decode throws an Error when the padding does not match the character count.
		byte[] encrypedPwdBytes = BASE64.decode(txt.toCharArray());// base64解码
		byte[] decryptedPwdBytes = cipher.doFinal(encrypedPwdBytes);// 解密

		return new String(decryptedPwdBytes);
	}
}
