/*
 * Fills a listing-details cell with shipping information: one row per shipping option, an optional
 * loyalty free-shipping row above them, an import charges panel, a shipping disclaimer with a help
 * link, and a pick-up summary. newInstance inflates the binding. updateView then adds these pieces
 * in that order. Rows are appended to the shared shippingListContainer, so its child count also
 * records whether the cell has already been filled.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsImportChargesBinding;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsShippingSectionBinding;
import nz.co.fenrevel.fenrevel.feature.buy.local.PickupLocationKt;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping.ImportChargesViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping.ImportChargesViewProps;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.ChoiceUtil;
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;

/**
 * Populates the shipping section of a listing's details.
 */
public final class ShippingSection extends ListingDetailViewHolder {

    private final CellListingDetailsShippingSectionBinding binding;
    private final SessionManager sessionManager;
    private final AppConfig appConfig;

    private ShippingSection(
            CellListingDetailsShippingSectionBinding binding,
            SessionManager sessionManager,
            AppConfig appConfig
    ) {
        super(binding.getRoot());
        this.sessionManager = sessionManager;
        this.appConfig = appConfig;
        this.binding = binding;
    }

    public static ShippingSection newInstance(
            Context context,
            ViewGroup parent,
            SessionManager sessionManager,
            AppConfig appConfig
    ) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against parent for its layout parameters but not attached; the root goes to the
        // view holder superclass instead.
        CellListingDetailsShippingSectionBinding binding =
                CellListingDetailsShippingSectionBinding.inflate(inflater, parent, false);

