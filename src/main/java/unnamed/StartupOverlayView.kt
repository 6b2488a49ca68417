package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** Covers the screen with the app's name while the app starts; dismiss() removes it. */
class StartupOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(context, if ((mask and 2) != 0) null else attrs, if ((mask and 4) != 0) 0 else defStyleAttr)

    init {
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(TextView(context).apply {
            text = context.getString(StringResourceIds.app_name)
            textSize = 32f
            setTextColor(Color.BLACK)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private var dismissed = false

    /** Removes the overlay; one that is dismissed before it is attached leaves as soon as it is. */
    fun dismiss() {
        dismissed = true
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (dismissed) post { (parent as? ViewGroup)?.removeView(this) }
    }
}
