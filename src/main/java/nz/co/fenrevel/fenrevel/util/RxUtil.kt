package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber
import retrofit2.Response

@Instrumented
object RxUtil {

    /**
     * Runs the API call on the io scheduler, delivers on the main thread and turns unsuccessful
     * responses into wrapper errors.
     */
    @Instrumented
    class APICallTransformer<T> : ObservableTransformer<T, T> {
        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(WrapperComposer())
        }
    }

    /**
     * Hands a successful response, an error response and any other error to their own consumer;
     * fatal errors are rethrown.
     */
    @Instrumented
    class APICallSubscriber<T>(
        onSuccessResponse: Consumer<Response<T>>,
        onErrorResponse: Consumer<Response<T>>,
        onError: Consumer<Throwable>,
    ) : WrapperSubscriber<T>(
        onSuccessResponse = onSuccessResponse,
        onAnyErrorResponse = { onErrorResponse.accept(it) },
        onAnyError = { onError.accept(it) },
        onFatalError = { rethrow(it) },
    )

    /**
     * Maps the two error paths onto one BiConsumer: an error response arrives with a null
     * throwable, and any other error with a null response. The optional [onTerminate] runs first
     * when the call ends either way.
     */
    @Instrumented
    class APICallSubscriber2<T>(
        onTerminate: Action?,
        onSuccessResponse: Consumer<Response<T>>,
        onAnyError: BiConsumer<Response<T>?, Throwable?>,
    ) : WrapperSubscriber<T>(
        onSuccessResponse = {
            onTerminate?.run()
            onSuccessResponse.accept(it)
        },
        onAnyErrorResponse = {
            onTerminate?.run()
            onAnyError.accept(it, null)
        },
        onAnyError = {
            onTerminate?.run()
            onAnyError.accept(null, it)
        },
        onFatalError = { rethrow(it) },
    ) {
        constructor(
            onSuccessResponse: Consumer<Response<T>>,
            onAnyError: BiConsumer<Response<T>?, Throwable?>,
        ) : this(null, onSuccessResponse, onAnyError)
    }

    private fun rethrow(error: Throwable): Nothing =
        if (error is RuntimeException) {
            throw error
        } else {
            throw RuntimeException(error)
        }
}
