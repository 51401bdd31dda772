/*
 * Shows the final page of a paged shipping booking: a summary of the parcel, courier, pickup and
 * delivery details, a payment section, and a next button that submits the booking. Each time the
 * pager shows this page, onMoveToPage copies the booking data from the parent
 * PagedShippingFragment into @State fields and hands it to the presenter, which fills the view
 * through the render methods. The next button either requires the inherited top-up payment to
 * succeed or goes straight to payment setup. showConfirmationDialog then passes the parent's
 * booking request to the presenter on confirm, and sendBookingRequest books it through
 * ShippingManager. The result comes back as an event tagged event_book_shipping, which either goes
 * to the presenter or restores the page and reports the error.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.PhoneFormattingUtils;
import nz.co.fenrevel.common.util.ResourcesUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.shipping.ShippingBookingConfirmationPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingConfirmationBinding;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.ShippingManager;
import nz.co.fenrevel.fenrevel.util.ViewUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.shipping.ShippingBookingConfirmationElement;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.BookingRequest;
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails;
import nz.co.fenrevel.wrapper.model.request.TopUpAccountRequest;
import nz.co.fenrevel.wrapper.model.response.BookingResponse;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class ShippingBookingConfirmationFragment
    extends PingPaymentFragment
    implements ShippingBookingConfirmationElement, PagerChildFragment {

    /**
     * Booking and payment data kept across recreation by the state saver. onMoveToPage fills these
     * fields from the parent, and initialisePresenter hands them to the presenter whenever a view
     * is created.
     */
    @State String  bookingName;
    /**
     * True from the moment a booking request is sent until its success or error event arrives. It
     * is passed to the presenter on initialise.
     */
    @State boolean isLoading              = false;
    @State QuotesStatusResponse quotesStatusResponse;
    @State AcceptedQuote        acceptedQuote;
    @State ParcelDimensions     parcelDimensions;
    @State String               companyName;
    @State Date                 minimumPickupTime;
    @State Date                 maximumPickupTime;
    @State DeliveryAddress      deliveryAddress;
    @State DeliveryAddress      pickupAddress;
    @State String               pickupPhone;
    @State String               companyPhone;
    @State String               companyEmail;
    @State String               pickupInstructions;
    /**
     * The parent's balance is also written into the session summary in onMoveToPage.
     */
    @State double               memberBalance;
    /**
     * A value above zero means a top-up payment must succeed before the booking is confirmed.
     * Exactly zero sends the flow straight to payment setup.
     */
    @State double               minimumTopUp;
    @State String               packagingDisplayText;

    /**
     * Set in onCreateView, so it is available by the time onViewCreated calls initialisePresenter.
     */
    @Inject
    SessionManager sessionManager;

    /**
     * Created in onCreate with this fragment as its element, so it exists before any view callback
     * uses it.
     */
    ShippingBookingConfirmationPresenter presenter;

    private FragmentShippingConfirmationBinding binding;
    /**
     * Makes sure the payment method views are added only once per view. It is reset in
     * onDestroyView because a new view needs them added again.
     */
    private boolean creditCardViewsAdded;

    /**
     * Starts with an empty argument Bundle; the page gets all its data from the parent fragment in
     * onMoveToPage.
     */
    @NonNull
    public static BaseFragment newInstance () {
        ShippingBookingConfirmationFragment shippingBookingConfirmationFragment = new ShippingBookingConfirmationFragment();
        Bundle             args           = new Bundle();
        shippingBookingConfirmationFragment.setArguments(args);
        return shippingBookingConfirmationFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ShippingBookingConfirmationPresenter(this);
    }

    /**
     * Inflates the binding without calling the super method. Injection runs here, before
     * onViewCreated reads sessionManager.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    @NonNull
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this);
        binding = FragmentShippingConfirmationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the restored fields to the presenter, which are empty on a first creation, before
        // the click listener is attached.
        initialisePresenter();
        binding.footerLayout.footerNextButton.setOnClickListener(this::onClickNextButton);
    }

    /**
     * Card type and last four digits come from the session summary, so getSummary must return a
     * summary here. This method is also called from showError to redraw the page from the saved
     * fields after a failed booking.
     */
    private void initialisePresenter () {
        Summary summary = sessionManager.getSummary();
        presenter.initialize(isLoading,
                             quotesStatusResponse,
                             acceptedQuote,
                             parcelDimensions,
                             companyName,
                             minimumPickupTime,
                             maximumPickupTime,
                             deliveryAddress,
                             pickupAddress,
                             memberBalance,
                             minimumTopUp,
                             summary.getCreditCardType(),
                             summary.getCreditCardLastFourDigits(),
                             packagingDisplayText,
                             pickupPhone,
                             bookingName);
    }

    @Override
    public void setEnabledNextButton (boolean setEnabled) {
        binding.footerLayout.footerNextButton.setEnabled(setEnabled);
    }

    @Override
    public void renderCreditCardDetails (
        boolean hasSavedCard,
        boolean canSaveNewCard,
        String existingShippingDateAddressFragmentCreditCardType,
        String lastFourDigits,
        boolean passwordRequired) {

        // Returns early when the fragment is detached or has no view, and after the first
        // successful run, so repeated calls from the presenter never add a second payment method
        // view.
        if (!isAdded() || getView() == null || creditCardViewsAdded) {
            return;
        }

        CustomListViewContentLayout contentLayout = binding.creditCardInformationLayout.layoutListViewContent;

        // The lookups below need the IDs from the payment method view that this call adds.
        addPaymentMethodView(contentLayout, true, false);

        // The container and both change buttons all open the same fund source screen.
        contentLayout.findViewById(R.id.pingSingleSourcePaymentMethodConstraintLayout)
                     .setOnClickListener(v -> viewModel.openFundSourceFragment());

        contentLayout.findViewById(R.id.pingPaymentSingleChangeButton)
                     .setOnClickListener(v -> viewModel.openFundSourceFragment());
        contentLayout.findViewById(R.id.pingPaymentMultipleChangeButton)
                     .setOnClickListener(v -> viewModel.openFundSourceFragment());

        // Fund sources are loaded only after the tap listeners are in place.
        viewModel.retrieveFundSources(false);

        // The flag is set only after the views and listeners have been added.
        creditCardViewsAdded = true;
    }

    @Override
    public void setTopUpRequest (double totalToPay, PingTransactionDetails fundSourceDetails) {
        // The request is stored on the parent, so the parent must be a PagedShippingFragment or
        // the cast fails.
        TopUpAccountRequest request = new TopUpAccountRequest(totalToPay, fundSourceDetails);
        ((PagedShippingFragment) getParentFragment()).setTopUpAccountRequest(request);
    }

    @Override
    public void setListingImageVisible (boolean visible) {
        binding.cellShippingConfirmHeader.photoImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMoveToPage () {
        // Runs each time the pager shows this page. It refreshes every field from the parent so
        // the summary matches the parent's current values, then rebuilds the views.
        Summary                     summary     = sessionManager.getSummary();
        final PagedShippingFragment shipFragmet = (PagedShippingFragment) getParentFragment();
        quotesStatusResponse   = shipFragmet.getQuotesStatusResponse();
        acceptedQuote          = shipFragmet.getAcceptedQuote();
        deliveryAddress        = shipFragmet.getDestinationAddress();
        pickupAddress          = shipFragmet.getOriginAddress();
        parcelDimensions       = shipFragmet.getParcelDimensions();
        companyName            = shipFragmet.getCompanyName();
        companyPhone           = shipFragmet.getCompanyPhone();
        companyEmail           = shipFragmet.getCompanyEmail();
        minimumPickupTime      = shipFragmet.getMinimumPickupTime();
        maximumPickupTime      = shipFragmet.getMaximumPickupTime();
        pickupInstructions     = shipFragmet.getPickupInstructions();
        pickupPhone            = shipFragmet.getOriginContactPhone();
        memberBalance          = shipFragmet.getMemberBalance();
        minimumTopUp           = shipFragmet.getMinimumTopUp();
        // The payment total given to the view model is the parent's minimum top-up, the same value
        // stored in minimumTopUp.
        viewModel.setTotalAmount(shipFragmet.getMinimumTopUp());
        packagingDisplayText = shipFragmet.getPackagingDisplayText();
        bookingName          = shipFragmet.getBookingName();

        // The parent's balance goes into the session summary before the card details are read from
        // that summary below.
        summary.setBalance(memberBalance);

        // Unlike initialize, initViews receives no loading flag.
        presenter.initViews(quotesStatusResponse,
                            acceptedQuote,
                            parcelDimensions,
                            companyName,
                            minimumPickupTime,
                            maximumPickupTime,
                            deliveryAddress,
                            pickupAddress,
                            memberBalance,
                            minimumTopUp,
                            summary.getCreditCardType(),
                            summary.getCreditCardLastFourDigits(),
                            packagingDisplayText,
                            pickupPhone,
                            bookingName);
    }

    @Override
    public void onMoveFromPage () {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view's binding. No render method may run until the next onCreateView
        // creates a new binding.
        binding = null;
        // A new view will need the payment method views added again.
        creditCardViewsAdded = false;
    }

    /**
     * With minimumTopUp at 15.0, handleMakePayment must return true before confirmation goes
     * ahead. With 0, confirmation runs at once and setUpPayment receives true. A negative value
     * also skips handleMakePayment, but setUpPayment receives false, because only exactly zero
     * counts as no top-up.
     */
    public void onClickNextButton (View v) {
        if (minimumTopUp > 0) {
            if (handleMakePayment(false)) {
                confirmClicked();
            }
        } else {
            confirmClicked();
        }
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result from the password prompt. A cancelled prompt or one with no intent does not
            // confirm.
            case 247:
                // The entered password is kept for the inherited payment flow, and the confirm
                // step then runs again.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    password = data.getStringExtra("password");
                    confirmClicked();
                }
                break;
            default:
                // Any other request code is left to the payment fragment.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    void confirmClicked () {
        // Uses an exact double comparison, so only a top-up of exactly 0 passes true.
        viewModel.setUpPayment(minimumTopUp == 0);
    }

    @Override
    public void showConfirmationDialog (@NonNull final String totalToPay, @NonNull final String dialogMessage) {
        // The keyboard is hidden only when a view is present to hide it from.
        if (getView() != null) {
            KeyboardUtil.hideKeyboard(getActivity(), getView());
        }

        new AlertDialog
            .Builder(getActivity())
            .setPositiveButton(R.string.button_confirm, (final DialogInterface dialog, final int which) -> {
                // The booking request is read from the parent when confirm is tapped, not when the
                // dialog is built. The page then switches to the loading view. Cancel only
                // dismisses the dialog.
                presenter.dialogConfirmClicked(((PagedShippingFragment) getParentFragment()).getBookingRequest());
                showLoading();
            })
            .setNegativeButton(getString(R.string.button_cancel), null)
            .setTitle(getString(R.string.confirm_booking))
            .setMessage(dialogMessage).show();
    }

    @Override
    public void sendBookingRequest (@NonNull final BookingRequest bookingRequest) {
        // The outcome comes back as an Event or ErrorEvent tagged event_book_shipping, handled in
        // the onEvent methods below.
        ShippingManager.bookShipping(bookingRequest, "event_book_shipping");
        isLoading = true;
    }

    @Override
    public void renderListingTitle (@NonNull final String title) {
        binding.cellShippingConfirmHeader.listingTitleTextView.setText(title);
    }

    @Override
    public void renderListingImage (@NonNull final String url) {
        // The load is tied to this fragment's lifecycle. If loading fails, the error drawable is
        // shown instead.
        Glide.with(this)
             .load(url)
             .error(R.drawable.error_loading_image)
             .centerCrop()
             .into(binding.cellShippingConfirmHeader.photoImageView);
    }

    @Override
    public void renderBoxSizeDimensions (final int width, final int height, final int length) {
        binding.cellShippingConfirmHeader.dimensionsTextView.setText(getString(R.string.parcel_dimensions_box_confirmation,
                                                                               width,
                                                                               height,
                                                                               length));
    }

    @Override
    public void renderBagSizeDimensions (@NonNull final String bagDisplayText) {
        binding.cellShippingConfirmHeader.dimensionsTextView.setText(getString(R.string.parcel_dimensions_bag_confirmation,
                                                                               bagDisplayText));
    }

    @Override
    public void renderWeight (@NonNull final String weight) {
        binding.cellShippingConfirmHeader.weightTextView.setText(getString(R.string.parcel_weight_confirmation, weight));
    }

    @Override
    public void renderCourierAndETA (@NonNull final String courierName,
                                     final int minimumETA,
                                     final int maximumETA) {
        final GenericViewHolder courier = new GenericViewHolder(binding.courierLayout.getRoot());
        binding.courierLayout.getRoot().setClickable(false);

        String courierETAValue = "";
        // When the bounds are equal, for example 3 and 3, the plural string is chosen by that
        // count. Otherwise, for example 2 and 5, the range string receives both numbers.
        if (minimumETA == maximumETA) {
            courierETAValue = getResources().getQuantityString(R.plurals.estimated_delivery_days,
                                                               minimumETA,
                                                               maximumETA);
        } else {
            courierETAValue = String.format(getString(R.string.estimated_delivery), minimumETA, maximumETA);
        }

        // The courier name goes on the first line and the ETA text on the second.
        courierETAValue = courierName + "\n" + courierETAValue;

        courier.title.setText(courierETAValue);
        courier.tertiary.setText(getString(R.string.courier_company));
        courier.icon.setImageResource(R.drawable.truck);
        courier.icon.setAlpha(ViewUtil.getFloatDimensionResource(getActivity(), R.dimen.alpha_54));
    }

    @Override
    public void renderPickupDateTime (@NonNull final String date, @NonNull final String pickupTime) {
        final GenericViewHolder viewHolder = new GenericViewHolder(binding.dateAndTimeLayout.getRoot());
        binding.dateAndTimeLayout.getRoot().setClickable(false);
        viewHolder.title.setText(getString(R.string.pickup_date_and_time, date, pickupTime));
        viewHolder.tertiary.setText(getString(R.string.pickup_date_and_time_title));
        viewHolder.icon.setImageResource(R.drawable.circle_clock);
        viewHolder.icon.setAlpha(ViewUtil.getFloatDimensionResource(getActivity(), R.dimen.alpha_54));
    }

    @Override
    public void renderPickupAddress (@NonNull final String address) {
        final GenericViewHolder viewHolder = new GenericViewHolder(binding.pickupAddressLayout.getRoot());
        binding.pickupAddressLayout.getRoot().setClickable(false);
        viewHolder.title.setText(address);
        viewHolder.tertiary.setText(R.string.pickup_address);
        viewHolder.icon.setImageResource(R.drawable.location_2);
        viewHolder.icon.setAlpha(ViewUtil.getFloatDimensionResource(getActivity(), R.dimen.alpha_54));
    }

    @Override
    public void renderDeliveryAddressAndName (@NonNull final String address, @NonNull final String name) {
        final GenericViewHolder viewHolder = new GenericViewHolder(binding.deliveryAddressLayout.getRoot());
        binding.deliveryAddressLayout.getRoot().setClickable(false);
        // The name goes above the address on a separate line.
        viewHolder.title.setText(name + "\n" + address);
        viewHolder.tertiary.setText(R.string.delivery_address);
    }

    @Override
    public void renderPickupPhone (@NonNull final String phone) {
        final GenericViewHolder viewHolder = new GenericViewHolder(binding.pickUpPhoneLayout.getRoot());
        binding.pickUpPhoneLayout.getRoot().setClickable(false);
        // Shows landline or mobile formatting where the number is valid for either.
        viewHolder.title.setText(getFormattedPickupPhone(phone));
        viewHolder.tertiary.setText(R.string.pickup_contact);
        viewHolder.icon.setImageResource(R.drawable.ic_call);
        viewHolder.icon.setAlpha(ResourcesUtil.getFloatValue(getResources(), R.dimen.alpha_54));
    }

    @Override
    public void renderPaymentTotalsText (@NonNull final String amountToPay,
                                         @NonNull final String total,
                                         @NonNull final String balance,
                                         @NonNull final String courierCost) {
        binding.contentPayment.contentTotalTextview.setText(amountToPay);
        binding.contentPayment.contentBalanceTextview.setText(balance);
        binding.contentPayment.contentCourierCostTextview.setText(courierCost);
    }

    @Override
    public void applyNegativeBalanceStyle () {
        binding.contentPayment.contentBalanceTextview.setTextColor(ContextCompat.getColor(getContext(),
                                                                                          R.color.text_error));
        binding.contentPayment.balanceTitleTextview.setTextColor(ContextCompat.getColor(getContext(),
                                                                                        R.color.text_error));
    }

    @Override
    public void setTopUpRequiredViewsVisibility (final int visibility) {
        // Receives a View visibility constant and applies it to the card section, the top-up
        // description and the total row together.
        binding.creditCardInformationLayout.getRoot().setVisibility(visibility);
        binding.topUpTotalDescriptionTextview.setVisibility(visibility);
        binding.contentPayment.contentTotalTextview.setVisibility(visibility);
        binding.contentPayment.totalTitleTextview.setVisibility(visibility);
    }

    @Override
    public void showLoading () {
        // The exact opposite of showContent: content and payment sections are hidden and the
        // spinner is shown.
        binding.content.setVisibility(View.GONE);
        binding.contentPayment.getRoot().setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent () {
        binding.content.setVisibility(View.VISIBLE);
        binding.contentPayment.getRoot().setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void moveToCourierDetails (@NonNull final BookingStatusResponse bookingStatusResponse,
                                      final int shippingBookingId) {
        // Opens the courier details screen, then returns the booking ID to the calling activity
        // under result code 222 and finishes the host activity.
        CourierDetailsFragment.start(getActivity(), bookingStatusResponse);
        final Intent data = new Intent();
        data.putExtra("fenreVelShippingBookingId", shippingBookingId);
        getActivity().setResult(222, data);
        getActivity().finish();
    }

    @Override
    public void showError (final String error) {
        ((PagedShippingFragment) getParentFragment()).showError(error);
        initialisePresenter();
    }

    @Override
    public void clearSavedData() {
        ((PagedShippingFragment) getParentFragment()).deleteTemplate();
    }

    @Subscribe
    @Override
    public void onEvent (@NonNull final Event event) {
        // The inherited handler runs first so payment events still reach it. Here only the
        // event_book_shipping tag is handled.
        super.onEvent(event);
        switch (event.getTag()) {
            case "event_book_shipping":
                // Loading ends before the response is passed on, whatever the response contains.
                isLoading = false;
                // The event object is cast to BookingResponse. The booking details sent with it
                // come from the saved fields, including the company contact and the pickup
                // instructions.
                presenter.handleResponse((BookingResponse) event.getObject(),
                                         acceptedQuote,
                                         parcelDimensions,
                                         companyName,
                                         companyPhone,
                                         companyEmail,
                                         minimumPickupTime,
                                         maximumPickupTime,
                                         deliveryAddress,
                                         pickupAddress,
                                         pickupInstructions,
                                         pickupPhone,
                                         bookingName);
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent (@NonNull final ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        switch (errorEvent.getTag()) {
            case "event_book_shipping":
                // On failure the next button and content are restored so the booking can be tried
                // again, and the error is then handed to ErrorManager.
                isLoading = false;
                setEnabledNextButton(true);
                showContent();
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(),
                                                            errorEvent,
                                                            getToolBarActivity());
                break;
        }
    }

    @NonNull
    private static String getFormattedPickupPhone (@NonNull final String phone) {
        // The landline check comes before the mobile check. A number that passes neither is
        // returned unchanged.
        if (PhoneFormattingUtils.isValidLandline(phone)) {
            return PhoneFormattingUtils.formatLandline(phone);
        } else if (PhoneFormattingUtils.isValidMobile(phone)) {
            return PhoneFormattingUtils.formatMobile(phone);
        }
        return phone;
    }

    @Override
    public void processPayment (PingTransactionDetails fundSource) {
        // The inherited payment flow supplies the chosen fund source, and the presenter confirms
        // with it against the current activity.
        presenter.confirmClicked(getActivity(), fundSource);
    }

    @Override
    public void pingPaymentLoaded (boolean isLoading) {
        // The parameter shadows the isLoading field, which this method leaves unchanged. It only
        // switches the views and the next button.
        if (isLoading) {
            showLoading();
            setEnabledNextButton(false);
        } else {
            showContent();
            setEnabledNextButton(true);
        }
    }
}
