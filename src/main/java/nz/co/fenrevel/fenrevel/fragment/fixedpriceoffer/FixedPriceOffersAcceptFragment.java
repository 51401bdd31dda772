/*
 * Lets a buyer accept a pending fixed price offer on a listing. The listing comes from fragment
 * arguments, the launching intent or a network fetch, and updateList then builds one details cell
 * (price, quantity, shipping, fees, total) in a merge adapter. Quantity edits reprice in place,
 * while a new shipping choice comes back through onActivityResult and rebuilds the whole list.
 * Confirm validates input, asks in a GenericDialog, and onDismiss sends the accept request; bus
 * events in onEvent close the progress dialog and hand the accepted listing back to the caller.
 * @State fields are saved by the companion StateSaver, and licence and R18 inputs by hand in
 * onSaveInstanceState.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.commonsware.cwac.merge.MergeAdapter;
import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase;
import nz.co.fenrevel.fenrevel.component.FirearmsLicenceForm;
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax;
import nz.co.fenrevel.fenrevel.component.FenreVelMergeAdapter;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellFixedPriceOfferImportChargesBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentFixedPriceOfferAcceptBinding;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseListFragment;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.tax.FixedPriceOfferImportChargesViewHolder;
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.tax.FixedPriceOfferImportChargesViewProps;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.FixedPriceOfferManager;
import nz.co.fenrevel.fenrevel.util.BuyerFeesManagerKt;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.FeeDisplayData;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.FullName;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements GenericDialogListener so the confirm and restricted-category dialogs report to
 * onDismiss, which tells them apart by tag.
 */
@Instrumented
public class FixedPriceOffersAcceptFragment extends BaseListFragment implements GenericDialogListener {
    private static final String TAG = FixedPriceOffersAcceptFragment.class.getName();

    @Inject
    RemoteConfig appConfig;
    @Inject
    Analytics analytics;

    /**
     * Starts at 1 and changes only when the quantity field holds text; it multiplies the offer
     * price for the line total.
     */
    @State
    protected int currentQuantity = 1;
    /**
     * True when the listing has exactly one shipping option; that option is then picked
     * automatically and the shipping cell gets no tap handler.
     */
    @State
    protected boolean singleShippingOption;
    /**
     * Null until picked or auto-set; confirmClicked stops while it is null, and its price is added
     * to every total shown.
     */
    @State
    protected ListingShippingOption selectedShippingOption;
    /**
     * Set by showProgressDialog and cleared by dismissProgressDialog; onCreateView uses it to
     * reopen the dialog after recreation, since the dialog object itself is not saved.
     */
    @State
    protected boolean pleaseWaitDialogVisible;
    @Inject
    VariantManager variantManager;
    /**
     * These view references point into the details cell built by updateList and are reassigned on
     * every rebuild; they are null before the first build.
     */
    private TextView shippingDetails;
    private TextView shippingPrice;
    private TextView textViewTotalPrice;
    private EditText editTextQuantity;
    TextView textViewPrice;
    private LinearLayout serviceFeeSubtitle;
    private View serviceFeeRow;
    private CheckBox r18CheckBox;
    private FirearmsLicenceForm firearmsLicenceForm;
    /**
     * Licence inputs read back from the saved bundle in onCreateView and pushed into the form each
     * time updateList builds it.
     */
    private FullName firearmsLicenceHolder;
    private String firearmsLicenceNumber;
    private FragmentFixedPriceOfferAcceptBinding binding;
    /**
     * Filled by updateList from the listing's buyer fee info; while null, updateServiceFeeDisplay
     * leaves the fee row's label as it is.
     */
    @Nullable
    private String serviceFeeTitle;

