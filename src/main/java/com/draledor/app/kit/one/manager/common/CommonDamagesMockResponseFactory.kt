/*
 * Builds random mock vehicle damage data and journey damage responses from the shared RANDOM of
 * CommonMockResponseFactory. createMockJourneyDamageResponse picks one of three outcomes, and only
 * the success outcome wraps the list from createMockDamageList. That list is made of regular
 * damages followed by exclusive ones, each built by createDamage from fixed string pools.
 */
package com.draledor.app.kit.one.manager.common

import com.draledor.app.kit.one.manager.common.CommonMockResponseFactory.RANDOM
import com.draledor.app.kit.one.manager.sac.createMockDamagesUnavailableError
import com.draledor.app.kit.one.manager.sac.createMockInvalidVehicleError
import com.draledor.app.kit.one.manager.sac.model.SoDamage
import com.draledor.app.kit.one.manager.sac.model.SoDamages
import java.util.ArrayList

object CommonDamagesMockResponseFactory {
    /**
     * Every damage shares the same damageNumber and scan ids; only type, severity, side, part and
     * coordinates vary.
     */
    private fun createDamage(hasExclusiveParameters: Boolean = false): SoDamage {
        var width = RANDOM.between(10..1000).toDouble()
        var height = RANDOM.between(10..1446).toDouble()

        // Exclusive damages keep at most one non-zero coordinate.
        if (hasExclusiveParameters) {
            if (RANDOM.nextBoolean()) {
                width = 0.0
            }

            // Kotlin's infix or evaluates both sides, so the second nextBoolean is always drawn. A
            // kept width such as 500.0 forces height to 0.0, giving (500.0, 0.0); a zeroed width
            // leaves height random, so (0.0, 0.0) is possible.
            if (RANDOM.nextBoolean() or (width != 0.0)) {
                height = 0.0
            }
        }

        return SoDamage(
            damageNumber = "9052825993",
            damageType = getRandomDamageType(),
            damageSeverity = getRandomDamageSeverity(),
            vehicleSide = getRandomVehicleSide(),
            vehiclePart = getRandomVehiclePart(),
            coordinateX = width,
            coordinateY = height,
            scanIds = getScanIds()
        )
    }

    private fun getRandomDamageSeverity() = RANDOM.of(arrayOf("Sever", "5-10 cm", " >3 cm", ">10 cm", "Complete"))

    private fun getRandomDamageType() = RANDOM.of(arrayOf("Scratch", "Dent", "Dirt", "Broken"))

    private fun getRandomVehiclePart() = RANDOM.of(arrayOf("Bonnet", "Left Side Mirror", "Right Side Mirror", "Side Window", "Bumper", "Windscreen", "Left front door", "Left back door", "Right front door", "Right back door", "Wing mirror", "Steel rim"))


    private fun getRandomVehicleSide() = RANDOM.of(arrayOf("Drive Side", "Passenger Side", "Middle", "Front", "Back"))

    /**
     * A new list with the same five ids is returned on each call.
     */
    private fun getScanIds(): ArrayList<String> = arrayListOf("575053809", "575053810", "575053811", "575053812", "575053813")

    @Suppress("MemberVisibilityCanBePrivate")
    fun createMockDamageList(): ArrayList<SoDamage> {
        val damages = arrayListOf<SoDamage>()

        // Returns the empty list early, so some responses carry no damages at all.
        if (RANDOM.nextBoolean(5)) {
            return damages
        }

        val i = RANDOM.between(1..15)

        for (x in 0 until i) {
            damages += createDamage()
        }

        // Create exclusive damages which are not that many
        val exclusive = RANDOM.nextInt(7)

        // Exclusive damages are appended after the regular ones, so they always sit at the end of
        // the list.
        for (x in 0 until exclusive) {
            damages += createDamage(true)
        }

        return damages
    }

    fun createMockJourneyDamageResponse(): Any {
        // The value picks the response: 0 gives a damage list, 1 an unavailable error, anything
        // else an invalid vehicle error.
        val choice = RANDOM.nextInt(3)

        return when (choice) {
            0 -> SoDamages(createMockDamageList(), null)
            1 -> createMockDamagesUnavailableError()
            else -> createMockInvalidVehicleError()
        }
    }
}
