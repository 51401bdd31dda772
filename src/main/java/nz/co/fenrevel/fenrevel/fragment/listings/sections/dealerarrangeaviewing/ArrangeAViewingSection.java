/*
 * A list cell with fixed content. The constructor fills the title, blurb and button text from
 * string resources and wires the button to the book-test-drive listener, once. updateView then
 * leaves the cell unchanged for every listing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerarrangeaviewing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDealerArrangeAViewingSectionBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.BookTestDriveSection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * A premium dealership's invitation to arrange a viewing; its button asks for a test drive the way
 * the book test drive section does.
 */
@Instrumented
public class ArrangeAViewingSection extends ListingDetailViewHolder<AdditionalInfo> {

    /**
     * Private: instances come only from newInstance, which inflates the binding.
     */
    private ArrangeAViewingSection(@NonNull CellListingDetailsDealerArrangeAViewingSectionBinding binding,
                                   @NonNull BookTestDriveSection.BookTestDriveListener bookTestDriveListener) {
        super(binding.getRoot());
        binding.titleTextView.setText(R.string.arrange_a_viewing_section_title);
        binding.descriptionTextView.setText(R.string.arrange_a_viewing_blurb);
        binding.sendRequestButton.setText(R.string.arrange_a_viewing_send_request);
        // The tap calls the same listener method as the book test drive section and passes nothing
        // from the listing.
        binding.sendRequestButton.setOnClickListener(v -> bookTestDriveListener.onBookTestDriveSectionClicked());
    }

    @NonNull
    public static ArrangeAViewingSection newInstance(@NonNull Context context, @NonNull ViewGroup parent,
                                                     @NonNull BookTestDriveSection.BookTestDriveListener bookTestDriveListener) {
        // Inflated against parent so the row gets the parent's layout params, but with
        // attachToRoot false so it is not added to the parent here.
        return new ArrangeAViewingSection(
                CellListingDetailsDealerArrangeAViewingSectionBinding.inflate(LayoutInflater.from(context), parent, false),
                bookTestDriveListener);
    }

    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing, AdditionalInfo payload) {
        // The section's text does not depend on the listing.
    }
}
