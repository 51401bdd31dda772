/*
 * Holds one product line of a Purchase for analytics: identity, name, type label, category, price,
 * quantity and any extra attached objects.
 */
package nz.co.fenrevel.fenrevel.analytics.ecommerce

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ECommerceProduct(val id: String,
                            val name: String,
                            val type: String,
                            val category: String,
                            val price: Double,
                            val quantity: Int,
                            val otherInfo: List<Any>)
