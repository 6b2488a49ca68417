/*
 * Generates randomised mock data for a sharing map: rental vehicles with price quotes, third-party
 * e-scooters, pickup spots and fuel stations, each placed at a random point inside a LatLngBounds
 * that defaults to boundsMunich. createMockMapElements is the main entry point. It builds
 * free-floating vehicle quotes and random spots, then adds one spot per entry of
 * ShareMockZoneResponseFactory.spots, and finally asks FuelingMockResponseFactory for fuel
 * stations in the same bounds. The other builders feed into it: vehicle quotes wrap
 * createMockSixtVehicle and createMockQuote, and spots wrap vehicle quote lists. All random
 * choices come from the one unseeded Random field or from Math.random, so every call returns
 * different data.
 */
package com.draledor.app.kit.one.manager.sac

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.draledor.app.kit.one.manager.common.CommonMockResponseFactory
import com.draledor.app.kit.one.manager.common.nextBoolean
import com.draledor.app.kit.one.manager.model.SoLatLng
import com.draledor.app.kit.one.manager.sac.fueling.FuelingMockResponseFactory
import com.draledor.app.kit.one.manager.sac.model.SoFuelTank
import com.draledor.app.kit.one.manager.sac.model.SoMapElementAddress
import com.draledor.app.kit.one.manager.sac.model.SoQuote
import com.draledor.app.kit.one.manager.sac.model.SoShareMapElements
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle
import com.draledor.app.kit.one.manager.sac.model.SoSpot
import com.draledor.app.kit.one.manager.sac.model.SoVehicleQuote
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierVehicle
import java.util.Currency
import java.util.Locale
import java.util.Random
import java.util.UUID

object ShareMockMapElementResponseFactory {

    /**
     * Default number of free-floating vehicle quotes requested by the no-argument
     * createMockMapElements.
     */
    private const val COUNT_MAP_VEHICLES = 900
    /**
     * Fixed number of scooters built for every createMockThirdPartyMapElements call, whatever the
     * bounds.
     */
    private const val COUNT_MAP_TIER = 100
    /**
     * Default for the mapSpots argument of createMockSpotList.
     */
    private const val COUNT_MAP_SPOTS = 10
    /**
     * Used as the exclusive bound of nextInt, so a zone spot asks for between 0 and 249 vehicles.
     */
    private const val COUNT_MAP_SPOT_VEHICLES = 250

    /**
     * Shown as the display address of every spot built in this object, both random and zone-based.
     */
    const val SPOT_ADDRESS = "Parkhouse P20, 3. floor"
    /**
     * Prefixed to a random number from 0 to 49 to name random spots.
     */
    const val SPOT_NAME = "Amsterdam Airport Schiphol"

    /**
     * A single generator shared by every method, because the object is a singleton.
     */
    private val random = Random()

    // Mock Vehicles
    private val vehicles = listOf(
        MockVehicle("Mercedes Benz", SoSixtVehicle.Manufacturer.MAKE_MB, "CLA 180", "Model_CLA", "https://images.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"),
        MockVehicle("Audi", SoSixtVehicle.Manufacturer.MAKE_AUDI, "A3 Sports", "Model_A3", "https://images.example/rental-static/vehiclepicturews/706702720160428/WHT/1050x600/60.png"),
        MockVehicle("Volkswagen", SoSixtVehicle.Manufacturer.MAKE_VW, "Touran", "Model_Golf", "https://images.example/rental-static/vehiclepicturews/69014820171109/WHT/1050x600/60.png"),
        MockVehicle("BMW", SoSixtVehicle.Manufacturer.MAKE_BMW, "X1", "Model_X1", "https://images.example/rental-static/vehiclepicturews/46532220160701/WHT/1050x600/60.png"),
        MockVehicle("Mini", SoSixtVehicle.Manufacturer.MAKE_MINI, "Cabrio", "Model_Cabrio", "https://images.example/rental-static/vehiclepicturews/354401220180201/BRN/1050x600/60.png"),
        MockVehicle("Seat", SoSixtVehicle.Manufacturer.MAKE_SEAT, "XCLR", "Model_XCLR", "https://images.example/rental-static/vehiclepicturews/722871220170425/BLK/1050x600/60.png"),
        MockVehicle("Skoda", SoSixtVehicle.Manufacturer.MAKE_SKODA, "Fabia", "Model_Fabia", "https://images.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"),
        MockVehicle("Ford", SoSixtVehicle.Manufacturer.MAKE_FORD, "Focus", "Model_Focus", "https://images.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"),
        MockVehicle("Renault", SoSixtVehicle.Manufacturer.MAKE_RENAULT, "Zoe", "Model_Zoe", "https://images.example/rental-static/vehiclepicturews/774589520171101/BLK/1050x600/60.png")
    )

