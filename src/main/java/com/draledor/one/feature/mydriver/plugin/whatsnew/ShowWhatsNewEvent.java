/*
 * Carries no data; ShowWhatsNewPlugin subscribes to it and opens WhatsNewFragment.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

public final class ShowWhatsNewEvent {
}
