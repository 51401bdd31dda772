/*
 * Wraps an outcome as either a success carrying data or an error carrying a throwable.
 */
package nz.co.fenrevel.koru.listingdetails.model

sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    /**
     * Because Error extends ResultState<Nothing>, covariance lets it stand in for any
     * ResultState<T>.
     */
    data class Error(val exception: Throwable) : ResultState<Nothing>()
}
