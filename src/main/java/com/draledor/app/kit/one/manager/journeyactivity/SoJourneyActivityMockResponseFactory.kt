/*
 * Builds random mock journey activity data, both paged activity lists and the detail of a single
 * activity. createMockJourneyActivityList makes one activity per index through
 * createSoJourneyActivity, where a single coin flip chooses both the id style and the vehicle list
 * to draw from. Reservation times step back one day per item, so consecutive pages continue the
 * timeline. createMockJourneyActivityDetails picks its vehicle list from the id it is given. Every
 * helper shares one RANDOM, and the two vehicle lists are built once when the object is first
 * used.
 */
package com.draledor.app.kit.one.manager.journeyactivity

import com.draledor.app.kit.one.manager.common.CrmMockResponseFactory
import com.draledor.app.kit.one.manager.journeyactivity.model.Invoice
import com.draledor.app.kit.one.manager.journeyactivity.model.InvoiceLineItemProductCode
import com.draledor.app.kit.one.manager.journeyactivity.model.LocationAddress
import com.draledor.app.kit.one.manager.journeyactivity.model.LocationInfo
import com.draledor.app.kit.one.manager.journeyactivity.model.Pagination
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivity
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityDetail
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityDetail.SoVoucher
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityDetail.SoVoucherFixedAmountDiscount
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityDetail.SoVoucherTemplate
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityDetail.SoVoucherType
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityList
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyShareVehicle
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyTierVehicle
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyVehicle
import com.draledor.app.kit.one.manager.journeyactivity.model.Status
import java.util.Currency
import java.util.Random
import org.threeten.bp.ZonedDateTime

/**
 * Mock response factory for creating mock journey activities.
 */
object SoJourneyActivityMockResponseFactory {

    /**
     * Unseeded, so each process run produces different ids, plates, statuses and nulls; results
     * cannot be reproduced between runs.
     */
    private val RANDOM = Random()

    /**
     * Pickup and destination cities are drawn uniformly from these three entries.
     */
    private val CITIES = listOf("Munich", "Bengaluru", "Berlin")

    /**
     * Returns null on half of the calls. Otherwise it returns an invoice with two line items that
     * share the same quantity, amount and EUR currency and differ only in product code.
     */
    private fun createInvoice(): Invoice? {
        val invoice = if (RANDOM.nextBoolean()) {
            null
        } else {
            Invoice(
                lines = listOf(
                    Invoice.LineItem(InvoiceLineItemProductCode.EXTENDED_RESERVATION, 10, 560L, Currency.getInstance("EUR")),
                    Invoice.LineItem(InvoiceLineItemProductCode.UNKNOWN, 10, 560L, Currency.getInstance("EUR"))
                )
            )
        }
        return invoice
    }

    /**
     * Only the city varies; every other field is a fixed literal.
     */
    private fun createLocationAddress(): LocationAddress {
        return LocationAddress(
            city = CITIES[RANDOM.nextInt(CITIES.size)],
            countryCode = "123",
            postalCode = "CC",
            street = "123",
            houseNumber = "Street"
        )
    }

    /**
     * The time is taken at call time, so pickup and destination of one detail can differ by a few
     * instants.
     */
    private fun createLocationInfo(): LocationInfo {
        return LocationInfo(createLocationAddress(), ZonedDateTime.now())
    }

    /**
     * Shifts back by ten days per earlier page plus the item index, e.g. page 2, index 3 gives (2
     * - 1) * 10 + 3 = 13 days before now. A page below 1 gives a negative count, so page 0, index
     * 0 lands ten days in the future.
     */
    private fun createReservationTime(page: Int, index: Int): ZonedDateTime {
        val page = page - 1
        val daysToSubstract = page * 10 + index
        val reservationTime = ZonedDateTime.now().minusDays(daysToSubstract.toLong())
        return reservationTime
    }

    private fun createSoJourneyActivity(page: Int, index: Int): SoJourneyActivity {
        // One flip decides both the id prefix and the boolean handed to createSoJourneyVehicle, so
        // the id style and the chosen vehicle list always agree within one activity.
        val isTier = RANDOM.nextBoolean()
        return SoJourneyActivity(
            id = if (isTier) {
                // We have to emulate Tier rental offer ids because
                // we are mixing them with our own ones in a single response
                "Tier${RANDOM.nextLong()}"
            } else {
                // nextLong can be negative, so these ids may start with a minus sign.
                RANDOM.nextLong().toString()
            },
            reservedAt = createReservationTime(page, index),
            journeyStatus = if (RANDOM.nextBoolean()) Status.CANCELLED else Status.ENDED,
            vehicle = createSoJourneyVehicle(isTier),
            pickup = createLocationInfo(),
            vehicleImageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
        )
    }