    /**
     * Its corners are southwest (48.07, 11.43) and northeast (48.2, 11.65), a box 0.13 degrees of
     * latitude by 0.22 degrees of longitude.
     */
    val boundsMunich = LatLngBounds(LatLng(48.07, 11.43), LatLng(48.2, 11.65))

    // Mock Address
    fun createMockVehicleAddress(): SoMapElementAddress {
        // A single coin flip picks between two address shapes: a parking-house line with every
        // other field empty, or a street address.
        val ignoreAddressModifier = random.nextBoolean()

        val lines = if (ignoreAddressModifier) "Parkhouse P20, 3. floor" else "Mockingstreet"
        // nextInt(1000) yields 0 to 999, so a value looks like "417a".
        val street = if (ignoreAddressModifier) "" else "${random.nextInt(1000)}a"
        val zipcode = if (ignoreAddressModifier) "" else "81241"
        val city = if (ignoreAddressModifier) "" else "Munich"
        val country = if (ignoreAddressModifier) "" else "DE"

        // Declared as var because the next step may replace it.
        var soAddress = SoMapElementAddress(street = lines, houseNumber = street, postcode = zipcode, city = city, countryCode = country)

        // Occasionally blank out street and lines for testing incomplete addresses
        if (random.nextBoolean(5)) {
            // The replacement keeps the postcode, city and country of the shape already chosen, so
            // after the parking-house flip they stay empty strings.
            soAddress = SoMapElementAddress(street = " ", houseNumber = null, postcode = zipcode, city = city, countryCode = country)
        }

        return soAddress
    }

