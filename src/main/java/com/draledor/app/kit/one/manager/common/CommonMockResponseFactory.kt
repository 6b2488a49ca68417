/*
 * Builds sample model objects for rental, location search, payment, imprint and credential flows,
 * either fixed or partly random. Vehicle and location values come partly from the shared RANDOM,
 * seeded with 7, and partly from fresh unseeded Random instances and random UUIDs. Only the
 * RANDOM-drawn values repeat between runs, and only when the same calls happen in the same order.
 * Search helpers build names and ids from the place type and a counter. The 3DS backend error is
 * derived from the 3DS response builder. The other builders return constant content apart from
 * timestamps and UUIDs taken at call time.
 */
package com.draledor.app.kit.one.manager.common

import com.google.android.gms.maps.model.LatLng
import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction
import com.draledor.app.kit.one.manager.model.SoLocationSearchResults
import com.draledor.app.kit.one.manager.model.SoPlace
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrumentSignature
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse
import com.draledor.app.kit.one.manager.payment.model.SoRedirectResponse
import com.draledor.app.kit.one.manager.payment.model.Type
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse
import com.draledor.app.kit.one.manager.sac.MockVehicle
import com.draledor.app.kit.one.manager.sac.ShareMockResponseFactory.BOUNDS_MUNICH
import com.draledor.app.kit.one.manager.sac.SoAwsCredential
import com.draledor.app.kit.one.manager.sac.model.SoFuelTank
import com.draledor.app.kit.one.manager.sac.model.SoImprint
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError

import java.util.Random
import java.util.UUID

import org.threeten.bp.ZonedDateTime

/**
 * Turns off the two line-length lint rules for the whole object, so the long URL, hex strings and
 * imprint text can stay as they are written.
 */
@Suppress(
    "MaximumLineLength",
    "MaxLineLength"
)
/**
 * A singleton, so every caller in the process shares the same RANDOM sequence. Each call advances
 * that sequence for all later calls.
 */
object CommonMockResponseFactory {

    /**
     * The fixed seed makes the values drawn from this generator the same on every app start, as
     * long as the order and number of draws is the same. Adding or removing a single nextInt or
     * nextBoolean call shifts every value drawn after it.
     */
    val RANDOM = Random(7)

    /**
     * The when is used as an expression over an enum, so it must be exhaustive. A new Transmission
     * constant will not compile until a label is added here.
     */
    fun getDisplayTransmission(transmission: SoSixtVehicle.Transmission) = when (transmission) {
        SoSixtVehicle.Transmission.TRANS_UNKNOWN -> "Unknown"
        SoSixtVehicle.Transmission.TRANS_A -> "Automatic"
        SoSixtVehicle.Transmission.TRANS_M -> "Manual"
    }

    /**
     * Exhaustive over FuelType in the same way, so every enum constant maps to exactly one display
     * label.
     */
    fun getDisplayFuelType(fuelType: SoFuelTank.FuelType) = when (fuelType) {
        SoFuelTank.FuelType.UNKNOWN -> "Unknown"
        SoFuelTank.FuelType.GASOLINE -> "Gasoline"
        SoFuelTank.FuelType.PREMIUM_GASOLINE -> "Premium Gasoline"
        SoFuelTank.FuelType.E85 -> "E85"
        SoFuelTank.FuelType.ETHANOL -> "Ethanol"
        SoFuelTank.FuelType.DIESEL -> "Diesel"
        SoFuelTank.FuelType.ELECTRIC -> "Electric"
    }

