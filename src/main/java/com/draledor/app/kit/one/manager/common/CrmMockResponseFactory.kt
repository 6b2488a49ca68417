/*
 * Builds fixed sample domain objects for the app to show in place of service responses: users and
 * profiles, addresses and address forms, payment instruments, product activation requirements,
 * rental activities with locations, country hotlines, driver's license and passport data. Most
 * builders return new objects, so a caller can change a result without affecting later calls. Many
 * of them draw text, numbers and flags from one shared seeded generator, so each result depends on
 * how many draws came before it. Two entry points take a username or email string and use it as a
 * MockUserType name to pick the user shape or the activation requirements.
 */
package com.draledor.app.kit.one.manager.common

import com.draledor.app.kit.one.manager.model.SoRentalActivity
import com.draledor.app.kit.one.manager.model.SoRentalActivityLocation
import com.draledor.app.kit.one.manager.model.isActiveRental
import com.draledor.app.kit.one.manager.model.isHistoryRental
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument
import com.draledor.app.kit.one.manager.rac.model.extensions.SoUserExtensionsKt
import com.draledor.app.kit.one.manager.sac.ShareMockResponseFactory
import com.draledor.app.kit.one.manager.sac.model.CorporateRate
import com.draledor.app.kit.one.manager.sac.model.LoyaltyStatus
import com.draledor.app.kit.one.manager.sac.model.ModuleType
import com.draledor.app.kit.one.manager.sac.model.ProductType
import com.draledor.app.kit.one.manager.sac.model.ReasonCode
import com.draledor.app.kit.one.manager.sac.model.SoBirthDateMessage
import com.draledor.app.kit.one.manager.sac.model.SoCountryHotline
import com.draledor.app.kit.one.manager.sac.model.SoDlcsConfig
import com.draledor.app.kit.one.manager.sac.model.SoDocumentsUploadResponse
import com.draledor.app.kit.one.manager.sac.model.SoDriversLicense
import com.draledor.app.kit.one.manager.sac.model.SoInactiveReason
import com.draledor.app.kit.one.manager.sac.model.SoModuleRequirements
import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements
import com.draledor.app.kit.one.manager.sac.model.SoProfile
import com.draledor.app.kit.one.manager.sac.model.SoUser
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressFormatted
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileAddResponse
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileConfigurations
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileProperties
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse
import com.draledor.app.kit.one.manager.sac.model.SoUserRegisterMessage
import com.draledor.app.kit.one.manager.sac.model.SoUserRegistrationResponse

import java.util.Arrays
import java.util.Random

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Holds no per-call state apart from RANDOM. Every call that draws from RANDOM moves its sequence
 * forward, so the order of calls across all builders decides the random parts of each result.
 */
object CrmMockResponseFactory {
    const val MOCK_USER_ID: String = "632509713958842368"
    /**
     * A fixed seed makes java.util.Random give the same sequence on every run. Results repeat only
     * if the builders are called in the same order, and the values from ZonedDateTime.now() and
     * LocalDate.now() still change from run to run.
     */
    private val RANDOM: Random = Random(7)
    /**
     * Used only by createMockUserProfile, which picks an entry by uniform index when its coin flip
     * comes up true.
     */
    private val LOYALTY_STATUSES: List<LoyaltyStatus> = Arrays.asList(LoyaltyStatus.GOLD, LoyaltyStatus.DIAMOND, LoyaltyStatus.PLATINUM, LoyaltyStatus.EXPRESS)
    private const val DLCS_TICKET_ID: String = "CBAF0CAE-CE7F-4651-8825-A0E8F555CD43"

    /**
     * createMockRentalActivityList builds one rental per constant, in declaration order.
     * getRentalValues has a branch for every constant, and because its when is an expression over
     * this enum, adding a constant breaks the build until that method gets a matching branch.
     */
    enum class RentalState {
        UPCOMING,
        BASIC_VEHICLE_SELECTION_POSSIBLE,
        FASTLANE_VEHICLE_SELECTION_POSSIBLE,
        VEHICLE_SELECTED,
        DELIVERY_COLLECTION_VEHICLE_SELECTED,
        DELIVERY_COLLECTION_START_RENTAL,
        START_RENTAL,
        START_RENTAL_ITALY,
        ACTIVE,
        CANCELLED,
        HISTORY,
        UNLOCK_VEHICLE,
        END_RENTAL,
        HOW_TO_END_RENTAL
    }

    /**
     * Builds four requirements in the order SelfService, CarSharing, Tier, Fastlane, each with
     * null modules. The variants below change only index 0, so they rely on SelfService staying
     * first. Each call builds a fresh list, so those changes never reach other callers.
     */
    fun createMockActivationRequirements(): ArrayList<SoProductRequirements> = ArrayList(listOf(
            SoProductRequirements(
                    ProductType.SelfService,
                    "DE",
                    null,
                    "fast checkout only",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    null
            ),
            SoProductRequirements(
                    ProductType.CarSharing,
                    "DE",
                    null,
                    "unlimited features",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    null
            ),
            SoProductRequirements(
                    ProductType.Tier,
                    "DE",
                    null,
                    "unlimited features",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    null
            ),
            SoProductRequirements(
                    ProductType.Fastlane,
                    "DE",
                    null,
                    "unlimited features",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    null
            )
    ))

