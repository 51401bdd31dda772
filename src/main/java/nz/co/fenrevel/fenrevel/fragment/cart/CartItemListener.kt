/*
 * Callbacks from a cart item: a quantity change with its old and new counts, a removal that runs
 * onRemoved afterwards, and a collapse.
 */
package nz.co.fenrevel.fenrevel.fragment.cart

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse

@Instrumented
interface CartItemListener {
    fun updateItemQuantity(item: ShoppingCartItemResponse?, previousQuantity: Int, newQuantity: Int)
    fun removeItem(item: ShoppingCartItemResponse, onRemoved: () -> Unit)
    fun itemCollapsed()
}
