/*
 * Runs token fetches for an attestation service and keeps the state that decides when a new one is
 * needed. fetchApproovToken normalizes an optional site URL and queues a FetchTask on the
 * one-thread fetchExecutor. The task calls createRequest to pick a fetch reason: with none it
 * hands back the cached token, otherwise it submits the work to tokenExecutor and waits at most
 * fetchTimeout. fetchToken optionally pins the site's certificate, reads a nonce and server
 * certificate through connectWithRetry, and builds and PUTs a native-signed payload in
 * buildAttestation and putAttestation, falling back to fetchFromFailover. Results reach listeners
 * on callbackExecutor; initialize must run first, because fetchToken returns null while nonceUrl
 * or attestUrl is unset.
 */
package com.ralrarex.attestationlibrary;

import android.view.View;

import com.ralrarex.attestationlibrary.android.AttestationToken;
import com.ralrarex.attestationlibrary.android.EnvironmentInfo;
import com.ralrarex.attestationlibrary.apk.ApkUtils;
import com.ralrarex.attestationlibrary.apk.Pair;
import com.ralrarex.attestationlibrary.apk.RandomAccessFileDataSource;
import com.ralrarex.slf4j.Logger;
import com.ralrarex.slf4j.LoggerFactory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectivityChangeListener so that initialize can register it; onConnectivityChange
 * then raises the connected flag that createRequest turns into an IP fetch reason.
 */
final public class CA3AttestationInternal implements ConnectivityChangeListener {
    private final static Logger LOG = LoggerFactory.getLogger("Approov");

    /**
     * SHA-256 of the base64 server certificate seen in the current fetch, set as a side effect of
     * buildCertHashes and compared with lastCertHash to decide whether stats are sent.
     */
    private byte[] certHash;
    /**
     * Set by buildPayload when the server certificate is unchanged; fetchToken clears it, and
     * resets fetchCount, only after a fetch that did not end on failover.
     */
    private boolean sendStats;
    /**
     * True after fetchFromFailover returns a token and false after putAttestation does; it selects
     * which heartbeat createRequest uses and blocks the stats bookkeeping in fetchToken.
     */
    private boolean usingFailover;
    private URL nonceUrl;
    /**
     * Heartbeat in seconds, read from the asset config; createRequest multiplies it by 1000 to
     * compare with millisecond timestamps.
     */
    private long attestationHeartbeat;

    private Map certCache;

    /**
     * Base64 of the native nonce from the request that produced the current token; createRequest
     * compares the new value against it to detect an ENVIRONMENT change.
     */
    private byte[] environmentHash;
    /**
     * SHA-256 of the nonceHmac string carried by the last token request; null until a request with
     * such a hash succeeds.
     */
    private byte[] payloadHash;

    /**
     * One worker plus a queue of 100 with AbortPolicy, so fetches and clearCerts run strictly one
     * at a time, and a submit made while 100 tasks wait throws RejectedExecutionException, which
     * fetchApproovToken and clearCerts catch.
     */
    private final ThreadPoolExecutor fetchExecutor;
    /**
     * Five threads that run listener callbacks, so slow listener code does not hold up the fetch
     * thread.
     */
    private final ExecutorService callbackExecutor;
    /**
     * Runs the network part of each fetch on its own thread so FetchTask can give up after
     * fetchTimeout and cancel it.
     */
    private final ExecutorService tokenExecutor;
    /**
     * Milliseconds before the heartbeat expires at which createRequest already asks for a refresh.
     */
    private int refreshMargin=5000;

    /**
     * String set through setNonceHmac; fetchApproovToken reads it once per call, and createRequest
     * hashes it into the payload hash.
     */
    private AtomicReference nonceHmac;
    /**
     * Read and written under synchronized(this) in fetchToken, buildStats and FetchTask.
     */
    private AttestationToken token;
    /**
     * 0 means no token fetched yet (LAUNCH reason), 1 means forced stale by markFetched or
     * clearCerts, any other value is the wall-clock millisecond time of the last stored token.
     */
    private AtomicLong lastFetchTime;
    /**
     * Copy of certHash taken after a fetch that did not end on failover; buildPayload sends stats
     * only when the next server certificate hash equals it.
     */
    private byte[] lastCertHash;
    /**
     * Counts fetchApproovToken calls, failed ones included; reported as FFPT in the stats and set
     * back to 0 once stats went out.
     */
    private AtomicInteger fetchCount;

    // for failover
    private final PlatformSpecifics platform;
    /**
     * From the config; while null, fetchFromFailover returns null at once.
     */
    private URL failoverUrl;
    /**
     * Base service URL; initialize appends /nonce and /attest to it, and buildCertHashes sends it
     * as the first "uri" entry.
     */
    private URL attestationUrl;
    private URL attestUrl;
    /**
     * Heartbeat in seconds used by createRequest instead of attestationHeartbeat while
     * usingFailover is true.
     */
    private long failoverHeartbeat;
    /**
     * Ensures the two native launch checks in createRequest run only once per instance.
     */
    private boolean launchSent;

    /**
     * Raised by onConnectivityChange on CONNECTED and cleared by FetchTask when a fetch starts, so
     * it marks a reconnect since the last fetch began.
     */
    private AtomicBoolean connected=new AtomicBoolean(false);

    /**
     * Milliseconds FetchTask waits for the tokenExecutor future before cancelling it.
     */
    private int fetchTimeout;
    /**
     * Milliseconds clearCerts and fetchTokenAndWait wait; kept 2000 above fetchTimeout so one
     * fetch already running can finish first.
     */
    private int clearTimeout;

    /**
     * Connect and read timeout in milliseconds for every connection opened here; initialize
     * replaces the default with the config value in seconds times 1000.
     */
    private int networkTimeout=30000;

    /**
     * Leaves all URLs null, so every fetch resolves to failure until initialize has read a config.
     */
    protected CA3AttestationInternal(final PlatformSpecifics platform) {
        this.platform=platform;

        lastFetchTime=new AtomicLong(0);
        fetchCount=new AtomicInteger(0);
        lastCertHash=null;
        certHash=null;
        sendStats=false;
        usingFailover=false;
        launchSent=false;

        callbackExecutor=Executors.newFixedThreadPool(5);
        // Core and max size 1 with a keep-alive of 0; the bounded LinkedBlockingQueue is what
        // makes overload visible as RejectedExecutionException instead of unbounded growth.
        fetchExecutor=new ThreadPoolExecutor(1, 1,0, TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>(100), new ThreadPoolExecutor.AbortPolicy());
        tokenExecutor=Executors.newSingleThreadExecutor();

        nonceHmac=new AtomicReference(null);

        failoverUrl=null;
        attestationUrl=null;
        nonceUrl=null;
        attestUrl=null;
        attestationHeartbeat=0;
        failoverHeartbeat=0;
        new AtomicBoolean(true);

        // Synchronized map for updating the certificate cache
        certCache=Collections.synchronizedMap(new HashMap());

        // With the default 30000 ms: (30000<<1)+2000 = 62000 ms fetch wait and 64000 ms clear
        // wait; initialize recomputes both from the configured timeout.
        fetchTimeout=(networkTimeout<<1)+2000;
        clearTimeout=fetchTimeout+2000;
    }

    /**
     * Carries the connection that failed so fetchToken can disconnect it before switching to the
     * failover server.
     */
    public final class ConnectionFailure extends Exception {
        HttpsURLConnection connection;

        public ConnectionFailure(HttpsURLConnection connection, String message) {
            super(message);
            this.connection=connection;
        }
    }

    /**
     * Static forwarder that gives code outside an instance method access to the private
     * fetchToken; an IOException passes straight through.
     */
    static TokenInterface.ApproovResults access$7200(CA3AttestationInternal internal, TokenFetchTask fetchRequest) throws IOException {
        return internal.fetchToken(fetchRequest);
    }

