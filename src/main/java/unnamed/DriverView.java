package unnamed;

import android.view.View;

import com.draledor.app.kit.mydriver.model.MdRoute;

/** The ride details' route on the map (RoutePresenter) under its app bar. */
public interface DriverView {
    void onRideLoaded(MdRoute route);

    View getBottomSheetAppBar();
}
