/*
 * Carries the settings for starting the attestation service: the application Context, attestation
 * and failover URLs, an optional customer name and a network timeout. getDefaultConfig builds one
 * from a bundled JSON asset, and callers can also fill one through the setters.
 * ApproovAttestation.initialize reads it through the getters and the package-visible context
 * field. It prefers the customer name over the two URLs when a name is set, and copies the timeout
 * into its own internal config.
 */
package com.ralrarex.attestationlibrary;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproovConfig {

    private static final com.ralrarex.slf4j.Logger log = com.ralrarex.slf4j.LoggerFactory.getLogger("Approov");
    /**
     * Read directly by ApproovAttestation.initialize, which rejects a config whose context is
     * null.
     */
    Context context = null;

    private URL attestationURL = null;
    private URL failoverURL = null;
    private String customerName = null;
    /**
     * Stays 0 unless set; getDefaultConfig sets it to 30.
     */
    private int networkTimeout = 0;

    public ApproovConfig(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the context is null, the asset cannot be read or parsed, or either URL key
     * is missing.
     */
    public static ApproovConfig getDefaultConfig(Context mContext) {

        if (mContext == null) {
            log.c("Passed null context to getDefaultConfig()");
            return null;
        }

        ApproovConfig mouseConfig = new ApproovConfig(mContext);

        String contents = "";
        JSONObject rootDocument = null;
        try {
            InputStream inputStream = mContext.getResources().getAssets().open("cbconfig.JSON");
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                // Reads the asset in 1024-byte chunks, decoding each buffer as ASCII and appending
                // it to contents.
                while (inputStream.read(buffer) != -1) {
                    contents  = contents + new String(buffer, "ASCII");
                }

                inputStream.close();
            }

            // Text that is not a JSON object throws JSONException here, and the catch below then
            // returns null.
            rootDocument = new JSONObject(contents);
        } catch (JSONException e) {
            log.d("CA3_3004");
            log.d(e.toString());
            return null;
        } catch (IOException e) {
            log.d("CA3_3003");
            log.d(e.toString());
            return null;
        }

        // Extract out the attestation and failover URLs
        try {
            if (rootDocument.has("attestation-url") == true) {
                String szAttestationURL = rootDocument.getString("attestation-url");
                try {
                    // A malformed URL is only logged, so the config is still returned with this
                    // field left null.
                    mouseConfig.attestationURL = new URL(szAttestationURL);
                } catch (MalformedURLException e) {
                    log.d("CA3_2057");
                }
            } else {
                log.d("CA3_3005");
                return null;
            }

            if (rootDocument.has("failover-url") == true) {
                String szFailoverURL = rootDocument.getString("failover-url");
                try {
                    mouseConfig.failoverURL = new URL(szFailoverURL);
                } catch (MalformedURLException e) {
                    log.d("CA3_2058");
                }
            } else {
                log.d("CA3_3084");
                return null;
            }
        } catch (JSONException e) {
            log.d("CA3_3008");
            log.d(e.toString());
            return null;
        }

        // Set a default timeout
        mouseConfig.setNetworkTimeout(30);

        return mouseConfig;
    }


    public int getNetworkTimeout() {
        return networkTimeout;
    }

    public void setNetworkTimeout(int networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public URL getAttestationURL() {
        return attestationURL;
    }

    public void setAttestationURL(URL attestationURL) {
        this.attestationURL = attestationURL;
    }

    public Context getContext() {
        return context;
    }

    public URL getFailoverURL() {
        return failoverURL;
    }

    public void setFailoverURL(URL failoverURL) {
        this.failoverURL = failoverURL;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
