/*
 * Interface without members that HotlinesFragment implements.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

public interface HotlinesView {
}
