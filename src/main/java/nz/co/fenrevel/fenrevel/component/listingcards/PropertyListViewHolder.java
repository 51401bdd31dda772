/*
 * Fills a compact property search card from the listing held by the base holder. configure lets
 * the base class run first, then sets price, bedroom and bathroom counts, area, availability and
 * image on the binding's views. Which optional fields appear depends on the listing's category
 * code. The private predicates check it case-insensitively against fixed lists, and a null
 * category matches none of them. Each optional view is set GONE when it doesn't apply, so a
 * recycled holder doesn't show values from an earlier listing.
 */
package nz.co.fenrevel.fenrevel.component.listingcards;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin;
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyCompactBinding;
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil;

/**
 * ViewHolder for property category listings.
 */
public class PropertyListViewHolder extends BaseListingViewHolder {

    private CellSearchcardPropertyCompactBinding binding;

    /**
     * Instantiates a new Property list view holder.
     *  @param binding            Binding for the view being held.
     * @param imageWidth         The expected width of the image to be shown on view.
     * @param canWatchlist       Indicates whether or not listing is watchlistable.
     * @param lifecycle          Lifecycle for live data observation
     * @param useGalleryLayout   Indicates whether or not to use the gallery view
     * @param onWatchlistClickListener OnWatchlistClickListener
     */
    public PropertyListViewHolder(CellSearchcardPropertyCompactBinding binding, int imageWidth, boolean canWatchlist,
            LifecycleOwner lifecycle,
            boolean useGalleryLayout,
            OnWatchlistClickListener onWatchlistClickListener
    ) {
        // Watchlist actions from this card are always reported with the SearchResults origin.
        super(binding.getRoot(), imageWidth, lifecycle, canWatchlist, useGalleryLayout, onWatchlistClickListener, WatchlistOrigin.SearchResults.INSTANCE);
        // Kept so configure can reach the nested bedroom and bathroom views, because super only
        // receives the root.
        this.binding = binding;
    }

    @Override
    public void configure(Context context) {
        super.configure(context);
        configureStartPrice(context, getStartPrice());
        configureBedrooms(binding.cellBedroomsBathrooms.textViewSearchCardCellBedrooms, binding.cellBedroomsBathrooms.imageViewSearchCardCellBedrooms);
        configureBathrooms(binding.cellBedroomsBathrooms.textViewSearchCardCellBathrooms, binding.cellBedroomsBathrooms.imageViewSearchCardCellBathrooms);
        configureArea(context, binding.cellBedroomsBathrooms.textViewSearchCardCellArea);
        configureAvailable(binding.cellBedroomsBathrooms.textViewSearchCardCellAvailable);
        configureAvailableText(binding.textViewSearchCardCellAvailableText);
        configureImage(getImage());
    }

    @Override
    public void configureTitle(TextView title) {
        // Only the category codes listed in useTrimmedTitle get the trimmed title; every other
        // category, including null, gets the full title.
        if (useTrimmedTitle()) {
            title.setText(listing.getTrimmedTitle());
        }
        else {
            title.setText(listing.getTitle());
        }
    }

    private void configureBedrooms(TextView bedrooms, ImageView bed) {
        // Only a positive count shows: 3 shows "3" with the bed icon, while 0 or less hides both
        // the number and the icon.
        int actualBedrooms = PropertyListingUtil.getActualBedrooms(listing);
        if (actualBedrooms > 0) {
            bedrooms.setText(String.valueOf(actualBedrooms));
            bedrooms.setVisibility(View.VISIBLE);
            bed.setVisibility(View.VISIBLE);

            // The icon is tinted with the default colour of the theme's textColorSecondary,
            // resolved from the view's own context at bind time.
            int textColor = ColourUtils
                    .resolveColorStateList(bedrooms.getContext(), android.R.attr.textColorSecondary)
                    .getDefaultColor();

            TintUtil.tintImageViewArgb(bed, textColor);
        }
        else {
            bedrooms.setVisibility(View.GONE);
            bed.setVisibility(View.GONE);
        }
    }

    private void configureBathrooms(TextView bathrooms, ImageView bath) {
        // Same rule as bedrooms: a count above zero shows the text and icon, anything else hides
        // both.
        int actualBathrooms = PropertyListingUtil.getActualBathrooms(listing);
        if (actualBathrooms > 0) {
            bathrooms.setText(String.valueOf(actualBathrooms));
            bathrooms.setVisibility(View.VISIBLE);
            bath.setVisibility(View.VISIBLE);

            int textColor = ColourUtils
                    .resolveColorStateList(bathrooms.getContext(), android.R.attr.textColorSecondary)
                    .getDefaultColor();

            TintUtil.tintImageViewArgb(bath, textColor);
        }
        else {
            bathrooms.setVisibility(View.GONE);
            bath.setVisibility(View.GONE);
        }
    }