    /**
     * The order here is SelfService, CarSharing, Fastlane, Tier, which differs from
     * createMockActivationRequirements. The type strings "SelfService", "SAC" and "Fastlane" all
     * reach the else branch of createMockCompleteAccountRequirements and get its twelve modules.
     * "Tier" gets only the date-of-birth and payment modules.
     */
    fun createMockUnCompletedAccountActivationRequirements(): ArrayList<SoProductRequirements> = ArrayList(listOf(
            SoProductRequirements(
                    ProductType.SelfService,
                    "DE",
                    null,
                    "fast checkout only",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    createMockCompleteAccountRequirements("SelfService")
            ),
            SoProductRequirements(
                    ProductType.CarSharing,
                    "DE",
                    null,
                    "unlimited features",
                    "To unlock our full range of products, we would need some additional data",
                    true,
                    false,
                    createMockCompleteAccountRequirements("SAC")
            ),
            SoProductRequirements(
                    ProductType.Fastlane,
                    "DE",
                    null,
                    "unlimited features",
                    "To unlock our full range of products, we would need some additional data",
                    false,
                    false,
                    createMockCompleteAccountRequirements("Fastlane")
            ),
            SoProductRequirements(
                    ProductType.Tier,
                    "DE",
                    null,
                    "e-scooter",
                    "To unlock our full range of products, we would need some additional data",
                    true,
                    false,
                    createMockCompleteAccountRequirements("Tier")
            )
    ))

    /**
     * Starts from the full-access list and adds one DOCUMENTS_IN_REVIEW reason to index 0
     * (SelfService) only. The other three products keep the values from
     * createMockActivationRequirements.
     */
    fun createMockActivationRequirementsWithInReviewProfile(): ArrayList<SoProductRequirements> {
        val fullAccess = this.createMockActivationRequirements()
        fullAccess[0].inactiveReasons = arrayListOf(SoInactiveReason(ReasonCode.DOCUMENTS_IN_REVIEW, "We are reviewing your documents", "Your docs are in review"))
        return fullAccess
    }

    /**
     * Flags only the SelfService entry as needing correction and replaces its null modules with
     * one driver's license module that carries a single message.
     */
    fun createMockActivationRequirementsWithRejectedDlcsState(): ArrayList<SoProductRequirements> {
        val fullAccess = this.createMockActivationRequirements()
        fullAccess[0].dataNeedsCorrection = true
        fullAccess[0].modules = arrayListOf(
                SoModuleRequirements(
                        ModuleType.AccountDriversLicense,
                        "Driver's license",
                        true,
                        arrayListOf("You drivers license has expired")
                )
        )

        return fullAccess
    }

    /**
     * Works like the in-review variant but uses ReasonCode.DOCUMENTS_DECLINED, again only on index
     * 0.
     */
    fun createMockActivationRequirementsWithDeclinedProfile(): ArrayList<SoProductRequirements> {
        val fullAccess = this.createMockActivationRequirements()
        fullAccess[0].inactiveReasons = arrayListOf(SoInactiveReason(ReasonCode.DOCUMENTS_DECLINED, "You docs are not original", "You are declined, fuck off"))
        return fullAccess
    }

    /**
     * createMockUser and createMockActivationRequirements(email) both read these names with
     * valueOf, so the caller's string must match a constant exactly, including case. IN_REVIEW,
     * REJECTED_DLCS and DECLINED_PROFILE only change activation requirements; for createMockUser
     * they fall to the finalized user.
     */
    enum class MockUserType {
        FINALIZED,
        IN_REVIEW,
        REJECTED_DLCS,
        NOT_FINALIZED,
        DECLINED_PROFILE,
        NO_ACCOUNT_EMAIL,
        NO_ADDRESS_PROFILE
    }

    private fun createMockPhoneNumber(): SoUser.PhoneNumber {
        return SoUser.PhoneNumber("+61", "1234567890")
    }

    /**
     * The productType argument sets only the first field. The module list is always built from
     * "Fastlane", so every call gets the twelve-entry list whatever type is passed.
     */
    fun createMockProductWithRequirements(productType: ProductType = ProductType.Fastlane): SoProductRequirements {
        return SoProductRequirements(
                productType,
                "DE",
                null,
                "unlimited features",
                "To unlock our full range of products, we would need some additional data",
                true,
                false,
                createMockCompleteAccountRequirements("Fastlane")
        )
    }

    fun createMockRegistrationResponse(): SoUserRegistrationResponse {
        return SoUserRegistrationResponse.builder()
                .userId(MOCK_USER_ID)
                .firstName("Max")
                .lastName("Mustermann")
                .emailAddress("max.mustermann@example.de")
                .build();
    }

