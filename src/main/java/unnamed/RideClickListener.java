/*
 * Click handler for one ride row. It reads the holder's current adapter position at click time and
 * posts a ShowRideDetailsEvent for the ride at that index of the adapter's list.
 */
package unnamed;

import android.view.View;

import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;

final class RideClickListener implements View.OnClickListener {

    final RideListAdapter.RideViewHolder viewHolder;
    final RideListAdapter adapter;

    @Override
    public final void onClick(View it) {
        int position = viewHolder.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while a row is being
        // removed or is not laid out yet. Such clicks post nothing.
        if (position >= 0) {
            EventBus2.getBus().post(new ShowRideDetailsEvent(((RideItem) RideListAdapter.getRides(adapter).get(position)).getRide(), null, null, 6, null));
        }
    }

    RideClickListener(RideListAdapter.RideViewHolder viewHolder, RideListAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }
}
