/*
 * A listing-details view holder that picks one branding source per listing and shows its image on
 * its background colour. updateView tries premium branding first: motors branding when the listing
 * is a premium dealership, and property branding otherwise. It then falls back to the listing's
 * own branding with a non-blank large banner URL. The first source that applies wins. The image
 * loads through Glide, and the colour goes through parseColor with that source's own default.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.extensions.listing.motors.MotorsListingExtensionsKt;
import nz.co.fenrevel.extensions.listing.property.PropertyListingExtensionsKt;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsBrandingSectionBinding;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.PremiumBranding;
import nz.co.fenrevel.wrapper.model.Branding;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * The banner across the top of a branded listing: a premium dealership's logo, a property agency's
 * banner or logo, or a job advertiser's banner, on the brand's background colour. A listing with
 * none of them shows no banner.
 */
@Instrumented
public class BrandingSection extends ListingDetailViewHolder<AdditionalInfo> {

    private final CellListingDetailsBrandingSectionBinding binding;

    private BrandingSection(@NonNull CellListingDetailsBrandingSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflated with attachToParent false, so the parent only supplies layout parameters and the
     * caller adds the view.
     */
    @NonNull
    public static BrandingSection newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        return new BrandingSection(CellListingDetailsBrandingSectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing, AdditionalInfo payload) {
        String image;
        String backgroundColorHex;
        int defaultBackgroundColor;
        // When this yields null, the listing's own branding is tried next.
        PremiumBranding premiumBranding = MotorsListingExtensionsKt.isPremiumDealership(listing)
                ? MotorsListingExtensionsKt.getMotorsBranding(listing)
                : PropertyListingExtensionsKt.getPropertyBranding(listing);
        Branding branding = listing.getBranding();
        if (premiumBranding != null) {
            image = premiumBranding.getImage();
            backgroundColorHex = premiumBranding.getBackgroundColorHex();
            // The premium default is a colour resource id, resolved to a colour int here; the
            // banner path uses white instead.
            defaultBackgroundColor = ContextCompat.getColor(context, premiumBranding.getDefaultBackgroundColor());
        } else if (branding != null && branding.getLargeBannerURL() != null && !branding.getLargeBannerURL().trim().isEmpty()) {
            image = branding.getLargeBannerURL();
            backgroundColorHex = branding.getBackgroundColor();
            defaultBackgroundColor = Color.WHITE;
        } else {
            // Setting GONE and returning early leaves the previous image and colour in place but
            // invisible, so a holder that showed a banner before shows none now.
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        // Visibility is set back explicitly because an earlier update of this holder may have set
        // it to GONE.
        binding.getRoot().setVisibility(View.VISIBLE);
        // For example "#1A2B3C" gives that colour, while null, a blank string or "#12" gives the
        // source's default.
        binding.brandingBackgroundFrameLayout.setBackgroundColor(parseColor(backgroundColorHex, defaultBackgroundColor));
        // Only the banner path guarantees a non-blank URL here; the premium image is loaded as
        // returned.
        Glide.with(context)
                .load(image)
                .into(binding.brandingImageView);
    }

    /**
     * A missing or malformed hex colour falls back to the brand's default.
     */
    private static int parseColor(@Nullable String colorHex, int defaultColor) {
        // Blank strings are caught here because Color.parseColor throws on them.
        if (colorHex == null || colorHex.trim().isEmpty()) {
            return defaultColor;
        }
        try {
            // Trimming lets padded values such as " #1A2B3C " parse. An unknown colour throws
            // IllegalArgumentException, which is caught below.
            return Color.parseColor(colorHex.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
