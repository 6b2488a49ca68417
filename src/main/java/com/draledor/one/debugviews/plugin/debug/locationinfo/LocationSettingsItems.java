/*
 * Builds the rows of the debug location settings list, one factory method per row, reached through
 * the INSTANCE singleton. The GPS, Sim and Network rows show a country code and carry a
 * ShowSearchableListEvent that opens the country picker preset to that country. The Phone Settings
 * row only shows the device country code, and the RESET row carries an ActivityDoRestartEvent.
 * Country codes come from CountryLocaleHelper, and the GPS row also reads sticky events from
 * EventBus2.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.plugin.countrypicker.CountryPickerPresenter;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefaultAccent;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase;
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent;
import com.draledor.one.base.plugincontroller.ActivityDoRestartEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.utils.CountryLocaleHelper;
import com.draledor.one.feature.debugviews.DebugGpsCountryCodeUpdatedEvent;

import java.util.Locale;

import unnamed.AppConfig;
import unnamed.EventBus2;
import unnamed.GenericListItem2;
import unnamed.IconRes;
import unnamed.Intrinsics;
import unnamed.MigrationItem;

public final class LocationSettingsItems {

  public static final LocationSettingsItems INSTANCE;

  public final MigrationItem createGpsItem(Context context) {
    Intrinsics.b(context, "context");

    // Stays empty when neither a location nor, in debuggable builds, the debug override yields a
    // country.
    String gpsCountry = "";
    LocationUpdatedEvent event = EventBus2.getStickyEvent(LocationUpdatedEvent.class);
    // A sticky LocationUpdatedEvent that holds no location counts the same as having no event.
    LatLng location = event != null ? event.getLocation() : null;
    if (location != null) {
      String countryCode = CountryLocaleHelper.instance.getCountryCodeFromLatLng(context, location);
      // A location that maps to no country code leaves gpsCountry empty and does not fall through
      // to the debug override branch.
      if (countryCode != null) {
        gpsCountry = countryCode;
      }
    } else if (AppConfig.INSTANCE.isDebuggable()) {
      // Without a known location, fall back to the country set in the debug GPS override
      DebugGpsCountryCodeUpdatedEvent gpsEvent = EventBus2.getStickyEvent(DebugGpsCountryCodeUpdatedEvent.class);
      Locale gpsLocale = gpsEvent != null ? gpsEvent.getLocale() : null;
      if (gpsLocale != null) {
        gpsCountry = gpsLocale.getCountry();
      }
    }

    // The picker factory gets a Locale that pairs the device language with the row's country. For
    // example, device language "de" and gpsCountry "FR" give Locale("de", "FR").
    return new GenericListItemDefault(new GenericListItem2(null, "GPS", gpsCountry, 0, null, new ShowSearchableListEvent(CountryPickerPresenter.FACTORY.newFactory(
        new Locale(Locale.getDefault().getLanguage(), gpsCountry)),
        SearchableListUseCase.SHOW_COUNTRY_PICKER), false, 0, 0, 0, false, null, 4057, null), null, IconRes.ico_chevronright, 0, 0, 26, null);
  }

  public final MigrationItem createPhoneSettingsItem(Context context) {
    Intrinsics.b(context, "context");

    String deviceCountryCode = CountryLocaleHelper.instance.getDeviceCountryCode(context);
    // Passes null where the other country rows pass their picker event, and 0 where they pass the
    // chevron icon.
    return new GenericListItemDefault(new GenericListItem2(null, "Phone Settings", deviceCountryCode, 0, null, null, false, 0, 0, 0, false, null, 4089, null), null, 0, 0, 0, 30, null);
  }

  public final MigrationItem createResetItem(Context context) {
    Intrinsics.b(context, "context");

    // The RESET row is an accent item built around a new ActivityDoRestartEvent instead of a
    // country code.
    return new GenericListItemDefaultAccent("RESET", null, false, false, false, false, 0, new ActivityDoRestartEvent(), 0, 0, 0, null, 3966, null);
  }

  public final MigrationItem createSimItem(Context context) {
    Intrinsics.b(context, "context");

    // String.valueOf turns a null code into the text "null", which is then both the shown value
    // and the country of the picker's Locale. The Network row below does the same.
    String simCountry = String.valueOf(CountryLocaleHelper.instance.getSimCountryCode(context));
    return new GenericListItemDefault(new GenericListItem2(null, "Sim", simCountry, 0, null, new ShowSearchableListEvent(CountryPickerPresenter.FACTORY.newFactory(
        new Locale(Locale.getDefault().getLanguage(), simCountry)),
        SearchableListUseCase.SHOW_COUNTRY_PICKER), false, 0, 0, 0, false, null, 4057, null), null, IconRes.ico_chevronright, 0, 0, 26, null);
  }

  public final MigrationItem createNetworkItem(Context context) {
    Intrinsics.b(context, "context");

    String networkCountry = String.valueOf(CountryLocaleHelper.instance.getNetworkCountryCode(context));
    return new GenericListItemDefault(new GenericListItem2(null, "Network", networkCountry, 0, null, new ShowSearchableListEvent(CountryPickerPresenter.FACTORY.newFactory(
        new Locale(Locale.getDefault().getLanguage(), networkCountry)),
        SearchableListUseCase.SHOW_COUNTRY_PICKER), false, 0, 0, 0, false, null, 4057, null), null, IconRes.ico_chevronright, 0, 0, 26, null);
  }

  /**
   * Private constructor, so INSTANCE, created in the static block, is the only instance.
   */
  private LocationSettingsItems() {}

  static {
    INSTANCE = new LocationSettingsItems();
  }
}
