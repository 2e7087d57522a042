package unnamed;

/**
 * Holds the certificate bytes; the array is empty as declared.
 */
public class CertificateBytes {
    // DER-encoded X.509 certificate bytes go here
    public static byte[] certificateData = new byte[] {};
}
