/*
 * Draws the fixed item_divider row; it has no attributes, so dividers differ only by the id the
 * controller gives them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_divider)
abstract class DividerEpoxyModel : EpoxyModel<View>()
