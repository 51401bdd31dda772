/*
 * Adapts a list row that shows a value over a subtitle. Holder.bindView wraps the item view in a
 * ValueSubtitleViewHolder, and bind copies both lateinit attributes into ValueSubtitleViewProps
 * for it. Both attributes must be set before bind runs.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class ValueSubtitleEpoxyModel : EpoxyModelWithHolder<ValueSubtitleEpoxyModel.Holder>() {

  @EpoxyAttribute lateinit var value: String
  @EpoxyAttribute lateinit var subtitle: String

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.valueSubtitleViewHolder.bind(
      ValueSubtitleViewProps(
        value,
        subtitle
      )
    )
  }

  class Holder : BaseEpoxyHolder() {

    lateinit var valueSubtitleViewHolder: ValueSubtitleViewHolder

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      valueSubtitleViewHolder = ValueSubtitleViewHolder(itemView)
    }
  }
}
