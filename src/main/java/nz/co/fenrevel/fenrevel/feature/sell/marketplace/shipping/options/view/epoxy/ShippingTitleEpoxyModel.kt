/*
 * Attribute-free Epoxy model for a static title layout; ShippingEpoxyController adds it first on
 * every build, whatever the state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

import nz.co.fenrevel.fenrevel.R

@EpoxyModelClass(layout = R.layout.epoxy_model_shipping_title)
abstract class ShippingTitleEpoxyModel : EpoxyModel<View>()
