/*
 * A checkable card view that inflates its layout into itself and shows up to five optional text
 * lines. It mirrors its checked state onto a radio button that is not clickable. XML attributes
 * set the texts, the checked state and the flag padding at construction, and every text setter
 * goes through one helper that hides blank lines. A click toggles the root, syncs the radio
 * button, then notifies onCheckListener. Saving and restoring state covers only the card itself,
 * with the texts and checked flag carried in SavedState.
 */
package nz.norbenex.selectCard

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.ceil
import nz.norbenex.R
import nz.norbenex.databinding.SelectCardBinding
import nz.norbenex.util.convertDpToPixel

@Instrumented
class SelectCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private val binding: SelectCardBinding

  init {
    // Inflating with attachToParent set to true makes the layout root a child of this FrameLayout.
    // binding.root is the checkable view whose state drives the radio button.
    binding = SelectCardBinding.inflate(LayoutInflater.from(context), this, true)
    context.theme.obtainStyledAttributes(
        attrs, R.styleable.nz_norbenex_SelectCard, defStyleAttr, 0
    ).apply {

      binding.root.isChecked = getBoolean(R.styleable.nz_norbenex_SelectCard_selectCard_selected, false)
      binding.radioButton.isChecked = binding.root.isChecked

      setHeader(getString(R.styleable.nz_norbenex_SelectCard_selectCard_header))
      setSubHeader(getString(R.styleable.nz_norbenex_SelectCard_selectCard_subheader))
      setTitle(getString(R.styleable.nz_norbenex_SelectCard_selectCard_title))
      setFlag(getString(R.styleable.nz_norbenex_SelectCard_selectCard_flag))
      setDetails(getString(R.styleable.nz_norbenex_SelectCard_selectCard_details))

      // With the default of false, top and bottom padding are 16 dp. True uses the default dpCard
      // of 24 dp.
      forceFlagPadding(
          getBoolean(
              R.styleable.nz_norbenex_SelectCard_selectCard_forceFlagPadding, false
          )
      )

      // Returns the TypedArray to the pool, so no attribute may be read after this point.
      recycle()
    }
    // The listener sees the state after the toggle. For example, an unchecked card clicked once
    // reports true.
    binding.root.setOnClickListener {
      binding.root.toggle()
      binding.radioButton.isChecked = binding.root.isChecked
      onCheckListener?.invoke(this, binding.root.isChecked)
    }
    // The radio button only displays state. Making it unclickable stops it from toggling itself
    // when touched.
    binding.radioButton.isClickable = false
    binding.radioButton.buttonTintList = ContextCompat.getColorStateList(context, R.color.tangram_selectable_border_color)
  }

  // region property setters

  fun setChecked(value: Boolean) {
    // Updates both views without calling onCheckListener, unlike a click.
    binding.root.isChecked = value
    binding.radioButton.isChecked = binding.root.isChecked
  }

  /**
   * Receives this card and the new checked state after each click. When it is null, clicks still
   * toggle the card.
   */
  var onCheckListener: ((SelectCard, Boolean) -> Unit)? = null

  fun forceFlagPadding(on: Boolean, dpCard: Float = 24F) {
    // Horizontal padding is always 16 dp. Vertical padding is dpCard when on and 16 dp otherwise,
    // each rounded up to whole pixels. For example, if convertDpToPixel returns 40.0 and 59.2, the
    // padding becomes (40, 60, 40, 60).
    val dp16 = ceil(resources.convertDpToPixel(16F)).toInt()

    val padding = if (on) ceil(resources.convertDpToPixel(dpCard)).toInt() else dp16
    binding.constraintLayout.setPadding(dp16, padding, dp16, padding)
  }

  fun setFlag(text: CharSequence?) {
    setText(binding.flagTextView, text)
  }

  fun setTitle(text: CharSequence?) {
    setText(binding.titleTextView, text)
  }

  fun setHeader(text: CharSequence?) {
    setText(binding.headerTextView, text)
  }

  fun setDetails(text: CharSequence?) {
    setText(binding.detailsTextView, text)
  }

  fun setSubHeader(text: CharSequence?) {
    setText(binding.subHeaderTextView, text)
  }

  // Sets the text and hides the view when the text is blank
  private fun setText(textView: TextView, text: CharSequence?) {
    // TextView stores null as empty text, so the check reads the view's text rather than the
    // argument. Null, "" and whitespace-only input all give GONE.
    textView.setText(text)

    textView.visibility =
        if (textView.text.isNotBlank()) View.VISIBLE else View.GONE
  }

  // endregion property setters

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Freezes only this view and not its children. Every card inflates children with the same ids,
    // so saving them would let cards overwrite one another. SavedState carries their content
    // instead.
    dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()

    return SavedState(
        state = superState,
        flag = binding.flagTextView.text,
        header = binding.headerTextView.text,
        subHeader = binding.subHeaderTextView.text,
        title = binding.titleTextView.text,
        details = binding.detailsTextView.text,
        isChecked = binding.root.isChecked
    )
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Any other state goes straight to the superclass, so base View state is still restored.
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)

      // Going through the setters reapplies the blank-hides rule to each restored line.
      setFlag(state.flag)
      setHeader(state.header)
      setSubHeader(state.subHeader)
      setTitle(state.title)
      setDetails(state.details)
      // Sets the checked state directly, so onCheckListener is not called on restore.
      binding.root.isChecked = state.isChecked
      binding.radioButton.isChecked = state.isChecked
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * writeToParcel and CREATOR must use the same field order: super state, flag, header, subHeader,
   * title, details, then checked as an int.
   */
  @Instrumented
  private class SavedState(
      private val state: Parcelable?,
      val flag: CharSequence?,
      val header: CharSequence?,
      val subHeader: CharSequence?,
      val title: CharSequence?,
      val details: CharSequence?,
      val isChecked: Boolean
  ) : BaseSavedState(state) {

    override fun writeToParcel(destination: Parcel, flags: Int) {
      destination.writeParcelable(state, flags)
      TextUtils.writeToParcel(flag, destination, flags)
      TextUtils.writeToParcel(header, destination, flags)
      TextUtils.writeToParcel(subHeader, destination, flags)
      TextUtils.writeToParcel(title, destination, flags)
      TextUtils.writeToParcel(details, destination, flags)
      // Checked is written as 1 and unchecked as 0. On reading, any nonzero value becomes true.
      destination.writeInt(if (isChecked) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SavedState) return false

      if (state != other.state) return false
      if (flag != other.flag) return false
      if (header != other.header) return false
      if (subHeader != other.subHeader) return false
      if (title != other.title) return false
      if (details != other.details) return false
      if (isChecked != other.isChecked) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the same fields that equals compares with a multiplier of 31, counting null as 0.
      var result = state?.hashCode() ?: 0
      result = 31 * result + (flag?.hashCode() ?: 0)
      result = 31 * result + (header?.hashCode() ?: 0)
      result = 31 * result + (subHeader?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (details?.hashCode() ?: 0)
      result = 31 * result + isChecked.hashCode()
      return result
    }


    override fun toString(): String {
      return "SavedState(state=$state, flag=$flag, header=$header, subHeader=$subHeader, title=$title, details=$details, isChecked=$isChecked)"
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

        // Reads fields in exactly the order writeToParcel wrote them. The class loader lets the
        // nested super state be unparcelled.
        override fun createFromParcel(source: Parcel): SavedState = SavedState(
            state = source.readParcelable(SavedState::class.java.classLoader),
            flag = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            header = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            subHeader = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            details = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            isChecked = source.readInt() != 0
        )

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
