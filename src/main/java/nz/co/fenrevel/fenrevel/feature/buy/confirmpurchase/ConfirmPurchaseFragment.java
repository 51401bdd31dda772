/*
 * Runs the order-summary screen for buying one listing. loadData reads the listing id, optional
 * sale, search query id and quantity from the arguments and asks ConfirmPurchaseViewModel to load
 * them. The view state, full state and one-shot events that the view model publishes are then
 * rendered here, partly through the presenter calling back into the ConfirmPurchaseElement
 * methods. User input goes to the view model: quantity, payment option, phone and instructions,
 * shipping, address, fund source and the pay button. Screens opened for shipping, address, payment
 * method, web checkout and the fingerprint password come back through onActivityResult. On a
 * successful payment the host activity finishes with a result that points back at the listing and
 * the purchase id.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evernote.android.state.State;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.common.alertables.Alertable;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.common.util.FragmentKt;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.ListenerType;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;
import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.glide.util.GlidePlaceholderSize;
import nz.co.fenrevel.glide.util.PlaceholderExtensionKt;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView;
import nz.co.fenrevel.scaffoldx.livedata.ExtensionsKt;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseShippingBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyConfirmPurchaseBinding;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.TrackingFingerprintListener;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.WebflowCompletionReducersKt;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseEvent;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.DeferredPaymentResponseDetails;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PaymentSuccessDetails;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AfterpayViewState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.BuyerFeeViewState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.BuyerProtectionViewState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewEvent;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmPurchaseViewState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ConfirmationMessage;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.DeliveryViewState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PayButtonViewState;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxInfoViewHolder;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxInfoViewProps;
import nz.co.fenrevel.fenrevel.feature.listing.ListingStickyHeader;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsAdapter;
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.AfterpayWebFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Sale;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.TaxType;
import nz.co.fenrevel.wrapper.model.VariantOption;
import nz.co.fenrevel.wrapper.model.request.PaymentRequest;
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class ConfirmPurchaseFragment
    extends BaseFragment
    implements ConfirmPurchaseElement,
        BackButtonListener,
        ScaffoldView<
                ConfirmPurchaseState,
                ConfirmPurchaseEvent,
                ConfirmPurchaseViewState,
                ConfirmPurchaseViewEvent,
                ConfirmPurchaseViewModel> {

  /**
   * Analytics label for the instant option in PaymentSelected events. The radio callback pairs it
   * with view-model code 1, DEFERRED_PAYMENT_METHOD with 2 and OTHER_PAYMENT_METHOD with 3.
   */
  private static final String INSTANT_PAYMENT_METHOD = "instant";

  private static final String DEFERRED_PAYMENT_METHOD = "deferred";

  private static final String OTHER_PAYMENT_METHOD = "other";

  @Inject
  ConfirmPurchaseRepository confirmPurchaseRepository;

  /**
   * Gets the whole ConfirmPurchaseState from the state observer along with this fragment as its
   * element. The quantity click handlers also treat a null presenter as "not injected yet" and
   * ignore the click.
   */
  @Inject ConfirmPurchasePresenter presenter;

  @Inject Logger logger;

  /**
   * Targets SimpleFragmentActivity and names this class as the fragment to attach. The id, sale,
   * searchQueryId and selectedQuantity extras use the same keys that loadData, showReloadableError
   * and renderShippingOptions later read from the fragment's arguments.
   */
  @NonNull
  public static Intent buildIntent(
      @NonNull Activity activity,
      @NonNull String listingId,
      @Nullable Sale sale,
      @Nullable String searchQueryId,
      int selectedQuantity) {
    return new Intent(activity, SimpleFragmentActivity.class)
        .putExtra("fragment_class_to_attach", ConfirmPurchaseFragment.class)
        .putExtra("window_soft_input_mode", 0)
        .putExtra("id", listingId)
        .putExtra("sale", sale)
        .putExtra("searchQueryId", searchQueryId)
        .putExtra("paymentOption", 0)
        .putExtra("selectedQuantity", selectedQuantity);
  }

  /**
   * Every convenience overload funnels into the String-id version. Those without a sale pass null,
   * and those without a quantity use 1.
   */
  public static void start(@NonNull Activity activity, @NonNull Listing listing) {
    start(activity, listing.getListingId(), null, null, 1);
  }

  public static void start(
      @NonNull Activity activity, @NonNull Listing listing, String searchQueryId) {
    start(activity, listing.getListingId(), null, searchQueryId, 1);
  }

  public static void start(
      @NonNull Activity activity,
      @NonNull Listing listing,
      String searchQueryId,
      @NonNull int selectedQuantity) {
    start(activity, listing.getListingId(), null, searchQueryId, selectedQuantity);
  }

  public static void start(@NonNull Activity activity, @NonNull Listing listing, Sale sale) {
    start(activity, listing.getListingId(), sale, null, 1);
  }

  /**
   * Starts for a result under request code 160. The calling activity therefore receives result
   * code 162 and the listing intent that handlePaymentSuccess sets just before finishing.
   */
  public static void start(
      @NonNull Activity activity,
      @NonNull String listingId,
      Sale sale,
      String searchQueryId,
      int selectedQuantity) {
    activity.startActivityForResult(
        buildIntent(activity, listingId, sale, searchQueryId, selectedQuantity), 160);
  }

  /**
   * Created in onViewCreated from viewModelFactory. Every listener, observer and click handler
   * dereferences it, so none of them may run before that point.
   */
  private ConfirmPurchaseViewModel viewModel;

  @Inject
  ViewModelFactory<ConfirmPurchaseViewModel> viewModelFactory;

  @Inject FenreVelWrapper wrapper;

  @Inject TMWebView webView;

  @Inject FingerprintPreferences fingerprintPreferences;

  @NonNull
  @Override
  public String getClassTag() {
    return ConfirmPurchaseFragment.class.getSimpleName();
  }

  @Inject Analytics analytics;

  @Inject BuyerFeeListener buyerFeeListener;

  @Inject Leaks leaks;

  @Inject SessionManager sessionManager;

  @Inject VariantManager variantManager;

  @Inject TrackingFingerprintListener trackingFingerprintListener;

  @Inject FingerprintHelper fingerprintHelper;

  @Inject RemoteConfig appConfig;

  @Inject AppPreferences appPreferences;

  /**
   * Set by submitPayment. The fingerprint-dialog path stores the typed password and the plain
   * confirmation dialog stores null. The success handler reads it to decide whether to encrypt and
   * keep it for fingerprint login.
   */
  @Nullable String password;

  @Inject Alertables alertables;

  /**
   * Non-null only between onCreateView and onDestroyView. Every render and show method writes
   * through it, so they must only be called while the view exists.
   */
  private FragmentBuyConfirmPurchaseBinding binding;

  /**
   * Kept across recreation by the generated state saver, which writes it as a Parcelable under its
   * field name.
   */
  @Nullable @State PaymentStatusResponse paymentStatusResponse;

  /**
   * Holds the tax props last shown in the tax-added dialog. showTaxAddedDialog compares new props
   * against it to avoid repeating the dialog. onEditDeliveryAddressClick clears it so that the
   * next address can raise the dialog again.
   */
  @Nullable
  @State
  TaxInfoViewProps taxInfoViewProps;

  /**
   * Stops showProgressDialog from stacking a second dialog. It is saved with the instance state,
   * so after recreation it still records whether a shown dialog is waiting for its hide.
   */
  @State AtomicBoolean isProgressDialogShowing = new AtomicBoolean(false);

  /**
   * Found by id in onViewCreated rather than through the binding. They are written by
   * setupAfterpayExpandableContentTermsAndConditions and renderAfterpay, and are only valid while
   * the view exists.
   */
  private TextView afterpayExpandableContentTermsAndConditionsTextView;
  private TextView afterpayExpandableContentFirstPaymentTextView;
  private TextView afterpayExandableContentRemainingPaymentsTextView;

  @Override
  public void inject() {
    super.inject();
    // Builds a fresh listing subcomponent and fills the @Inject fields from it. Every injected
    // field, including presenter, is null until this has run.
    DaggerInjectionUtil.getApplicationComponent(requireActivity())
        .getListingComponentBuilder()
        .build()
        .inject(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set in onCreate, before any view exists. The toolbar this screen shows is part of its own
    // layout and is configured from the binding in onViewCreated.
    noToolbar = true;
  }

  @NonNull
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentBuyConfirmPurchaseBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Cleared before the base teardown so the destroyed hierarchy is no longer held. Any binding
    // access after this point would throw NullPointerException.
    binding = null;
    super.onDestroyView();
  }

  @SuppressLint("CheckResult")
  @Override
  public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);

    ToolbarUtil.enableNavigationToolbar(binding.toolbar.toolbar, true, requireActivity());
    ToolbarUtil.setToolbarBackButtonIcon(binding.toolbar.toolbar, requireContext());
    binding.toolbar.toolbar.setTitle(getString(R.string.order_summary));

    afterpayExpandableContentTermsAndConditionsTextView =
        rootView.findViewById(R.id.afterpay_expandable_content_terms_and_conditions_textview);
    afterpayExpandableContentFirstPaymentTextView =
        rootView.findViewById(R.id.afterpay_expandable_content_first_payment_textview);
    afterpayExandableContentRemainingPaymentsTextView =
        rootView.findViewById(R.id.afterpay_expandable_content_remaining_payments_textview);

    TextView afterpayExpandableContentWhatIsAfterpayTextView =
        rootView.findViewById(R.id.afterpay_expandable_content_what_is_afterpay_textview);
    ConstraintLayout pingSingleSourcePaymentMethodConstraintLayout =
        rootView.findViewById(R.id.pingSingleSourcePaymentMethodConstraintLayout);
    TextView pingPaymentMultipleChangeButton =
        rootView.findViewById(R.id.pingPaymentMultipleChangeButton);
    TextView pingPaymentSingleChangeButton =
        rootView.findViewById(R.id.pingPaymentSingleChangeButton);

    // The quantity buttons send a delta of +1 or -1 to the view model. Only the add button also
    // plays the price-tag animation.
    binding.purchaseQuantitySelector.quantityAddImageView.setOnClickListener(
        view -> onAddQuantityClick());
    binding.purchaseQuantitySelector.quantitySubtractImageView.setOnClickListener(
        view -> onSubtractQuantityClick());

    // The view model is scoped to this fragment, so the same instance outlives configuration
    // changes. Its LiveData hands the latest value to the observers the new view registers.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfirmPurchaseViewModel.class);

    // Must run only once per view, because it appends text to whatever the TextView currently
    // shows.
    setupAfterpayExpandableContentTermsAndConditions();
    NoBuyerProtectionInfoBoxKt.setupNoBuyerProtectionInfoBox(
        binding.noBuyerProtectionComposeView,
        () -> {
          webView.launchCustomTab(
              requireActivity(),
              getString(R.string.buyer_protection_policy_url),
              true,
              R.color.mdtp_accent_color);
          return Unit.INSTANCE;
        });
    // Logs the analytics label first, then sends the view model a code: instant 1, deferred 2, pay
    // seller directly 3. The no-buyer-protection notice is shown only for pay seller directly and
    // hidden for the other two. A checked view id that matches none of the three does nothing.
    binding.paymentContentInclude.paymentOptionsExpandableradiogroup.setOnCheckedChangeCallback(
        view -> {
          final int checkedId = view.getId();
          if (checkedId == R.id.instant_payment_expandableradiobutton) {
            analytics.track(new Event.ConfirmPurchase.PaymentSelected(INSTANT_PAYMENT_METHOD));
            viewModel.onPaymentSelected(1);
            binding.noBuyerProtectionComposeView.setVisibility(View.GONE);
          } else if (checkedId == R.id.afterpay_expandableradiobutton) {
            analytics.track(new Event.ConfirmPurchase.PaymentSelected(DEFERRED_PAYMENT_METHOD));
            viewModel.onPaymentSelected(2);
            binding.noBuyerProtectionComposeView.setVisibility(View.GONE);
          } else if (checkedId == R.id.pay_seller_directly_expandableradiobutton) {
            analytics.track(new Event.ConfirmPurchase.PaymentSelected(OTHER_PAYMENT_METHOD));
            viewModel.onPaymentSelected(3);
            binding.noBuyerProtectionComposeView.setVisibility(View.VISIBLE);
          }
        });

    // Each change to the phone field sends the full current text, not the changed span, so the
    // view model always holds the whole number as typed.
    binding.purchaseDeliveryAddress.deliveryPhone.textInputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {}

          @Override
          public void beforeTextChanged(
              CharSequence charSequence, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.onPhoneNumberChanged(charSequence.toString());
          }
        });

    binding.purchaseDeliveryAddress.deliveryInstructions.textInputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {
            viewModel.onDeliveryInstructionsChanged(editable.toString());
          }

          @Override
          public void beforeTextChanged(
              CharSequence charSequence, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            viewModel.onDeliveryInstructionsChanged(charSequence.toString());
          }
        });

    // The buyer protection section shows the configured protection price. Its learn-more action
    // opens the policy page in a custom tab and returns Unit to satisfy the Kotlin function type.
    BuyerProtectionSectionSetupKt.setupBuyerProtectionSection(
        binding.buyerProtectionComposeView,
        AppConfigKt.marketplaceSubConfig(appConfig).getBuyerProtectionPriceValue(),
        () -> {
          webView.launchCustomTab(
              requireActivity(),
              getString(R.string.buyer_protection_learn_more_url),
              true,
              R.color.mdtp_accent_color);
          return Unit.INSTANCE;
        });

    binding.purchaseShipping.shippingLayout.setOnClickListener(view -> onEditShippingClick());
    binding.purchaseDeliveryAddress.viewEditAddress.setOnClickListener(
        view -> onEditDeliveryAddressClick());
    afterpayExpandableContentTermsAndConditionsTextView.setOnClickListener(
        view -> onAfterpayTermsAndConditionsClick());
    binding.payButton.setOnClickListener(view -> onBuyClick());
    afterpayExpandableContentWhatIsAfterpayTextView.setOnClickListener(
        view -> onWhatIsAfterpayClick());

    // One listener serves the single-source layout and both change buttons. Every entry point
    // therefore logs the same event, hides the keyboard and asks the view model to change the fund
    // source.
    View.OnClickListener changePingFundSourceListener = view -> onChangePingFundSource();
    pingSingleSourcePaymentMethodConstraintLayout.setOnClickListener(
        changePingFundSourceListener::onClick);
    pingPaymentMultipleChangeButton.setOnClickListener(changePingFundSourceListener::onClick);
    pingPaymentSingleChangeButton.setOnClickListener(changePingFundSourceListener::onClick);

    binding.purchaseShipping.viewShippingOptionsEstimatesDisclaimer.setText(
        AppConfigKt.shippingTransparencySubConfig(appConfig).getShippingDisclaimer());

    // setupView only runs the callback passed to it, here a no-op. Rendering is actually wired by
    // setViewModelObservers on the next line.
    setupView(this, savedInstanceState, () -> Unit.INSTANCE);
    setViewModelObservers();

    // The sticky header is attached only when the config flag is on. Its rarity argument is 1 when
    // the force flag is set, and otherwise the configured rarity value.
    if (AppConfigKt.marketplaceSubConfig(appConfig).getEnableConfirmPurchaseStickyHeader()) {
      binding.confirmPurchaseScrollview.setOnScrollChangeListener(
          new ListingStickyHeader(
              binding.confirmPurchaseScrollview,
              binding.purchaseHeader,
              !AppConfigKt.marketplaceSubConfig(appConfig).getConfirmPurchaseForceEasterEgg()
                  ? AppConfigKt.marketplaceSubConfig(appConfig).getConfirmPurchaseEasterEggRarity()
                  : 1,
              leaks));
    }

    // Pads the toolbar by the larger of the system-bar and display-cutout insets on the left, top
    // and right, and keeps the toolbar's own bottom padding. The insets are returned unchanged, so
    // views further down still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(
        binding.toolbar.toolbar,
        (view, windowInsets) -> {
          Insets insets =
              windowInsets.getInsets(
                  WindowInsetsCompat.Type.systemBars()
                      | WindowInsetsCompat.Type.displayCutout());
          view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
          return windowInsets;
        });
  }

  /**
   * Wires three streams to the view lifecycle. View state drives the section renderers, the full
   * state goes to the presenter, and one-shot view events go to renderViewEvent. Because the view
   * lifecycle owner is used, the observers stop when the view is destroyed and are added again by
   * the next onViewCreated.
   */
  private void setViewModelObservers() {
    viewModel
        .getViewStateLiveData()
        .observe(
            getViewLifecycleOwner(),
            viewState -> {
              if (viewState == null) return;

              // A null buyer fee from the view model is passed to the price renderer as 0.0.
              final double buyerFee =
                  viewModel.getBuyerFee() != null ? viewModel.getBuyerFee().doubleValue() : 0.0;

              ProgressViewKt.render(this, viewState.getProgressViewState());
              PriceViewKt.render(this, viewState.getPriceViewState(), buyerFee);

              // The instant-payment radio is visible only while the view state carries a payment
              // method state; otherwise it is hidden.
              if (viewState.getPaymentMethodViewState() != null) {
                binding.paymentContentInclude.instantPaymentExpandableradiobutton.setVisibility(
                    View.VISIBLE);
                PaymentMethodViewKt.render(this, viewState.getPaymentMethodViewState());
              } else {
                binding.paymentContentInclude.instantPaymentExpandableradiobutton.setVisibility(
                    View.GONE);
              }

              renderBuyerProtection(viewState.getBuyerProtectionViewState());
              renderPayButton(viewState.getPayButtonViewState());
              renderAfterpay(viewState.getAfterpayViewState());
              renderDelivery(viewState.getDeliveryViewState());
              renderR18Checkbox(viewState.getShouldDisplayR18CheckBox());
            });

    viewModel
        .getStateLiveData()
        .observe(
            getViewLifecycleOwner(),
            state -> {
              if (state == null) return;

              presenter.render(state, this);
            });

    ExtensionsKt.observeEvent(
        viewModel.getViewEventLiveData(),
        getViewLifecycleOwner(),
        viewEvent -> {
          if (viewEvent == null) return Unit.INSTANCE;

          ConfirmPurchaseViewEventsKt.renderViewEvent(this, viewEvent);
          return Unit.INSTANCE;
        });
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
    // Toolbar home acts like the system back button. Without an attached activity it falls through
    // to the base handling.
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        {
          Activity activity = getActivity();
          if (activity == null) {
            return super.onOptionsItemSelected(menuItem);
          }

          activity.onBackPressed();
          return true;
        }
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public boolean onBackButtonClicked() {
    viewModel.onBackButtonClicked();
    return false;
  }

  /**
   * Reads the launch arguments and starts loading. A missing listing id throws
   * NullPointerException. The sale is optional, and only its purchase id is passed on. getInt
   * returns 0 if the quantity extra is absent, although buildIntent always sets it.
   */
  void loadData() {
    Bundle args = FragmentKt.requireArguments(this);
    String listingId = args.getString("id");
    String searchQueryId = args.getString("searchQueryId");
    Sale listingSale = args.getParcelable("sale");
    String salePurchaseId = listingSale != null ? listingSale.getPurchaseId() : null;
    int selectedQuantity = args.getInt("selectedQuantity");

    Objects.requireNonNull(listingId);
    viewModel.load(listingId, salePurchaseId, searchQueryId, selectedQuantity);
  }

  /**
   * Does nothing once the fragment is no longer added. Otherwise it logs the message as an error
   * event and shows a dialog whose button triggers back navigation, closing the screen.
   */
  void showFatalError(@NonNull Alertable alertable) {
    if (!FragmentUtil.isAdded(this)) {
      return;
    }

    analytics.track(new Event.ConfirmPurchase.Error(alertable.message(getResources())));

    AlertableExtensions.showAsDialog(
        alertable,
        requireActivity(),
        requireFragmentManager(),
        "",
        (dialog, which) -> {
          Activity activity = getActivity();
          if (activity == null) {
            return;
          }

          activity.onBackPressed();
        });
  }

  /**
   * Unlike showFatalError, there is no added check before the dialog. The dialog button reads the
   * arguments again and reloads with only the listing id and the sale's purchase id; the search
   * query and quantity are not passed.
   */
  void showReloadableError(@NonNull Alertable alertable) {
    analytics.track(new Event.ConfirmPurchase.Error(alertable.message(getResources())));

    AlertableExtensions.showAsDialog(
        alertable,
        requireActivity(),
        requireFragmentManager(),
        "",
        (dialog, which) -> {
          if (getActivity() == null) {
            return;
          }

          Bundle args = FragmentKt.requireArguments(this);
          String listingId = args.getString("id");
          Objects.requireNonNull(listingId);
          Sale listingSale = args.getParcelable("sale");
          String salePurchaseId = listingSale != null ? listingSale.getPurchaseId() : null;
          viewModel.reload(listingId, salePurchaseId);
        });
  }

  @Override
  public void setOtherPaymentMethodsSubtitle(@NonNull String subtitle) {
    binding.paymentContentInclude.paySellerDirectlyExpandableradiobutton.setSubtitleText(subtitle);
  }

  @Override
  public void setOtherPaymentMethodsOptionVisible(boolean visibility) {
    binding.paymentContentInclude.paySellerDirectlyExpandableradiobutton.setVisibility(
        visibility ? View.VISIBLE : View.GONE);
  }

  /**
   * Checking pay seller directly shows the no-buyer-protection notice. Unchecking it leaves the
   * notice as it was; the instant and deferred setters are what hide it.
   */
  @Override
  public void setOtherPaymentMethodsOptionSelected(boolean isSelected) {
    binding.paymentContentInclude.paySellerDirectlyExpandableradiobutton.setChecked(isSelected);
    if (isSelected) {
      binding.noBuyerProtectionComposeView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setInstantPaymentMethodOptionSelected(boolean isSelected) {
    binding.paymentContentInclude.instantPaymentExpandableradiobutton.setChecked(isSelected);
    if (isSelected) {
      binding.noBuyerProtectionComposeView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setDeferredPaymentMethodOptionSelected(boolean isSelected) {
    binding.paymentContentInclude.afterpayExpandableradiobutton.setChecked(isSelected);
    if (isSelected) {
      binding.noBuyerProtectionComposeView.setVisibility(View.GONE);
    }
  }

  public int getResourceColor(int color) {
    return ContextCompat.getColor(requireContext(), color);
  }

  @NonNull
  @Override
  public Spannable createVariantOptionsString(@NonNull List<VariantOption> variantOptions) {
    return ListingDisplayUtil.createVariantOptionString(getContext(), variantOptions);
  }

  /**
   * HIDDEN hides both address views. READ_ONLY shows the fixed address block under shipping with
   * the name and address. Every other status shows the editable delivery block with the name and
   * address filled in.
   */
  @Override
  public void setDeliveryStatus(
      @NonNull ConfirmPurchaseElement.DeliveryStatus deliveryStatus,
      @Nullable String deliveryName,
      @Nullable String deliveryAddress) {
    switch (deliveryStatus) {
      case HIDDEN:
        binding.purchaseDeliveryAddress.deliveryLayout.setVisibility(View.GONE);
        binding.purchaseShipping.deliveryAddressFixedLayout.setVisibility(View.GONE);
        break;
      case READ_ONLY:
        binding.purchaseDeliveryAddress.deliveryLayout.setVisibility(View.GONE);
        binding.purchaseShipping.deliveryAddressFixedLayout.setVisibility(View.VISIBLE);
        binding.purchaseShipping.deliveryRecipientFixedTextview.setText(deliveryName);
        binding.purchaseShipping.deliveryAddressFixedTextview.setText(deliveryAddress);
        break;
      default:
        binding.purchaseDeliveryAddress.deliveryLayout.setVisibility(View.VISIBLE);
        binding.purchaseShipping.deliveryAddressFixedLayout.setVisibility(View.GONE);
        binding.purchaseDeliveryAddress.deliveryRecipientTextview.setText(deliveryName);
        binding.purchaseDeliveryAddress.deliveryAddressTextview.setText(deliveryAddress);
    }
  }

  /**
   * Null or empty text hides the row. Any other text shows the row and sets it.
   */
  @Override
  public void showShippingPriceText(@Nullable String shippingText) {
    if (TextUtils.isEmpty(shippingText)) {
      binding.purchaseShipping.shippingPriceTextview.setVisibility(View.GONE);
    } else {
      binding.purchaseShipping.shippingPriceTextview.setVisibility(View.VISIBLE);
      binding.purchaseShipping.shippingPriceTextview.setText(shippingText);
    }
  }

  @Override
  public void showShippingDescriptionText(@Nullable CharSequence shippingText) {
    if (TextUtils.isEmpty(shippingText)) {
      binding.purchaseShipping.shippingDescriptionTextview.setVisibility(View.GONE);
    } else {
      binding.purchaseShipping.shippingDescriptionTextview.setVisibility(View.VISIBLE);
      binding.purchaseShipping.shippingDescriptionTextview.setText(shippingText);
    }
  }

  @Override
  public void showShipping(boolean shouldShow) {
    binding.purchaseShipping.shippingLayout.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }

  /**
   * The title and value hide and show together, so the summary never shows a total title without a
   * value.
   */
  @Override
  public void showTotalPriceText(@Nullable String priceText) {
    if (TextUtils.isEmpty(priceText)) {
      binding.purchaseSummary.totalPriceTextview.setVisibility(View.GONE);
      binding.purchaseSummary.totalPriceTitle.setVisibility(View.GONE);
    } else {
      binding.purchaseSummary.totalPriceTextview.setVisibility(View.VISIBLE);
      binding.purchaseSummary.totalPriceTitle.setVisibility(View.VISIBLE);
      binding.purchaseSummary.totalPriceTextview.setText(priceText);
    }
  }

  @Override
  public void setQuantityVisibility(boolean isVisible) {
    binding.purchaseQuantitySelector.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setQuantityText(String quantityText) {
    binding.purchaseQuantitySelector.quantityTextView.setText(quantityText);
  }

  @Override
  public void showPriceBreakdownText(@NonNull CharSequence breakdownText) {
    if (TextUtils.isEmpty(breakdownText)) {
      binding.purchaseSummary.priceBreakdownTextview.setVisibility(View.GONE);
      binding.purchaseSummary.priceBreakdownTitle.setVisibility(View.GONE);
    } else {
      binding.purchaseSummary.priceBreakdownTextview.setVisibility(View.VISIBLE);
      binding.purchaseSummary.priceBreakdownTitle.setVisibility(View.VISIBLE);
      binding.purchaseSummary.priceBreakdownTextview.setText(breakdownText);
    }
  }

  @Override
  public void showShippingBreakdownText(@Nullable String shipping) {
    if (TextUtils.isEmpty(shipping)) {
      binding.purchaseSummary.shippingBreakdownTextview.setVisibility(View.GONE);
      binding.purchaseSummary.shippingBreakdownTitle.setVisibility(View.GONE);
    } else {
      binding.purchaseSummary.shippingBreakdownTextview.setVisibility(View.VISIBLE);
      binding.purchaseSummary.shippingBreakdownTitle.setVisibility(View.VISIBLE);
      binding.purchaseSummary.shippingBreakdownTextview.setText(shipping);
    }
  }

  /**
   * Takes the fee name and learn-more link from the launch sale's buyer fee when there is one, and
   * otherwise from the view model's buyer fee info. The passed text only decides whether the row
   * shows. The value displayed comes from getFormattedBuyerFee, called with whether the current
   * view state's buyer fee state is ON.
   */
  @Override
  public void showBuyerFeeBreakdownText(@Nullable String buyerFee) {
    final BuyerFeeInfo buyerFeeResponse = viewModel.getBuyerFeeInfo();
    final Sale listingSale = viewModel.getListingSalesObject();
    ConfirmPurchaseViewState currentViewState = viewModel.getViewStateLiveData().getValue();
    String buyerFeeTitle = null;
    LearnMore learnMore = null;

    if (listingSale != null && listingSale.getBuyerFeeSale() != null) {
      buyerFeeTitle = listingSale.getBuyerFeeSale().getBuyerFeeName();
      learnMore = listingSale.getBuyerFeeSale().getLearnMore();
    } else if (buyerFeeResponse != null) {
      buyerFeeTitle = buyerFeeResponse.getBuyerFeeName();
      learnMore = buyerFeeResponse.getLearnMore();
    }

    // For example, with no sale buyer fee and null fee info the title stays null, so the row is
    // hidden even when buyerFee is "1.50".
    if (buyerFeeTitle == null || TextUtils.isEmpty(buyerFee)) {
      binding.purchaseSummary.buyerFeeBreakdownTitleLayout.setVisibility(View.GONE);
      binding.purchaseSummary.buyerFeeBreakdownTextview.setVisibility(View.GONE);
    } else {
      boolean buyerFeeViewStateIsOn =
          currentViewState != null && currentViewState.getBuyerFeeViewState() == BuyerFeeViewState.ON;

      String displayedBuyerFee =
          viewModel.getFormattedBuyerFee(buyerFeeViewStateIsOn, requireContext());
      binding.purchaseSummary.buyerFeeBreakdownTextview.setVisibility(View.VISIBLE);
      binding.purchaseSummary.buyerFeeBreakdownTitleLayout.setVisibility(View.VISIBLE);
      binding.purchaseSummary.buyerFeeBreakdownTextview.setText(displayedBuyerFee);
      binding.purchaseSummary.buyerFeeBreakdownTitle.setText(buyerFeeTitle);

      // The learn-more link is copied to an effectively final local for the lambda. The info icon
      // listener is attached only when a link exists.
      final LearnMore finalLearnMore = learnMore;
      if (learnMore != null) {
        binding.purchaseSummary.buyerFeeInfoIcon.setOnClickListener(
            view ->
                buyerFeeListener.showBuyerProtectionFeeInfo(
                    getParentFragmentManager(), finalLearnMore));
      }
    }
  }

  @Override
  public void showPingBreakdownText(@Nullable CharSequence ping) {
    if (TextUtils.isEmpty(ping)) {
      binding.purchaseSummary.pingBreakdownTextview.setVisibility(View.GONE);
      binding.purchaseSummary.pingBreakdownTitle.setVisibility(View.GONE);
    } else {
      binding.purchaseSummary.pingBreakdownTextview.setVisibility(View.VISIBLE);
      binding.purchaseSummary.pingBreakdownTitle.setVisibility(View.VISIBLE);
      binding.purchaseSummary.pingBreakdownTextview.setText(ping);
    }
  }

  /**
   * Only fills an empty title, so the first title shown stays even if later renders pass a
   * different one.
   */
  @Override
  public void setListingTitle(@NonNull String title) {
    if (binding.purchaseHeader.listingTitleTextview.getText() == null
        || binding.purchaseHeader.listingTitleTextview.getText().length() == 0) {
      binding.purchaseHeader.listingTitleTextview.setText(title);
    }
  }

  /**
   * Puts the category's placeholder and error drawables on one request, then applies that request
   * to the actual load into the header image.
   */
  @Override
  public void setListingPhoto(@Nullable String photoUrl, @Nullable String categoryId) {
    RequestBuilder<Drawable> requestBuilder = Glide.with(this).asDrawable();
    PlaceholderExtensionKt.placeholderForCategory(
        requestBuilder, categoryId, GlidePlaceholderSize.SMALL, getResources());
    PlaceholderExtensionKt.errorForCategory(
        requestBuilder, categoryId, photoUrl, GlidePlaceholderSize.SMALL, R.drawable.error_loading_image);
    Glide.with(this).load(photoUrl).apply(requestBuilder).into(binding.purchaseHeader.listingPhotoImageview);
  }

  @Override
  public void setBlankListingPhoto(@Nullable String categoryId) {
    binding.purchaseHeader.listingPhotoImageview.setImageResource(
        PlaceholderExtensionKt.glidePlaceholderForCategory(categoryId, GlidePlaceholderSize.SMALL));
  }

  @Override
  public void hideProgressBar() {
    binding.paymentMethodProgressLayout.setVisibility(View.GONE);
  }

  @Override
  public void showProgressBar() {
    binding.paymentMethodProgressLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void setVariantInformationVisibility(boolean visible) {
    binding.purchaseHeader.variantInformationTextview.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setVariantInformationText(Spannable variantString) {
    binding.purchaseHeader.variantInformationTextview.setText(variantString);
  }

  /**
   * The password is kept in memory so it can be stored for fingerprint login once the payment
   * succeeds. It is null when the plain confirmation dialog was used.
   */
  private void submitPayment(String password) {
    this.password = password;
    // The instructions and phone number are read from the fields at this moment and sent with the
    // password.
    viewModel.submitPayment(
        binding.purchaseDeliveryAddress.deliveryInstructions.textInputEditText.getText().toString(),
        binding.purchaseDeliveryAddress.deliveryPhone.textInputEditText.getText().toString(),
        password);
  }

  /**
   * Requires deferred-payment details on the context and throws NullPointerException without them.
   * It opens the web checkout at their URL and passes the context along. The completion branch of
   * onActivityResult later reads a PurchaseContext back from the ARG_CALLBACK_DATA extra.
   */
  void showAfterpayWebFragment(@NonNull PurchaseContext purchaseContext) {
    DeferredPaymentResponseDetails deferredPaymentResponseDetails =
        purchaseContext.getDeferredPaymentResponseDetails();
    AfterpayWebFragment.startForResult(
        this,
        getString(R.string.afterpay_webfragment_title),
        Objects.requireNonNull(deferredPaymentResponseDetails).getCheckoutUrl(),
        purchaseContext);
  }

  /**
   * Logs the outcome first. It then requires the payment request and success details on the
   * context, and a context missing either throws NullPointerException. The purchase id,
   * description and success flag go to the private overload.
   */
  void handlePaymentSuccess(
      @NonNull PurchaseContext purchaseContext,
      @NonNull ListingShippingOption shippingOption,
      int selectedQuantity,
      double totalPrice) {
    trackPaymentSuccess(purchaseContext, shippingOption, selectedQuantity, totalPrice);

    PaymentRequest paymentRequest =
        Objects.requireNonNull(purchaseContext.getPaymentRequest());
    String purchaseId = paymentRequest.getPurchaseId();
    PaymentSuccessDetails paymentSuccessDetails =
        Objects.requireNonNull(purchaseContext.getPaymentSuccessDetails());
    handlePaymentSuccess(
        purchaseId, paymentSuccessDetails.getDescription(), paymentSuccessDetails.isSuccess());
  }

  private void handlePaymentSuccess(
      @Nullable String purchaseId,
      @Nullable String description,
      boolean isPaymentSuccessful) {
    // Encrypts and stores the password only when all of these hold: a password was typed through
    // the fingerprint dialog, fingerprint login is enabled, and no cipher text is stored yet. An
    // existing stored password is therefore never replaced here.
    if (isPaymentSuccessful) {
      String rawPassword = password;
      if (rawPassword != null
          && fingerprintHelper != null
          && fingerprintPreferences.isFingerprintEnabled()
          && fingerprintPreferences.getPasswordCipherText() == null) {
        fingerprintHelper.encryptAndStorePassword(rawPassword);
      }
      Bundle params = new Bundle();
      params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseId);
      FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.PURCHASE, params);
      // The result intent reopens the listing with the purchase id. Result code 162 is what the
      // launcher of request 160 receives as this activity finishes.
      String listingId = FragmentKt.requireArguments(this).getString("id");
      Intent intent =
          new Intent(requireContext(), ListingFragment.getActivityClass())
              .putExtra("fragment_class_to_attach", ListingFragment.class)
              .putExtra("id", listingId)
              .putExtra("purchaseId", purchaseId);
      Activity activity = requireActivity();
      activity.setResult(162, intent);
      activity.finish();
    } else {
      // On failure, logs the description, or an empty string when it is null, and shows the
      // description in a plain OK dialog.
      String showMessage = description != null ? description : "";
      analytics.track(new Event.ConfirmPurchase.Error(showMessage));

      new AlertDialog.Builder(requireContext())
          .setMessage(description)
          .setPositiveButton(R.string.button_ok, null)
          .show();
    }
  }

  /**
   * On success, logs completion, then a purchase event built from the listing, purchase id, total
   * price, shipping option price and quantity, and hands the purchase id to the view model's
   * purchase logger. The purchase id comes from the request when it has one, otherwise from the
   * success details. For example, a null request id with "P1" in the details gives "P1". On
   * failure, logs the description as an error.
   */
  private void trackPaymentSuccess(
      @NonNull PurchaseContext purchaseContext,
      @NonNull ListingShippingOption shippingOption,
      int selectedQuantity,
      double totalPrice) {

    PaymentRequest paymentRequest =
        Objects.requireNonNull(purchaseContext.getPaymentRequest());
    PaymentSuccessDetails paymentSuccessDetails =
        Objects.requireNonNull(purchaseContext.getPaymentSuccessDetails());
    if (paymentSuccessDetails.isSuccess()) {
      analytics.track(Event.ConfirmPurchase.Complete.INSTANCE);
      double cartShipping = shippingOption.getPrice();
      String purchaseId =
          paymentRequest.getPurchaseId() != null
              ? paymentRequest.getPurchaseId()
              : paymentSuccessDetails.getPurchaseId();
      analytics.track(
          new Event.Purchase(
              Purchase.payNow(
                  paymentSuccessDetails.getListing(),
                  purchaseId,
                  totalPrice,
                  cartShipping,
                  selectedQuantity)));
      viewModel.logTopSortPurchaseEvent(purchaseId);
    } else {
      String error =
          paymentSuccessDetails.getDescription() == null
              ? ""
              : paymentSuccessDetails.getDescription();
      analytics.track(new Event.ConfirmPurchase.Error(error));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    logger.log(Log.DEBUG, ConfirmPurchaseFragment.class.getSimpleName(), "onActivityResult");
    // Password entered in the fingerprint dialog
    if (requestCode == 247) {
      // Checked before the result-code switch and taken whatever the result code is. data must be
      // non-null here, and its password extra becomes the payment password.
      analytics.track(Event.ConfirmPurchase.Password.INSTANCE);
      submitPayment(data.getStringExtra("password"));
      return;
    }
    // Other results are told apart by result code only, not by request code, and RESULT_OK is
    // taken as a chosen shipping option. Each branch requires its extras and throws
    // NullPointerException if one is missing. Unknown codes are ignored.
    switch (resultCode) {
      case Activity.RESULT_OK:
        analytics.track(Event.ConfirmPurchase.ShippingComplete.INSTANCE);
        ListingShippingOption shippingOption =
            Objects.requireNonNull(data.getParcelableExtra("shippingOption"));
        viewModel.onShippingSelected(shippingOption);
        return;
      case 182: // delivery address selected
        analytics.track(Event.ConfirmPurchase.EditAddressComplete.INSTANCE);
        DeliveryAddress deliveryAddress =
            Objects.requireNonNull(data.getParcelableExtra("EXTRA_DELIVERY_ADDRESS"));
        viewModel.onDeliveryAddressSelected(deliveryAddress);
        return;
      case 1413: // payment method selected
        analytics.track(Event.ConfirmPurchase.FundSourceComplete.INSTANCE);

        PaymentMethod paymentMethod =
            Objects.requireNonNull(data.getParcelableExtra("payment_method"));

        ArrayList<PaymentMethod> paymentMethodList =
            Objects.requireNonNull(data.getParcelableArrayListExtra("payment_methods"));

        PaymentStatusResponse paymentStatusResponse =
            Objects.requireNonNull(data.getParcelableExtra("payment_status"));

        viewModel.onPingFundSourceChanged(
            paymentMethod, paymentStatusResponse, paymentMethodList);
        return;
      case 1416: // Afterpay payment completed
        PurchaseContext finalPurchaseContext =
            Objects.requireNonNull(
                data.getParcelableExtra(AfterpayWebFragment.ARG_CALLBACK_DATA));
        // The returned context passes through the web-flow completion reducer before the view
        // model is told the flow succeeded.
        PurchaseContext paymentRequestedPurchaseState =
            WebflowCompletionReducersKt.updateStateForCompletionOfAfterpayWebflow(finalPurchaseContext);
        viewModel.onDeferredWebflowSuccess(paymentRequestedPurchaseState);
        return;
      case 1417: // Afterpay payment cancelled
        // The view model hears of the cancel at once. The snackbar and the progress-dialog hide
        // run 250 ms later on this thread's looper.
        new Handler()
            .postDelayed(
                () -> {
                  SnackbarUtil.showSnackbarShortDuration(getView(), R.string.purchase_cancelled);
                  hideProgressDialog();
                },
                250L);
        viewModel.onDeferredWebflowCancel();
        return;
      default:
    }
  }

  @Override
  public void hideTaxMessage() {
    binding.purchaseDeliveryAddress.taxInfoLayout.setVisibility(View.GONE);
  }

  @Override
  public void showTaxMessage(@NonNull TaxInfoViewProps viewProps) {
    // Fills in the props' localised country from their tax type before binding, so the caller's
    // props object is changed in place.
    binding.purchaseDeliveryAddress.taxInfoLayout.setVisibility(View.VISIBLE);
    viewProps.setCountryLocalised(getFullCountryName(viewProps.getTaxType()));
    new TaxInfoViewHolder(binding.purchaseDeliveryAddress.cellTaxInfo.purchaseTaxInfoCell, webView)
        .bind(viewProps);
  }

  @Override
  public void showTaxAddedDialog(@NonNull TaxInfoViewProps taxInfoViewProps) {
    // Props equal to the last shown ones return early, so repeated renders with the same tax show
    // the dialog once. The new props are stored before the dialog appears.
    if (taxInfoViewProps.equals(this.taxInfoViewProps)) {
      return;
    }
    this.taxInfoViewProps = taxInfoViewProps;

    new AlertDialog.Builder(requireActivity())
        .setTitle(
            getString(
                R.string.tax_applied_header,
                taxInfoViewProps.getCountryShort(),
                taxInfoViewProps.getName()))
        .setMessage(
            getString(
                R.string.tax_applied,
                getFullCountryName(taxInfoViewProps.getTaxType()),
                taxInfoViewProps.getName()))
        .setPositiveButton(
            R.string.button_ok, (dialog, which) -> dialog.cancel())
        .show();
  }

  @Override
  @NotNull
  public TaxType getTaxType(@NotNull String deliveryAddressCountry) {
    // Builds a new provider from the delivery country array on every call; getFullCountryName
    // below does the same.
    return new TaxCountryProvider(
            getResources().getStringArray(R.array.delivery_address_countries))
        .getType(deliveryAddressCountry);
  }

  @NonNull
  private String getFullCountryName(@NonNull TaxType taxType) {
    return new TaxCountryProvider(
            getResources().getStringArray(R.array.delivery_address_countries))
        .getFullCountryName(taxType);
  }

  /**
   * Sends a delta of -1. It does nothing while presenter is null, which is the case before
   * injection.
   */
  public void onSubtractQuantityClick() {
    if (presenter == null) {
      return;
    }

    viewModel.onQuantityChanged(-1);
  }

  public void onAddQuantityClick() {
    if (presenter == null) {
      return;
    }

    viewModel.onQuantityChanged(1);

    animateQuantityChange();
  }

  private void animateQuantityChange() {
    // The drawable is mutated before starting so its animation state is not shared with other
    // drawables loaded from the same resource. Drawables that are not animated vectors are left
    // alone.
    Drawable tag = binding.purchaseQuantitySelector.priceTagImageView.getDrawable();
    if (tag instanceof AnimatedVectorDrawable) {
      AnimatedVectorDrawable animatedTag = (AnimatedVectorDrawable) tag;
      animatedTag.mutate();
      animatedTag.start();
    }
  }

  /**
   * Clearing the last tax props lets showTaxAddedDialog appear again for the next address, even if
   * its tax is the same as before.
   */
  public void onEditDeliveryAddressClick() {
    taxInfoViewProps = null;
    analytics.track(Event.ConfirmPurchase.EditAddress.INSTANCE);
    viewModel.onEditDeliveryAddress();
  }

  public void onEditShippingClick() {
    analytics.track(Event.ConfirmPurchase.Shipping.INSTANCE);
    viewModel.onEditShipping();
  }

  void showShippingOptionsDialog(
      @NonNull Listing listing,
      ListingShippingOption selectedShippingOption,
      DeliveryAddress deliveryAddress) {
    ShippingOptionsFragment.start(
        requireActivity(), listing, selectedShippingOption, deliveryAddress);
  }

  void showEditDeliveryAddressDialog(@NonNull String listingSalePurchaseId) {
    DeliverySelectFragment.start(requireActivity(), listingSalePurchaseId);
  }

  public void onWhatIsAfterpayClick() {
    webView.launchCustomTab(
        getActivity(),
        getString(R.string.afterpay_whats_afterpay_url),
        true,
        R.color.mdtp_accent_color);
  }

  public void onAfterpayTermsAndConditionsClick() {
    webView.launchCustomTab(
        getActivity(),
        getString(R.string.afterpay_terms_url),
        true,
        R.color.mdtp_accent_color);
  }

  /**
   * Makes a new resolver from the current context on every call. requireContext throws when the
   * fragment is detached, so this must only be requested while attached.
   */
  @NonNull
  @Override
  public ResourceResolver getResourceResolver() {
    return new AndroidResourceResolver(requireContext());
  }

  void onChangePingFundSource() {
    analytics.track(Event.ConfirmPurchase.FundSource.INSTANCE);
    KeyboardUtil.hideKeyboard(getActivity());
    viewModel.changePingFundSource();
  }

  /**
   * Sends the current instruction and phone text with the buy request.
   */
  void onBuyClick() {
    viewModel.onBuyClicked(
        binding.purchaseDeliveryAddress.deliveryInstructions.textInputEditText.getText().toString(),
        binding.purchaseDeliveryAddress.deliveryPhone.textInputEditText.getText().toString());
  }

  void showPaymentMethodFragment(
      @NonNull String listingId,
      @Nullable String salePurchaseId,
      @NonNull PaymentStatusResponse paymentStatusResponse,
      double totalPrice,
      @NonNull PaymentMethod defaultPaymentMethod,
      @NonNull List<PaymentMethod> validPaymentMethods,
      boolean isEligibleForBuyerProtection) {
    PaymentMethodFragment.startForPurchase(
        requireActivity(),
        listingId,
        salePurchaseId,
        paymentStatusResponse,
        totalPrice,
        defaultPaymentMethod,
        isEligibleForBuyerProtection,
        validPaymentMethods);
  }

  void showValidationDialog(@StringRes int messageResource) {
    new AlertDialog.Builder(requireActivity())
        .setMessage(messageResource)
        .setPositiveButton(R.string.button_ok, (dialog, which) -> dialog.dismiss())
        .show();
  }

  /**
   * Targets this fragment with request code 247. The password the dialog returns therefore arrives
   * in onActivityResult and is submitted from there.
   */
  void showFingerprintDialog(@NonNull ConfirmationMessage confirmationMessage) {
    FingerprintDialogFragment fingerprintDialog =
        new FingerprintDialogFragment.Builder(fingerprintPreferences)
            .setTitle(getString(R.string.confirm_purchase_dialog_title))
            .setDetails(resolve(confirmationMessage))
            .setListenerType(ListenerType.TRACKING)
            .build();
    fingerprintDialog.setTargetFragment(this, 247);
    fingerprintDialog.show(requireFragmentManager(), FingerprintDialogFragment.TAG);
  }

  /**
   * OK submits with a null password, so a successful payment from this dialog stores nothing for
   * fingerprint login.
   */
  void showConfirmationDialog(@NonNull ConfirmationMessage confirmationMessage) {
    new AlertDialog.Builder(requireActivity())
        .setTitle(R.string.confirm_purchase_dialog_title)
        .setMessage(resolve(confirmationMessage))
        .setPositiveButton(R.string.button_ok, (dialog, which) -> submitPayment(null))
        .show();
  }

  /**
   * LegallyObliged maps to the buy-now confirmation text, and Charge to the charge text with its
   * amount formatted in. Any other subtype throws IllegalArgumentException.
   */
  @NonNull
  private String resolve(@NonNull ConfirmationMessage confirmationMessage) {
    if (confirmationMessage instanceof ConfirmationMessage.LegallyObliged) {
      return getString(R.string.buy_now_confirm);
    } else if (confirmationMessage instanceof ConfirmationMessage.Charge) {
      return getString(
          R.string.ping_confirm_text, ((ConfirmationMessage.Charge) confirmationMessage).getCharge());
    }
    throw new IllegalArgumentException("ConfirmationMessage of unexpected type");
  }

  @Override
  public void showChoice(boolean visible) {
    binding.purchaseShipping.choiceShippingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Instrumented
  private static class ShippingOptionsTransitionSet extends TransitionSet {
    ShippingOptionsTransitionSet() {
      ChangeBounds changeBounds = new ChangeBounds();
      setOrdering(TransitionSet.ORDERING_TOGETHER);
      addTransition(new Fade(Fade.IN | Fade.OUT))
          .addTransition(changeBounds);
    }
  }

  /**
   * Left empty; view events are rendered by the observer that setViewModelObservers registers.
   */
  @Override
  public void onViewEvent(@NotNull ConfirmPurchaseViewEvent event) {}

  @Override
  public void onViewStateChanged(
      @Nullable ConfirmPurchaseViewState oldState,
      @NotNull ConfirmPurchaseViewState newState) {}

  @NotNull
  @Override
  public ConfirmPurchaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void showProgressDialog() {
    // Show only if not already showing
    if (isProgressDialogShowing.get()) {
      return;
    }
    // The flag is set before the base show runs, so a nested call made during the show returns
    // early.
    isProgressDialogShowing.set(true);

    super.showProgressDialog();
  }

  @Override
  public void hideProgressDialog() {
    super.hideProgressDialog();
    // Reset after the base hide so that the next showProgressDialog call goes ahead.
    isProgressDialogShowing.set(false);
  }

  /**
   * Ignores the view and the saved state and only runs the callback, which onViewCreated passes as
   * a no-op.
   */
  @Override
  public <T extends LifecycleOwner & ScaffoldView<ConfirmPurchaseState, ConfirmPurchaseEvent, ConfirmPurchaseViewState, ConfirmPurchaseViewEvent, ConfirmPurchaseViewModel>> void setupView(@NotNull T t, @Nullable Bundle bundle, @NotNull Function0<Unit> function0) {
    function0.invoke();
  }

  @NonNull
  @Override
  public Resources.Theme getTheme() {
    return this.requireContext().getTheme();
  }

  /**
   * The section is shown only for PROTECTED; null or any other state hides it.
   */
  private void renderBuyerProtection(@Nullable final BuyerProtectionViewState viewState) {
    if (viewState == null) {
      binding.buyerProtectionComposeView.setVisibility(View.GONE);
      return;
    }

    final boolean shouldShowBuyerProtection = viewState == BuyerProtectionViewState.PROTECTED;
    binding.buyerProtectionComposeView.setVisibility(
        shouldShowBuyerProtection ? View.VISIBLE : View.GONE);
  }

  /**
   * Both the enabled flag and the label come from the view state, and the label is resolved
   * against the current resources.
   */
  private void renderPayButton(@NonNull PayButtonViewState payButtonViewState) {
    binding.payButton.setEnabled(payButtonViewState.isEnabled());
    binding.payButton.setText(payButtonViewState.getMessage().resolve(getResources()));
  }

  /**
   * Appends a space and the conditions-apply string to the layout's text, then colours only the
   * appended part. If the layout text has 10 characters, the span runs from index 10, the inserted
   * space, to the end.
   */
  private void setupAfterpayExpandableContentTermsAndConditions() {
    final CharSequence termsAndConditionsText = afterpayExpandableContentTermsAndConditionsTextView.getText();
    final int termsAndConditionsTextLength = termsAndConditionsText.length();
    final String conditionsApply =
        termsAndConditionsText
            + " "
            + getString(R.string.afterpay_expandable_content_afterpay_conditions_apply);

    final Spannable spannable = new SpannableString(conditionsApply);
    spannable.setSpan(
        new ForegroundColorSpan(getResourceColor(R.color.text_clickable)),
            termsAndConditionsTextLength,
        spannable.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    afterpayExpandableContentTermsAndConditionsTextView.setText(spannable);
  }

  /**
   * Absent hides the option. Any other state is cast to Details, so a different subtype would
   * throw ClassCastException. The checked state follows the view state on every render.
   */
  private void renderAfterpay(@NonNull AfterpayViewState afterpayViewState) {
    if (afterpayViewState instanceof AfterpayViewState.Absent) {
      binding.paymentContentInclude.afterpayExpandableradiobutton.setVisibility(View.GONE);
      return;
    }

    binding.paymentContentInclude.afterpayExpandableradiobutton.setVisibility(View.VISIBLE);

    final AfterpayViewState.Details details = (AfterpayViewState.Details) afterpayViewState;
    binding.paymentContentInclude.afterpayExpandableradiobutton.setChecked(details.isSelected());

    final AfterpayViewState.NumberOfPayments numberOfPayments = details.getNumberOfPayments();

    // The subtitle is formatted from the word, interval and instalment amount of the number of
    // payments.
    final String afterpayExpandableContentNumberOfPayments =
        getResources()
            .getString(
                R.string.afterpay_buy_now_payments,
                numberOfPayments.getWord(),
                numberOfPayments.getInterval(),
                numberOfPayments.getInstallmentAmount());

    binding.paymentContentInclude.afterpayExpandableradiobutton.setSubtitleText(
        afterpayExpandableContentNumberOfPayments);
    afterpayExpandableContentFirstPaymentTextView.setText(
        getResources()
            .getString(R.string.afterpay_expandable_content_first_payment, details.getFirstPayment()));
    afterpayExandableContentRemainingPaymentsTextView.setText(
        getResources()
            .getString(
                R.string.afterpay_expandable_content_followed_by, details.getRemainingPayments()));
  }

  /**
   * Null leaves the label unchanged. Otherwise the phone label reads required or optional, as the
   * view state says.
   */
  private void renderDelivery(@Nullable final DeliveryViewState deliveryViewState) {
    if (deliveryViewState == null) return;

    if (deliveryViewState.getRequirePhoneNumber()) {
      binding.purchaseDeliveryAddress.deliveryPhone.setLabelText(getResources().getString(R.string.phone_number_required));
    } else {
      binding.purchaseDeliveryAddress.deliveryPhone.setLabelText(getResources().getString(R.string.phone_number_optional));
    }
  }

  /**
   * Setting the text fires the text watchers added in onViewCreated, so the view model also
   * receives these defaults.
   */
  void setDefaultDeliveryInstructions(@Nullable final String deliveryInstructions, @Nullable final String deliveryContactNumber) {
    binding.purchaseDeliveryAddress.deliveryPhone.textInputEditText.setText(deliveryContactNumber);
    binding.purchaseDeliveryAddress.deliveryInstructions.textInputEditText.setText(deliveryInstructions);
  }

  /**
   * Returns without changes when the list is null. When the launch sale gives a purchase id, both
   * shipping layouts are hidden and nothing more is done. Otherwise the fixed shipping row gives
   * way to the options list. Its adapter gets the selected index (-1 when the selection is not in
   * the list), the member-based config flags, and a predicate that is true for every option.
   */
  @Override
  public void renderShippingOptions(
      List<ListingShippingOption> shippingOptions,
      @NonNull Listing listing,
      ListingShippingOption selectedShippingOption,
      DeliveryAddress deliveryAddress) {

    Summary summary = sessionManager.getSummary();
    Sale sale = (Sale) FragmentKt.requireArguments(this).getParcelable("sale");
    String salePurchaseId = viewModel.getSalePurchaseId(sale);

    if (shippingOptions == null) {
      return;
    }

    if (salePurchaseId != null) {
      binding.purchaseShipping.shippingLayout.setVisibility(View.GONE);
      binding.purchaseShipping.deliveryOptionsLayout.setVisibility(View.GONE);
      return;
    }
    CellLdpPurchaseShippingBinding shippingBinding = binding.purchaseShipping;

    RecyclerView shippingOptionsRecyclerView = shippingBinding.shippingRecyclerView;
    shippingBinding.shippingLayout.setVisibility(View.GONE);
    binding.purchaseShipping.deliveryOptionsLayout.setVisibility(View.VISIBLE);

    shippingOptionsRecyclerView.setLayoutManager(
        new LinearLayoutManager(
            getActivity(), LinearLayoutManager.VERTICAL, /* reverseLayout= */ false));

    ShippingTransparencySubConfig shippingTransparencySubConfig  = AppConfigKt.shippingTransparencySubConfig(appConfig);
    shippingOptionsRecyclerView.setAdapter(
        new ShippingOptionsAdapter(
            shippingOptions,
            shippingOptions.indexOf(selectedShippingOption),
            shippingOption -> {
              analytics.track(Event.ConfirmPurchase.ShippingComplete.INSTANCE);
              viewModel.onShippingSelected(shippingOption);

              // When a suggested list is also in use, a choice from the full list scrolls the
              // shipping title into view and sets the toggle label back to its collapsed text.
              if (binding.purchaseShipping.suggestedShippingRecyclerView.getAdapter() != null) {
                ensureShippingSectionVisible();
                updateExpandableTextView(true);
              }
            },
            deliveryAddress,
            listing,
            shippingTransparencySubConfig.isSelectCardsInPurchaseFlow(summary != null ? summary.getMemberId() : null),
            shippingTransparencySubConfig.isConsumePhase2Data(summary != null ? summary.getMemberId() : null),
            shippingOption -> true));
  }

  /**
   * getLocalVisibleRect returns false when no part of the title is visible. Only then is the
   * scroll view asked, through requestChildFocus, to bring it into view.
   */
  private void ensureShippingSectionVisible() {
    View targetView = binding.purchaseShipping.shippingOptionsTitle;
    Rect r = new Rect();
    binding.confirmPurchaseScrollview.getHitRect(r);
    if (!targetView.getLocalVisibleRect(r)) {
      binding.confirmPurchaseScrollview.requestChildFocus(targetView, targetView);
    }
  }

  /**
   * true sets the view-more label, an unrotated arrow and a hidden disclaimer, which suit the
   * suggested-only list. false sets the view-less label, a 180-degree arrow and a visible
   * disclaimer for the full list.
   */
  private void updateExpandableTextView(boolean expand) {
    if (expand) {
      binding.purchaseShipping.viewShippingOptionsTextView.setText(R.string.view_more_shipping_options);
      binding.purchaseShipping.viewShippingOptionsImageView.setRotation(0);
      binding.purchaseShipping.viewShippingOptionsEstimatesDisclaimer.setVisibility(View.GONE);
    } else {
      binding.purchaseShipping.viewShippingOptionsTextView.setText(R.string.view_less_shipping_options);
      binding.purchaseShipping.viewShippingOptionsImageView.setRotation(180);
      binding.purchaseShipping.viewShippingOptionsEstimatesDisclaimer.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void renderSuggestedShippingOptions(
      @NonNull List<ListingShippingOption> allAvailableShippingOptions,
      @NonNull List<ListingShippingOption> suggestedShippingOptions,
      @NonNull Listing listing,
      ListingShippingOption selectedShippingOption,
      DeliveryAddress deliveryAddress,
      boolean isInitialSelection) {

    CellLdpPurchaseShippingBinding shippingBinding = binding.purchaseShipping;
    RecyclerView fullShippingRecyclerView = shippingBinding.shippingRecyclerView;
    RecyclerView suggestedShippingRecyclerView = shippingBinding.suggestedShippingRecyclerView;

    // The toggle listeners are wired only on the first call, detected by the suggested list having
    // no adapter yet. Later calls only refresh the list.
    if (suggestedShippingRecyclerView.getAdapter() == null) {
      binding.purchaseShipping.viewShippingOptionsTextView.setVisibility(View.VISIBLE);
      binding.purchaseShipping.viewShippingOptionsImageView.setVisibility(View.VISIBLE);
      binding.purchaseShipping.viewShippingOptionsEstimatesDisclaimer.setVisibility(View.GONE);

      View.OnClickListener toggleViewListener =
          v -> {
            // The full list's visibility decides the direction. If it is visible, the view
            // collapses to the suggested options and scrolls the title into view; any other
            // visibility expands to all options.
            int expand = fullShippingRecyclerView.getVisibility();
            if (expand == View.VISIBLE) {
              TransitionManager.beginDelayedTransition(
                  binding.getRoot(), new ShippingOptionsTransitionSet());
              // Show only the suggested shipping options
              fullShippingRecyclerView.setVisibility(View.GONE);
              suggestedShippingRecyclerView.setVisibility(View.VISIBLE);
              updateExpandableTextView(true);
              ensureShippingSectionVisible();
            } else {
              TransitionManager.beginDelayedTransition(
                  binding.getRoot(), new ShippingOptionsTransitionSet());
              // Show all shipping options
              fullShippingRecyclerView.setVisibility(View.VISIBLE);
              suggestedShippingRecyclerView.setVisibility(View.GONE);
              updateExpandableTextView(false);
            }
          };

      binding.purchaseShipping.viewShippingOptionsTextView.setOnClickListener(toggleViewListener);
      binding.purchaseShipping.viewShippingOptionsImageView.setOnClickListener(toggleViewListener);
    }

    updateSuggestedShippingOptions(
        allAvailableShippingOptions,
        suggestedShippingOptions,
        listing,
        selectedShippingOption,
        deliveryAddress,
        isInitialSelection);
  }

  private void updateSuggestedShippingOptions(
      @NonNull List<ListingShippingOption> allAvailableShippingOptions,
      @NonNull List<ListingShippingOption> suggestedShippingOptions,
      @NonNull Listing listing,
      ListingShippingOption selectedShippingOption,
      DeliveryAddress deliveryAddress,
      boolean isInitialSelection) {

    CellLdpPurchaseShippingBinding shippingBinding = binding.purchaseShipping;
    RecyclerView fullShippingRecyclerView = shippingBinding.shippingRecyclerView;
    RecyclerView suggestedShippingRecyclerView = shippingBinding.suggestedShippingRecyclerView;

    // After the first selection, if the full list is open, the switch back to suggested options is
    // posted to the next frame and animated. The initial render switches at once without a
    // transition.
    if (!isInitialSelection && fullShippingRecyclerView.getVisibility() != View.GONE) {
      requireView()
          .post(
              () -> {
                TransitionManager.beginDelayedTransition(
                    binding.getRoot(), new ShippingOptionsTransitionSet());
                fullShippingRecyclerView.setVisibility(View.GONE);
                suggestedShippingRecyclerView.setVisibility(View.VISIBLE);
              });
    } else {
      fullShippingRecyclerView.setVisibility(View.GONE);
      suggestedShippingRecyclerView.setVisibility(View.VISIBLE);
    }

    suggestedShippingRecyclerView.setLayoutManager(
        new LinearLayoutManager(
            getActivity(), LinearLayoutManager.VERTICAL, /* reverseLayout= */ false));

    ShippingTransparencySubConfig shippingTransparencySubConfig = AppConfigKt.shippingTransparencySubConfig(appConfig);
    Summary summary = sessionManager.getSummary();
    // The adapter gets every available option plus a predicate of membership in the suggested
    // list. The selected index is looked up in the suggested list, so it is -1 when the current
    // selection is not among the suggested options.
    suggestedShippingRecyclerView.setAdapter(
        new ShippingOptionsAdapter(
            allAvailableShippingOptions,
            suggestedShippingOptions.indexOf(selectedShippingOption),
            shippingOption -> {
              analytics.track(Event.ConfirmPurchase.ShippingComplete.INSTANCE);
              viewModel.onShippingSelected(shippingOption);
            },
            deliveryAddress,
            listing,
            shippingTransparencySubConfig.isSelectCardsInPurchaseFlow(summary != null ? summary.getMemberId() : null),
            shippingTransparencySubConfig.isConsumePhase2Data(summary != null ? summary.getMemberId() : null),
            suggestedShippingOptions::contains));
  }

  @Override
  public void renderCombinedShippingMessage(boolean isCombinedShipping) {
    binding.purchaseQuantitySelector.combinedShippingMessageGroup.setVisibility(
        isCombinedShipping ? View.VISIBLE : View.GONE);
  }

  @Override
  public void renderSellerLocation(@Nullable String sellerLocation) {
    // A null location hides the subtitle; otherwise it shows the location inside the
    // seller-located string.
    if (sellerLocation != null) {
      binding.purchaseShipping.shippingOptionsSubtitle.setVisibility(View.VISIBLE);
      binding.purchaseShipping.shippingOptionsSubtitle.setText(
          getString(R.string.seller_located_in, sellerLocation));
    } else {
      binding.purchaseShipping.shippingOptionsSubtitle.setVisibility(View.GONE);
    }
  }

  /**
   * Each render reattaches both listeners. Tapping the row toggles the checkbox, and every checked
   * change, including that toggle, is reported to the view model.
   */
  public void renderR18Checkbox(boolean shouldDisplay) {
    if (shouldDisplay) {
      binding.checkboxR18Confirmation.checkboxLayout.setVisibility(View.VISIBLE);
      binding.checkboxR18Confirmation.checkboxLayout.setOnClickListener(
          v -> binding.checkboxR18Confirmation.checkBox.setChecked(!binding.checkboxR18Confirmation.checkBox.isChecked()));
      binding.checkboxR18Confirmation.checkBox.setOnCheckedChangeListener(
          (compoundButton, checked) -> viewModel.onR18CheckBoxClicked(checked));
    } else {
      binding.checkboxR18Confirmation.checkboxLayout.setVisibility(View.GONE);
    }
  }
}
