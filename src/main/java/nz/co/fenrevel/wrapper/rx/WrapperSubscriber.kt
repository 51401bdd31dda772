package nz.co.fenrevel.wrapper.rx

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException
import retrofit2.Response

/**
 * Observes an API call: a successful response goes to [onSuccessResponse]; a response that isn't
 * successful, whether it arrives as an item or as the [HttpException] that [WrapperComposer]
 * makes of it, goes to [onAnyErrorResponse]; a fatal error (a virtual machine error, thread death
 * or linkage error, as RxJava counts them) goes to [onFatalError] and any other error to
 * [onAnyError].
 */
@Instrumented
open class WrapperSubscriber<T>(
    private val onSuccessResponse: Consumer<Response<T>>,
    private val onAnyErrorResponse: (Response<T>) -> Unit,
    private val onAnyError: (Throwable) -> Unit,
    private val onFatalError: (Throwable) -> Unit
) : DisposableObserver<Response<T>>() {

    override fun onNext(response: Response<T>) {
        if (response.isSuccessful) {
            onSuccessResponse.accept(response)
        } else {
            onAnyErrorResponse(response)
        }
    }

    override fun onError(error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val errorResponse = (error as? HttpException)?.response() as Response<T>?
        when {
            errorResponse != null -> onAnyErrorResponse(errorResponse)
            error is VirtualMachineError || error is ThreadDeath || error is LinkageError -> onFatalError(error)
            else -> onAnyError(error)
        }
    }

    override fun onComplete() {
    }
}
