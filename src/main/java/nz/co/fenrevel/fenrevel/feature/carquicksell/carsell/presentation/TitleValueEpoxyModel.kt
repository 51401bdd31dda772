/*
 * Adapts a list row for the title/value view. Epoxy fills the attribute fields, and
 * Holder.bindView wraps the item view in a TitleValueViewHolder. Each bind then packs the current
 * fields into TitleValueViewProps and passes them to that holder. bindView must run before bind,
 * because the lateinit holder field is only set there.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class TitleValueEpoxyModel : EpoxyModelWithHolder<TitleValueEpoxyModel.Holder>() {

  @EpoxyAttribute lateinit var onClick: () -> Unit
  @EpoxyAttribute var value: String? = null
  @EpoxyAttribute var error: ErrorType? = null
  /**
   * Like onClick, this lateinit must be assigned before bind, or reading it throws.
   */
  @EpoxyAttribute lateinit var title: String
  @EpoxyAttribute var placeholderText: Int? = null
  @EpoxyAttribute @JvmField var isReadOnly: Boolean = false
  @EpoxyAttribute @JvmField var isRequired: Boolean = false

  override fun bind(holder: Holder) {
    super.bind(holder)
    // Arguments follow the TitleValueViewProps constructor order; placeholderText feeds
    // placeHolderText.
    holder.titleValueViewHolder.bind(
      TitleValueViewProps(
        onClick,
        title,
        isRequired,
        isReadOnly,
        value,
        error,
        placeholderText
      )
    )
  }

  class Holder : BaseEpoxyHolder() {

    lateinit var titleValueViewHolder: TitleValueViewHolder

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      titleValueViewHolder = TitleValueViewHolder(itemView)
    }
  }
}