    // Mock Quote
    fun createMockQuote(): SoQuote {

        // Quote Unit Prices
        val unitPrices = hashSetOf<SoQuote.UnitPrice>().apply {
            // Duration-based prices are charged per minute and distance-based prices per
            // kilometre.
            val durationPricingUnit = SoQuote.PricingUnit.MIN
            val distancePricingUnit = SoQuote.PricingUnit.KM

            // Each amount is min + Math.random() * 5, which falls in [0, 5). Locale.GERMANY
            // resolves to the euro. The three entries are driving per minute, driving per
            // kilometre and extended reservation per minute.
            add(SoQuote.UnitPrice(SoQuote.TotalPrice(SoQuote.Amount(getRandomDouble(5, 0), Currency.getInstance(Locale.GERMANY))), SoQuote.UsageType.DRIVING, "0.19",  "DE_TAX_19", durationPricingUnit))
            add(SoQuote.UnitPrice(SoQuote.TotalPrice(SoQuote.Amount(getRandomDouble(5, 0), Currency.getInstance(Locale.GERMANY))), SoQuote.UsageType.DRIVING, "0.19",  "DE_TAX_19", distancePricingUnit))
            add(SoQuote.UnitPrice(SoQuote.TotalPrice(SoQuote.Amount(getRandomDouble(5, 0), Currency.getInstance(Locale.GERMANY))), SoQuote.UsageType.EXTENDED_RESERVATION, "0.19",  "DE_TAX_19", durationPricingUnit))
        }

        // Quote Included Items
        val includedItems = arrayListOf<SoQuote.IncludedItem>().apply {
            // nextInt(500) gives 0 to 499 included kilometres.
            add(SoQuote.IncludedItem(SoQuote.PricingUnit.KM, (random.nextInt(500)).toLong()))
        }

        // Quote Amounts
        val security = SoQuote.QuoteElement(SoQuote.Amount(25.0, Currency.getInstance(Locale.GERMANY)))
        // The three amounts are fixed at 25, 250 and 950 euro. Only the free-parking flag below is
        // random.
        val onLocationPaymentBlocked = SoQuote.QuoteElement(SoQuote.Amount(250.0, Currency.getInstance(Locale.GERMANY)))
        val onLocationPaymentAllowed = random.nextBoolean()
        val minimumRentalRate = SoQuote.Amount(950.0, Currency.getInstance(Locale.GERMANY))

        // Returns Mocked Quote
        return SoQuote(
                id = "b6c13000-250a-4b0c-a7d0-a93b20308e77",
                pricePerUnit = unitPrices,
                includedItems = includedItems,
                pickupFee = security,
                dailyCap = onLocationPaymentBlocked,
                freeReservationMinutes = 15,
                freeParkingIncluded = onLocationPaymentAllowed,
                lossDamageWaiver = minimumRentalRate
        )
    }

    /**
     * The arguments come in the order max, then min. getRandomDouble(5, 0) returns 0 + r * 5 with
     * r in [0, 1), so the result is at least 0 and below 5.
     */
    private fun getRandomDouble(max: Int, min: Int): Double {
        return (min + Math.random() * (max - min))
    }

    // Mock Sixt Vehicles
    fun createMockSixtVehicle(): SoSixtVehicle {
        // A call with no arguments resolves to this overload rather than the defaulted one. It has
        // the same effect: a Munich position and a fresh UUID.
        val vehicleId = UUID.randomUUID().toString()
        return createMockSixtVehicle(boundsMunich, vehicleId)
    }

