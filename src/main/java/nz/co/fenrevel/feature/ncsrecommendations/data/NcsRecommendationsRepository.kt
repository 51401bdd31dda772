/*
 * Passes showroom model search filters and paging values straight to the wrapper's new car
 * showroom API and returns only the searchResult part of its response. The nullable return type
 * lets callers receive no result at all.
 */
package nz.co.fenrevel.feature.ncsrecommendations.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate

/**
 * Wraps the showroom model search so callers depend on this class rather than on FenreVelWrapper
 * directly.
 */
@Instrumented
class NcsRecommendationsRepository (
    private val wrapper: FenreVelWrapper
) {

    /**
     * None of these sixteen values is checked, defaulted or combined here, so how null filters or
     * paging values are treated is decided by the API call. Being suspend, this can only be called
     * from a coroutine.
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
        rows: Int?,
    ): CollectionContainer<NewCarShowroomModelAggregate>? {
        // Named arguments tie each value to its matching parameter, so a change in the API's
        // parameter order cannot silently swap similar Int filters such as doorsMin and seatsMin.
        // Any response fields other than searchResult are dropped.
        return wrapper.newCarShowroomApi.searchModels(
            bodyStyle = bodyStyle,
            doorsMin = doorsMin,
            doorsMax = doorsMax,
            engineSizeMin = engineSizeMin,
            engineSizeMax = engineSizeMax,
            fuelType = fuelType,
            make = make,
            model = model,
            only4wd = only4wd,
            priceMin = priceMin,
            priceMax = priceMax,
            safetyRating = safetyRating,
            seatsMin = seatsMin,
            seatsMax = seatsMax,
            page = page,
            rows = rows,
        ).searchResult
    }
}
