// A group of child presenters that share one view: attached to it together and stopped together.
package unnamed

class PresenterHierarchy<V> {

    val childPresenters: MutableList<ViewPresenter<V>> = ArrayList()

    fun add(presenter: ViewPresenter<V>) {
        childPresenters.add(presenter)
    }

    /** Attaches every child presenter to the view. */
    fun attach(view: V) {
        childPresenters.forEach { it.attach(view) }
    }

    /** Stops every child presenter. */
    fun detach() {
        childPresenters.forEach { it.stop() }
    }
}
