package com.ralrarex.attestationlibrary;

/**
 * Interface that must be implemented in order to receive callbacks when a token fetch request is completed
 */
public interface TokenInterface {

    /**
     * Class encapsulating the return values for calls to fetchAndWait
     */
    public class ApproovResults {

        /**
         * Both fields can be null; the constructor stores whatever it is given, including a null
         * token.
         */
        private ApproovAttestation.AttestationResult result = null;
        private String token = null;

        /** Constructor for ApproovResults
         *
         * @param result variant specifying the result of the token fetch action
         * @param token string representing the token
         */
        public ApproovResults(ApproovAttestation.AttestationResult result, String token) {
            this.result = result;
            this.token = token;
        }

        /** Copy Constructor for ApproovResults, used from internal implementation to pass
         * return values.
         *
         * @param approovResults ApproovResults to copy in
         */
        public ApproovResults(ApproovResults approovResults) {
            // Reads through the accessors, so passing null throws NullPointerException.
            this.result = approovResults.getResult();
            this.token = approovResults.getToken();
        }

        /**
         * Accessor for returning the result
         *
         * @return the Enum value result of the fetch action
         */
        public ApproovAttestation.AttestationResult getResult() {
            return result;
        }

        /**
         * Accessor for returning the token
         *
         * @return String value of the token
         */
        public String getToken() {
            // May be null, for example when the result was built without a token.
            return token;
        }
    }

    /** This method is an asynchronous callback when a token fetch is called to fetchApproovToken
     *
     * @param results represents a FetchTokenResult
     */
    void approovTokenFetchResult(ApproovResults results);
}
