// An attestation token through ApproovAttestation's public calls, with the native library and server stand-ins.
package com.ralrarex.attestationlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.mydriver.stub.attestation.AttestationStubServer;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApproovAttestationTest {

    private static AttestationStubServer server;
    private static String host;

    @Before
    public void setUp() throws Exception {
        // a device has an android id; Robolectric's has none until set
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5e1f2a3b4c5d6e7f");
        if (server == null) {
            System.load(new File("target/native/libapproov.so").getAbsolutePath());
            AttestationStubServer.trustIt();
            server = new AttestationStubServer();
            String url = server.start();
            host = url.substring(0, url.indexOf("/approov"));
            ApproovConfig config = ApproovConfig.getDefaultConfig(RuntimeEnvironment.getApplication());
            config.setAttestationURL(new URL(url));
            config.setFailoverURL(new URL(url + "/failover"));
            ApproovAttestation.initialize(config);
        }
    }

    @Test
    public void fetchesATokenCarryingThePayloadAndPinsTheHost() throws Exception {
        ApproovAttestation.shared().setTokenPayloadValue("user-1");
        TokenInterface.ApproovResults result = ApproovAttestation.shared().fetchApproovTokenAndWait(host);

        assertEquals(ApproovAttestation.AttestationResult.SUCCESS, result.getResult());
        JsonObject claims = server.verifyToken(result.getToken());
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("user-1".getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.encodeToString(hash, Base64.NO_WRAP), claims.get("pay").getAsString());
        assertNotNull(ApproovAttestation.shared().getCert(host));
    }

    @Test
    public void attestationTheServerRefusesFails() throws Exception {
        server.acceptLibraryKey("another-library");
        try {
            ApproovAttestation.shared().setTokenPayloadValue("user-2");
            TokenInterface.ApproovResults result = ApproovAttestation.shared().fetchApproovTokenAndWait(host);

            assertEquals(ApproovAttestation.AttestationResult.FAILURE, result.getResult());
        } finally {
            server.acceptLibraryKey(AttestationStubServer.LIBRARY_KEY);
        }
    }
}
