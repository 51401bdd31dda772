/*
 * Epoxy model for a text row: bindView creates one PlainTextViewHolder per item view, and each
 * bind passes the text and optional styling attributes to it as PlainTextViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PlainTextEpoxyModel : EpoxyModelWithHolder<PlainTextEpoxyModel.Holder>() {

  /**
   * lateinit, so it must be set before bind.
   */
  @EpoxyAttribute
  lateinit var text: String
  /**
   * Size, colour and margins stay null unless set and are passed on unchanged.
   */
  @EpoxyAttribute
  var textSize: Int? = null
  @EpoxyAttribute
  var textColour: Int? = null
  @EpoxyAttribute
  var topMargin: Int? = null
  @EpoxyAttribute
  var bottomMargin: Int? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    val plainTextViewHolder = holder.plainTextViewHolder
    plainTextViewHolder.bind(
      PlainTextViewProps(text, textSize, textColour, topMargin, bottomMargin)
    )
  }

  class Holder : BaseEpoxyHolder() {
    lateinit var plainTextViewHolder: PlainTextViewHolder

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      plainTextViewHolder = PlainTextViewHolder(itemView)
    }
  }
}
