/*
 * Builds randomized mock responses for the rental domain: reservations, offer configurations,
 * offer details and offer lists, stations with opening hours, additional charges, billing
 * sections, vouchers, payment sessions and backend errors. Fixed lists of image URLs, descriptions
 * and texts are combined with draws from one shared Random. Public entry points assemble their
 * results through private helpers that call each other; for example, an offer configuration pulls
 * in a full offer, reservation fields, bonus programs, customer fields and list info, and that
 * list info in turn creates two stations with opening hours. The only state kept between calls is
 * RANDOM, the lazily built headlines and the bonus program list, whose flags are set once. Because
 * RANDOM is unseeded, every value drawn from it can differ between calls and between runs.
 */
package com.draledor.app.kit.one.manager.rac

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.draledor.app.kit.one.manager.common.CrmMockResponseFactory
import com.draledor.app.kit.one.manager.common.nextBoolean
import com.draledor.app.kit.one.manager.model.SoPlace
import com.draledor.app.kit.one.manager.model.SoPlaceList
import com.draledor.app.kit.one.manager.rac.model.AdditionalCustomerField
import com.draledor.app.kit.one.manager.rac.model.SoAdditionalCharge
import com.draledor.app.kit.one.manager.rac.model.SoBonusProgram
import com.draledor.app.kit.one.manager.rac.model.SoCarGroupInfo
import com.draledor.app.kit.one.manager.rac.model.SoPaymentSession
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferDetails
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferListItem
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferPrice
import com.draledor.app.kit.one.manager.rac.model.SoRentalReservation
import com.draledor.app.kit.one.manager.rac.model.SoRentalVoucher
import com.draledor.app.kit.one.manager.rac.model.SoStation
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours
import com.draledor.app.kit.one.manager.rac.model.SoStationOutOfHours
import com.draledor.app.kit.one.manager.rac.model.SoTruckGroupInfo
import com.draledor.app.kit.one.manager.rac.model.SoVehicleBodyStyleKey
import com.draledor.app.kit.one.manager.rac.model.SoVehicleGroupInfo
import com.draledor.app.kit.one.manager.rac.model.SoWeekDay
import com.draledor.app.kit.one.manager.rac.model.SplashImageUrl
import com.draledor.app.kit.one.manager.rac.offer.ReservationField
import com.draledor.app.kit.one.manager.rac.offer.ReservationFieldId
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError

import java.util.ArrayList
import java.util.Currency
import java.util.Locale
import java.util.Random
import java.util.UUID

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

import unnamed.CenterBoundsFactory

/**
 * A singleton object, so every caller shares the same RANDOM instance, the same headlines instance
 * and the same bonus program list.
 */
@Suppress("MagicNumber", "UNUSED_PARAMETER")
object RacMockResponseFactory {

    /**
     * Rectangle between southwest corner 48.07/11.43 and northeast corner 48.20/11.65. Random
     * station and place coordinates are drawn inside it whenever no other location is known.
     */
    private val BOUNDS_MUNICH = LatLngBounds(LatLng(48.07, 11.43), LatLng(48.20, 11.65))

    /**
     * Six car fleet image URLs. Every car image field picks one of them with its own random index,
     * so the three sizes of one image set can point to different URLs.
     */
    private val VEHICLE_IMAGES = listOf(
        "https://www.rental.example/php/fleet/vehicleimage?grp=ECMR&liso=DE&uci=2424&png=1",
        "https://www.rental.example/php/fleet/vehicleimage?grp=CCMR&liso=DE&uci=2424&png=1",
        "https://www.rental.example/php/fleet/vehicleimage?grp=CDMR&liso=DE&uci=2424&png=1",
        "https://www.rental.example/php/fleet/vehicleimage?grp=CLMR&liso=DE&uci=2424&png=1",
        "https://www.rental.example/php/fleet/vehicleimage?grp=CWMR&liso=DE&uci=2424&png=1",
        "https://www.rental.example/php/fleet/vehicleimage?grp=CDAR&liso=DE&uci=2424&png=1"
    )

    /**
     * Four truck image paths. Unlike the car URLs, these begin with "//" and carry no scheme or
     * host.
     */
    private val TRUCK_IMAGES = listOf(
        "//fileadmin/files/global/user_upload/fleet/png/1050x600/iveco-daily-kasten-weiss-sx-2015.png",
        "//fileadmin/files/global/user_upload/fleet/png/1050x600/mb-sprinter-kasten-2500-170-high-weiss-sx-2016.png",
        "//fileadmin/files/global/user_upload/fleet/png/1050x600/iveco-daily-koffer-weiss-sx-2015-1.png",
        "//fileadmin/files/global/user_upload/fleet/png/1050x600/mb-atego-koffer-silber-sx-2004.png"
    )

    /**
     * Shared by every additional charge built below; the {density} placeholder is left in the
     * string as is.
     */
    private const val EXTRAS_ICON = "https://cdn.rental.example/extras/{density}/ico_mailinvoice.png"
    private const val BASE_PRICE_OFFSET = 10

