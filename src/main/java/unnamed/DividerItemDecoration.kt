package unnamed

import android.graphics.drawable.Drawable

/** DrawableDividerItemDecoration under the name the pickup sheets use. */
class DividerItemDecoration(divider: Drawable) : DrawableDividerItemDecoration(divider)
