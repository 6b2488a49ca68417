/*
 * Hosts fragments and dialogs requested through bus events. While resumed it commits fragment
 * transactions at once; while paused it queues them by fragment tag and queues dialogs by class
 * name. onPause sets the paused flag, and onResumeFragments clears it and then replays queued
 * transactions before queued dialogs, each in insertion order. A queued detach also records its
 * tag, so the replay pops the back stack to that entry before committing. Subclasses pick each
 * attach's container through resolveContainerId and may override the pause flag and queue
 * accessors.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.draledor.common.eventbus.event.AttachFragmentEvent
import com.draledor.common.eventbus.event.ClearBackStackFragmentsEvent
import com.draledor.common.eventbus.event.DetachFragmentEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FragmentHostActivity : BaseActivity(), JustWatch.BusSubscriber {

    /**
     * Fragment transactions requested while the activity is paused are stored in this place.
     * The transactions are going to be committed during onResumeFragments
     */
    private val pendingTransactions = LinkedHashMap<String?, FragmentTransaction>()
    /**
     * Tags of queued detach transactions. On replay, a queued transaction whose key is in this set
     * pops the back stack to that tag before it commits.
     */
    private val backStackTags = LinkedHashSet<String?>()

    /**
     * Dialogs requested while the activity is paused are also stored in this place.
     * Dialogs will be shown during resume state of activity.
     */
    private val pendingDialogs = LinkedHashMap<String, DialogFragment>()

    /**
     * Set from onPause until onResumeFragments. While it is true, transactions and dialogs go into
     * the queues.
     */
    private var paused = false

    override fun register(eventBus: EventBus2): Any {
        eventBus.register(this)
        return this
    }

    override fun unregister(eventBus: EventBus2) {
        eventBus.unregister(this)
    }

    protected open fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    protected open fun isPaused(): Boolean {
        return this.paused
    }

    protected open fun getPendingDialogs(): LinkedHashMap<String, DialogFragment> {
        return pendingDialogs
    }

    protected open fun getPendingTransactions(): LinkedHashMap<String?, FragmentTransaction> {
        return pendingTransactions
    }

    protected open fun getBackStackTags(): LinkedHashSet<String?> {
        return backStackTags
    }

    protected open fun refreshOptionsMenu() {
        // Nothing to invalidate until a menu exists. This runs after every back stack change and
        // after state restore.
        if (this.optionsMenu == null) {
            return
        }
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        JustWatch.getInstance().addSubscriber(this)
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener { refreshOptionsMenu() }
    }

    override fun onDestroy() {
        super.onDestroy()
        JustWatch.getInstance().removeSubscriber(this)
    }

    /**
     * DialogFragments are shown as dialogs. Every other fragment becomes a replace transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AttachFragmentEvent) {
        val fragment = event.fragment
        if (fragment is DialogFragment) {
            showDialog(fragment as DialogFragment?)
        } else {
            attachFragment(event)
        }
    }

    protected abstract fun resolveContainerId(event: AttachFragmentEvent): Int

    /**
     * Detaching with a back stack pop removes the oldest entry and every entry above it, so the
     * stack ends up empty. Nothing happens when the stack is empty or no fragment carries the
     * entry's name.
     */
    private fun popFirstBackStackFragment() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val entry = fm.getBackStackEntryAt(0)
            val fragment = fm.findFragmentByTag(entry.name)
            if (fragment != null) {
                detachFragment(fragment)
            }
        }
    }

    /**
     * Returns false and changes nothing when the tag is already queued or an attached fragment
     * already has it. A fragment with that tag that is only detached does not block a new replace.
     */
    protected open fun attachFragment(event: AttachFragmentEvent): Boolean {
        if (getPendingTransactions().containsKey(event.tag) || getPendingDialogs().containsKey(event.tag)) {
            javaClass.simpleName
            val message = "Fragment transaction with tag " + event.tag + " is pending. Skipping attachFragment event"
            return false
        }
        val fm = supportFragmentManager
        for (f in fm.fragments) {
            if (f.tag == event.tag) {
                if (!f.isDetached) {
                    javaClass.simpleName
                    val message = "Fragment with tag " + event.tag + " already attached. Skipping attachFragment event"
                    return false
                }
            }
        }

        val containerId = resolveContainerId(event)
        val transaction = fm.beginTransaction()
        if (event.addToBackStack) {
            // The entry is named by the tag, and popFirstBackStackFragment later finds the
            // fragment by that name.
            transaction.addToBackStack(event.tag)
        }
        transaction.setCustomAnimations(event.enterAnimation, event.exitAnimation, event.popEnterAnimation, event.popExitAnimation)
        // addSharedElement is only called on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val sharedElements = event.sharedElements
            if (sharedElements != null) {
                for (sharedElement in sharedElements!!) {
                    transaction.addSharedElement(sharedElement, sharedElement.transitionName)
                }
            }
        }
        transaction.replace(containerId, event.fragment, event.tag)

        // Attaching never pops the back stack.
        commitOrQueueTransaction(event.fragment, transaction, false)
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        refreshOptionsMenu()
    }

    override fun onPause() {
        setPaused(true)
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Unpausing before the replay lets any request raised during it commit directly instead of
        // going into queues that are about to be cleared.
        setPaused(false)
        commitPendingChanges()
    }

    private fun commitPendingChanges() {
        for ((key, value) in getPendingTransactions()) {
            commitTransaction(value, key, getBackStackTags().contains(key))
        }
        for ((key, value) in getPendingDialogs()) {
            value.show(supportFragmentManager, key)
        }
        // The queues are cleared only after every entry has been replayed.
        getPendingTransactions().clear()
        getBackStackTags().clear()
        getPendingDialogs().clear()
    }

    private fun showDialog(dialog: DialogFragment?) {
        // While paused, a dialog replaces any queued dialog of the same class, because the class
        // name is its key.
        if (isPaused()) {
            queueDialog(dialog)
        } else {
            dialog!!.show(supportFragmentManager, dialog!!.javaClass.name)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: DetachFragmentEvent) {
        val fragment = findFragment(event)
        if (fragment != null) {
            detachFragmentAt(fragment, event.exitAnimation)
        }
    }

    private fun detachFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.detach(fragment)
        commitOrQueueTransaction(fragment, transaction, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(ignored: ClearBackStackFragmentsEvent) {
        popFirstBackStackFragment()
    }

    private fun detachFragmentAt(fragment: Fragment, exitAnimation: Int) {
        // Zero means no exit animation, so the plain detach is used. Otherwise only the exit
        // animation is set, with 0 as the enter animation.
        if (exitAnimation == 0) {
            detachFragment(fragment)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(0, exitAnimation)
            transaction.detach(fragment)
            commitOrQueueTransaction(fragment, transaction, true)
        }
    }

    /**
     * popBackStack is true for detaches. While paused, that flag survives by recording the
     * fragment's tag in backStackTags.
     */
    private fun commitOrQueueTransaction(fragment: Fragment, transaction: FragmentTransaction, popBackStack: Boolean) {
        if (!isPaused()) {
            commitTransaction(transaction, fragment.tag, popBackStack)
        } else {
            queueTransaction(fragment, transaction)
            if (popBackStack) {
                addBackStackTag(fragment)
            }
        }
    }

    private fun commitTransaction(transaction: FragmentTransaction, tag: String?, popBackStack: Boolean) {
        if (popBackStack) {
            // Flag 1 is inclusive, so the entry named by tag and all entries above it are popped.
            // The pop is enqueued before this transaction commits.
            supportFragmentManager.popBackStack(tag, 1)
        }
        transaction.commit()
        // Runs the pop and the commit right away, so fragment state is current when this returns.
        supportFragmentManager.executePendingTransactions()
    }

    private fun queueTransaction(fragment: Fragment, transaction: FragmentTransaction) {
        // Removing first moves a repeated tag to the end of the insertion order, where a plain put
        // would keep the old position. Fragments without a tag share the null key, so only the
        // last one stays queued.
        if (getPendingTransactions().containsKey(fragment.tag)) {
            getPendingTransactions().remove(fragment.tag)
        }
        getPendingTransactions().put(fragment.tag, transaction)
    }

    private fun addBackStackTag(fragment: Fragment) {
        // Removing first moves a repeated tag to the end of the set's order.
        if (getBackStackTags().contains(fragment.tag)) {
            getBackStackTags().remove(fragment.tag)
        }
        getBackStackTags().add(fragment.tag)
    }

    private fun queueDialog(dialog: DialogFragment?) {
        val name = dialog!!.javaClass.name
        if (getPendingDialogs().containsKey(name)) {
            getPendingDialogs().remove(name)
        }
        getPendingDialogs().put(name, dialog)
    }

    private fun findFragment(event: DetachFragmentEvent): Fragment? {
        return supportFragmentManager.findFragmentByTag(event.tag)
    }
}
