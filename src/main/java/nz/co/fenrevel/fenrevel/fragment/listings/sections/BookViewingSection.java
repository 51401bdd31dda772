/*
 * Binds a listing-details row that shows the listing's price text and one button whose label
 * depends on whether the additional info carries a booked viewing time. newInstance inflates the
 * layout and wraps it in the holder, after which updateView can run on every bind. Whether the
 * price is split over two text views is decided once from the layout, and every button click
 * passes 22 to the section click listener's scrollTo.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBookViewingSectionBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.SectionClickListener;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

public final class BookViewingSection extends ListingDetailViewHolder<ListingManager.PropertyAdditionalInfo> {
    @NonNull()
    private final SectionClickListener sectionClickListener;
    private final CellListingDetailsBookViewingSectionBinding binding;
    private final boolean splitPrice;
    
    private BookViewingSection(@androidx.annotation.NonNull()
    CellListingDetailsBookViewingSectionBinding binding, @androidx.annotation.NonNull()
    SectionClickListener sectionClickListener) {
        super(binding.getRoot());
        this.sectionClickListener = sectionClickListener;
        this.binding = binding;
        // Read once from the freshly inflated layout; the GONE set in updateView's fallback branch
        // does not change it, so later binds of the same holder still try to split the price.
        this.splitPrice = binding.priceSubtitleTextview.getVisibility() != View.GONE;
    }
    
    @androidx.annotation.NonNull()
    public static nz.co.fenrevel.fenrevel.fragment.listings.sections.BookViewingSection newInstance(@androidx.annotation.NonNull()
    android.content.Context context, @androidx.annotation.NonNull()
    android.view.ViewGroup parent, @androidx.annotation.NonNull()
    SectionClickListener sectionClickListener) {
        CellListingDetailsBookViewingSectionBinding binding = CellListingDetailsBookViewingSectionBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new BookViewingSection(binding, sectionClickListener);
    }
    
    @java.lang.Override()
    public void updateView(@androidx.annotation.NonNull()
    final android.content.Context context, @androidx.annotation.NonNull()
    final Listing listing, final ListingManager.PropertyAdditionalInfo listingInfo) {
        String priceDisplay = listing.getPriceDisplay();
        // With the subtitle hidden in the layout the whole price goes in one view; otherwise it is
        // split across the two.
        if (!splitPrice) {
            binding.priceTextview.setText(priceDisplay);
        } else {
            // Split the price into its first word and the remaining text
            Matcher matcher = Pattern.compile("([^ ]*) (.*)").matcher(priceDisplay);
            // find() needs at least one space: group 1 is everything before the first space and
            // group 2 everything after it, so "Price by negotiation" gives "Price" and "by
            // negotiation"; a leading space leaves group 1 empty.
            if (matcher.find()) {
                binding.priceTextview.setText(matcher.group(1));
                binding.priceSubtitleTextview.setText(matcher.group(2));
                binding.priceSubtitleTextview.setVisibility(View.VISIBLE);
            } else {
                // Text with no space cannot be split, so all of it goes in the main view and the
                // subtitle is hidden for this bind.
                binding.priceTextview.setText(priceDisplay);
                binding.priceSubtitleTextview.setVisibility(View.GONE);
            }
        }
        ViewingTrackerBooking bookedViewingTime = listingInfo.getBookedViewingTime();
        // A non-null booked viewing time switches only the label; the click does the same thing
        // either way.
        binding.rightButton.setText(bookedViewingTime != null ? R.string.property_viewing_booked
                : R.string.property_book_a_viewing);
        // Setting a listener on each bind replaces the previous one, so repeated binds do not
        // stack click handlers.
        binding.rightButton.setOnClickListener(view -> sectionClickListener.scrollTo(22));
    }
}
