/*
 * Supplies a divider row from a fixed layout, with no attributes and nothing to bind.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyModel

import nz.co.fenrevel.fenrevel.R

abstract class DividerEpoxyModel : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.item_category_divider
}
