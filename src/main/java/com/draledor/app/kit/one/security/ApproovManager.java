/*
 * Holds one process-wide instance that wraps the attestation library. initialize configures the
 * library, and setUserIdFromToken stores the user id taken from a decoded access token.
 * fetchAttestationToken sets that id as the token payload and then fetches a token for a host. The
 * initialized flag is not set by initialize: it flips on the first SUCCESS or FAILURE result of a
 * fetch, and the interceptor and pinning verifier read it to decide whether to act.
 */
package com.draledor.app.kit.one.security;

import android.content.Context;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.ApproovConfig;
import com.ralrarex.attestationlibrary.TokenInterface;
import com.draledor.app.kit.one.manager.sac.model.SoAccessTokenContent;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BuildConfig;
import unnamed.EventBus2;
import unnamed.JwtSigner;

public final class ApproovManager {
    public static final Companion Companion = new Companion();
    private static final ApproovManager instance = new ApproovManager();
    private boolean initialized;
    private String userId = "none";

    public static final ApproovManager getInstance() {
        return instance;
    }

    /**
     * Configuration errors are ignored; when the library then has no shared instance,
     * fetchAttestationToken simply returns "none".
     */
    public final void initialize(Context context) {
        try {
            ApproovAttestation.initialize(ApproovConfig.getDefaultConfig(context));
        } catch (IllegalArgumentException | MalformedURLException | NullPointerException e) {
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * A null, blank or undecodable token, or one without a user id, resets the id to "none", so an
     * earlier user's id is never kept.
     */
    public final void setUserIdFromToken(String accessToken) {
        String newUserId = "none";
        if (accessToken != null && !isBlank(accessToken)) {
            SoAccessTokenContent content = JwtSigner.Companion.getInstance().decodeAccessToken(accessToken);
            if (content != null) {
                String contentUserId = content.getUserId();
                if (contentUserId != null) {
                    newUserId = contentUserId;
                }
            }
        }
        userId = newUserId;
    }

    public final String fetchAttestationToken(String hostname) {
        if (ApproovAttestation.shared() == null) {
            return "none";
        }
        // The payload is set before each fetch, so every token carries the current userId.
        ApproovAttestation.shared().setTokenPayloadValue(userId);
        TokenInterface.ApproovResults request = ApproovAttestation.shared().fetchApproovTokenAndWait(hostname);

        ApproovAttestation.AttestationResult result = request.getResult();
        String token = "none";
        if (result != null) {
            // The first SUCCESS or FAILURE fires a one-off initial event and marks the manager
            // initialized; later failures post TokenFetchFailureEvent, later successes post
            // nothing, and any other result leaves initialized unchanged.
            switch (result) {
                case SUCCESS:
                    if (!initialized) {
                        initialized = true;
                        EventBus2.post(new InitialTokenFetchSuccessEvent());
                    }
                    break;
                case FAILURE:
                    if (!initialized) {
                        initialized = true;
                        EventBus2.post(new InitialTokenFetchFailureEvent());
                    } else {
                        EventBus2.post(new TokenFetchFailureEvent());
                    }
                    break;
                default:
                    break;
            }
            // Even on FAILURE a non-blank token from the library is returned; otherwise the result
            // is "none".
            String requestToken = request.getToken();
            if (requestToken != null && !isBlank(requestToken)) {
                token = request.getToken();
            }
        }
        return token;
    }

    public final List<String> getConfigParts() {
        // For example, a config of "a=b=" gives ["a", "b", ""]; a null config gives null rather
        // than an empty list.
        String config = BuildConfig.APPROOV_CONFIG;
        List<String> parts = null;
        if (config != null) {
            Pattern pattern = Pattern.compile("=");
            // a negative limit keeps trailing empty parts
            parts = Arrays.asList(pattern.split(config, -1));
        }
        return parts;
    }

    // true when the text is empty or consists of whitespace only
    private static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Offers a second path to the same singleton through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ApproovManager getInstance() {
            return ApproovManager.getInstance();
        }
    }
}
