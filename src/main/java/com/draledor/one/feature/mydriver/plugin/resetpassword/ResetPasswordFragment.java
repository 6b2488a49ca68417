/*
 * Reset password screen that inflates its layout and builds a presenter and form validation once
 * the view exists. On a button press it validates the e-mail field before asking the presenter for
 * a reset. Progress and closing are done by posting overlay and detach events on the global bus.
 * The presenter and formValidationSet are set in onViewCreated and read by the click listener
 * through static accessors that throw if either is still unset, so the listener must not run
 * before onViewCreated completes.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.FragmentExtensionsKt;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.InvalidValueValidator;
import unnamed.FormValidationSet;
import unnamed.Intrinsics;
import unnamed.RequiredFieldValidator;

public final class ResetPasswordFragment extends BaseFragment implements ResetPasswordView {
   /**
    * Shared factory the plugin uses to create this screen.
    */
   public static final Companion Companion = new Companion(null);
   private ResetPasswordPresenter presenter;
   /**
    * Set in initFormValidation; holds the validators run on each button press.
    */
   private FormValidationSet formValidationSet;
   /**
    * Maps view ids to found views; created on the first lookup and cleared when the view is
    * destroyed.
    */
   private HashMap _$_findViewCache;

   /**
    * Throws instead of returning null when the set has not been built yet.
    */
   public static final FormValidationSet access$getFormValidationSet$p(ResetPasswordFragment fragment) {
      FormValidationSet validationSet = fragment.formValidationSet;
      if(validationSet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
         throw null;
      }

      return validationSet;
   }

   public static final ResetPasswordPresenter access$getPresenter$p(ResetPasswordFragment fragment) {
      ResetPasswordPresenter presenter = fragment.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      return presenter;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Looks the id up in the cache first, then in the root view, and stores the result. With no
    * root view it returns null and caches nothing.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void closeScreen() {
      // Closing is requested through a DetachFragmentEvent for this fragment class.
      EventBus2.post(new DetachFragmentEvent(ResetPasswordFragment.class, null, 0, 6, null));
   }

   // Validates the e-mail field with both a text-input and a field validation
   private final void initFormValidation() {
      this.formValidationSet = new FormValidationSet();
      ArrayList validations = this.formValidationSet;
      if(validations == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
         throw null;
      }

      SoTextInputLayout layout = (SoTextInputLayout)this._$_findCachedViewById(MyDriverIds.fragmentResetPasswordEmailTextInputLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "fragmentResetPasswordEmailTextInputLayout");
      // The required check is added before the invalid-value check on the same layout.
      validations.add(new RequiredFieldValidator(layout, false, 2, null));
      validations = this.formValidationSet;
      if(validations == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formValidationSet");
         throw null;
      }

      SoTextInputLayout emailLayout = (SoTextInputLayout)this._$_findCachedViewById(MyDriverIds.fragmentResetPasswordEmailTextInputLayout);
      Intrinsics.checkExpressionValueIsNotNull(emailLayout, "fragmentResetPasswordEmailTextInputLayout");
      validations.add(new InvalidValueValidator(emailLayout));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false; the fragment system adds the returned view to the container.
      return inflater.inflate(LayoutIds.fragment_reset_password, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache keeps views from the destroyed hierarchy from being returned after the
      // view is recreated.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null);
      // A new presenter is made for each view creation; it is started before the click listener
      // can use it.
      this.presenter = new ResetPasswordPresenter(this);
      ResetPasswordPresenter presenter = this.presenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      presenter.start();
      // Validators look up layouts through the view cache, so this call must follow view creation.
      this.initFormValidation();
      ((Button)this._$_findCachedViewById(MyDriverIds.fragmentResetPasswordButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Posted on every click, before validation, whether or not the form is valid.
            EventBus2.getBus().post(new EmptyPlaceholderEvent());
            // Only a fully valid form reaches the presenter; otherwise nothing is requested.
            if(ResetPasswordFragment.access$getFormValidationSet$p(ResetPasswordFragment.this).validate()) {
               ResetPasswordPresenter presenter = ResetPasswordFragment.access$getPresenter$p(ResetPasswordFragment.this);
               AppCompatEditText emailEditText = (TextInputEditText)ResetPasswordFragment.this._$_findCachedViewById(MyDriverIds.fragmentResetPasswordEmailEditText);
               Intrinsics.checkExpressionValueIsNotNull(emailEditText, "fragmentResetPasswordEmailEditText");
               presenter.requestPasswordReset(String.valueOf(emailEditText.getText()));
            }

         }
      });
   }

   @Override
   public void hideProgress() {
      String simpleName = ResetPasswordFragment.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
      // The simple class name is the key, so hiding matches the overlay that showProgress opened.
      EventBus2.post(new HideProgressOverlayEvent(simpleName));
   }

   @Override
   public void showProgress() {
      String simpleName = ResetPasswordFragment.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
      EventBus2.post(new ShowProgressOverlayEvent(simpleName, null, 2, null));
   }

   /**
    * Factory holder; newInstance takes no arguments and returns a new fragment.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }

      public final ResetPasswordFragment newInstance() {
         return new ResetPasswordFragment();
      }
   }
}
