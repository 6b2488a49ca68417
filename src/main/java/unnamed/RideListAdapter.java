/*
 * RecyclerView adapter for a list of rides, backed by an in-memory list it creates and changes in
 * addRide, updateRide, removeRide and clearRides. Each of those changes is followed by a notify
 * call. onCreateViewHolder inflates a row and attaches a RideClickListener to its container.
 * bindRide fills a row from a RideItem and loads the vehicle image through the injected Picasso.
 * Rides are matched by reservation id: updateRide replaces the first match in place, and
 * removeRide passes a ReservationMatcher for that id to CollectionUtils.removeAll. RideViewHolder
 * resolves its child views once, in its constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.myrides.MyRidesDate;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class RideListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Picasso picasso;
    /**
     * List order is display order, so index n here is adapter position n.
     */
    private final ArrayList<RideItem> rides;

    public RideListAdapter(Picasso picasso) {
        super();
        Intrinsics.b(picasso, "picasso");
        this.picasso = picasso;
        this.rides = new ArrayList<>();
    }

    /**
     * Gives RideClickListener the live list rather than a copy. Changing it through this accessor
     * triggers no notify call.
     */
    public static final ArrayList getRides(RideListAdapter adapter) {
        return adapter.rides;
    }

    @Override
    public int getItemCount() {
        return this.rides.size();
    }

    private final void bindRide(RideViewHolder holder, RideItem ride) {
        String imageUrl = ride.getImageUrl();

        // A URL is loaded only when it is non-null and non-empty.
        if (imageUrl != null && imageUrl.length() != 0) {
            RequestCreator requestCreator = this.picasso.load(ride.getImageUrl());
            if (requestCreator != null) {
                requestCreator.into(holder.getVehicleImageView());
            }
        }
        holder.getVehicleTypeTextView().setText(ride.getVehicleType());
        holder.getPickupTextView().setText(ride.getPickup());
        holder.getDestinationTextView().setText(ride.getDestination());
        // The rating bar is shown only for completed rides. A null rating is drawn as 0 stars.
        holder.getRatingBar().setVisibility(this.getStatusVisibility(ride));
        holder.getRatingBar().setRating(ride.getRating() != null ? ride.getRating() : 0f);

        MyRidesDate details = ride.getDate();
        if (details != null) {
            TextView dateTimeView = holder.getDateTimeTextView();
            Intrinsics.a(dateTimeView, "holder.dateTimeTextView");
            TextView contextView = holder.getDateTimeTextView();
            Intrinsics.a(contextView, "holder.dateTimeTextView");
            Context context = contextView.getContext();
            Intrinsics.a(context, "holder.dateTimeTextView.context");
            // The date is formatted with the text view's own Context.
            dateTimeView.setText(details.format(context));
        }
    }

    public final void updateRide(RideItem ride) {
        Intrinsics.b(ride, "ride");
        // The loop counts the rows before the first matching reservation id and sets -1 when the
        // list runs out. For example, with ids [7, 9, 4], updating id 9 gives position 1 and
        // updating id 5 gives -1, so nothing changes.
        int position = 0;
        Iterator iterator = this.rides.iterator();

        boolean matches;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                RideItem it = (RideItem) element;
                matches = it.getRide().getReservationId() == ride.getRide().getReservationId();
                if (!matches) {
                    ++position;
                    continue;
                }
                break;
            }
            position = -1;
            break;
        }
        if (position == -1) {
            return;
        }
        // Removing and inserting at the same index keeps the list size and the positions of all
        // other rows. notifyItemChanged then rebinds only this row.
        this.rides.remove(position);
        this.rides.add(position, ride);
        this.notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.b(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself. The parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_my_rides_list_item, parent, false);
        Intrinsics.a(view, "view");
        RideViewHolder viewHolder = new RideViewHolder(view);
        // One listener is attached per holder, not per bind. It looks up the position when
        // clicked, so a recycled holder still reports the ride it currently shows.
        viewHolder.getContainerLayout().setOnClickListener(new RideClickListener(viewHolder, this));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.b(holder, "holder");

        Object ride = this.rides.get(position);
        Intrinsics.a(ride, "rides[position]");
        RideItem rideItem = (RideItem) ride;
        RideViewHolder rideHolder = (RideViewHolder) holder;
        this.bindRide(rideHolder, rideItem);
    }

    public final void addRide(RideItem item) {
        Intrinsics.b(item, "item");
        this.rides.add(item);
        // The new ride is appended, so its index is the last one. For example, a list of 2 becomes
        // 3 and row 2 is announced as inserted.
        this.notifyItemInserted(CollectionUtils.getLastIndex(this.rides));
    }

    public final void removeRide(long reservationId) {
        // The full-list refresh happens only when removeAll returns true. For example, with ids
        // [7, 9, 9], removing 9 refreshes the list, while removing 5 makes removed null and skips
        // the refresh.
        Boolean result = CollectionUtils.removeAll(this.rides, new ReservationMatcher(reservationId));
        // refresh only when something was removed
        Boolean removed = (Boolean) (!result ? null : result);
        if (removed != null) {
            removed.booleanValue();
            this.notifyDataSetChanged();
        }
    }

    public final void clearRides() {
        this.rides.clear();
        this.notifyDataSetChanged();
    }

    private final int getStatusVisibility(RideItem ride) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a row for an unfinished ride takes no space
        // for the rating bar.
        return ride.getRide().isCompleted() ? 0 : 8;
    }

    /**
     * Holds one row's child views, all found once at construction, so binding never searches the
     * view tree.
     */
    public static final class RideViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private final View containerView;
        private HashMap viewCache;
        private final ConstraintLayout containerLayout;
        private ImageView vehicleImageView;
        private TextView vehicleTypeTextView;
        private TextView pickupTextView;
        private TextView destinationTextView;
        private TextView dateTimeTextView;
        private RatingBar ratingBar;

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final ConstraintLayout getContainerLayout() {
            return this.containerLayout;
        }

        public final ImageView getVehicleImageView() {
            return this.vehicleImageView;
        }

        public final TextView getVehicleTypeTextView() {
            return this.vehicleTypeTextView;
        }

        public final TextView getPickupTextView() {
            return this.pickupTextView;
        }

        public final TextView getDestinationTextView() {
            return this.destinationTextView;
        }

        public final TextView getDateTimeTextView() {
            return this.dateTimeTextView;
        }

        public final RatingBar getRatingBar() {
            return this.ratingBar;
        }

        public RideViewHolder(View containerView) {
            super(containerView);
            Intrinsics.b(containerView, "containerView");

            this.containerView = containerView;

            // Every lookup goes through findCachedView against containerView, which the line above
            // has already set.
            this.containerLayout = (ConstraintLayout) this.findCachedView(MyDriverIds.viewMyRidesListItemLayout);

            this.vehicleImageView = (ImageView) this.findCachedView(MyDriverIds.viewMyRidesListItemVehicleImageView);

            this.vehicleTypeTextView = (TextView) this.findCachedView(MyDriverIds.viewMyRidesListItemVehicleTypeTextView);

            this.pickupTextView = (TextView) this.findCachedView(MyDriverIds.viewMyRidesListItemPickupTextView);

            this.destinationTextView = (TextView) this.findCachedView(MyDriverIds.viewMyRidesListItemDestinationTextView);

            this.dateTimeTextView = (TextView) this.findCachedView(MyDriverIds.viewMyRidesListItemDateTimeTextView);

            this.ratingBar = (RatingBar) this.findCachedView(MyDriverIds.viewMyRideListItemRatingBar);
        }

        /**
         * Works like FaqCategoryView's lookup, but searches containerView. When that view is null
         * it returns null and stores nothing.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }

            View view = (View) this.viewCache.get(id);
            if (view == null) {
                View container = this.getContainerView();
                if (container == null) {
                    return null;
                }

                view = container.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }
    }
}
