// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions): the views of view_offers_categorised_recycler_view that OffersCategorizedView uses, each a findViewById.
package kotlinx.android.synthetic.main.view_offers_categorised_recycler_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.feature.mydriver.R

val View.viewOffersRecyclerView: RecyclerView get() = findViewById(R.id.viewOffersRecyclerView)
