/*
 * Serializable request to open a URL in a browser, with equality, hash code and text form built
 * from the URL string.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

/**
 * Event sent to open a link in browser
 *
 */
public final class OpenBrowserAppEvent implements Serializable {

    private final String url;

    public OpenBrowserAppEvent(String url) {
        // The URL is passed to Intrinsics.b before it is stored.
        Intrinsics.b(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        return "OpenBrowserAppEvent(url=" + this.url + ")";
    }

    public int hashCode() {
        String url = this.url;
        // A null URL hashes to 0, in line with the null-tolerant equals.
        return url != null ? url.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another OpenBrowserAppEvent with a matching URL string.
            if (other instanceof OpenBrowserAppEvent) {
                OpenBrowserAppEvent event = (OpenBrowserAppEvent)other;
                if (Intrinsics.areEqual((Object)this.url, (Object)event.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
