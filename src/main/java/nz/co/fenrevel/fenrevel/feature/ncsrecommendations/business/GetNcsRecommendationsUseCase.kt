/*
 * Turns a possibly null search parameter list into a first-page, five-row model search on the
 * repository, then maps the returned aggregates into NcsRecommendation objects along with the
 * reported total. invoke runs on the injected dispatcher, which defaults to IO, and turns any
 * failure inside the search or mapping into a logged, empty result. getRecommendations reads each
 * filter key and converts it with the private Parameter extensions. Keys that are missing or fail
 * to parse become null and are passed through as null.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate
import timber.log.Timber

/**
 * Business Use Case that calls {@link NcsRecommendationsRepository} to retrieve relevant NCS
 * suggestions.
 */
class GetNcsRecommendationsUseCase(
    private val repository: NcsRecommendationsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * total comes from the response's totalCount, not from results.size, so it can be larger than
     * the list returned from a five-row page.
     */
    data class Results(val results: List<NcsRecommendation>, val total: Int)

    suspend operator fun invoke(parameters: ParameterList?): Results = withContext(dispatcher) {
        try {
            val response = getRecommendations(parameters)
            Results(
                results = response.items.map { it.toBusinessObject() },
                total = response.totalCount
            )
        } catch (exception: Throwable) {
            // Logged at info level only, and the caller gets an empty list with total 0 instead of
            // an exception.
            Timber.i(exception, "Could not get recommendations, failing silently")
            Results(emptyList(), 0)
        }
    }

    private suspend fun getRecommendations(
        parameters: ParameterList?
    ): CollectionContainer<NewCarShowroomModelAggregate> {
        // valueOf needs the exact enum constant name, so unknown or differently cased text throws
        // IllegalArgumentException; catching it drops just this filter instead of failing the
        // whole search.
        val bodyType = parameters?.get("body_style")?.value?.let {
            try {
                CarBodyStyle.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        // A missing key gives a null range, while a key whose parameter is not a ParameterMinMax
        // gives (null, null). In both cases doorsMin and doorsMax are sent as null.
        val doorCountRange = parameters?.get("doors")?.minMaxValue()
        val engineCapacityRange = parameters?.get("engine_size")?.minMaxValue()
        val engineType = parameters?.get("fuel_type")?.value?.let {
            try {
                FuelType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        val make = parameters?.get("make")?.nonBlankValue()
        val model = parameters?.get("model")?.nonBlankValue()
        // Any present value other than "yes" (case-insensitive) gives false rather than null, so
        // only4wd=false is sent.
        val is4WD = parameters?.get("4wd")?.yesValue()
        val priceRange = parameters?.get("price")?.minMaxValue()
        val safetyRating = parameters?.get("safety_rating")?.intValue()
        val seatCountRange = parameters?.get("seats")?.minMaxValue()

        // Only page 1 with 5 rows is requested, so callers see at most the first page of matches.
        return repository.searchModels(
            bodyStyle = bodyType,
            doorsMin = doorCountRange?.first,
            doorsMax = doorCountRange?.second,
            engineSizeMin = engineCapacityRange?.first,
            engineSizeMax = engineCapacityRange?.second,
            fuelType = engineType,
            make = make,
            model = model,
            only4wd = is4WD,
            priceMin = priceRange?.first,
            priceMax = priceRange?.second,
            safetyRating = safetyRating,
            seatsMin = seatCountRange?.first,
            seatsMax = seatCountRange?.second,
            page = 1,
            rows = 5
        )
    }

    private fun Parameter.nonBlankValue() = value?.nullIfBlank()

    /**
     * Each bound is parsed on its own, e.g. min "2" and max "abc" give (2, null).
     */
    private fun Parameter.minMaxValue(): Pair<Int?, Int?> = if (this is ParameterMinMax) {
        minParameter?.intValue() to maxParameter?.intValue()
    } else {
        null to null
    }

    private fun Parameter.yesValue() = value?.equals("yes", ignoreCase = true)

    /**
     * Non-integer text such as "1.5" yields null rather than throwing.
     */
    private fun Parameter.intValue() = value?.toIntOrNull()
}
