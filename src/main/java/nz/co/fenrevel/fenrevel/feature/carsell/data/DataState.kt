/*
 * Wraps a value as loading, loaded or failed so one stream can carry each state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

sealed class DataState<T> {
    class Loading<T>(private val value: T?) : DataState<T>()

    class Loaded<T>(val value: T) : DataState<T>()

    class Error<T>(val throwable: Throwable) : DataState<T>()
}
