package com.draledor.common.eventbus.event

import com.draledor.common.eventbus.event.ActivityLifeCycleEvent.State

/** Posted by LifecycleEventDispatcher at each step of a fragment's life. */
class FragmentLifeCycleEvent(private val fragmentClass: Class<*>, val tag: String, val state: State) {

    fun fragmentClass() = fragmentClass

    fun isResumed() = state == State.RESUMED

    fun isPaused() = state == State.PAUSED

    fun getFragmentClass() = fragmentClass

    fun isDestroyed() = state == State.DESTROYED

    companion object {
        fun onAttach(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.ATTACHED)
        fun onCreate(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.CREATED)
        fun onCreateView(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.VIEW_CREATING)
        fun onViewCreated(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.VIEW_CREATED)
        fun onActivityCreated(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.ACTIVITY_CREATED)
        fun onStart(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.STARTED)
        fun onResume(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.RESUMED)
        fun onPause(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.PAUSED)
        fun onStop(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.STOPPED)
        fun onDestroyView(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.VIEW_DESTROYED)
        fun onDestroy(fragmentClass: Class<*>, tag: String) = FragmentLifeCycleEvent(fragmentClass, tag, State.DESTROYED)
    }
}
