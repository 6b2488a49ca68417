/*
 * Holds a title and a message that the setters can change. Both values go through Intrinsics.b
 * with their names, first in the constructor and again on every set, so the constructor and the
 * setters apply the same call to both fields.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class SoImprint implements Serializable {
    private String title;
    private String message;

    public SoImprint(String title, String message) {
        Intrinsics.b(title, "title");
        Intrinsics.b(message, "message");
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setTitle(String title) {
        Intrinsics.b(title, "<set-?>");
        this.title = title;
    }

    public final void setMessage(String message) {
        Intrinsics.b(message, "<set-?>");
        this.message = message;
    }
}
