/*
 * Keeps the latest shopping cart and shares it with subscribers. EventBus events are unwrapped to
 * their cart by tag and pushed into a BehaviorSubject. Each new subscriber to cartObservable
 * therefore gets the latest cart at once, then every later one. updateCart pushes a cart directly.
 */
package nz.co.fenrevel.fenrevel.feature.cart

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.wrapper.model.response.ShoppingCartGenericResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

import org.greenrobot.eventbus.Subscribe

@Instrumented
object Cart {
    private val cartSubject: Subject<ShoppingCartResponse> = BehaviorSubject.create()

    /**
     * Typed as Observable, so callers see no onNext and only this object emits.
     */
    val cartObservable: Observable<ShoppingCartResponse> = cartSubject

    @Subscribe
    fun onEvent(event: Event) {
        // An event's object must match the type its tag expects, or the cast throws
        // ClassCastException. An unlisted tag yields null.
        val cart = when (event.tag) {
            "event_update_cart_item_shipping" ->
                (event.`object` as ShoppingCartGenericResponse).cart
            "event_update_cart_group_shipping" ->
                (event.`object` as ShoppingCartGenericResponse).cart
            "event_retrieve_cart_initial" ->
                event.`object` as ShoppingCartResponse?
            "event_add_to_cart" ->
                (event.`object` as ShoppingCartItemAddResponse).cart
            "event_update_cart_item_quantity" ->
                (event.`object` as ShoppingCartGenericResponse).cart
            "event_retrieve_cart" ->
                event.`object` as ShoppingCartResponse?
            else -> null
        }

        // RxJava 2 subjects reject null, so a null cart is skipped instead of emitted.
        cart?.let { cartSubject.onNext(it) }
    }

    fun updateCart(cart: ShoppingCartResponse) = cartSubject.onNext(cart)
}
