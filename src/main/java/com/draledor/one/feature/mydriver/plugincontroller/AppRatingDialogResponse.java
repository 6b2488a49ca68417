/*
 * Serializable holder for one MdAppRatingResponse, set at construction and read through
 * getResponse. It keeps Object's identity equality.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAppRatingResponse;

public final class AppRatingDialogResponse implements java.io.Serializable {

    public AppRatingDialogResponse(MdAppRatingResponse response) {
        this.response = response;
    }

    public final MdAppRatingResponse getResponse() {
        return this.response;
    }

    /**
     * Serialized along with the holder, so a non-null response must itself be serializable for
     * writing to succeed.
     */
    private MdAppRatingResponse response;

}