    /**
     * Each call gets a new random UUID as id unless the caller passes one. The make, model and
     * image come from the private vehicles list, and the remaining fields are a mix of random
     * values and fixed literals passed positionally to SoRentalVehicle.
     */
    fun createFastlaneVehicle(id: String = UUID.randomUUID().toString()): SoRentalVehicle {

        // Set random vehicle
        val sbVehicle = RANDOM.ofList(vehicles)
        val make = sbVehicle.make
        val model = sbVehicle.model
        // Uses a new unseeded Random rather than RANDOM, so the transmission differs between runs
        // even when the seeded values repeat. It can also be TRANS_UNKNOWN, which is shown as
        // "Unknown".
        val transmission = SoSixtVehicle.Transmission.values()[Random().nextInt(SoSixtVehicle
            .Transmission.values().size)]
        val image = sbVehicle.image

        // Also unseeded and drawn over every FuelType. The engine can therefore be UNKNOWN, or
        // ELECTRIC like the separate electric motor.
        val fuelTypeEnum = SoFuelTank.FuelType.values()[Random().nextInt(SoFuelTank.FuelType.values().size)]
        // nextInt(9999) yields 0 to 9998 with no zero padding, so a draw of 42 gives "M - UC -
        // 42".
        val shortLicense = "M - UC - ${RANDOM.nextInt(9999)}"

        // Build vehicle
        val displayTransmission = getDisplayTransmission(transmission)

        // The primary tank uses the random fuel type with its display label, and a fixed 0f and
        // false.
        val engine = SoFuelTank(
            getDisplayFuelType(fuelTypeEnum),
            0f,
            fuelTypeEnum,
            false
        )

        // Always built as ELECTRIC, regardless of fuelTypeEnum. It uses the same 0f and false
        // values as the engine.
        val electricMotor = SoFuelTank(
            getDisplayFuelType(SoFuelTank.FuelType.ELECTRIC),
            0f,
            SoFuelTank.FuelType.ELECTRIC,
            false
        )
        // nextInt(7) returns 0 to 6, so the door count is 2 to 8. It is unseeded, like the
        // transmission.
        val numberOfDoors = Random().nextInt(7) + 2
        // Gives a whole number from 0 to 99999 stored as a Double, for example 531.0.
        val numberOfSeats = RANDOM.nextInt(100000).toDouble()
        val ratesAvailable = RANDOM.nextBoolean()
        val hasGPS = RANDOM.nextBoolean()
        val hasUsb = RANDOM.nextBoolean()
        // The arguments are positional, so their order must match the SoRentalVehicle constructor
        // exactly. The random booleans are drawn from RANDOM in argument order, which fixes their
        // place in the seeded sequence.
        return SoRentalVehicle(
            id,
            shortLicense,
            make,
            model,
            1236678,
            123,
            "CDMR",
            "All-year tires",
            "Hatchback",
            displayTransmission,
            engine,
            electricMotor,
            image,
            numberOfDoors,
            4,
            "2+2",
            "BLACK",
            numberOfSeats,
            ratesAvailable,
            "P-20 106",
            RANDOM.nextBoolean(),
            hasGPS,
            hasUsb,
            RANDOM.nextBoolean()
        )
    }

    /**
     * Calls createFastlaneVehicle once per index, so each entry has its own UUID. A size of 0 or
     * less gives an empty list.
     */
    fun createRentalVehicleList(size: Int): ArrayList<SoRentalVehicle> {
        val vehicles = arrayListOf<SoRentalVehicle>()
        for (i in 0 until size) {
            vehicles.add(createFastlaneVehicle())
        }
        return vehicles
    }

    /**
     * Gives a rental in RENTAL_WAITING_FOR_LOCK, timestamped at the moment of the call, with fixed
     * id strings and both nullable fields set to null.
     */
    fun createEndRentalState(): SoFastlaneGetRentalResponse {
        return SoFastlaneGetRentalResponse(
            null,
            ZonedDateTime.now(),
            "1235789",
            SoFastlaneGetRentalResponse.RentalState.RENTAL_WAITING_FOR_LOCK, null, "12345678"
        )
    }

