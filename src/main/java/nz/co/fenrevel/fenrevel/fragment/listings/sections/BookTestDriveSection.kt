/*
 * Listing detail section offering a test-drive booking, shown with an icon or a text layout chosen
 * from MotorsSubConfig. newInstance inflates the layout, and the constructor wires click listeners
 * for the matching view ids. The icon flag wins in both places, so the two choices must stay in
 * step. The container and its button both call the same listener callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.listingrepository.data.AdditionalInfo.EmptyAdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

class BookTestDriveSection(itemView: View, config: MotorsSubConfig, listener: BookTestDriveListener) :
    ListingDetailViewHolder<EmptyAdditionalInfo>(itemView) {

    init {
        // When neither flag is set, newInstance still inflates the text layout but no listeners
        // are attached.
        if (config.isBookTestDriveIconSectionEnabled) {
            itemView.findViewById<ConstraintLayout>(R.id.iconContainerConstraintLayout).setOnClickListener { listener.onBookTestDriveSectionClicked() }
            itemView.findViewById<MaterialButton>(R.id.iconBookTestDriveButton).setOnClickListener { listener.onBookTestDriveSectionClicked() }
        } else if (config.isBookTestDriveTextSectionEnabled) {
            itemView.findViewById<ConstraintLayout>(R.id.textContainerConstraintLayout).setOnClickListener { listener.onBookTestDriveSectionClicked() }
            itemView.findViewById<MaterialButton>(R.id.textBookTestDriveButton).setOnClickListener { listener.onBookTestDriveSectionClicked() }
        }
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: EmptyAdditionalInfo?) {
        // Nothing to update.
    }

    interface BookTestDriveListener {
        fun onBookTestDriveSectionClicked()
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context, parent: ViewGroup, config: MotorsSubConfig, listener: BookTestDriveListener): BookTestDriveSection {
            // Same priority as init: the icon flag wins, and every other case falls back to the
            // text layout.
            val layoutResId = when {
                config.isBookTestDriveIconSectionEnabled -> R.layout.cell_listing_details_book_test_drive_icon
                else -> R.layout.cell_listing_details_book_test_drive_text
            }
            // Inflates against parent for its layout params without attaching, leaving the view
            // unattached.
            val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
            return BookTestDriveSection(view, config, listener)
        }
    }
}