    /**
     * Builds a base rental, sets its actions, state and flags through getRentalValues, and then
     * replaces both dates to fit that outcome. Without an argument, the state comes from
     * RANDOM.ofArray over all RentalState values. Each call consumes several draws from the shared
     * RANDOM: the id suffix, the price flag, the invoice flag and two date offsets.
     */
    fun createMockRentalActivity(state: RentalState = RANDOM.ofArray(RentalState.values())): SoRentalActivity {
        val pickupDate = ZonedDateTime.now()
        val returnDate = ZonedDateTime.now()
        // leadGeneration below depends on this vehicle's make, so the flag changes if
        // createFastlaneVehicle returns a different make.
        val vehicle = CommonMockResponseFactory.createFastlaneVehicle()
        // Adds a draw from 100..999 to the state name, giving an id such as "ACTIVE-512". Ids can
        // repeat across calls because nothing checks for duplicates.
        val identificationNumber = "${state.name}-${RANDOM.between(100..999)}"
        val pickupLocation = this.createMockRentalActivityLocation(state = state, origin = true)
        val dropOffLocation = this.createMockRentalActivityLocation(state = state, origin = false)
        // A coin flip leaves cancellationFee either "5.00" or null, so consumers see both cases.
        val price = if (RANDOM.nextBoolean()) "5.00" else null
        val privateNetworkPartner = RANDOM.nextBoolean()
        val bookingChannelGroup = "CCDR"
        val rentalPaymentInstrument = SoRentalActivity.PaymentInstrument(
                paymentPublicNumber = "\u00B7\u00B7\u00B7\u00B7 \u00B7\u00B7\u00B7\u00B7 \u00B7\u00B7\u00B7\u00B7 \u00B7242",
                paymentSystem = "VISA", paymentMethod = "CREDIT_CARD")
        val paymentState = "asnwjf12345678"
        val relatedContractDescription = "689073738615894016"

        // leadGeneration upper-cases the make, so "bmw" and "Mini" also match. Any other make
        // gives null, not false. The pickup and return dates set here are placeholders that are
        // replaced before the method returns.
        val rental = SoRentalActivity(
                identificationNumber,
                pickupDate = pickupDate,
                securityToken = paymentState,
                returnDate = returnDate,
                title = "Premium Sedan",
                subtitle = "Opel Astra similar etc.",
                imageUrl = "https://images.company.example/php/fleet/vehicleimage?grp=CCMR&liso=DE&uci=2424&png=1",
                pickupLocation = pickupLocation,
                returnLocation = dropOffLocation,
                pickupDateTimezone = "Europe/Berlin",
                returnDateTimezone = "Europe/Berlin",
                cancellationFee = price,
                invoiceAvailable = privateNetworkPartner,
                profileId = relatedContractDescription,
                vehicleGroup = bookingChannelGroup,
                vehicle = vehicle,
                paymentInstrument = rentalPaymentInstrument,
                leadGeneration = when (vehicle.make.toUpperCase()) {
                    "BMW" -> true
                    "MINI" -> true
                    else -> null
                }
        )

        // getRentalValues changes and returns the same instance through apply, so mockRental and
        // rental are one object. The checks below run on it after its state has been set.
        val mockRental = this.getRentalValues(rental, state)
        // the rental kind is checked once, before either date is replaced
        val mockPickupDate: ZonedDateTime
        val mockReturnDate: ZonedDateTime
        if (mockRental.isHistoryRental()) {
            // Both dates are in the past: nextDouble() is in [0,1), so pickup is 110..199 days ago
            // and return is 10..99 days ago after toLong truncates. Because of the ranges, pickup
            // always comes before return.
            mockPickupDate = ZonedDateTime.now().minusDays((110 + RANDOM.nextDouble() * 90).toLong())
            mockReturnDate = ZonedDateTime.now().minusDays((10 + RANDOM.nextDouble() * 90).toLong())
        } else if (mockRental.isActiveRental()) {
            // Pickup is 1..9 days ago and return is 10..18 days ahead. For example, draws 0.5 and
            // 0.5 give 5 days ago (1+4.5 truncated) and 14 days ahead (10+4.5 truncated), so "now"
            // falls inside the rental.
            mockPickupDate = ZonedDateTime.now().minusDays((1 + RANDOM.nextDouble() * 9).toLong())
            mockReturnDate = ZonedDateTime.now().plusDays((10 + RANDOM.nextDouble() * 9).toLong())
        } else {
            // Every other rental lies wholly in the future: pickup is 10..99 days ahead and return
            // is 110..199 days ahead.
            mockPickupDate = ZonedDateTime.now().plusDays((10 + RANDOM.nextDouble() * 90).toLong())
            mockReturnDate = ZonedDateTime.now().plusDays((110 + RANDOM.nextDouble() * 90).toLong())
        }

        // The dates are set only after the kind check, so that check sees the activity as
        // getRentalValues left it, and not the new dates.
        mockRental.pickupDate = mockPickupDate
        mockRental.returnDate = mockReturnDate

        return mockRental
    }

