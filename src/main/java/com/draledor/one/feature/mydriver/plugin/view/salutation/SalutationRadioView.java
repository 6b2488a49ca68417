/*
 * A FrameLayout that inflates a two-button radio layout into itself, labels the buttons from the
 * MALE and FEMALE salutation resources, and keeps the chosen Salutation in a field. Clicks and
 * outside calls both go through setSelectedSalutation, which stores the value and recomputes each
 * button's checked state from it. Child views are found through a lazily built id-to-view cache.
 * The constructor must inflate before labelling and wiring, because those steps look up the
 * inflated children.
 */
package com.draledor.one.feature.mydriver.plugin.view.salutation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class SalutationRadioView extends FrameLayout {
    /**
     * Starts as null, so getSelectedSalutation returns null until a button is clicked or
     * setSelectedSalutation is called; COMPANY can only arrive through that setter.
     */
    private Salutation selectedSalutation;

    public SalutationRadioView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflateView();
        bindLabels();
        bindClickListeners();
    }

    private final void inflateView() {
        View.inflate(getContext(), LayoutIds.view_salutation_radio, this);
    }

    /**
     * Only the two buttons are wired: a click on the first stores MALE, a click on the second
     * stores FEMALE, and no control here produces COMPANY.
     */
    private final void bindClickListeners() {
        ((AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrRadioButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SalutationRadioView.this.setSelectedSalutation(Salutation.MALE);
            }
        });
        ((AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrsRadioButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SalutationRadioView.this.setSelectedSalutation(Salutation.FEMALE);
            }
        });
    }

    private final void bindLabels() {
        RadioButton viewSalutationRadioMrRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrRadioButton, "viewSalutationRadioMrRadioButton");
        viewSalutationRadioMrRadioButton.setText(getContext().getString(Salutation.MALE.getLabelRes()));
        RadioButton viewSalutationRadioMrsRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrsRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrsRadioButton, "viewSalutationRadioMrsRadioButton");
        viewSalutationRadioMrsRadioButton.setText(getContext().getString(Salutation.FEMALE.getLabelRes()));
    }

    public final Salutation getSelectedSalutation() {
        return selectedSalutation;
    }

    /**
     * Each button is checked only when the argument matches its constant, so passing null or
     * COMPANY unchecks both while the field still keeps the passed value.
     */
    public final void setSelectedSalutation(Salutation salutation) {
        selectedSalutation = salutation;
        RadioButton viewSalutationRadioMrRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrRadioButton, "viewSalutationRadioMrRadioButton");
        viewSalutationRadioMrRadioButton.setChecked(salutation == Salutation.MALE);
        RadioButton viewSalutationRadioMrsRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrsRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrsRadioButton, "viewSalutationRadioMrsRadioButton");
        viewSalutationRadioMrsRadioButton.setChecked(salutation == Salutation.FEMALE);
    }

    /**
     * Changes only the two buttons' enabled state; the stored selection and the checked states
     * stay as they are.
     */
    public final void setRadioButtonsEnabled(boolean enabled) {
        RadioButton viewSalutationRadioMrRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrRadioButton, "viewSalutationRadioMrRadioButton");
        viewSalutationRadioMrRadioButton.setEnabled(enabled);
        RadioButton viewSalutationRadioMrsRadioButton = (AppCompatRadioButton) findViewByIdCached(MyDriverIds.viewSalutationRadioMrsRadioButton);
        Intrinsics.checkExpressionValueIsNotNull(viewSalutationRadioMrsRadioButton, "viewSalutationRadioMrsRadioButton");
        viewSalutationRadioMrsRadioButton.setEnabled(enabled);
    }

    private HashMap _$_findViewCache;

    // Looks a view up once and keeps it for later calls.
    public View findViewByIdCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        // A lookup that found no view stores null, which reads back as a miss, so such an id is
        // searched again on every call rather than cached.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    // Bits 2 and 4 of mask select the default for the attribute set and the style.
    public SalutationRadioView(Context context, AttributeSet attributeSet, int i, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public SalutationRadioView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and replaces the style with 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SalutationRadioView(Context context) {
        // Mask 6 sets both bits 2 and 4, so the attribute set becomes null and the style 0.
        this(context, null, 0, 6, null);
    }
}
