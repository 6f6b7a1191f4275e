/*
 * Converts strings to and from AES ciphertext carried as hex text. encrypt turns the message bytes
 * into ciphertext and then into lowercase hex; decrypt parses the hex back to bytes and deciphers
 * them. Both build the key straight from the UTF-8 bytes of app_key and take the cipher
 * transformation from the caller, so a pair of calls must use the same key and transformation.
 */
package norsaria.driver.mobileapp.tsutility;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private static String toHexString(byte[] bytes) {
        StringBuffer hexString = new StringBuffer(bytes.length * 2);

        // Each byte becomes two digits; values below 16 get a leading zero, so 0x0A gives "0a"
        // rather than "a".
        for(int i = 0; i < bytes.length;++i) {
            if((255 & bytes[i]) < 16) {
                hexString.append("0");
            }
            hexString.append(Long.toString((long)(255 & bytes[i]), 16));
        }

        return hexString.toString();
    }

    private static int hexDigitValue(char c) {
        if(c >= '0' && c <= '9') {
            return c - 48;
        } else if(c >= 'A' && c <= 'F') {
            return c - 55;
        } else if(c >= 'a' && c <= 'f') {
            return c - 87;
        } else {
            throw new IllegalArgumentException("invalid hex digit \'" + c + "\'");
        }
    }

    private static byte[] fromHexString(String hexString) {
        int length = hexString.length();
        // An odd-length input yields its first digit as a byte on its own, so "abc" becomes 0x0a
        // then 0xbc.
        byte[] buffer = new byte[(length + 1) / 2];
        boolean evenCase =length % 2 == 0;
        int startPos = 0;
        int outPos=0;
        if(!evenCase) {
            buffer[outPos++] = (byte) hexDigitValue(hexString.charAt(startPos++));
        }

        while(startPos < length) {
            buffer[outPos++] = (byte)(hexDigitValue(hexString.charAt(startPos++)) << 4 | hexDigitValue(hexString.charAt(startPos++)));
        }

        return buffer;
    }

    public static String decrypt(String trans_form, String e_msg, String app_key) throws Exception{
        if("".equals(e_msg)){
            return "";
        }

        String algorithm = "AES";
        KeyGenerator keygen = KeyGenerator.getInstance(algorithm);
        keygen.init(128);
        // AES accepts only 16, 24 or 32 key bytes, so a key of any other length makes cipher.init
        // throw.
        byte[] keySpec = app_key.getBytes("UTF-8");
        SecretKey key = new SecretKeySpec(keySpec, algorithm);
        Cipher cipher = Cipher.getInstance(trans_form);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] t = fromHexString(e_msg);
        byte[] text = cipher.doFinal(t);
        return new String(text);

    }

    public static String encrypt(String trans_form, String n_msg, String app_key) throws Exception {
        if("".equals(n_msg)){
            return "";
        }

        String algorithm = "AES";
        KeyGenerator keygen = KeyGenerator.getInstance(algorithm);
        keygen.init(128);
        byte[] keySpec = app_key.getBytes("UTF-8");
        SecretKey key = new SecretKeySpec(keySpec, algorithm);
        Cipher cipher = Cipher.getInstance(trans_form);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Encoding here and decoding in decrypt both use the platform default charset.
        byte[] s = n_msg.getBytes();
        byte[] text = cipher.doFinal(s);
        return toHexString(text);

    }
}