        return new ShippingSection(binding, sessionManager, appConfig);
    }

    @Override
    public void updateView(final Context context, final Listing listing,
                           final AdditionalInfo additionalInfo) {

        // A bound cell keeps the rows it has appended, so once the container holds more than one
        // child, a later call returns early rather than adding a second set; this also skips
        // refreshing the disclaimer and pick-up text.
        if (binding.shippingListContainer.getChildCount() > 1) {
            return;
        }

        addShippingCell(context, listing);

        // The panel shows when the listing carries tax info or its member flags that import
        // charges may apply; with neither, the panel keeps its layout visibility.
        if (TaxExtensionsKt.hasTaxInfo(listing) || (listing.getMember() != null && listing.getMember().getImportChargesMayApply())) {
            addImportChargesCell(listing);
        }

        addShippingDisclaimerCell(appConfig, listing);
        addPickUpCell(listing);
    }

    private void addShippingDisclaimerCell(AppConfig appConfig, Listing listing) {

        // All three conditions must hold; otherwise the disclaimer and help views are not touched,
        // so they keep whatever visibility the layout gives them.
        if (listing.getShippingDetails() != null
                && listing.getShippingDetails().getShippingTemplateId() != null
                && appConfig.getShippingTransparency().getDisplayShippingDisclaimer()) {

            binding.shippingDisclaimer.setVisibility(View.VISIBLE);
            binding.shippingDisclaimer.setText(appConfig.getShippingTransparency().getShippingDisclaimer());

            binding.shippingHelp.setVisibility(View.VISIBLE);
            binding.shippingHelp.setText(appConfig.getShippingTransparency().getShippingTransparencyHelpText());
            binding.shippingHelp.setOnClickListener(view -> {
                // The link is read from config at click time, not when the listener is set, and
                // the view's context must be an Activity for the cast to succeed.
                final String shippingHelpUrl = appConfig.getShippingTransparency().getShippingTransparencyHelpLink();
                BrowserUtil.openUrlWithCustomTab((Activity) view.getContext(), shippingHelpUrl, false);
            });
        }
    }

    private void addPickUpCell(Listing listing) {
        binding.pickUpsRowVertical.primaryTextview.setText(R.string.pick_ups);
        binding.pickUpsRowVertical.secondaryTextview.setText(calculatePickupLabel(listing));
    }

    private String calculatePickupLabel(Listing listing) {
        // Starts from the option's display name and replaces it only when a non-empty location
        // exists and the option is ALLOW or DEMAND; for example, ALLOW with a location gives the
        // buyer_can_pickup_from text with that location inserted, while any other option keeps the
        // display name even when a location exists.
        AllowPickups allowPickups = AllowPickups.find(listing.getAllowsPickups());
        String pickupLabelText = allowPickups.getDisplayName();
        String pickupLocation = PickupLocationKt.fullPickupLocation(listing);

        if (pickupLocation != null && !pickupLocation.isEmpty()) {
            if (allowPickups == AllowPickups.ALLOW) {
                pickupLabelText = binding.pickUpsRowVertical.secondaryTextview.getResources().getString(R.string.buyer_can_pickup_from, pickupLocation);
            } else if (allowPickups == AllowPickups.DEMAND) {
                pickupLabelText = binding.pickUpsRowVertical.secondaryTextview.getResources().getString(R.string.buyer_must_pickup_from, pickupLocation);
            }
        }

        return pickupLabelText;
    }

    private void addImportChargesCell(Listing listing) {
        binding.importChargesView.getRoot().setVisibility(View.VISIBLE);

        // Each call makes a new binding and holder over the included layout root; this method only
        // shows the panel and never hides it.
        ImportChargesViewHolder holder = new ImportChargesViewHolder(CellListingDetailsImportChargesBinding.bind(binding.importChargesView.getRoot()));

        // The suburb and the import flag are read from the member; a listing with tax info but
        // no member gives an empty suburb (location is non-null) and no import flag.
        ImportChargesViewProps props = new ImportChargesViewProps(
                listing.getMember() != null ? listing.getMember().getSuburb() : "",
                appConfig.getMarketplace().getImportChargesUrl(),
                listing.getStore() != null && listing.getStore().getStorePath() != null,
                TaxExtensionsKt.getAppliedTaxPrice(listing),
                listing.getMember() != null && listing.getMember().getImportChargesMayApply()
        );

        // The store flag in the props is true only when the listing has a store with a non-null
        // path.
        holder.bind(props);
    }

    private void addShippingCell(Context context, Listing listing) {
        List<ListingShippingOption> shippingOptions = listing.getShippingOptions();

        if (shippingOptions != null && !shippingOptions.isEmpty()) {
            // isLoyaltyEligible returns a nullable Boolean, so null counts as not eligible; the
            // choice row is added before the option rows so it sits above them.
            Boolean loyaltyEligible = listing.isLoyaltyEligible();
            if (loyaltyEligible != null && loyaltyEligible) {
                addChoiceShippingRow(context);
            }

            // Type 3 adds the free label and type 1 the to-be-arranged label, both without a
            // method; type 4 adds the formatted price with the option's method; any other type
            // adds no row.
            for (ListingShippingOption option : shippingOptions) {
                if (option.getType() == 3) {
                    addShippingRow(context, binding.shippingListContainer,
                            context.getString(R.string.sell_shipping_display_free), null);
                } else if (option.getType() == 1) {
                    addShippingRow(context, binding.shippingListContainer,
                            context.getString(R.string.sell_shipping_display_to_be_arranged), null);
                } else if (option.getType() == 4) {
                    String cost = CurrencyFormatter.format(option.getPrice());
                    addShippingRow(context, binding.shippingListContainer, cost, option.getMethod());
                }
            }

            // The container is made visible only when it has more than one child and is never
            // hidden here, so a listing without options leaves the layout's visibility as it is.
            if (binding.shippingListContainer.getChildCount() > 1) {
                binding.shippingListContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addChoiceShippingRow(Context context) {
        // Inflated unattached so that the early return below can drop the row without it ever
        // joining the container.
        View view = LayoutInflater.from(context).inflate(R.layout.row_choice_free_shipping,
                binding.shippingListContainer, false);

        TextView labelView = (TextView) view.findViewById(R.id.labelTextView);
        View learnMoreView = view.findViewById(R.id.learnMoreTextView);

        // Benefit 1: free shipping
        if (ChoiceUtil.hasBenefit(sessionManager, 1)) {
            labelView.setText(R.string.free_shipping_with);
            learnMoreView.setVisibility(View.GONE);

        } else {
            final String url = ChoiceUtil.getLearnMoreUrl(sessionManager, appConfig);

            // Without a learn more link the row is not shown at all
            if (url == null) {
                return;
            }

            // Tapping anywhere on the row opens the learn-more URL in a custom tab; the context
            // must be an Activity for the cast.
            view.setOnClickListener(view1 -> WebViewUtil.launchCustomTab((Activity) view1.getContext(), url, true));
            labelView.setText(R.string.free_with);
            learnMoreView.setVisibility(View.VISIBLE);
        }

        binding.shippingListContainer.addView(view);
    }

    private void addShippingRow(Context context, ViewGroup layout, String title, String method) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_row, layout, false);

        ListingDetailRow row = new ListingDetailRow(view);

        row.name.setText(title);

        // A null method hides the value column, as for the free and to-be-arranged rows, so only
        // the title is shown.
        if (method == null) {
            row.value.setVisibility(View.GONE);
        } else {
            row.value.setText(method);
        }

        layout.addView(view);
    }
}
