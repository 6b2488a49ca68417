/*
 * A no-op callback for the data collector: both callback methods take their arguments and do
 * nothing with them.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.DataCollector;

public final class EmptyDataCollectorCallback implements DataCollector.d {
    EmptyDataCollectorCallback() {}

    @Override
    public void a(String transactionId) {
    }

    @Override
    public void a(String transactionId, DataCollector.e collectorStatus) {
    }
}
