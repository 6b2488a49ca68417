/*
 * Supplies map marker bitmaps for a car and a taxi by decoding drawable resources through the
 * stored Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.draledor.one.feature.mydriver.Drawable2;

public final class MapIconProvider2 implements MapIconProvider {
    @Override
    public Bitmap getCarIcon() {
        // The resource is decoded again on every call, so nothing is cached and each caller gets
        // its own Bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Drawable2.ic_mapcar);
        Intrinsics.a(bitmap, "BitmapFactory.decodeReso…es, R.drawable.ic_mapcar)");
        return bitmap;
    }

    @Override
    public Bitmap getTaxiIcon() {
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Drawable2.ic_maptaxi);
        Intrinsics.a(bitmap, "BitmapFactory.decodeReso…s, R.drawable.ic_maptaxi)");
        return bitmap;
    }

    public MapIconProvider2(Context context) {
        Intrinsics.b(context, "context");
        this.context = context;
    }

    private final Context context;
}
