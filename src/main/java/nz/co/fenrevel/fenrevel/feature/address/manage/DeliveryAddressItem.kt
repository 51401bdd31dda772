package nz.co.fenrevel.fenrevel.feature.address.manage

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * A list item of the given [viewType], optionally holding a [DeliveryAddress].
 */
@Instrumented
data class DeliveryAddressItem(
    val viewType: Int,
    val data: DeliveryAddress? = null
)
