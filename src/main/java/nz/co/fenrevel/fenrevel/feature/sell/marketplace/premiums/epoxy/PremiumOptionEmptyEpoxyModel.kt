/*
 * Layout-only Epoxy model for the empty premium list placeholder; it has no attributes and binds
 * nothing beyond its layout.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R

@EpoxyModelClass(layout = R.layout.epoxy_item_marketplace_premium_option_empty)
internal abstract class PremiumOptionEmptyEpoxyModel : EpoxyModel<View>()
