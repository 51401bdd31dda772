/*
 * Binds a listing-detail cell for the new car showroom whose content comes entirely from its
 * layout. updateView does nothing, and a tap on the root view goes to the NewCarShowRoomListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingNewCarShowroomBinding
import nz.co.fenrevel.wrapper.model.Listing

class NewCarShowRoomSection(
  binding: CellListingNewCarShowroomBinding,
  listener: NewCarShowRoomListener
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root) {

  init {
    // The listener is attached once at construction and stays the same across every rebind of this
    // holder.
    binding.root.setOnClickListener { listener.onNewCarShowRoomListenerSectionClicked() }
  }

  /**
   * Nothing here depends on the listing, so rebinding leaves the cell unchanged.
   */
  override fun updateView(
    context: Context,
    listing: Listing,
    additionalInfo: AdditionalInfo.EmptyAdditionalInfo?
  ) = Unit

  companion object {
    @JvmStatic
    fun newInstance(
      context: Context,
      parent: ViewGroup,
      listener: NewCarShowRoomListener
    ): NewCarShowRoomSection {
      val binding =
        CellListingNewCarShowroomBinding.inflate(LayoutInflater.from(context), parent, false)

      return NewCarShowRoomSection(binding, listener)
    }
  }

  interface NewCarShowRoomListener {
    fun onNewCarShowRoomListenerSectionClicked()
  }
}
