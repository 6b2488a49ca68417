package unnamed;

import android.content.Context;

import com.draledor.one.feature.mydriver.plugin.hotlines.ShowRideHotlinesEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideFaqDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideFaqLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideFaqLoadedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The FAQ screen: loads the FAQ in the app's language, then shows its categories and the link to the hotlines. */
public final class RideAboutPresenter extends BasePresenter {
    private final FaqContract view;
    private final String language;
    private final Context context;

    public RideAboutPresenter(FaqContract view, String language, Context context) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.view = view;
        this.language = language;
        this.context = context;
    }

    public final void start() {
        view.setTitle(context.getString(StringResourceIds.help_and_contact_customer_support_faq_title));
        view.showProgress(false);
        register();
        post(new RideFaqDoLoadEvent(language));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideFaqLoadedEvent event) {
        view.showFaq(event.getFaq());
        view.showProgress(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideFaqLoadFailureEvent event) {
        view.showProgress(true);
    }

    public final void callHotlines() {
        post(new ShowRideHotlinesEvent());
    }
}
