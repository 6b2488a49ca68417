/*
 * Encrypts and decrypts strings with DES, using a key built from the UTF-8 bytes of a seed string
 * and carrying the ciphertext as Base64 text. Both methods return null for a null argument or for
 * any failure, so a caller cannot tell bad input from a wrong seed.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {

    /**
     * One field serves both Base64 steps, so output from encrypt is read with the same flags in
     * decrypt.
     */
    private static int base64Flags;



    public static String decrypt(String seed, String encrypted) {

        if (encrypted == null || seed == null) {
            return null;
        }

        try {
            byte[] rawKey = Base64.decode(encrypted, base64Flags);

            // DESKeySpec uses the first 8 bytes of the seed and throws for a shorter seed, which
            // ends in a null result.
            DESKeySpec keySpec = new DESKeySpec(seed.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            Cipher dcipher = Cipher.getInstance("DES");
            dcipher.init(Cipher.DECRYPT_MODE, key);

            byte[] clearText = dcipher.doFinal(rawKey);
            return new String(clearText);
        } catch (Exception e) {
            return null;
        }
    }



    public static String encrypt(String seed, String cleartext) {
        if (cleartext == null || seed == null) {
            return null;
        }

        try {
            DESKeySpec keySpec = new DESKeySpec(seed.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            byte[] cleartextUTF8 = cleartext.getBytes("UTF8");

            Cipher cipher = Cipher.getInstance("DES"); // cipher is not thread safe
            cipher.init(Cipher.ENCRYPT_MODE, key);
            String encrypedPwd = Base64.encodeToString(cipher.doFinal(cleartextUTF8), base64Flags);

            return encrypedPwd;
        } catch (Exception e) {
            return null;
        }
    }

}
