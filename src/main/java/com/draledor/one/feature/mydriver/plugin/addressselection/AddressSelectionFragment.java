/*
 * Drives an address-entry screen with a pickup and a destination search field above a result list,
 * and acts as the view that a presenter, created in onViewCreated, calls back into. User input
 * goes out to that presenter through focus, query-change, editor-action and list-click listeners.
 * The presenter's calls come back as adapter updates, field text, tooltips, animations and
 * event-bus posts. Views are looked up through a per-instance cache that is filled lazily and
 * emptied in onDestroyView. Instances come from FACTORY, whose arguments bundle carries the
 * edit-mode flag, the entry source and the field to focus, and the screen leaves by posting a
 * detach event after a short exit animation.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.plugincontroller.HideNetworkActivityProgressEvent;
import com.draledor.one.base.plugincontroller.ShowNetworkActivityProgressEvent;
import com.draledor.one.base.utils.ActivityHelper;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.AnimationIds;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.SaveButtonTooltip;
import com.draledor.one.feature.mydriver.plugin.view.textinput.MdSearchView;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsAddressSearchFieldFocus;
import com.draledor.one.feature.mydriver.plugins.home.ShowRideHomeBottomSheetEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import unnamed.AddressQuery;
import unnamed.AddressSearchAdapter;
import unnamed.AnalyticsTracker;
import unnamed.AnimResources;
import unnamed.ColorIds;
import unnamed.DividerDecoration;
import unnamed.EventBus2;
import unnamed.IconRes;
import unnamed.PluralsHelper;
import unnamed.AddressType;
import unnamed.TutorialPreferences;
import unnamed.StringRes;
import unnamed.StringSearchKt;
import unnamed.TimeHelper;
import unnamed.BackPressHandler;

public final class AddressSelectionFragment extends BaseFragment implements BackPressHandler,
  AddressSelectionView {

  /**
   * Entry source read from the "extra_source" argument in onViewCreated; animateEntrance compares
   * it against AddressSource names to pick the entrance animation.
   */
  private String source;
  private AddressSearchAdapter adapter;
  private AddressSelectionPresenter presenter;
  private SaveButtonTooltip saveButtonTooltip;
  private MdSearchView pickupEditText;
  private MdSearchView destinationEditText;
  /**
   * The next three rows are built once in setupRecyclerView and handed to the adapter later by
   * showPickupPoints, showEmptyState and disableEditing.
   */
  private AddressQuery userLocationItem;
  private AddressQuery durationListItem;
  private AddressQuery destinationListItem;
  /**
   * View lookups by id, created on first use in findCachedViewById and cleared when the view is
   * destroyed, so views from an old hierarchy are not reused.
   */
  private HashMap<Integer, View> viewCache;

  /**
   * Single shared factory; its constructor is private, so new fragments are created through
   * newInstance.
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Writes an address into the pickup field with the query watcher detached, so the presenter's
   * onOriginQueryChanged is not fed text the code set itself.
   */
  private void setPickupText(String address, boolean setCursor) {
    // Text changes made here are not reported as queries
    pickupEditText.detachWatcher();

    // Cursor mode rebuilds the text as the part before the first comma, a space and a comma, then
    // the part after it; for "Main St 5, Berlin" that gives "Main St 5 , Berlin".
    if (setCursor) {
      String text = StringSearchKt.substringBefore(address, ",", null, 2, null)
        + " ," + StringSearchKt.substringAfter(address, ",", null, 2, null);
      pickupEditText.setText(SpannableExtensionsKt.toBrandCase(text));
      // The comma index is taken from the text the field now holds, not from the built string, so
      // it matches whatever toBrandCase produced; in the example above it is 10, which lands just
      // after "5 ".
      String fieldText = String.valueOf(pickupEditText.getText());
      // Places the cursor right before the first comma
      pickupEditText.setSelection(StringSearchKt.indexOf((CharSequence) fieldText, ",", 0, false, 6, (Object) null));

      // Requesting focus here runs the pickup focus listener, which reports the new text to the
      // presenter before the watcher is attached again.
      showPickOnMapMode();
      pickupEditText.attachWatcher();
    } else {
      pickupEditText.setText(SpannableExtensionsKt.toBrandCase(address));
      pickupEditText.attachWatcher();
    }
  }

  @Override
  public String getFieldText() {
    return String.valueOf(destinationEditText.getText());
  }

  @Override
  public String getSearchText() {
    return String.valueOf(pickupEditText.getText());
  }

  /**
   * Same steps as setPickupText, applied to the destination field; cursor mode ends by focusing
   * that field through showOffers.
   */
  private void setDestinationText(String address, boolean setCursor) {
    // Text changes made here are not reported as queries
    destinationEditText.detachWatcher();

    if (setCursor) {
      String text = StringSearchKt.substringBefore(address, ",", null, 2, null)
        + " ," + StringSearchKt.substringAfter(address, ",", null, 2, null);
      destinationEditText.setText(SpannableExtensionsKt.toBrandCase(text));
      String fieldText = String.valueOf(destinationEditText.getText());
      // Places the cursor right before the first comma
      destinationEditText.setSelection(StringSearchKt.indexOf((CharSequence) fieldText, ",", 0, false, 6, (Object) null));

      showOffers();
      destinationEditText.attachWatcher();
    } else {
      destinationEditText.setText(SpannableExtensionsKt.toBrandCase(address));
      destinationEditText.attachWatcher();
    }
  }

  /**
   * Highlights the destination field and its marker, then reports focus to the presenter with the
   * current field text.
   */
  private void setDestinationFocused() {
    destinationEditText.setHintTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_gray));
    destinationEditText.setTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_orange));
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDestinationMarker).setBackground(
      ContextCompat.getDrawable(getContext(), Drawable2.rectangle_orange_border));

    presenter.onDestinationFocusChanged(true, String.valueOf(destinationEditText.getText()));
  }

  /**
   * Reports the loss of focus before the styling is reset, the reverse of the order used when
   * focus is gained.
   */
  private void setDestinationUnfocused() {
    presenter.onDestinationFocusChanged(false, String.valueOf(destinationEditText.getText()));
    destinationEditText.setHintTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_gray_35));
    destinationEditText.setTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_black));
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDestinationMarker).setBackground(
      ContextCompat.getDrawable(getContext(), Drawable2.rectangle_black_border));
  }

  /**
   * Slides the whole container in from the bottom.
   */
  private void animateContainerIn() {
    Animation slideAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.slide_in_bottom);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionContainer).startAnimation(slideAnimation);
  }

  /**
   * Slides the top bar in from above and the list in from below as two separate animations.
   */
  private void animateTopAndListIn() {
    Animation topSlideAnimation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_in_top);
    Animation listSlideAnimation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_in_bottom);

    findCachedViewById(MyDriverIds.fragmentAddressSelectionTopViewContainer).startAnimation(topSlideAnimation);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionRecyclerView).startAnimation(listSlideAnimation);
  }

  /**
   * Entrances from pick-on-map, pickup points or pickup groups animate the top bar and list apart;
   * any other source, including null or the text "null" that newInstance stores for a null source,
   * slides the whole container.
   */
  private void animateEntrance() {
    String source = this.source;

    if (source != null && (source.equals(ShowAddressSelectionEvent.AddressSource.PICK_ON_MAP.toString())
      || source.equals(ShowAddressSelectionEvent.AddressSource.PICKUP_POINTS.toString())
      || source.equals(ShowAddressSelectionEvent.AddressSource.PICKUP_GROUPS.toString()))) {
      animateTopAndListIn();
    } else {
      animateContainerIn();
    }
    // Posted on every entrance, whichever animation ran.
    EventBus2.bus().post(new ShowRideHomeBottomSheetEvent());
  }

  /**
   * Row that opens favourites; the adapter receives it in setupRecyclerView and can later remove
   * and restore it.
   */
  private AddressQuery createFavoritesItem() {
    String title = getString(StringRes.ride_account_my_favorites);
    int iconRes = Drawable2.ico_heart;
    int accessoryIcon = Drawable2.ico_chevronright;
    AddressType actionType = AddressType.FAVORITE;
    return new AddressQuery(iconRes, title, null, accessoryIcon, true, null, false, actionType, 36, null);
  }

  /**
   * Row for choosing the address on a map; showPickupField and showHomeScreen move or remove it
   * through the adapter.
   */
  private AddressQuery createPickOnMapItem() {
    String title = getString(StringRes.ride_text_pick_on_map);
    int iconRes = Drawable2.ico_pickup;
    AddressType actionType = AddressType.PICK_ON_MAP;
    return new AddressQuery(iconRes, title, null, 0, false, null, false, actionType, 44, null);
  }

  /**
   * Styles the pickup field as focused and tells the presenter, with the current text, that the
   * pickup field has focus.
   */
  private void setPickupFocused() {
    pickupEditText.setHintTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_gray));
    pickupEditText.setTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_orange));
    findCachedViewById(MyDriverIds.fragmentAddressSelectionPickupMarker).setBackground(
      ContextCompat.getDrawable(getContext(), ColorIds.BaseLayout_color_orange));

    presenter.onPickupQueryChanged(true, String.valueOf(pickupEditText.getText()));
  }

  /**
   * Tells the presenter first, then resets the pickup styling to its idle colours.
   */
  private void setPickupUnfocused() {
    presenter.onPickupQueryChanged(false, String.valueOf(pickupEditText.getText()));
    pickupEditText.setHintTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_gray_35));
    pickupEditText.setTextColor(
      ContextCompat.getColor(getContext(), ColorIds.BaseLayout_color_black));
    findCachedViewById(MyDriverIds.fragmentAddressSelectionPickupMarker).setBackground(
      ContextCompat.getDrawable(getContext(), ColorIds.BaseLayout_color_black));
  }

  /**
   * Must run after the layout is inflated, because both fields are fetched through the view cache,
   * and it wires every listener that passes field input to the presenter.
   */
  private void setupSearchFields() {
    pickupEditText = (MdSearchView) findCachedViewById(MyDriverIds.fragmentAddressSelectionPickupEditText);
    destinationEditText = (MdSearchView) findCachedViewById(MyDriverIds.fragmentAddressSelectionDestinationEditText);

    pickupEditText.setHint(SpannableExtensionsKt.toBrandCase(pickupEditText.getHint().toString()));
    destinationEditText.setHint(SpannableExtensionsKt.toBrandCase(destinationEditText.getHint().toString()));

    // Focus changes only restyle the field and notify the presenter; text is forwarded by the
    // query listeners below.
    pickupEditText.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        setPickupFocused();
      } else {
        setPickupUnfocused();
      }
    });

    destinationEditText.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        setDestinationFocused();
      } else {
        setDestinationUnfocused();
      }
    });

    // Queries are forwarded only while this field has focus, so text changes made while the other
    // field is active are ignored.
    pickupEditText.addListener((MdSearchView.OnQueryChangedListener) (query -> {
      if (pickupEditText.isFocused()) {
        presenter.onOriginQueryChanged(query);
      }
    }));

    destinationEditText.addListener((MdSearchView.OnQueryChangedListener) (query -> {
      if (destinationEditText.isFocused()) {
        presenter.onDestinationQueryChanged(query);
      }
    }));

    // Any editor action, whatever its id, submits the search and hides the keyboard; returning
    // true marks the action as handled.
    destinationEditText.setOnEditorActionListener((view, actionId, event) -> {
      presenter.onSearchSubmitted();
      dismiss();
      return true;
    });

    pickupEditText.setOnEditorActionListener((view, actionId, event) -> {
      presenter.onSearchSubmitted();
      dismiss();
      return true;
    });
  }

  /**
   * Builds the adapter around the favourites and pick-on-map rows, forwards taps to the presenter
   * and prepares the rows that later presenter calls insert.
   */
  private void setupRecyclerView() {
    AddressQuery favoritesListItem = createFavoritesItem();
    AddressQuery pickOnMapItem = createPickOnMapItem();

    adapter = new AddressSearchAdapter(favoritesListItem, pickOnMapItem);
    // The tapped row goes to the presenter; its position is not used.
    adapter.setListener((item, position) -> {
      presenter.onSearchItemSelected(item);
    });

    RecyclerView recyclerView = (RecyclerView) findCachedViewById(MyDriverIds.fragmentAddressSelectionRecyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(
      new DividerDecoration(getContext().getDrawable(Drawable2.divider_decoration_vertical_gray),
      getContext().getDrawable(Drawable2.divider_decoration_vertical_gray_high)));

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a user drag hides the keyboard; settling and idle states leave it as
        // it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          ActivityHelper.INSTANCE.hideSoftKeyboard(getActivity());
        }
      }
    });

    String userLocationTitle = getString(StringRes.ride_address_search_my_location);
    int locationIconRes = Drawable2.ico_location;
    AddressType locationActionType = AddressType.USER_LOCATION;
    userLocationItem = new AddressQuery(locationIconRes, userLocationTitle, null, 0, true, null, false, locationActionType, 44, null);

    String durationListTitle = getString(StringRes.ride_booking_duration_ride);
    int durationListIcon = Drawable2.ico_carsharing_inactive;
    AddressType durationActionType = AddressType.DURATION;
    durationListItem = new AddressQuery(durationListIcon, durationListTitle, null, 0, true, null, false, durationActionType, 44, null);

    String destinationListTitle = getString(StringRes.ride_search_choose_destination);
    int destinationListIcon = IconRes.ico_root;
    AddressType destinationActionType = AddressType.DESTINATION;
    destinationListItem = new AddressQuery(destinationListIcon, destinationListTitle, null, 0, true, null, false, destinationActionType, 44, null);
  }

  /**
   * Slides the top bar and list out, then posts the detach to the container's queue 150 ms later
   * so the view is still attached while the animations start.
   */
  @Override
  public void showErrorMessage() {
    Animation topSlideAnimation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_out_top);
    Animation listSlideAnimation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_out_bottom);

    findCachedViewById(MyDriverIds.fragmentAddressSelectionTopViewContainer).startAnimation(topSlideAnimation);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionRecyclerView).startAnimation(listSlideAnimation);

    findCachedViewById(MyDriverIds.fragmentAddressSelectionContainer).postDelayed(() -> {
      detachFragment();
    }, 150);
  }

  /**
   * Shows the invalid-address tooltip anchored to the destination field; the no-argument Handler
   * posts to the current thread's looper, so the tooltip appears after the current call returns.
   */
  @Override
  public void hideKeyboard() {
    new Handler().post(() -> saveButtonTooltip.show(destinationEditText,
      StringRes.ride_address_search_error_address_invalid));
  }

  /**
   * Moves the pick-on-map row to the end of the list.
   */
  @Override
  public void showPickupField() {
    adapter.movePickOnMapItemToEnd();
  }

  /**
   * Drops the pick-on-map row from the list.
   */
  @Override
  public void showHomeScreen() {
    adapter.removePickOnMapItem();
  }

  /**
   * Places the prebuilt "my location" row as the recent item.
   */
  @Override
  public void showPickupPoints() {
    adapter.setRecentItem(userLocationItem);
  }

  /**
   * Marks the prebuilt duration row as the selected item.
   */
  @Override
  public void showEmptyState() {
    adapter.setSelectedItem(durationListItem);
  }

  /**
   * Slides the container out and detaches the fragment 150 ms later, the same exit pattern as
   * showErrorMessage but on the whole container.
   */
  @Override
  public void showDefaultPredictions() {
    Animation fadeAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.slide_out_bottom);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionContainer).startAnimation(fadeAnimation);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionContainer).postDelayed(() -> detachFragment(), 150);
  }

  /**
   * Removes the favourites row; showSearchResults puts it back.
   */
  @Override
  public void hidePredictions() {
    adapter.removeFavoriteItem();
  }

  /**
   * Hands the presenter's result list to the adapter as the current search results.
   */
  @Override
  public void showPredictions(List<AddressQuery> result) {
    adapter.setSearchResults(result);
  }

  /**
   * Posts the hide event for the network activity indicator, tagged with this class's simple name;
   * focusSearchField posts the matching show event with the same tag.
   */
  @Override
  public void clearSearchField() {
    String clazz = AddressSelectionFragment.class.getSimpleName();

    EventBus2.post(new HideNetworkActivityProgressEvent(clazz));
  }

  /**
   * Hides the save-button tooltip.
   */
  @Override
  public void release() {
    saveButtonTooltip.hide();
  }

  /**
   * Shows the save button; showRecentSearches removes it from the layout with GONE.
   */
  @Override
  public void showDestinationField() {
    findCachedViewById(MyDriverIds.fragmentAddressSelectionSaveButton).setVisibility(View.VISIBLE);
  }

  @Override
  public void focusSearchField() {
    String clazz = AddressSelectionFragment.class.getSimpleName();

    EventBus2.post(new ShowNetworkActivityProgressEvent(clazz));
  }

  @Override
  public void showRecentSearches() {
    findCachedViewById(MyDriverIds.fragmentAddressSelectionSaveButton).setVisibility(View.GONE);
  }

  /**
   * Hides the keyboard and asks the container for focus, which, if granted, takes focus from the
   * active field and runs that field's unfocused handler.
   */
  @Override
  public void hideRecentSearches() {
    ActivityHelper.INSTANCE.hideSoftKeyboard(getActivity());
    findCachedViewById(MyDriverIds.fragmentAddressSelectionContainer).requestFocus();
  }

  /**
   * Empties the adapter's search results.
   */
  @Override
  public void showPoiCategories() {
    adapter.clearSearchResults();
  }

  /**
   * Empties the adapter's selected items.
   */
  @Override
  public void hidePoiCategories() {
    adapter.clearSelectedItems();
  }

  /**
   * Brings back the favourites row removed by hidePredictions.
   */
  @Override
  public void showSearchResults() {
    adapter.restoreFavoriteItem();
  }

  /**
   * Reverses setPredictionLimit: the destination field shows again and the duration text is hidden
   * with INVISIBLE, so it keeps its layout space.
   */
  @Override
  public void hideSearchResults() {
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDestinationEditText).setVisibility(View.VISIBLE);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDurationTextView).setVisibility(View.INVISIBLE);
  }

  /**
   * Same deferred tooltip as hideKeyboard, anchored to the pickup field instead.
   */
  @Override
  public void showOriginHouseNumberError() {
    new Handler().post(() -> saveButtonTooltip.show(pickupEditText,
      StringRes.ride_address_search_error_address_invalid));
  }

  /**
   * Logs an automatic focus on the pick-up field, focuses it, which runs setPickupFocused, and
   * opens the keyboard on it.
   */
  @Override
  public void showPickOnMapMode() {
    EventBus2.post(new AnalyticsAddressSearchFieldFocus(AnalyticsTracker.AddressField.PICK_UP, AnalyticsTracker.SearchMode.AUTO));
    pickupEditText.requestFocus();
    ActivityHelper.INSTANCE.showSoftKeyboard(getActivity(), pickupEditText);
  }

  /**
   * Same sequence as showPickOnMapMode for the destination field, logged as drop-off.
   */
  @Override
  public void showOffers() {
    EventBus2.post(new AnalyticsAddressSearchFieldFocus(AnalyticsTracker.AddressField.DROP_OFF, AnalyticsTracker.SearchMode.AUTO));
    destinationEditText.requestFocus();
    ActivityHelper.INSTANCE.showSoftKeyboard(getActivity(), destinationEditText);
  }

  /**
   * Posts the hide event for the progress overlay under this class's tag; onDestroyView also calls
   * it so the overlay does not outlive the screen.
   */
  @Override
  public void showLoading() {
    String clazz = AddressSelectionFragment.class.getSimpleName();
    EventBus2.post(new HideProgressOverlayEvent(clazz));
  }

  /**
   * Posts the show event for the progress overlay with the loading-offers title.
   */
  @Override
  public void hideLoading() {
    String clazz = AddressSelectionFragment.class.getSimpleName();
    String loadingTitle = getString(StringRes.ride_offers_loading_offers);
    EventBus2.post(new ShowProgressOverlayEvent(clazz, loadingTitle));
  }

  @Override
  public void setSearchText(String result, boolean withTransition) {
    setDestinationText(result, withTransition);
  }

  @Override
  public void setFieldText(String result, boolean withTransition) {
    setPickupText(result, withTransition);
  }

  /**
   * Swaps the destination field for the duration text and fills it with a plural hour string;
   * hours is passed once as a plain int and once boxed as the value to format.
   */
  @Override
  public void setPredictionLimit(int hours) {
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDestinationEditText).setVisibility(View.INVISIBLE);
    findCachedViewById(MyDriverIds.fragmentAddressSelectionDurationTextView).setVisibility(View.VISIBLE);
    TextView durationTextView = (TextView) findCachedViewById(MyDriverIds.fragmentAddressSelectionDurationTextView);

    Resources resources = getResources();
    durationTextView.setText(PluralsHelper.getQuantityString(resources, StringRes.ride_text_hour_quantity_one,
      StringRes.ride_text_hour_quantity_other, hours, Integer.valueOf(hours)));
  }

  /**
   * Supplies the app bar view to the base class through the view cache.
   */
  protected View getAppBarView() {
    return findCachedViewById(MyDriverIds.fragmentAddressSelectionAppBar);
  }

  @Override
  public boolean handleBackPress() {
    return presenter.cancelRide();
  }

  @Override
  public void showKeyboard() {
    adapter.clearSuggestedItems();
  }

  /**
   * Shows the save tutorial tooltip anchored to the save button, deferred to the next pass of the
   * looper like the other tooltips.
   */
  @Override
  public void hideMapPicker() {
    new Handler().post(() -> saveButtonTooltip.show(
      (Button) findCachedViewById(MyDriverIds.fragmentAddressSelectionSaveButton),
      StringRes.ride_tutorial_save));
  }

  @Override
  public void enableEditing() {
    adapter.clearRecentItems();
  }

  @Override
  public void disableEditing() {
    adapter.setSuggestedItem(destinationListItem);
  }

  @Override
  public void dismiss() {
    ActivityHelper.INSTANCE.hideSoftKeyboard(getActivity());
  }

  /**
   * Asks, over the event bus, for this fragment class to be detached; both exit animations call
   * this after their 150 ms delay.
   */
  private void detachFragment() {
    EventBus2.bus().post(new DetachFragmentEvent(AddressSelectionFragment.class, null, 0, 6, null));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    saveButtonTooltip = new SaveButtonTooltip(context);
    new SaveButtonTooltip(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates without attaching to the container, because the fragment manager adds the returned
    // view itself.
    View v = inflater.inflate(LayoutIds.fragment_address_selection, container, false);
    return v;
  }

  @Override
  public void onDestroyView() {
    presenter.stop();
    clearSearchField();
    showLoading();
    ActivityHelper.INSTANCE.hideSoftKeyboard(getActivity());
    super.onDestroyView();
    // The cache is cleared after super, so the views cached from the destroyed hierarchy are
    // dropped.
    _$_clearFindViewByIdCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ShowAddressSelectionEvent.FocusField focusOnField = null;
    Serializable serializableField;
    Bundle arguments1 = getArguments();
    if (arguments1 != null) {
      source = arguments1.getString("extra_source");
    } else {
      source = null;
    }
    animateEntrance();
    super.onViewCreated(view, savedInstanceState);
    // The list and fields are wired before the presenter is assigned; their listeners read the
    // presenter field only when an event fires.
    setupRecyclerView();
    setupSearchFields();
    Bundle arguments = getArguments();
    // A missing bundle or flag means not in edit mode.
    boolean isInEditMode = arguments != null ? arguments.getBoolean("extra_is_in_edit_mode") : false;

    Bundle arguments2 = getArguments();
    if (arguments2 != null) {
      serializableField = arguments2.getSerializable("extra_field");
    } else {
      serializableField = null;
    }
    // Any stored value that is not a FocusField, null included, leaves focusOnField as null.
    if (serializableField instanceof ShowAddressSelectionEvent.FocusField) {
      focusOnField = (ShowAddressSelectionEvent.FocusField) serializableField;
    }

    Context context1 = view.getContext();
    Context context2 = view.getContext();
    TutorialPreferences resourceProvider = new TutorialPreferences(context2);
    TimeHelper timeHelper = new TimeHelper();

    presenter = new AddressSelectionPresenter(context1, this,
      isInEditMode, focusOnField, resourceProvider, timeHelper);

    // The presenter is built and then restored before the click handlers below are attached.
    presenter.restoreState();
    ((SoAppBar) findCachedViewById(MyDriverIds.fragmentAddressSelectionAppBar)).setNavigationCallback(() -> {
      presenter.cancelRide();
      return Unit.INSTANCE;
    });

    // The save button and the duration text only forward their clicks to the presenter.
    findCachedViewById(MyDriverIds.fragmentAddressSelectionSaveButton).setOnClickListener((view1) -> {
      presenter.onSaveClicked();
    });

    findCachedViewById(MyDriverIds.fragmentAddressSelectionDurationTextView).setOnClickListener((view2) -> {
      presenter.showDurationPicker();
    });
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap<Integer, View> map = viewCache;
    if (map != null) {
      map.clear();
    }
  }

  /**
   * Returns the cached view for the id, or looks it up under the current root and stores it; with
   * no root view it returns null and caches nothing.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A lookup that found nothing is cached as null, and get returns null for it, so each later
    // call looks the id up again.
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class Factory {

    private Factory() { }

    /**
     * Packs the three values into the arguments bundle that onViewCreated reads back under the
     * same keys.
     */
    public final AddressSelectionFragment newInstance(boolean isInEditMode, String source
                                         , ShowAddressSelectionEvent.FocusField focusOnField) {
      AddressSelectionFragment fragment = new AddressSelectionFragment();
      Bundle args = new Bundle();
      args.putBoolean("extra_is_in_edit_mode", isInEditMode);
      // String.valueOf turns a null source into the text "null", so the fragment always receives a
      // non-null source string.
      args.putString("extra_source", String.valueOf(source));
      // A null focusOnField is stored as is and read back in onViewCreated as no field to focus.
      args.putSerializable("extra_field", focusOnField);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
