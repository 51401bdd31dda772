/*
 * Shows the advertiser block for a jobs listing: contact name, phone and mobile rows, agency name
 * and branding logo. newInstance builds the view and stores the click listener. updateView reads
 * the listing's contact details, agency and branding, and shows each part only when its value is
 * present. Phone and mobile rows are filled through ListingDetailViewHolder.addDetail and, when
 * tapped, hand the listing, contact name and number to the listener. The other-listings and
 * advertiser-page rows are always hidden by updateView.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsJobAdvertiserSectionBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.ContactDetails;
import nz.co.fenrevel.wrapper.model.Listing;

public final class JobAdvertiserSection extends LinearLayout implements SectionUpdateable {

    private final CellListingDetailsJobAdvertiserSectionBinding binding;
    /**
     * Set only in newInstance; the phone and mobile click handlers call it, so instances are meant
     * to come from newInstance rather than the constructors.
     */
    private JobAdvertiserClickListener jobAdvertiserClickListner;
    /**
     * Stored on each updateView call; the click lambdas use the method parameter, not this field.
     */
    private Listing listing;

    public JobAdvertiserSection(Context context) {
        this(context, null);
    }

    public JobAdvertiserSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobAdvertiserSection(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public JobAdvertiserSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = CellListingDetailsJobAdvertiserSectionBinding.inflate(LayoutInflater.from(context), this, true);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Wraps the one-argument constructor, then attaches the listener before any bind can wire the
     * phone rows.
     */
    @NonNull
    public static JobAdvertiserSection newInstance(Context context, JobAdvertiserClickListener companyPageClickListner) {
        JobAdvertiserSection advertiserSection = new JobAdvertiserSection(context);
        advertiserSection.jobAdvertiserClickListner = companyPageClickListner;
        return advertiserSection;
    }

    @Override
    public void updateView(
            @NonNull Listing listing,
            AdditionalInfo additionalInfo
    ) {
        this.listing = listing;

        ContactDetails contactDetails = listing.getContactDetails();
        // Both the phone row and the mobile row use this same phone icon.
        @DrawableRes int phoneDrawableId = R.drawable.phone;
        // With no contact details, the name, phone and mobile rows keep whatever visibility they
        // had before this call.
        if (contactDetails != null) {
            //set advertiser name
            String advertiserName = contactDetails.getContactName();
            // A null or empty name hides the text view, because TextUtils.isEmpty treats both the
            // same.
            binding.advertiserContactTextview.setVisibility(TextUtils.isEmpty(advertiserName) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(advertiserName)) {
                binding.advertiserContactTextview.setText(advertiserName);
            }

            //set advertiser phone number
            String advertiserPhone = contactDetails.getPhoneNumber();
            boolean advertiserPhoneEmpty = TextUtils.isEmpty(advertiserPhone);
            binding.advertiserPhoneCell.getRoot().setVisibility(advertiserPhoneEmpty ? GONE : VISIBLE);

            if (!advertiserPhoneEmpty) {
                // addDetail puts the number in the title and the phone label in the secondary
                // text, hides the tertiary text because it gets null, and sets a
                // colorPrimary-tinted phone icon.
                ListingDetailViewHolder.addDetail(
                    binding.advertiserPhoneCell.getRoot(),
                    advertiserPhone,
                    getContext().getString(R.string.phone),
                    null,
                    phoneDrawableId
                );

                // The lambda captures this call's name and number, so a rebind replaces the
                // listener with the current values.
                binding.advertiserPhoneCell.getRoot().setOnClickListener(v -> jobAdvertiserClickListner.onPhoneNumberClicked(listing, advertiserName, advertiserPhone));
            }

            //set advertiser mobile number
            String advertiserMobile = contactDetails.getMobilePhoneNumber();
            boolean advertiserMobileEmpty = TextUtils.isEmpty(advertiserMobile);

            // Mobile is handled independently of phone, so a listing can show either row, both or
            // neither.
            binding.advertiserMobileCell.getRoot().setVisibility(advertiserMobileEmpty ? GONE : VISIBLE);

            if (!advertiserMobileEmpty) {
                ListingDetailViewHolder.addDetail(
                    binding.advertiserMobileCell.getRoot(),
                    advertiserMobile,
                    getContext().getString(R.string.mobile),
                    null,
                    phoneDrawableId
                );
                binding.advertiserMobileCell.getRoot().setOnClickListener(v -> jobAdvertiserClickListner.onPhoneNumberClicked(listing, advertiserName, advertiserMobile));
            }
        }

        // Agency name is shown only when an agency exists and StringUtil reports its name as
        // non-empty; otherwise the text view is hidden.
        if (listing.getAgency() != null && !StringUtil.isEmpty(listing.getAgency().getName())) {
            binding.companyTextview.setText(listing.getAgency().getName());
            binding.companyTextview.setVisibility(VISIBLE);
        } else {
            binding.companyTextview.setVisibility(GONE);
        }

        // Logo shows only when the listing has branding and a jobs logo; Glide loads the large
        // wide logo URL asynchronously into the image view.
        if (ListingUtil.hasBranding(listing) && JobsListingExtensionsKt.hasJobsLogo(listing)) {
            binding.brandingImageview.setVisibility(VISIBLE);
            final String largeWideLogoUrl = listing.getBranding().getLargeWideLogo();
            Glide.with(getContext())
                    .load(largeWideLogoUrl)
                    .into(binding.brandingImageview);
        } else {
            binding.brandingImageview.setVisibility(GONE);
        }

        // Both advertiser icons are tinted with the theme's listing icon tint attribute on every
        // bind.
        TintUtil.tintImageViewAttr(binding.imageViewAdvertiserListings, R.attr.tmcColorListingIconTint);
        TintUtil.tintImageViewAttr(binding.imageViewAdvertiserPage, R.attr.tmcColorListingIconTint);

        // These two rows are hidden on every bind, whatever the listing holds.
        binding.advertiserOtherlistings.setVisibility(GONE);
        binding.advertiserPage.setVisibility(GONE);
    }

    /**
     * Payload-aware updates do nothing here, so partial refreshes leave the section unchanged.
     */
    @Override
    public void updateView(@NonNull Listing listing,
                           AdditionalInfo additionalInfo,
                           @NonNull List<?> payloads) {
    }

    /**
     * Receives both phone and mobile taps through one method, with the tapped number as its third
     * argument.
     */
    public interface JobAdvertiserClickListener {
        void onPhoneNumberClicked(@NonNull Listing listing, @NonNull String contactName, @NonNull String phoneNumber);

    }
}
