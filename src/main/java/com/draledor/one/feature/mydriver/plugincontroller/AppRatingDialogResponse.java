package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAppRatingResponse;

public final class AppRatingDialogResponse {

    public final MdAppRatingResponse getResponse() {
        return this.response;
    }

    private MdAppRatingResponse response;

}