    /**
     * Returns null when the URLs are unset or neither the primary nor the failover server yields a
     * token, a FAILURE result when the site certificate cannot be pinned, and otherwise SUCCESS
     * with the new token value, after updating token, environmentHash, payloadHash and
     * lastFetchTime.
     */
    private final TokenInterface.ApproovResults fetchToken(TokenFetchTask fetchRequest) throws IOException {

        boolean failoverPath;
        // Check to see if everything has been set up properly
        LOG.b("CA3_3076");
        // Both URLs are set only by initialize from a configured attestation URL.
        if (attestUrl==null||nonceUrl==null) {
            LOG.d("CA3_3006");
            return null;
        }

        // If no pin check, skip straight to attestation
        final String domain=fetchRequest.getName();
        // With a site name, that site's certificate is fetched and pinned before attesting, so its
        // hash goes into the CertHashes list of this same request.
        if (domain!=null) {
            final PinnedCert dummy;

            // If pin check is required, load data to fetch certificate
            if (domain==null) {
                LOG.c("CA3_3127");
                dummy=null;
            } else {
                // CertFetcher runs synchronously on this thread, bounded by the same
                // networkTimeout as the server calls.
                final CertFetcher fetch=new CertFetcher(domain,platform,networkTimeout);
                fetch.run();
                // Get the key hash and certificate hash
                byte[] key=fetch.getKeyHash();
                byte[] crt=fetch.getCertHash();
                // Both the key hash and the certificate hash are required; with either missing the
                // whole fetch reports FAILURE and nothing is cached.
                if (key==null||crt==null) {
                    dummy=null;
                } else {
                    dummy=new PinnedCert(key,crt);
                }
            }
            // On any failure report that
            if (dummy==null) {
                LOG.d("CA3_3126");
                return new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.FAILURE,"");
            }
            // Update the cache and the token data
            fetchRequest.setCallback(dummy);
            // The cache entry is what getCallback returns after setCallback, stored under the
            // normalized domain key that getCertHash and createRequest look up.
            certCache.put(domain,fetchRequest.getCallback());

            // Force the heartbeat to refresh on the next request
            markFetched();
        }

        // Initiate connection and create attestation
        HttpsURLConnection connection;
        try {
            // Returns the open nonce connection on HTTP 200 and throws ConnectionFailure
            // otherwise; the null check only guards the return value.
            connection=connectWithRetry();
            if (connection==null) {
                return null;
            }
            failoverPath=false;
        } catch (ConnectionFailure fail) {
            LOG.d("CA3_3087");
            // On a nonce failure the primary attestation is skipped and the failover server is
            // asked directly.
            failoverPath=true;
            connection=fail.connection;
            connection.disconnect();
        }
        String attestation=null;
        if (!failoverPath) {
            // buildAttestation disconnects the nonce connection itself after reading its header
            // and certificate.
            attestation=buildAttestation(connection,fetchRequest);
        }

        // If attestation failed try failover server
        if(failoverPath||attestation==null)
            attestation=fetchFromFailover();

        if(attestation==null)
            return null;
        LOG.b("CA3_3016");

