package com.draledor.app.kit.one.manager.sac

import com.draledor.app.kit.one.manager.common.CommonMockResponseFactory
import com.draledor.app.kit.one.manager.common.nextBoolean
import com.draledor.app.kit.one.manager.sac.model.SoProtectionOption
import com.draledor.app.kit.one.manager.sac.model.SoShareJourney
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyConfiguration
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyOption
import com.draledor.app.kit.one.manager.sac.model.SoSixtVehicle
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierVehicle

import java.util.Currency
import java.util.Locale
import java.util.Random
import java.util.UUID

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

object ShareMockJourneyResponseFactory {

    /**
     * This generator is unseeded, so the configuration flags differ between runs and cannot be
     * reproduced.
     */
    private val random = Random()

    /**
     * Creates a empty journey configuration
     */
    private fun createEmptyJourneyConfiguration(): SoSixtJourneyConfiguration {
        // A null protectionConfiguration is the shape that means no protection settings. This is
        // what most Sixt journeys get.
        return SoSixtJourneyConfiguration(
            protectionConfiguration = null
        )
    }

    /**
     * Creates a Protection data object
     */
    private fun createProtection(): SoProtectionOption {
        // Every amount uses the currency of Locale.GERMANY, the euro. The id is the same "12345"
        // used by an enabled protection configuration.
        return SoProtectionOption(
            id = "12345",
            minimumJourneyFee = SoProtectionOption.Amount(2.00, "minimum fee", Currency.getInstance(Locale.GERMANY)),
            minutePrice = SoProtectionOption.Amount(0.20, "Minute Price", Currency.getInstance(Locale.GERMANY)),
            dailyCap = SoProtectionOption.Amount(60.00, "Daily Cap", Currency.getInstance(Locale.GERMANY)),
            deductible = SoProtectionOption.Amount(450.00, "Deductible", Currency.getInstance(Locale.GERMANY))
        )
    }

    /**
     * Returns a zoned date time of NOW in UTC
     */
    private fun getCurrentZonedDateTime(): ZonedDateTime {
        // Uses the UTC region id, so the offset is always zero regardless of the device zone.
        return ZonedDateTime.now(ZoneId.of("UTC"))
    }

    /**
     * Creates the journey configuration for Sixt
     */
    fun createJourneyConfiguration(): SoSixtJourneyConfiguration {
        // When this is true, the id matches the "12345" id of createProtection and the option is
        // enabled. When false, the id is empty and the option is disabled.
        val isProtectionParamsAvailable = random.nextBoolean()
        return SoSixtJourneyConfiguration(
            protectionConfiguration = SoSixtJourneyConfiguration.ProtectionConfiguration(
                id = if (isProtectionParamsAvailable) "12345" else "",
                enabled = isProtectionParamsAvailable,
                alwaysEnabled = random.nextBoolean()
            )
        )
    }

    /**
     * Creates a instance of a SixtJourney no journey object, that is used when no
     * journey is available
     */
    fun createMockNoJourney(): SoShareJourney {
        return SoShareJourney(
            provider = SoShareJourney.Provider.NONE
        )
    }

    /**
     * Creates a mock data instance for a sixt share journey.
     * @param provider [SoShareJourney.Provider.NONE] means no journey
     * @param sixtJourneyState The state of the sixt journey. Only used if [provider] is
     * [SoShareJourney.Provider.SIXT]
     * @param tierJourneyState The state of the tier journey. Only used if [provider] is
     * [SoShareJourney.Provider.TIER]
     * @param sixtVehicle  The sixt vehicle object mock data instance.
     * @param tierVehicle  The tier vehicle object mock data instance.
     * @return A final sixt share journey data instance. If the [provider] differs to any defined
     * journey type (SIXT/TIER) a [SoShareJourney.Provider.NONE] will be returned.
     */
    fun createMockShareJourney(
        provider: SoShareJourney.Provider = SoShareJourney.Provider.NONE,
        sixtJourneyState: SoSixtJourney.State = SoSixtJourney.State.DRIVING,
        tierJourneyState: SoTierJourney.State = SoTierJourney.State.DRIVING,
        sixtVehicle: SoSixtVehicle = ShareMockMapElementResponseFactory.createMockSixtVehicle(),
        tierVehicle: SoTierVehicle = ShareMockMapElementResponseFactory.createMockTierVehicle()
    ): SoShareJourney {

        // The when is used as an expression, so it must cover every Provider value; adding a
        // provider will not compile until a branch is added here. Omitted default vehicles are
        // built on every call, even for providers that never use them.
        return when (provider) {
            SoShareJourney.Provider.SIXT ->
                SoShareJourney(
                    provider = provider,
                    sixt = createMockSixtJourney(sixtJourneyState, sixtVehicle))

            SoShareJourney.Provider.TIER ->
                SoShareJourney(
                    provider = provider,
                    tier = createMockTierJourney(tierJourneyState, tierVehicle))

            SoShareJourney.Provider.NONE ->
                SoShareJourney(
                    provider = provider
                )
        }
    }

    /**
     * Creates a mock data instance of a [SoSixtJourney] with a random SIXT vehicle
     * @param state The state of the sixt journey
     */
    fun createMockSixtJourney(state: SoSixtJourney.State): SoSixtJourney {
        return createMockSixtJourney(state, ShareMockMapElementResponseFactory.createMockSixtVehicle())
    }

    /**
     * Creates a mock data instance of a [SoTierJourney] with a random TIER vehicle
     * @param state The state of the tier journey
     */
    fun createMockTierJourney(state: SoTierJourney.State): SoTierJourney {
        return createMockTierJourney(state, ShareMockMapElementResponseFactory.createMockTierVehicle())
    }