    /**
     * Nine splash images for cars. Within each entry, all five size variants hold the same URL, so
     * every screen width gets the same picture.
     */
    private val VEHICLE_SPLASH_IMAGES = listOf(
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/351zOK5RbG6yaSm0yIeg2q/163b42ee78b9f7c63d0db08e0df23870/FCAR_Chevrolet_20Impala_1.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/351zOK5RbG6yaSm0yIeg2q/163b42ee78b9f7c63d0db08e0df23870/FCAR_Chevrolet_20Impala_1.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/351zOK5RbG6yaSm0yIeg2q/163b42ee78b9f7c63d0db08e0df23870/FCAR_Chevrolet_20Impala_1.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/351zOK5RbG6yaSm0yIeg2q/163b42ee78b9f7c63d0db08e0df23870/FCAR_Chevrolet_20Impala_1.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/351zOK5RbG6yaSm0yIeg2q/163b42ee78b9f7c63d0db08e0df23870/FCAR_Chevrolet_20Impala_1.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/6IuGYqDLyMousYauccQqgw/0f2b4e68d0efe342052f65993ff88f43/FCAR_Chevrolet_20Impala_2.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/6IuGYqDLyMousYauccQqgw/0f2b4e68d0efe342052f65993ff88f43/FCAR_Chevrolet_20Impala_2.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/6IuGYqDLyMousYauccQqgw/0f2b4e68d0efe342052f65993ff88f43/FCAR_Chevrolet_20Impala_2.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/6IuGYqDLyMousYauccQqgw/0f2b4e68d0efe342052f65993ff88f43/FCAR_Chevrolet_20Impala_2.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/6IuGYqDLyMousYauccQqgw/0f2b4e68d0efe342052f65993ff88f43/FCAR_Chevrolet_20Impala_2.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/4Q1MCxybeESIs20gqus4Ug/456338b0bd038655506fe603c158edb2/FCAR_Chevrolet_20Impala_3.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/4Q1MCxybeESIs20gqus4Ug/456338b0bd038655506fe603c158edb2/FCAR_Chevrolet_20Impala_3.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/4Q1MCxybeESIs20gqus4Ug/456338b0bd038655506fe603c158edb2/FCAR_Chevrolet_20Impala_3.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/4Q1MCxybeESIs20gqus4Ug/456338b0bd038655506fe603c158edb2/FCAR_Chevrolet_20Impala_3.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/4Q1MCxybeESIs20gqus4Ug/456338b0bd038655506fe603c158edb2/FCAR_Chevrolet_20Impala_3.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/4P8UH9fTSoW0UKM6KIAGuO/c4388131f05573692e0433664ed375be/FCAR_Toyota_20Camry_1.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/4P8UH9fTSoW0UKM6KIAGuO/c4388131f05573692e0433664ed375be/FCAR_Toyota_20Camry_1.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/4P8UH9fTSoW0UKM6KIAGuO/c4388131f05573692e0433664ed375be/FCAR_Toyota_20Camry_1.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/4P8UH9fTSoW0UKM6KIAGuO/c4388131f05573692e0433664ed375be/FCAR_Toyota_20Camry_1.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/4P8UH9fTSoW0UKM6KIAGuO/c4388131f05573692e0433664ed375be/FCAR_Toyota_20Camry_1.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/hxBZgxRaFymsScCUM0Awk/705bfbe7a305b266db5b0c4456efa86c/FCAR_Toyota_20Camry_2.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/hxBZgxRaFymsScCUM0Awk/705bfbe7a305b266db5b0c4456efa86c/FCAR_Toyota_20Camry_2.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/hxBZgxRaFymsScCUM0Awk/705bfbe7a305b266db5b0c4456efa86c/FCAR_Toyota_20Camry_2.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/hxBZgxRaFymsScCUM0Awk/705bfbe7a305b266db5b0c4456efa86c/FCAR_Toyota_20Camry_2.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/hxBZgxRaFymsScCUM0Awk/705bfbe7a305b266db5b0c4456efa86c/FCAR_Toyota_20Camry_2.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/4iLiF0S3Laa6uAcYAS8mOG/b9a1156cab8a1938001b4a87e106509e/FCAR_Toyota_20Camry_3.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/4iLiF0S3Laa6uAcYAS8mOG/b9a1156cab8a1938001b4a87e106509e/FCAR_Toyota_20Camry_3.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/4iLiF0S3Laa6uAcYAS8mOG/b9a1156cab8a1938001b4a87e106509e/FCAR_Toyota_20Camry_3.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/4iLiF0S3Laa6uAcYAS8mOG/b9a1156cab8a1938001b4a87e106509e/FCAR_Toyota_20Camry_3.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/4iLiF0S3Laa6uAcYAS8mOG/b9a1156cab8a1938001b4a87e106509e/FCAR_Toyota_20Camry_3.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/7MXeo5iwgMkwIOWusekkoC/bad22369b8aa8c581f79a35cd09bff3d/FCAR_Buick_20LaCrosse_1.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/7MXeo5iwgMkwIOWusekkoC/bad22369b8aa8c581f79a35cd09bff3d/FCAR_Buick_20LaCrosse_1.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/7MXeo5iwgMkwIOWusekkoC/bad22369b8aa8c581f79a35cd09bff3d/FCAR_Buick_20LaCrosse_1.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/7MXeo5iwgMkwIOWusekkoC/bad22369b8aa8c581f79a35cd09bff3d/FCAR_Buick_20LaCrosse_1.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/7MXeo5iwgMkwIOWusekkoC/bad22369b8aa8c581f79a35cd09bff3d/FCAR_Buick_20LaCrosse_1.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/5Ry8qhiUjmIusewGagAsSC/dbfe131d3897c83fe71bb8e117c1a08f/FCAR_Buick_20LaCrosse_2.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/5Ry8qhiUjmIusewGagAsSC/dbfe131d3897c83fe71bb8e117c1a08f/FCAR_Buick_20LaCrosse_2.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/5Ry8qhiUjmIusewGagAsSC/dbfe131d3897c83fe71bb8e117c1a08f/FCAR_Buick_20LaCrosse_2.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/5Ry8qhiUjmIusewGagAsSC/dbfe131d3897c83fe71bb8e117c1a08f/FCAR_Buick_20LaCrosse_2.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/5Ry8qhiUjmIusewGagAsSC/dbfe131d3897c83fe71bb8e117c1a08f/FCAR_Buick_20LaCrosse_2.jpg"
        ),
        SplashImageUrl(
            url = "https://images.contentful.com/li8k9jglbq12/5plrMBlEkgCiiACO2MKWcC/2c87502a3999773515407804c2cd479f/FCAR_Buick_20LaCrosse_3.jpg",
            narrowMedium = "https://images.contentful.com/li8k9jglbq12/5plrMBlEkgCiiACO2MKWcC/2c87502a3999773515407804c2cd479f/FCAR_Buick_20LaCrosse_3.jpg",
            narrowLarge = "https://images.contentful.com/li8k9jglbq12/5plrMBlEkgCiiACO2MKWcC/2c87502a3999773515407804c2cd479f/FCAR_Buick_20LaCrosse_3.jpg",
            wideMedium = "https://images.contentful.com/li8k9jglbq12/5plrMBlEkgCiiACO2MKWcC/2c87502a3999773515407804c2cd479f/FCAR_Buick_20LaCrosse_3.jpg",
            wideLarge = "https://images.contentful.com/li8k9jglbq12/5plrMBlEkgCiiACO2MKWcC/2c87502a3999773515407804c2cd479f/FCAR_Buick_20LaCrosse_3.jpg"
        )
    )

    // Trucks have no splash images
    private val TRUCK_SPLASH_IMAGES = null

    /**
     * Car body styles, used both for the second word of an offer description and for the bodyStyle
     * of a car group.
     */
    private val VEHICLE_BODY_STYLES = listOf(
        "Sedan",
        "SUV",
        "Limousine",
        "Van"
    )

    /**
     * Only one truck body style exists, so the random index in getTruckGroupInfo always resolves
     * to "Box".
     */
    private val TRUCK_BODY_STYLES = listOf(
        "Box"
    )

    /**
     * Nine first words for offer descriptions. Combined with a body style they give texts such as
     * "Compact SUV" or "Luxury Van".
     */
    private val VEHICLE_DESCRIPTION_PREFIX = listOf(
        "Premium",
        "Mini",
        "Economy",
        "Compact",
        "Intermediate",
        "Intermediate Estate Truncate",
        "Standard",
        "Fullsize",
        "Luxury"
    )

    /**
     * Each flag is drawn from its own new Random, once, when the object is initialized, and stays
     * fixed for the life of the process. RANDOM cannot be used here because object properties
     * initialize in declaration order and RANDOM is declared further down.
     */
    private val BONUS_PROGRAM_LIST = listOf(
        SoBonusProgram("SU", "Aeroflot Bonus", Random().nextBoolean()),
        SoBonusProgram("KC", "Air Astana Nomad Club", Random().nextBoolean()),
        SoBonusProgram("MK", "Air Mauritius Kestrelfyler", Random().nextBoolean()),
        SoBonusProgram("AA", "American Airliness", Random().nextBoolean()),
        SoBonusProgram("MM", "Miles & More", Random().nextBoolean()),
        SoBonusProgram("OM", "Mongolian Airlines MIAT", Random().nextBoolean()),
        SoBonusProgram("AD", "Tudo Azul", Random().nextBoolean())
    )

    /**
     * The single source for almost every random choice in this object. It is unseeded, so the same
     * sequence of calls gives different results on each run.
     */
    private val RANDOM = Random()

    /**
     * Built on first access by the given initializer and then reused, so every offer detail and
     * list item carries the same Headlines instance.
     */
    private val mockHeadlines: SoRentalOffer.Headlines by lazy(RacMockResponseFactoryMockHeadlinesClosure2)

    /**
     * Builds a reservation with a randomly chosen state, a two-day trip starting now, and two
     * stations with identical text but separate random ids.
     */
    fun createMockRentalReservation(): SoRentalReservation {
        // Picks uniformly from all State values, so a newly added enum constant can be returned
        // here without any change to this code.
        val state = SoRentalReservation.State.values()[RANDOM.nextInt(SoRentalReservation.State.values().size)]
        val startTime = ZonedDateTime.now()
        // now() is called a second time instead of reusing startTime, so the gap is two days plus
        // the few moments between the two calls.
        val endTime = ZonedDateTime.now().plusDays(2)

        val trip = SoRentalReservation.Trip(
            startTime,
            endTime,
            SoRentalReservation.Station(
                id = RANDOM.nextLong(),
                name = "Random Airport",
                type = "Random Type",
                zone = "CET",
                address = SoRentalReservation.Address(
                    "Random City",
                    "Random Street",
                    "DE",
                    "#123",
                    "Random State",
                    "GB12345"
                )
            ),
            SoRentalReservation.Station(
                id = RANDOM.nextLong(),
                name = "Random Airport",
                type = "Random Type",
                zone = "CET",
                address = SoRentalReservation.Address(
                    "Random City",
                    "Random Street",
                    "DE",
                    "#123",
                    "Random State",
                    "GB12345"
                )
            )
        )

        // The three image sizes are drawn independently, so fullsize, modern and legacy can show
        // different vehicles.
        val offer = SoRentalReservation.Offer(
            SoRentalOffer.VehicleFleetImage(
                fullsize = VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)],
                modern = VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)],
                legacy = VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)]
            )
        )

        return SoRentalReservation(
            id = RANDOM.nextLong(),
            securityCode = RANDOM.nextLong().toString(),
            state = state,
            trip = trip,
            offer = offer
        )
    }

    /**
     * Combines a full offer, required reservation fields, the shared bonus programs, random
     * customer fields and the caller's vouchers into one configuration, then attaches app
     * properties taken from freshly built list info.
     */
    fun createMockOfferConfiguration(vehicleType: SoRentalOffer.VehicleType = SoRentalOffer.VehicleType.CAR, vouchers: List<SoRentalVoucher>? = null): SoRentalOfferConfiguration {
        val offer = createMockRentalOffer(vehicleType)
        // Passing false to createMockReservationFields makes every returned field required.
        val reservationFields = createMockReservationFields(false)
        val createMockBonusPrograms = createMockBonusPrograms()
        val createMockAdditionalCustomerFields = createMockAdditionalCustomerFields()
        val configuration =
            SoRentalOfferConfiguration(
                "123456789",
                offer,
                reservationFields,
                createMockBonusPrograms,
                true,
                createMockAdditionalCustomerFields,
                vouchers
            )
        // This list info is built new for this call, so its stations and dates are unrelated to
        // those of any offer list created elsewhere.
        val mockListInfo = createMockRentalOfferListInfo()
        configuration.appProperties = SoRentalOfferConfiguration.AppProperties(
            rentalInformationUrl = mockListInfo.rentalInformationUrl,
            termsAndConditionsUrl = mockListInfo.termsAndConditionsUrl,
            taxInformation = mockListInfo.taxInformation,
            pickupStation = mockListInfo.appProperties.pickupStation as SoStation,
            returnStation = mockListInfo.appProperties.returnStation as SoStation,
            pickupDate = mockListInfo.appProperties.pickupDate,
            returnDate = mockListInfo.appProperties.returnDate,
            vehicleType = SoRentalOffer.VehicleType.CAR
        )
        return configuration
    }

    /**
     * Builds one fully populated offer. The vehicle type chooses between truck and car images,
     * splash images and group info; prices, charges, billing sections and payment options are
     * filled from the price helpers. Many parts are present or null at random, so a caller must
     * handle both cases.
     */
    fun createMockRentalOffer(vehicleType: SoRentalOffer.VehicleType = SoRentalOffer.VehicleType.CAR): SoRentalOfferDetails {
        // Any type other than TRUCK is treated as a car and takes a car image.
        val image = if (vehicleType == SoRentalOffer.VehicleType.TRUCK) TRUCK_IMAGES[RANDOM.nextInt(TRUCK_IMAGES.size)] else VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)]
        // Example: prefix index 3 and body style index 1 give "Compact SUV".
        val carDescription = "${VEHICLE_DESCRIPTION_PREFIX[RANDOM.nextInt(VEHICLE_DESCRIPTION_PREFIX.size)]} ${VEHICLE_BODY_STYLES[RANDOM.nextInt(VEHICLE_BODY_STYLES.size)]}"
        // For trucks this is null because TRUCK_SPLASH_IMAGES is null; for every other type it is
        // the nine-entry car list.
        val vehicleFleetImageUrls: List<SplashImageUrl>? = if (vehicleType == SoRentalOffer.VehicleType.TRUCK) TRUCK_SPLASH_IMAGES else VEHICLE_SPLASH_IMAGES
        // Cars get minAge 21 and licenseMinYears 18 here, instead of the defaults of
        // getCarGroupInfo.
        val groupInfo = if (vehicleType == SoRentalOffer.VehicleType.TRUCK) getTruckGroupInfo() else getCarGroupInfo(21, 18)
        val base = createMockRentalOfferPrice()
        val rent = createMockRentalOfferPrice(perAmountString = "rent")
        // Each price below is built with its own call, so each one draws a fresh random amount.
        val old = if (RANDOM.nextBoolean()) {
            null
        } else {
            val currency = Currency.getInstance("USD")
            createMockRentalOfferPrice(
                perAmountString = "rent",
                amount = createMockRentalOfferPriceAmount(currency = currency)
            )
        }
        val deposit = createMockRentalOfferPrice(
            perAmountString = "rent",
            amount = createMockRentalOfferPriceAmount(currency = Currency.getInstance("USD"))
        )
        val insurance = createMockRentalOfferPrice(
            perAmountString = "rent",
            amount = createMockRentalOfferPriceAmount(currency = Currency.getInstance("USD"))
        )
        val fuel = createMockRentalOfferPrice(
            perAmountString = "rent",
            amount = createMockRentalOfferPriceAmount(currency = Currency.getInstance("USD"))
        )
        // The total uses the USD-priced value built as deposit; the base is a EUR per-day price.
        val prices = SoRentalOffer.Prices(
            total = deposit,
            base = base,
        )
        // Either both included charges are present or the whole field is null, each with even
        // odds.
        val includedCharges = if (RANDOM.nextBoolean()) listOf(
            SoRentalOffer.IncludedCharge("750 Free miles (750km/Day; EUR 0,75/Excess km)"),
            SoRentalOffer.IncludedCharge("Rebooking and cancellation")
        ) else null

        val chargeSummary = if (RANDOM.nextBoolean()) listOf(
            SoRentalOffer.ChargeSummary(
                description = "750 Free miles (750km/Day; EUR 0,75/Excess km)"
            ),
            SoRentalOffer.ChargeSummary(
                description = "Rebooking and cancellation"
            )
        ) else null

        val additionalCharges = createMockAdditionalCharges()
        val billingSections = createMockBillingSections()

        // With even odds the images are null. Otherwise all three sizes share the single image
        // chosen above.
        val vehicleFleetImage = if (RANDOM.nextBoolean()) {
            SoRentalOffer.VehicleFleetImage(
                fullsize = image,
                modern = image,
                legacy = image
            )
        } else null

        // POSTPAID is selected and both PREPAID and POSTPAID are offered, each with its own random
        // base and deposit price. Whether payment is required is a coin flip.
        val payment = SoRentalOffer.Payment(
            selectedPaymentOptionType = SoRentalOffer.PaymentOptionType.POSTPAID,
            paymentOptions = listOf(
                SoRentalOffer.PaymentOption(
                    type = SoRentalOffer.PaymentOptionType.PREPAID,
                    base = createMockRentalOfferPrice(),
                    deposit = createMockRentalOfferPrice()
                ),
                SoRentalOffer.PaymentOption(
                    type = SoRentalOffer.PaymentOptionType.POSTPAID,
                    base = createMockRentalOfferPrice(),
                    deposit = createMockRentalOfferPrice()
                )
            ),
            paymentRequired = RANDOM.nextBoolean()
        )

        // A new random UUID is generated on every call, so two offers are never given the same id.
        return SoRentalOfferDetails(
            id = UUID.randomUUID().toString(),
            onRequest = RANDOM.nextBoolean(),
            description = carDescription,
            vehicleGroupInfo = groupInfo,
            acrissCode = "ECMR",
            prices = prices,
            includedCharges = includedCharges,
            chargeSummary = chargeSummary,
            additionalCharges = additionalCharges,
            payment = payment,
            billingSections = billingSections,
            images = vehicleFleetImage,
            splashImages = vehicleFleetImageUrls,
            vehicleType = vehicleType,
            headlines = mockHeadlines,
            requiredFields = listOf()
        )
    }

    /**
     * Starts from an ordinary offer and switches its payment to PREPAID with payment required. It
     * writes into the payment object that the offer holds, after the offer has been built.
     */
    fun createMockPayNowRentalOffer(vehicleType: SoRentalOffer.VehicleType = SoRentalOffer.VehicleType.CAR): SoRentalOfferDetails {
        return createMockRentalOffer(vehicleType).apply {
            payment.selectedPaymentOptionType = SoRentalOffer.PaymentOptionType.PREPAID
            payment.paymentRequired = true
        }
    }

    /**
     * Default arguments are evaluated on each call, so every call without an amount gets a new
     * random EUR amount. Example: amount 412.99 with "rent" gives unit "per rent" and tracking
     * 412.99.
     */
    private fun createMockRentalOfferPrice(
        perAmountString: String = "day",
        amount: SoRentalOfferPrice.Amount = createMockRentalOfferPriceAmount()
    ) = SoRentalOfferPrice(
        amount = amount,
        unit = "per $perAmountString",
        taxInfo = "incl. 9% VAT",
        prefix = "from",
        tracking = amount.value
    )

    /**
     * A reduced price for billing sections: unit is "day" without "per", and no tax info or prefix
     * is set. The random amount is also copied into tracking.
     */
    private fun createMockRentalOfferPricePlain() =
        createMockRentalOfferPriceAmount()
            .run {
                SoRentalOfferPrice(
                    amount = this,
                    unit = "day",
                    tracking = value
                )
            }

    /**
     * The default value is a whole number from 0 to 999 plus 0.99, so it ranges from 0.99 to
     * 999.99. The currency defaults to EUR.
     */
    private fun createMockRentalOfferPriceAmount(
        currency: Currency = Currency.getInstance("EUR"),
        value: Double = RANDOM.nextInt(1000) + 0.99
    ) = SoRentalOfferPrice.Amount(
        value = value,
        currency = currency
    )

    /**
     * The number of items comes from missingResultCount; offerCount is not read. Every item shares
     * the same list info and the same vehicleType.
     */
    fun createMockRentalOfferList(
        missingResultCount: Int = 1,
        offerCount: Int = 1,
        vehicleType: SoRentalOffer.VehicleType = SoRentalOffer.VehicleType.CAR
    ): SoRentalOfferList {
        val info = createMockRentalOfferListInfo()
        // The offers start as a mutable list so the loop below can add to it. The cast relies on
        // this being the same instance that was passed in.
        val list = SoRentalOfferList(info, mutableListOf())

        // Item ids run 0..n-1, which also sets their base prices to 10, 20, 30 and so on.
        for (i in 0 until missingResultCount) {
            (list.offers as MutableList).add(createMockRentalOfferListItem(id = i, vehicleType = vehicleType))
        }

        return list
    }

    /**
     * Builds the terms, conditions and tax info together with app properties: pickup now, return
     * one day later, and two stations.
     */
    private fun createMockRentalOfferListInfo(): SoRentalOfferList.Info {
        val info = SoRentalOfferList.Info(
            "https://www.rental.example/php/terms/view?language=en_US&view=EPP&liso=US&uci=168&style=typo3",
            "https://www.rental.example/fileadmin/sys/agb/terms_US_en.pdf",
            "Including 10% TAX"
        )

        // appProperties is assigned before its fields are set, so the writes below reach this new
        // instance.
        info.appProperties = SoRentalOfferList.Info.AppProperties()
        info.appProperties.pickupDate = LocalDateTime.now()
        info.appProperties.returnDate = LocalDateTime.now().plusDays(1)
        // Pickup and return both use id "S_1", but each call builds its own station with separate
        // random coordinates, opening hours and hints.
        info.appProperties.pickupStation = createMockStation("S_1")
        info.appProperties.returnStation = createMockStation("S_1")
        info.appProperties.vehicleType = SoRentalOffer.VehicleType.CAR

        return info
    }

    /**
     * Builds one list entry. The id feeds the sort indexes and the base price, so a list built
     * with ids 0..n-1 sorts by base price in the same order as by id.
     */
    fun createMockRentalOfferListItem(
        id: Int = RANDOM.nextInt(),
        status: SoRentalOffer.Status = SoRentalOffer.Status.AVAILABLE,
        vehicleType: SoRentalOffer.VehicleType = SoRentalOffer.VehicleType.CAR
    ): SoRentalOfferListItem {
        val carDescription = "${VEHICLE_DESCRIPTION_PREFIX[RANDOM.nextInt(VEHICLE_DESCRIPTION_PREFIX.size)]} ${VEHICLE_BODY_STYLES[RANDOM.nextInt(VEHICLE_BODY_STYLES.size)]}"

        // Group info tests for TRUCK, while the images below test for CAR. A type that is neither
        // gets car group info but truck images.
        val groupInfo = if (vehicleType == SoRentalOffer.VehicleType.TRUCK) getTruckGroupInfo() else getCarGroupInfo()

        return SoRentalOfferListItem(
            id = UUID.randomUUID().toString(),
            status = status,
            unlimited = RANDOM.nextInt(10) > 7,
            description = carDescription,
            vehicleGroupInfo = groupInfo,
            acrissCode = "ECMR",
            sortIndexes = SoRentalOffer.SortIndexes(
                vehicleMode = id,
                mileage = RANDOM.nextInt(),
                basePrice = id
            ),
            images = SoRentalOffer.VehicleFleetImage(
                fullsize = if (vehicleType == SoRentalOffer.VehicleType.CAR) VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)] else TRUCK_IMAGES[RANDOM.nextInt(TRUCK_IMAGES.size)],
                modern = if (vehicleType == SoRentalOffer.VehicleType.CAR) VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)] else TRUCK_IMAGES[RANDOM.nextInt(TRUCK_IMAGES.size)],
                legacy = if (vehicleType == SoRentalOffer.VehicleType.CAR) VEHICLE_IMAGES[RANDOM.nextInt(VEHICLE_IMAGES.size)] else TRUCK_IMAGES[RANDOM.nextInt(TRUCK_IMAGES.size)]
            ),
            mileageInfo = if (RANDOM.nextBoolean()) SoRentalOffer.MileageInfo("incl. 300 free km") else null,
            headlines = mockHeadlines,
            prices = SoRentalOffer.Prices(
                total = createMockRentalOfferPrice(
                    perAmountString = "rent",
                    amount = createMockRentalOfferPriceAmount(
                        currency = Currency.getInstance("USD")
                    )
                ),
                base = createMockRentalOfferPrice(
                    perAmountString = "day",
                    amount = createMockRentalOfferPriceAmount(
                        value = ((id + 1) * 10).toDouble()
                    )
                ),
            )
        )
    }

    /**
     * Two error codes return fixed login or activation messages with a title and a false flag. Any
     * other code falls back to the two-argument constructor with a generic message.
     */
    fun createMockRentalOfferListError(errorCode: String) = when (errorCode) {
        "VIRTUAL_PUBLIC_BRANCH_REQUIRES_LOGIN" -> SoBackendError(
            errorCode,
            "Opening the vehicle and starting the rental agreement is done digitally via the RENTCO App. Please log into your account so we can check whether we have your complete data and whether a reservation at this station is possible for you.  Please note that prior registration is mandatory for digital rentals.",
            "At this station our rentals are digital!",
            false
        )
        "VIRTUAL_PUBLIC_BRANCH_REQUIRES_ACTIVATED_USER" -> SoBackendError(
            errorCode,
            "Opening the vehicle and starting the rental agreement is done digitally via the RENTCO App. Please note that prior registration is mandatory for digital rentals.",
            "At this station our rentals are digital!",
            false
        )
        else -> SoBackendError(errorCode, "Something went wrong on mock environment, so don't worry :)")
    }

    /**
     * Every flag and count is random: maxPassengers ranges 0..9, doors 0..5, and each baggage
     * value 0..4. min and max are handed to getDriverDetails unchanged.
     */
    private fun getCarGroupInfo(min: Int = 25, max: Int = 18): SoCarGroupInfo {
        return SoCarGroupInfo(
            bodyStyle = VEHICLE_BODY_STYLES[RANDOM.nextInt(VEHICLE_BODY_STYLES.size)],
            bodyStyleKey = SoVehicleBodyStyleKey.values()[RANDOM.nextInt(SoVehicleBodyStyleKey.values().size)],
            automatic = RANDOM.nextBoolean(),
            airCondition = RANDOM.nextBoolean(),
            navigationSystem = RANDOM.nextBoolean(),
            premium = RANDOM.nextBoolean(),
            maxPassengers = RANDOM.nextInt(10),
            doors = RANDOM.nextInt(6),
            driverRequirements = getDriverDetails(min, max),
            modelExample = SoRentalOffer.ModelExample(
                name = "Opel Corsa",
                similarModels = if (RANDOM.nextBoolean(2))
                        listOf("Fiat Panda", "Tata Cruiser")
                    else
                        listOf()
            ),
            baggage = SoCarGroupInfo.Baggage(RANDOM.nextInt(5), RANDOM.nextInt(5)),
            modelGuaranteed = RANDOM.nextBoolean()
        )
    }

    /**
     * max becomes licenseMinYears and min becomes minAge, while youngDriverAge is always 25. With
     * the car defaults of 25 and 18 this gives minAge 25 and licenseMinYears 18.
     */
    private fun getDriverDetails(min: Int = 25, max: Int = 25): SoVehicleGroupInfo.DriverRequirements =
        SoVehicleGroupInfo.DriverRequirements(
            licenseMinYears = max,
            licenseCategory = "B",
            youngDriverAge = 25,
            minAge = min
        )

    /**
     * Same random flags and counts as the car group. The truck-only dimensions, load space and
     * capacity are fixed values with "mm" or "kg" as the display unit.
     */
    private fun getTruckGroupInfo(min: Int = 25, max: Int = 18): SoTruckGroupInfo {
        return SoTruckGroupInfo(
            bodyStyle = TRUCK_BODY_STYLES[RANDOM.nextInt(TRUCK_BODY_STYLES.size)],
            bodyStyleKey = SoVehicleBodyStyleKey.values()[RANDOM.nextInt(SoVehicleBodyStyleKey.values().size)],
            automatic = RANDOM.nextBoolean(),
            airCondition = RANDOM.nextBoolean(),
            navigationSystem = RANDOM.nextBoolean(),
            premium = RANDOM.nextBoolean(),
            maxPassengers = RANDOM.nextInt(10),
            doors = RANDOM.nextInt(6),
            driverRequirements = getDriverDetails(min, max),
            modelExample = SoRentalOffer.ModelExample(
                name = "VW Caddy Maxi",
                similarModels = if (RANDOM.nextBoolean(2))
                    listOf("Renault Kangoo Rapid Maxi", "VW Roomster")
                else
                    listOf()
            ),
            dimensions = SoTruckGroupInfo.Dimensions(4879, 1836, 2138, SoTruckGroupInfo.Unit(display = "mm")),
            loadSpace = SoTruckGroupInfo.LoadSpace(588, 1252, 2115, 1532, SoTruckGroupInfo.Unit(display = "mm")),
            capacity = SoTruckGroupInfo.Capacity(2, 2200, 768, SoTruckGroupInfo.Unit(display = "kg")),
            modelGuaranteed = RANDOM.nextBoolean()
        )
    }

    /**
     * Returns between one and five fields, not zero to four. The do-while adds a field before it
     * checks, and then compares i before incrementing it.
     */
    fun createMockAdditionalCustomerFields(): List<AdditionalCustomerField> {
        var i = 0
        // Example: total 2 adds fields #0, #1 and #2, because the checks 0<2 and 1<2 pass and 2<2
        // stops the loop. Total 0 still adds field #0.
        val total = RANDOM.nextInt(5)
        val fields = mutableListOf<AdditionalCustomerField>()
        do {
            fields.add(
                AdditionalCustomerField(
                    UUID.randomUUID().toString(),
                    "Example Title #$i",
                    "exampleType",
                    RANDOM.nextBoolean(),
                    "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. ",
                    "Please enter this field",
                    "Some validation !!"
                )
            )
        } while (i++ < total)

        return fields
    }

    /**
     * Always returns three sections: a single "Rental price" section and two groups of two items
     * each. When debitEnabled is true, a fourth single section is added. The list is mutable, so
     * callers can append more sections.
     */
    fun createMockBillingSections(debitEnabled: Boolean = false): MutableList<SoRentalOffer.BillingSection> {
        val billings = mutableListOf(
            SoRentalOffer.BillingSection(
                id = 5,
                title = "Rental price",
                type = SoRentalOffer.BillingSectionType.SINGLE,
                reference = "rental_price",
                price = createMockRentalOfferPricePlain()
            ),
            SoRentalOffer.BillingSection(
                title = "extras",
                type = SoRentalOffer.BillingSectionType.GROUP,
                items = listOf(
                    SoRentalOffer.BillingSection(
                        title = "Additional driver",
                        price = createMockRentalOfferPricePlain()
                    ),
                    SoRentalOffer.BillingSection(
                        title = "Pick up full - return low",
                        price = createMockRentalOfferPricePlain()
                    )
                )
            ),
            SoRentalOffer.BillingSection(
                title = "Fees",
                type = SoRentalOffer.BillingSectionType.GROUP,
                items = listOf(
                    SoRentalOffer.BillingSection(
                        title = "Already Included",
                        price = createMockRentalOfferPricePlain()
                    ),
                    SoRentalOffer.BillingSection(
                        title = "VAT",
                        price = createMockRentalOfferPricePlain()
                    )
                )
            )
        )

        // Only the optional section carries the reference "AE"; the first section's reference is
        // "rental_price".
        if (debitEnabled) {
            billings.add(SoRentalOffer.BillingSection(
                title = "Age excess waiver",
                type = SoRentalOffer.BillingSectionType.SINGLE,
                reference = "AE",
                price = createMockRentalOfferPricePlain()
            ))
        }

        return billings
    }

    /**
     * Builds six top-level charges, two each of GROUP, SINGLE and MULTIPLE, with ids such as
     * "CHARGE/GROUP/1". Each group's amount is then computed from its children before the list is
     * returned.
     */
    private fun createMockAdditionalCharges(): List<SoAdditionalCharge> {
        val additionalCharges = mutableListOf<SoAdditionalCharge>()

        // type = GROUP
        for (i in 1..2) {
            // Each group holds eight children: a nested radio group, three radios, three singles
            // and one multiple.
            additionalCharges.add(createMockAdditionalChargeTypeGroup("CHARGE/GROUP/$i"))
        }

        // type = SINGLE
        for (i in 1..2) {
            additionalCharges.add(createMockAdditionalChargeTypeSingle("CHARGE/SINGLE/$i"))
        }

        // type = MULTIPLE
        for (i in 1..2) {
            // Multiple charges allow an amount up to 3, while single charges allow at most 1.
            additionalCharges.add(createMockAdditionalChargeTypeMultiple("CHARGE/MULTIPLE/$i"))
        }

        // pre-update for totals
        return additionalCharges.map { updateChargeGroupAmount(it) }
    }

    /**
     * Selected over the two-argument overload by arity. It gathers the sub-charges and then wraps
     * them in a GROUP charge with the same id.
     */
    private fun createMockAdditionalChargeTypeGroup(id: String): SoAdditionalCharge {
        val subCharges = mutableListOf<SoAdditionalCharge>()
        // The nested radio group is built with this same id, so the parent and its first child
        // share one id.
        subCharges += createMockAdditionalChargeRadioGroup(id)

        // Add some RADIO items
        for (i in 1..3) subCharges += createMockAdditionalChargeTypeRadio("$id/RADIO/$i", i)

        // Add some SINGLE items
        for (i in 1..3) subCharges += createMockAdditionalChargeTypeSingle("$id/SINGLE/$i")

        // Add a MULTIPLE item
        subCharges += createMockAdditionalChargeTypeMultiple("$id/MULTIPLE")

        return createMockAdditionalChargeTypeGroup(id, subCharges)
    }

    /**
     * A checkbox-like charge: enabled, starting at amount 0 with a maximum of 1, and with a random
     * per-day EUR price.
     */
    private fun createMockAdditionalChargeTypeSingle(itemId: String) = SoAdditionalCharge(
        itemId,
        type = SoAdditionalCharge.Type.SINGLE,
        title = itemId,
        subtitle = "Single subtitle",
        description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. ",
        enabled = true,
        price = createMockRentalOfferPrice(),
        amount = 0,
        maxAmount = 1,
        iconUrl = EXTRAS_ICON
    )

    /**
     * Position 1 gets the suffix "-none" and starts selected with amount 1; positions 2 and 3
     * start at 0. Prices are pos minus 2, so -1.0, 0.0 and 1.0. The "-none" suffix is what
     * updateChargeGroupAmount checks to leave that choice out of a total.
     */
    private fun createMockAdditionalChargeTypeRadio(itemId: String, pos: Int) = SoAdditionalCharge(
        if (pos > 1) itemId else "$itemId-none",
        type = SoAdditionalCharge.Type.RADIO,
        title = itemId,
        subtitle = "Radio subtitle",
        description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. ",
        enabled = true,
        price = createMockRentalOfferPrice(amount = createMockRentalOfferPriceAmount(value = pos.toDouble() - 2)),
        amount = if (pos > 1) 0 else 1,
        maxAmount = 1,
        iconUrl = EXTRAS_ICON
    )

    /**
     * Like a single charge but with maxAmount 3, so the amount can be raised up to three.
     */
    private fun createMockAdditionalChargeTypeMultiple(itemId: String) = SoAdditionalCharge(
        id = itemId,
        type = SoAdditionalCharge.Type.MULTIPLE,
        title = itemId,
        subtitle = "Multiple additional charge subtitle",
        description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. ",
        enabled = true,
        price = createMockRentalOfferPrice(),
        amount = 0,
        maxAmount = 3,
        iconUrl = EXTRAS_ICON
    )

    /**
     * Wraps the given children in a GROUP charge. It sets no amount of its own;
     * updateChargeGroupAmount fills that in later from the children.
     */
    private fun createMockAdditionalChargeTypeGroup(
        itemId: String,
        subCharges: MutableList<SoAdditionalCharge>
    ) =
        SoAdditionalCharge(
            itemId,
            type = SoAdditionalCharge.Type.GROUP,
            title = itemId,
            subtitle = "Group subtitle",
            description = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua. ",
            enabled = true,
            price = createMockRentalOfferPrice(),
            subCharges = subCharges,
            iconUrl = EXTRAS_ICON
        )

    /**
     * A GROUP holding three radios with ids "<itemId>/GROUP/RADIO/1-none", ".../2" and ".../3". As
     * above, only the first starts selected.
     */
    private fun createMockAdditionalChargeRadioGroup(itemId: String) =
        createMockAdditionalChargeTypeGroup(
            itemId,
            mutableListOf<SoAdditionalCharge>().apply {
                for (i in 1..3) this += createMockAdditionalChargeTypeRadio("$itemId/GROUP/RADIO/$i", i)
            }
        )

    /**
     * Walks the tree depth first, setting each group's amount to the sum of its children's
     * amounts. It changes the object passed in and returns that same instance. A charge without
     * sub-charges keeps its own amount.
     */
    fun updateChargeGroupAmount(additionalCharge: SoAdditionalCharge): SoAdditionalCharge {
        additionalCharge.subCharges?.run {
            // Example: a radio group with children 1-none (amount 1), 2 (0) and 3 (0) sums to 0,
            // because the "-none" child is skipped and not even visited. With the mock data built
            // here, every group therefore ends at 0.
            additionalCharge.amount = fold(0) { accumulator, item ->
                val itemAmount = if (item.id.endsWith("-none")) null else updateChargeGroupAmount(item).amount
                accumulator + (itemAmount ?: 0)
            }
        }

        return additionalCharge
    }

    /**
     * Returns a single flight number field. Passing optional as true makes it not required.
     */
    fun createMockReservationFields(optional: Boolean) = listOf(
        ReservationField(
            id = ReservationFieldId.FLIGHT_NUMBER,
            type = "text",
            required = !optional,
            title = "Flight Number",
            description = "Please provide your flight number - this way we can stay up to date on your flight and wait with your rental in case of delays. If you do not know your flight number then please provide the terminal you will arrive at."
        )
    )

    /**
     * Returns the same list instance on every call, so the random flags inside it never change
     * after initialization.
     */
    fun createMockBonusPrograms() = BONUS_PROGRAM_LIST

    /**
     * Returns seven directions: two location directions for pickup and return, then five ordered
     * fastlane parking steps. The steps are kept in list order.
     */
    private fun createDirectionForStation(): ArrayList<SoStation.Directions> {
        val directions = ArrayList<SoStation.Directions>()
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.LOCATION_DIRECTION,
                title = "Vehicle Pickup",
                description = "Pick-up out of opening hours is possible for an additional charge. This service is bookable on request. Please provide credit card, e-mail-address, flight and mobile number"
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.LOCATION_DIRECTION,
                title = "Vehicle Return",
                description = "Pick-up out of opening hours is possible for an additional charge. This service is bookable on request. Please provide credit card, e-mail-address, flight and mobile number"
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.FASTLANE_PARKING,
                title = "Step 1",
                description = "After arriving at Terminal 1 or 2, please walk to Munich Airport Center (MAC)."
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.FASTLANE_PARKING,
                title = "Step 2",
                description = "Follow the signs towards car rental."
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.FASTLANE_PARKING,
                title = "Step 3",
                description = "Walk past the Rentco counter."
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.FASTLANE_PARKING,
                title = "Step 4",
                description = "Turn right and follow the signs towards \"Rental Car Pickup, P9\"."
            )
        )
        directions.add(
            SoStation.Directions(
                type = SoStation.DirectionType.FASTLANE_PARKING,
                title = "Step 5",
                description = "After entering the building, you will find the Digital Self Service parking spots on the left."
            )
        )
        return directions
    }

    /**
     * Opening hours that vary across the week: one slot on Monday and Friday, split slots Tuesday
     * to Thursday, and null openings on the weekend and holidays. It is never open 24/7, and
     * out-of-hours service is not allowed.
     */
    private fun createMockOpeningHours2(): SoStationOpeningHours {
        val openingHoursDetails = SoStationOpeningHours.OpeningHoursDetails(
            mon = SoStationOpeningHours.OpeningHoursItem(
                day = "Monday",
                openings = createListOfTimeElements(0, 0)
            ),
            tue = SoStationOpeningHours.OpeningHoursItem(
                day = "Tuesday",
                openings = createListOfTimeElements(8, 12, 14, 21)
            ),
            wed = SoStationOpeningHours.OpeningHoursItem(
                day = "Wednesday",
                openings = createListOfTimeElements(6, 9, 10, 12, 14, 18, 20, 22)
            ),
            thu = SoStationOpeningHours.OpeningHoursItem(
                day = "Thursday",
                openings = createListOfTimeElements(8, 12, 14, 21)
            ),
            fri = SoStationOpeningHours.OpeningHoursItem(
                day = "Friday",
                openings = createListOfTimeElements(0, 0)
            ),
            sat = SoStationOpeningHours.OpeningHoursItem(
                day = "Saturday",
                openings = createListOfTimeElements()
            ),
            sun = SoStationOpeningHours.OpeningHoursItem(
                day = "Sunday",
                openings = createListOfTimeElements()
            ),
            holidays = SoStationOpeningHours.OpeningHoursItem(
                day = "Holidays",
                openings = createListOfTimeElements()
            )
        )

        // The summary rows are shared with createMockOpeningHours1, so they do not reflect this
        // week's detailed hours.
        return SoStationOpeningHours(
            detailed = openingHoursDetails,
            isOpen247 = false,
            holidays = createHolidays(),
            summary = createSummaryTimeElements(),
            outOfHours = createMockOutOfHours(false)
        )
    }

    /**
     * Weekday-closed variant: (0, 0) slots Monday to Friday and split slots 08-12 and 14-21 on the
     * weekend. The 24/7 flag is random, and out-of-hours service is on request.
     */
    private fun createMockOpeningHours1(): SoStationOpeningHours {
        val openingHoursDetails = SoStationOpeningHours.OpeningHoursDetails(
            mon = SoStationOpeningHours.OpeningHoursItem(
                day = "Monday",
                openings = createListOfTimeElements(0, 0)
            ),
            tue = SoStationOpeningHours.OpeningHoursItem(
                day = "Tuesday",
                openings = createListOfTimeElements(0, 0)
            ),
            wed = SoStationOpeningHours.OpeningHoursItem(
                day = "Wednesday",
                openings = createListOfTimeElements(0, 0)
            ),
            thu = SoStationOpeningHours.OpeningHoursItem(
                day = "Thursday",
                openings = createListOfTimeElements(0, 0)
            ),
            fri = SoStationOpeningHours.OpeningHoursItem(
                day = "Friday",
                openings = createListOfTimeElements(0, 0)
            ),
            sat = SoStationOpeningHours.OpeningHoursItem(
                day = "Saturday",
                openings = createListOfTimeElements(8, 12, 14, 21)
            ),
            sun = SoStationOpeningHours.OpeningHoursItem(
                day = "Sunday",
                openings = createListOfTimeElements(8, 12, 14, 21)
            ),
            holidays = SoStationOpeningHours.OpeningHoursItem(
                day = "Holidays",
                openings = createListOfTimeElements()
            )
        )

        return SoStationOpeningHours(
            detailed = openingHoursDetails,
            isOpen247 = RANDOM.nextBoolean(),
            holidays = createHolidays(),
            summary = createSummaryTimeElements(),
            outOfHours = createMockOutOfHours()
        )
    }

    /**
     * With the optional service enabled, the first availability is ON_REQUEST with fixed German
     * text and the second is ALLOWED. Without it, both are NOT_ALLOWED.
     */
    private fun createMockOutOfHours(withOptionalService: Boolean = true): SoStationOutOfHours {
        return SoStationOutOfHours(
            SoStationOutOfHours.Availability(
                if (withOptionalService) SoStationOutOfHours.AvailabilityValue.ON_REQUEST else SoStationOutOfHours.AvailabilityValue.NOT_ALLOWED,
                "Eine Anmietung außerhalb der Öffnungszeiten ist gegen eine zusätzliche Gebühr möglich. Dieser Service ist auf Anfrage buchbar. Bitte geben Sie bei Reservierung Ihre Anschrift, Ihre Kreditkartennummer, E-Mail-Adresse und Mobilfunknummer an."
            ),
            SoStationOutOfHours.Availability(
                if (withOptionalService) SoStationOutOfHours.AvailabilityValue.ALLOWED else SoStationOutOfHours.AvailabilityValue.NOT_ALLOWED, null
            )
        )
    }

    /**
     * Reads the arguments as (from hour, to hour) pairs and turns each pair into a whole-hour
     * slot. An odd count reads past the end of the array and throws, and an hour outside 0..23
     * makes LocalTime.of throw.
     */
    private fun createListOfTimeElements(vararg times: Int): ArrayList<SoStationOpeningHours.OpeningTimeElement>? {
        // With no arguments the result is null, not an empty list, so callers receive null
        // openings.
        if (times.isEmpty()) return null

        var i = 0
        val arrayList = ArrayList<SoStationOpeningHours.OpeningTimeElement>(4)

        // Each pass consumes two values. Example: (8, 12, 14, 21) yields 08:00-12:00 and
        // 14:00-21:00.
        while (i < times.size) {
            val from = LocalTime.of(times[i++], 0)
            val to = LocalTime.of(times[i++], 0)
            arrayList.add(SoStationOpeningHours.OpeningTimeElement(from, to))
        }

        return arrayList
    }

    /**
     * Three fixed summary rows: Monday to Friday, Saturday to Sunday, and a holidays row that has
     * no end day and no times.
     */
    private fun createSummaryTimeElements(): ArrayList<SoStationOpeningHours.SummaryOpenTime> {
        val times = ArrayList<SoStationOpeningHours.SummaryOpenTime>()
        times.add(SoStationOpeningHours.SummaryOpenTime(SoWeekDay.MON, SoWeekDay.FRI, createListOfTimeElements(0, 0)))
        times.add(SoStationOpeningHours.SummaryOpenTime(SoWeekDay.SAT, SoWeekDay.SUN, createListOfTimeElements(8, 12, 14, 21)))
        times.add(SoStationOpeningHours.SummaryOpenTime(SoWeekDay.HOLIDAYS, null, null))
        return times
    }

    /**
     * Always starts with tomorrow, then adds 0 to 19 further dates, each 1 to 30 days after the
     * previous step.
     */
    private fun createHolidays(): ArrayList<LocalDate> {
        var nextDate = LocalDate.now()
        val holidays = ArrayList<LocalDate>()
        holidays.add(nextDate.plusDays(1))

        var i = 1
        val holidaysCount = RANDOM.nextInt(20)
        // Example: holidaysCount 3 runs the loop with i equal to 1, 2 and 3, adding three dates; a
        // count of 0 skips the loop entirely. The first step is counted from today, not from
        // tomorrow, so a step of 1 repeats tomorrow's date.
        if (i <= holidaysCount) {
            do {
                val plusDays = RANDOM.nextInt(30) + 1L
                nextDate = nextDate.plusDays(plusDays)

                holidays.add(nextDate)
            } while (i++ != holidaysCount)
        }
        return holidays
    }

    /**
     * Builds a station around a place, an address and full station information. An id starting
     * with "S_" takes coordinates and country from the matching rental activity location, if one
     * exists.
     */
    fun createMockStation(id: String = RANDOM.nextLong().toString()): SoStation {
        val mockLocation = if (id.startsWith("S_")) {
            CrmMockResponseFactory.createMockRentalActivityLocations()
                ?.firstOrNull { it.id == id }
        } else null

        // let is applied to the nullable value, so both a missing location and a coordinate of
        // exactly 0.0 fall back to a random point in BOUNDS_MUNICH. Example: a draw of 0.5 gives
        // 48.07 + 0.5 * 0.13 = 48.135.
        val latitude = mockLocation?.latitude.let { if (it == 0.0) null else it }
            ?: (BOUNDS_MUNICH.southwest.latitude + Math.random() * (BOUNDS_MUNICH.northeast.latitude - BOUNDS_MUNICH.southwest.latitude))
        // The same fallback for longitude; a draw of 0.5 gives 11.43 + 0.5 * 0.22 = 11.54.
        val longitude = mockLocation?.longitude.let { if (it == 0.0) null else it }
            ?: (BOUNDS_MUNICH.southwest.longitude + Math.random() * (BOUNDS_MUNICH.northeast.longitude - BOUNDS_MUNICH.southwest.longitude))
        // The place draws its own random location, so it differs from the fastlane parking
        // coordinates computed above.
        val place = createMockPlace(id)
        // Only the country code "IT" changes the address; a missing location or any other country
        // gives the German address.
        val address = createMockAddressForStation(mockLocation?.countryCode ?: "DE")
        val information = SoStation.StationInformation(
            contact = SoStation.Contact(
                tel = "+4912345678",
                hint = "Charges will definitely be applied"
            ),
            hints = createStationHnts(),
            meetAndGreet = RANDOM.nextBoolean(),
            openingHours = createMockOpeningHours(),
            fastlane = SoStation.Fastlane(
                isOpen247 = RANDOM.nextBoolean(),
                parking = SoStation.Parking(coordinates = LatLng(latitude, longitude)),
                maxUnlockDistanceInMeters = 100000,
                distanceToStationInMeters = 100000
            ),
            directions = createDirectionForStation(),
            urls = if (mockLocation?.countryCode == Locale.ITALY.country)
                SoStation.LegalUrls(
                    termsAndConditions = "https://www.rental.example/fileadmin/sys/agb/terms_IT_en.pdf",
                    dataPrivacy = "https://www.rental.example/fileadmin/sys/agb/DSGVO_IT_it.pdf"
                )
            else
                SoStation.LegalUrls(
                    termsAndConditions = "https://www.rental.example/fileadmin/sys/agb/terms_DE_en.pdf",
                    dataPrivacy = "https://www.rental.example/fileadmin/sys/agb/DSGVO_DE_en.pdf"
                )
        )
        return SoStation(place, address, information)
    }

    /**
     * Even odds between the weekend-open and weekday-open variants.
     */
    private fun createMockOpeningHours() =
        if (RANDOM.nextBoolean()) createMockOpeningHours1() else createMockOpeningHours2()

    /**
     * Returns a fixed Italian address for "IT" and a fixed German address for anything else,
     * including null.
     */
    private fun createMockAddressForStation(countryCode: String? = null): SoStation.Address = if (countryCode == Locale.ITALY.country)
        SoStation.Address(
            city = "Roma",
            house = "00184",
            street = "Via del Viminale 3",
            postCode = "Stephenson parking srl",
            country = SoStation.Country(name = "Italy", countryCode = "IT")
        )
    else
        SoStation.Address(
            city = "Munich",
            house = "12345",
            street = "Musterstr",
            postCode = "12",
            country = SoStation.Country(name = "Germany", countryCode = "DE")
        )

    /**
     * Places a point at a random spot in BOUNDS_MUNICH with two subtypes: one random subtype plus
     * CAR. If the random pick is CAR, the list holds CAR twice.
     */
    private fun createMockPlace(
        id: String = RANDOM.nextLong().toString(),
        type: SoPlace.Type = SoPlace.Type.STATION
    ): SoPlace {
        val latitude = BOUNDS_MUNICH.southwest.latitude + Math.random() * (BOUNDS_MUNICH.northeast.latitude - BOUNDS_MUNICH.southwest.latitude)
        val longitude = BOUNDS_MUNICH.southwest.longitude + Math.random() * (BOUNDS_MUNICH.northeast.longitude - BOUNDS_MUNICH.southwest.longitude)
        val serviceTypes = mutableListOf<SoPlace.SubType>()
        serviceTypes.add(SoPlace.SubType.values()[RANDOM.nextInt(SoPlace.SubType.values().size)])
        serviceTypes.add(SoPlace.SubType.CAR)

        // Stations get the "S_" prefix unless they already have it; other place types keep the id
        // as given. The title is taken from the original id. Example: "12345678" becomes id
        // "S_12345678" with title "Station 12345", and a negative random id gives "Station -1234".
        return SoPlace(
            id = if (type == SoPlace.Type.STATION && !id.startsWith("S_"))
                "S_$id" else id,
            title = "Station ${id.take(5)}",
            subtitle = "Musterstr. 1, 12345 Musterstadt, Deutschland",
            location = LatLng(latitude, longitude),
            type = type,
            subtypes = serviceTypes
        )
    }

    /**
     * Builds bounds around the location with CenterBoundsFactory, using the bandwidth converted to
     * Double, and then delegates to the private overload.
     */
    fun createStationList(location: LatLng, bandwidth: Int, itemCount: Int) =
        createStationList(CenterBoundsFactory.boundsAround(location, bandwidth.toDouble()), itemCount)

    /**
     * Creates itemCount station places at random points inside the bounds. The list center is the
     * center of the bounds, and an itemCount of 0 or less returns an empty list.
     */
    private fun createStationList(bounds: LatLngBounds, itemCount: Int): SoPlaceList {
        val list = SoPlaceList(center = bounds.center)

        for (i in 0 until itemCount) {
            val latitude = bounds.southwest.latitude + Math.random() * (bounds.northeast.latitude - bounds.southwest.latitude)
            val longitude = bounds.southwest.longitude + Math.random() * (bounds.northeast.longitude - bounds.southwest.longitude)

            // Each station is built with a random id and then has its location replaced before its
            // place is taken. The result is therefore the place's random Munich position
            // overridden by a point inside the bounds.
            list.add(createMockStation().apply {
                location = LatLng(latitude, longitude)
            }.getPlace())
        }

        return list
    }

    /**
     * Builds a single hint tagged "offerlist" and "driver", then returns null with even odds.
     * Callers must handle a missing hint list.
     */
    fun createStationHnts(): ArrayList<SoStation.Hints>? {
        val hints = ArrayList<SoStation.Hints>()
        hints.add(
            SoStation.Hints(
                "Your Rentco vehicle will be provided on time at the train station for you. " +
                    "Please  pick up your car keys/rental agreement at the Reisezentrum of Deutsche Bahn.",
                arrayListOf("offerlist", "driver")
            )
        )

        return if (!RANDOM.nextBoolean()) null else hints
    }

    /**
     * Returns an applied voucher with the caller's number and a random per-day EUR value.
     */
    fun createMockVoucher(voucherNumber: String): SoRentalVoucher {
        return SoRentalVoucher(
            applied = true,
            name = "testVoucher",
            value = createMockRentalOfferPrice(),
            voucherNumber = voucherNumber
        )
    }

    /**
     * Returns a voucher that is not applied, carrying an error message and no value.
     */
    fun createMockInvalidVoucher(): SoRentalVoucher {
        return SoRentalVoucher(
            applied = false,
            error = "Voucher was not found",
            name = "testVoucher",
            voucherNumber = "testVoucherNumber"
        )
    }

    /**
     * Returns a payment session with a fixed token, so every call gives the same session string.
     */
    fun createMockPaymentSessionToken(): SoPaymentSession {
        return SoPaymentSession(
            paymentSession = "2615734890rejgfhhjkihoye78truywgdjsh"
        )
    }
}
