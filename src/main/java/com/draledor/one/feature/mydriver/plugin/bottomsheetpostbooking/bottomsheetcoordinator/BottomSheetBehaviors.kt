package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** addBottomSheetCallback of newer material libraries: this one holds a single callback. */
internal fun BottomSheetBehavior<*>.addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) =
    setBottomSheetCallback(callback)
