package nz.co.fenrevel.wrapper.rx

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a [Response] that isn't successful into an [HttpException] error carrying that response,
 * so only successful responses go on as items; other values pass as they are.
 */
@Instrumented
class WrapperComposer<T> : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.map { value ->
            if (value is Response<*> && !value.isSuccessful) {
                throw HttpException(value)
            }
            value
        }
}
