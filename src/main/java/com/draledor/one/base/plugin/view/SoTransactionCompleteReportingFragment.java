package com.draledor.one.base.plugin.view;

/** A fragment that reports when the transaction that shows it has completed (its enter animation has ended). */
public interface SoTransactionCompleteReportingFragment {
    void setTransactionCompleteListener(Runnable listener);
}
