/*
 * Rx function that wraps a successful car details response in a loaded state, as the counterpart
 * of CarDetailsErrorMapper.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import io.reactivex.functions.Function

internal object CarDetailsLoadedMapper :
    Function<CarDetailsResponse, DataState<CarDetailsResponse>> {
    override fun apply(carDetailsResponse: CarDetailsResponse): DataState<CarDetailsResponse> {
        return DataState.Loaded(carDetailsResponse)
    }
}
