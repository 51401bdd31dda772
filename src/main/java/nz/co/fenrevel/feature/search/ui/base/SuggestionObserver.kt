package nz.co.fenrevel.feature.search.ui.base

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Hands a successful response to [onSuccess], an unsuccessful one to [onErrorResponse] and a
 * failed request to [onError].
 */
class SuggestionObserver<T : Response<*>>(
    private val onSuccess: Consumer<T>,
    private val onErrorResponse: Consumer<T>,
    private val onError: Consumer<Throwable>
) : DisposableObserver<T>() {

    override fun onNext(response: T) {
        if (response.isSuccessful) {
            onSuccess.accept(response)
        } else {
            onErrorResponse.accept(response)
        }
    }

    override fun onError(error: Throwable) {
        onError.accept(error)
    }

    override fun onComplete() {
    }
}
