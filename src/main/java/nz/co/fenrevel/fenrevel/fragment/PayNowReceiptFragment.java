/*
 * Shows a purchase receipt as a list: a listing passed to setListing is matched to the sale for
 * the purchase id in the hosting activity's intent, and a merge adapter is built from a clickable
 * listing title plus one purchase-details view. If setListing is called before the fragment is
 * ready, the listing is kept in unprocessedListing and replayed from onReady, after purchaseId has
 * been read, so the sale lookup always has the id. onCreateView nests the base list view inside a
 * layout whose toolbar and list container take system-bar inset padding. Tapping the title reopens
 * the listing with the same purchase id.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CustomMergeAdapter;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Sale;

@Instrumented
public class PayNowReceiptFragment extends BaseListFragment {

    private static final String TAG = PayNowReceiptFragment.class.getName();

    /**
     * Read from the activity intent in onReady; it stays null before that, which is why
     * setListingInternal is only run once the fragment is ready.
     */
    private String purchaseId = null;
    /**
     * Holds a listing that arrived before onReady; onReady applies it and clears it so it is
     * applied once.
     */
    private Listing unprocessedListing = null;

    private Listing listing;
    private Sale sale;
    /**
     * Taken from the sale's buyer fee record when one exists, otherwise from the listing's fee
     * info; if neither exists it keeps its previous value.
     */
    private String buyerFeeTitle;

    @Inject
    Lazy<VariantManager> variantManager;

    @Inject
    public Logger logger;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills variantManager and logger through the listing component; setListing logs and the
        // title view uses variantManager, so both must be set first.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).getListingComponentBuilder().build().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base list view is placed inside listContainer of this layout, and the wrapper is
        // returned as the fragment's root view.
        ViewGroup parent = (ViewGroup) inflater.inflate(
            R.layout.fragment_list,
            container,
            false
        );
        ViewGroup viewsContainer = parent.findViewById(R.id.listContainer);
        viewsContainer.addView(view);

        return parent;
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the top padding follows the system-bar inset; the other three sides keep their
        // existing padding.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.toolbar), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), v.getPaddingBottom());
            return windowInsets;
        });

        // Left and right padding come from the system bars and display cutout together, so list
        // content stays clear of a side cutout; top and bottom are unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.listContainer), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, v.getPaddingTop(), insets.right, v.getPaddingBottom());
            return windowInsets;
        });

        getListView().setDividerHeight(0);
    }

    @Override
    protected void onReady() {
        super.onReady();
        purchaseId = getActivity().getIntent().getStringExtra("purchaseId");
        // Keeps the list hidden until setListingInternal builds the adapter and calls
        // setListShown(true).
        setListShownNoAnimation(false);

        if (unprocessedListing != null) {
            setListing(unprocessedListing);
            unprocessedListing = null;
        }
    }

    public void setListing(@NonNull Listing listing) {
        if (isReady()) {
            setListingInternal(listing);
        } else {
            // Not ready yet: the listing is stored and applied later from onReady.
            logger.log(android.util.Log.DEBUG, TAG, "Listing has been retrieved but the ui is not ready");
            unprocessedListing = listing;
        }
    }

    private void setListingInternal(@NonNull Listing listing) {
        this.listing = listing;
        // Sale can be null when no sale matches purchaseId; addSectionDetails then adds nothing,
        // so only the title is shown.
        sale = listing.getSale(purchaseId);
        if (sale != null && sale.getBuyerFeeSale() != null) {
            buyerFeeTitle = sale.getBuyerFeeSale().getBuyerFeeName();
        } else if (listing.getBuyerFeeInfo() != null) {
            buyerFeeTitle = listing.getBuyerFeeInfo().getBuyerFeeName();
        }


        LayoutInflater inflater = LayoutInflater.from(getActivity());
        CustomMergeAdapter adapter = new CustomMergeAdapter(inflater);

        // The title goes first, so the purchase details always appear below it.
        adapter.addView(getListingDetailTitle(), true);
        addSectionDetails(adapter);

        setListAdapter(adapter);

        setListShown(true);
    }

    @NonNull
    private View getListingDetailTitle() {
        View listingTitle = ListingDisplayUtil.createListingSummaryTitle(this.listing, getActivity(),
                                                                         true, getListView(), variantManager);
        listingTitle.setOnClickListener(v -> gotoListing());
        return listingTitle;
    }

    private void addSectionDetails(@NonNull CustomMergeAdapter mergeAdapter) {

        if(sale == null)
        {
            return;
        }
        // Pattern gives two-digit day, full month name, year, then 12-hour time with an AM/PM
        // marker, in the locale from LocaleUtil.
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMMM yyyy, hh:mma", LocaleUtil.INSTANCE.getSafeDefault());
        // The sold date is rendered in the "NZ" time zone regardless of the device zone.
        fmt.setTimeZone(TimeZone.getTimeZone("NZ"));
        String soldDate = "";
        try
            {
                // A missing sold date makes format throw NullPointerException, which is caught so
                // the date shows as empty text.
                soldDate = fmt.format(sale.getSoldDate());
            }
            catch (java.lang.NullPointerException ne)
            {
                soldDate = "";
            }

        int totalDisplayText;
        // A deferred payment id selects the order-total label; otherwise the total-paid label is
        // used.
        if (sale.getDeferredPaymentId() != null) {
            totalDisplayText = R.string.order_total;
        } else {
            totalDisplayText = R.string.purchase_total_paid;
        }

        LearnMore learnMore = null;
        // Prefers the sale's own learn-more content and falls back to the listing's fee info; it
        // stays null if neither has one.
        if (sale.getBuyerFeeSale() != null && sale.getBuyerFeeSale().getLearnMore() != null){
            learnMore = sale.getBuyerFeeSale().getLearnMore();
        } else if (listing.getBuyerFeeInfo() != null){
            learnMore = listing.getBuyerFeeInfo().getLearnMore();
        }

        Double SaleBuyerFeePrice = null;
        // The price comes from the sale's fee record when present, otherwise from the sale itself;
        // either may be null, and buyerFeeToDisplay then returns null.
        if(sale.getBuyerFeeSale() != null){
            SaleBuyerFeePrice = sale.getBuyerFeeSale().getBuyerFeePrice();
        } else {
            SaleBuyerFeePrice = sale.getBuyerFeePrice();
        }

        double totalSalePrice = sale.getTotalSalePrice();

        // Quantity is passed only for listings with multiple items; shipping uses the same
        // currency options as the buyer fee.
        mergeAdapter.addView(
                CustomViewFactory.getPurchaseDetailsView(
                        getActivity(),
                        sale.getReferenceNumber(),
                        soldDate,
                        CurrencyFormatter.format(sale.getPrice()),
                        buyerFeeToDisplay(SaleBuyerFeePrice, sale.getPaymentMethodUsed()),
                        buyerFeeTitle,
                        listing.hasMultiple() ? String.valueOf(sale.getQuantitySold()) : null,
                        CurrencyFormatter.format(sale.getTotalShippingPrice(), true,
                                                 CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false),
                        sale.getSelectedShipping(),
                        totalDisplayText,
                        CurrencyFormatter.format(totalSalePrice),
                        sale.getDeferredPaymentId(),
                        listing.getDeferredPaymentDetails(),
                        getListView(),
                        learnMore,
                        getParentFragmentManager()
                )
        );
    }

    private void gotoListing() {
        // Opens the listing screen with ListingFragment attached, passing the listing id and
        // purchase id so the listing view knows which purchase it came from.
        Intent intent = new Intent(getActivity(), ListingFragment.getActivityClass());
        intent.putExtra("fragment_class_to_attach", ListingFragment.class);
        intent.putExtra("id", listing.getListingId());
        intent.putExtra("purchaseId", purchaseId);
        getActivity().startActivity(intent);
    }

    /**
     * Generate Buyer Fee text to display
     * @return buyer fee text
     */
    public String buyerFeeToDisplay(Double buyerFeeToUse, String paymentMethodUsed) {
        // Examples: 2.5 returns formatted currency; 0.0 with "Ping" returns the free string; 0.0
        // with any other method returns formatted zero; null returns null.
        if (buyerFeeToUse != null && buyerFeeToUse != 0.00d){
            return  CurrencyFormatter.format(buyerFeeToUse, true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
        } else if (
                buyerFeeToUse != null
                        && buyerFeeToUse == 0.00d){
            if ("Ping".equals(paymentMethodUsed)) {
                return getString(R.string.free);
            } else {
                return CurrencyFormatter.format(buyerFeeToUse, true, CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
            }
        } else {
            return null;
        }
    }
}
