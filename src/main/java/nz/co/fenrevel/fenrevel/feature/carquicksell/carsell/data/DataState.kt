/*
 * Three-way state for asynchronous data: loading with an optional value, loaded, or failed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

sealed class DataState<T> {
    class Loading<T>(private val value: T?) : DataState<T>()
    class Loaded<T>(val value: T) : DataState<T>()
    class Error<T>(val throwable: Throwable) : DataState<T>()
}
