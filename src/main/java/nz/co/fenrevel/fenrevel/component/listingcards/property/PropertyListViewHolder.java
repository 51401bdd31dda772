/*
 * Fills a compact property search card from the current listing. configure runs the base card
 * setup first, then sets the start price, bedroom and bathroom counts, area, availability value
 * and label, and image, showing or hiding each one from listing data. Which of these appear
 * depends on the listing's category code, tested by the private show and use helpers at the
 * bottom. Title, location and closing time override the base behaviour. Every helper reads the
 * same listing through getListing, and each branch sets visibility explicitly, so no view keeps a
 * state left from an earlier call.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyCompactBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingAttributeExtensionKt;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.PropertyListingUtil;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.wrapper.model.Listing;

public class PropertyListViewHolder extends BaseListingViewHolder {

    /**
     * Generated view binding for the compact property cell; the configure helpers reach nested
     * views such as cellBedroomsBathrooms through it.
     */
    private CellSearchcardPropertyCompactBinding binding;

    public PropertyListViewHolder(@NonNull CellSearchcardPropertyCompactBinding binding,
                                  int imageWidth,
                                  boolean canWatchlist,
                                  LifecycleOwner lifecycleOwner,
                                  boolean useGalleryLayout,
                                  OnWatchlistClickListener onWatchlistClickListener,
                                  WatchlistCollectionManager watchlistCollectionManager,
                                  Boolean isSearchCardBadgesEnabledOnSRP,
                                  WatchlistRepositoryApi watchlistRepository,
                                  SessionManager sessionManager,
                                  Analytics analytics,
                                  Leaks leaks,
                                  Logger logger) {

        // Watchlist actions from these cards always report the search-results origin; the
        // remaining arguments pass through unchanged.
        super(binding.getRoot(),
                imageWidth,
                lifecycleOwner,
                canWatchlist,
                useGalleryLayout,
                onWatchlistClickListener,
                watchlistCollectionManager,
                WatchlistOrigin.SearchResults.INSTANCE,
                isSearchCardBadgesEnabledOnSRP,
                watchlistRepository,
                sessionManager,
                analytics,
                leaks,
                null,
                logger,
                false);

        // Assigned only after super returns, so code run by the base constructor cannot reach this
        // binding through this class.
        this.binding = binding;

    }

    @Override
    public void configure(@NonNull Context context) {
        // Base setup runs first; the property-specific steps below then set their own views.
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
    public void configureTitle(@NonNull TextView textView) {
        // The title branch uses contains, not equals, so any category with "2975-" anywhere in it
        // shows a title. Inside that branch, useTrimmedTitle needs an exact, case-insensitive
        // match. For example, a category of exactly "2975-" gets the trimmed title, while a longer
        // code that contains it gets the full title.
        final Listing listing = getListing();

        // Display either the listing title or the listing location town
        if(listing.getCategory() != null && listing.getCategory().contains("2975-")) {

            // do we need the trimmed title?
            if(useTrimmedTitle()) {
                textView.setText(listing.getTrimmedTitle());
            } else {
                textView.setText(listing.getTitle());
            }
        } else {
            // Every other category, including a null one, shows the short location built by
            // propertyShortLocation.
            textView.setText(PropertyListingAttributeExtensionKt.propertyShortLocation(listing));
        }

    }

    /**
     * The count comes from PropertyListingUtil.getActualBedrooms. A count of zero or less hides
     * both the number and its icon; a count of 3 shows "3" with the icon.
     */
    private void configureBedrooms(@NonNull TextView textView, @NonNull ImageView imageView) {
        final Listing listing = getListing();
        final int bedrooms = PropertyListingUtil.getActualBedrooms(listing);
        if (bedrooms > 0) {
            textView.setText(String.valueOf(bedrooms));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // The icon is tinted with the default colour of the theme's textColorSecondary,
            // resolved on each call from the text view's context, so it matches the secondary
            // text.
            TintUtil.tintImageViewArgb(imageView, ColourUtils.resolveColorStateList(textView.getContext(), android.R.attr.textColorSecondary).getDefaultColor());
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rule as configureBedrooms, using the count from getActualBathrooms.
     */
    private void configureBathrooms(@NonNull TextView textView, @NonNull ImageView imageView) {
        final Listing listing = getListing();
        final int bathrooms = PropertyListingUtil.getActualBathrooms(listing);
        if (bathrooms > 0) {
            textView.setText(String.valueOf(bathrooms));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            TintUtil.tintImageViewArgb(imageView, ColourUtils.resolveColorStateList(textView.getContext(), android.R.attr.textColorSecondary).getDefaultColor());
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Floor area is checked first, so a category passing showFloorArea never shows land area.
     * Floor area uses R.string.square_meters with getArea. Land area is tested with getLandArea
     * but shown with getLandAreaHa through R.string.hectares. A category matching neither helper
     * hides the view, whatever the listing's area values.
     */
    private void configureArea(@NonNull Context context, @NonNull TextView textView) {
        final Listing listing = getListing();

        if(showFloorArea()) {
            if(listing.getArea() > 0) {
                textView.setText(context.getString(R.string.square_meters, listing.getArea()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if(showLandArea()) {
            if(listing.getLandArea() > 0) {
                textView.setText(context.getString(R.string.hectares, listing.getLandAreaHa()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * With a district present the view is made visible and shows the district, with the suburb
     * in front when it is also present.
     */
    @Override
    public void configureLocation(TextView textViewSearchCardAddress) {

        // Without a district the suburb is ignored, and the base class decides the text and
        // visibility.
        final Listing listing = getListing();

        // get district and suburb
        if(listing.getDistrict() != null) {

            textViewSearchCardAddress.setVisibility(View.VISIBLE);

            String district = listing.getDistrict();
            // The district alone is set first, so it stays as the text when the suburb is null.
            // Example: suburb "A" and district "B" give "A, B".
            textViewSearchCardAddress.setText(district);

            if(listing.getSuburb() != null) {
               String suburb = listing.getSuburb();

               StringBuilder sb = new StringBuilder();
               sb.append(suburb);
               sb.append(", ");
               sb.append(district);

               textViewSearchCardAddress.setText(sb.toString());
           }

        } else {
            // configure default address and location if need be
            super.configureLocation(textViewSearchCardAddress);
        }
    }

    @Override
    public void configureClosingTime(TextView textViewSearchCardsClosingTime) {
        // Property cards never show a closing time, whatever the listing holds.
        textViewSearchCardsClosingTime.setVisibility(View.GONE);
    }

    /**
     * Shows the availableFrom string as it is, and only when the category passes showAvailable and
     * StringUtil.emptyString reports the string as non-empty.
     */
    private void configureAvailable(@NonNull TextView textView) {
        final Listing listing = getListing();
        final String availableFrom = listing.getAvailableFrom();
        if (showAvailable() && !StringUtil.emptyString(availableFrom)) {
            textView.setText(availableFrom);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fixed R.string.listing_available label, not the date. It uses the same non-empty
     * availableFrom test but a narrower category list, so "0350-9017-" shows the value without the
     * label.
     */
    private void configureAvailableText(@NonNull TextView textView) {
        final Listing listing = getListing();
        final String availableText = listing.getAvailableFrom();
        if (showAvailableText() && !StringUtil.emptyString(availableText)) {
            final String available = textView.getResources().getString(R.string.listing_available);
            textView.setText(available);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Each comparison is an exact, case-insensitive match; a null category gives false.
     */
    private boolean useTrimmedTitle() {
        Listing listing = getListing();
        return listing.getCategory() != null
                && (listing.getCategory().equalsIgnoreCase("0350-5748-4233-")
                || listing.getCategory().equalsIgnoreCase("0350-5748-8945-")
                || listing.getCategory().equalsIgnoreCase(("2975-")));
    }

    /**
     * Decides whether configureArea shows floor area; a null category gives false.
     */
    private boolean showFloorArea() {
        Listing listing = getListing();
        return listing.getCategory() != null
                && (listing.getCategory().equalsIgnoreCase("0350-0100-5746-")
                || listing.getCategory().equalsIgnoreCase("0350-0100-5747-"));
    }

    /**
     * Checked only when showFloorArea is false; matches one code exactly, ignoring case.
     */
    private boolean showLandArea() {
        Listing listing = getListing();
        return listing.getCategory() != null
                && listing.getCategory().equalsIgnoreCase("0350-5745-");
    }

    /**
     * Gates the availableFrom value in configureAvailable; a null category gives false.
     */
    private boolean showAvailable() {
        Listing listing = getListing();
        return listing.getCategory() != null
                && (listing.getCategory().equalsIgnoreCase("0350-5748-4233-")
                || listing.getCategory().equalsIgnoreCase("0350-9017-")
                || listing.getCategory().equalsIgnoreCase("2975-"));
    }

    /**
     * Gates the availability label; its codes are a subset of those in showAvailable.
     */
    private boolean showAvailableText() {
        Listing listing = getListing();
        return listing.getCategory() != null
                && (listing.getCategory().equalsIgnoreCase("0350-5748-4233-")
                || listing.getCategory().equalsIgnoreCase("2975-"));
    }

}
