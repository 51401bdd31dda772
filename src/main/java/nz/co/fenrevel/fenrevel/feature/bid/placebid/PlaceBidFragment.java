/*
 * Runs the screen where a user enters an amount, picks shipping and confirms a bid on one listing.
 * onCreate reads the listing id from the arguments. onViewCreated either builds the views from the
 * listing already in memory or loads it through the listing repository, and setListing then runs
 * setupContent. The bid button parses and checks the amount and shows a confirm dialog. Confirming
 * reaches onDismiss, which sends a BidRequest; processBidResponse then sets the activity result
 * and either finishes or asks for notification permission. The listing, bidValue,
 * selectedShippingOption, editTextYourBid and binding are shared by nearly every method, and the
 * listing is not saved state, so it is reloaded after recreation.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.Lazy;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.dialog.TopUpDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.TopUpRequestDialogListener;
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.component.BuyerProtectionSectionSetupKt;
import nz.co.fenrevel.fenrevel.component.FirearmsLicenceForm;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.database.model.BidDetail;
import nz.co.fenrevel.fenrevel.databinding.FragmentPlaceBidBinding;
import nz.co.fenrevel.fenrevel.feature.bid.RequestFormatterKt;
import nz.co.fenrevel.fenrevel.feature.notificationpermission.NotificationPermissionManager;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.BuyerFeesManager;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.fenrevel.util.ResultListener;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.DeferredPaymentDetails;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.PaymentProvider;
import nz.co.fenrevel.wrapper.model.RenderOptions;
import nz.co.fenrevel.wrapper.model.request.BidRequest;
import nz.co.fenrevel.wrapper.model.response.BidResponse;
import nz.norbenex.InfoBoxView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Receives dialog button results through onDismiss (GenericDialogListener) and fee caption text
 * through onResult (ResultListener).
 */
@Instrumented
public class PlaceBidFragment extends RxFragment implements GenericDialogListener, ResultListener {

    /**
     * Request codes matched in onActivityResultAndListingLoaded. Any result other than RESULT_OK
     * is ignored before these are compared.
     */
    private static final int TOP_UP_REQUEST = 100;
    private static final int CHOOSE_SHIPPING_REQUEST = 222;

    /**
     * Tags route dismissals in onDismiss. The restricted tag is also used to find an existing
     * dialog, so it is neither shown twice nor left without a listener after recreation.
     */
    private static final String DIALOG_TAG_RESTRICTED = "dialogRestricted";
    private static final String DIALOG_TAG_CONFIRM = "dialogConfirm";
    private static final String DIALOG_TAG_ERROR = "dialogBidBuyError";

    /**
     * bidValue is written by onClick and parseBidValueFromBidView, and read by setupBidRequest and
     * the confirm dialog title.
     */
    @State double bidValue;
    @State String listingId;
    @State String searchQueryId;

    Listing listing;

    /**
     * These dependencies are filled by the inject(this) call in onCreate. The Lazy ones are
     * created on their first get().
     */
    Lazy<WrapperErrorManager> wrapperErrorManager;
    NotificationHandling notificationHandler;
    Lazy<WatchlistRepository> watchlistRepository;
    ListingRepositoryApi listingRepository;
    Analytics analytics;
    PlaceBidRepository placeBidRepository;
    FenreVelWrapper fenreVelWrapper;
    AppPreferences appPreferences;
    TMWebView webView;
    Lazy<SessionManager> sessionManager;
    Logger logger;
    RemoteConfig appConfig;

    /**
     * Stays null until it is restored, auto-picked for a single option, matched from a saved
     * BidDetail, or returned by the shipping chooser. onClick refuses to bid while it is null.
     */
    @State ListingShippingOption selectedShippingOption;

    /**
     * Assigned in setupCurrentAndYourBidViews. setupAfterpayViews and onClick read it, so neither
     * may run before setupContent.
     */
    EditText editTextYourBid;
    /**
     * The progress dialog opened when the bid is confirmed. Both placeBid callbacks close it
     * through dismissDialog.
     */
    private ProgressDialog dialog;

    private FirearmsLicenceForm firearmsLicenceForm;

    private NotificationPermissionManager notificationPermissionManager;
    /**
     * Becomes true only when buyerFeesManager is created, which happens when the listing carries
     * buyer fee info. Every use of the manager is guarded by this flag.
     */
    private boolean isBuyerFeeManagerEnabled = false;
    private BuyerFeesManager buyerFeesManager;
    private InfoBoxView serviceFeeInfoBox;

    /**
     * Registered as a field initializer because the AndroidX result API requires registration
     * before the fragment is created. Whether or not permission is granted, the host activity then
     * finishes, since the bid has already succeeded at this point.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (notificationPermissionManager != null) {
            notificationPermissionManager.onRequestPermissionResult(isGranted);
        }

        requireActivity().finish();
    });

    private FragmentPlaceBidBinding binding;

    /**
     * Opens SimpleFragmentActivity hosting this fragment for a result. The listing id and search
     * query id travel under the same keys that onCreate reads back.
     */
    public static void start(@NonNull final Activity activity, @NonNull final Listing listing, String searchQueryId) {
        final Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", PlaceBidFragment.class);
        intent.putExtra("id", listing.getListingId());
        intent.putExtra("searchQueryId", searchQueryId);
        activity.startActivityForResult(intent, 160);
    }

    /**
     * This overload puts no search query id, so searchQueryId reads back as null and the bid
     * request carries no referring search.
     */
    public static void start(@NonNull final Activity activity, @NonNull String listingId) {
        final Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", PlaceBidFragment.class);
        intent.putExtra("id", listingId);
        activity.startActivityForResult(intent, 160);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before anything below reads the injected fields.
        DaggerInjectionUtil
                .getApplicationComponent(requireActivity())
                .getListingComponentBuilder()
                .build()
                .inject(this);

        final Bundle arguments = getArguments();
        // Arguments are required. A missing id closes the host activity, and missing arguments
        // entirely throw.
        if (arguments != null) {
            listingId = arguments.getString("id");
            searchQueryId = arguments.getString("searchQueryId");

            if (listingId == null) {
                requireActivity().finish();
            }
        } else {
            throw new IllegalStateException("PlaceBidFragment should be started with arguments");
        }
    }

