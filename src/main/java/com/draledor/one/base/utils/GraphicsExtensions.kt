package com.draledor.one.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as drawToBitmap

/** The drawable drawn into a bitmap of its own size (map marker icons). */
fun Drawable.toBitmap(): Bitmap = drawToBitmap()