    /**
     * Creates the [SoSixtJourneyOption] object which contains protection data
     */
    fun createProtectionOptions(): SoSixtJourneyOption {
        return SoSixtJourneyOption(default = createProtection())
    }

    /**
     * Creates a [SoSixtJourneyOption] with null as parameter for protection
     */
    fun createUnavailableProtectionOptions(): SoSixtJourneyOption {
        // A null default signals that no protection option can be offered.
        return SoSixtJourneyOption(default = null)
    }

    /**
     * Creates a mock data instance of a [SoSixtJourney] with a given SIXT vehicle instance
     * @param state The current sixt journey state
     * @param vehicle The sixt vehicle data instance
     * @return A final created sixt journey instance
     */
    fun createMockSixtJourney(state: SoSixtJourney.State, vehicle: SoSixtVehicle): SoSixtJourney {

        // One configuration is drawn per call and shared by whichever state branch runs. The full
        // random configuration is used only when nextBoolean(5) is true; otherwise
        // protectionConfiguration is null.
        val create5PercentJourneyConfig =
                if (random.nextBoolean(5)) {
                    createJourneyConfiguration()
                } else {
                    createEmptyJourneyConfiguration()
                }

        return when (state) {

            // This is the only state that carries a payment, using the 3DS error data, and the
            // only state with a UTC reservation window.
            SoSixtJourney.State.HOLDING_UNAUTHORIZED_RESERVATION -> {
                // startTime and reservedUntil come from two separate now() calls, so the window
                // can be slightly longer than 15 minutes. For example, a start at 10:00:00.000 UTC
                // gives reservedUntil at about 10:15:00.001 UTC.
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = getCurrentZonedDateTime(),
                    vehicle = vehicle,
                    reservedUntil = getCurrentZonedDateTime().plusMinutes(15),
                    currentState = SoSixtJourney.State.HOLDING_UNAUTHORIZED_RESERVATION,
                    quote = ShareMockMapElementResponseFactory.createMockQuote(),
                    payment = SoSixtJourney.ThreeDS(threeDS = CommonMockResponseFactory.getThreeDS1ErrorData()),
                    configuration = create5PercentJourneyConfig
                )
            }
            SoSixtJourney.State.HOLDING_RESERVATION ->
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = getCurrentZonedDateTime(),
                    vehicle = vehicle,
                    reservedUntil = getCurrentZonedDateTime().plusMinutes(15),
                    currentState = SoSixtJourney.State.HOLDING_RESERVATION,
                    quote = ShareMockMapElementResponseFactory.createMockQuote(),
                    configuration = create5PercentJourneyConfig
                )
            // This branch and the WAITING_FOR_FIRST_UNLOCK and DRIVING branches use
            // ZonedDateTime.now() in the system default zone, not UTC. The offset of their
            // timestamps therefore depends on the device.
            SoSixtJourney.State.HOLDING_EXTENDED_RESERVATION ->
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = ZonedDateTime.now(),
                    vehicle = vehicle,
                    extendedAt = ZonedDateTime.now(),
                    currentState = SoSixtJourney.State.HOLDING_EXTENDED_RESERVATION,
                    quote = ShareMockMapElementResponseFactory.createMockQuote(),
                    configuration = create5PercentJourneyConfig
                )
            SoSixtJourney.State.WAITING_FOR_FIRST_UNLOCK ->
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = ZonedDateTime.now(),
                    vehicle = vehicle,
                    currentState = SoSixtJourney.State.WAITING_FOR_FIRST_UNLOCK,
                    quote = ShareMockMapElementResponseFactory.createMockQuote(),
                    configuration = create5PercentJourneyConfig
                )
            SoSixtJourney.State.DRIVING ->
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = ZonedDateTime.now(),
                    vehicle = vehicle,
                    drivingStartTime = ZonedDateTime.now(),
                    currentState = SoSixtJourney.State.DRIVING,
                    quote = ShareMockMapElementResponseFactory.createMockQuote(),
                    configuration = create5PercentJourneyConfig
                )
            // An ended journey carries no quote and no reservation timestamps.
            SoSixtJourney.State.ENDED ->
                SoSixtJourney(
                    id = UUID.randomUUID().toString(),
                    profileId = "689073738615894016",
                    startTime = getCurrentZonedDateTime(),
                    vehicle = vehicle,
                    currentState = SoSixtJourney.State.ENDED,
                    configuration = create5PercentJourneyConfig
                )
        }
    }

    /**
     * Creates a mock data instance of a [SoTierJourney] with a given TIER vehicle instance
     * @param state The current tier journey state
     * @param vehicle THe tier vehicle data instance
     * @return A final created tier journey instance
     */
    fun createMockTierJourney(state: SoTierJourney.State, vehicle: SoTierVehicle): SoTierJourney {

        return when (state) {
            SoTierJourney.State.DRIVING ->
                SoTierJourney(
                    id = UUID.randomUUID().toString(),
                    startTime = ZonedDateTime.now(),
                    vehicle = vehicle,
                    currentState = SoTierJourney.State.DRIVING
                )
            // ENDED uses a UTC start time, while DRIVING uses the system default zone.
            SoTierJourney.State.ENDED ->
                SoTierJourney(
                    id = UUID.randomUUID().toString(),
                    startTime = getCurrentZonedDateTime(),
                    vehicle = vehicle,
                    currentState = SoTierJourney.State.ENDED
                )

        }
    }
}
