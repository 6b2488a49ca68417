package com.ralrarex.attestationlibrary;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Class that implements SSLSocketFactory and is used to create the SSLSocket objects in
 * the appropriate way to support certificate pinning.
 *
 * 1) Set up extended trust manager, setting a flag on it to note whether it was used during TLS
 * 2) Enable modern TLS protocols on the created socket objects
 * 3) Wrap the factory itself
 *
 */
public final class PinnedSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    /**
     * Holds only ServerCheckTrustManager wrappers; wasServerChecked() casts every element to that
     * type.
     */
    private ArrayList trustManagers = new ArrayList();

    PinnedSocketFactory() throws NoSuchAlgorithmException {

        TrustManagerFactory trustManagerFactory = null;

        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store selects the platform's default trusted roots.
            trustManagerFactory.init((KeyStore) null);

            // Get the trust managers from the factory
            TrustManager[] trustManagers2 = trustManagerFactory.getTrustManagers();

            // Wrap each X509 trust manager so we can tell whether a server check was done
            for (TrustManager trustManager : trustManagers2) {
                // Non-X509 managers are dropped, so the SSL context sees only the wrapped ones.
                if (trustManager instanceof X509TrustManager) {
                    trustManagers.add(new ServerCheckTrustManager((X509TrustManager) trustManager));
                }
            }
        } catch (KeyStoreException e) {
            // Both failure paths leave delegate null, and socket creation needs a delegate.
            delegate = null;
            return;
        }

        // Cast the enbaled TrustManager objects coming back from the factory to an array
        // so we can use it in the init below
        TrustManager[] trustManagerArray = new TrustManager[trustManagers.size()];
        for (int i = 0; i < trustManagers.size(); i++) {
            trustManagerArray[i] = (TrustManager) trustManagers.get(i);
        }

        // Initialize the SSLSocketFactory with the built trust managers
        SSLContext sslContext = SSLContext.getInstance("TLS");

        try {
            // No key managers and the default random source are used; all trust decisions go
            // through the wrappers.
            sslContext.init(null, trustManagerArray, null);
        } catch (KeyManagementException e) {
            delegate = null;
            return;
        }

        // Grab our factory as this point
        delegate = sslContext.getSocketFactory();
    }

    /**
     * Modifies the socket object passed in to enable modern TLS standards, that is TLS 1.1+
     *
     * This method modifies Socket objects in place. Currently this is only used during the
     * creation of the Socket, so should be okay.
     *
     * @param socket Socket object to be modified to enable modern TLS behavior on
     *
     * @return Socket the original Socket object that was passed in
     */
    private static Socket enableModernTls(Socket socket) {

        // Null sockets and non-SSL sockets are returned unchanged.
        if (null != socket) {
            if (socket instanceof SSLSocket)  {
                ArrayList<String> enabledProtocols = new ArrayList<>();
                String[] supportedProtocols = ((SSLSocket) socket).getSupportedProtocols();
                for(String protocol: supportedProtocols) {
                    // Only supported versions are enabled, and older ones are left out. For
                    // example, supported {TLSv1, TLSv1.1, TLSv1.2} becomes enabled {TLSv1.1,
                    // TLSv1.2}.
                    if(protocol.equals("TLSv1.1") ||
                            protocol.equals("TLSv1.2") ||
                            protocol.equals("TLSv1.3")) {
                        enabledProtocols.add(protocol);
                    }
                }

                // When none of the listed versions is supported, the socket keeps its own defaults
                // rather than getting an empty protocol list.
                if (!enabledProtocols.isEmpty()) {
                    String[] enabledProtocolsArray = new String[enabledProtocols.size()];
                    enabledProtocols.toArray(enabledProtocolsArray);
                    ((SSLSocket)socket).setEnabledProtocols(enabledProtocolsArray);
                }
            }
        }

        return socket;
    }

    /**
     * Returns whether any of the wrapped trust managers performed a server check
     *
     * @return true or false
     */
    public final boolean wasServerChecked(){

        // Flags are never reset, so once any handshake on this factory checked a server, the
        // result stays true.
        for (Object objTrustManager : trustManagers) {
            ServerCheckTrustManager trustManager = (ServerCheckTrustManager) objTrustManager;
            if (trustManager.getServerChecked() != false) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------//
    // BEGIN delegates
    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        // Every creation path, including layering over an existing socket, goes through
        // enableModernTls.
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return enableModernTls(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableModernTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableModernTls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
} // End of class PinnedSocketFactory
