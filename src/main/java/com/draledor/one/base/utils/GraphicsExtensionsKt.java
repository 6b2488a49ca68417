package com.draledor.one.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import unnamed.Intrinsics;

public final class GraphicsExtensionsKt {

/** Converts the given [Drawable] to a [Bitmap] */
public static final Bitmap toBitmap(Drawable $receiver) {
  Intrinsics.checkParameterIsNotNull($receiver, "$this$bitmap");

  // Drawables without an intrinsic size report -1, which makes createBitmap throw.
  Bitmap bitmap = Bitmap.createBitmap($receiver.getIntrinsicWidth(), $receiver.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
  // Overwrites the receiver's bounds as a side effect.
  $receiver.setBounds(0, 0, $receiver.getIntrinsicWidth(), $receiver.getIntrinsicHeight());
  $receiver.draw(new Canvas(bitmap));
  Intrinsics.checkExpressionValueIsNotNull((Object) bitmap, "bitmap");
  return bitmap;
}

/**
 * Wraps a given delegate [Drawable] inside an [InsetDrawable] with the insets
 * specified. The resulting [InsetDrawable] will have bounds set to the original
 * bounds of the delegate, plus the specified insets
 */
public static InsetDrawable withInset$default(Drawable $receiver, int left, int top, int right, int bottom, int that, Object obj) {
    // Each set bit of that (1 left, 2 top, 4 right, 8 bottom) replaces that inset with 0.
    return withInset($receiver, (that & 1) != 0 ? 0 : left, (that & 2) != 0 ? 0 : top, (that & 4) != 0 ? 0 : right, (that & 8) != 0 ? 0 : bottom);
}

public static final InsetDrawable withInset(Drawable $receiver, int left, int top, int right, int bottom) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$withInset");
    // Copied before wrapping so the size comes from the delegate's current bounds.
    Rect bounds = new Rect($receiver.getBounds());
    InsetDrawable insetDrawable = new InsetDrawable($receiver, left, top, right, bottom);
    // E.g. 24x24 bounds with left and right insets of 4 give 32x24.
    insetDrawable.setBounds(0, 0, left + right + bounds.width(), top + bottom + bounds.height());
    return insetDrawable;
}

/**
 * Resizes the given [Bitmap] to the specified sizes and returns a resized
 * Bitmap. The input [Bitmap] will be recycled unless it is returned as is
 */
public static final Bitmap resize(Bitmap $receiver, int width, int height) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$resize");
    int oldWidth = $receiver.getWidth();
    int oldHeight = $receiver.getHeight();
    Matrix matrix = new Matrix();
    // E.g. 200x100 resized to 100x100 scales by 0.5 and 1.0.
    matrix.postScale(((float) width) / oldWidth, ((float) height) / oldHeight);
    Bitmap resizedBitmap = Bitmap.createBitmap($receiver, 0, 0, oldWidth, oldHeight, matrix, false);
    // createBitmap may return the source itself when nothing changes; recycling it then would
    // break the returned bitmap.
    if (resizedBitmap != $receiver) {
        $receiver.recycle();
    }
    Intrinsics.checkExpressionValueIsNotNull((Object) resizedBitmap, "resizedBitmap");
    return resizedBitmap;
}
}
