package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** ConstraintSet's clone/applyTo and LayoutParams.circleAngle under the names MarkerIconFactory calls. */
fun ConstraintSet.c(layout: ConstraintLayout) = clone(layout)
fun ConstraintSet.a(layout: ConstraintLayout) = applyTo(layout)
var ConstraintLayout.LayoutParams.o: Float
    get() = circleAngle
    set(value) { circleAngle = value }
