@file:JvmName("NcsRecommendationKt")

package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business

import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate

/**
 * Map method to convert a {@link NewCarShowroomModelAggregate} object to a {@link NcsRecommendation} object.
 */
fun NewCarShowroomModelAggregate.toBusinessObject() = NcsRecommendation(
    id = id,
    year = modelYear,
    make = makeName,
    name = name,
    minPrice = minPriceDisplay,
    photoUrl = photoUrl,
    relativeUrl = relativeUrl
)
