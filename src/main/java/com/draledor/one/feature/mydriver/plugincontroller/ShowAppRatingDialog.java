/*
 * Stateless event: the constructor's boolean argument is not kept, so every instance is alike.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class ShowAppRatingDialog {

    public ShowAppRatingDialog(boolean forced) {
        super();
    }
}
