/*
 * Presents the completed-rides list. start subscribes to the bus and posts a load request, and the
 * main-thread handlers for loaded, failed and rating-submitted events update the view. The rides
 * list keeps a copy of the last loaded rides so that a rated ride can be swapped in by reservation
 * id. The progress shown by refresh is hidden on success, on failure or on stop.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCompletedRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideItemFactory;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CompletedRidesPresenter extends BasePresenter {
    private final List<MdRide> rides;
    private final MyRidesView view;
    private final RideItemFactory itemFactory;

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCompletedRidesLoadedEvent event) {
        Checks.checkParameterNotNull(event, "event");
        // Clearing first makes the list mirror only the latest event, so repeated loads do not
        // pile up duplicates.
        this.rides.clear();
        this.rides.addAll(event.getRides());
        this.view.clearRides();
        if (!this.rides.isEmpty()) {
            this.view.hideEmptyPlaceholder();
            Iterator iterator = this.rides.iterator();

            while(iterator.hasNext()) {
                MdRide ride = (MdRide)iterator.next();
                this.view.addRide(this.itemFactory.createItem(ride));
            }
        } else {
            this.view.showEmptyPlaceholder();
        }

        // Runs after both the empty and the non-empty branch, ending the progress started by
        // refresh.
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(MyCompletedRidesLoadFailureEvent event) {
        Checks.checkParameterNotNull(event, "event");
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RatingSubmitSuccessEvent event) {
        Checks.checkParameterNotNull(event, "event");
        this.view.updateRide(this.itemFactory.createItem(event.getRide()));
        int idx = 0;
        Iterator iterator = this.rides.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // Guards against the index overflowing past Integer.MAX_VALUE.
            if (idx < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            MdRide ride = (MdRide)next;
            if (ride.getReservationId() == event.getRide().getReservationId()) {
                // set replaces an element without changing the list size, so the live iterator
                // stays valid. Every ride with a matching id is replaced.
                this.rides.set(idx, event.getRide());
            }

            ++idx;
        }

    }

    public final void stop() {
        this.view.hideProgress();
        // Progress is hidden before unsubscribing because no result event will arrive afterwards
        // to hide it.
        this.stopObservingBus();
    }

    public final void start() {
        // Subscribing before posting the load request lets the presenter receive the loaded or
        // failure event that the request triggers.
        this.startObservingBus();
        this.refresh();
    }

    public final void refresh() {
        this.view.showProgress();
        this.postEvent(new MyCompletedRidesDoLoadEvent());
    }

    public CompletedRidesPresenter(MyRidesView view, RideItemFactory itemFactory) {
        super();
        Checks.checkParameterNotNull(view, "view");
        Checks.checkParameterNotNull(itemFactory, "itemFactory");
        this.view = view;
        this.itemFactory = itemFactory;
        this.rides = new ArrayList<>();
    }
}
