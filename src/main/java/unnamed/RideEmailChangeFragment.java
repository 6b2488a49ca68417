/*
 * Runs an email change form: the save button or the keyboard's done action reaches submitForm
 * through triggerSubmit, which validates the email and password fields and passes their text to
 * the presenter's updateEmail. The presenter is created and refreshed with each new view and
 * stopped when it is destroyed; its callbacks show or hide a progress overlay via the event bus,
 * set an error on the password field, or pop the back stack. Views come from an id-keyed cache
 * emptied with the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

public final class RideEmailChangeFragment extends BaseFragment implements RideActionCallbacks {

    /**
     * Created in onViewCreated and stopped in onDestroyView; null before the first view exists.
     */
    private PersonalDataPresenter presenter;
    private FormValidationSet formValidators;

    /**
     * Id-to-view map for the current root view, emptied on destroy so a recreated view never gets
     * old instances.
     */
    private HashMap cachedViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_ride_email_change_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mask 3: both optional arguments take their defaults
        FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null);
        initValidators();
        ((Button) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormSaveButton)).setOnClickListener(clicked -> triggerSubmit(this));
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormPasswordTextInput)).setTransformationMethod(new PasswordTransformationMethod());
        ((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormPasswordTextInput)).setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the done action submits and is reported as consumed; other actions return
            // false.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                triggerSubmit(this);
                return true;
            }
            return false;
        });
        presenter = new PersonalDataPresenter(this);
        presenter.refresh();
    }

    private void initValidators() {
        formValidators = new FormValidationSet();
        // mask 2: the second argument takes its default
        formValidators.add(new RequiredFieldValidator((SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormEmailTextInputLayout), false, 2, null));
        formValidators.add(new InvalidValueValidator((SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormEmailTextInputLayout)));
        formValidators.add(new RequiredFieldValidator((SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormPasswordTextInputLayout), false, 2, null));
    }

    @Override
    public void onLoading() {
        Context context = getContext();
        ((SoTextInputLayout) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormPasswordTextInputLayout)).setError(context == null ? null : context.getString(StringResourceIds.common_error_form_same_email));
    }

    private void submitForm() {
        ActivityHelper.INSTANCE.clearFocus(getActivity());
        // isValid covers the whole set; if any check fails nothing reaches the presenter.
        if (formValidators.isValid()) {
            presenter.updateEmail(String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormEmailTextInput)).getText()), String.valueOf(((TextInputEditText) _$_findCachedViewById(MyDriverIds.fragmentRideEmailChangeFormPasswordTextInput)).getText()));
        }
    }

    @Override
    public void showProgress() {
        String name = RideEmailChangeFragment.class.getSimpleName();
        // The simple class name tags the overlay so the hide event below names the same owner;
        // mask 2 defaults the second argument.
        ShowProgressOverlayEvent event = new ShowProgressOverlayEvent(name, null, 2, null);
        EventBus2.post(event);
    }

    @Override
    public void hideProgress() {
        String name = RideEmailChangeFragment.class.getSimpleName();
        HideProgressOverlayEvent event = new HideProgressOverlayEvent(name);
        EventBus2.post(event);
    }

    @Override
    public void onDestroyView() {
        ActivityHelper.INSTANCE.clearFocus(getActivity());
        // The presenter is stopped before super tears the view down, and the cache is cleared
        // afterwards so the next view starts with fresh lookups.
        presenter.stop();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onRefresh() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) cachedViews.clear();
    }

    /**
     * Returns the cached view, else searches getView and caches the result; with no root view it
     * returns null without caching. A null lookup is cached too but counts as a miss, so it is
     * searched again.
     */
    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public RideEmailChangeFragment create() {
            return new RideEmailChangeFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final RideEmailChangeFragment.Companion companion = new RideEmailChangeFragment.Companion(null);

    /**
     * Static entry point the lambdas use to reach the private submitForm.
     */
    public static final void triggerSubmit(RideEmailChangeFragment fragment) {
        fragment.submitForm();
    }
}
