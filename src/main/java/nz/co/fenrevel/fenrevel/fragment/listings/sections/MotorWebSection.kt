/*
 * Binds the listing-detail MotorWeb cell, which always shows its no-report state. updateView
 * ignores the listing and its additional info, sets the button and description text, and hides the
 * status tag. Taps on the button and on the whole container both go to the MotorWebListener given
 * at construction.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMotorWebSectionBinding
import nz.co.fenrevel.wrapper.model.Listing

class MotorWebSection(
  private val binding: CellListingDetailsMotorWebSectionBinding,
  listener: MotorWebListener
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root) {

  init {
    with(binding) {
      // Both click targets call the same listener method, so a tap anywhere in the cell is handled
      // the same way.
      seeReportButton.setOnClickListener { listener.onMotorWebSectionClicked() }
      containerRelativeLayout.setOnClickListener { listener.onMotorWebSectionClicked() }
    }
  }

  override fun updateView(
    context: Context,
    listing: Listing,
    additionalInfo: AdditionalInfo.EmptyAdditionalInfo?
  ) {
    updateWithoutReport()
  }

  private fun updateWithoutReport() {
    with(binding) {
      seeReportButton.setText(R.string.get_report)
      // The description comes from the root view's resources, not from the context passed to
      // updateView.
      descriptionTextView.text = root.resources.getString(R.string.motorweb_off_state_description)
      statusTagLinearLayout.isVisible = false
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(
      context: Context,
      parent: ViewGroup,
      listener: MotorWebListener
    ): MotorWebSection {
      val binding =
        CellListingDetailsMotorWebSectionBinding.inflate(
          LayoutInflater.from(context),
          parent,
          false
        )

      return MotorWebSection(binding, listener)
    }
  }

  interface MotorWebListener {
    fun onMotorWebSectionClicked()
  }
}
