/*
 * Removes cart items through the wrapper's Rx API and turns the resulting response stream into a
 * Single cart, which updates Cart on the main thread after success.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.data

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.feature.cart.Cart
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.ShoppingCartGenericResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

import retrofit2.Response

@Instrumented
class RemoteCartDataSource(private val wrapper: FenreVelWrapper) : CartDataSource {

    override fun remove(item: ShoppingCartItemResponse): Single<ShoppingCartResponse> =
        wrapper.fenreVelPrivateMethodsRx.flatMap { it.api.removeFromCartRx(item.cartItemId, true) }
            .toSingleCart()

    /**
     * Removals run one at a time in list order. An error ends the stream quietly, so the result is
     * the cart from the last removal that succeeded. An empty list or a failure on the first item
     * leaves singleOrError with no item, so it errors.
     */
    override fun remove(items: List<ShoppingCartItemResponse>): Single<ShoppingCartResponse> =
        Observable
            .fromIterable(items.map { it.cartItemId })
            .concatMap { id ->
                wrapper.fenreVelPrivateMethodsRx.flatMap {
                    it.api.removeFromCartRx(id, true)
                }
            }
            .onErrorResumeNext(Observable.empty<Response<ShoppingCartGenericResponse>>())
            .takeLast(1)
            .toSingleCart()

    /**
     * observeOn comes before doAfterSuccess so that Cart.updateCart runs on the main thread.
     */
    private fun Observable<Response<ShoppingCartGenericResponse>>.toSingleCart() =
        singleOrError()
            .bodyOrError()
            .map { it!!.cart }
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterSuccess(Cart::updateCart)
}
