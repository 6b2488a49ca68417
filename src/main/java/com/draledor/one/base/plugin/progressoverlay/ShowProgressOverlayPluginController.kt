/*
 * Shows a progress overlay over the activity's content while at least one tag requested through
 * the event bus is outstanding. Show and hide events add and remove tags in a set, and the overlay
 * appears only for the first tag and disappears when the set empties. Lifecycle callbacks create
 * the overlay on resume, or at initialize if the activity is already resumed, and remove it on
 * destroy. On resume they also re-show the overlay for a remaining tag.
 */
package com.draledor.one.base.plugin.progressoverlay

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.launchCoroutine

class ShowProgressOverlayPluginController(
    private val activityContext: AppCompatActivity
): PluginController() {

    private var progressView: ProgressOverlayView? = null

    private val tags = HashSet<String>()

    private var isResumed = true

    override fun onInitialize() {
        // If the activity is not yet resumed, creating the view is left to the ON_RESUME callback.
        if (activityContext.lifecycle.currentState == Lifecycle.State.RESUMED) {
            progressView = ProgressOverlayView(activityContext)
            launchCoroutine {
                (activityContext.findViewById<View>(android.R.id.content) as ViewGroup).addView(progressView)
            }
        }
        activityContext.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onActivityDestroy() {
                (activityContext.findViewById<View>(android.R.id.content) as ViewGroup).removeView(progressView)
                // Cleared so that the next resume builds and adds a fresh view.
                progressView = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onActivityPause() {
                isResumed = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onActivityResume() {
                if (progressView == null) {
                    progressView = ProgressOverlayView(activityContext)
                    (activityContext.findViewById<View>(android.R.id.content) as ViewGroup).addView(progressView)
                }
                isResumed = true
                if (tags.isNotEmpty()) {
                    // A HashSet has no order, so any outstanding tag may be picked. Its message
                    // comes from a new event built from that tag alone.
                    val tag = tags.iterator().next()
                    showProgress(ShowProgressOverlayEvent(tag).message)
                }
            }
        })
    }

    private fun showProgress(message: String) {
        progressView?.apply {
            visibility = View.VISIBLE
            setText(message)
        }
    }

    private fun hideProgressView() {
        progressView?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowProgressOverlayEvent) {
        synchronized(tags) {
            tags.add(event.tag)
            // Only the first outstanding tag shows the overlay, and later tags keep the current
            // message. While paused, the tag is only recorded and is shown at the next resume.
            if (tags.size > 1 || !isResumed) return
            showProgress(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideProgressOverlayEvent) {
        synchronized(tags) {
            tags.remove(event.tag)
            // Removing a tag that is not in the set changes nothing, but the view is still hidden
            // if the set is empty.
            if (tags.isEmpty()) hideProgressView()
        }
    }
}
