/*
 * Shows a read-only pricing explanation in an AlertDialog, either as a table of fee tiers for
 * classifieds or as two formatted auction pricing sentences. newInstance packs every input into
 * the fragment's arguments bundle, and onCreateDialog and initialiseAuctionPricingViews read them
 * back by the same string keys, so the values survive fragment recreation. onCreateDialog builds
 * its view through generateDialogView, which inflates the binding and passes control to
 * initialiseDialogType to hide one section and fill the other. The binding field exists only
 * between dialog creation and onDestroyView.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.AboutPricingDialogBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFeeTier;

@Instrumented
public class AboutPricingDialogFragment extends DialogFragment implements TraceFieldInterface {
    /**
     * Set through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    /**
     * Assigned in generateDialogView and cleared in onDestroyView, so it is null outside that
     * window.
     */
    private AboutPricingDialogBinding binding;

    /**
     * Stores every display input as an argument; the three auction values are stored even for
     * classifieds, where they are never read. The keys must match those read in onCreateDialog and
     * initialiseAuctionPricingViews.
     */
    @NonNull
    public static AboutPricingDialogFragment newInstance(boolean isClassified,
                                                         @NonNull ArrayList<ListingFeeTier> listingFeeTiers,
                                                         double listingFee,
                                                         double successMultiplier,
                                                         double maximumSuccessFee) {
        AboutPricingDialogFragment fragment = new AboutPricingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_classified", isClassified);
        bundle.putParcelableArrayList("listing_tiers", listingFeeTiers);
        bundle.putDouble("auction_listing_fee", listingFee);
        bundle.putDouble("auction_success_multiplier", successMultiplier);
        bundle.putDouble("auction_maximum_success_fee", maximumSuccessFee);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean isClassified = getArguments().getBoolean("is_classified");
        ArrayList<ListingFeeTier> listingFeeTiers = getArguments().getParcelableArrayList("listing_tiers");
        // The OK button has no listener, so pressing it only dismisses the dialog; the title
        // follows the same classified flag that picks the body content.
        return new AlertDialog.Builder(getActivity())
                .setView(generateDialogView(isClassified, listingFeeTiers))
                .setTitle(isClassified ? R.string.classified_pricing : R.string.auction_pricing)
                .setNegativeButton(R.string.button_ok, null)
                .create();
    }

    @NonNull
    private View generateDialogView(boolean isClassified, @NonNull ArrayList<ListingFeeTier> listingFeeTiers) {
        final LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached, because the AlertDialog takes the root view
        // itself through setView.
        binding = AboutPricingDialogBinding.inflate(layoutInflater, null, false);
        initialiseDialogType(isClassified, listingFeeTiers, layoutInflater);
        return binding.getRoot();
    }

    private void initialiseDialogType(boolean isClassified,
                                      @NonNull ArrayList<ListingFeeTier> listingFeeTiers,
                                      @NonNull LayoutInflater layoutInflater) {
        // Classified: the auction texts are hidden and one row per tier is appended in list order,
        // so an empty list adds no rows. Auction: the table is hidden and the texts are filled
        // from the arguments.
        if (isClassified) {
            binding.auctionPricingTitleTextview.setVisibility(View.GONE);
            binding.auctionPricingContentTextview.setVisibility(View.GONE);
            for (ListingFeeTier listingFeeTier : listingFeeTiers) {
                TableLayout table = binding.classifiedPricingTablelayout;
                View row = inflateTableRow(layoutInflater, table, listingFeeTier);
                table.addView(row);
            }
        } else {
            binding.classifiedPricingTablelayout.setVisibility(View.GONE);
            initialiseAuctionPricingViews();
        }
    }

    private void initialiseAuctionPricingViews() {
        double listingFee = getArguments().getDouble("auction_listing_fee");
        double successMultiplier = getArguments().getDouble("auction_success_multiplier");
        double maximumSuccessFee = getArguments().getDouble("auction_maximum_success_fee");
        // The listing fee, then the multiplier and the cap, are passed as doubles to the string
        // resources, so their placeholders must take numbers in that order.
        binding.auctionPricingTitleTextview.setText(getString(R.string.auction_pricing_title,
                listingFee));
        binding.auctionPricingContentTextview.setText(getString(R.string.auction_pricing_description,
                successMultiplier, maximumSuccessFee));
    }

    @NonNull
    private View inflateTableRow(@NonNull LayoutInflater inflater,
                                 @NonNull TableLayout tableLayout,
                                 @NonNull ListingFeeTier feeTier) {
        // Inflated against the table so the row gets table layout params, but not attached;
        // initialiseDialogType adds it.
        View row = inflater.inflate(R.layout.about_pricing_price_item, tableLayout, false);
        TextView feeView = row.findViewById(R.id.fee_textview);
        // The tier's fixed fee is formatted with cents always shown; the two boolean flags go to
        // CurrencyFormatter as given.
        feeView.setText(CurrencyFormatter.format(feeTier.getFixedFee(),
                true, CurrencyFormatter.DisplayCents.ALWAYS, false));
        TextView descriptionView = row.findViewById(R.id.description_textview);
        descriptionView.setText(feeTier.getDescription());
        return row;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the binding does not hold the destroyed view hierarchy.
        binding = null;
    }

    // New Relic trace hook
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * onStart and onStop only call through to DialogFragment.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
