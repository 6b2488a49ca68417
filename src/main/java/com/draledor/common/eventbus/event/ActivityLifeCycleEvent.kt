package com.draledor.common.eventbus.event

/** Posted by LifecycleEventDispatcher at each step of an activity's life. */
class ActivityLifeCycleEvent(val activityClass: Class<*>, val state: State) {

    enum class State { CREATED, STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED, ATTACHED, VIEW_CREATING, VIEW_CREATED, ACTIVITY_CREATED, VIEW_DESTROYED }

    fun isResumed() = state == State.RESUMED

    fun isPaused() = state == State.PAUSED

    fun isStarted() = state == State.STARTED

    fun isStopped() = state == State.STOPPED

    companion object {
        fun onCreate(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.CREATED)
        fun onStart(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.STARTED)
        fun onRestart(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.RESTARTED)
        fun onResume(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.RESUMED)
        fun onPause(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.PAUSED)
        fun onStop(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.STOPPED)
        fun onDestroy(activityClass: Class<*>) = ActivityLifeCycleEvent(activityClass, State.DESTROYED)
    }
}