    @SuppressLint("CheckResult")
    private void retrieveListing() {
        // The content is hidden behind the loading view until onRetrieveListingSuccess or the
        // error dialog's dismissal shows it again.
        showLoading();

        // The cached lookup is bound to DESTROY and delivers on the main thread, since both
        // callbacks touch views.
        listingRepository.retrieveListingWithCache(listingId, false, null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveListingSuccess, this::onRetrieveListingError);
    }

    private void onRetrieveListingError(@NonNull final Throwable throwable) {
        // Only alertable failures show a dialog.
        if (throwable instanceof ListingRepository.AlertableException) {
            AlertableExtensions.showAsDialog(
                    ((ListingRepository.AlertableException) throwable).getAlertable(),
                    requireActivity(),
                    requireFragmentManager(),
                    "onRetrieveListingErrorDialog",
                    (itemId, tag) -> {
                        // On dismissal, if there is still no listing the user is sent back,
                        // because there is nothing to bid on. If a listing is already present the
                        // content is simply shown again.
                        if (FragmentUtil.isAdded(this) && listing == null && getActivity() != null) {
                            getActivity().onBackPressed();
                        } else {
                            showContent();
                        }
                    });
        }
    }

    private void onRetrieveListingSuccess(@NonNull final Pair<Listing, AdditionalInfo> listingAdditionalInfoPair) {
        // setListing builds the UI only when the view exists. Otherwise onViewCreated builds it
        // later from the stored listing.
        setListing(listingAdditionalInfoPair.first);
        showContent();
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentPlaceBidBinding.inflate(inflater, container, false);

        // The toolbar takes the top and side system-bar insets so it sits below the status bar,
        // and keeps its own bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.toolbar, (v, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(statusBars.left, statusBars.top, statusBars.right, v.getPaddingBottom());

            return insets;
        });

        // The body takes only side insets, including display cutouts, so landscape content avoids
        // notches while its top and bottom padding stay unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bodyLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            v.setPadding(systemBars.left, v.getPaddingTop(), systemBars.right, v.getPaddingBottom());

            return insets;
        });

        // The button bar takes the bottom system-bar inset so the bid buttons sit above the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.buttonBar, (v, insets) -> {
            Insets navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            v.setPadding(navBars.left, v.getPaddingTop(), navBars.right, navBars.bottom);

            return insets;
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarUtil.enableNavigationToolbar(binding.toolbar.toolbar, true, requireActivity());
        ToolbarUtil.setToolbarBackButtonIcon(binding.toolbar.toolbar, requireContext());
        binding.toolbar.toolbar.setTitle(getString(R.string.title_place_bid));

        // When only the view was recreated, the listing is still in memory and is used directly.
        // Otherwise it is loaded first, and setListing then calls setupContent.
        if (listing != null) {
            setupContent(view);
        } else {
            retrieveListing();
        }

        if (getFragmentManager() != null) {
            // A restricted-category dialog restored by the fragment manager gets this fragment set
            // as its listener again, so dismissing it still closes the screen through onDismiss.
            Fragment dialog = getFragmentManager().findFragmentByTag(DIALOG_TAG_RESTRICTED);
            if (dialog instanceof GenericDialog) {
                ((GenericDialog) dialog).setListener(this);
            }
        }

        // Set up views that have function
        binding.layoutPurchaseShipping.layoutSelectShipping.setOnClickListener(v -> showShippingOptions());
        // onClick only validates and asks for confirmation. The bid itself is sent from onDismiss.
        binding.buttonPlaceBid.setOnClickListener(v -> onClick());
        binding.buttonCancelBid.setOnClickListener(v -> onClickCancel());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are cleared with the view. View-touching subscriptions are bound to DESTROY_VIEW so
        // they do not run after this point.
        notificationPermissionManager = null;
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the manager exists only for listings with buyer fee info.
        if (isBuyerFeeManagerEnabled) {
            buyerFeesManager.dispose();
        }
    }

    /**
     * Order matters here. setupCurrentAndYourBidViews assigns editTextYourBid and wires the
     * auto-bid switch, and the warning and deferred-payment steps after it read those views.
     */
    private void setupContent(@NonNull View view) {
        showContent();

        binding.textViewListingDetailTitle.setText(listing.getTitle());

        setupFirearmsView(view);
        setupCurrentAndYourBidViews(view);
        setupShippingOptions(view);
        setupPaymentOptions(view);
        setupBidAgainstYourselfWarning(binding.switchAutoBid.isChecked());
        setupR18Confirmation(CategoryUtil.isAlcoholCategory(listing.getCategory()));
        setupPrivacyDisclosure();

        // The deferred-payment text is refreshed here once more, after shipping and payment views
        // exist. It is also refreshed on every bid edit and on each shipping change.
        if (listing.getDeferredPaymentDetails() != null) {
            setupAfterpayViews(listing.getDeferredPaymentDetails());
        }
    }

    private void setupPrivacyDisclosure() {
        // Shown only for MOTORS listings whose render options include CanDisplayContactDetails.
        // Every other listing hides it.
        binding.privacyDisclosure.setVisibility(AreaOfBusiness.MOTORS == listing.getAreaOfBusiness()
                && listing.getRenderOptions().contains(RenderOptions.CanDisplayContactDetails)
                ? View.VISIBLE
                : View.GONE);
    }

    private void setupFirearmsView(@NonNull final View view) {
        View firearmsLayout = view.findViewById(R.id.layout_firearms_licence_container);
        // Only the container is hidden. The form reference is always kept because setupBidRequest
        // reads the licence fields from it on every bid.
        firearmsLayout.setVisibility(listing.isFirearmsLicenseRequiredToBuy() ? View.VISIBLE : View.GONE);

        this.firearmsLicenceForm = view.findViewById(R.id.firearms_licence_form);
        firearmsLicenceForm.setShowName(AppConfigKt.miscSubConfig(appConfig).getFirearmsRequireName());
    }

    @SuppressLint("CheckResult")
    private void setupShippingOptions(@NonNull final View view) {
        // With exactly one shipping option it is chosen automatically. Otherwise the choice saved
        // earlier for this listing is looked up, and the Maybe completes empty when none was
        // saved.
        final boolean onlyOneShippingOption = listing.getShippingOptions().size() == 1;

        final Maybe<String> source = onlyOneShippingOption
                ? Maybe.just(listing.getShippingOptions().get(0).getShippingId())
                : placeBidRepository.retrieve(listing.getListingId()).map(BidDetail::getShippingOptionId);

        // Bound to DESTROY_VIEW because both the success and completion paths configure views
        // inside the current view.
        source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        shippingOptionId -> {
                            // An id that matches none of the listing's options leaves
                            // selectedShippingOption unchanged, so the label then shows the
                            // previous choice or the choose-shipping prompt.
                            selectRetrievedShippingOption(shippingOptionId);
                            String shippingOptionName = this.selectedShippingOption != null
                                    ? selectedShippingOption.getMethod()
                                    : null;

                            CustomViewFactory.configureShippingOptionsView(
                                    this,
                                    view,
                                    getShippingDisplay(),
                                    shippingOptionName,
                                    onlyOneShippingOption);
                        },
                        e -> LogInstrumentation.d("PlaceBidFragment", "Error retrieving selectedShippingOption"),
                        () -> {
                            String shippingOptionName = this.selectedShippingOption != null
                                    ? selectedShippingOption.getMethod()
                                    : null;

                            CustomViewFactory.configureShippingOptionsView(
                                    this,
                                    view,
                                    getShippingDisplay(),
                                    shippingOptionName,
                                    onlyOneShippingOption);
                        });
    }

    private void selectRetrievedShippingOption(final String retrievedShippingOptionId) {
        // The first option whose shipping id equals the given id wins. A null id never matches,
        // since equals is called on the option's id.
        for (ListingShippingOption listingShippingOption : listing.getShippingOptions()) {
            if (listingShippingOption.getShippingId().equals(retrievedShippingOptionId)) {
                selectedShippingOption = listingShippingOption;
                return;
            }
        }
    }

    private void setupPaymentOptions(@NonNull final View view) {
        // The listing's payment text is shown as-is here. setupAfterpayViews may later rewrite it
        // based on the entered amount.
        String paymentOptions = listing.getPaymentOptions();

        View layoutPaymentOptions = view.findViewById(R.id.layout_payment_options);
        final TextView paymentOptionsValue = layoutPaymentOptions.findViewById(R.id.payment_options_value);
        paymentOptionsValue.setText(paymentOptions);

        // The section is made visible only here. Nothing in this method hides it again for
        // ineligible listings, so its initial visibility comes from the layout.
        if (listing.isEligibleForBuyerProtection()) {
            binding.buyerProtectionComposeView.setVisibility(View.VISIBLE);
            BuyerProtectionSectionSetupKt.setupBuyerProtectionSection(
                    binding.buyerProtectionComposeView,
                    AppConfigKt.marketplaceSubConfig(appConfig).getBuyerProtectionPriceValue(),
                    () -> {
                        webView.launchCustomTab(
                                requireActivity(),
                                getString(R.string.buyer_protection_learn_more_url),
                                true,
                                R.color.mdtp_accent_color);
                        // The lambda is a Kotlin function returning Unit, so Java must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        }
    }

    // The place bid button stays disabled until the 'bidding against yourself' checkbox is ticked.
    private void setupBidAgainstYourselfWarning(boolean autoBidEnabled) {
        // The warning applies only when the user already leads, the reserve state is 1 and this is
        // a plain bid; an auto-bid raises a maximum rather than the current price. The button's
        // enabled state starts from the checkbox's current value, so a tick made before a re-run
        // is kept.
        if (isLeadingAndReserveMet() && !autoBidEnabled) {
            binding.layoutBidAgainstYourselfWarning.setVisibility(View.VISIBLE);
            final AppCompatCheckBox checkboxBidAgainstYourself = binding.layoutBidAgainstYourselfWarning.findViewById(R.id.checkbox_bid_against_yourself);
            binding.buttonPlaceBid.setEnabled(checkboxBidAgainstYourself.isChecked());

            // setOnCheckedChangeListener replaces any earlier listener, so repeated calls from the
            // auto-bid switch do not stack handlers.
            checkboxBidAgainstYourself.setOnCheckedChangeListener((buttonView, isChecked) ->
                    binding.buttonPlaceBid.setEnabled(isChecked));
        } else {
            // If the checkbox  is not shown, we need to enable the place bid button in case it was
            // disabled.
            binding.buttonPlaceBid.setEnabled(true);
            binding.layoutBidAgainstYourselfWarning.setVisibility(View.GONE);
        }
    }

    private void setupR18Confirmation(boolean isR18Category) {
        if (isR18Category) {
            binding.checkboxR18Confirmation.checkboxLayout.setVisibility(View.VISIBLE);

            // Tapping anywhere on the row flips the checkbox, not just the box itself.
            binding.checkboxR18Confirmation.checkboxLayout.setOnClickListener(v -> {
                CompoundButton r18CheckBox = binding.checkboxR18Confirmation.checkBox;
                r18CheckBox.setChecked(!r18CheckBox.isChecked());
            });
        } else {
            binding.checkboxR18Confirmation.checkboxLayout.setVisibility(View.GONE);
        }
    }

    private boolean isLeadingAndReserveMet() {
        // Both conditions are required: the user is the current leader and the listing's reserve
        // state equals 1.
        return listing.getIsLeading() && listing.getReserveState() == 1;
    }

    @NonNull
    private String appendAsteriskToAfterpayText(@NonNull final String paymentOptions) {
        // Only the first occurrence of the provider tag gets the marker. For example, with tag
        // "X", "Cash, X, Card" becomes "Cash, X*, Card". Text without the tag is returned
        // unchanged.
        String afterpayTag = PaymentProvider.AFTERPAY.getStringValue();
        String afterpayConditionsIndicator = "*";

        String returnOptions = paymentOptions;

        if (paymentOptions.contains(afterpayTag)) {
            int index = paymentOptions.indexOf(afterpayTag);
            returnOptions = paymentOptions.substring(0, index + afterpayTag.length()) + afterpayConditionsIndicator + paymentOptions.substring(index + afterpayTag.length());
        }
        return returnOptions;
    }

    private void setupCurrentAndYourBidViews(@NonNull final View view) {
        final double minimumNextBidAmount = listing.getMinimumNextBidAmount();
        // Both amounts are formatted with a currency symbol and cents always shown, e.g. 25
        // becomes a two-decimal dollar string.
        String nextBidAsDollarString = CurrencyFormatter.format(minimumNextBidAmount, true, CurrencyFormatter.DisplayCents.ALWAYS, false);
        String currentBidAsDollarString = CurrencyFormatter.format(listing.getHighestPrice(), true, CurrencyFormatter.DisplayCents.ALWAYS, false);

        String currentBidTag;

        // A listing with no bids yet labels its highest price as the starting bid rather than the
        // current bid.
        if (listing.getBidCount() == 0) {
            currentBidTag = getString(R.string.starting_bid);
        } else {
            currentBidTag = getString(R.string.current_bid);
        }

        View layoutCurrentBid = view.findViewById(R.id.layout_current_bid);
        // The current-bid and your-bid rows share one attribute layout. Here the editable field is
        // hidden and the read-only value shown, while the your-bid row below uses the editable
        // field.
        EditText editTextViewAttributeValue = layoutCurrentBid.findViewById(R.id.editTextViewAttributeValue);
        editTextViewAttributeValue.setVisibility(View.GONE);

        TextView textViewCurrentBidAttributeValue = layoutCurrentBid.findViewById(R.id.textViewAttributeValue);
        textViewCurrentBidAttributeValue.setText(currentBidAsDollarString);
        textViewCurrentBidAttributeValue.setVisibility(View.VISIBLE);

        TextView textViewCurrentBidAttributeLabel = layoutCurrentBid.findViewById(R.id.textViewAttributeLabel);
        textViewCurrentBidAttributeLabel.setText(currentBidTag);

        View layoutYourBid = view.findViewById(R.id.layout_your_bid);
        layoutYourBid.setVisibility(View.VISIBLE);

        TextView textViewYourBidAttributeLabel = layoutYourBid.findViewById(R.id.textViewAttributeLabel);
        // The label follows the auto-bid switch: a maximum bid when on, a plain bid when off. The
        // switch listener below keeps it in sync.
        textViewYourBidAttributeLabel.setText(getString(binding.switchAutoBid.isChecked() ? R.string.maximum_bid : R.string.your_bid));

        // Fetched before setupServiceFeeInfoBox so the info box's action can be wired. onResult
        // also returns early while this is null.
        serviceFeeInfoBox = view.findViewById(R.id.service_fee_info_box);
        setupServiceFeeInfoBox();

        editTextYourBid = layoutYourBid.findViewById(R.id.editTextViewAttributeValue);
        editTextYourBid.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editTextYourBid.setContentDescription(getString(R.string.place_bid_your_bid_tag));

        // Converts 8dp to pixels for the right padding; at a density of 2.0 this gives 16px.
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        editTextYourBid.setPadding(editTextYourBid.getPaddingLeft(),
                editTextYourBid.getPaddingTop(),
                paddingDp,
                editTextYourBid.getPaddingBottom());

        if (listing.getBuyerFeeInfo() != null) {
            // The fragment is passed in as the owner, and it also implements ResultListener, which
            // receives fee caption text in onResult.
            buyerFeesManager = new BuyerFeesManager(PlaceBidFragment.this, listing.getBuyerFeeInfo());
            isBuyerFeeManagerEnabled = true;
        }

        // The watcher is attached before the initial setText below, so filling in the minimum bid
        // already runs the deferred-payment and fee updates once.
        editTextYourBid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the deferred-payment text on each edit, but only while the view exists
                // and the provider is AFTERPAY.
                if (getView() != null
                        && listing.getDeferredPaymentDetails() != null
                        && listing.getDeferredPaymentDetails().getPaymentProvider() == PaymentProvider.AFTERPAY) {
                    setupAfterpayViews(listing.getDeferredPaymentDetails());
                }

                if (isBuyerFeeManagerEnabled) {
                    TextView textBuyerFees = new TextView(requireContext());
                    // The fee manager recomputes on each edit using the current auto-bid state. A
                    // new unattached TextView is handed in on every call.
                    buyerFeesManager.handleInput(s, binding.switchAutoBid.isChecked(), textBuyerFees, getParentFragmentManager(), false);
                }
            }
        });

        // Pre-fills the minimum next bid, e.g. "$12.50", so the user starts from a valid amount.
        editTextYourBid.setText(nextBidAsDollarString);
        binding.buttonPlaceBid.setText(getString(binding.switchAutoBid.isChecked() ? R.string.set_auto_bid : R.string.place_bid));

        // Switching auto-bid changes the label and button text, re-evaluates the
        // bid-against-yourself warning, and re-runs the fee calculation for the amount already
        // typed.
        binding.switchAutoBid.setOnCheckedChangeListener((buttonView, newValue) -> {
            textViewYourBidAttributeLabel.setText(getString(newValue ? R.string.maximum_bid : R.string.your_bid));
            binding.buttonPlaceBid.setText(getString(newValue ? R.string.set_auto_bid : R.string.place_bid));
            setupBidAgainstYourselfWarning(newValue);

            if (isBuyerFeeManagerEnabled) {
                Editable editable = editTextYourBid.getText();
                TextView textView = new TextView(requireContext());
                buyerFeesManager.handleInput(editable, newValue, textView, getParentFragmentManager(), false);
            }
        });

        // Opens the auto-bid explanation in a custom tab.
        binding.autoBidLearnMoreTextview.setOnClickListener(view1 ->
                webView.launchCustomTab(requireActivity(),
                        getString(R.string.auto_bid_learn_more),
                        true,
                        R.color.mdtp_accent_color));

        // The leading panel appears only for the current leader. The auto-bid amount is shown only
        // when it exceeds the listing's max bid amount, e.g. an auto-bid of 80 over a max bid of
        // 50 shows 80.
        if (listing.getIsLeading()) {
            binding.layoutLeadingAndAutobid.getRoot().setVisibility(View.VISIBLE);
            TextView autoBidAmountTextView = binding.layoutLeadingAndAutobid.getRoot().findViewById(R.id.auto_bid_amount_text_view);

            if (listing.getCurrentAutoBid() > listing.getMaxBidAmount()) {
                autoBidAmountTextView.setVisibility(View.VISIBLE);
                autoBidAmountTextView.setText(getString(R.string.auto_bid_amount, CurrencyFormatter.format(
                        listing.getCurrentAutoBid(), true, CurrencyFormatter.DisplayCents.ALWAYS, false)));
            } else {
                autoBidAmountTextView.setVisibility(View.GONE);
            }
        } else {
            binding.layoutLeadingAndAutobid.getRoot().setVisibility(View.GONE);
        }
    }

    private boolean shouldDisplayAfterpayNotAvailableText(@NonNull final DeferredPaymentDetails deferredPaymentDetails,
                                                          final double bidPriceIncludingShipping) {
        // Eligibility is judged on the amount including shipping, not the bid alone.
        final boolean bidUnderAfterpayEligibility = deferredPaymentDetails.getEligibility().isEligible(bidPriceIncludingShipping);
        final boolean bidPriceUnderAfterpayMaximumTransactionValue;

        // The minimum-bid comparison also uses the amount including shipping. For example, a 9.00
        // bid plus 2.00 shipping passes a minimum of 10.00.
        final boolean bidPriceIsGreaterThanMinimumBid
                = bidPriceIncludingShipping >= listing.getMinimumNextBidAmount();
        final boolean afterpayMaxTransactionValueExists
                = deferredPaymentDetails.getEligibility().getMaximumTransactionValue() != null;

        // When the provider sets a maximum, the message also requires the listing's start price to
        // be below that maximum. For example, with start 5, maximum 2000, minimum 10, and 15 not
        // eligible, the result is true.
        if (afterpayMaxTransactionValueExists) {
            //the start price must be lower than the maximum transaction value
            bidPriceUnderAfterpayMaximumTransactionValue
                    = listing.getStartPrice() < deferredPaymentDetails.getEligibility().getMaximumTransactionValue().doubleValue();

            return bidPriceIsGreaterThanMinimumBid && !bidUnderAfterpayEligibility && bidPriceUnderAfterpayMaximumTransactionValue;
        } else {
            //if no maximum transaction value set by afterpay
            return !bidUnderAfterpayEligibility && bidPriceIsGreaterThanMinimumBid;
        }
    }

    public void showShippingOptions() {
        // With zero or one option there is nothing to choose, since a single option is selected
        // automatically.
        if (getActivity() == null || listing.getShippingOptions().size() <= 1) {
            return;
        }

        ShippingOptionsFragment.start(getActivity(), listing, selectedShippingOption, null);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The listing is null after recreation, so it is reloaded first and the result is handled
        // once it arrives. Otherwise the result would be lost.
        if (listing != null) {
            onActivityResultAndListingLoaded(requestCode, resultCode, data);
        } else {
            listingRepository.retrieveListingWithCache(listingId, false, null)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            listingAdditionalInfoPair -> {
                                onRetrieveListingSuccess(listingAdditionalInfoPair);
                                onActivityResultAndListingLoaded(requestCode, resultCode, data);
                            },
                            this::onRetrieveListingError);
        }
    }

    @SuppressLint("CheckResult")
    private void onActivityResultAndListingLoaded(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed results change nothing, including the top-up flag.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case TOP_UP_REQUEST:
                // After a successful top-up, a second funds-related failure in processBidResponse
                // re-checks the balance instead of offering another top-up.
                hasToppedUp = true;
                break;
            case CHOOSE_SHIPPING_REQUEST:
                if (data != null) {
                    // Any non-null option is used even when no view exists. Saving and refreshing
                    // the view happen only when the view is present.
                    selectedShippingOption = (ListingShippingOption) data.getParcelableExtra("shippingOption");
                    if (selectedShippingOption != null
                            && listing != null
                            && getView() != null) {

                        // The choice is saved with the listing's end time and then
                        // setupShippingOptions runs again, so the multi-option path reads the
                        // saved choice back and updates the label.
                        placeBidRepository.save(new BidDetail(listing.getListingId(), selectedShippingOption.getShippingId(), listing.getEndDate().getTime()))
                                .subscribeOn(Schedulers.io())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(
                                        () -> setupShippingOptions(getView()),
                                        e -> LogInstrumentation.d("PlaceBidFragment", "Error saving BidDetail", e)
                                );

                        // A shipping change alters the price used for deferred-payment
                        // eligibility, so that text is refreshed.
                        if (listing.getDeferredPaymentDetails() != null
                                && listing.getDeferredPaymentDetails().getPaymentProvider() == PaymentProvider.AFTERPAY
                                && getView() != null) {
                            setupAfterpayViews(listing.getDeferredPaymentDetails());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Without a selection, shipping adds nothing to the eligibility total.
     */
    double getShippingPrice() {
        if (selectedShippingOption != null) {
            return selectedShippingOption.getPrice();
        } else {
            return 0;
        }
    }

    /**
     * Set only by a successful top-up result and read in processBidResponse.
     */
    private boolean hasToppedUp = false;

    void setupAfterpayViews(@NonNull final DeferredPaymentDetails deferredPaymentDetails) {
        // The amount is re-read from the bid field on each call, so this also reflects half-typed
        // input; unparsable text counts as 0.
        String bidTextWithoutDollars = editTextYourBid.getText().toString();
        double bidPriceInDouble = parseBidValueFromBidView(bidTextWithoutDollars);
        double shippingPrice = getShippingPrice();

        // For example, a bid of 100.00 with 8.50 shipping checks eligibility at 108.50.
        double bidPriceIncludingShipping = bidPriceInDouble + shippingPrice;
        String afterpayTag = PaymentProvider.AFTERPAY.getStringValue();
        final String listingPaymentOptions = listing.getPaymentOptions();

        if (shouldDisplayAfterpayNotAvailableText(deferredPaymentDetails, bidPriceIncludingShipping)) {
            binding.afterpayNotAvailableTextview.setVisibility(View.VISIBLE);
        } else {
            binding.afterpayNotAvailableTextview.setVisibility(View.GONE);
        }

        // The displayed text is checked as well as the listing's, because an earlier call may have
        // appended the tag to the display only.
        if (listingPaymentOptions.contains(afterpayTag)
                || binding.layoutPaymentOptions.paymentOptionsValue.getText().toString().contains(afterpayTag)) {
            String updatedPaymentOptionsText;

            if (deferredPaymentDetails.getEligibility().isEligible(bidPriceIncludingShipping)) {
                // When eligible, the tag is kept or added and marked with an asterisk, and the
                // conditions note is shown. For example, listing "Cash" with the tag only on
                // screen becomes "Cash, tag*".
                updatedPaymentOptionsText = appendAsteriskToAfterpayText(listingPaymentOptions.contains(afterpayTag)
                        ? listingPaymentOptions
                        : listingPaymentOptions + ", " + afterpayTag);
                binding.layoutPaymentOptions.afterpayConditionsTextview.setVisibility(View.VISIBLE);
            } else {
                //change to remove Afterpay from any position in list i.e. first, in middle or end
                updatedPaymentOptionsText = listingPaymentOptions.replaceAll("Afterpay, |, Afterpay$", "");
                // The regex removes the entry from the front or middle ("Afterpay, ") or from the
                // end (", Afterpay"). For example, "Cash, Afterpay, Card" becomes "Cash, Card",
                // while a lone "Afterpay" is left as is.
                binding.layoutPaymentOptions.afterpayConditionsTextview.setVisibility(View.GONE);
            }

            binding.layoutPaymentOptions.paymentOptionsValue.setText(updatedPaymentOptionsText);
        } else {
            // With the tag in neither text, it is added only once eligible. If not eligible, the
            // display is left untouched.
            if (deferredPaymentDetails.getEligibility().isEligible(bidPriceIncludingShipping)) {
                String updatedPaymentOptionsText = listingPaymentOptions + ", "
                        + afterpayTag + "*";
                binding.layoutPaymentOptions.paymentOptionsValue.setText(updatedPaymentOptionsText);
                binding.layoutPaymentOptions.afterpayConditionsTextview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Strips one leading "$" and parses with en-NZ grouping. For example, "$1,234.50" gives
     * 1234.5. Empty text gives 0 and also sets bidValue to 0; otherwise the parsed value is
     * returned without being stored.
     */
    double parseBidValueFromBidView(@NonNull final String bidView) {
        String bidTextCopy = bidView;
        bidValue = 0;

        if (bidTextCopy.startsWith("$")) {
            bidTextCopy = bidTextCopy.replaceFirst("\\$", "");
        }

        if (bidTextCopy.isEmpty()) {
            bidValue = 0;
            return bidValue;
        }

        DecimalFormat bidFormat =
                new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("en", "NZ")));

        ParsePosition position = new ParsePosition(0);
        Number number = bidFormat.parse(bidTextCopy, position);

        // Any unparsed trailing text makes the whole input invalid. For example, "12abc" stops at
        // index 2 of 5 and returns 0.
        if (position.getIndex() < bidTextCopy.length()) {
            // something else in the text
            return 0;
        }

        return number.doubleValue();
    }

    @NonNull
    private String getShippingDisplay() {
        // Shows a formatted price when above zero and the no-charge text at exactly zero. With no
        // selection, or a negative price, the choose-shipping prompt remains.
        String shippingDisplayText = getString(R.string.choose_shipping);
        if (selectedShippingOption != null) {
            if (selectedShippingOption.getPrice() > 0) {
                shippingDisplayText = CurrencyFormatter.format(selectedShippingOption.getPrice());
            } else if (selectedShippingOption.getPrice() == 0) {
                shippingDisplayText = getString(R.string.no_charge);
            }
        }

        return shippingDisplayText;
    }

    private void showTopUpDialog(final boolean authenticated) {
        // The listener below starts the top-up activity for a result, which comes back as
        // TOP_UP_REQUEST and sets hasToppedUp.
        TopUpDialog.newTopUpInstance(
                requireActivity(),
                "place this bid",
                !authenticated,
                false,
                new TopUpRequestDialogListener() {
                    @Override
                    public void confirmTopUp() {
                        // getActivity is used here, so the callback can run after the fragment has
                        // detached.
                        TopUpAccountActivity.startForResult(getActivity());
                    }

                    @Override
                    public void cancelTopUp() {

                    }
                },
                sessionManager.get().getSummary()
        ).show(requireFragmentManager(), "genericDialog");
    }

    /**
     * Null until a bid has been confirmed, so this is a no-op for errors before then.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void processBidResponse(@NonNull final BidResponse bidResponse) {
        // The listing cache entry is dropped for every status, so the listing screen reloads fresh
        // data whatever the outcome.
        final int bidStatusCode = bidResponse.getStatusCode();

        // regardless of success, invalidate the cache
        listingRepository.removeFromCache(listingId);

        analytics.track(new Event.Bid(bidResponse.getListing()));

        boolean bidSuccess = true;

        switch (bidStatusCode) {
            // These status codes count as a successful bid; every code not listed here is a
            // failure.
            case 2:
            case 6:
            case 8:
            case 18:
                break;

            case 15:
            case 17:
                // Statuses 15 and 17 are handled apart from the other failures. Before any top-up
                // the top-up dialog is offered; after one, the balance is re-checked. The flag
                // passed is false for 15 and true for 17.
                if (!hasToppedUp) {
                    showTopUpDialog(bidStatusCode != 15);
                } else {
                    showFastFingersDialog(bidStatusCode != 15);
                }
                bidSuccess = false;
                break;

            // Any other status refreshes the listing from the response when present, which
            // rebuilds the views, then shows the server's description in an error dialog.
            default:
                // Update listing before displaying dialog
                if (bidResponse.getListing() != null) {
                    setListing(bidResponse.getListing());
                }

                // show alert
                GenericDialog.newInstance(
                        requireActivity(),
                        GenericDialog.DialogType.OK,
                        this,
                        "",
                        bidResponse.getDescription(),
                        DIALOG_TAG_ERROR).show(requireFragmentManager(), "genericDialog");
                bidSuccess = false;
                break;
        }

        // The activity result is set for both outcomes, so the caller always receives the response
        // and a success flag.
        updateResult(bidResponse, bidSuccess);

        if (bidSuccess) {
            // successfully place a bid means we are now watching this item
            watchlistRepository.get().updateWatchlistState(listingId, true);
            analytics.track(new Event.PlaceBid.Complete(bidResponse.getListing()));
            // When the permission prompt is shown, finishing is left to its callbacks; otherwise
            // the screen closes at once.
            if (!requestNotificationsPermission()) {
                requireActivity().finish();
            }
        }
    }

    private void showFastFingersDialog(final boolean authenticated) {
        final DelayedProgressDialog dialog = new DelayedProgressDialog(getActivity());

        // Reloads the account summary. A negative balance offers another top-up, and a
        // non-negative one tells the user the top-up may not have been applied yet.
        sessionManager.get().reloadSummary(
                0L,
                summary -> {
                    dialog.cancelDialog();
                    if (summary.getBalance() < 0) {
                        showTopUpDialog(authenticated);
                    } else {
                        GenericDialog.newInstance(
                                requireActivity(),
                                GenericDialog.DialogType.OK,
                                "",
                                getString(R.string.error_topup_too_quick))
                                .show(requireFragmentManager(), "genericDialog");
                    }
                    return Unit.INSTANCE;
                },
                (error, throwable) -> {
                    ErrorManager.INSTANCE.handleWrapperApiError(
                            fenreVelWrapper,
                            error,
                            throwable,
                            (BaseFenreVelActivity) requireActivity(),
                            null,
                            object -> dialog.cancelDialog(),
                            ""
                    );
                    return Unit.INSTANCE;
                }
        );

        // Scheduled after the reload starts, and both callbacks cancel it, so a fast response may
        // close it before it ever appears.
        dialog.scheduleDialog();
    }

    private void placeBid() {
        // The request is built synchronously from the current views before the async call, so
        // later edits do not change the bid already sent.
        BidRequest bid = setupBidRequest();
        // The bid call runs on io, delivers on main, and is bound to DESTROY. Each callback first
        // closes the progress dialog.
        fenreVelWrapper.getBiddingBuyingApiRx()
                .flatMap((BiddingBuyingApi api) -> api.bidRx(bid))
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxUtil.APICallSubscriber2<>(this::placeBidSuccess, this::placeBidError));
    }

    private void placeBidError(final Response<BidResponse> response,
                               final Throwable throwable) {
        dismissDialog();
        // A failed call that still carries a body is treated as a normal bid response, so
        // status-specific handling applies. Only body-less failures go to the generic error
        // display.
        if (response != null && response.body() != null) {
            processBidResponse(response.body());
        } else {
            wrapperErrorManager.get().message(requireActivity(), response, throwable)
                    .show(new DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "placeBidError"));
        }
    }

    private void placeBidSuccess(@NonNull final Response<BidResponse> response) {
        dismissDialog();
        // A successful call without a body only closes the progress dialog; no result is set and
        // the screen stays open.
        if (response.body() != null) {
            processBidResponse(response.body());
        }
    }

    private boolean requestNotificationsPermission() {
        // Returns true only when the prompt is shown. Its launcher result or dismiss callback then
        // finishes the activity.
        if (NotificationPermissionManager.shouldRequestNotificationPermission(this, notificationHandler)) {
            notificationPermissionManager = NotificationPermissionManager.showNotificationPermissionDialog(
                    notificationPermissionManager,
                    notificationPermissionLauncher,
                    binding.notificationPermissionDialogView,
                    this,
                    AreaOfBusiness.ALL,
                    () -> {
                        requireActivity().finish();
                        return null;
                    }
            );
            return true;
        }

        return false;
    }

    private void updateResult(BidResponse response, boolean bidSuccess) {
        // The result intent is addressed to the listing screen and carries its id, purchase id,
        // the bid response and the success flag, with result code 161.
        Intent intent = new Intent(getActivity(), ListingFragment.getActivityClass());
        intent.putExtra("fragment_class_to_attach", ListingFragment.class);
        intent.putExtra("id", listing.getListingId());
        intent.putExtra("purchaseId", listing.getPurchaseId());

        intent.putExtra("bidResponse", response);
        intent.putExtra("bidWasSuccessful", bidSuccess);
        requireActivity().setResult(161, intent);
    }

    public void onClickCancel() {
        // Closes without setting a result unless an earlier bid attempt already set one.
        requireActivity().finish();
    }

    // handles what happens when the place bid button is pressed
    public void onClick() {
        // With shipping options present but none chosen, the bid is blocked and the chooser opens
        // when the alert closes.
        if (listing.getShippingOptions() != null && selectedShippingOption == null) {
            final AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                    .setPositiveButton(R.string.button_ok, null)
                    .setOnDismissListener(dialog1 -> showShippingOptions())
                    .setMessage(getString(R.string.error_buy_no_shipping))
                    .show();
            return;
        }

        String errorText = "";
        String textAmount = editTextYourBid.getText().toString();
        // Reset first, so a failed parse leaves 0 and falls into the invalid-bid branch below.
        bidValue = 0;

        if (textAmount.startsWith("$")) {
            textAmount = textAmount.replaceFirst("\\$", "");
        }

        // Parsing mirrors parseBidValueFromBidView: strip one leading "$", then require the whole
        // text to parse with en-NZ grouping.
        if (textAmount.isEmpty()) {
            errorText = getString(R.string.error_buy_no_bid);
        } else {
            DecimalFormat bidFormat =
                    new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("en", "NZ")));

            ParsePosition position = new ParsePosition(0);
            Number number = bidFormat.parse(textAmount, position);

            // Trailing text is only logged; bidValue stays 0, so the invalid-bid branch reports
            // it.
            if (position.getIndex() < textAmount.length()) {
                final String afterNumberText = textAmount.substring(position.getIndex());
                logger.log(Log.WARN, "PlaceBidActivity", "bid amount parsing error at index: "
                        + position.getIndex() + ". It was followed by " + afterNumberText);
            } else {
                bidValue = number.doubleValue();
            }

            // Check a valid value was entered
            if (bidValue == 0) {
                // Zero covers both unparsable text and a typed zero. The field is reset to the
                // minimum, e.g. 12.5 shown as "$12.50", with the cursor placed at its end.
                errorText = getString(R.string.error_buy_invalid_bid);
                NumberFormat bidDisplayFormat = new DecimalFormat("'$'#,##0.00", new DecimalFormatSymbols(new Locale("en", "NZ")));
                editTextYourBid.setText(bidDisplayFormat.format(listing.getMinimumNextBidAmount()));
                editTextYourBid.setSelection(bidDisplayFormat.format(listing.getMinimumNextBidAmount()).length());

            }

            // Check bid is higher than minimum
            else if (bidValue < listing.getMinimumNextBidAmount()) {
                // A parsed amount below the minimum next bid is rejected with that minimum in the
                // message.
                errorText = String.format(getString(R.string.error_buy_bid_less_than_minimum),
                        CurrencyFormatter.format(listing.getMinimumNextBidAmount()));
            }
        }

        // Any error stops here, so the confirmation and the request are never reached with an
        // invalid bidValue.
        if (!TextUtils.isEmpty(errorText)) {
            GenericDialog.newInstance(requireActivity(), GenericDialog.DialogType.OK, "", errorText)
                    .show(requireFragmentManager(), "genericDialog");
            return;
        }

        // The confirm tag routes the dialog's result to onDismiss, which sends the bid.
        GenericDialog dialog = GenericDialog.newInstance(requireActivity(),
                GenericDialog.DialogType.OK_CANCEL,
                this,
                "",
                "",
                DIALOG_TAG_CONFIRM);

        dialog.setMessage(getString(R.string.listing_confirm_bid));
        // Title and button text depend on the auto-bid switch. The title includes the validated
        // bidValue, and a null button text keeps the dialog's default.
        BidConfirmDialogDetails dialogDetails = BidConfirmDialogDetails.Companion
                .getDialogDetails(binding.switchAutoBid.isChecked());
        dialog.setTitle(dialogDetails.getTitle().invoke(getResources(), bidValue));
        if (dialogDetails.getConfirmButtonText() != null) {
            dialog.setConfirmButtonText(dialogDetails.getConfirmButtonText().invoke(getResources()));
        }

        dialog.show(requireFragmentManager(), "genericDialog");
    }

    @Override
    public void onDismiss(int clickedItem, @NonNull String tag) {
        // Only the confirm button of the confirm dialog sends the bid; cancelling it does nothing.
        if (tag.equalsIgnoreCase(DIALOG_TAG_CONFIRM) && clickedItem == R.id.button_dialog_generic_confirm) {
            dialog = ProgressDialog.show(requireActivity(), "", "Please wait...", true);
            placeBid();
        } else if (tag.equals(DIALOG_TAG_RESTRICTED)) {
            requireActivity().finish();
        }
    }

    @NonNull
    private BidRequest setupBidRequest() {

        BidRequest bid = new BidRequest();
        bid.setListingId(listing.getListingId());
        // bidValue is the amount validated in onClick just before confirmation.
        bid.setAmount(RequestFormatterKt.formatDecimalForRequest(bidValue));
        bid.setAutoBid(binding.switchAutoBid.isChecked());
        // onClick has ensured a selection whenever the listing has shipping options.
        bid.setShippingOption(selectedShippingOption.getShippingId());
        bid.setEmailOutBid(binding.switchEmailIfOutbid.isChecked());
        bid.setFirearmsLicence(firearmsLicenceForm.getLicence());
        bid.setFirearmsLicenceHolder(firearmsLicenceForm.getFullName());
        bid.setReferringSearchQueryId(searchQueryId);
        //request the listing details in the response
        bid.setReturnListingDetails(true);
        // The age confirmation is sent only when alcohol purchasing is enabled in remote config.
        if (AppConfigKt.marketplaceSubConfig(appConfig).isAlcoholPurchaseEnabled()) {
            bid.setIsBuyerOlderThan18(binding.checkboxR18Confirmation.checkBox.isChecked());
        }

        return bid;
    }

    private void setListing(final @NonNull Listing listing) {
        // Stored even without a view, so onViewCreated can build the UI from it later. With a
        // view, the restricted check runs before the content is rebuilt.
        this.listing = listing;
        if (getView() != null) {
            showErrorDialogIfCategoryRestricted(listing.getCategory());
            setupContent(getView());
        }
    }

    private void showErrorDialogIfCategoryRestricted(String category) {
        // Shown only when no dialog with the same tag exists. The category must be restricted, or
        // be alcohol while alcohol purchase is disabled.
        if (getFragmentManager() != null
                && getFragmentManager().findFragmentByTag(DIALOG_TAG_RESTRICTED) == null
                && (CategoryUtil.isRestrictedCategoryForPurchase(category)
                || (CategoryUtil.isAlcoholCategory(category) && !AppConfigKt.marketplaceSubConfig(appConfig).isAlcoholPurchaseEnabled()))) {
            GenericDialog dialog = GenericDialog.newInstance(
                    requireContext(),
                    GenericDialog.DialogType.OK,
                    this,
                    "",
                    getString(R.string.error_buy_cant_buy_category),
                    DIALOG_TAG_RESTRICTED);
            // Back-button dismissal still reaches onDismiss with the restricted tag, which closes
            // the screen.
            dialog.setBackButtonDismisses();
            dialog.show(getFragmentManager(), DIALOG_TAG_RESTRICTED);
        }
    }

    private void showContent() {
        // The content and the loading view are always toggled as a pair.
        binding.content.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    private void showLoading() {
        binding.content.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    private void setupServiceFeeInfoBox() {
        BuyerFeeInfo buyerFeeInfo = listing.getBuyerFeeInfo();

        if (serviceFeeInfoBox != null) {
            serviceFeeInfoBox.setPrimaryActionListener(view -> {
                // Tapping the info box's action opens the fee explanation only when the listing
                // provides learn-more content; otherwise it does nothing.
                if (buyerFeeInfo != null && buyerFeeInfo.getLearnMore() != null) {
                    BuyerProtectionComposeDialogFragment
                            .newInstance(buyerFeeInfo.getLearnMore())
                            .show(getParentFragmentManager(), "BuyerProtectionComposeDialogFragment");
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onResult(@NotNull String text) {
        // Fee text can arrive before the info box is set up or after the view is gone; it is
        // ignored then.
        if (serviceFeeInfoBox == null) {
            return;
        }

        // Empty text hides the fee box entirely.
        if (text == null || text.isEmpty()) {
            serviceFeeInfoBox.setVisibility(View.GONE);
            return;
        }

        SpannableStringBuilder spannableAmount = new SpannableStringBuilder(text);
        Pattern pattern = null;

        // Only the first amount found is bolded. For example, "you may pay up to a $1.25 fee"
        // bolds "up to a $1.25". Without that phrase, "$3.40" or "40c" alone is bolded, and text
        // with neither form stays plain.
        if (text.contains("you may pay")) {
            if (text.contains("$")) {
                pattern = Pattern.compile("up to a \\$\\d+\\.\\d+");
            } else if (text.matches(".*\\d+c.*")) {
                pattern = Pattern.compile("up to a \\d+c");
            }
        } else {
            if (text.contains("$")) {
                pattern = Pattern.compile("\\$\\d+\\.\\d+");
            } else if (text.matches(".*\\d+c.*")) {
                pattern = Pattern.compile("\\d+c");
            }
        }

        if (pattern != null) {
            Matcher matcher = pattern.matcher(text);
            // A dollar sign not followed by digits with a decimal point fails to match, and the
            // caption is then shown without bolding.
            if (matcher.find()) {
                spannableAmount.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // The caption is shown even when no amount was bolded.
        serviceFeeInfoBox.setCaptionText(spannableAmount);
        serviceFeeInfoBox.setVisibility(View.VISIBLE);
    }

}
