/*
 * Shows the fixed item_second_category_label layout as a row; it carries no data or click
 * handling.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_second_category_label)
abstract class SecondCategoryLabelEpoxyModel : EpoxyModel<View>()
