/*
 * Operations an address-selection presenter uses to drive its screen: keyboard and focus, pickup
 * and destination fields, search text, predictions, recent searches, POI categories, loading and
 * error states, map picking and dismissal.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import java.util.List;

import unnamed.AddressQuery;

public interface AddressSelectionView {

	void hideKeyboard();

	void showKeyboard();

	void showPickupField();

	void enableEditing();

	void clearSearchField();

	void setSearchText(String text, boolean triggerEvent);

	void setFieldText(String text, boolean triggerEvent);

	void showSearchResults();

	void hideSearchResults();

	void focusSearchField();

	/**
	 * getSearchText and getFieldText are the only read-backs; every other member pushes state to
	 * the view.
	 */
	String getSearchText();

	void showEmptyState();

	void showPoiCategories();

	void hidePoiCategories();

	void showPredictions(List<AddressQuery> predictions);

	void showDestinationField();

	void showDefaultPredictions();

	void release();

	void hidePredictions();

	void showLoading();

	void hideLoading();

	void showRecentSearches();

	void hideRecentSearches();

	void showPickupPoints();

	void showOffers();

	void showHomeScreen();

	void showPickOnMapMode();

	void hideMapPicker();

	void showErrorMessage();

	void setPredictionLimit(int limit);

	void showOriginHouseNumberError();

	String getFieldText();

	void dismiss();

	void disableEditing();
}
