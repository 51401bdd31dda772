/*
 * Forwards single and batch cart removals straight to the injected CartDataSource and returns its
 * Single unchanged, so callers depend on the repository rather than on a concrete source.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.data

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

@Instrumented
class CartRepository(private val cartDataSource: CartDataSource) {

    fun removeItem(item: ShoppingCartItemResponse): Single<ShoppingCartResponse> =
        cartDataSource.remove(item)

    fun removeItems(items: List<ShoppingCartItemResponse>): Single<ShoppingCartResponse> =
        cartDataSource.remove(items)
}
