/*
 * Stores a searched location as flat strings and booleans and converts it to and from
 * SoLocationSearchPrediction. Saving turns the place type into its enum name, stamps the current
 * time as text and splits subtypes into car and truck flags. Loading reverses this and rebuilds
 * the subtype list and app properties.
 */
package com.draledor.one.base.persistence.model

import com.draledor.app.kit.one.manager.model.SoLocationSearchPrediction
import com.draledor.app.kit.one.manager.model.SoPlace

data class LocationSearch(
    val id: String,
    val title: String,
    val subtitle: String,
    val type: String,
    val lastUpdated: String,
    val isFavorite: Boolean,
    val supportTrucks: Boolean,
    val supportCars: Boolean,
    val userId: String?
) {
    companion object {

        fun convertFromDbModel(locationSearches: List<LocationSearch>): ArrayList<SoLocationSearchPrediction> {
            val predictions = ArrayList<SoLocationSearchPrediction>()

            for (dbLocation in locationSearches) {

                // Subtypes always come back as CAR before TRUCK, whatever order was saved; a row
                // with both flags false gives an empty list.
                val subtypes = ArrayList<SoPlace.SubType>()

                if (dbLocation.supportCars) {
                    subtypes.add(SoPlace.SubType.CAR)
                }

                if (dbLocation.supportTrucks) {
                    subtypes.add(SoPlace.SubType.TRUCK)
                }

                // valueOf throws IllegalArgumentException if the stored type string matches no
                // SoPlace.Type constant.
                val locationSearchPrediction =
                    SoLocationSearchPrediction(
                        dbLocation.id,
                        dbLocation.title,
                        dbLocation.subtitle,
                        SoPlace.Type.valueOf(dbLocation.type),
                        subtypes
                    )

                // Each prediction gets a new AppProperties, so favorite and userId come only from
                // the stored row.
                locationSearchPrediction.appProperties = SoLocationSearchPrediction.AppProperties()
                locationSearchPrediction.appProperties.isFavorite = dbLocation.isFavorite
                locationSearchPrediction.appProperties.userId = dbLocation.userId
                predictions.add(locationSearchPrediction)

            }
            return predictions

        }

        /**
         * lastUpdated is set to LocalDateTime.now() as text, so each conversion gives a new
         * timestamp; null subtypes give both flags false.
         */
        fun convertToDbModel(soLocationSearchPrediction: SoLocationSearchPrediction):
                LocationSearch =
            LocationSearch(
                soLocationSearchPrediction.id,
                soLocationSearchPrediction.title,
                soLocationSearchPrediction.subtitle,
                soLocationSearchPrediction.type.name,
                org.threeten.bp.LocalDateTime.now().toString(),
                soLocationSearchPrediction.appProperties.isFavorite,
                soLocationSearchPrediction.subtypes?.contains(SoPlace.SubType.TRUCK) ?: false,
                soLocationSearchPrediction.subtypes?.contains(SoPlace.SubType.CAR) ?: false,
                soLocationSearchPrediction.appProperties.userId
            )
    }
}
