/*
 * Drives the details screen for one SoStation. Calling bind stores the view, then fills it with
 * the station title, the detail rows and a call and a navigate action. Separately, addMarker draws
 * a tinted station marker and moves the camera to bounds fixed at construction. Both depend on the
 * lateinit view, so bind must run before addMarker.
 */
package com.draledor.one.base.plugin.stationdetails

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.LayerDrawable
import android.view.View

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.draledor.app.kit.one.manager.rac.model.SoStation
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem
import com.draledor.one.base.plugincontroller.TrackErrorEvent
import com.draledor.one.base.utils.StationAddressFormatter
import com.draledor.one.base.utils.DensityUtils
import com.draledor.one.base.utils.GraphicsExtensionsKt

import unnamed.BasePresenter
import unnamed.CenterBoundsFactory
import unnamed.CollectionUtils
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.IconRes
import unnamed.MigrationItem

open class StationDetailsPresenter(
        private val context: Context,
        private val station: SoStation) : BasePresenter() {

    /**
     * Built once from station.location with the radius argument 500.0. Both getMapBounds and
     * addMarker return or reuse this same value.
     */
    private val mapBounds = CenterBoundsFactory.boundsAround(station.location, 500.0)

    companion object {
        private val factory: StationDetailsProvider = object : StationDetailsProvider {
            override fun createDetailsView(context: Context, station: SoStation) =
                    StationDetailsPresenter(context, station)
        }
    }

    /**
     * Only bind assigns this. Any read before bind, for example through addMarker, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: StationDetailsView

    fun bind(view: StationDetailsView) {
        this.view = view

        view.showPhone(station.title)
        // buildItems also calls view.showStationName, so the assignment above must come first.
        view.showItems(buildItems(station, context.resources))
        view.showActions(getItems())
    }

    /**
     * Always returns two items, call first and navigate second. If the station has no contact, a
     * TrackErrorEvent carrying the station id is posted, and a generic call item is used instead.
     */
    open fun getItems(): List<GenericListItem> {
        val callItem = station.stationInformation?.contact?.let { contact ->
            StationDetailsItems.INSTANCE.callContactItem(context, contact)
        } ?: run {
            postEvent(TrackErrorEvent(null,
                    "PhoneNumberNotFound. StationID=${station.id}"))
            StationDetailsItems.INSTANCE.callItem(context)
        }

        val navigationItem = StationDetailsItems.INSTANCE.navigateItem(context, station)

        return CollectionUtils.listOf(callItem, navigationItem)
    }

    fun getMapBounds() = mapBounds

    override fun stop() {
    }

    fun createView(parentContext: Context): View? = null

    fun addMarker() {
        // The cast requires the icon to be a layer drawable. Layer 0 is tinted with the background
        // color and layer 1 with the icon color. mutate() keeps these tints from reaching other
        // drawables loaded from the same resource.
        val stationMarkerDrawable = context.getDrawable(IconRes.ic_map_marker_station_selected) as LayerDrawable
        val markerViewFront = stationMarkerDrawable.getDrawable(0).mutate()
        DensityUtils.tint(markerViewFront, context.getColor(ColorIds.BaseLayout_color_map_marker_background_selected))
        val markerViewBack = stationMarkerDrawable.getDrawable(1).mutate()
        DensityUtils.tint(markerViewBack, context.getColor(ColorIds.BaseLayout_color_map_marker_icon_selected))

        // The anchor (0.5, 0.9) is horizontally centred and 90% down the bitmap, so the spot near
        // the marker's bottom tip sits on the location.
        val markerOptions = MarkerOptions()
                .position(station.location)
                .anchor(0.5f, 0.9f)
                .icon(BitmapDescriptorFactory.fromBitmap(GraphicsExtensionsKt.toBitmap(stationMarkerDrawable)))

        with(view) {
            addMarker(markerOptions)
            moveCamera(mapBounds, false)
        }
    }

    /**
     * Rows are added in this order: opening hours, a spacer, out-of-hours rows if present,
     * fastlane rows, then directions. The address is shown on the view directly and is not added
     * as a row.
     */
    private fun buildItems(station: SoStation, resources: Resources): List<MigrationItem> {
        val stationItems = mutableListOf<MigrationItem>()

        // Station address
        StationAddressFormatter.INSTANCE.formatAddress(station).run { view.showStationName(this) }

        // Opening hours
        stationItems.addAll(StationDetailsItems.INSTANCE.openingHoursItems(context, station))

        // spacer
        stationItems.add(StationDetailsItems.INSTANCE.spacerItem(DimenIds.BaseLayout_rhythmThird))

        // Out Of Hours items if exists
        station.stationInformation?.openingHours?.outOfHours?.let { outOfHours ->
            stationItems.addAll(StationDetailsItems.INSTANCE.outOfHoursItems(resources, outOfHours))
        }

        // Fastlane items
        if (station.isFastlane()) {
            stationItems.add(StationDetailsItems.INSTANCE.fastlaneItem(context))
            stationItems.addAll(StationDetailsItems.INSTANCE.fastlaneInformationItems(context,
                    station.address.country.countryCode))
        }

        // Direction items
        station.stationInformation?.directions?.filter {
            // Drops directions with a null type and fastlane parking directions. If every
            // direction is dropped, directionsItems still receives an empty list.
            it.type != null && it.type != SoStation.DirectionType.FASTLANE_PARKING
        }?.let {
            stationItems.addAll(StationDetailsItems.INSTANCE.directionsItems(context, it))
        }

        return stationItems
    }

    /**
     * Open, so it can be overridden; by default it returns a pixel size read from a dimension
     * resource.
     */
    open fun getCollapsedMapHeight(resources: Resources) = resources.getDimensionPixelSize(
            DimenIds.station_details_default_collapsed_map_height)
}
