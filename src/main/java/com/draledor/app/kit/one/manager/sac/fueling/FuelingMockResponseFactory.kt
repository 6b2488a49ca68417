/*
 * Builds fake fueling data in memory: fuel stations placed at random points inside given map
 * bounds, plus fixed pump-block, session and status responses. The station builders share one
 * unseeded Random and hand coordinates and addresses to ShareMockMapElementResponseFactory, so
 * ids, positions and opening hours differ on every call and run. createMockFuelStations mixes the
 * two station builders. The response and session builders need no call order and share no state.
 */
package com.draledor.app.kit.one.manager.sac.fueling

import com.google.android.gms.maps.model.LatLngBounds
import com.draledor.app.kit.one.manager.model.SoLatLng
import com.draledor.app.kit.one.manager.sac.ShareMockMapElementResponseFactory
import com.draledor.app.kit.one.manager.sac.model.SoFuelStation
import com.draledor.app.kit.one.manager.sac.model.SoFuelTank
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney

object FuelingMockResponseFactory {

    /**
     * Unseeded and shared by every station builder, so results cannot be reproduced between runs.
     * Station ids come from nextInt(), so they can be negative or repeat, e.g. "F-42".
     */
    private val random = java.util.Random()

    /**
     * Each product builder returns a new list per call. Pump labels overlap across products: "4"
     * is both a diesel and a premium pump, and "1" and "7" are both gasoline and premium pumps.
     */
    private fun createMockFuelStationProductDiesel() =
        SoFuelStation.FuelStationProduct(
            fuelType = SoFuelTank.FuelType.DIESEL,
            productLabel = "Diesel",
            pumpLabels = arrayListOf("2","4","6","8", "10", "12")
        )


    private fun createMockFuelStationProductGasoline() =
        SoFuelStation.FuelStationProduct(
            fuelType = SoFuelTank.FuelType.GASOLINE,
            productLabel = "Super E10",
            pumpLabels = arrayListOf("1","3","5","7", "9", "11")
        )

    private fun createMockFuelStationProductPremiumGasoline() =
        SoFuelStation.FuelStationProduct(
            fuelType = SoFuelTank.FuelType.PREMIUM_GASOLINE,
            productLabel = "Excellium Super plu",
            pumpLabels = arrayListOf("1","4","7","13","15")
        )

    /**
     * Draws one day's hours so that closing is always at least three hours after opening and never
     * later than 22:30.
     */
    private fun getFuelStationOpenHours(week: SoFuelStation.DayOfWeek): SoFuelStation.OpenHoursElement =
        random.nextInt(17).let {
            // fromHour comes from nextInt(17), so it lies in 0..16.
            val fromHour = it
            // The bound 20 - fromHour stays between 4 and 20, so toHour lies in fromHour+3..22.
            // For example, fromHour 16 gives nextInt(4) and a toHour of 19 to 22, always a valid
            // LocalTime hour.
            val toHour = 3 + fromHour + random.nextInt(23 - fromHour - 3)
            // Opening is at minute 20 and closing at minute 30, so the shortest span is 3h10m.
            SoFuelStation.OpenHoursElement(
                day = week,
                openFrom = org.threeten.bp.LocalTime.of(fromHour, 20),
                closedAt = org.threeten.bp.LocalTime.of(toHour, 30)
            )
        }

