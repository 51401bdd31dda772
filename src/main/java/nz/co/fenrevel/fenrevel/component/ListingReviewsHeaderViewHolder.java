/*
 * Binds a listing's summary into the reviews header. setListing builds a title-plus-region string
 * with coloured and bold spans, then fills in the positive review percentage and a pluralised
 * review count. The constructor binds at once, and setListing can be called again to rebind.
 */
package nz.co.fenrevel.fenrevel.component;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingReviewsHeaderBinding;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class ListingReviewsHeaderViewHolder extends RecyclerView.ViewHolder {

  private final CellListingReviewsHeaderBinding binding;

  public ListingReviewsHeaderViewHolder(@NonNull CellListingReviewsHeaderBinding binding,
      Listing listing, Resources resources) {
    super(binding.getRoot());
    this.binding = binding;
    setListing(listing, resources);
  }

  public void setListing(Listing listing, Resources resources) {
    // A null listing leaves every view as it already is, including at construction time.
    if (listing == null) {
      return;
    }
    String regionMarker = " ";
    // The region follows a single space. For title "Lamp" and region "North" the text is "Lamp
    // North", with the title spans on 0–4 and the region span on 4–10, so the space takes the
    // region's colour.
    String listingTitleRegion = listing.getTitle() + regionMarker + listing.getRegion();
    Spannable regionName = new SpannableString(listingTitleRegion);
    // Gets primary text colours from colour state list at runtime
    int textColorPrimary = ColourUtils
        .resolveColorStateList(binding.listingReviewsTitle.getContext(),
            android.R.attr.textColorPrimary).getDefaultColor();
    // This is resolved from the same attribute as textColorPrimary, using the title view's context
    // so the current theme applies.
    int primaryTextColour = ColourUtils
        .resolveColorStateList(binding.listingReviewsTitle.getContext(),
            android.R.attr.textColorPrimary).getDefaultColor();
    // sets the listing title as primary colour
    regionName.setSpan(new ForegroundColorSpan(textColorPrimary), 0,
        listing.getTitle().length(), 0);
    // makes listing title bold
    regionName.setSpan(new StyleSpan(Typeface.BOLD), 0,
        listing.getTitle().length(), 0);
    // sets the region text colour
    regionName.setSpan(new ForegroundColorSpan(primaryTextColour),
        listing.getTitle().length(), listingTitleRegion.length(), 0);
    binding.listingReviewsTitle.setText(regionName);
    binding.textViewReviewPercentCount.setText(
        resources.getString(R.string.search_results_reviews_percentage, listing.getPositiveReviewPercentage()));
    // The review count both selects the plural form and fills the format argument.
    binding.textViewReviewCount.setText(resources.getQuantityString(R.plurals.reviews_summary_from, listing.getTotalReviewCount(), listing.getTotalReviewCount()));
  }
}
