package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Equality compares cartId and the listings in order, element by element.
 */
@Instrumented data class ShoppingCart(val cartId: Long, val listings: List<Listing>) : Screen()
