/*
 * Parses an encoded JSON payload into a signature verifier, chosen by an algorithm field, and a
 * list of X.509 certificates with one entry per array element. All parsing happens in the
 * constructor. Any JSON or certificate error is rethrown as a parse error, so no half-built
 * instance escapes.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateChainConfig extends EncodedPayload {

    private final SignatureVerifier keyInfo;
    private final List<X509Certificate> certificates;

    CertificateChainConfig(String encodedValue) {
        super(encodedValue);

        try {
            final JSONObject jsonObject = toJson();
            keyInfo = ProtocolFactory.findByAlgorithm(jsonObject.getString(StringDecoder.decodeString(447)));
            certificates = new ArrayList<>();
            final JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decodeString(448));
            for (int i = 0; i < jsonArray.length(); i++) {
                certificates.add(CertificateUtils.parseCertificate(jsonArray.getString(i)));
            }
        } catch (JSONException | CertificateException exception) {
            throw ErrorFactory.PARSE_ERROR.createWithCause(exception);
        }
    }

    public SignatureVerifier getKeyInfo() {
        return keyInfo;
    }

    public List<X509Certificate> getCertificates() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(certificates);
    }

}