    private void configureArea(Context context, TextView area) {

        // Floor area is tried first. The two predicates' code lists don't overlap, so at most one
        // applies, and a zero area for the matching kind hides the view.
        if (showFloorArea() && listing.getArea() > 0) {
            area.setText(context.getString(R.string.square_meters, listing.getArea()));
            area.setVisibility(View.VISIBLE);
        }
        else if (showLandArea() && listing.getLandArea() > 0) {
            // The check uses getLandArea, but the shown number comes from getLandAreaHa through
            // the hectares string.
            area.setText(context.getString(R.string.hectares, listing.getLandAreaHa()));
            area.setVisibility(View.VISIBLE);
        }
        else {
            area.setVisibility(View.GONE);
        }
    }

    @Override
    public void configureLocation(TextView region) {

        // When a district exists the base location is skipped; if suburb is null only the district
        // is shown.
        if (listing.getDistrict() != null) {
            // With a district set, the base class's location text is skipped entirely.
            region.setVisibility(View.VISIBLE);
            String district = listing.getDistrict();

            // Verify suburb has a value
            if (listing.getSuburb() != null) {
                // For example, suburb "Mt Eden" and district "Auckland" give "Mt Eden, Auckland".
                region.setText(listing.getSuburb() + ", " + district);
            }
            else {
                region.setText(district);
            }
        }
        else {
            // Without a district, the base location is used even if a suburb is set.
            super.configureLocation(region);
        }
    }

    @Override
    public void configureClosingTime(TextView closingTime) {
        // Property cards never show a closing time, whatever the listing holds.
        closingTime.setVisibility(View.GONE);
    }

    private void configureAvailable(TextView available) {
        // Both the category check and a non-empty availableFrom are needed; either failing hides
        // the view.
        if (showAvailable() && !StringUtil.emptyString(listing.getAvailableFrom())) {
            available.setText(listing.getAvailableFrom());
            available.setVisibility(View.VISIBLE);
        }
        else {
            available.setVisibility(View.GONE);
        }
    }

    private void configureAvailableText(TextView availableText) {
        if (showAvailableText() && !StringUtil.emptyString(listing.getAvailableFrom())) {
            // The label text is fixed and only the date beside it varies. Its categories are a
            // subset of showAvailable's under the same date check, so the label never appears
            // without the date.
            availableText.setText(FenreVelApp.getInstance().getResources().getString(R.string.listing_available));
            availableText.setVisibility(View.VISIBLE);
        }
        else {
            availableText.setVisibility(View.GONE);
        }
    }

    /**
     * Some categories display the trimmed title instead of the default title.
     *
     * @return true when the category is one of those
     */
    private boolean useTrimmedTitle() {
        // A null category returns false before any comparison, so equalsIgnoreCase is never called
        // on null.
        return listing.getCategory() != null &&
                (listing.getCategory().equalsIgnoreCase("0350-5748-4233-") ||
                        listing.getCategory().equalsIgnoreCase("0350-5748-8945-") ||
                        listing.getCategory().equalsIgnoreCase("2975-"));
    }

    /**
     * @return true when the category shows the floor area
     */
    private boolean showFloorArea() {
        // These are the only codes that show floor area in configureArea.
        return listing.getCategory() != null &&
                (listing.getCategory().equalsIgnoreCase("0350-0100-5746-") ||
                        listing.getCategory().equalsIgnoreCase("0350-0100-5747-"));
    }

    /**
     * @return true when the category shows the land area
     */
    private boolean showLandArea() {
        // The single code that shows land area; it is checked only when the floor-area branch
        // fails.
        return listing.getCategory() != null && listing.getCategory().equalsIgnoreCase("0350-5745-");
    }

    /**
     * @return true when the category shows the available-from date
     */
    private boolean showAvailable() {
        // This list adds one code that showAvailableText lacks, so that category shows the date
        // without the label.
        return listing.getCategory() != null &&
                (listing.getCategory().equalsIgnoreCase("0350-5748-4233-") ||
                        listing.getCategory().equalsIgnoreCase("0350-9017-") ||
                        listing.getCategory().equalsIgnoreCase("2975-"));
    }

    /**
     * @return true when the category shows the "available" label
     */
    private boolean showAvailableText() {
        // Must stay a subset of showAvailable's codes, or the label could appear with no date
        // beside it.
        return listing.getCategory() != null &&
                (listing.getCategory().equalsIgnoreCase("0350-5748-4233-") ||
                        listing.getCategory().equalsIgnoreCase("2975-"));
    }
}