    /**
     * Read only when a vehicle is built, after the object has finished initialising, so declaring
     * it below the functions is harmless. Some entries reuse the same image URL.
     */
    private val vehicles = listOf(
        MockVehicle(
            "Mercedes Benz",
            SoSixtVehicle.Manufacturer.MAKE_MB,
            "CLA 180",
            "Model_CLA",
            "https://images.rental.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
        ),
        MockVehicle(
            "Audi",
            SoSixtVehicle.Manufacturer.MAKE_AUDI,
            "A3 Sports",
            "Model_A3",
            "https://images.rental.example/rental-static/vehiclepicturews/706702720160428/WHT/1050x600/60.png"
        ),
        MockVehicle(
            "Volkswagen",
            SoSixtVehicle.Manufacturer.MAKE_VW,
            "Touran",
            "Model_Golf",
            "https://images.rental.example/rental-static/vehiclepicturews/69014820171109/WHT/1050x600/60.png"
        ),
        MockVehicle(
            "BMW",
            SoSixtVehicle.Manufacturer.MAKE_BMW,
            "X1",
            "Model_X1",
            "https://images.rental.example/rental-static/vehiclepicturews/46532220160701/WHT/1050x600/60.png"
        ),
        MockVehicle(
            "Mini",
            SoSixtVehicle.Manufacturer.MAKE_MINI,
            "Cabrio",
            "Model_Cabrio",
            "https://images.rental.example/rental-static/vehiclepicturews/354401220180201/BRN/1050x600/60.png"
        ),
        MockVehicle(
            "Seat",
            SoSixtVehicle.Manufacturer.MAKE_SEAT,
            "XCLR",
            "Model_XCLR",
            "https://images.rental.example/rental-static/vehiclepicturews/722871220170425/BLK/1050x600/60.png"
        ),
        MockVehicle(
            "Skoda",
            SoSixtVehicle.Manufacturer.MAKE_SKODA,
            "Fabia",
            "Model_Fabia",
            "https://images.rental.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
        ),
        MockVehicle(
            "Ford",
            SoSixtVehicle.Manufacturer.MAKE_FORD,
            "Focus",
            "Model_Focus",
            "https://images.rental.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
        )
    )

    /**
     * Returns three errors in a fixed order. A new mutable list is built on each call, so callers
     * may change it without affecting later calls.
     */
    fun createEndRentalErrors(): List<SoFastlaneGetRentalResponse.Error> {
        val endRentalErrors = mutableListOf<SoFastlaneGetRentalResponse.Error>()
        endRentalErrors.add(
            SoFastlaneGetRentalResponse.Error(
                "WrongPosition",
                "This is wrong position of car, please go to station"
            )
        )
        endRentalErrors.add(SoFastlaneGetRentalResponse.Error("LeftDoor", "Close left door"))
        endRentalErrors.add(SoFastlaneGetRentalResponse.Error("RightDoor", "Close right door"))
        return endRentalErrors
    }

    /**
     * The three strings are constant. The expiry is one hour after the call, so a value kept
     * longer than that is already expired.
     */
    fun createMockAwsCredentials(): SoAwsCredential {
        return SoAwsCredential(
            "0d444b82b25ca8761b863a032cc9893ab995e833452dfb0aba564509e29",
            "24d3219d6c83708654d844f49cd0b5b96a9d9c7f45ae5c5c3dabfe5718e6a70ef2e",
            "34537bdc4af8ac83301adc4aa972ae1faa64dcdbfd3a09053a2453570218cdd452e90c0c1",
            ZonedDateTime.now().plusHours(1)
        )
    }

    /**
     * Interpolates linearly inside BOUNDS_MUNICH. nextDouble is in [0, 1), so the southwest corner
     * can be hit but the northeast edge cannot. With a southwest latitude of 48.0, a northeast
     * latitude of 48.3 and a draw of 0.5, the latitude is 48.15. Each call takes two draws from
     * RANDOM.
     */
    fun createMockLocation(): LatLng {
        val latitude =
            BOUNDS_MUNICH.southwest.latitude + RANDOM.nextDouble() * (BOUNDS_MUNICH.northeast.latitude - BOUNDS_MUNICH.southwest.latitude)
        val longitude =
            BOUNDS_MUNICH.southwest.longitude + RANDOM.nextDouble() * (BOUNDS_MUNICH.northeast.longitude - BOUNDS_MUNICH.southwest.longitude)
        return LatLng(latitude, longitude)
    }

