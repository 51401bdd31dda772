/*
 * RxJava helpers for API calls, both deprecated at error level so Kotlin code cannot compile
 * against them: a transformer that sets a stream's threads and then applies WrapperComposer, and a
 * WrapperSubscriber that folds its error callbacks into one BiConsumer.
 */
package nz.co.fenrevel.feature.delivery.address.extensions

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber
import retrofit2.Response

@Instrumented
object RxUtil {

    @Instrumented
    @Deprecated(
            message = "Will be moved to the android-survival-kit module in f_shipping_personalisation", level = DeprecationLevel.ERROR
    )
    class APICallTransformer<T> : ObservableTransformer<T, T> {
        override fun apply(observable: Observable<T>): ObservableSource<T> {
            // subscribeOn puts the upstream work on the io pool; observeOn delivers results on the
            // main thread before WrapperComposer is applied.
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(WrapperComposer())
        }
    }

    @Instrumented
    @Deprecated(
            message = "Will be moved to the android-survival-kit module in f_shipping_personalisation", level = DeprecationLevel.ERROR
    )
    /**
     * An error response is passed with a null throwable and a thrown error with a null response,
     * so one callback handles both kinds.
     */
    class APICallSubscriber2<T>(
        onSuccessResponse: Consumer<Response<T>>,
        onAnyError: BiConsumer<Response<T>?, Throwable?>
    ) : WrapperSubscriber<T>(
        onSuccessResponse = onSuccessResponse,
        onAnyErrorResponse = {
            onAnyError.accept(it, null)
        },
        onAnyError = {
            onAnyError.accept(null, it)
        },
        onFatalError = {
            if (it is RuntimeException) {
                // RuntimeExceptions are rethrown unchanged; any other throwable is wrapped so the
                // rethrow stays unchecked.
                throw it
            } else {
                throw RuntimeException(it)
            }
        }
    )
}