    Listing listing;
    private ProgressDialog dialog;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }


    /**
     * Hosts this fragment in SimpleFragmentActivity with only the listing id, which onReady uses
     * to fetch the listing. Request code 110 lets the caller match the result, which is 111 after
     * a successful accept.
     */
    public static void start(@NonNull Activity activity, @NonNull String listingId) {
        Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", FixedPriceOffersAcceptFragment.class);
        intent.putExtra("id", listingId);
        activity.startActivityForResult(intent, 110);
    }

    /**
     * Shows content, may raise the restricted-category dialog, auto-picks the shipping option when
     * there is exactly one, and then builds the list. With two or more options
     * selectedShippingOption is left alone, so a restored choice is kept.
     */
    private void setListing(Listing listing) {
        showContent();
        this.listing = listing;
        showErrorDialogIfCategoryRestricted(listing.getCategory());
        singleShippingOption = this.listing.getShippingOptions().size() == 1;
        if (singleShippingOption) {
            selectedShippingOption = this.listing.getShippingOptions().get(0);
            // Overwrites the option's method text with a fixed label for types 0 to 3, types 0 and
            // 1 sharing one; any other type keeps its own text.
            switch (selectedShippingOption.getType()) {
                case 0:
                case 1:
                    selectedShippingOption.setMethod("Arrange shipping with seller");
                    break;
                case 2:
                    selectedShippingOption.setMethod("Buyer must pick-up");
                    break;
                case 3:
                    selectedShippingOption.setMethod("Free shipping within NZ");
                    break;
            }
        }
        updateList();
    }

    private void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    private void showLoading() {
        binding.content.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView and onReady read appConfig, analytics
        // and variantManager.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).getListingComponentBuilder().build().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's list view is nested inside this layout's listContainer, so getListView
        // keeps working while this layout adds its own toolbar and buttons.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentFixedPriceOfferAcceptBinding.inflate(inflater, container, false);

        ViewGroup listContainer = binding.getRoot().findViewById(R.id.listContainer);
        listContainer.addView(view);
        binding.toolbar.toolbar.setTitle(getString(R.string.title_accept_offer));

        // On recreation it reopens the progress dialog if one was up, reattaches this fragment as
        // listener to a dialog that survived under the 'genericDialog' tag, and reads the licence
        // inputs back for updateList.
        if (savedInstanceState != null) {
            if (pleaseWaitDialogVisible) {
                showProgressDialog();
            }

            Fragment genericDialog = getFragmentManager().findFragmentByTag("genericDialog");
            if (genericDialog instanceof GenericDialog) {
                ((GenericDialog) genericDialog).setListener(this);
            }
            firearmsLicenceHolder = savedInstanceState.getParcelable("licence_holder");
            firearmsLicenceNumber = savedInstanceState.getString("licence_number");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getFragmentManager() != null) {
            // The restricted-category dialog lives under its own tag, so it is reattached
            // separately; without a listener its dismissal would not close the screen.
            Fragment genericDialog = getFragmentManager().findFragmentByTag("dialogRestricted");
            if (genericDialog instanceof GenericDialog) {
                ((GenericDialog) genericDialog).setListener(this);
            }
        }

        binding.buttonFPOConfirm.setOnClickListener(v -> confirmClicked());

        binding.buttonFPOCancel.setOnClickListener(v -> cancelClicked());

        // Pads the layout by the system bar and cutout insets so content is not drawn under them;
        // the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayout, (v, insets) -> {
            Insets systemBarsAndCutout = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());

            v.setPadding(
                    systemBarsAndCutout.left,
                    systemBarsAndCutout.top,
                    systemBarsAndCutout.right,
                    systemBarsAndCutout.bottom);

            return insets;
        });
    }

    /**
     * Looks for the listing in order: fragment arguments, the host activity's intent extras, then
     * a fetch by id. When fetching, the loading view shows until the
     * 'event_accept_fpo_retrieve_listing' event reaches onEvent.
     */
    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady();

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ListView listView = getListView();
        listView.setDividerHeight(0);
        listView.setBackgroundColor(
                ColourAttributeUtil.getColorFromAttribute(
                        requireContext(),
                        android.R.attr.colorBackground
                )
        );

        Bundle extras = getArguments();
        if (extras != null) {
            listing = extras.getParcelable("listing");
        }
        if (listing == null) {
            listing = (Listing) getActivity().getIntent().getExtras().get("listing");
        }
        if (listing == null) {
            String listingId = getActivity().getIntent().getStringExtra("id");
            // The callback posts the response under this tag; onEvent then stores the listing on
            // the intent, so a recreated fragment finds it at the second lookup.
            Wrapper.getSingleton()
                    .getListingApi()
                    .listing(
                            listingId,
                            false,
                            true,
                            false,
                            null,
                            null,
                            true)
                    .enqueue(new EventCallback<>("event_accept_fpo_retrieve_listing"));
            showLoading();
        } else {
            setListing(listing);
            // The R18 checkbox exists only after setListing has built the list, so its saved state
            // is applied afterwards, and only on this path.
            if (savedInstanceState != null) {
                r18CheckBox.setChecked(savedInstanceState.getBoolean("r18_confirmed"));
            }
        }
    }

    /**
     * Licence fields and the R18 flag live in views that updateList rebuilds, so they are saved by
     * hand under keys read back in onCreateView and onReady.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("licence_holder", firearmsLicenceForm.getFullName());
        outState.putString("licence_number", firearmsLicenceForm.getLicence());
        outState.putBoolean("r18_confirmed", r18CheckBox.isChecked());
    }

    /**
     * For alcohol listings the button needs both the remote purchase switch and a ticked R18 box,
     * for example switch on but box unticked gives disabled; every other category gets an enabled
     * button.
     */
    private void updateConfirmButton(boolean isAlcoholConfirmed) {
        boolean enableConfirmButton = true;
        if (CategoryUtil.isAlcoholCategory(listing.getCategory())) {
            enableConfirmButton = AppConfigKt.marketplaceSubConfig(appConfig)
                .isAlcoholPurchaseEnabled()
                        && isAlcoholConfirmed;
        }

        binding.buttonFPOConfirm.setEnabled(enableConfirmButton);
    }

    /**
     * Rebuilds the whole adapter from the listing, currentQuantity and selectedShippingOption. The
     * details cell is created anew, so every view field and listener below is reassigned and saved
     * inputs are refilled.
     */
    private void updateList() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        MergeAdapter adapter = new FenreVelMergeAdapter(layoutInflater);
        String shippingOption = null;
        if (selectedShippingOption != null) {
            shippingOption = selectedShippingOption.getMethod();
        }

        List variantOptions = null;

        if(ListingUtil.hasVariants(listing)) {
            variantOptions = variantManager.getVariantOptionsFromListingId(
                    listing.getVariantDefinition().getVariants(),
                    listing.getListingId()
            );
        }

        // Price comes from the pending offer, or 0 without one. For example an offer of 20.00 at
        // quantity 3 gives a line total of 60.00 for the fee calculation, and shipping is then
        // added to the fee display's total.
        double basePrice = 0.0;
        if (listing.getPendingOffer() != null) {
            basePrice = listing.getPendingOffer().getOfferPrice();
        }

        double lineTotal = basePrice * currentQuantity;

        FeeDisplayData feeDisplay = BuyerFeesManagerKt.calculateFeeDisplay(
                listing.getBuyerFeeInfo(),
                lineTotal,
                listing,
                currentQuantity
        );

        double shippingCost = selectedShippingOption != null ? selectedShippingOption.getPrice() : 0.0;
        String totalPrice = CurrencyFormatter.format(feeDisplay.getTotalAmount() + shippingCost);

        String buyerFeeName = null;
        LearnMore learnMore = null;
        if (listing.getBuyerFeeInfo() != null) {
            // Kept in a field so updateServiceFeeDisplay can relabel the fee row after a quantity
            // change without this listing lookup.
            serviceFeeTitle = listing.getBuyerFeeInfo().getBuyerFeeName();
            buyerFeeName = serviceFeeTitle;
            learnMore = listing.getBuyerFeeInfo().getLearnMore();
        }

        // The fee shows in one of two forms: as an applied fee (the 'free' text in the free tier,
        // else the formatted amount), or as a subtitle of amount plus 'service fee may apply',
        // only when the amount is above zero.
        String prominentText = null;
        String subtitleText = null;
        if (feeDisplay.getShowAsAppliedFee()) {
            if (feeDisplay.isInFreeTier()) {
                prominentText = getString(R.string.free);
            } else {
                prominentText = BuyerFeesManagerKt.formatBuyerFee(feeDisplay.getBuyerFeeAmount());
            }
        } else if (feeDisplay.getShowSubtitle() && feeDisplay.getBuyerFeeAmount() > 0) {
            subtitleText = BuyerFeesManagerKt.formatBuyerFee(feeDisplay.getBuyerFeeAmount()) + " " +
                    getString(R.string.service_fee_may_apply);
        }

        // The whole purchase summary is one view; the id lookups below pull its rows back out of
        // it.
        View details = CustomViewFactory.getFPODetailsView(this, listing.getTitle(),
                CurrencyFormatter.format(listing.getOfferPrice()), listing.hasMultiple()
                , String.valueOf(currentQuantity), listing.getQuantityRemaining(), getShippingDisplay(), shippingOption, singleShippingOption, listing.isFirearmsLicenseRequiredToBuy(), getListView(), variantOptions, prominentText, buyerFeeName, learnMore, totalPrice, subtitleText, feeDisplay.getShowSubtitle());

        View alcoholView = details.findViewById(R.id.checkbox_r18_confirmation);
        r18CheckBox = alcoholView.findViewById(R.id.check_box);
        // Applies the box's current state at once so the confirm button is right before any tap.
        updateConfirmButton(r18CheckBox.isChecked());

        if (CategoryUtil.isAlcoholCategory(listing.getCategory())) {
            alcoholView.setVisibility(View.VISIBLE);
            // Tapping the row flips the box; the checked-change listener calls updateConfirmButton
            // as well, so either way the button follows the box.
            alcoholView.setOnClickListener(v -> {
                CheckBox checkBox = v.findViewById(R.id.check_box);
                checkBox.setChecked(!checkBox.isChecked());
                updateConfirmButton(checkBox.isChecked());
            });
            r18CheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateConfirmButton(isChecked);
            });
        } else {
            alcoholView.setVisibility(View.GONE);
        }

        // The form's name field is shown or hidden by a remote config flag, and the form is
        // refilled from the saved licence fields.
        firearmsLicenceForm = details.findViewById(R.id.firearms_licence_form);
        firearmsLicenceForm.setShowName(AppConfigKt.miscSubConfig(appConfig).getFirearmsRequireName());
        firearmsLicenceForm.setFullName(firearmsLicenceHolder);
        firearmsLicenceForm.setLicence(firearmsLicenceNumber);

        LinearLayout relativeLayout = details.findViewById(R.id.layoutPurchaseShipping);
        shippingDetails = relativeLayout.findViewById(R.id.subtitle_textview);
        shippingPrice = relativeLayout.findViewById(R.id.textViewAttributeValue);

        editTextQuantity = (EditText) details.findViewById(R.id.layoutPurchaseQuantity)
                .findViewById(R.id.editTextViewAttributeValue);

        textViewPrice = (TextView) details.findViewById(R.id.layoutPurchasePrice)
                .findViewById(R.id.textViewAttributeValue);

        serviceFeeSubtitle = details.findViewById(R.id.serviceFeeMayApplyContainer);
        serviceFeeRow = details.findViewById(R.id.layoutPurchaseBuyerFee);

        View totalView = details.findViewById(R.id.layoutPurchaseTotal);
        // The total row may be absent from the cell; while textViewTotalPrice is null the quantity
        // watcher skips total and fee updates.
        if (totalView != null) {
            textViewTotalPrice = (TextView) totalView.findViewById(R.id.textViewAttributeValue);
        }

        // The quantity cell is editable only when more than one unit remains, the same test
        // confirmClicked and onDismiss use before reading the quantity field.
        if (listing.hasMultiple() && listing.getQuantityRemaining() > 1) {
            configureQuantityCell();
        }

        adapter.addView(details);

        View viewShipping = details.findViewById(R.id.layoutSelectShipping);
        // With a single option the shipping cell gets no tap handler, since that option is already
        // picked.
        if (viewShipping != null && !singleShippingOption) {
            viewShipping.setOnClickListener(v -> {
                showShippingOptions();
            });
        }

        configureShippingCell();

        // The import charges cell is added as a second adapter entry only for listings with
        // applied tax info.
        if (TaxExtensionsKt.hasAppliedTaxInfo(listing)) {
            adapter.addView(getImportChargesCell());
        }

        setListAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 222 carrying a 'shippingOption' extra replaces the
        // selection, and the list is rebuilt so totals include the new price.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK
                && data != null) {
            selectedShippingOption = data.getParcelableExtra("shippingOption");
            updateList();
        }
    }

    @NonNull
    private String getShippingDisplay() {
        String shippingDisplay = getString(R.string.choose_shipping);
        if (selectedShippingOption != null) {
            if (selectedShippingOption.getPrice() > 0) {
                shippingDisplay = CurrencyFormatter.format(selectedShippingOption.getPrice());
            } else if (selectedShippingOption.getPrice() == 0) {
                shippingDisplay = getString(R.string.no_charge);
            }
        }
        return shippingDisplay;
    }

    /**
     * Displays the Shipping Options screen
     */
    void showShippingOptions() {
        if (getActivity() != null) {
            ShippingOptionsFragment.start(getActivity(), listing, selectedShippingOption, null);
        }
    }

    /**
     * Shows the selected shipping option's method and price in the shipping cell
     */
    private void configureShippingCell() {
        // Does nothing until an option is picked; the price text follows getShippingDisplay's
        // rules.
        if (shippingDetails != null && selectedShippingOption != null) {
            shippingDetails.setText(selectedShippingOption.getMethod());
            shippingDetails.setVisibility(View.VISIBLE);
            shippingPrice.setText(getShippingDisplay());
        }
    }

    /**
     * Configures the quantity cell, setting contents and constraints
     */
    private void configureQuantityCell() {
        // Starts the field at currentQuantity, so a rebuild after a shipping change keeps the
        // typed quantity.
        editTextQuantity.setText(String.valueOf(currentQuantity));

        // Typed input passes through InputFilterMinMax with bounds 1 and 1000, with numeric entry
        // only.
        editTextQuantity.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});
        editTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTextQuantity.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double price = 0.0;
                Integer quantity = 1;
                if (s.length() > 0) {
                    try {
                        quantity = Integer.parseInt(String.valueOf(s));
                    } catch (NumberFormatException nfe) {
                        quantity = 1;
                    }
                    price = quantity * listing.getPendingOffer().getOfferPrice();
                    currentQuantity = quantity;
                }

                if (textViewPrice != null) {
                    textViewPrice.setText(CurrencyFormatter.format(price));
                }

                // Fees depend on the line price, so the fee rows are refreshed together with the
                // total, which adds the shipping price like updateList does.
                if (textViewTotalPrice != null) {
                    FeeDisplayData feeDisplay = BuyerFeesManagerKt.calculateFeeDisplay(
                            listing.getBuyerFeeInfo(),
                            price,
                            listing,
                            quantity
                    );

                    double shippingPrice = selectedShippingOption != null ? selectedShippingOption.getPrice() : 0.0;
                    double totalPrice = feeDisplay.getTotalAmount() + shippingPrice;

                    textViewTotalPrice.setText(CurrencyFormatter.format(totalPrice));

                    updateServiceFeeDisplay(feeDisplay);
                }
            }
        });

    }

    /**
     * Hides the view, or shows it and sets the text of its child with the given id when that child
     * exists; a null view is ignored.
     */
    private void updateViewVisibilityAndText(View view, int textViewResId, boolean shouldShow, String text) {
        if (view != null) {
            if (shouldShow) {
                view.setVisibility(View.VISIBLE);
                TextView textViewBuyerFee = view.findViewById(textViewResId);
                if (textViewBuyerFee != null) {
                    textViewBuyerFee.setText(text);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Repeats updateList's choice between an applied fee row and a subtitle for the views already
     * on screen, so a quantity change can switch between them without a rebuild.
     */
    private void updateServiceFeeDisplay(FeeDisplayData feeDisplay) {
        if (serviceFeeRow != null) {
            if (feeDisplay.getShowAsAppliedFee()) {
                serviceFeeRow.setVisibility(View.VISIBLE);
                TextView textViewServiceFee = serviceFeeRow.findViewById(R.id.textViewAttributeLabel);
                if (textViewServiceFee != null) {
                    if (serviceFeeTitle != null) {
                        textViewServiceFee.setText(serviceFeeTitle);
                    }
                }
                TextView textViewServiceFeeAmount = serviceFeeRow.findViewById(R.id.textViewAttributeValue);
                if (textViewServiceFeeAmount != null) {
                    if (feeDisplay.isInFreeTier()) {
                        textViewServiceFeeAmount.setText(getString(R.string.free));
                    } else {
                        textViewServiceFeeAmount.setText(BuyerFeesManagerKt.formatBuyerFee(feeDisplay.getBuyerFeeAmount()));
                    }
                }
            } else {
                serviceFeeRow.setVisibility(View.GONE);
            }
        }

        // The subtitle appears only when the fee display asks for it and the fee is above zero, as
        // in updateList.
        String serviceFeeText = BuyerFeesManagerKt.formatBuyerFee(feeDisplay.getBuyerFeeAmount()) + " " +
                getString(R.string.service_fee_may_apply);
        boolean shouldShowSubtitleFee = feeDisplay.getShowSubtitle() && feeDisplay.getBuyerFeeAmount() > 0;

        updateViewVisibilityAndText(serviceFeeSubtitle, R.id.textViewSubtitleServiceFee, shouldShowSubtitleFee, serviceFeeText);
    }

    /**
     * Inflated against the list view without attaching, then bound to the import charges URL from
     * remote config.
     */
    private View getImportChargesCell() {
        CellFixedPriceOfferImportChargesBinding binding = CellFixedPriceOfferImportChargesBinding.inflate(
                LayoutInflater.from(getActivity()),
                getListView(),
                false
        );
        FixedPriceOfferImportChargesViewHolder importChargesViewHolder = new FixedPriceOfferImportChargesViewHolder(binding);
        importChargesViewHolder.bind(
                new FixedPriceOfferImportChargesViewProps(
                        AppConfigKt.marketplaceSubConfig(appConfig)
                        .getImportChargesUrl()
                )
        );

        return binding.getRoot();
    }

    /**
     * Only the confirm button of the 'dialogConfirm' dialog sends the request, and closing the
     * restricted-category dialog finishes the activity. The confirm tag is compared ignoring case,
     * the restricted tag exactly.
     */
    @Override
    public void onDismiss(int buttonId, @NonNull String tag) {
        if ("dialogConfirm".equalsIgnoreCase(tag)) {
            if (buttonId == R.id.button_dialog_generic_confirm) {
                FixedPriceOfferRequest fpo = new FixedPriceOfferRequest();
                fpo.setListingId(listing.getListingId());
                fpo.setAccept(true);
                // selectedShippingOption is set here because confirmClicked shows the confirm
                // dialog only after that check; the shipping id string is parsed to an int.
                fpo.setShippingOption(Integer.parseInt(selectedShippingOption.getShippingId()));
                // Quantity is put on the request only when the editable quantity cell exists, the
                // same test used in confirmClicked.
                if (listing.hasMultiple() && listing.getQuantityRemaining() > 1) {
                    fpo.setQuantity(Integer.parseInt(editTextQuantity.getText().toString()));
                }

                fpo.setFirearmsLicenceHolder(firearmsLicenceForm.getFullName());
                fpo.setFireArmsLicence(firearmsLicenceForm.getLicence());
                fpo.setBuyerOlderThan18(r18CheckBox.isChecked());
                // The response arrives as 'event_accept_offer'; the progress dialog stays up until
                // onEvent handles it.
                FixedPriceOfferManager.respondFixedPriceOffer(fpo, "event_accept_offer");
                showProgressDialog();
            }
        } else if (tag.equals("dialogRestricted")) {
            requireActivity().finish();
        }
    }

    private void showProgressDialog() {
        dialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        // The flag is what lets onCreateView reopen the dialog after recreation.
        pleaseWaitDialogVisible = true;

    }

    private void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        pleaseWaitDialogVisible = false;
    }

    private void showErrorDialogIfCategoryRestricted(String category) {
        // Shows the dialog only if none exists under its tag yet, so repeated setListing calls or
        // recreation don't stack copies.
        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag("dialogRestricted") == null && CategoryUtil.isRestrictedCategoryForPurchase(category)) {
            GenericDialog dialog = GenericDialog.newInstance(requireContext(),
                    GenericDialog.DialogType.OK, this, "", getString(R.string.error_buy_cant_buy_category),"dialogRestricted");
            dialog.setBackButtonDismisses();
            dialog.show(getFragmentManager(), "dialogRestricted");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onSaveInstanceState runs before this, so the saved flag still reads true and the dialog
        // is reopened after recreation while this instance's dialog is closed.
        dismissProgressDialog();
    }

    /**
     * Checks run in order: a shipping choice, then for editable quantities text that is present,
     * parses and is at least 1. The first failure shows an OK dialog and returns, and only after
     * all pass is the OK/cancel confirm dialog shown with this fragment as listener.
     */
    public void confirmClicked() {
        if (selectedShippingOption == null) {
            GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, "",
                    getString(R.string.error_buy_no_shipping));
            dialog.show(getFragmentManager(), "genericDialog");
            return;
        }
        if (listing.hasMultiple() && listing.getQuantityRemaining() > 1) {
            if (editTextQuantity.length() <= 0) {
                GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, "",
                        getString(R.string.error_buy_no_quantity));
                dialog.show(getFragmentManager(), "genericDialog");
                return;
            }
            int quantity = 0;
            try {
                quantity = Integer.parseInt(editTextQuantity.getText().toString());
            } catch (NumberFormatException nfe) {
                // an unparsable quantity is treated as invalid below
            }
            // For example '0' fails this test, and so does unparsable text, which leaves quantity
            // at 0.
            if (quantity < 1) {
                GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, "",
                        getString(R.string.error_buy_invalid_quantity));
                dialog.show(getFragmentManager(), "genericDialog");
                return;
            }
        }
        GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK_CANCEL);
        dialog.setTitle("Confirm Your Purchase");
        dialog.setMessage(getString(R.string.buy_now_confirm));
        dialog.setListener(this);
        // onDismiss compares this dialog tag, while the fragment tag 'genericDialog' is the one
        // onCreateView uses to reattach the listener after recreation.
        dialog.setDialogTag("dialogConfirm");
        dialog.show(getFragmentManager(), "genericDialog");
    }

    public void cancelClicked() {
        // Inside a navigation host the fragment pops itself off the back stack; otherwise it
        // finishes its activity.
        if (getActivity() instanceof FragmentNavigationInterface) {
            FragmentAnimationUtil.INSTANCE.startTransaction(R.id.navigationFragmentContainer, true);
            getParentFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        // Tags not matched here are left to the base class's handler, which has already run.
        switch (event.getTag()) {
            case "event_accept_fpo_retrieve_listing":
                Listing retrievedListing = (Listing) event.getObject();
                // Stores the fetched listing on the intent so onReady finds it after recreation
                // instead of fetching again.
                getActivity().getIntent().putExtra("listing", retrievedListing);
                setListing(retrievedListing);
                break;
            case "event_accept_offer":
                FixedPriceOfferResponse fpoResponse = (FixedPriceOfferResponse) event.getObject();
                dismissProgressDialog();
                if (fpoResponse.isSuccess()) {
                    Toast.makeText(requireContext(), getString(R.string.toast_fpo_accepted) + listing.getTitle(), Toast.LENGTH_LONG).show();
                    // The analytics quantity is parsed from the quantity field's text.
                    analytics.track(new nz.co.fenrevel.fenrevel.analytics.Event.Purchase(
                            Purchase.acceptFpo(
                                    listing,
                                    fpoResponse.getPurchaseId().toString(),
                                    listing.getPendingOffer().getOfferPrice(),
                                    selectedShippingOption.getPrice(),
                                    Integer.parseInt(editTextQuantity.getText().toString())
                            )
                    ));

                    // Hands back result code 111 with the accepted listing, as a fragment result
                    // under 'fpoResult' inside a navigation host, or otherwise as the activity
                    // result before finishing.
                    if (getActivity() instanceof FragmentNavigationInterface) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("resultCode", 111);
                        bundle.putParcelable("accepted_fpo_listing", listing);
                        getParentFragmentManager().setFragmentResult("fpoResult", bundle);

                        FragmentAnimationUtil.INSTANCE.startTransaction(R.id.navigationFragmentContainer, true);
                        getParentFragmentManager().popBackStack();
                    } else {
                        getActivity().getIntent().putExtra("accepted_fpo_listing", listing);
                        getActivity().setResult(111, getActivity().getIntent());
                        getActivity().finish();
                    }
                } else {
                    // A failed accept keeps the screen open and shows the response's description
                    // in an OK dialog.
                    GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, null, fpoResponse.getDescription());
                    dialog.show(getFragmentManager(), "dialogError");
                }
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent error) {
        super.onEvent(error);

        // Only this screen's two tags reach ErrorManager, and other tags return early; an accept
        // failure also closes the progress dialog first.
        switch (error.getTag()) {
            case "event_accept_offer":
                dismissProgressDialog();
                break;
            case "event_accept_fpo_retrieve_listing":
                break;
            default:
                return;
        }

        ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), error, getToolbarActivity());
    }
}
