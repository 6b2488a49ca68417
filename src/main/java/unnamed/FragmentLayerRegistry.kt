package unnamed

import android.view.View
import java.util.WeakHashMap

/** Keeps the fragment layers that the activity creates; no new layer is made once [MAX_LAYERS] are on screen. */
class FragmentLayerRegistry private constructor() {

    private val layers = WeakHashMap<View, Boolean>()

    fun register(layer: View) {
        layers[layer] = true
    }

    fun isFull() = layers.keys.count { it.isAttachedToWindow } >= MAX_LAYERS

    companion object {
        private const val MAX_LAYERS = 10

        @JvmField
        val instance = FragmentLayerRegistry()
    }
}