    /**
     * Built once at object initialization, so each entry's random id and licence plate stay fixed
     * for the whole process. Every entry shares the same doors, seats, co2, hp and body type. The
     * last two entries differ only in image URL.
     */
    private val sixtVehicles = listOf(
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Mercedes Benz",
                model = "Model_CLA",
                transmissionType = "MANUAL",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Electric"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "Black",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Audi",
                model = "Model_A3",
                transmissionType = "AUTOMATIC",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Gasoline"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "Black",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Volkswagen",
                model = "Model_Golf",
                transmissionType = "AUTOMATIC",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Gasoline"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "White",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/69014820171109/WHT/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "BMW",
                model = "Model_X1",
                transmissionType = "MANUAL",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Electric"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "White",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/46532220160701/WHT/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Mini",
                model = "Model_Cabrio",
                transmissionType = "MANUAL",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Electric"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "Brown",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/354401220180201/BRN/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Skoda",
                model = "Model_XCLR",
                transmissionType = "MANUAL",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Electric"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "Black",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/722871220170425/BLK/1050x600/60.png"
            )
        ),
        SoJourneyShareVehicle(
            id = RANDOM.nextLong().toString(),
            basic = SoJourneyShareVehicle.Basic(
                make = "Skoda",
                model = "Model_XCLR",
                transmissionType = "MANUAL",
                licensePlate = "M - UC - " + RANDOM.nextInt(9999),
                numberOfDoors = "5",
                seatingCapacity = "4",
                co2 = 134,
                hp = 184,
                co2Unit = "g/km",
                bodyType = "Sedan",
                fuelType = "Electric"
            ),
            exterior = SoJourneyShareVehicle.Exterior(
                color = "Black",
                imageUrl = "https://images.carhire.example/rental-static/vehiclepicturews/34266920160429/BLK/1050x600/60.png"
            )
        )
    )

    /**
     * Also built once at initialization. Only the third entry passes the extra trailing colour
     * argument.
     */
    private val tierVehicles = listOf(
        SoJourneyTierVehicle(RANDOM.nextLong().toString(), "FAKE123", "E-Scooter", "https://www.carhire.example/fileadmin/files/global/one/images/tier-scooter.png", 30, 20, 1),
        SoJourneyTierVehicle(RANDOM.nextLong().toString(), "FAKE456", "E-Scooter", "https://www.carhire.example/fileadmin/files/global/one/images/tier-scooter.png", 70, 30, 2),
        SoJourneyTierVehicle(RANDOM.nextLong().toString(), "FAKE678", "E-Scooter", "https://www.carhire.example/fileadmin/files/global/one/images/tier-scooter.png", 90, 40, 1, "Black")
    )

    /**
     * A true argument draws uniformly from sixtVehicles and a false one from tierVehicles. The
     * unused field of SoJourneyVehicle is always null.
     */
    private fun createSoJourneyVehicle(isSixt: Boolean): SoJourneyVehicle {
        return if (isSixt) {
            SoJourneyVehicle(shareVehicle = sixtVehicles[RANDOM.nextInt(sixtVehicles.size)], tierVehicle = null)
        } else {
            SoJourneyVehicle(shareVehicle = null, tierVehicle = tierVehicles[RANDOM.nextInt(tierVehicles.size)])
        }
    }

    /**
     * Half the calls return null. The other half return the same fixed voucher, whose discount is
     * itself null half the time, so a discount appears on a quarter of calls.
     */
    private fun createVoucher(): SoVoucher? {
        val voucher: SoVoucher?
        if (RANDOM.nextBoolean()) {
            voucher = null
        } else {
            val discount = if (RANDOM.nextBoolean()) {
                null
            } else {
                // nextInt(5) yields 0 to 4, so the amount is one of 0, 10, 20, 30 or 40.
                SoVoucherFixedAmountDiscount(
                    amount = (RANDOM.nextInt(5) * 10).toLong(),
                    currency = Currency.getInstance("EUR")
                )
            }
            voucher = SoVoucher(
                code = "Mock Voucher Code",
                voucherTemplate = SoVoucherTemplate(
                    name = "Mocked Voucher",
                    description = "GoodWill Mock Voucher",
                    type = SoVoucherType(discount)
                )
            )
        }
        return voucher
    }

    /**
     * A null id, or one without the Tier substring, passes false. Voucher and invoice are each
     * independently null about half the time.
     */
    fun createMockJourneyActivityDetails(vehicleId: String?): SoJourneyActivityDetail {
        return SoJourneyActivityDetail(
            vehicle = createSoJourneyVehicle(vehicleId?.contains("Tier") ?: false),
            pickup = createLocationInfo(),
            destination = createLocationInfo(),
            profile = CrmMockResponseFactory.createMockUserProfile(),
            voucher = createVoucher(),
            invoice = createInvoice()
        )
    }

    /**
     * Create Mock JourneyActivityList for testing
     */
    fun createMockJourneyActivityList(page: String? = null): SoJourneyActivityList {
        val activities = mutableListOf<SoJourneyActivity>()
        // A null page means the first page. A non-numeric string makes toInt throw
        // NumberFormatException.
        val pageAsNumber = page?.toInt() ?: 1
        // Indices from where we should stop creating rental offers
        val loopTil = when {
            // Pages up to 3 get indices 0 to 9, i.e. ten activities, and later pages get 0 to 4,
            // i.e. five. Pages 0 and below also fall into the first branch.
            pageAsNumber <= 3 -> 9
            else -> 4
        }
        for (index in 0..loopTil) {
            // The index always equals the current list size here, so the insert appends and keeps
            // activities in index order, newest first.
            activities.add(index, createSoJourneyActivity(pageAsNumber, index))
        }
        // The same Pagination(4) is returned whatever page was asked for.
        return SoJourneyActivityList(
            activities,
            Pagination(4)
        )
    }
}
