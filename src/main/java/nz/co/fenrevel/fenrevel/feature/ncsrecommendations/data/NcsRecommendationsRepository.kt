/*
 * Forwards new-car showroom model searches to the showroom API held by the shared FenreVelWrapper
 * and returns only the search result collection. Each filter is passed straight through, with no
 * defaults or checks added here.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate

class NcsRecommendationsRepository(private val wrapper: FenreVelWrapper) {
    /**
     * Every argument is nullable and goes on unchanged, in the same order, to
     * newCarShowroomApi.searchModels. The call suspends until the API returns, and only its
     * searchResult property is handed back.
     */
    suspend fun searchModels(
        bodyStyle: CarBodyStyle?,
        doorsMin: Int?,
        doorsMax: Int?,
        engineSizeMin: Int?,
        engineSizeMax: Int?,
        fuelType: FuelType?,
        make: String?,
        model: String?,
        only4wd: Boolean?,
        priceMin: Int?,
        priceMax: Int?,
        safetyRating: Int?,
        seatsMin: Int?,
        seatsMax: Int?,
        page: Int?,
        rows: Int?
    ): CollectionContainer<NewCarShowroomModelAggregate> = wrapper.newCarShowroomApi.searchModels(
        bodyStyle,
        doorsMin,
        doorsMax,
        engineSizeMin,
        engineSizeMax,
        fuelType,
        make,
        model,
        only4wd,
        priceMin,
        priceMax,
        safetyRating,
        seatsMin,
        seatsMax,
        page,
        rows
    ).searchResult
}
