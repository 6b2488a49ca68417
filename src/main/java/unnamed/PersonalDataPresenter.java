/*
 * Presenter for changing the customer's email. updateEmail compares the new address with the email
 * in the sticky CustomerUpdatedEvent and posts a CustomerEmailDoUpdateEvent only when they differ.
 * The MAIN-thread handlers hide progress when a customer load succeeds or a personal-data update
 * fails. refresh calls register and stop calls unregister, and these bracket the period in which
 * the @Subscribe handlers are meant to run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerEmailDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataUpdateFailureEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class PersonalDataPresenter extends BasePresenter {
    /**
     * This field holds the callbacks used to show or hide progress and to tell the screen about
     * loading and refresh.
     */
    private final RideActionCallbacks view;

    public PersonalDataPresenter(@NotNull RideActionCallbacks givenView) {
        super();
        this.view = givenView;
    }

    public final void updateEmail(@NotNull String email, @NotNull String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        CustomerUpdatedEvent updatedEvent = this.getStickyEvent(CustomerUpdatedEvent.class);
        String currentEmail = null;
        MdCustomer customer;
        if (updatedEvent != null) {
            customer = updatedEvent.getCustomer();
        } else {
            customer = null;
        }

        if (customer != null) {
            currentEmail = customer.getEmail();
        }

        // If the sticky event or its customer is missing, currentEmail stays null and any given
        // email differs, so an update is posted. When the email matches, no request is sent and
        // the view's onLoading is called instead.
        if (Intrinsics.areEqual((Object)email, (Object)currentEmail)) {
            this.view.onLoading();
        } else {
            this.view.showProgress();
            // Only the email and password arguments carry data into MdPersonalData; the other
            // personal-data fields are passed as null.
            this.postEvent(new CustomerEmailDoUpdateEvent(new MdPersonalData(null, null, null, null, null, email, password, null, null, 415, null)));
        }

    }

    public final void refresh() {
        this.register();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull CustomerLoadSuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // A successful load hides the progress shown by updateEmail and then asks the view to
        // refresh.
        this.view.hideProgress();
        this.view.onRefresh();
    }

    public final void stop() {
        this.unregister();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull CustomerPersonalDataUpdateFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // On failure only the progress is hidden; this handler passes no error to the view.
        this.view.hideProgress();
    }
}