    /**
     * A non-null lng becomes the position and bounds is then ignored; otherwise latitude and
     * longitude are drawn separately inside bounds. Opening hours are 00:01 to 23:59 on all seven
     * days, so only the two minutes around midnight fall outside them.
     */
    fun createMockAlwaysOpenFuelStation(bounds: LatLngBounds = ShareMockMapElementResponseFactory.boundsMunich, lng: SoLatLng? = null): SoFuelStation =
        SoFuelStation(
            id = "F${random.nextInt()}",
            name = "Fuel Station",
            brand = "BP",
            position = lng ?: SoLatLng(
                latitude = ShareMockMapElementResponseFactory.getRandomLatitude(bounds),
                longitude = ShareMockMapElementResponseFactory.getRandomLongitude(bounds)
            ),
            address = ShareMockMapElementResponseFactory.createMockVehicleAddress(),
            openingHours = arrayListOf(
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.MONDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.TUESDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.WEDNESDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.THURSDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.FRIDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.SATURDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                ),
                SoFuelStation.OpenHoursElement(
                    day = SoFuelStation.DayOfWeek.SUNDAY,
                    openFrom = org.threeten.bp.LocalTime.of(0, 1),
                    closedAt = org.threeten.bp.LocalTime.of(23, 59)
                )
            ),
            products = arrayListOf(
                createMockFuelStationProductGasoline(),
                createMockFuelStationProductDiesel(),
                createMockFuelStationProductPremiumGasoline()
            )
        )

    /**
     * Built the same way as createMockAlwaysOpenFuelStation, except that each weekday gets its own
     * independently drawn random hours.
     */
    fun createMockFuelStation(bounds: LatLngBounds = ShareMockMapElementResponseFactory.boundsMunich, lng: SoLatLng? = null): SoFuelStation =
        SoFuelStation(
            id = "F${random.nextInt()}",
            name = "Fuel Station",
            brand = "BP",
            position = lng ?: SoLatLng(
                latitude = ShareMockMapElementResponseFactory.getRandomLatitude(bounds),
                longitude = ShareMockMapElementResponseFactory.getRandomLongitude(bounds)
            ),
            address = ShareMockMapElementResponseFactory.createMockVehicleAddress(),
            openingHours = arrayListOf(
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.MONDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.TUESDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.WEDNESDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.THURSDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.FRIDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.SATURDAY),
                getFuelStationOpenHours(SoFuelStation.DayOfWeek.SUNDAY)
            ),
            products = arrayListOf(
                createMockFuelStationProductGasoline(),
                createMockFuelStationProductDiesel(),
                createMockFuelStationProductPremiumGasoline()
            )
        )

    /**
     * Returns null, not an empty list, when withStations is false, so callers must handle null.
     */
    fun createMockFuelStations(bounds: LatLngBounds, withStations: Boolean): ArrayList<SoFuelStation>? {
        if(!withStations) {
            return null
        }

        // The range 0..30 is inclusive and gives 31 stations: 16 at even indexes (0, 2, ..., 30)
        // with random hours and 15 at odd indexes that are always open, all placed inside bounds.
        val result = ArrayList<SoFuelStation>()

        (0 .. 30).forEach {
            if(it % 2 == 0) {
                result.add(createMockFuelStation(bounds))
            }else{
                result.add(createMockAlwaysOpenFuelStation(bounds))
            }
        }

        return result
    }

    /**
     * The session id matches the one in createMockFuelingSession, and the label matches the
     * gasoline product's label.
     */
    fun createMockFuelingBlockPumpResponse(): SoFuelingBlockPumpResponse =
        SoFuelingBlockPumpResponse(
            sessionId = "bfc83593-d3b0-4600-9cf2-cbcef3f4f298",
            productLabel = "Super E10"
        )

    /**
     * Same type as the block-pump response, but with a different fixed session id.
     */
    fun createMockFuelingCreatedResponse(): SoFuelingBlockPumpResponse =
        SoFuelingBlockPumpResponse(
            sessionId = "id45621651",
            productLabel = "Super E10"
        )

    /**
     * startTime is read from the system clock at call time; every other field is fixed, with state
     * PUMP_SELECTED.
     */
    fun createMockFuelingSession(): SoSixtJourney.FuelingSession =
        SoSixtJourney.FuelingSession(
            stationId = "fuelStation ID",
            sessionId = "bfc83593-d3b0-4600-9cf2-cbcef3f4f298",
            brand = "FAKE",
            fuelType = SoFuelTank.FuelType.GASOLINE,
            pump = "1",
            productLabel = "Super E10",
            _sessionState = SoSixtJourney.FuelingSessionState.PUMP_SELECTED,
            startTime = org.threeten.bp.ZonedDateTime.now()
        )

    /**
     * All values are fixed strings; stationId matches the one in createMockFuelingSession.
     */
    fun getMockFuelingStatusResponse(): SoFuelingStatusResponse =
        SoFuelingStatusResponse(
            sessionId = "session",
            vehicleId = "vehicle id 4564",
            userId = "user46455",
            referenceId = "reference journey 45645",
            brand = "TOTAL",
            stationId = "fuelStation ID",
            pump = "pump",
            productId = "product_ID"
        )
}
