package COM.ibm.storage.adsm.shared.comgui;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the applet's login password: AES in CBC mode with PKCS5 padding, the first 16
 * bytes of the data being the initialisation vector.
 */
public class AESCrypt
{
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static boolean providerLoaded = false;

    /** Readies the cipher; a missing provider is reported on standard output. */
    public static void loadProvider()
    {
        try
        {
            Cipher.getInstance(TRANSFORMATION);
            providerLoaded = true;
        }
        catch (GeneralSecurityException e)
        {
            System.out.println("AESCrypt.loadProvider(): " + e);
        }
    }

    /** Decrypts ivAndData (initialisation vector followed by the cipher text) with key. */
    public static byte[] decrypt(byte[] key, byte[] ivAndData) throws GeneralSecurityException
    {
        if (!providerLoaded)
            loadProvider();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(ivAndData, 0, 16)));
        return cipher.doFinal(ivAndData, 16, ivAndData.length - 16);
    }
}
