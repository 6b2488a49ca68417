/*
 * Eagerly created singleton exposing native methods backed by the approov library, which is loaded
 * once when the class initializes.
 */
package com.ralrarex.attestationlibrary;

/**
 * JNI calls into the native "approov" library
 * <p>
 * The constructor is private to prevent other instances
 */
public final class JNIWrapper {

    private static final JNIWrapper instance = new JNIWrapper();
    private static final com.ralrarex.slf4j.Logger log = com.ralrarex.slf4j.LoggerFactory.getLogger("Approov");

    static {
        // This block must stay after the log field, because static initializers run in textual
        // order and log has to be set before this catch can use it. A failed load is only logged,
        // so the class still initializes and a later native call throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("approov");
        } catch (java.lang.UnsatisfiedLinkError e) {
            log.d("CA3_2006");
            log.d(e.toString());
        }
    }

    private JNIWrapper() {

    }

    /**
     * Returns the static shared instance
     *
     * @return JNIWrapper static instance
     */
    public static final JNIWrapper getInstance() {
        return instance;
    }

    final native int ca3_4000(byte[] clientPublicKey, byte[] szImei, byte[] szNonce, String szMac, String pkgName, long timeout);

    final native int ca3_4001(byte[] szRequest, byte[] szRespBuf);

    final native long ca3_4002();

    final native int ca3_4006();

    final native int ca3_4007();

    final native String ca3_4008(byte[] json_data, int[] valid);

    final native String ca3_4009(String file_name, int getSPKIHash);

    public final native int ca3_4010();

    final native String ca3_4011(int[] fileCount, String filesToEnsureAbsent);

    public final native int ca3_4012();
}