    fun createMockSixtVehicle(bounds: LatLngBounds = boundsMunich, id: String = UUID.randomUUID().toString()): SoSixtVehicle {
        // Starts with zone "1" and must stay mutable, because createMockMapElements appends zone
        // ids to vehicles assigned to zone spots.
        val zonesIds = arrayListOf<String>().apply { add("1") }

        val vehicleLatitude = getRandomLatitude(bounds)
        val vehicleLongitude = getRandomLongitude(bounds)
        val mockVehicle = vehicles[random.nextInt(vehicles.size)]
        // Picks uniformly among all Transmission constants.
        val transmission = SoSixtVehicle.Transmission.values()[random.nextInt(SoSixtVehicle.Transmission.values().size)]
        var fuelType = SoFuelTank.FuelType.values()[random.nextInt(SoFuelTank.FuelType.values().size)]

        // UNKNOWN is remapped instead of redrawn, so ELECTRIC comes up twice as often as any other
        // type. With five constants, for example, ELECTRIC has a 2/5 chance.
        if (fuelType == SoFuelTank.FuelType.UNKNOWN) {
            fuelType = SoFuelTank.FuelType.ELECTRIC
        }

        // Level is a whole number from 0 to 99. The fourth SoFuelTank argument is true whenever
        // the level is below 90.
        val fuelLevel = random.nextInt(100).toFloat()
        val fuelTank = SoFuelTank(CommonMockResponseFactory.getDisplayFuelType(fuelType), fuelLevel, fuelType, fuelLevel < 90f)

        var rangeTank: SoFuelTank? = null

        // Only electric vehicles get a secondary tank, modelled as gasoline with its own
        // independent level.
        if (fuelType == SoFuelTank.FuelType.ELECTRIC) {
            val rangeLevel = random.nextInt(100).toFloat()
            rangeTank = SoFuelTank(CommonMockResponseFactory.getDisplayFuelType(SoFuelTank.FuelType.GASOLINE), rangeLevel, SoFuelTank.FuelType.GASOLINE, rangeLevel < 90f )
        }

        // A plate suffix comes from nextInt(9999), so it ranges from 0 to 9998. Doors evaluate to
        // 2 or 4, and the odometer ranges from 0 to 9999.
        return SoSixtVehicle(
                id = id,
                licensePlate = "M - UC - ${random.nextInt(9999)}",
                position = SoLatLng(vehicleLatitude, vehicleLongitude),
                make = mockVehicle.make,
                filterKeyMake = mockVehicle.keyMake,
                model = mockVehicle.model,
                filterKeyModel = mockVehicle.keyModel,
                bodyStyle = "Hatchback",
                transmission = CommonMockResponseFactory.getDisplayTransmission(transmission),
                filterKeyTransmission = transmission,
                imageUrl = mockVehicle.image,
                doors = 2 + 2 * Random().nextInt(2),
                seats = 4,
                luggageCapacity = "2 suitcases",
                color = "BLACK",
                filterKeyColor = "Color_B",
                primaryFuelTank = fuelTank,
                secondaryFuelTank = rangeTank,
                odometer = random.nextInt(10_000).toDouble(),
                pickupAddress = createMockVehicleAddress(),
                ignitionState = SoSixtVehicle.IgnitionState.IGNITION_OFF,
                lockState = SoSixtVehicle.LockState.LOCKED,
                isKeyless = random.nextBoolean(),
                zonesIds = zonesIds,
                range = 100,
                enginePower = 160,
                co2Emission = "200 g/Km",
                backgroundImageUrl = "https://cdn.example/share/hero@2x.png"
        )
    }

    /**
     * The no-argument form fills the Munich box with COUNT_MAP_VEHICLES vehicles.
     */
    private fun createMockVehicleList(): ArrayList<SoSixtVehicle> {
        return createMockVehicleList(boundsMunich, COUNT_MAP_VEHICLES)
    }

    private fun createMockVehicleList(bounds: LatLngBounds, vehicleCount: Int): ArrayList<SoSixtVehicle> {
        val list = arrayListOf<SoSixtVehicle>()

        // The half-open range adds exactly vehicleCount vehicles, and a count of 0 returns an
        // empty list.
        for (i in 0 until vehicleCount) {
            list.add(createMockSixtVehicle(bounds))
        }

        return list
    }

    fun createMockVehicleQuote(): SoVehicleQuote {
        // Always attaches a quote.
        return createMockVehicleQuote(boundsMunich, true  )
    }

    /**
     * The vehicle is always built, while the quote is null when isAllVehicleStatusIncluded is
     * false.
     */
    private fun createMockVehicleQuote(bounds: LatLngBounds = boundsMunich, isAllVehicleStatusIncluded: Boolean = true): SoVehicleQuote {
        return SoVehicleQuote(
                vehicle = createMockSixtVehicle(bounds),
                quote = if (isAllVehicleStatusIncluded) createMockQuote() else null
        )
    }

    /**
     * Each entry is an independent vehicle with its own quote decision, and all entries share the
     * given bounds.
     */
    private fun createMockVehicleQuoteList(bounds: LatLngBounds = boundsMunich, vehicleCount: Int = 10, isAllVehicleStatusIncluded: Boolean = true): ArrayList<SoVehicleQuote> {
        val list = arrayListOf<SoVehicleQuote>()

        for (i in 0..vehicleCount) {
            list.add(createMockVehicleQuote(bounds, isAllVehicleStatusIncluded))
        }

        return list
    }

