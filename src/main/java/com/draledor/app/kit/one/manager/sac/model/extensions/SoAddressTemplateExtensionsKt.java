/*
 * Turns an SoUserAddressFormatted into one display line. Its formatted-address parts are filtered
 * down to the non-blank ones and joined through TextBuilderKt.appendWithDelimiter with ", ". The
 * trailing delimiter is then cut before the builder is turned into a string.
 */
package com.draledor.app.kit.one.manager.sac.model.extensions;

import com.draledor.app.kit.one.manager.sac.model.SoUserAddressFormatted;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.NumberParser;
import unnamed.TextBuilderKt;

public final class SoAddressTemplateExtensionsKt {
    public static final String getDisplayAddress(SoUserAddressFormatted $this$getDisplayAddress) {
        StringBuilder displayAddress = new StringBuilder();
        Iterable formattedAddress = $this$getDisplayAddress.getFormattedAddress();
        Collection nonBlankParts = new ArrayList();
        Iterator iterator = formattedAddress.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String it = (String) element;
            // Parts that NumberParser.isBlank reports as blank are skipped, so they add no empty
            // segment between delimiters.
            if (!NumberParser.isBlank((CharSequence) it)) {
                nonBlankParts.add(element);
            }
        }
        Iterator partIterator = ((List) nonBlankParts).iterator();
        while (partIterator.hasNext()) {
            String part = (String) partIterator.next();
            // Each part is appended with its delimiter; for the parts "Main St 1" and "Berlin" the
            // builder holds "Main St 1, Berlin, " before the last two characters are dropped.
            TextBuilderKt.appendWithDelimiter(displayAddress, part, ", ");
        }
        // Removes the trailing ", " delimiter
        NumberParser.dropLastChars(displayAddress, 2);
        String displayAddressText = displayAddress.toString();
        return displayAddressText;
    }

}
