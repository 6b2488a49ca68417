/*
 * Property delegate that reads and writes an enum by checking radio buttons in a group. A map from
 * button id to enum value drives both directions. The group is fetched from the provider on each
 * access, so a missing group yields null on read and no change on write.
 */
package com.draledor.one.base.utils;

import android.widget.RadioGroup;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ReadWriteProperty;
import unnamed.ValueProvider;

public final class RadioGroupEnumDelegate<ENUM extends Enum<ENUM>> implements ReadWriteProperty<Object, ENUM> {

    private final ValueProvider<RadioGroup> radioGroupProvider;
    /**
     * Maps button ids to enum values. Several ids may share a value, and a write then picks the
     * first in iteration order.
     */
    private final Map<Integer, ENUM> radioButtonEnumMap;

    public RadioGroupEnumDelegate(ValueProvider<? extends RadioGroup> radioGroupGetter, Map<Integer, ? extends ENUM> radioButtonIdToEnumMatcher) {
        Intrinsics.checkParameterIsNotNull(radioGroupGetter, "radioGroupGetter");
        Intrinsics.checkParameterIsNotNull(radioButtonIdToEnumMatcher, "radioButtonIdToEnumMatcher");
        this.radioGroupProvider = (ValueProvider<RadioGroup>) radioGroupGetter;
        this.radioButtonEnumMap = (Map<Integer, ENUM>) (Map) radioButtonIdToEnumMatcher;
    }

    @Override
    public ENUM getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        ENUM nullableEnum;
        RadioGroup radioGroup = radioGroupProvider.invoke();
        // Without a group there is no selection to map, so the result is null.
        if (radioGroup != null) {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            // An id missing from the map gives null. RadioGroup reports -1 when nothing is
            // checked, which maps to null unless -1 is a key.
            nullableEnum = radioButtonEnumMap.get(Integer.valueOf(checkedRadioButtonId));
        } else {
            nullableEnum = null;
        }
        return nullableEnum;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, ENUM value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        Integer resourceId;
        Collection<Map.Entry<Integer, ENUM>> entrySet = radioButtonEnumMap.entrySet();
        Iterator<Map.Entry<Integer, ENUM>> iterator = entrySet.iterator();
        Map.Entry<Integer, ENUM> entry;

        // Linear search for the first entry whose value equals the given one; a null value matches
        // only an entry whose value is null.
        while (true) {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }

            entry = iterator.next();
            Map.Entry<Integer, ENUM> it = entry;
            if (Intrinsics.areEqual(it.getValue(), value)) {
                break;
            }
        }

        resourceId = ((entry != null) ? entry.getKey() : null);
        // When no entry matches, -1 is used, and RadioGroup.check(-1) clears the selection.
        int id = ((resourceId != null) ? resourceId.intValue() : -1);
        RadioGroup radioGroup = radioGroupProvider.invoke();
        if (radioGroup != null) {
            radioGroup.check(id);
        }
    }
}
