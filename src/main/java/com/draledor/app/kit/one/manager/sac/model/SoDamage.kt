package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

/**
 * The SoDamage object represents a single damage of the SaC customer order.
 *
 * @property damageNumber is the unique number of the damage of the SaC
 * @property damageType is the damage type of the damage
 * @property damageSeverity is the severity of the damage
 * @property vehicleSide is the side of the vehicle where the damage is located
 * @property vehiclePart is the part of the vehicle where the damage is located on the specific vehicle side
 * @property coordinateX is the x coordinate inside the specific vehicle part blueprint where the damage is located
 * @property coordinateY is the y coordinate inside the specific vehicle part blueprint where the damage is located
 * @property scanIds contains array of scan ids where the damage is included as single element or within a damage
 *
 * @implements Serializable
 */

data class SoDamage (
    var damageNumber : String,
    var damageType : String,
    var damageSeverity : String,
    var vehicleSide : String,
    var vehiclePart: String,
    var coordinateX : Double,
    var coordinateY : Double,
    var scanIds : ArrayList<String>? = arrayListOf()
) : Serializable
