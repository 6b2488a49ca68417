/*
 * An immutable request to open a web page. It carries a URL and title plus an optional cookie,
 * request body and tracking data. url and title must be non-null, while the other three may be
 * null. Equality, hashing and toString cover all five fields, so two events differ if any one
 * field differs. The second constructor fills omitted arguments from a bit mask, then delegates to
 * the first.
 */
package com.draledor.one.base.plugin.webview;

import com.draledor.one.base.model.Tracking;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowWebViewEvent implements Serializable {

    private final String url;
    private final String title;
    private final String cookie;
    private final String body;
    /**
     * Used by equality and hashing, and has no getter.
     */
    private final Tracking tracking;

    public final String getBody() {
        return body;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCookie() {
        return cookie;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ShowWebViewEvent ? Intrinsics.areEqual(this.url, ((ShowWebViewEvent)other).url) ? Intrinsics.areEqual(this.title, ((ShowWebViewEvent)other).title) ? Intrinsics.areEqual(this.cookie, ((ShowWebViewEvent)other).cookie) ? Intrinsics.areEqual(this.body, ((ShowWebViewEvent)other).body) ? Intrinsics.areEqual(this.tracking, ((ShowWebViewEvent)other).tracking) : false : false : false : false : false;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash, with 0 for null, is folded in as h*31 + next, in the order url,
        // title, cookie, body, tracking.
        String value = this.url;
        int hash = (value != null?value.hashCode():0) * 31;
        value = this.title;
        int hash2 = (hash + (value != null?value.hashCode():0)) * 31;
        value = this.cookie;
        hash = (hash2 + (value != null?value.hashCode():0)) * 31;
        value = this.body;
        int hash3 = (hash + (value != null?value.hashCode():0)) * 31;
        Tracking trackingValue = this.tracking;
        hash2 = (hash3 + (trackingValue != null?trackingValue.hashCode():0));
        return hash2;
    }

    @Override
    public String toString() {
        return "ShowWebViewEvent(url=" + this.url + ", title=" + this.title + ", cookie=" + this.cookie + ", body=" + this.body + ", tracking=" + this.tracking + ")";
    }

    public ShowWebViewEvent(String url, String title, String cookie, String body, Tracking tracking) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.url = url;
        this.title = title;
        this.cookie = cookie;
        this.body = body;
        this.tracking = tracking;
    }

    // Bits in mask mark the arguments that take their default values
    public ShowWebViewEvent(String url, String title, String cookie, String body, Tracking tracking, int mask, DefaultArgsMarker marker) {
        // Bit 2 sets title to an empty string, and bits 4, 8 and 16 set cookie, body and tracking
        // to null. url has no bit and is always taken as passed. Example: mask 12 keeps title and
        // tracking but drops cookie and body. The marker argument is not read.
        this(url, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : cookie, (mask & 8) != 0 ? null : body,
                (mask & 16) != 0 ? null : tracking);
    }
}
