package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.AESCrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Decrypts the login password the web page hands to the applet. The page encrypts it for one user
 * and one host: the shaker is derived from both, and the key from the shaker.
 */
public class Authenticate
{
    private final short version;

    public Authenticate(short version)
    {
        this.version = version;
    }

    /** The hex SHA-256 digest of "user@host". */
    public String getShaker(String userName, String hostName)
    {
        StringBuilder hex = new StringBuilder();
        for (byte b : sha256(userName + "@" + hostName))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** The clear password, or an empty string when loginPW does not decrypt with this shaker. */
    public String decryptLoginPW(String shaker, String loginPW)
    {
        try
        {
            byte[] key = Arrays.copyOf(sha256(shaker), 16);
            return new String(AESCrypt.decrypt(key, Base64.getDecoder().decode(loginPW)), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            System.out.println("Authenticate(" + version + ").decryptLoginPW(): " + e);
            return "";
        }
    }

    private static byte[] sha256(String text)
    {
        try
        {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
