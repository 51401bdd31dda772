/*
 * Attribute-free Epoxy model that inflates a fixed error-message layout; ShippingEpoxyController
 * adds it only when the loaded state has its error flag set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

import nz.co.fenrevel.fenrevel.R

@EpoxyModelClass(layout = R.layout.epoxy_model_error_message)
abstract class ErrorMessageEpoxyModel : EpoxyModel<View>()
