package nz.co.fenrevel.feature.property.pointofinterest.api.utils

/**
 * A value the points-of-interest composables are handed by other features: not asked for yet,
 * loading, loaded with its [Success.data], or failed.
 */
sealed class AsyncState<out T> {
    object Uninitialized : AsyncState<Nothing>()
    object Loading : AsyncState<Nothing>()
    data class Success<out T>(val data: T) : AsyncState<T>()
    data class Error(val error: Throwable) : AsyncState<Nothing>()
}