    /**
     * Picks a location by position from createMockRentalActivityLocations, so reordering that list
     * changes the results here. For the two delivery states, the DELIVERY_COLLECTION filter gives
     * S_11_D then 42174_D, so the origin is S_11_D and the return is 42174_D.
     */
    private fun createMockRentalActivityLocation(state: RentalState? = null, origin: Boolean): SoRentalActivityLocation {
        val locations = this.createMockRentalActivityLocations()
        return when (state) {
            RentalState.DELIVERY_COLLECTION_START_RENTAL, RentalState.DELIVERY_COLLECTION_VEHICLE_SELECTED -> locations.filter { it.type == SoRentalActivityLocation.LocationType.DELIVERY_COLLECTION }[if (origin) 0 else 1]
            // Italy has only the Rome entry, so the pickup and return locations are the same
            // station.
            RentalState.START_RENTAL_ITALY -> locations.first { it.countryCode == "IT" }
            else -> locations.filter { it.countryCode == "DE" }[if (origin) 0 else 1]
        }
    }

    /**
     * Draws two numbers in 0..49 from RANDOM for the street and apartment. The postcode and region
     * lines are fixed.
     */
    private fun createMockUserAddressFormatted(): SoUserAddressFormatted {
        val formattedAddress = ArrayList<String>()
        formattedAddress.add("Seidlstr. ${RANDOM.nextInt(50)}")
        formattedAddress.add("Apartment ${RANDOM.nextInt(50)}")
        formattedAddress.add("80335 Munich")
        formattedAddress.add("Bavaria Germany")

        return SoUserAddressFormatted.builder().formattedAddress(formattedAddress).build()

    }

    /**
     * Starts from the finalized user and clears the invoicing address on every profile. The user's
     * homeAddress is left in place.
     */
    private fun createMockUserProfileWithoutAddress(): SoUser {
        val user = this.createMockUserWithFinalizedProfile()
        user.profiles.forEach {
            it.invoicingAddress = null
        }

        return user
    }

    /**
     * Starts from the finalized user, removes the account email, sets the flag that asks for one,
     * and offers a single suggestion.
     */
    private fun createMockUserWithoutAccountEmail(): SoUser {
        val user = this.createMockUserWithFinalizedProfile()
        user.emailAddress = null
        user.setAccountEmailAddressRequired = true
        user.emailAddressSuggestions = arrayListOf(
                SoUser.EmailSuggestions("mock@address.com")
        )

        return user
    }

    /**
     * Mutates the given activity in place and returns it. Every branch except UNLOCK_VEHICLE sets
     * isUnlockPossible to false; UNLOCK_VEHICLE leaves it as the constructor set it. Flags a
     * branch does not touch keep their constructed values.
     */
    private fun getRentalValues(activity: SoRentalActivity, state: RentalState): SoRentalActivity {
        return when (state) {
            RentalState.ACTIVE -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.ACTIVE_RENTAL
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            // Gets the same actions and state as ACTIVE but also sets isFastlaneRentalAgreement.
            RentalState.UNLOCK_VEHICLE -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.ACTIVE_RENTAL
                    this.isCloseRentalPossible = false
                    this.isFastlaneRentalAgreement = true
                }
            }

