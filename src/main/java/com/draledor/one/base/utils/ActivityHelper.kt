// Soft keyboard and focus helpers for activities and views; Java reaches the companion as FocusHelper, INSTANCE or Companion.
package com.draledor.one.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ActivityHelper {

    companion object FocusHelper {

        @JvmField
        val INSTANCE: FocusHelper = this

        @JvmField
        val Companion: FocusHelper = this

        /** Hides the soft keyboard from the activity's focused view (or its window). */
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null) return
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            hideKeyboard(activity, view)
        }

        /** Hides the soft keyboard that is open for the view's window. */
        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            inputMethodManager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** hideKeyboard under the name the Java callers use. */
        @JvmStatic
        fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

        /** Focuses the view and opens the soft keyboard for it. */
        @JvmStatic
        fun showSoftKeyboard(activity: Activity?, view: View) {
            if (activity == null) return
            view.requestFocus()
            inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Hides the soft keyboard and takes the focus from the activity's focused view. */
        @JvmStatic
        fun clearFocus(activity: Activity?) {
            if (activity == null) return
            hideKeyboard(activity)
            activity.currentFocus?.clearFocus()
        }

        private fun inputMethodManager(context: Context): InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
