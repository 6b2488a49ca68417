package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.one.feature.mydriver.event.actionshow.ShowFavoriteLocationSearchEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceDoRemoveEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceRemoveFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlaceRemovedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlacesDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoritePlacesUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteDoRemoveEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteRemoveFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteRemovedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRoutesDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRoutesUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.FavoritesDataProvider;
import unnamed.LocationSearchView;

/** The favourites list: loads places and routes, applies a tapped one to the trip (as pickup or destination), deletes, adds a place. */
public final class FavoritesPresenter extends BasePresenter {
    private final FavoritesView view;
    private final FavoritesDataProvider dataProvider;
    private final FavoritePlaceDoApplyEvent.PlaceApplyType applyType;
    private List<MdFavoritePlace> places = new ArrayList<>();
    private List<MdFavoriteRoute> routes = new ArrayList<>();
    private String removingId;

    public FavoritesPresenter(FavoritesView view, FavoritesDataProvider dataProvider, FavoritePlaceDoApplyEvent.PlaceApplyType applyType) {
        this.view = view;
        this.dataProvider = dataProvider;
        this.applyType = applyType;
    }

    public void start() {
        view.showPlacesLoading();
        view.showRoutesLoading();
        startObservingBus();
        post(new FavoritePlacesDoUpdateEvent());
        post(new FavoriteRoutesDoUpdateEvent());
    }

    public boolean addPlace() {
        post(new ShowFavoriteLocationSearchEvent(LocationSearchView.SearchType.FAVORITE));
        return true;
    }

    public boolean addRoute() {
        return false;
    }

    @Override
    public void stop() {
        view.hideLoading();
        view.hidePlacesLoading();
        view.hideRoutesLoading();
        stopObservingBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoritePlacesUpdatedEvent event) {
        places = event.getPlaces();
        view.removePlaces();
        for (MdFavoritePlace place : places) {
            view.addFavorite(dataProvider.toListItem(place));
        }
        view.hidePlacesLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteRoutesUpdatedEvent event) {
        routes = event.getRoutes();
        view.removeRoutes();
        for (MdFavoriteRoute route : routes) {
            view.addFavorite(dataProvider.toListItem(route));
        }
        view.hideRoutesLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteSelectedEvent event) {
        for (MdFavoritePlace place : places) {
            if (place.getId().equals(event.getFavoriteId())) {
                view.showLoading();
                post(new FavoritePlaceDoApplyEvent(place, applyType != null ? applyType : FavoritePlaceDoApplyEvent.PlaceApplyType.PICKUP));
            }
        }
        for (MdFavoriteRoute route : routes) {
            if (route.getId().equals(event.getFavoriteId())) {
                view.showLoading();
                post(new FavoriteRouteDoApplyEvent(route));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteAppliedEvent event) {
        view.hideLoading();
        view.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteAppliedFailureEvent event) {
        view.hideLoading();
        view.showApplyError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnDeleteFavoriteItemClickEvent event) {
        removingId = event.getFavoriteId();
        view.showLoading();
        post(event.getType() == FavoriteType.PLACE ? new FavoritePlaceDoRemoveEvent(removingId) : new FavoriteRouteDoRemoveEvent(removingId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoritePlaceRemovedEvent event) {
        view.hideLoading();
        view.removeFavorite(removingId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoritePlaceRemoveFailedEvent event) {
        view.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteRouteRemovedEvent event) {
        view.hideLoading();
        view.removeFavorite(removingId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteRouteRemoveFailedEvent event) {
        view.hideLoading();
    }
}