    // Create Mock Tier Items
    fun createMockThirdPartyMapElements(bounds: LatLngBounds): SoThirdPartyMapElements {
        // Wraps exactly COUNT_MAP_TIER scooters in the third-party container.
        return SoThirdPartyMapElements(SoThirdPartyMapElements.ThirdPartyVehicles(createMockTierVehicles(bounds)))
    }

    private fun createMockTierVehicles(bounds: LatLngBounds): List<SoTierVehicle> {
        val tierVehicles = mutableListOf<SoTierVehicle>()

        for (count in 0 until COUNT_MAP_TIER) { tierVehicles.add(createMockTierVehicle(bounds)) }

        return tierVehicles
    }

    /**
     * Public shortcut that places a single scooter in the Munich box.
     */
    fun createMockTierVehicle(): SoTierVehicle {
        return createMockTierVehicle(boundsMunich)
    }

    private fun createMockTierVehicle(bounds: LatLngBounds): SoTierVehicle {

        // Ids are random numbers from 0 to 999999 as strings, so two scooters can share an id.
        val vehicleId = random.nextInt(1_000_000).toString()
        val plate = "tier ${random.nextInt(100)}"
        val batteryEnd = random.nextInt(100)
        val batteryStart = random.nextInt(100)
        val liveDescriptions = mutableListOf("All kilometers included", "Charging included", "Free parking in the business area", "Loss damage waiver incl. theft protection", "Third party insurance")
        val range = random.nextInt(30)
        val marketEnd = random.nextInt(9)
        val quotePriceId = random.nextInt(1_000_000).toString()
        // Pricing is fixed for every scooter: a 1.0 euro opening fee and 0.15 euro for the
        // duration component.
        val quoteDurationPrice = SoTierVehicle.PriceUnit(0.15, Currency.getInstance("EUR"))
        val quoteOpeningFee = SoTierVehicle.PriceUnit(1.0, Currency.getInstance("EUR"))
        val quote = SoTierVehicle.TierPrice(quotePriceId, quoteOpeningFee, quoteDurationPrice)

        // create random coordinates within bounds
        val vehicleLatitude = getRandomLatitude(bounds)
        val vehicleLongitude = getRandomLongitude(bounds)
        // Scooters keep a Google LatLng, while rental vehicles store a SoLatLng.
        val position = LatLng(vehicleLatitude, vehicleLongitude)

        return SoTierVehicle(id = vehicleId,
                name = "e-Scooter",
                code = plate,
                provider = "Tier",
                imageUrl = "https://static.example/fileadmin/files/global/one/images/tier-scooter.png",
                backgroundImageUrl = "https://cdn.example/share/hero@2x.png",
                batteryPercentage = batteryStart,
                maxSpeed = 20,
                range = range,
                price = quote,
                color = "Mint green",
                maxAllowedPassengers = 1,
                includedItems = liveDescriptions,
                position = position
        )
    }

    // +++ Mock Helper

    fun LatLngBounds.randomLatLng(): LatLng {
        // Declared inside the object, so it is callable where the object is the dispatch receiver,
        // as in createMockSpot.
        val vehicleLatitude = getRandomLatitude(this)
        val vehicleLongitude = getRandomLongitude(this)

        return LatLng(vehicleLatitude, vehicleLongitude)
    }

    fun getRandomLatitude(bounds: LatLngBounds): Double {
        // Uniform in [south, north). For Munich this is 48.07 + r * 0.13.
        return bounds.southwest.latitude + Math.random() * (bounds.northeast.latitude - bounds.southwest.latitude)
    }

    fun getRandomLongitude(bounds: LatLngBounds): Double {
        // Uniform in [west, east). For Munich this is 11.43 + r * 0.22.
        return bounds.southwest.longitude + Math.random() * (bounds.northeast.longitude - bounds.southwest.longitude)
    }

    /**
     * Converts to the app's SoLatLng, keeping latitude and longitude unchanged.
     */
    fun LatLng.toSoLatLng() = SoLatLng(this.latitude, this.longitude)