            RentalState.CANCELLED -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.CANCELLED_PREPAID_RESERVATION
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            RentalState.HISTORY -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.FEEDBACK, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.HISTORY_RENTAL
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            RentalState.UPCOMING -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALENDAR, SoRentalActivity.Actions.QR_CODE, SoRentalActivity.Actions.CALL_SUPPORT, SoRentalActivity.Actions.CANCEL)
                    this.state = SoRentalActivity.State.RESERVATION_COMPLETE
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            RentalState.BASIC_VEHICLE_SELECTION_POSSIBLE -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALENDAR, SoRentalActivity.Actions.QR_CODE, SoRentalActivity.Actions.CALL_SUPPORT, SoRentalActivity.Actions.CANCEL)
                    this.state = SoRentalActivity.State.RESERVATION_COMPLETE
                    this.isBasicVehicleSelectionPossible = true
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            RentalState.FASTLANE_VEHICLE_SELECTION_POSSIBLE -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALENDAR, SoRentalActivity.Actions.QR_CODE, SoRentalActivity.Actions.CALL_SUPPORT, SoRentalActivity.Actions.CANCEL)
                    this.state = SoRentalActivity.State.RESERVATION_COMPLETE
                    this.isFastlaneVehicleSelectionPossible = true
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            RentalState.VEHICLE_SELECTED -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALENDAR, SoRentalActivity.Actions.QR_CODE, SoRentalActivity.Actions.CALL_SUPPORT, SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CANCEL)
                    this.state = SoRentalActivity.State.RESERVATION_VEHICLE_SELECTED
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            // Both start states get identical values. START_RENTAL_ITALY differs only in the
            // location chosen by createMockRentalActivityLocation.
            RentalState.START_RENTAL, RentalState.START_RENTAL_ITALY -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CANCEL, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.RESERVATION_VEHICLE_SELECTED
                    this.isFastlaneStartRentalPossible = true
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            // The two states share the ACTIVE_RENTAL state and the Fastlane flags. They differ
            // only in isCloseRentalPossible, which is true for END_RENTAL and false for
            // HOW_TO_END_RENTAL.
            RentalState.HOW_TO_END_RENTAL, RentalState.END_RENTAL -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.ACTIVE_RENTAL
                    this.isCloseRentalPossible = (state == RentalState.END_RENTAL)
                    this.isUnlockPossible = false
                    this.isFastlaneRefuelingFree = true
                    this.isFastlaneRentalAgreement = true
                }
            }

            RentalState.DELIVERY_COLLECTION_VEHICLE_SELECTED -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.CALENDAR, SoRentalActivity.Actions.QR_CODE, SoRentalActivity.Actions.CALL_SUPPORT, SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CANCEL)
                    this.state = SoRentalActivity.State.RESERVATION_VEHICLE_SELECTED
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }

            // Gets the same values as the START_RENTAL branch. It differs only in using
            // delivery-collection locations.
            RentalState.DELIVERY_COLLECTION_START_RENTAL -> {
                activity.apply {
                    this.actions = arrayListOf(SoRentalActivity.Actions.DAMAGES, SoRentalActivity.Actions.CANCEL, SoRentalActivity.Actions.CALL_SUPPORT)
                    this.state = SoRentalActivity.State.RESERVATION_VEHICLE_SELECTED
                    this.isFastlaneStartRentalPossible = true
                    this.isCloseRentalPossible = false
                    this.isUnlockPossible = false
                }
            }
        }
    }

    fun createMockUserProfileProperties() = SoUserProfileProperties(true)

    /**
     * Returns fixed credentials. Nothing here checks them against createMockRegistrationResponse
     * or the mock users.
     */
    fun createValidMockUserForLogin(): SoUserCredentials {
        return SoUserCredentials(
                "max.mustermann@company.example",
                "123456)"
        )
    }

    /**
     * Builds a seven-line form. Each Input takes a key, a label, a prefilled value, a null, and
     * two integers passed through unchanged. Street with house number, and postal code with city,
     * each share one line. Four RANDOM draws fill the organization, street, house number, postal
     * code and city values.
     */
    fun createMockAddressForm(countryCode: String): SoUserAddressTemplate {

        // lines is read from the new template and added to, so the template must start with a
        // mutable list.
        val form = SoUserAddressTemplate()
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "countryCode",
                        "Country",
                        countryCode, null,
                        2,
                        100
                )
        ))
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "organization",
                        "Organization",
                        "Mock - ${RANDOM.nextInt(100)}", null,
                        100,
                        100
                )
        ))
        // Department and post box get a null value, so these two inputs start empty.
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "department",
                        "Department",
                        null, null, 100,
                        100
                )
        ))
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "addressee",
                        "Addressee",
                        "Max Mustermann", null,
                        200,
                        100
                )
        ))
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "thoroughfare",
                        "Street",
                        "Mock Street - ${RANDOM.nextInt(100)}", null,
                        100,
                        65
                ),
                SoUserAddressTemplate.Input(
                        "thoroughfareNumber",
                        "House Number",
                        RANDOM.nextInt(100).toString(), null,
                        30,
                        35
                )
        ))
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "postBox",
                        "Post Box",
                        null, null, 30,
                        100
                )
        ))
        // The postal code is 100000 plus a draw from 0..899998, so it is always six digits, from
        // 100000 to 999998.
        form.lines.add(SoUserAddressTemplate.Line(
                SoUserAddressTemplate.Input(
                        "postalCode",
                        "Postal Code",
                        (100000 + RANDOM.nextInt(899999)).toString(), null,
                        30,
                        35
                ),
                SoUserAddressTemplate.Input(
                        "locality",
                        "City",
                        "Mock City - ${RANDOM.nextInt(100)}", null,
                        100,
                        35
                )
        ))

        return form
    }

    /**
     * Builds the same four formatted lines as createMockUserAddressFormatted, with its own two
     * draws, and adds a German form. So each call advances RANDOM by two draws here plus those
     * made by createMockAddressForm.
     */
    fun createMockUserAddress(): SoUserAddress {
        val formattedAddress = ArrayList<String>()
        formattedAddress.add("Seidlstr. ${RANDOM.nextInt(50)}")
        formattedAddress.add("Apartment ${RANDOM.nextInt(50)}")
        formattedAddress.add("80335 Munich")
        formattedAddress.add("Bavaria Germany")

        return SoUserAddress.builder()
                .formattedAddress(formattedAddress)
                .addressTemplate(this.createMockAddressForm("DE"))
                .build()
    }

    /**
     * The date is fixed; createMockUserWithFinalizedProfile sets the same date again on its own.
     */
    fun createMockUserBirthDate(): SoBirthDateMessage {
        return SoBirthDateMessage(LocalDate.of(2000, 11, 20))
    }

    fun createMockUserCorporateProfileAddResponse(): SoUserCorporateProfileAddResponse {
        return SoUserCorporateProfileAddResponse(
                title = "Profile Created Successfully",
                message = "With this profile you can book with your corporate configurations. If you have questions, please contact our customer support."
        )
    }

    fun createMockUserForRegistration(): SoUserRegisterMessage = SoUserRegisterMessage("Max", "Mustermann", "max.mustermann@company.example", "123456789", null)

    /**
     * ccandDCDR turns on the corporate extras together: it sets isInvoicingAddressRequired, and
     * adds the info message, the corporate card and the corporate rate. When false, those three
     * are null. The payment instrument is always index 0 of a new list, the VISA card PI_4242. The
     * name takes an unbounded nextInt, so it may show a negative number. loyaltyStatus is null
     * about half the time, otherwise one of LOYALTY_STATUSES.
     */
    fun createMockUserProfile(id: String = "689073738615894016", ccandDCDR: Boolean = false): SoProfile {
        return SoProfile(
                id = id,
                name = "default ${RANDOM.nextInt()}",
                invoicingAddress = createMockUserAddress(),
                isInvoicingAddressRequired = ccandDCDR,
                isInvoicingAddressEditable = true,
                invoicingAddressInfoMessage = if (ccandDCDR) "To assist you, we have populated your company invoice address. You can edit or choose to not provide information" else null,
                paymentInstrument = this.createMockPaymentInstruments()[0],
                corporateCard = if (ccandDCDR) this.createMockPaymentInstruments()[0] else null,
                corporateRate = if (ccandDCDR) createMockCorporateRate() else null,
                emailAddress = "mock@company.example",
                isPreselected = false,
                loyaltyStatus = if (RANDOM.nextBoolean()) LOYALTY_STATUSES[RANDOM.nextInt(LOYALTY_STATUSES.size)] else null
        )
    }

    fun createMockCorporateRate(): CorporateRate {
        return CorporateRate("1234", "Acme Corporation")
    }

    /**
     * Returns two instruments in a fixed order: a card (PI_4242) and then a SEPA account (PI_3000)
     * with zero expiry fields. Callers that take [0] or first() get the card.
     */
    fun createMockPaymentInstruments(): ArrayList<SoPaymentInstrument> = arrayListOf(
            SoPaymentInstrument("\u00B7\u00B7\u00B7\u00B7 \u00B7242", 12, 2030, "CREDIT_CARD", "VISA", id = "PI_4242", token = null),
            SoPaymentInstrument("DE89 \u00B7\u00B7\u00B7\u00B7 3000", 0, 0, "SEPA", "SEPA", "DE89370400440532013000", "COBADEFFXXX", "PI_3000", null))

    /**
     * Builds a user with one default profile and an empty paymentInstruments list.
     */
    fun createMockUserWithNonFinalizedProfile(ccandDCDR: Boolean = false): SoUser {
        val mockPhoneNumber = this.createMockPhoneNumber()
        val mockBirthDate = this.createMockUserBirthDate().dateOfBirth

        val paymentInstruments = ArrayList<SoPaymentInstrument>()

        val profiles = ArrayList(listOf(this.createMockUserProfile()))
        var user = SoUser(
                userId = MOCK_USER_ID,
                firstName = "Max",
                lastName = "Mustermann",
                dateOfBirth = mockBirthDate,
                emailAddress = "max.mustermann@example.de",
                driversLicense = null,
                paymentInstruments = paymentInstruments,
                profiles = profiles,
                phoneNumber = mockPhoneNumber,
                selectedProfileId = null
        )
        // selectedProfileId can only be set after construction, once the profile list exists, so
        // it points at the one profile's id.
        user.selectedProfileId = user.profiles[0].id

        // By default the profile's payment instrument is cleared. It stays set only when ccandDCDR
        // is true, and then it matches the corporate card taken from the same list position.
        if (!ccandDCDR) {
            user.profiles[0].paymentInstrument = null
        }

        return user
    }

    /**
     * Builds the user from createMockUserWithNonFinalizedProfile() with ccandDCDR false, then
     * fills in date of birth, both payment instruments, home address and phone, and marks the
     * email as confirmed.
     */
    fun createMockUserWithFinalizedProfile(): SoUser {
        val formattedAddress = ArrayList<SoUserAddressFormatted>()
        formattedAddress.add(this.createMockUserAddressFormatted())

        val paymentInstruments = createMockPaymentInstruments()

        val user = this.createMockUserWithNonFinalizedProfile()
        user.dateOfBirth = LocalDate.of(2000, 11, 20)
        user.paymentInstruments = paymentInstruments
        user.homeAddress = createMockUserAddress()
        user.phoneNumber = createMockPhoneNumber()
        // The default profile's instrument is set to the card, the first of the list. The safe
        // call skips the assignment if getDefaultProfile returns null.
        SoUserExtensionsKt.getDefaultProfile(user)?.paymentInstrument = paymentInstruments.first()
        user.emailAddressConfirmed = true

        return user
    }

    /**
     * Names that match no constant make valueOf throw, and the catch returns the finalized user,
     * so any username yields a user. Every other exception inside the builders is caught the same
     * way.
     */
    fun createMockUser(username: String): SoUser {
        return try {
            // Only FINALIZED, NO_ADDRESS_PROFILE, NO_ACCOUNT_EMAIL and NOT_FINALIZED are mapped.
            // The other constants fall to else and get the finalized user.
            when (MockUserType.valueOf(username)) {
                MockUserType.FINALIZED -> createMockUserWithFinalizedProfile()
                MockUserType.NO_ADDRESS_PROFILE -> createMockUserProfileWithoutAddress()
                MockUserType.NO_ACCOUNT_EMAIL -> createMockUserWithoutAccountEmail()
                MockUserType.NOT_FINALIZED -> createMockUserWithNonFinalizedProfile()
                else -> createMockUserWithFinalizedProfile()
            }
        } catch (e: Exception) {
            // return finalized profile
            createMockUserWithFinalizedProfile()
        }
    }

    fun getMockUserCorporateProfileConfigurations(): SoUserCorporateProfileConfigurations =
            SoUserCorporateProfileConfigurations(
                    profileName = "Acme Malt (Springfield)",
                    invoicingAddress = createMockUserAddress(),
                    isInvoicingAddressRequired = true,
                    isInvoicingAddressEditable = true,
                    invoicingAddressInfoMessage = "To assist you, we have populated your company invoice address. You can edit or choose to not provide information",
                    paymentInstrument = createMockPaymentInstruments()[0]
            )

    /**
     * Returns Germany then USA. Only the German entry sets sacSupport and the WhatsApp contacts.
     * Each note is present about half the time, using one RANDOM draw per country.
     */
    fun createMockCountryHotline(): ArrayList<SoCountryHotline> {
        val hotLineslist = ArrayList<SoCountryHotline>()

        val ger = SoCountryHotline(
                id = "DE",
                name = "Germany",
                note = if (RANDOM.nextBoolean()) "EUR 0,20/call from the german fixed network" else null,
                sacSupport = SoCountryHotline.SacSupport(
                        hotline = "+49991123456",
                        supportMail = "share-de@company.example",
                        damageHotline = "+4999190909090"
                ),
                racSupport = SoCountryHotline.RacSupport(
                        hotline = "+4912345678",
                        reservationMail = "reservierung@company.example",
                        customerCenterMail = "kundenbetreuung@company.example",
                        damageHotline = "+4999190909090",
                        reservationWhatsApp = "+4900000000001",
                        customerCenterWhatsApp = "+4900000000002"
                )
        )

        hotLineslist.add(ger)

        val us = SoCountryHotline(
                id = "US",
                name = "USA",
                note = if (RANDOM.nextBoolean()) "EUR 0,20/call from the usa fixed network" else null,
                racSupport = SoCountryHotline.RacSupport(
                        hotline = "+112345678",
                        reservationMail = "reservation@company.example",
                        damageHotline = "+190909090",
                        customerCenterMail = "customercenter@company.example"
                )
        )

        hotLineslist.add(us)

        return hotLineslist
    }

    fun createMockDlcsConfig(): SoDlcsConfig {
        return SoDlcsConfig(true)
    }

    /**
     * Every value is fixed, including the expiry date and the APPROVED status, so the result does
     * not depend on today's date.
     */
    fun createMockDriverLicense(): SoDriversLicense {
        val issueDate = LocalDate.of(2001, 12, 30)
        val birthDate = LocalDate.of(1997, 10, 30)
        val expirationDate = LocalDate.of(2025, 1, 30)
        val state = SoDriversLicense.State.APPROVED
        val status = SoDriversLicense.SoDlcsStatus(
                state
        )

        return SoDriversLicense(
                "ABC123456789",
                "DE",
                "B, ML",
                issueDate,
                expirationDate,
                birthDate,
                status,
                "KVR"
        )
    }

    /**
     * The issue date is today, so this value changes on each day the code runs, unlike
     * createMockDriverLicense.
     */
    fun createMockPassport(): SoUser.SoPassport {
        return SoUser.SoPassport("DE", "P00123821", LocalDate.now(), LocalDate.of(2057, 5, 5), "KVR Munich")
    }

    fun createMockDlcsTicket(): SoDocumentsUploadResponse {
        return SoDocumentsUploadResponse(DLCS_TICKET_ID)
    }

    /**
     * Unlike createMockUser, only IllegalArgumentException is caught, which is what valueOf throws
     * for an unknown name. Such names get the full-access list. FINALIZED, NO_ACCOUNT_EMAIL and
     * NO_ADDRESS_PROFILE reach the else branch and get the same list.
     */
    fun createMockActivationRequirements(email: String): ArrayList<SoProductRequirements> {
        return try {
            // the email selects the mock user type
            val result = MockUserType.valueOf(email)
            when (result) {
                MockUserType.NOT_FINALIZED -> {
                    createMockUnCompletedAccountActivationRequirements()
                }
                MockUserType.IN_REVIEW -> {
                    createMockActivationRequirementsWithInReviewProfile()
                }
                MockUserType.REJECTED_DLCS -> {
                    createMockActivationRequirementsWithRejectedDlcsState()
                }
                MockUserType.DECLINED_PROFILE -> {
                    createMockActivationRequirementsWithDeclinedProfile()
                }
                else -> {
                    IllegalArgumentException()
                    this.createMockActivationRequirements()
                }
            }
        } catch (e: IllegalArgumentException) {
            // The fallback for unknown names returns the same full-access list as the else branch
            // above.
            this.createMockActivationRequirements()
        }
    }

    fun createMockAddPaymentResponse(): SoUserProfileUpdateResponse {
        return SoUserProfileUpdateResponse()
    }

    /**
     * The module list depends on an exact string match. "RAC" gives an empty list, "Tier" gives
     * two modules, and any other string, including "SAC", "Fastlane" and "SelfService", gives the
     * full list of twelve.
     */
    fun createMockCompleteAccountRequirements(type: String): ArrayList<SoModuleRequirements> = when (type) {
        "RAC" -> {
            // The result is wrapped in ArrayList so this branch returns the same mutable type as
            // the others.
            ArrayList(emptyList<SoModuleRequirements>())
        }
        "Tier" -> {
            ArrayList(listOf(
                    SoModuleRequirements(
                            ModuleType.AccountDateOfBirth,
                            "Date of Birth",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.ProfilePaymentInstrument,
                            "Payment instrument",
                            true
                    )
            ))
        }
        else -> {
            // Four of these modules carry a single message each: passport, driver's license
            // picture front, passport picture back and selfie. The rest leave that argument at its
            // default.
            ArrayList(listOf(
                    SoModuleRequirements(
                            ModuleType.AccountHomeAddress,
                            "Home address",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountPhoneNumber,
                            "Home address",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountPassport,
                            "Passport",
                            true,
                            arrayListOf("You id has expired")
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountDriversLicense,
                            "Driver’s license",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountDateOfBirth,
                            "Date of Birth",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountDriversLicensePictureFront,
                            "ID front",
                            true,
                            arrayListOf("DL front is blurry")
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountDriversLicensePictureBack,
                            "ID back",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountPassportPictureFront,
                            "Driver’s license front",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountPassportPictureBack,
                            "Driver’s license back",
                            true,
                            arrayListOf("ID back if blurry")
                    ),
                    SoModuleRequirements(
                            ModuleType.ProfilePaymentInstrument,
                            "Payment instrument",
                            true
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountSelfie,
                            "Selfie",
                            true,
                            arrayListOf("Selfie is blurry")
                    ),
                    SoModuleRequirements(
                            ModuleType.AccountPin,
                            "PIN code",
                            true
                    )
            ))
        }
    }

    /**
     * Builds one rental per RentalState in declaration order, fourteen in all. Each call draws
     * from the shared RANDOM, so reordering the enum changes the random values each rental gets.
     */
    fun createMockRentalActivityList(): ArrayList<SoRentalActivity> {
        val returnArray = ArrayList<SoRentalActivity>()

        for (item in RentalState.values()) {
            returnArray.add(createMockRentalActivity(item))
        }

        return returnArray
    }

    fun createMockInactiveReason() = arrayListOf(
            SoInactiveReason(
                    ReasonCode.DOCUMENTS_IN_REVIEW,
                    "We are reviewing your documents",
                    "Your docs are in review"
            )
    )

    /**
     * Returns five locations: one Italian station and four German entries, two of them
     * DELIVERY_COLLECTION. createMockRentalActivityLocation picks by position within the filtered
     * list, so the order here is part of its behavior. All four German entries use the southwest
     * corner of BOUNDS_MUNICH and so share one coordinate.
     */
    fun createMockRentalActivityLocations(): List<SoRentalActivityLocation> {
        return listOf(
                SoRentalActivityLocation(
                        id = "S_42993",
                        type = SoRentalActivityLocation.LocationType.STATION,
                        name = "Rome Airport Ciampino",
                        address = "Via Esempio 6, 00043 Ciampino, Italy",
                        countryCode = "IT",
                        latitude = SoGeoBoundsKt.getBOUNDS_ROME().southwest.latitude,
                        longitude = SoGeoBoundsKt.getBOUNDS_ROME().southwest.longitude
                ),
                SoRentalActivityLocation(
                        id = "S_11",
                        type = SoRentalActivityLocation.LocationType.STATION,
                        name = "München Flughafen",
                        address = "Musterstraße 163, 81539 München",
                        countryCode = "DE",
                        latitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.latitude,
                        longitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.longitude
                ),
                SoRentalActivityLocation(
                        id = "S_11_D",
                        type = SoRentalActivityLocation.LocationType.DELIVERY_COLLECTION,
                        name = "München Flughafen",
                        address = "Musterstraße 163, 81539 München",
                        countryCode = "DE",
                        latitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.latitude,
                        longitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.longitude
                ),
                SoRentalActivityLocation(
                        id = "S_42174",
                        type = SoRentalActivityLocation.LocationType.STATION,
                        name = "Mobile Key Pullach",
                        address = "Musterstr. 1, 82049 Pullach i. Isartal",
                        countryCode = "DE",
                        latitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.latitude,
                        longitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.longitude
                ),
                SoRentalActivityLocation(
                        id = "42174_D",
                        type = SoRentalActivityLocation.LocationType.DELIVERY_COLLECTION,
                        name = "Mobile Key Pullach",
                        address = "Musterstr. 1, 82049 Pullach i. Isartal",
                        countryCode = "DE",
                        latitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.latitude,
                        longitude = ShareMockResponseFactory.BOUNDS_MUNICH.southwest.longitude
                )
        )
    }
}
