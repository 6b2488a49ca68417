// Whether a full-screen overlay covers the home screen (the bottom navigation hides meanwhile).
package unnamed

object OverlayController {
    @JvmStatic
    var isActive: Boolean = false
}
