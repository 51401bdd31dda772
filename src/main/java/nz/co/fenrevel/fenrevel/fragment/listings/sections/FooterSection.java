/*
 * Footer view for listing details that shows the listing id and the view count. The constructor
 * chain ends in the four-argument constructor, which inflates the layout into this LinearLayout
 * and sets full width with wrap-content height. updateView formats both values into string
 * resources, and the payload-aware updateView does nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsFooterBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable;
import nz.co.fenrevel.wrapper.model.Listing;

public final class FooterSection extends LinearLayout implements SectionUpdateable {

    private final CellListingDetailsFooterBinding binding;

    public FooterSection(Context context) {
        this(context, null);
    }

    public FooterSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterSection(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FooterSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // attachToRoot true adds the inflated views as children of this LinearLayout, so the
        // binding's views live inside it.
        binding = CellListingDetailsFooterBinding.inflate(LayoutInflater.from(context), this, true);

        // Set here because a view built in code gets no layout params from XML.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public static FooterSection newInstance(
            @NonNull Context context
    ) {
        FooterSection footerSection = new FooterSection(context);

        return footerSection;
    }

    @Override
    public void updateView(
            @NonNull final Listing listing,
            AdditionalInfo additionalInfo
    ) {
        // The listing_id string is used as a String.format pattern, with the listing id as its one
        // argument; listing_views works the same way with the view count.
        binding.textViewListingId.setText(String.format(getContext()
                        .getString(R.string.listing_id),
                listing.getListingId()));
        binding.textViewListingViews.setText(String.format(getContext()
                        .getString(R.string.listing_views),
                listing.getViewCount()));

    }

    /**
     * Partial payload updates are ignored, so only the full updateView refreshes the text.
     */
    @Override
    public void updateView(@NonNull Listing listing, AdditionalInfo payload, @NonNull List<?> payloads) {

    }
}