    // Mock Spots
    private fun createMockSpot(id: String = UUID.randomUUID().toString(), bounds: LatLngBounds = boundsMunich, isAllVehicleStatusIncluded: Boolean = true): SoSpot {
        // Each spot gets a random name suffix, a random drop-off flag and a random position inside
        // bounds. Its vehicle quotes come from createMockVehicleQuoteList.
        return SoSpot(id = id,
                name = "$SPOT_NAME ${random.nextInt(50)}",
                dropoffAllowed = random.nextBoolean(),
                position = bounds.randomLatLng().toSoLatLng(),
                displayAddress = SPOT_ADDRESS,
                vehicleQuotes = createMockVehicleQuoteList(isAllVehicleStatusIncluded = isAllVehicleStatusIncluded))
    }
    /**
     * Builds a list of random spots that createMockMapElements then extends with zone spots, which
     * is why an ArrayList is returned.
     */
    private fun createMockSpotList(bounds: LatLngBounds = boundsMunich, mapSpots: Int = COUNT_MAP_SPOTS, isAllVehicleStatusIncluded: Boolean = true): ArrayList<SoSpot>  {
        val list = arrayListOf<SoSpot>()

        for (item in 0..mapSpots) {
            list.add(createMockSpot(bounds = bounds, isAllVehicleStatusIncluded = isAllVehicleStatusIncluded)) }

        return list
    }

    fun createMockMapElements(): SoShareMapElements {
        // Uses Munich, COUNT_MAP_VEHICLES items and quotes included, and does not mix up fuel
        // stations.
        return createMockMapElements(boundsMunich, COUNT_MAP_VEHICLES, true, false)
    }

    fun createMockMapElements(bounds: LatLngBounds, mapItems: Int = COUNT_MAP_VEHICLES, isAllVehicleStatusIncluded: Boolean = true, mixedUpVehiclesAndStations: Boolean = false): SoShareMapElements {
        // mapItems sets the number of free-floating vehicle quotes.
        val vehicles = createMockVehicleQuoteList(bounds, mapItems, isAllVehicleStatusIncluded)
        // Only bounds and the quote flag are forwarded, so the number of spots is always the
        // COUNT_MAP_SPOTS default.
        val spots = createMockSpotList(bounds, isAllVehicleStatusIncluded = isAllVehicleStatusIncluded)

        // Enhance Mock Spots by zone vehicle quotes
        ShareMockZoneResponseFactory.spots.forEach {

            // Stays empty when the coin flip fails, giving a zone spot with no vehicles.
            var spotVehicles = arrayListOf<SoVehicleQuote>()

            if (random.nextBoolean()) {

                // Fill Included Vehicles of Spot
                spotVehicles = createMockVehicleQuoteList(it.value, random.nextInt(COUNT_MAP_SPOT_VEHICLES), isAllVehicleStatusIncluded)

                // Fill Vehicle Quotes with zone information
                spotVehicles.forEach { vehicleQuote ->
                    val zonesIds = vehicleQuote.vehicle.zonesIds
                    // Tags each vehicle with the spot's id so that it is linked to that zone. This
                    // relies on zonesIds being a mutable list.
                    zonesIds.add(it.key.id)
                }
            }

            // Zone spots are appended after the random ones, and each gets its own random drop-off
            // flag.
            spots.add(SoSpot(
                    id = it.key.id,
                    name = it.key.name,
                    dropoffAllowed = random.nextBoolean(),
                    position = it.key.position,
                    displayAddress = SPOT_ADDRESS,
                    vehicleQuotes = spotVehicles))

        }

        // mixedUpVehiclesAndStations only affects the fuel stations.
        return SoShareMapElements(freeFloating = vehicles,
                spots = spots,
                fuelStations = FuelingMockResponseFactory.createMockFuelStations(bounds, mixedUpVehiclesAndStations))
    }

}