    /**
     * Builds an entry whose name and id follow from type and number. For TRUCK, STATION and 3 it
     * gives the name "TRUCK STATION 3" and the id "S_3". The subtypes are always CAR and DOWNTOWN.
     */
    fun createMockSearchResultPrediction(
        type: SoPlace.Type,
        number: Int,
        vehicleType: SoRentalOffer.VehicleType? = null
    ): SoLocationSearchPrediction {
        // Only TRUCK adds a prefix. A null or any other vehicle type leaves the name as the type
        // plus the number.
        val typePrefix = if (vehicleType == SoRentalOffer.VehicleType.TRUCK) "${vehicleType.name} " else ""
        val name = "$typePrefix${type.name} $number"
        val address = "${type.name} Address 5, 12345 Sampletown, Germany"
        // Only STATION gets the S_ prefix, and every other place type falls to P_. The same number
        // with different non-station types therefore gives the same id.
        val id = if (type == SoPlace.Type.STATION)
            "S_$number"
        else
            "P_$number"
        val subtype = listOf(
            SoPlace.SubType.CAR,
            SoPlace.SubType.DOWNTOWN
        )

        return SoLocationSearchPrediction(id, name, address, type, subtype)
    }

    /**
     * The id and name depend only on type, so repeated calls give equal ids with different random
     * coordinates from createMockLocation.
     */
    fun createMockSearchLocation(type: SoPlace.Type = SoPlace.Type.LOCATION): SoPlace {
        val name = "${type.name} XYZ"
        val address = "Address XYZ"
        val id = if (type == SoPlace.Type.STATION) "S_searchStation" else "P_searchPlace"
        return SoPlace(id, name, address, createMockLocation(), type)
    }

    /**
     * The counts are used as written: numberOfLocations entries of type STATION come first, then
     * numberOfStations entries of type LOCATION. For (2, 1, TRUCK) the result is "TRUCK STATION 1"
     * (S_1), "TRUCK STATION 2" (S_2) and "LOCATION 1" (P_1).
     */
    @Suppress("MagicNumber")
    fun createMockLocationSearchResult(
        numberOfLocations: Int,
        numberOfStations: Int,
        type: SoRentalOffer.VehicleType? = null
    ): SoLocationSearchResults {
        return SoLocationSearchResults().apply {
            // The inclusive range 1..n adds nothing when n is 0 or negative. It is the only loop
            // that passes the vehicle type, so only these entries can carry the TRUCK prefix.
            for (i in 1..numberOfLocations) {
                add(createMockSearchResultPrediction(SoPlace.Type.STATION, i, type))
            }
            // No vehicle type is passed here, so these entries never get a prefix.
            for (i in 1..numberOfStations) {
                add(createMockSearchResultPrediction(SoPlace.Type.LOCATION, i))
            }
        }
    }

