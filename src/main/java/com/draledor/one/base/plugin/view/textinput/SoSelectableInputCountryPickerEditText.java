/*
 * Lets the user pick a country for a Locale-valued SelectableObjectEditText. A click posts an
 * event asking for a searchable country list seeded with the current Locale. A later selection
 * event sets the chosen Locale, which is shown by its country name. A flag makes each instance act
 * only on selections it asked for.
 */
package com.draledor.one.base.plugin.view.textinput;

import android.content.Context;
import android.util.AttributeSet;

import com.draledor.one.base.plugin.countrypicker.CountryPickerItemSelectedEvent;
import com.draledor.one.base.plugin.countrypicker.CountryPickerPresenter;
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import unnamed.EventBus2;

public class SoSelectableInputCountryPickerEditText extends SelectableObjectEditText<Locale> {

    /**
     * True only between this view posting a picker request and receiving a selection, so other
     * registered instances ignore the same event.
     */
    private boolean awaitingSelection;


    public SoSelectableInputCountryPickerEditText(Context context) {
        this(context, null);
    }


    public SoSelectableInputCountryPickerEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SoSelectableInputCountryPickerEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Subscribe
    public final void onEvent(CountryPickerItemSelectedEvent selectionEvent) {
        // The flag is cleared before the value is set, so one request applies at most one
        // selection.
        if (!awaitingSelection) {
            return;
        }
        awaitingSelection = false;
        setSelectedObject(selectionEvent.getLocale());
    }

    @Override
    protected void showSelectionList() {
        awaitingSelection = true;
        // The current Locale seeds the picker, and it is null when nothing is chosen yet.
        EventBus2.post(new ShowSearchableListEvent(CountryPickerPresenter.FACTORY.newFactory(getSelectedObject()), SearchableListUseCase.SHOW_COUNTRY_PICKER));
    }

    @NotNull
    @Override
    protected String formatSelectedObject(@NotNull Locale selectedObject) {
        // The country name comes in the default locale's language; a Locale without a country
        // gives an empty string.
        String displayCountry = selectedObject.getDisplayCountry();
        return displayCountry;
    }
}
