/*
 * Turns activity and fragment lifecycle callbacks into event objects and posts them on the bus
 * returned by EventBus2.getBus(). Each public method builds one event through the matching factory
 * on ActivityLifeCycleEvent.Companion or FragmentLifeCycleEvent.Companion and sends it through
 * postEvent. Activity events are built from the activity's runtime class alone. Fragment events
 * take the fragment's runtime class plus its tag, and a fragment with no tag ends in throw null
 * before anything is posted. The dispatcher keeps no state and enforces no order, so subscribers
 * see events in whatever order callers invoke these methods.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.common.eventbus.event.FragmentLifeCycleEvent;

/**
 * The Dispatcher posting EventBus events during activity or fragment lifecycle.
 */
public final class LifecycleEventDispatcher {

    /**
     * The single shared instance. The constructor is private, so callers use this field.
     */
    public static final LifecycleEventDispatcher instance = new LifecycleEventDispatcher();

    private LifecycleEventDispatcher() {
        // hide constructor
    }

    /**
     * Returns the runtime subclass rather than Fragment, so subscribers can tell fragment types
     * apart.
     */
    private Class<? extends Fragment> getFragmentClass(Fragment fragment) {
        return fragment.getClass();
    }

    // --------------------------------------------------------------------------------------------
    // Public APIs
    // --------------------------------------------------------------------------------------------
    public void postActivityCreate(Activity activity) {
        Intrinsics.b(activity, "activity");
        // Only the class reaches the event, so two instances of the same activity produce events
        // that differ in nothing this method passes.
        postEvent(ActivityLifeCycleEvent.Companion.onCreate(activity.getClass()));
    }

    public void postFragmentCreate(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        // The tag is read on every call, never stored. It lets subscribers tell apart two
        // fragments of the same class.
        String tag = fragment.getTag();
        // A fragment added without a tag cannot be reported. This branch ends in throw null, so
        // postEvent is never reached.
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onCreate(getFragmentClass(fragment), tag));
    }

    public void postFragmentCreateView(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        // The same tag guard is repeated in every fragment method. Changing how untagged fragments
        // are handled means editing each of them.
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onCreateView(getFragmentClass(fragment), tag));
    }

    public void postFragmentViewCreated(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onViewCreated(getFragmentClass(fragment), tag));
    }

    public void postActivityPause(Activity activity) {
        Intrinsics.b(activity, "activity");
        // Activity pause, stop and destroy events are built the same way as create, from
        // getClass() alone.
        postEvent(ActivityLifeCycleEvent.Companion.onPause(activity.getClass()));
    }

    public void postActivityStop(Activity activity) {
        Intrinsics.b(activity, "activity");
        postEvent(ActivityLifeCycleEvent.Companion.onStop(activity.getClass()));
    }

    public void postActivityDestroy(Activity activity) {
        Intrinsics.b(activity, "activity");
        postEvent(ActivityLifeCycleEvent.Companion.onDestroy(activity.getClass()));
    }

    public void postFragmentResume(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onResume(getFragmentClass(fragment), tag));
    }

    public void postFragmentPause(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onPause(getFragmentClass(fragment), tag));
    }

    public void postFragmentStop(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onStop(getFragmentClass(fragment), tag));
    }

    public void postFragmentDestroyView(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onDestroyView(getFragmentClass(fragment), tag));
    }

    public void postFragmentDestroy(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onDestroy(getFragmentClass(fragment), tag));
    }

    /**
     * Attach events go through the same tag guard as the others. That guard applies whether or not
     * a tag has been given by the time the caller invokes this.
     */
    public void postFragmentAttach(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onAttach(getFragmentClass(fragment), tag));
    }

    public void postActivityStart(Activity activity) {
        Intrinsics.b(activity, "activity");
        postEvent(ActivityLifeCycleEvent.Companion.onStart(activity.getClass()));
    }

    public void postActivityResume(Activity activity) {
        Intrinsics.b(activity, "activity");
        postEvent(ActivityLifeCycleEvent.Companion.onResume(activity.getClass()));
    }

    public void postFragmentActivityCreated(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        // Posts an onActivityCreated fragment event, keyed like the other fragment events by class
        // and tag.
        postEvent(FragmentLifeCycleEvent.Companion.onActivityCreated(getFragmentClass(fragment), tag));
    }

    public void postFragmentStart(Fragment fragment) {
        Intrinsics.b(fragment, "fragment");
        String tag = fragment.getTag();
        if (tag == null) {
            Intrinsics.a();
            throw null;
        }
        postEvent(FragmentLifeCycleEvent.Companion.onStart(getFragmentClass(fragment), tag));
    }

    public void postActivityRestart(Activity activity) {
        Intrinsics.b(activity, "activity");
        // Restart is a separate event from start. A subscriber that wants both must handle both;
        // this method posts only the restart event.
        postEvent(ActivityLifeCycleEvent.Companion.onRestart(activity.getClass()));
    }


    /**
     * Every public method ends here, so changing the bus or adding handling for all events needs
     * only this method. The bus is fetched on each call, not kept in a field.
     */
    private void postEvent(Object event) {
        EventBus2.getBus().post(event);
    }

}
