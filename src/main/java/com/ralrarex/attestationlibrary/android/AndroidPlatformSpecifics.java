/*
 * Supplies the Android side of the attestation core: Base64 encoding, package and device identity,
 * network status, a root check, SafetyNet attestation and a JavaScript bridge for WebViews. A
 * SafetyNet request goes through queueSafetyNetTask onto a one-thread executor, which runs
 * safetyNetAttest. That method blocks on a latch until a Play services callback fires, then stores
 * the JWS result or an error string in cachedSafetyNetToken under tokenLock, where
 * getSafetyNetToken reads it. Connectivity listeners share one list: the broadcast receiver is
 * registered when the first listener is added and unregistered when the last is removed.
 * attachWebViews walks a view tree and adds an ApproovJsBridge to each WebView on the main thread;
 * each bridge call first checks the page origin and returns results by running JavaScript
 * functions.
 */
package com.ralrarex.attestationlibrary.android;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.CA3AttestationInternal;
import com.ralrarex.attestationlibrary.ConnectivityChangeListener;
import com.ralrarex.attestationlibrary.PlatformSpecifics;
import com.ralrarex.attestationlibrary.TokenInterface;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AndroidPlatformSpecifics implements PlatformSpecifics
{

    private static final com.ralrarex.slf4j.b logger = com.ralrarex.slf4j.c.a("Approov");
    /**
     * Static, so the list is shared by every instance, but each constructor replaces it with a new
     * empty list.
     */
    private static List listeners;
    private Context context;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * safetyNetAttest creates a new latch for each request; whichever Play services callback runs
     * counts it down to wake the waiting thread.
     */
    CountDownLatch attestLatch;
    /**
     * Written by the Play services callback and read by the waiting thread once the latch opens;
     * an empty string is set before each request.
     */
    private String safetyNetResponse;
    /**
     * Maps each WebView that attachWebViews has seen to true once a bridge has been added, or to
     * false on API levels below 17, where none is added.
     */
    private HashMap webViewInjected;
    private final ThreadPoolExecutor executor;
    /**
     * Holds the last JWS result or an error code string, and an empty string when there is none;
     * it is guarded by tokenLock.
     */
    private String cachedSafetyNetToken;
    private String tokenLock;
    /**
     * attesting stays true from the start of a safetyNetAttest run until it finishes.
     * attestationPending stays true until a Play services callback arrives. A new run starts only
     * when both are false, and failSafetyNetAttest clears only attesting.
     */
    private AtomicBoolean attesting;
    private AtomicBoolean attestationPending;


    public AndroidPlatformSpecifics(Context context) {
        this.context = context;
        listeners = new LinkedList();
        connectivityReceiver = new ConnectivityReceiver(this);
        webViewInjected = new HashMap();
        cachedSafetyNetToken = "";
        safetyNetResponse = "";
        tokenLock = "";
        // One worker thread and a one-slot queue with AbortPolicy allow one running and one
        // waiting SafetyNet task. A third submit throws RejectedExecutionException, which
        // queueSafetyNetTask turns into false.
        executor = new ThreadPoolExecutor(1,1,5000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(1, false), new ThreadPoolExecutor.AbortPolicy());
        attesting = new AtomicBoolean(false);
        attestationPending = new AtomicBoolean(false);
    }

    @Override
    @Deprecated
    public void addViewForUpdate(View view, ApproovAttestation attestationLibrary) {
        attachWebViews(view, attestationLibrary);
    }

    @Override
    public byte[] base64Encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line with no newline characters, so getCert can place it
        // inside a JavaScript string literal.
        return android.util.Base64.encode(bytes, Base64.NO_WRAP);
    }

    // Check for indicators of device compromise.
    @Override
    public String checkRoot()
    {
        return DeviceIntegrity.compromisedStatus(this.context);
    }

    public void clearSafetyNetToken() {
        // Takes the same lock as the writers in safetyNetAttest and failSafetyNetAttest, so the
        // reset cannot interleave with a store.
        synchronized(tokenLock) {
            cachedSafetyNetToken = "";
        }
    }

    @Override
    public String getAppFilename() {

        String packageName = context.getPackageName();

        PackageManager packageManager = context.getPackageManager();

        try {
            ApplicationInfo applicationInfo;

            // sourceDir is the path of the installed APK; flags 0 asks for no extra metadata.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);

            return applicationInfo.sourceDir;
        }
        catch(Throwable t) {
            // Any failure, such as a name that is not found, gives null, which callers must
            // handle.
            return null;
        }
    }

    @Override
    @Deprecated
    public Context getContext() {
        return context;
    }

    @Override
    public String getDeviceID() {
        ContentResolver contentResolver = context.getContentResolver();
        // The key matches Settings.Secure.ANDROID_ID; getString returns null when no value is
        // stored.
        return Settings.Secure.getString(contentResolver, "android_id");
    }

    // Equate the AndroidNetworkInfo State object to Approov value
    private static PlatformSpecifics.ConnectionStatus toConnectionStatus(NetworkInfo.State netState) {
        // Any state not listed, such as NetworkInfo.State.UNKNOWN, keeps this UNKNOWN default.
        PlatformSpecifics.ConnectionStatus status = PlatformSpecifics.ConnectionStatus.UNKNOWN;
        switch(netState) {
            case CONNECTING:
                status = PlatformSpecifics.ConnectionStatus.CONNECTING;
                break;
            case CONNECTED:
                status = PlatformSpecifics.ConnectionStatus.CONNECTED;
                break;
            case SUSPENDED:
                status = PlatformSpecifics.ConnectionStatus.SUSPENDED;
                break;
            case DISCONNECTING:
                status = PlatformSpecifics.ConnectionStatus.DISCONNECTING;
                break;
            case DISCONNECTED:
                status = PlatformSpecifics.ConnectionStatus.DISCONNECTED;
                break;
            default:
                break;
        }
        return status;
    }

    @Override
    public PlatformSpecifics.ConnectionStatus getNetworkConnectionStatus() {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        PlatformSpecifics.ConnectionStatus status = PlatformSpecifics.ConnectionStatus.UNKNOWN;

        NetworkInfo activeNetworkInfo;
        // Without the ACCESS_NETWORK_STATE permission, or with no active network, the result is
        // UNKNOWN rather than DISCONNECTED. The && stops getActiveNetworkInfo from being called
        // when the permission is missing.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
            status = toConnectionStatus(activeNetworkInfo.getState());
        }

        return status;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public String getSafetyNetToken() {

        // The SafetyNet request may be running in its own thread, so the cached token
        // is only read and written while holding the token lock.
        synchronized (tokenLock) {
            return cachedSafetyNetToken;
        }
    }

    @Override
    public boolean queueSafetyNetTask(final String apiKey, final String nonce, final CA3AttestationInternal attestation) {
        // An empty key queues nothing, clears the cached token and still returns true. The method
        // returns false only when the executor refuses the task because it is full or shut down.
        if (!apiKey.isEmpty()) {
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        logger.a("CA3_2041");
                        // getBytes encodes the nonce with the platform default charset.
                        safetyNetAttest(nonce.getBytes(), apiKey, attestation);
                    }
                });
            } catch (RejectedExecutionException ree) {
                logger.a("rejected new SN request");
                return false;
            }
        }
        else {
            clearSafetyNetToken();
        }
        return true;
    }

    @Override
    public void registerConnectivityChangeListener(ConnectivityChangeListener callback) {
        // The receiver is registered only when the list goes from empty to non-empty, which pairs
        // with the single unregister in unRegisterConnectivityChangeListener.
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(connectivityReceiver, filter);
        }
        listeners.add(callback);
    }

    @Override
    @Deprecated
    public void removeView(View view) {
        detachWebViews(view);
    }

    public String safetyNetAttest(byte[] nonce, String apiKey, final CA3AttestationInternal attestation) {
        String errorCode;
        boolean attestationInProgress = false;
        // The check and the set happen together under the instance monitor, so two threads
        // entering at once cannot both start a request.
        synchronized (this) {
            if (!attesting.get() && !attestationPending.get())
                attestationInProgress = true;
            if (attestationInProgress) {
                attesting.set(true);
                attestationPending.set(true);
            }
        }
        // A caller that loses the race gets null and neither changes the cached token nor calls
        // markFetched.
        if (!attestationInProgress)
            return null;

        safetyNetResponse = "";

        if (nonce == null) {
            errorCode = "CA3_2043";
        } else if (apiKey != null) {
            attestLatch = new CountDownLatch(1);
            try {
                SafetyNetClient client = SafetyNet.getClient(context);
                // The Tasks listeners added without an executor run on the main thread. If
                // safetyNetAttest ran there, the await below would block them and always time out,
                // so it must run on a worker such as the executor thread.
                client.attest(nonce, apiKey).addOnSuccessListener(new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                    @Override
                    public void onSuccess(SafetyNetApi.AttestationResponse response) {
                        // On success the response is the JWS string. countDown comes before
                        // attestationPending is cleared, so the waiting thread may resume while
                        // the pending flag is still briefly true.
                        safetyNetResponse = ((SafetyNetApi.AttestationResponse)response).getJwsResult();
                        AndroidPlatformSpecifics.logger.b("CA3_2044");
                        attestLatch.countDown();
                        attestation.markFetched();
                        attestationPending.set(false);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        AndroidPlatformSpecifics.logger.b("CA3_2045");
                        // The failure code becomes the response, so the waiting thread caches it
                        // as the token through the success path below.
                        safetyNetResponse = "CA3_2045";
                        attestLatch.countDown();
                        attestation.markFetched();
                        attestationPending.set(false);
                    }
                });
                boolean completed;
                try {
                    // Waits at most ten seconds. A late callback after a timeout still clears
                    // attestationPending and calls markFetched again.
                    completed = attestLatch.await(10L, TimeUnit.SECONDS);
                } catch (InterruptedException ie) {
                    failSafetyNetAttest("CA3_2046", attestation);
                    return null;
                }
                if (completed) {
                    // Null here means getJwsResult returned null; a failure callback leaves the
                    // code string instead.
                    if (safetyNetResponse == null) {
                        failSafetyNetAttest("CA3_2047", attestation);
                        return null;
                    }

                    logger.b("CA3_2048");
                    synchronized (tokenLock) {
                        cachedSafetyNetToken = safetyNetResponse;
                    }
                    attesting.set(false);
                    return cachedSafetyNetToken;
                } else {
                    failSafetyNetAttest("CA3_2046", attestation);
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = "CA3_2049";
            }
        } else {
            errorCode = "CA3_2050";
        }
        // The shared exit for a null nonce, a null key or an exception stores the code as the
        // token and releases the attesting flag.
        failSafetyNetAttest(errorCode, attestation);
        return null;
    }

    @Override
    public void shutdown() {
        // shutdownNow interrupts a running safetyNetAttest, whose await then fails with the
        // timeout code. Later queueSafetyNetTask calls are rejected and return false.
        executor.shutdownNow();
    }

    @Override
    public void unRegisterConnectivityChangeListener(ConnectivityChangeListener callback) {
        // The receiver is unregistered only when this removal empties the list; removing an
        // unknown callback from a non-empty list leaves it registered.
        if (!listeners.isEmpty()) {
            listeners.remove(callback);
            if (listeners.isEmpty()) {
                context.unregisterReceiver(connectivityReceiver);
            }
        }

    }

    /**
     * Walks the tree depth-first. Each WebView change is posted to the main looper because WebView
     * methods must run on the UI thread.
     */
    private void detachWebViews(final View view) {
        if (view == null)
            return;

        if (view instanceof WebView) {
            final WebView webView = (WebView) view;
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The map entry is removed on every API level, while the interface is removed
                    // only on API 17 and above, matching where attachWebViews adds it.
                    if (Build.VERSION.SDK_INT >= 17)
                        webView.removeJavascriptInterface("Approov");
                    webViewInjected.remove(webView);
                }
            });
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup
                .getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (child != null) {
                    detachWebViews(child);
                }
            }

        }

    }

    private void attachWebViews(final View view, final ApproovAttestation attestation) {
        if (view == null)
            return;
        if (attestation == null)
            return;


        if (view instanceof WebView) {
            final WebView webView = (WebView)view;
            // Read on the caller's thread before the post, so the posted task sees the map as it
            // was when attachWebViews was called.
            final boolean notInjected = !webViewInjected.containsKey(webView);
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A bridge is added when the view is new or stored as false, so repeated
                    // attach calls on an injected view do not reload it. Below API 17 a new view
                    // is only recorded as false.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (notInjected || !Boolean.TRUE.equals(webViewInjected.get(webView))) {
                            webViewInjected.put(webView, true);
                            webView.addJavascriptInterface(new ApproovJsBridge(attestation, webView), "Approov");
                            // Reloads so the page's JavaScript can see the newly added object,
                            // which appears only after the next page load.
                            webView.reload();
                        }
                    } else if (notInjected)
                        webViewInjected.put(webView, false);
                }
            });
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;

            for(int i = 0; i < viewGroup
                .getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                if (child != null)
                    this.attachWebViews(child, attestation);
            }

        }

    }

    /**
     * Caching the code as the token lets getSafetyNetToken report the failure. attestationPending
     * stays as it is, so a new run waits for the outstanding callback.
     */
    private void failSafetyNetAttest(String errorCode, CA3AttestationInternal attestation) {
        logger.b(errorCode);
        synchronized (tokenLock) {
            cachedSafetyNetToken = errorCode;
        }
        attestation.markFetched();
        attesting.set(false);
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * The receiver reads the permission through the outer instance's context, not the
         * broadcast's context.
         */
        private AndroidPlatformSpecifics outer = AndroidPlatformSpecifics.this;
        private AndroidPlatformSpecifics owner;

        ConnectivityReceiver(AndroidPlatformSpecifics owner) {
            this.owner = owner;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {

            // With the permission, the active network is queried; if there is none, every listener
            // is told DISCONNECTED.
            if (outer.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
                if (netInfo != null) {
                    PlatformSpecifics.ConnectionStatus newState = toConnectionStatus(netInfo.getState());
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ConnectivityChangeListener obj = (ConnectivityChangeListener)iterator.next();
                        obj.onConnectivityChange(newState);
                    }
                }
                else {
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        ConnectivityChangeListener obj = (ConnectivityChangeListener)iterator.next();
                        obj.onConnectivityChange(ConnectionStatus.DISCONNECTED);
                    }
                }
            }
            else {
                // Without the permission, the state comes from the broadcast's "networkInfo"
                // extra. A DISCONNECTED report whose type is "VPN" reaches listeners as CONNECTED,
                // and every other state passes through toConnectionStatus unchanged.
                Object extra = intent.getExtras().get("networkInfo");
                if (extra != null && (extra instanceof NetworkInfo)) {
                    NetworkInfo networkInfo = (NetworkInfo)extra;
                    PlatformSpecifics.ConnectionStatus status = toConnectionStatus(networkInfo.getState());
                    if (status == ConnectionStatus.DISCONNECTED && networkInfo.getTypeName().equals("VPN")) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ConnectivityChangeListener obj = (ConnectivityChangeListener)iterator.next();
                            obj.onConnectivityChange(ConnectionStatus.CONNECTED);
                        }

                    }
                    else {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ConnectivityChangeListener obj = (ConnectivityChangeListener)iterator.next();
                            obj.onConnectivityChange(status);
                        }
                    }
                }
            }

        }
    }

    /**
     * Holds the names of the page's JavaScript functions and the WebView in which TokenCallback
     * runs them.
     */
    class JsCallbacks {
        WebView webView;
        String successCallback;
        String failureCallback;
        public JsCallbacks(WebView webView, String successCallback, String failureCallback) {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            this. webView = webView;
        }
    }


    /**
     * attachWebViews creates one bridge per WebView on the main thread. WebView calls the
     * JavascriptInterface methods on a background thread, so every UI access is posted back to the
     * main thread.
     */
    public final class ApproovJsBridge {
        private AndroidPlatformSpecifics outer = AndroidPlatformSpecifics.this;
        private final WebView webView;
        private final ApproovAttestation attestation;
        private final String origin;

        public ApproovJsBridge(ApproovAttestation attestation, WebView webView) {
            this.attestation = attestation;
            this.webView = webView;
            this.origin = originOf(webView.getUrl());
        }

        // Only a page of the origin shown when the bridge was added may call it
        private boolean fromOrigin() {
            // getUrl must run on the UI thread, so it is posted there as a FutureTask, and get
            // blocks this bridge thread until it has run. Any exception counts as a mismatch.
            FutureTask<String> url = new FutureTask<>(webView::getUrl);
            new Handler(context.getMainLooper()).post(url);
            try {
                return origin != null && origin.equals(originOf(url.get()));
            } catch (Exception e) {
                return false;
            }
        }

        private String originOf(String url) {
            if (url == null) return null;
            Uri uri = Uri.parse(url);
            // A URL with no scheme gives null, and a null origin never matches, so a bridge
            // created on such a page refuses every call.
            return uri.getScheme() == null ? null : uri.getScheme() + "://" + uri.getEncodedAuthority();
        }

        @JavascriptInterface
        public void fetchApproovToken(String successCallback) {
            // The one-argument form passes the same function name for both success and failure.
            fetchApproovToken(successCallback, successCallback, null);
        }

        @JavascriptInterface
        public void fetchApproovToken(String successCallback, String failureCallback) {
            fetchApproovToken(successCallback, failureCallback, null);
        }

        @JavascriptInterface
        public void fetchApproovToken(String successCallback, String failureCallback, String url) {
            logger.b("CA3_2033");
            // A call from another origin returns quietly, and neither JavaScript callback runs.
            if (!fromOrigin()) return;

            // JsCallbacks is a non-static inner class, so it is created through the outer
            // instance.
            TokenCallback callback = new TokenCallback(outer.new JsCallbacks(webView, successCallback, failureCallback));
            // The result arrives later on TokenCallback.approovTokenFetchResult.
            attestation.fetchApproovToken(callback, url);
        }

        @JavascriptInterface
        public String fetchApproovTokenAndWait() {
            logger.b("CA3_2034");
            if (!fromOrigin()) return null;
            // Blocks the JavaScript thread until the attestation returns, then hands its token
            // string to the page.
            return attestation.fetchApproovTokenAndWait(null).getToken();
        }

        @JavascriptInterface
        public String fetchApproovTokenAndWait(String url) {
            logger.b("CA3_2034");
            if (!fromOrigin()) return null;
            return attestation.fetchApproovTokenAndWait(url).getToken();
        }

        @JavascriptInterface
        public void getCert(final String label, final String callbackName) {
            logger.b("CA3_2055");
            if (!fromOrigin()) return;

            // A null hash is sent to the callback as an empty string.
            byte[] hash = attestation.getCert(label);
            final String resultHash;
            if ( hash != null ) {
                resultHash = new String(outer.base64Encode(hash));
            }
            else {
                resultHash = "";
            }
            try {
                // The callback runs on the UI thread by loading a javascript: URL that passes the
                // Base64 hash as a string argument.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + callbackName + "(\"" + resultHash + "\")");
                    }
                });
            } catch (Exception e) {
                logger.d("CA3_2056");
            }
        }

        @JavascriptInterface
        public void clearCerts() {
            logger.b("CA3_2054");
            if (!fromOrigin()) return;
            attestation.clearCerts();
        }

        @JavascriptInterface
        public boolean setTokenPayloadValue(String payload){
            // Returns false both when the origin does not match and when the payload is rejected
            // with IllegalArgumentException.
            if (!fromOrigin()) return false;
            boolean allSet = true;
            try {
                attestation.setTokenPayloadValue(payload);
            } catch (IllegalArgumentException iae) {
                logger.d("Cannot set token payload value to null");
                allSet = false;
            }
            return allSet;
        }

        /**
         * Connects an asynchronous token fetch to the page: the result decides which of the two
         * stored function names runs.
         */
        public final class TokenCallback implements TokenInterface {
            AndroidPlatformSpecifics.JsCallbacks callbacks;
            TokenCallback(AndroidPlatformSpecifics.JsCallbacks callbacks) {
                this.callbacks = callbacks;
            }

            @Override
            public void approovTokenFetchResult(final ApproovResults results) {
                ApproovAttestation.AttestationResult attestResult = results.getResult();
                final String token = results.getToken();
                try {
                    // SUCCESS runs successCallback and FAILURE runs failureCallback, each with the
                    // token as argument. Any other result is only logged, so no JavaScript runs.
                    if (attestResult == ApproovAttestation.AttestationResult.SUCCESS) {
                        callbacks.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                callbacks.webView.loadUrl("javascript:" + callbacks.successCallback + "(\"" + token + "\")");
                            }
                        });
                    } else if (attestResult == ApproovAttestation.AttestationResult.FAILURE) {
                        callbacks.webView.post(new Runnable() {
                            @Override
                            public void run() {
                                callbacks.webView.loadUrl("javascript:" + callbacks.failureCallback + "(\"" + token + "\")");
                            }
                        });
                    } else {
                        logger.d("CA3_2008");
                    }

                } catch (Exception e) {
                    logger.d("CA3_2009");
                }
            }
        }
    }

}
