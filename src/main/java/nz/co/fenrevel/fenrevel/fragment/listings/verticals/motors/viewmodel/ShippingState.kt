/*
 * Holds a listing's pickup setting, an optional pickup location and its shipping options as one
 * immutable data class value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping.ShippingOption

@Instrumented
data class ShippingState(val allowPickups: AllowPickups, val pickupLocation: String?, val shippingOptions: List<ShippingOption>)
