package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds

/** A country of the available areas list: its name and, while [citiesVisible], the list of its cities. */
class ListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(context, if ((mask and 2) != 0) null else attrs, if ((mask and 4) != 0) 0 else defStyleAttr)

    private val titleTextView: TextView
    private val citiesRecyclerView: RecyclerView
    private val citiesAdapter = GenericListAdapter()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(LayoutIds.view_available_areas_list_item, this, true)
        titleTextView = findViewById(MyDriverIds.viewAvailableAreasTitleTextView)
        citiesRecyclerView = findViewById(MyDriverIds.viewAvailableAreasNestedRecyclerView)
        citiesRecyclerView.layoutManager = LinearLayoutManager(context)
        citiesRecyclerView.adapter = citiesAdapter
    }

    var expanded: Boolean = false

    var citiesVisible: Boolean
        get() = citiesRecyclerView.visibility == View.VISIBLE
        set(visible) {
            citiesRecyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        }

    var country: String = ""
        set(value) {
            field = value
            titleTextView.text = value
        }

    var cities: List<GenericListItemLabel> = emptyList()
        set(value) {
            field = value
            citiesAdapter.setItems(value)
        }
}
