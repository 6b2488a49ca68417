package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.MyCanceledRidesLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideItemFactory;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Loads the cancelled rides into their tab, anew after a cancellation. */
public final class CanceledRidesPresenter extends BasePresenter {
    private final MyRidesView view;
    private final RideItemFactory itemFactory;

    public CanceledRidesPresenter(MyRidesView view, RideItemFactory itemFactory) {
        this.view = view;
        this.itemFactory = itemFactory;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MyCanceledRidesLoadedEvent event) {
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
    public final void onEvent(MyCanceledRidesLoadFailureEvent event) {
        view.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelSuccessEvent event) {
        refresh();
    }

    public final void start() {
        startObservingBus();
        refresh();
    }

    public final void refresh() {
        view.showProgress();
        post(new MyCanceledRidesDoLoadEvent());
    }

    @Override
    public final void stop() {
        view.hideProgress();
        stopObservingBus();
    }
}
