/*
 * Rx function that turns any failure into an error state, so a car details stream emits a result
 * instead of failing.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import io.reactivex.functions.Function

internal object CarDetailsErrorMapper :
    Function<Throwable, DataState<CarDetailsResponse>> {
    override fun apply(throwable: Throwable): DataState<CarDetailsResponse> {
        return DataState.Error(throwable)
    }
}
