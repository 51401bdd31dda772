/*
 * Turns an optional search ParameterList into a new-car-showroom model search and maps the result
 * into NcsRecommendation objects. invoke switches to the injected dispatcher, which is IO by
 * default, and asks getRecommendations for the data. getRecommendations reads each filter from the
 * parameters by key, using the private converter extensions below. invoke then maps the
 * container's items and total count. Any Throwable is logged at INFO level and replaced by an
 * empty Results with total 0, so a failed lookup returns nothing rather than an exception.
 */
package nz.co.fenrevel.feature.ncsrecommendations.business

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.ncsrecommendations.data.NcsRecommendationsRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.FuelType
import nz.co.fenrevel.wrapper.model.motors.newcarshowroom.NewCarShowroomModelAggregate

@Instrumented
class GetNcsRecommendationsUseCase(
    private val repository: NcsRecommendationsRepository,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * total comes from the container's totalCount, not from results.size, so it can differ from
     * the number of items returned.
     */
    data class Results(val results: List<NcsRecommendation>, val total: Int)

    /**
     * A null ParameterList is allowed; every filter then resolves to null.
     */
    suspend operator fun invoke(parameters: ParameterList?): Results = withContext(dispatcher) {
        try {
            val recommendations = getRecommendations(parameters)
            // A null container or null items list yields an empty list with total 0.
            Results(
                results = recommendations?.items.orEmpty().map { it.toBusinessObject() },
                total = recommendations?.totalCount ?: 0
            )
        } catch (throwable: Throwable) {
            // Because this catches Throwable, failures during mapping are swallowed here too, not
            // just repository errors.
            logger.logException(Log.INFO, "Could not get recommendations, failing silently", throwable)
            Results(emptyList(), 0)
        }
    }

    private suspend fun getRecommendations(parameters: ParameterList?): CollectionContainer<NewCarShowroomModelAggregate>? {
        // A missing key, a parameter of the wrong type or an unparsable value passes null for that
        // filter. For example, a "doors" parameter that is not a ParameterMinMax gives null for
        // both bounds. Only page 1 with 5 rows is ever requested.
        return repository.searchModels(
            bodyStyle = parameters?.get("body_style")?.value?.toEnum<CarBodyStyle>(),
            doorsMin = parameters?.get("doors").toMinMax().first,
            doorsMax = parameters?.get("doors").toMinMax().second,
            engineSizeMin = parameters?.get("engine_size").toMinMax().first,
            engineSizeMax = parameters?.get("engine_size").toMinMax().second,
            fuelType = parameters?.get("fuel_type")?.value?.toEnum<FuelType>(),
            make = parameters?.get("make").toStringValue(),
            model = parameters?.get("model").toStringValue(),
            only4wd = parameters?.get("4wd").toNullableBoolean(),
            priceMin = parameters?.get("price").toMinMax().first,
            priceMax = parameters?.get("price").toMinMax().second,
            safetyRating = parameters?.get("safety_rating").toInt(),
            seatsMin = parameters?.get("seats").toMinMax().first,
            seatsMax = parameters?.get("seats").toMinMax().second,
            page = 1,
            rows = 5
        )
    }

    // Unknown enum names map to null instead of failing
    private inline fun <reified T : Enum<T>> String.toEnum(): T? =
        try {
            enumValueOf<T>(this)
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Empty or whitespace-only values become null, the same as a missing parameter.
     */
    private fun Parameter?.toStringValue() = this?.value?.nullIfBlank()

    private fun String?.nullIfBlank(): String? = if (this != null && this.isNotBlank()) this else null

    /**
     * Only a ParameterMinMax yields bounds, and each side is parsed on its own, so a min of "1000"
     * with a max of "abc" gives 1000 to null.
     */
    private fun Parameter?.toMinMax(): Pair<Int?, Int?> =
        with(this) {
            when (this) {
                is ParameterMinMax -> {
                    minParameter.toInt() to maxParameter.toInt()
                }

                else -> null to null
            }
        }

    /**
     * Only "yes", in any letter case, gives true. Any other value gives false, and a missing
     * parameter or value gives null.
     */
    private fun Parameter?.toNullableBoolean(): Boolean? = this?.value?.equals("yes", ignoreCase = true)

    /**
     * Non-integer text such as "4.5" becomes null instead of throwing.
     */
    private fun Parameter?.toInt(): Int? = this?.value?.toIntOrNull()
}
