/*
 * Describes a StripeContent for analytics with its title, display index and item count.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.stripe.StripeContent

class StripeContentParameterMapper : TypeMapper {
    override val type: Class<*> = StripeContent::class.java

    override suspend fun toParameterMap(value: Any) = (value as StripeContent).let {
        mapOf(
            "stripe_name" to (it.title ?: ""),
            "stripe_display_index" to it.displayIndex,
            "stripe_item_count" to it.itemCount
        )
    }
}
