/*
 * Epoxy model for an integer input row: Epoxy sets its attributes, bindView builds one
 * IntegerInputViewHolder per item view, and each bind packs the attributes into
 * IntegerInputViewProps and hands them to that holder.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerBounds
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class IntegerInputEpoxyModel : EpoxyModelWithHolder<IntegerInputEpoxyModel.Holder>() {

  /**
   * Invoked with each value parsed from the user's edits; lateinit, so it must be set before bind.
   */
  @EpoxyAttribute
  lateinit var onIntegerValueChanged: ((Int) -> Unit)
  @EpoxyAttribute
  var value: Int? = null
  @EpoxyAttribute
  lateinit var integerBounds: IntegerBounds
  @EpoxyAttribute
  lateinit var title: String
  @EpoxyAttribute
  var hintRes: Int? = null
  @EpoxyAttribute
  @JvmField
  var isRequired: Boolean = false
  @EpoxyAttribute
  @JvmField
  var isReadOnly: Boolean = false
  @EpoxyAttribute
  var error: ErrorType? = null
  @EpoxyAttribute
  @JvmField
  var isCurrency: Boolean = false

  override fun bind(holder: Holder) {
    super.bind(holder)
    val holder = holder.integerInputViewHolder
    holder.bind(
      IntegerInputViewProps(
        onIntegerValueChanged, integerBounds, title, isRequired, isReadOnly, error, isCurrency, value, hintRes
      )
    )
  }

  class Holder : BaseEpoxyHolder() {
    lateinit var integerInputViewHolder: IntegerInputViewHolder

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      // Created once per item view, so the same view holder is reused across binds of a recycled
      // view.
      integerInputViewHolder = IntegerInputViewHolder(itemView)
    }
  }
}
