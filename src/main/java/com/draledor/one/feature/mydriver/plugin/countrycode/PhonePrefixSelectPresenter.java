/*
 * Loads the country codes over the event bus and shows each country with its phone prefix in a
 * SimpleListView, highlighting the row that matches the given prefix. start registers and requests
 * the data, the CountryCodesLoadedEvent reply fills the view, and a PhonePrefixSelectedEvent
 * closes it. stop must be called to unregister.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import com.draledor.app.kit.mydriver.model.MdCountryCode;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.base.SimpleListView;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodesLoadedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.StyleResourceIds;

public final class PhonePrefixSelectPresenter extends BasePresenter {
   private final SimpleListView view;
   private final String phonePrefix;

   public PhonePrefixSelectPresenter(SimpleListView view, String phonePrefix) {
      super();
      Intrinsics.b(view, "view");
      this.view = view;
      this.phonePrefix = phonePrefix;
   }

   /**
    * Registration comes before the request so that a CountryCodesLoadedEvent delivered in reply is
    * not missed.
    */
   public final void start() {
      register();
      post((Object) new CountryCodesDoLoadEvent());
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(CountryCodesLoadedEvent countryCodesEvent) {
      Intrinsics.b(countryCodesEvent, "event");
      Iterable<MdCountryCode> countryCodes = countryCodesEvent.getCountryCodes();
      ArrayList countriesItems = new ArrayList(CollectionUtils.a(countryCodes, 10));
      for (MdCountryCode option : countryCodes) {
         // Always false when no prefix was given; otherwise it is the result of Intrinsics.a on
         // the option's prefix and the given one.
         boolean selected = phonePrefix != null && Intrinsics.a((Object) option.getPhonePrefix(), (Object) phonePrefix);
         // The label joins name and prefix, so a country named Germany with prefix +49 shows
         // "Germany (+49)". The row carries a PhonePrefixSelectedEvent for this option and gets
         // the orange style when selected.
         countriesItems.add(new GenericListItemModel(new ListItem(
                 false,
                 option.getName() + " (" + option.getPhonePrefix() + ')',
                 option.getName() + " (" + option.getPhonePrefix() + ')',
                 null,
                 0,
                 0,
                 new PhonePrefixSelectedEvent(option),
                 selected,
                 0,
                 0,
                 0,
                 false,
                 null,
                 selected ? Styles.BaseLayout_TextAppearance_Headline_h3_Orange : StyleResourceIds.BaseLayout_TextAppearance_Headline_h3,
                 0,
                 24377,
                 null
         ), null, 0, 6, null));
      }
      view.showItems(countriesItems);
   }

   public final void stop() {
      unregister();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(PhonePrefixSelectedEvent event) {
      Intrinsics.b(event, "event");
      view.dismiss();
   }
}
