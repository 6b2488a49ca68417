package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyUpcomingRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideItemFactory;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Loads the upcoming rides into their tab, takes a cancelled ride out and an edited one anew. */
public final class UpcomingRidesPresenter extends BasePresenter {
    private final MyRidesView view;
    private final RideItemFactory itemFactory;

    public UpcomingRidesPresenter(MyRidesView view, RideItemFactory itemFactory) {
        this.view = view;
        this.itemFactory = itemFactory;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MyUpcomingRidesLoadedEvent event) {
        view.clearRides();
        if (event.getRides().isEmpty()) {
            view.showEmptyPlaceholder();
        } else {
            view.hideEmptyPlaceholder();
            for (MdRide ride : event.getRides()) {
                view.addRide(itemFactory.createItem(ride));
            }
        }
        view.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MyUpcomingRidesLoadFailureEvent event) {
        view.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelSuccessEvent event) {
        view.removeRideById(event.getReservation().getReservationId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideEditSuccessEvent event) {
        view.updateRide(itemFactory.createItem(event.getRide()));
    }

    public final void start() {
        startObservingBus();
        refresh();
    }

    public final void refresh() {
        view.showProgress();
        post(new MyUpcomingRidesDoLoadEvent());
    }

    @Override
    public final void stop() {
        view.hideProgress();
        stopObservingBus();
    }
}
