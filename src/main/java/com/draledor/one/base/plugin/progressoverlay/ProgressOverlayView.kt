package com.draledor.one.base.plugin.progressoverlay

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A full-screen veil with a spinner and a message that blocks touches while work is going on. */
class ProgressOverlayView(context: Context) : LinearLayout(context) {

    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        visibility = GONE
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        addView(ProgressBar(context))
        addView(messageView)
    }

    fun setText(message: String) {
        messageView.text = message
    }
}
