/*
 * Immutable event carrying the MdFaq produced by a load. The FAQ is exposed through getFaq and is
 * the one field used for comparing, hashing and printing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFaq;

import unnamed.Intrinsics;

/**
 * Contains FAQ info.
 *
 * @param faq The FAQ.
 */
public final class RideFaqLoadedEvent {

    private final MdFaq faq;

    /**
     * The FAQ is null-checked and then stored by reference.
     */
    public RideFaqLoadedEvent(MdFaq faq) {
        Intrinsics.checkParameterIsNotNull(faq, "faq");
        this.faq = faq;
    }

    public MdFaq getFaq() {
        return faq;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideFaqLoadedEvent) {
                RideFaqLoadedEvent rideFaqLoadedEvent = (RideFaqLoadedEvent) o;
                // Whether two events match depends entirely on how MdFaq defines equality.
                if (Intrinsics.areEqual(this.faq, rideFaqLoadedEvent.faq)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdFaq mdFaq = this.faq;
        // 0 is used only for a null field.
        return mdFaq != null ? mdFaq.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideFaqLoadedEvent(faq=" + this.faq + ")";
    }
}