    /**
     * Returns ten title and text pairs in display order, all constant.
     */
    fun createMockImprint(): ArrayList<SoImprint> {
        val imprints = arrayListOf<SoImprint>()
        imprints.add(
            SoImprint(
                "Name and address",
                "Example Rental GmbH & Co.\nCar Hire KG\n" +
                        "Sample Street 1\nD-00000 Sampletown"
            )
        )

        imprints.add(
            SoImprint(
                "Contact",
                "Tel: +49 / 00 / 0 00 00 - 0\n" +
                        "Fax: +49 / 00 / 0 00 00 - 9 99 99\n" +
                        "E-Mail: InvestorRelations(at)rental-de.example"
            )
        )
        imprints.add(
            SoImprint(
                "Seat of the company",
                "Sampletown, Sample District"
            )
        )

        imprints.add(
            SoImprint(
                "Register entry",
                "Munich Local Court HRA 00 000"
            )
        )

        imprints.add(
            SoImprint(
                "Personally liable partner",
                "Example Rental Management GmbH"
            )
        )

        imprints.add(
            SoImprint(
                "Seat of the personally liable partner",
                "Othertown, Sample District"
            )
        )

        // This title repeats the earlier "Register entry", so any consumer keying by title will
        // see two entries for one key.
        imprints.add(
            SoImprint(
                "Register entry",
                "Munich Local Court HRB 000 000"
            )
        )

        imprints.add(
            SoImprint(
                "Managing directors",
                "Alex Example, Sam Sample, Chris Placeholder, " +
                        "Robin Example, Jordan Sample"
            )
        )

        imprints.add(
            SoImprint(
                "Value added tax identification number",
                "DE000000000"
            )
        )

        imprints.add(
            SoImprint(
                "Security of Personally Identifiable Information",
                "The security of your PII is important to us. We exercise " +
                        "reasonable care in implementing generally accepted standards of security to " +
                        "protect your PII from loss, misuse and unauthorized access, disclosure, " +
                        "alteration or destruction, such as firewalls and Secure Socket Layer (SSL) " +
                        "encryption for some of your more sensitive PII (such as credit card " +
                        "information and state ID numbers). It is our policy to retain PII for only " +
                        "as long as we believe appropriate for the purposes for which the PII was " +
                        "collected or as required by applicable law. Unfortunately, \"perfect " +
                        "security\" does not exist on the Internet, and no data transmission over " +
                        "the Internet can be guaranteed to be 100% secure. As a result, while we " +
                        "take reasonable efforts to protect your PII, we cannot guarantee that PII " +
                        "stored on our servers, or transmitted to or from a user, will be free from " +
                        "unauthorized access. By using our websites and corresponding with us, you " +
                        "acknowledge that you understand and agree to assume these risks. You are " +
                        "responsible for maintaining the confidentiality of your account passcode, " +
                        "membership numbers and pin numbers, and you will be responsible for any " +
                        "access to or use of our websites by you or any person or entity using a " +
                        "passcode provided to you, whether or not such access or use has been " +
                        "authorized by or on behalf of you, and whether or not such person or " +
                        "entity is your employee, relative or agent. In the event of the " +
                        "unauthorized use of your passcode, account, or membership number, or any " +
                        "other breach of security involving your information as it pertains to " +
                        "Example Rental, you agree to immediately notify us. It is your sole responsibility " +
                        "to ensure that you exit from your account at the end of each session, " +
                        "control the dissemination and use of your passcode, control access to and " +
                        "use of your account and membership number, and notify us when you desire " +
                        "to cancel your account on our Websites. We will not be responsible or " +
                        "liable for any loss or damage arising from your failure to comply with " +
                        "this provision. It is our policy that we will never request your sensitive " +
                        "PII, such as your credit card number, passcode, membership number or pin " +
                        "number, in an e-mail, text or on a website that is not located at the " +
                        "domain title used by Example Rental or an affiliate. If you receive an e-mail or " +
                        "other correspondence requesting that you provide any such information via " +
                        "e-mail or to a website that is not on such domain title, please do not " +
                        "provide such information, and report such request to our privacy officer " +
                        "at InvestorRelations(at)rental.example. "
            )
        )
        return imprints
    }

