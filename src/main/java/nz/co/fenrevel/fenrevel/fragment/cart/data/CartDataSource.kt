/*
 * Contract for removing cart items, either one item or a list, where each call yields a Single of
 * the cart response after removal.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.data

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

@Instrumented
interface CartDataSource {
    fun remove(item: ShoppingCartItemResponse): Single<ShoppingCartResponse>

    fun remove(items: List<ShoppingCartItemResponse>): Single<ShoppingCartResponse>
}
