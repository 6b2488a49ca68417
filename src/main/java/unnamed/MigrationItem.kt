package unnamed

import java.io.Serializable

/** An item of a [GenericListAdapter] list: the layout that shows it (its view type) and the header of its section. */
interface MigrationItem : Serializable {
    val layoutId: Int

    val header: String
        get() = ""

    /** Told when the user taps an item. */
    interface ClickListener {
        fun onItemClick(item: MigrationItem, adapter: GenericListAdapter)
    }
}