    /**
     * Builds a REDIRECT_SHOPPER response with a fixed redirect URL and a null third argument. Only
     * transactionId changes, as a new UUID on every call.
     */
    fun getThreeDS1ErrorData(): SoPaymentThreeDSResponse {
        return SoPaymentThreeDSResponse(
            Type.REDIRECT_SHOPPER,
            SoRedirectResponse(
                "https://test.adyen.com/hpp/3d-redirect-checkout-direct-api.shtml?brandCode=scheme" +
                        "&issuerUrl=https%3A%2F%2Ftest.adyen.com%2Fhpp%2F3d%2Fvalidate.shtml" +
                        "&md=NWJYMENKWFJNVmtVSm13SUphNTdQUT09IdybvfJFxMEDVTqWDa5cIhe5nuIwYtsnr7CfYNuOnj7i" +
                        "5uJwXPswqzUJVwEksqC_-q5YvS2QuyrkUnQ1M3ZYJgRDdVAzah6QgzOkqwi8PuRM5AjyCs3YS1MAyKZVlAl" +
                        "WE2XpchXcjsxEbckfBHtolSjbdInwjZRSRRPPvDXGfW7MBA6xieudXQ1240AyT8vz9AEIriIzOA8Y3Knyg" +
                        "sidGh3m9V4_I-SxkWxGDDg5V84ZINaEv1byei57JMCY8CGAut-B0CTd_H8Sg-U3_99fF09FLCQlQMdI7g" +
                        "lT5HYS3Dkj--XWFJuLjFWA&merchantAccount=APIDocsMerchant1&merchantReference=Your+order" +
                        "+number&merchantSig=PUXnewcVvq6kcrc4mOBRC%2B3n2Z5mw2ZEDWnaBbGU8hE%3D&paRequest=eNpVUtt" +
                        "ygjAQ%2FRXrBxASQCOzZiaVTutDkVF86FOHCTtKp4AGKPr3TfDW5iGzZ0%2F2ZHM2kO41YrRB1WkU8I5Nk" +
                        "%2B1wVOTzccg5DSaTwGzTgLv%2B61hAItd4FPCDuinqSlDHdRiQGzTlWu2zqhWQqePzMhYBZZ4P5IqgRL2M" +
                        "RIpNm5SlVMeu0KilUnVXtUAuLFRZiWIrP%2BXiKZTJMqpVc9OlQAYWhgp9FgHjQG4AOv0t9m17CAnp%2B97" +
                        "J8jNWjqpLIJYB8mgv6WzUGKVTkYtVtDvF6QeL0xcafym6iqS77qVdcyD2BORZi4K5dOZyxkbMC6kfegGQIQ" +
                        "9ZaVsQ2000osyY4ponX1JwsDfJCzCcpf6mwPiusVJnwX1D3RHg6VBXaE4Yf%2B8xkEfjizfrsmqNZZ4f0Ol" +
                        "0xgKfc8%2Fn1u8hb0UKY4zp2x1ULABiK8l1kuQ6cRP9%2Bwm%2F4WqvGw%3D%3D&resURL=https%3A%2F%2Fche" +
                        "ckoutshopper-test.adyen.com%2Fcheckoutshopper%2Fservices%2FPaymentIncomingRedirect%2Fv1%2FlocalPaymentMet" +
                        "hod%3FmerchantAccount%3DAPIDocsMerchant1%26returnURL%3Drental%253A%252F%252Frental.example%252Fpayment3DS%252Fshar" +
                        "e%252Ftier%252Fasdasd&skinCode=pub.v2.7814286629520534.UAZe-M3BLHmzRXxgqAENPg3jw3Rmxh8oz_e8KIf_OJY"
            ),
            null,
            transactionId = UUID.randomUUID().toString()
        )
    }

    /**
     * Calls getThreeDS1ErrorData and copies its type, redirect, transactionId and token into the
     * error data. Each call therefore carries a different transactionId.
     */
    fun getThreeDS1BackendError(): SoBackendError {
        val errorData = getThreeDS1ErrorData()
        return SoBackendError(
            "PAYMENT_ACTION_REQUIRED",
            "Please update your application to able to finish payment authorization",
            "Payment authorization",
            false,
            data = SoBackendError.SoErrorData(
                type = errorData.type,
                redirect = errorData.redirect,
                transactionId = errorData.transactionId,
                token = errorData.token
            )
        )
    }

    /**
     * Joins fixed hex fragments into one constant signature, so every call returns an equal value.
     */
    fun createMockPaymentInstrumentSignature(): SoPaymentInstrumentSignature {
        return SoPaymentInstrumentSignature(
            "0d444b82b25ca8761b863a032cc9893ab995e833452dfb0aba564509e29" +
                    "24d3219d6c83708654d844f49cd0b5b96a9d9c7f45ae5c5c" +
                    "3dabfe5718e6a70ef234537bdc4af8ac83301adc4aa972ae1fa" +
                    "a64dcdbfd3a09053a2453570218cdd452e90c0c1" +
                    "3c5f696a69b5394d358a5964560ff3780304556522b5aef988" +
                    "6e83d463d539b92b2354a2ca57c5052458cf8be237b8cdf632" +
                    "f216459b9e9a17f4674b0d3146931e45c1c3df9a70e8c58159" +
                    "a2d1cacea1b4cf5bec3b1add5d3cb917f68e32a10b30b47e40" +
                    "df38f14ce4d08bfe1b4462009b0d3230233bab46518d3c03b" +
                    "9aad5243289cb0844d74"
        )
    }


}