        TokenInterface.ApproovResults result;
        // Lock shared with FetchTask and buildStats, which read token while a fetch may be
        // replacing it.
        synchronized (this) {
            token=new AttestationToken(attestation);
            // Saving this request's environment value lets the next createRequest skip the
            // ENVIRONMENT reason while the value stays the same.
            environmentHash=fetchRequest.getData();
            // Setting the timestamp here restarts the heartbeat interval from this success.
            lastFetchTime.getAndSet(System.currentTimeMillis());
            final byte[] pay=fetchRequest.getExtra();
            // payloadHash changes only when this request carried a different hash, so
            // createRequest reports PAYLOAD only after the nonceHmac string actually changes.
            if (!matchesPayloadHash(pay)) {
                payloadHash=pay;
            }
            if (token!=null) {
                result=new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.SUCCESS,token.getValue());
            } else {
                LOG.d("CA3_3108");
                result=failureResult();
            }
        }
        // Stats bookkeeping is skipped after a failover token, so those stats and the call count
        // are sent again on the next primary fetch.
        if (!usingFailover) {
            if (sendStats) {
                //Send stats has been processed successfully
                fetchCount.getAndSet(0);
                sendStats=false;
            }
            // Remembers this server certificate hash; if the next fetch sees the same hash,
            // buildPayload attaches stats.
            lastCertHash=certHash;
        }
        return result;

    }

    /**
     * Picks at most one fetch reason in priority order LAUNCH, IP, DOMAIN, PAYLOAD, ENVIRONMENT,
     * FETCH. Returns null when none applies (FetchTask then reuses the cached token) and a request
     * with all-null fields when the native nonce fails, which FetchTask detects through its null
     * kind.
     */
    private TokenFetchTask createRequest(String dom,String attestChallenge) {
        byte[] hash;

        //The fetch reason is set if a fetch needs to be performed
        FetchReason fetchReason = FetchReason.NONE;
        // attestChallenge is the nonceHmac snapshot; its bytes use the platform default charset
        // before hashing.
        if(attestChallenge!=null){
            MessageDigest digest=null;
            try {
                digest = MessageDigest.getInstance("SHA-256");
                digest.update(attestChallenge.getBytes());
            } catch (NoSuchAlgorithmException e) {
                LOG.d("CA3_2003");
                LOG.d(e.toString());
            }
            hash=digest.digest();
        } else
            hash=null;

        // Check for fetch by checking if a token has been received/fetched
        // before.
        if (lastFetchTime.get()==0) {
            LOG.b("CA3_3049");
            // The native checks ca3_4010 and ca3_4012 affect only what is logged; launchSent keeps
            // them from running again on later launch-reason requests.
            if (!launchSent) {
                boolean launched = false;
                if (((JNIWrapper.getInstance()).ca3_4010()) != 0) {
                    LOG.b("CA3_2004");
                    launched = true;
                }
                if (((JNIWrapper.getInstance()).ca3_4012()) != 0) {
                    LOG.b("CA3_2084");
                    launched = true;
                }

                launchSent = true;
                if (!launched) {
                    LOG.b("CA3_2005");
                }
            }
            fetchReason = FetchReason.LAUNCH;
        } else {
            // IP applies only after a first fetch and only if CONNECTED was reported since the
            // last fetch started.
            if (connected.get()) {
                LOG.b("CA3_3051");
                fetchReason = FetchReason.IP;
            }
        }

        // fetch the nonce from the library
        final byte[] nonce = new byte[32];
        final String attestNonceEncoded;
        final JNIWrapper jni = JNIWrapper.getInstance();
        {
            int[] nativeStatus=new int[1];
            NativeResult result=new NativeResult(jni.ca3_4008(nonce,nativeStatus),nativeStatus[0]);
            attestNonceEncoded = result.value;
            int status=result.status;
            if( status!= 0) {
                LOG.d("CA3_" + status);
                // Five nulls make a request with a null kind, which FetchTask turns into a failure
                // result.
                return new TokenFetchTask(null,null,null,null,null);
            }
        }

        // calculate the environment hash from the fetched nonce
        final byte[] environment = platform.base64Encode(nonce);

        // process data
        String data;
        // A cached domain needs no new pin, so data stays null and fetchToken skips the
        // certificate fetch.
        if (dom==null||certCache.containsKey(dom)) {
            data=null;
        } else {
            data=dom;
            // An uncached domain is still pinned when a higher reason such as LAUNCH was already
            // chosen; DOMAIN only fills an empty reason.
            if (fetchReason==FetchReason.NONE) {
                LOG.b("CA3_3054");
                fetchReason=FetchReason.DOMAIN;
            }
        }

        //check to see if the payload has changed
        if (fetchReason==FetchReason.NONE&&hash!=null&&!matchesPayloadHash(hash)) {
            fetchReason=FetchReason.PAYLOAD;
            LOG.b("CA3_3131");
        }
        else {
            //check to see if the environment has changed
            if (fetchReason==FetchReason.NONE&&(environmentHash==null||!Arrays.equals(environmentHash,environment))) {
                LOG.b("CA3_3053");
                fetchReason=FetchReason.ENVIRONMENT;
            } else {
                //check to see if refreshing the attestation heartbeat
                if (fetchReason==FetchReason.NONE) {
                    final long currentTime = System.currentTimeMillis();
                    final long attestationInterval;
                    if(!usingFailover)
                        attestationInterval=lastFetchTime.get()+(attestationHeartbeat*1000);
                    else
                        attestationInterval=lastFetchTime.get()+(failoverHeartbeat*1000);
                    // Example: lastFetchTime 1,000,000 and heartbeat 300 s give 1,300,000; with
                    // the 5000 ms margin a refresh is due once the clock reaches 1,295,000.
                    if ((lastFetchTime.get()!=0)&&(currentTime>=(attestationInterval-refreshMargin))) {
                        LOG.b("CA3_3050");
                        fetchReason=FetchReason.FETCH;
                    }
                }
            }
        }

        return fetchReason!=FetchReason.NONE?new TokenFetchTask(fetchReason,data,attestNonceEncoded,environment,hash):null;

    }

    /**
     * PUTs the JSON body with the HMAC and nonce headers to attestUrl, pinned to the certificate
     * from the nonce step. It makes at most two attempts for retryable statuses and returns the
     * Token response header, or null on any network error, a failed host check or a final non-200
     * status.
     */
    private String putAttestation(String AttestationHMAC,String NonceHMAC,byte[] payload,String NonceEncoded,JNIWrapper jni,byte[] serverCert) {

        // Create HttpsURLConnection
        HttpsURLConnection urlconn=null;
        byte[] postData = payload;
        int code=0;

        //Put Attestation to Approov Cloud Service
        boolean retry=true;

        //Get architecture to send to back end for library validation
        String architectureName = "unknown";
        // ca3_4007 reports an architecture index; values 0 to 4 map to ABI names, any other keeps
        // "unknown".
        int architecture=(jni.ca3_4007());
        switch (architecture){
            case 0:
                architectureName = "armeabi";
                break;
            case 1:
                architectureName = "armeabi-v7a";
                break;
            case 2:
                architectureName = "arm64-v8a";
                break;
            case 3:
                architectureName = "x86";
                break;
            case 4:
                architectureName = "x86_64";
                break;
        }

        int retryCount=0;
        // retryCount below 2 allows two attempts. Example: 502 then 502 leaves retryCount at 2 and
        // returns null; a 404 sets it to 3 and ends the loop after one attempt.
        while(retry&&retryCount<2) {
            try {
                // FirebasePerfUrlConnection.instrument wraps the connection for performance
                // monitoring; the cast needs attestUrl to be an https URL.
                urlconn=(HttpsURLConnection)FirebasePerfUrlConnection.instrument(attestUrl.openConnection());
                final PinnedSocketFactory conn=new PinnedSocketFactory();

                // set up connection
                urlconn.setSSLSocketFactory(conn);
                urlconn.setRequestMethod("PUT");
                urlconn.setDoOutput(true);
                urlconn.addRequestProperty("LibID",Long.toString(jni.ca3_4002()));
                urlconn.addRequestProperty("Nonce",NonceEncoded);
                urlconn.addRequestProperty("NonceClientHMAC",NonceHMAC);
                urlconn.addRequestProperty("AttestationHMAC",AttestationHMAC);
                urlconn.addRequestProperty("Architecture",architectureName);
                LOG.a("CA3_3090");

                // make the request
                urlconn.setRequestMethod("PUT");
                // make sure the connection times out if the Approov server is
                // inaccessible
                urlconn.setConnectTimeout(networkTimeout);
                urlconn.setReadTimeout(networkTimeout);

                // Verify the host against the server certificate
                if (serverCert==null) {
                    LOG.d("CA3_3124");
                }
                // The verifier is built from the certificate captured on the nonce connection, so
                // the attest server must present the same certificate.
                urlconn.setHostnameVerifier(new CertificatePinningVerifier(serverCert));
                // Writing the body through getOutputStream sends the request before the explicit
                // connect call.
                final OutputStream os=urlconn.getOutputStream();
                os.write(postData);
                urlconn.connect();

                // check for hostname verification issues
                if (!conn.wasServerChecked()) {
                    LOG.d("CA3_2069");
                    urlconn.disconnect();
                    return null;
                }
                code=urlconn.getResponseCode();

            } catch (MalformedURLException mue) {
                LOG.d("CA3_2029");
                LOG.d(mue.toString());
                return null;
            } catch (SocketTimeoutException ste) {
                if (urlconn!=null) {
                    urlconn.disconnect();
                }
                LOG.d("CA3_2030");
                LOG.d(ste.toString());
                return null;
            } catch (IOException ioe) {
                if (urlconn!=null) {
                    urlconn.disconnect();
                }
                LOG.d("CA3_2031");
                LOG.d(ioe.toString());
                return null;
            } catch (NoSuchAlgorithmException  ex) {
                LOG.d("CA3_2032");
                LOG.d(ex.toString());
                return null;
            }
            // get the response
            if(code==200){
                retry=false;
            }else {
                LOG.d("CA3_3057 "+code);
                urlconn.disconnect();
                // recoverable network error
                if(isRetryableStatus(code)){
                    retryCount++;
                    LOG.d("CA3_3103 "+retryCount);
                    // wait a second before retrying
                    try {
                        // A one-second pause between attempts; an interrupt only shortens it.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }else{
                    //Unexpected error, dont retry
                    retry=false;
                    if(code==429) {
                        LOG.d("Maximum rate limit has been exceeded.");
                    }
                    // 3 both ends the loop and passes the retryCount>=2 check below.
                    retryCount=3;
                }
            }
        }

        if(retryCount>=2){
            LOG.d("CA3_3105");
        }
        if(code!=200){
            return null;
        }

        // extract and process the response
        String respondedToken=urlconn.getHeaderField("Token");
        String snak=urlconn.getHeaderField("Snak");
        String snn=urlconn.getHeaderField("Snn");

        // if the attestation reply contains a SafetyNet task then queue it to be performed
        if ((snak!=null)&&(snn!=null)) {
            // When the platform refuses the queued task, markFetched forces a new attestation on
            // the next request.
            if (!platform.queueSafetyNetTask(snak,snn,this)) {
                LOG.d("CA3_2042");
                markFetched();
            }
        } else {
            //There should be either both SafetyNet parameters present or neither present, print appropriate error message if inconsistent
            if ((snak==null)&&(snn!=null)) {
                LOG.d("CA3_2051");
            } else if ((snak!=null)&&(snn==null)) {
                LOG.d("CA3_2052");
            }
        }

        urlconn.disconnect();
        // Only a returned token moves the instance back off the failover heartbeat.
        if (respondedToken!=null) {
            usingFailover=false;
        }
        return respondedToken;
    }

    /* This method performs the actual network connection and attestation if
     * required. The method works synchronously and doesn't invoke callbacks.
     */
    private String buildAttestation(HttpsURLConnection urlconn, TokenFetchTask fetchRequest) {
        String NonceEncoded,NonceClientHMAC,AttestationHMAC;

        // make the call to the Approov server to update the token
        LOG.b(String.format("makeAttestation: %s",fetchRequest));

        final JNIWrapper jni=JNIWrapper.getInstance();

        // read the response
        NonceEncoded=urlconn.getHeaderField("Nonce");

        LOG.b("CA3_3111");
        // The certificate is taken before disconnect because getServerCertificates needs a live
        // connection.
        byte[] serverCert=getServerCertificate(urlconn);
        urlconn.disconnect();

        // Encode the server certificate
        byte[] encCert;
        if (serverCert==null) {
            LOG.d("CA3_3037");
            return null;
        } else {
            encCert=platform.base64Encode(serverCert);
            if(encCert==null){
                LOG.d("CA3_3037");
                return null;
            }
        }

        // Requesting a new token, rebuild request.
        JSONObject data=buildPayload(NonceEncoded,encCert,jni,fetchRequest);
        if (data==null) {
            return null;
        }

        // send attestation
        byte[] attestation=new byte[32];

        //Get the hash of the base64 encoded nonce and base64 payload
        byte[] nonceBytes=NonceEncoded.getBytes(Charset.forName("ASCII"));
        byte[] postData=data.toString().getBytes(Charset.forName("ASCII"));

        //Get the path of the file to scan for the APK signing block
        String fileName = platform.getAppFilename();
        String result;
        {
            int[] nativeStatus=new int[1];
            // ca3_4011 receives the app filename and returns the path that findApkSigningBlock
            // opens; a null value is checked before the status.
            NativeResult nr=new NativeResult(jni.ca3_4011(nativeStatus,fileName),nativeStatus[0]);
            result = nr.value;
            int status=nr.status;
            if(result == null) {
                LOG.d("CAAA_2078");
                return null;
            }
            if(status != 0) {
                LOG.d("CAAA_" + status);
                return null;
            }
        }

        //Calculations for apk signing block
        ApkRange range = findApkSigningBlock(result);
        long offset;
        // (-2,-2) means a valid ZIP without a signing block, so 0 is used; (-1,-1) means the file
        // or ZIP could not be read and ends the attestation.
        if(range.offset==-2 && range.length==-2){
            offset=0;
            LOG.d("CA3_2083");
        }else if(range.offset>0 && range.offset<range.length){
            offset=range.offset;
        }else{
            LOG.d("CA3_2080");
            return null;
        }

        //Create attestation

        int attestationResult = jni.ca3_4000(
                attestation,nonceBytes,postData,
                                             platform.getAppFilename(),fetchRequest.getPayload(),offset);
        LOG.b("CA3_3112");
        if (attestationResult!=0) {
            LOG.d("CA3_3043");
            // ca3_4006 gives an extra detail code; 0 means there is none to add.
            final int errorCode=jni.ca3_4006();
            if (errorCode==0) {
                LOG.d("CA3_"+attestationResult);
            } else {
                //Native library gives more details on the error
                LOG.d("CA3_"+attestationResult+" Code: "+errorCode);
            }
            return null;
        }
        // An all-zero result is only logged; the attestation still goes out.
        if (isAllZero(attestation)) {
            LOG.d("CA3_3075");
        }
        byte[] encAttestation=platform.base64Encode(attestation);

        byte[] nonceClient=new byte[32];
        // ca3_4001 fills the 32-byte nonceClient from the same ASCII nonce bytes.
        attestationResult = jni.ca3_4001(nonceClient,nonceBytes);
        if (attestationResult!=0) {
            LOG.d("CA3_3041");
            LOG.d("CA3_"+attestationResult);
            return null;
        }
        byte[] encNonceClient=platform.base64Encode(nonceClient);

        // build and return the result.
        try {
            // The base64 outputs become ASCII strings so they can be sent as request headers.
            NonceClientHMAC=new String(encNonceClient,"ASCII");
            AttestationHMAC=new String(encAttestation,"ASCII");
        } catch (UnsupportedEncodingException iae) {
            LOG.d("CA3_2015");
            LOG.d(iae.toString());
            return null;
        }

        //Put attestation to Approov Cloud Service
        String attestation2=putAttestation(AttestationHMAC,NonceClientHMAC,postData,NonceEncoded,jni,serverCert);

        //If attestation fails try the failover
        if(attestation2==null)
        {
            attestation2=fetchFromFailover();
            if(attestation2==null) {
                LOG.d("CA3_3063");
                return null;
            }else{
                LOG.d("CA3_3099");
            }

        }

        return attestation2;
    }

    /**
     * Builds the request body: "Nonce", "CertHashes" and an "AppInstanceData" array of key/value
     * objects in the order DID, AR, optional PAY, optional SV and STATS, ENV, INF. Returns null on
     * any JSON or encoding error, or when the cert hashes or stats cannot be built.
     */
    private JSONObject buildPayload(String NonceEncoded,byte[] encCert,JNIWrapper jni,TokenFetchTask fetchRequest)
    {
        JSONObject rootObject=new JSONObject();
        JSONArray appInstanceData=new JSONArray();
        JSONObject fetch;

        // create the payload to send to the Approov server
        try {
            rootObject.put("Nonce",NonceEncoded);
            // buildCertHashes also sets certHash, which the stats check further down reads, so it
            // must run first.
            JSONArray certHashes=buildCertHashes(encCert);
            if (certHashes==null) {
                return null;
            }
            rootObject.put("CertHashes",certHashes);

            // Set-up device id
            fetch=buildDeviceId();
            appInstanceData.put(fetch);

            //Attestation Request Kind
            fetch=new JSONObject();
            fetch.put("key","AR");
            synchronized (this) {
                // The kind's prefix is one letter, for example "l" for LAUNCH or "f" for FETCH.
                fetch.put("value",fetchRequest.getKind().prefix);
            }
            appInstanceData.put(fetch);

            //Payload
            if (fetchRequest.getExtra()!=null) {
                try {
                    fetch=new JSONObject();
                    fetch.put("key","PAY");
                    fetch.put("value",new String(platform.base64Encode(fetchRequest.getExtra()),"ASCII"));
                    appInstanceData.put(fetch);
                } catch (UnsupportedEncodingException e) {
                    LOG.d("CA3_2016");
                    LOG.d(e.toString());
                    return null;
                }
            }

            //Check to see if stats need to be sent in the payload
            if (lastCertHash!=null&&Arrays.equals(certHash,lastCertHash)) {
                sendStats=true;
            } else {
                // If it is not the library certificate, don't send stats
                LOG.b("CA3_3106");
            }

            //Populate the appInstance data
            if (sendStats) {
                JSONObject stats=buildStats();
                if(stats==null) {
                    LOG.b("CA3_2035");
                    return null;
                }
                //Stats version
                fetch=new JSONObject();
                fetch.put("key","SV");
                fetch.put("value",Integer.toString(1));
                appInstanceData.put(fetch);

                //includes stats
                fetch=new JSONObject();
                fetch.put("key","STATS");
                fetch.put("value",stats);
                appInstanceData.put(fetch);
            }

            // provide an entry into the the local logs detailing the update
            // submitted to the Approov server.
            switch (fetchRequest.getKind()) {
                case LAUNCH:
                    LOG.b("CA3_3079");
                    break;
                case FETCH:
                    LOG.b("CA3_3081");
                    break;
                case IP:
                    LOG.b("CA3_3082");
                    break;
                case DOMAIN:
                    LOG.b("CA3_3080");
                    break;
                case ENVIRONMENT:
                    LOG.b("CA3_3083");
                    break;
                default:
                    break;
            }

            //Create environmental variables json object
            JSONObject envJSON = new JSONObject();
            JSONArray envJSONArray = new JSONArray();

            //Set environment version
            JSONObject versionJSON = new JSONObject();
            versionJSON.put("ver","3");

            // dbg packs both flags: debugged counts 2 and emulator counts 1, so "1","1" gives 3
            // and "0","1" gives 1; any other strings leave dbg out.
            String isDebugged = (EnvironmentInfo.getDebugState());
            String isEmulator = (EnvironmentInfo.getEmulatorState());
            //set the build flags
            if (isDebugged.equals("1") && isEmulator.equals("1")) {
                versionJSON.put("dbg", "3");
            } else if (isDebugged.equals("1") && isEmulator.equals("0")) {
                versionJSON.put("dbg", "2");
            } else if (isDebugged.equals("0") && isEmulator.equals("1")) {
                versionJSON.put("dbg", "1");
            }else if(isDebugged.equals("0") && isEmulator.equals("0")){
                versionJSON.put("dbg", "0");
            }else{
                LOG.b("CA3_2536");
            }

            versionJSON.put("root",platform.checkRoot());

            //Set SafetyNet Token information
            String safetytoken = platform.getSafetyNetToken();
            // An empty string keeps the "sn" key present when no token is available.
            if(safetytoken != null) versionJSON.put("sn", safetytoken);
            else versionJSON.put("sn", "");

            // The ENV value is a two-item array: the version object serialized to a string, then
            // the request payload.
            envJSONArray.put(versionJSON.toString());
            //Add the token payload to the env JSON
            envJSONArray.put(fetchRequest.getPayload());
            //add a wrapper for version and payload
            envJSON.put("key", "ENV");
            envJSON.put("value", envJSONArray);
            appInstanceData.put(envJSON);

            //Collect information on the application
            Map infoData = EnvironmentInfo.getAppInfo();
            JSONObject infoJSON = new JSONObject();
            //process map and create JSON object
           for(String key: (Set<String>) infoData.keySet()){
                Object item = infoData.get(key);
                infoJSON.put(key, item);
            }

           String infoString = infoJSON.toString();
           // ca3_4009 receives the JSON text and its length; its return value becomes INF.
           String infoEncoded = (jni.ca3_4009(infoString, infoString.length()));

            //Create the JSON to add to appInstanceData
            JSONObject appInfoJSON = new JSONObject();
            appInfoJSON.put("key", "INF");
            appInfoJSON.put("value", infoEncoded);
            appInstanceData.put(appInfoJSON);

            //Add the accumulated appInstanceData to the payload
            rootObject.put("AppInstanceData",appInstanceData);


        } catch (JSONException je) {
            LOG.d("CA3_3042");
            LOG.d(je.toString());
            return null;
        }
        return rootObject;
    }

    // deliver the result to the listener on the callback thread
    private void deliverResult(final TokenInterface.ApproovResults result,final TokenInterface listener) {
        callbackExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // publish the result asynchronously on the prepared callback
                // thread
                try {
                    listener.approovTokenFetchResult(new TokenInterface.ApproovResults(result));
                } catch (Exception ex) {
                    LOG.b("CA3_3058");
                }
            }
        });
    }

    /**
     * Accepts null and swallows close errors so each error path can still return its own result.
     */
    private static void closeQuietly(RandomAccessFile raf) {
        if (raf==null) {
            return;
        }
        try {
                raf.close();
        } catch (Exception e1) {
            LOG.d("CA3_2075");
        }

    }

    // HTTP status codes that are worth retrying
    private static boolean isRetryableStatus(int code) {
        return code==408||code==500||code==502||code==504;
    }

    // Compare the given hash with the payload hash of the last token
    private boolean matchesPayloadHash(byte[] hash) {
        if (hash!=null&&payloadHash!=null) {
            return Arrays.equals(hash,payloadHash);
        }
        return hash==payloadHash;
    }

    //get server certificate from update session, used for generating Platform Key
    private static byte[] getServerCertificate(HttpsURLConnection urlconn) {
        Certificate cert[];
        try {
            cert=urlconn.getServerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            LOG.d("CA3_3036");
            LOG.d(e.toString());
            return null;
        }
        // grab first certificate and provide the encoded expression
        if ((cert==null)||(cert.length==0)) {
            LOG.d("CA3_3036");
            return null;
        }
        try {
            return cert[0].getEncoded();
        } catch (CertificateEncodingException e) {
            LOG.d("CA3_3036");
            LOG.d(e.toString());
            return null;
        }
    }

    // provide the failure result
    protected final static TokenInterface.ApproovResults failureResult() {
        LOG.b("CA3_3048");
        return new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.FAILURE,"");
    }

    /* BEYOND THIS POINT PROVIDES THE CERT INTERNAL FETCH API
     */
    private JSONArray buildCertHashes(byte[] encCert) {
        // set up the object with the actual result

        MessageDigest digest=null;
        try {
            digest=MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LOG.d("CA3_2003");
            LOG.d(e.toString());
        }

        // The digest covers the base64 text of the certificate, not the raw DER bytes.
        digest.update(encCert);
        final byte[] encRes=digest.digest();
        certHash=encRes.clone();

        final JSONArray certHashes=new JSONArray();

        try {
            JSONObject library=new JSONObject();
            library.put("uri",attestationUrl.toString());
            library.put("certhash",new String(platform.base64Encode(encRes),"ASCII"));
            certHashes.put(library);

            // Collections.synchronizedMap requires manual locking on the map for iteration;
            // without it a concurrent put could throw ConcurrentModificationException.
            synchronized (certCache) {
                Set<Map.Entry<String,PinnedCert>> set=certCache.entrySet();
                for (Map.Entry<String,PinnedCert> entry : set) {
                    JSONObject fetch=new JSONObject();
                    fetch.put("uri",entry.getKey());
                    fetch.put("certhash",new String(entry.getValue().getKeyHash(),"ASCII"));
                    certHashes.put(fetch);
                }
            }
        } catch (JSONException je) {
            LOG.d("CA3_2018");
            LOG.d(je.toString());
            return null;
        } catch (UnsupportedEncodingException e) {
            LOG.d("CA3_2016");
            LOG.d(e.toString());
            return null;
        }
        return certHashes;
    }

    /* Check to see if the first 32 bytes of the provided array are all zero.
     */
    private final static boolean isAllZero(byte array[]) {
        for (int i=0;i<32;i++) {
            if (array[i]!=0) {
                return false;
            }
        }
        return true;
    }

    // Normalize a provided URL to scheme://host:port to be used for the cache
    private static final String normalizeUrl(String url) {

        String scheme;
        String host;
        String port;

        if (url==null) {
            return null;
        }

        // standardize the URL
        try {
            URI uri=new URI(url);
            scheme=uri.getScheme();
            host=uri.getHost();
            port=String.valueOf(uri.getPort());
            if (host==null) {
                //when no host is found we must determine whether the string is a host, host:port or ip-address to parse correctly
                String path;
                // Without a host, a string with a scheme such as "example.com:8443" is the whole
                // url, while a bare "example.com" arrives as the URI path.
                path=(scheme!=null)?url:uri.getPath();

                if(path.contains(":")){
                        // The port is cut at the first '/', '?' or '#'.
                        port=path.substring(path.indexOf(':')+1).split("[/?#]")[0];
                        path=path.substring(0,path.indexOf(':'));
                }

                if(path.contains("/")){
                        path=path.substring(0,path.indexOf('/'));
                }

                if(path.contains("?")){
                    path=path.substring(0,path.indexOf('?'));
                }

                if(path.contains("#")){
                    host=path.substring(0,path.indexOf('#'));
                }else{
                    host=path;
                }
                //only support https
                scheme="https";
            }
            if (!scheme.equals("https")) {
                LOG.b("Must provide a https url, or not specify the scheme (and https will be assumed)");
                return null;
            }
            // getPort returns -1 when no port is given, so the https default 443 is filled in.
            if(port.equals("-1")){
                port="443";
            }
        } catch (URISyntaxException se) {
            LOG.b("URI "+url+" had invalid syntax. Should follow the RFC 2396 URL format");
            return null;
        }
        // Filter out the path components to provide the host:port
        return scheme+"://"+host+":"+port;
    }

    /**
     * Returns (-1,-1) when the file cannot be opened or its ZIP structure is invalid, (-2,-2) when
     * the ZIP is valid but has no consistent signing block, and otherwise (block start, file
     * length). The file is closed on every path.
     */
    private ApkRange findApkSigningBlock(String apkFileName) {
        RandomAccessFile file= null;
        ApkRange offset = new ApkRange(-1,-1);
        RandomAccessFileDataSource apkAccessor;
        long length;

        //Open the file
        try {
            file = new RandomAccessFile(apkFileName, "r");
            long fileSize = file.length();
            // The data source spans the whole file, from 0 to its length.
            apkAccessor = new RandomAccessFileDataSource(file, 0, fileSize);
            length = file.length();
        } catch (FileNotFoundException e) {
            LOG.d("CA3_2079");
            return offset;
        } catch (IOException ioe) {
            LOG.d("CA3_2071");
            closeQuietly(file);
            return offset;
        } catch (Exception e) {
            LOG.d("CA3_2072");
            closeQuietly(file);
            return offset;
        }

        //Locate the ZIP sections
        ApkUtils.ZipSections info;
        try {
            // findEocd gives the End of Central Directory buffer and its file offset as a pair.
            Pair eocdAndOffsetInFile = ApkUtils.findEocd(apkAccessor);
            if (eocdAndOffsetInFile == null) {
                throw new ApkUtils.ZipFormatException("ZIP End of Central Directory record not found");
            }

            ByteBuffer eocdBuf = (ByteBuffer) eocdAndOffsetInFile.getFirst();
            long eocdOffset = (Long) eocdAndOffsetInFile.getSecond();
            // ZIP fields are little-endian.
            eocdBuf.order(ByteOrder.LITTLE_ENDIAN);
            long cdStartOffset = ApkUtils.getCentralDirectoryOffset(eocdBuf);
            // Both checks keep the Central Directory inside the region before the EoCD record.
            if (cdStartOffset > eocdOffset) {
                throw new ApkUtils.ZipFormatException(
                        "ZIP Central Directory start offset out of range: " + cdStartOffset +
                                ". ZIP End of Central Directory offset: " + eocdOffset);
            }
            long cdSizeBytes = ApkUtils.getCentralDirectorySize(eocdBuf);
            long cdEndOffset = cdStartOffset + cdSizeBytes;
            if (cdEndOffset > eocdOffset) {
                throw new ApkUtils.ZipFormatException(
                        "ZIP Central Directory overlaps with End of Central Directory" +
                                ". CD end: " + cdEndOffset + ", EoCD start: " + eocdOffset);
            }
            int cdRecordCount = ApkUtils.getCentralDirectoryRecordCount(eocdBuf);
            info = new ApkUtils.ZipSections(
                    cdStartOffset, cdSizeBytes, cdRecordCount, eocdOffset, eocdBuf);
        } catch (ApkUtils.ZipFormatException snz) {
            LOG.d("CA3_2073");
            closeQuietly(file);
            return offset;
        } catch (IOException ioe) {
            LOG.d("CA3_2074");
            closeQuietly(file);
            return offset;
        } catch (Exception e) {
            LOG.d("CA3_2081");
            closeQuietly(file);
            return offset;
        }

        //Find the APK Signing Block. The block immediately precedes the Central Directory.
        ApkRange notFound = new ApkRange(-2,-2);
        long startOffset;
        try {
            long cdStartOffset2 = info.getCentralDirectoryOffset();
            long cdEndOffset2 = cdStartOffset2 + info.getCentralDirectorySize();
            long eocdStartOffset = info.getEndOfCentralDirectoryOffset();
            // The signing block lookup requires the Central Directory to end exactly where EoCD
            // starts.
            if (cdEndOffset2 != eocdStartOffset) {
                throw new ApkUtils.SignatureNotFoundException(
                        "ZIP Central Directory is not immediately followed by End of"
                                + " Central Directory. CD end: " + cdEndOffset2
                                + ", EoCD start: " + eocdStartOffset);
            }
            // 32 bytes is the least room for the 24-byte footer plus the 8-byte leading size
            // field.
            if (cdStartOffset2 < 32) {
                throw new ApkUtils.SignatureNotFoundException(
                        "APK too small for APK Signing Block. ZIP Central Directory"
                                + " offset: " + cdStartOffset2);
            }
            // Read the magic and offset in file from the footer section of the block:
            // * uint64:   size (not including this field)
            // * uint128:  magic
            final ByteBuffer footerbuf = apkAccessor.getByteBuffer(
                    cdStartOffset2 - (16 + 8), 16 + 8);
            footerbuf.order(ByteOrder.LITTLE_ENDIAN);
            // Bytes 0-7 hold the size and bytes 8-23 the magic, compared as two little-endian
            // longs against the fixed constants.
            if ((footerbuf.getLong(8)!=2334950737559900225L)||
            ((footerbuf.getLong(16)!=3617552046287187010L))) {
                throw new ApkUtils.SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
            }
            long sizeLong = footerbuf.getLong(0);
            // The size must cover at least the 24-byte footer, and the upper bound keeps the int
            // cast below lossless.
            if (sizeLong < footerbuf.capacity() || sizeLong > 2147483639) {
                throw new ApkUtils.SignatureNotFoundException("APK Signing Block size out of range: " + sizeLong);
            }
            int size = (int) sizeLong;
            // The stored size excludes the block's leading 8-byte size field. Example: Central
            // Directory at 10000 with size 4088 gives a start of 10000-4096 = 5904.
            startOffset = cdStartOffset2 - (size + 8);
            if (startOffset < 0) {
                throw new ApkUtils.SignatureNotFoundException(
                        "APK Signing Block offset out of range: " + startOffset);
            }

            //Read the contents of the APK Signing Block
            ByteBuffer sizebuf;
            sizebuf = apkAccessor.getByteBuffer(startOffset, 8);
            sizebuf.order(ByteOrder.LITTLE_ENDIAN);
            long size2 = sizebuf.getLong(0);
            // The leading size field must repeat the footer's size, otherwise the block is treated
            // as absent.
            if (size2 != sizeLong) {
                throw new ApkUtils.SignatureNotFoundException("APK Signing Block sizes in header and footer" +
                        " do not match: " + size2 + " vs " + sizeLong);
            }
        } catch (IOException ioe) {
            LOG.d("CA3_2076");
            closeQuietly(file);
            return notFound;
        } catch (ApkUtils.SignatureNotFoundException e) {
            LOG.d("CA3_2077");
            closeQuietly(file);
            return notFound;
        } catch (Exception e2) {
            LOG.d("CA3_2082");
            closeQuietly(file);
            return notFound;
        }

        closeQuietly(file);
        // length is the whole file length; buildAttestation accepts the range only when 0 < offset
        // < length.
        return new ApkRange(startOffset, length);
    }

    /**
     * Plain offset/length pair that also carries the sentinels (-1,-1) and (-2,-2) from
     * findApkSigningBlock.
     */
    static final class ApkRange{
        final long offset;
        final long length;

        ApkRange(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }
    }


    /* BEYOND THIS POINT IS SUPPORT CODE FOR INITIALIZATION AND
     * THREAD HANDLERS.
     */

    // build the device identifier for this particular application.
    private JSONObject buildDeviceId() {
        // Create device id hash
        final String deviceID=platform.getDeviceID();

        final String packageName=platform.getPackageName();

        MessageDigest digest=null;
        try {
            digest=MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LOG.d("CA3_2003");
            LOG.d(e.toString());
        }

        digest.update(deviceID.getBytes());
        digest.update(packageName.getBytes());
        byte[] byteData=digest.digest();

        // Truncates the 32-byte digest to its first 16 bytes.
        byte[] idData=new byte[16];
        for (int i=0;i<16;i++) {
            idData[i]=byteData[i];
        }
        byte[] data=platform.base64Encode(idData);

        // convert to string as ASCII
        JSONObject object=new JSONObject();
        try {
            String deviceData=new String(data,"ASCII");
            object.put("key","DID");
            object.put("value",deviceData);
            return object;
        } catch (JSONException e2) {
            LOG.d(e2.toString());
            LOG.d("CA3_2019");
            return null;
        }catch (UnsupportedEncodingException e) {
            LOG.d("CA3_2017");
            LOG.d(e.toString());
        }
        return null;
    }

    //Build statistics from consecutive launches
    private JSONObject buildStats() {
        JSONObject stats=new JSONObject();
        try {
            stats.put("FFPT",Integer.toString(fetchCount.get()));
            stats.put("BFPT","0");
            synchronized (this) {
                if (token!=null) {
                    stats.put("LT",token.getValue());
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return stats;
    }

    // connect to the given url with automatic retry
    private HttpsURLConnection connectWithRetry() throws ConnectionFailure {
        int code=0;
        boolean retry=true;
        int retryCount=0;

        HttpsURLConnection connection=null;
        while (retry&&retryCount<2) {
            try {
                URLConnection urlconn=nonceUrl.openConnection();
                connection=(HttpsURLConnection)FirebasePerfUrlConnection.instrument(urlconn);
                final PinnedSocketFactory conn=new PinnedSocketFactory();
                connection.setSSLSocketFactory(conn);

                // open the connection to get the nonce
                connection.setConnectTimeout(networkTimeout);
                connection.setReadTimeout(networkTimeout);
                connection.connect();

                code=connection.getResponseCode();

            } catch (SocketTimeoutException ste) {
                LOG.d("CA3_2022");
                LOG.d(ste.toString());
                throw new ConnectionFailure(connection,ste.getMessage());
            } catch (IOException ioe) {
                LOG.d("CA3_2023");
                LOG.d(ioe.toString());
                throw new ConnectionFailure(connection,ioe.getMessage());
            } catch (NoSuchAlgorithmException  ex) {
                LOG.d("CA3_2024");
                LOG.d(ex.toString());
                throw new ConnectionFailure(connection,ex.getMessage());
            }
            // get the response

            if(code==200){
                retry=false;
            }else {
                LOG.d("CA3_3056 "+code);
                // Each failed attempt is disconnected before the next one opens a fresh
                // connection.
                connection.disconnect();
                // recoverable network error
                if(isRetryableStatus(code)){
                    retryCount++;
                    LOG.d("CA3_3102 "+retryCount);
                    // wait a second before retrying
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }else{
                    //Unexpected error, dont retry
                    retry=false;
                    retryCount=3;
                }
            }
        }

        if(retryCount>=2){
            LOG.d("CA3_3104");
        }
        if(code!=200){
            // The last connection travels with the exception so fetchToken can disconnect it.
            throw new ConnectionFailure(connection,"");
        }
        return connection;
    }

    /**
     * GETs failoverUrl and returns the first line of the body as the token, or null on a network
     * error, a non-200 status or an empty body; a non-null token switches createRequest to the
     * failover heartbeat.
     */
    private String fetchFromFailover() {
        int code=0;

        if (failoverUrl==null) {
            LOG.d("CA3_3088");
            return null;
        }

        HttpsURLConnection urlconn=null;
        URLConnection uc;
        try {
            uc=failoverUrl.openConnection();

            urlconn=(HttpsURLConnection)FirebasePerfUrlConnection.instrument(uc);
            final PinnedSocketFactory conn=new PinnedSocketFactory();

            // set up the socket factory
            urlconn.setSSLSocketFactory(conn);

            urlconn.setRequestMethod("GET");
            LOG.a("CA3_3091");

            // open the connection to the failover server
            // make sure the connection times out if the Approov server is inaccessible
            urlconn.setConnectTimeout(networkTimeout);
            urlconn.setReadTimeout(networkTimeout);

            urlconn.connect();
            code=urlconn.getResponseCode();

        } catch (MalformedURLException mue) {
            LOG.d("CA3_2025");
            LOG.d(mue.toString());
            return null;
        } catch (SocketTimeoutException ste) {
            if (urlconn!=null) {
                urlconn.disconnect();
            }
            LOG.d("CA3_2026");
            LOG.d(ste.toString());
            return null;
        } catch (IOException ioe) {
            if (urlconn!=null) {
                urlconn.disconnect();
            }
            LOG.d("CA3_2027");
            LOG.d(ioe.toString());
            return null;
        } catch (NoSuchAlgorithmException  ex) {
            LOG.d("CA3_2028");
            LOG.d(ex.toString());
            return null;
        }
        // get the response

        if(code!=200){
            LOG.d("CA3_3100 "+code);
            urlconn.disconnect();
            return null;
        }

        String respondedToken = null;
        try {
            // The reader uses the platform default charset; only the first line is read, and
            // readLine gives null for an empty body.
            BufferedReader reader=new BufferedReader(new InputStreamReader(urlconn.getInputStream()));
            respondedToken = reader.readLine();
            reader.close();
        } catch (IOException e) {
            LOG.d("CA3_2020");
            urlconn.disconnect();
            return null;
        }

        urlconn.disconnect();

        LOG.b("CA3_3086");
        if(respondedToken!= null){
            usingFailover=true;
        }
        return respondedToken;
    }

    /* This method will stop any attestation requests, clear the certificate
     * cache and reset the token that has been received. It should be called
     * to close all certificate pinned connections and reset pinned
     * certificates in between the app suspending and resuming.
     */
    protected final void clearCerts() {
        try {
            Future<Boolean> future=fetchExecutor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // If an fetch is in progress, it will wait here
                    certCache.clear();
                    lastFetchTime.getAndSet(1);
                    LOG.d("CA3_3132");
                    return true;
                }
            });
            future.get(clearTimeout,TimeUnit.MILLISECONDS);
            return;
        } catch (TimeoutException e) {
            LOG.d("CA3_3130");
        } catch (RejectedExecutionException ree) {
            // The executor queue is full
            LOG.d("CA3_2070");
        } catch (Exception e) {
            LOG.d("CA3_3125");
        }
        LOG.d("Failed to clear certs");
    }

    // remove the monitor on the view
    protected final void removeAttestationView(View view) {
        platform.removeView(view);
    }

    /**
     * Delegates to the platform, which receives the view together with the listener.
     */
    protected final void addAttestationView(View view,ApproovAttestation listener) {
        platform.addViewForUpdate(view,listener);
    }

    /**
     * Returns silently when the config or its context is null, leaving the URLs null. Otherwise it
     * reads cbconfig.JSON from the assets, requires both heartbeats and builds the nonce and
     * attest URLs. It throws JSONException, IOException or IllegalStateException on a bad or
     * incomplete config.
     */
    protected final void initialize(ApproovConfig config) throws JSONException,IOException,IllegalStateException {

        if (config==null||(config!=null&&config.getContext()==null)) {
            LOG.d("CA3_2001");
            return;
        }
        platform.registerConnectivityChangeListener(this);
        networkTimeout=config.getNetworkTimeout()*1000;
        // Example: a 10 s config timeout gives networkTimeout 10000, fetchTimeout 72000 and
        // clearTimeout 74000 ms.
        fetchTimeout=networkTimeout*7+2000;
        clearTimeout=fetchTimeout+2000;
        failoverUrl=config.getFailoverURL();
        long attestationHeartbeat;
        long failoverHeartbeat;

        JSONObject fetch;

        fetch=null;
        URL updateurl=null;
        URL attesturl=null;

        // read the JSON configuration data
        String json="";
        try {
            // The asset is read in 1024-byte chunks, each decoded as ASCII and appended to json.
            InputStream is=config.getContext().getResources().getAssets().open("cbconfig.JSON");
            if (is!=null) {
                byte[] buffer=new byte[1024];
                while (is.read(buffer)!=-1) {
                    json+=new String(buffer,"ASCII");
                }
                is.close();
            }
            fetch=new JSONObject(json);
        } catch (JSONException e) {
            LOG.d("CA3_3004");
            throw new JSONException("Error parsing config.json");
        } catch (IOException e) {
            LOG.d("CA3_3003");
            throw new IOException("Error reading config.json");
        }

        // unravel the build configuration values and check these are all OK
        try {
            if (!fetch.has("attestation-heartbeat")) {
                LOG.d("CA3_3007");
                throw new IllegalStateException("Attestation heartbeat not defined");
            }
            attestationHeartbeat=fetch.getInt("attestation-heartbeat");
            if (!fetch.has("failover-heartbeat")) {
                LOG.d("CA3_3089");
                throw new IllegalStateException("Failover heartbeat not defined");
            }
            failoverHeartbeat=fetch.getLong("failover-heartbeat");

        } catch (JSONException e) {
            LOG.d("CA3_3008");
            LOG.d(e.toString());
            throw new JSONException("Error parsing config.json");
        }
        // create the urls for accessing the Approov servers
        attestationUrl=config.getAttestationURL();
        // create the URLs for updating the attestation and getting the nonce
        try {
            // With no attestation URL, nonceUrl and attestUrl stay null and every fetch returns
            // null.
            if (config.getAttestationURL()!=null) {
                String base=config.getAttestationURL().toString();
                String nonceurl=base+"/nonce";
                String attesturlstr=base+"/attest";
                updateurl=new URL(nonceurl);
                attesturl=new URL(attesturlstr);
            }
        } catch (MalformedURLException mue) {
            LOG.d("CA3_2053");
            throw new JSONException("Error constructing Approov server URLs from provided configuration");
        }

        // update fields
        nonceUrl=updateurl;
        attestUrl=attesturl;
        this.attestationHeartbeat=attestationHeartbeat;
        this.failoverHeartbeat=failoverHeartbeat;
    }

    @Override
    public final void onConnectivityChange(PlatformSpecifics.ConnectionStatus status) {
        switch (status) {
        case CONNECTED:
            connected.getAndSet(true);
            break;
        default:
            break;
        }
    }

    /**
     * Counts the call, normalizes an optional site URL and queues a FetchTask with the current
     * nonceHmac. A URL that normalizeUrl rejects and a full fetch queue both deliver FAILURE
     * through callbackExecutor, not by exception.
     */
    protected final void fetchApproovToken(final TokenInterface listener,String data) {
        final String domain;
        fetchCount.incrementAndGet();
        if (data==null) {
            LOG.b("CA3_3116");
            domain=null;
        } else {
            domain=normalizeUrl(data);
            // Check to see if the URL was parsable
            if (domain==null) {
                LOG.d("Malformed URL provided for MITM protection");
                final TokenInterface.ApproovResults result=new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.FAILURE,"");
                deliverResult(result,listener);
                return;
            }
            if (certCache.containsKey(domain)) {
                LOG.b("CA3_3114");
            } else {
                LOG.b("CA3_3118");
            }
        }

        try {
            //Retrieve the nonce to be used
            fetchExecutor.submit(new FetchTask(listener,domain,(String)nonceHmac.get()));
        } catch (RejectedExecutionException ree) {
            LOG.d("CA3_2071");
            LOG.d("FetchApproovToken interface called too often");
            final TokenInterface.ApproovResults result=new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.FAILURE,"");
            deliverResult(result,listener);
        }
    }

    /* This internal method retrieves the certificate hash for a specific
     * pinned https site. A null value will be returned if the value is not
     * in the cache.
     */
    protected final byte[] getCertHash(String url) {
            url=normalizeUrl(url);

        final PinnedCert cert=(PinnedCert)certCache.get(url);
        if (cert==null) {
            return null;
        } else {
            return cert.getCertHash();
        }
    }

    /* This method makes a blocking fetch of the Approov token and the
     * associated pinned certificate hashes.
     */
    protected final TokenInterface.ApproovResults fetchTokenAndWait(String url) {
        final CountDownLatch countdown=new CountDownLatch(1);
        final ResultWaiter waiter=new ResultWaiter(countdown);
        fetchApproovToken(waiter,url);
        try {
            countdown.await(clearTimeout,TimeUnit.MILLISECONDS);
            LOG.b("CA3_2012");
        } catch (InterruptedException e) {
            LOG.d("CA3_2013");
        }
        return waiter.getResult();
    }

    /* Mark the token as fetched with an expired timestamp so that the next
     * request re-attests.
     */
    public final void markFetched() {
        lastFetchTime.getAndSet(1);
    }

    /* Store the value that is hashed into the payload of later fetch
     * requests.
     */
    protected final void setNonceHmac(String hmac) {
        nonceHmac.getAndSet(hmac);
    }

    /* Get an indicator about whether or not the system has already fetched
     * an Approov token.
     */
    protected final boolean hasFetched() {
        return lastFetchTime.get()!=0;
    }

    @Override
    protected final void finalize() {
        try {
            super.finalize();
        } catch (Throwable t) {
            LOG.d("CA3_2021");
        }
        if (platform!=null) {
            platform.unRegisterConnectivityChangeListener(this);
        }
        platform.shutdown();
        if(tokenExecutor!=null)
         tokenExecutor.shutdownNow();
        if(callbackExecutor!=null)
            callbackExecutor.shutdownNow();

        fetchExecutor.shutdownNow();
    }

    // Collects the result for the blocking fetch and releases the waiting
    // thread.
    final class ResultWaiter implements TokenInterface {
        private CountDownLatch latch;
        private TokenInterface.ApproovResults result;

        ResultWaiter(CountDownLatch slatch) {
            latch=slatch;
            result=new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.FAILURE,"");
        }

        public final TokenInterface.ApproovResults getResult() {
            return result;
        }

        // publish the result
        @Override
        public final void approovTokenFetchResult(TokenInterface.ApproovResults sresult) {
            result=sresult;
            // always remember to signal the blocked waiting calling
            // thread otherwise...
            latch.countDown();
        }
    }

    /**
     * Runs on fetchExecutor, so reason selection in createRequest is serialized; the network work
     * runs on tokenExecutor and is cancelled with an interrupt when it exceeds fetchTimeout.
     */
    final class FetchTask implements Runnable {
        private CA3AttestationInternal owner=CA3AttestationInternal.this;
        private TokenInterface listener;
        private String domain;
        private String nonce;

        FetchTask(TokenInterface listener,String domain,String nonce) {
            this.listener=listener;
            this.domain=domain;
            this.nonce=nonce;
        }

        @Override
        public final void run() {
            // The nonce passed here is the nonceHmac snapshot, used by createRequest as
            // attestChallenge.
            final TokenFetchTask fetchRequest=createRequest(domain,nonce);
            // Based on the reason result, perform a fetch

            if (fetchRequest==null) {
                LOG.b("CA3_3052");
                synchronized (owner) {
                    if (token!=null) {
                        deliverResult(new TokenInterface.ApproovResults(ApproovAttestation.AttestationResult.SUCCESS,token.getValue()),listener);
                    } else {
                        LOG.d("CA3_3107");
                    }
                }
                return;

            }
            // A request without a kind means the nonce could not be created
            if(fetchRequest.getKind() == null){
                deliverResult(failureResult(),listener);
                return;
            }

            //Set the connected flat to false if a fetch is being performed
            connected.getAndSet(false);

            // make the call to the Approov server to update the token asynchronously
            TokenInterface.ApproovResults result=null;
            // The task built here receives the owner instance and the request.
            final Future future=tokenExecutor.submit(new CA3AttestationInternalClosure2(owner,fetchRequest));
            try {
                result=(TokenInterface.ApproovResults)future.get(fetchTimeout,TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                LOG.d("CA3_2009");
                future.cancel(true);
            } catch (InterruptedException e) {
                LOG.d("CA3_2010");
                future.cancel(true);
            } catch (TimeoutException e) {
                LOG.d("CA3_2011");
                future.cancel(true);
            }
            // If we didn't get a result, report a failure
            if (result==null) {
                result=failureResult();
            }
            // deliver the result to the listener on the callback thread
            deliverResult(result,listener);
        }
    }

    /**
     * The prefix letter is sent as the AR value; NONE's empty prefix is never sent because
     * createRequest returns null for NONE.
     */
    enum FetchReason {

        NONE(""),LAUNCH("l"),IP("i"),DOMAIN("d"),PAYLOAD("p"),ENVIRONMENT("e"),FETCH("f");;

        private final String prefix;

        FetchReason(String prefix) {
            this.prefix=prefix;
        }

        /**
         * Returns a fresh clone of values(), so changing it leaves the constants untouched.
         */
        public static FetchReason[] copyValues() {
            return values().clone();
        }
    }
}
