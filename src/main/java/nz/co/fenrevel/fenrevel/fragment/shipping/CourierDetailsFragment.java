/*
 * Shows a courier booking's details in a transparent dialog-style activity. It acts as the view
 * that CourierDetailsPresenter drives through the CourierDetailsElement render and show methods.
 * It is opened either with a booking id, which requestBookingStatus hands to ShippingManager, or
 * with a ready BookingStatusResponse in the intent. The status request and both event bus handlers
 * share the tag event_booking_status: a fetched response is stored and handed back to the
 * presenter, and a failure goes to ErrorManager. bookingId, bookingStatusResponse and
 * hideSuccessView are kept across recreation by the state saver, and binding is valid only between
 * onCreateView and onDestroyView.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.shipping.CourierDetailsPresenter;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.DialogFragmentTransparentActivity;
import nz.co.fenrevel.fenrevel.activity.ToolbarActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingCourierDetailsBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.ShippingManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.shipping.CourierDetailsElement;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class CourierDetailsFragment extends BaseFragment implements CourierDetailsElement, GenericDialogListener {
    private static final String TAG = CourierDetailsFragment.class.getName();
    private static final String DIALOG_ERROR = "tag_dialog_error";
    /**
     * Intent extra key for the booking id. onCreate reads it with -1 as the default, so a launch
     * made with a response leaves bookingId at -1.
     */
    private static final String BOOKING_ID = "fenreVelShippingBookingId";
    /**
     * Both start methods put this fragment's class under this key for the host activity.
     */
    private static final String FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach";

    @State int bookingId;
    @State BookingStatusResponse bookingStatusResponse;
    /**
     * Set once the user hides the success banner. Because it is saved state, onViewCreated does
     * not ask for the banner again after recreation.
     */
    @State boolean hideSuccessView;
    private CourierDetailsPresenter presenter;
    /**
     * Package access lets the members injector assign it. It must be set before onViewCreated,
     * which tracks the screen view with it.
     */
    Analytics analytics;

    private FragmentShippingCourierDetailsBinding binding;

    @Override
    @NonNull
    public String getClassTag() {
        return TAG;
    }

    /**
     * No response is passed, so onViewCreated reads a null bookingStatusResponse and firstLaunch
     * is false.
     */
    public static void start(@NonNull Context context, int bookingId) {
        Intent intent = new Intent(context, DialogFragmentTransparentActivity.class);
        intent.putExtra(FRAGMENT_CLASS_TO_ATTACH, CourierDetailsFragment.class);
        intent.putExtra(BOOKING_ID, bookingId);
        context.startActivity(intent);
    }

    /**
     * The presence of the response extra is what onViewCreated treats as a first launch, which
     * allows the success banner to be shown.
     */
    public static void start(@NonNull Context context, @NonNull BookingStatusResponse response) {
        Intent intent = new Intent(context, DialogFragmentTransparentActivity.class);
        intent.putExtra(FRAGMENT_CLASS_TO_ATTACH, CourierDetailsFragment.class);
        intent.putExtra("response", response);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
        presenter = new CourierDetailsPresenter(this);
        bookingId = getActivity().getIntent().getIntExtra(BOOKING_ID, -1);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingCourierDetailsBinding.inflate(inflater, container, false);
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.silver_fern_700));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getString(R.string.title_courier_details);
        getActivity().setTitle(title);

        // The host activity must be a ToolbarActivity with a support action bar, because the cast
        // and the action bar calls below depend on it.
        ActionBar actionBar = ((ToolbarActivity) getActivity()).getSupportActionBar();
        //noinspection ConstantConditions
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up indicator becomes the clear icon, tinted with colorControlNormal before it is
        // set.
        Drawable up = AppCompatResources.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        TintUtil.tintDrawable(up, ContextCompat.getColor(getContext(), R.color.colorControlNormal));
        actionBar.setHomeAsUpIndicator(up);

        // The banner is requested only for a launch with a response that the user has not already
        // dismissed. A response launch with hideSuccessView false gives true, and a booking id
        // launch gives false.
        boolean firstLaunch = getActivity().getIntent().hasExtra("response");
        bookingStatusResponse =
                getActivity().getIntent().getExtras().getParcelable("response");
        presenter.loadCourierDetails(bookingStatusResponse, firstLaunch && !hideSuccessView);

        binding.bookingReceiptButton.setOnClickListener(this::onClickBookingReceipt);
        binding.pickupDateView.getRoot().setOnClickListener(this::onPickupDateViewClicked);

        analytics.track(ScreenView.CourierDetails.INSTANCE);
    }

    @Override
    public void showSuccessSnackbar() {
        binding.successLinearlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSuccessSnackbar() {
        hideSuccessView = true;
        binding.successLinearlayout.setVisibility(View.GONE);
    }

    @Override
    @Subscribe
    @SuppressWarnings("unchecked")
    public void onEvent(@NonNull Event response) {
        super.onEvent(response);

        String tag = response.getTag();
        // Only the event_booking_status tag is handled, and other tags do nothing here after the
        // base class has seen the event. The tag is the one requestBookingStatus sends.
        switch (tag) {
            case "event_booking_status":
                // Stored so that the receipt button and the pickup date calendar work on the
                // latest fetched status.
                bookingStatusResponse = (BookingStatusResponse) response.getObject();
                presenter.handleBookingStatusResponse(bookingStatusResponse);
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent response) {
        String tag = response.getTag();
        switch (tag) {
            case "event_booking_status":
                // Status request failures are shown under DIALOG_ERROR, and onDismiss turns the
                // dismissal of that dialog into finishing the activity.
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        response.getResponse(),
                        response.getError(),
                        getToolBarActivity(),
                        this,
                        DIALOG_ERROR);
                break;
        }
    }

    void onClickBookingReceipt(View view) {
        presenter.handleBookingReceiptClick(bookingStatusResponse);
    }

    @Override
    public void viewCourierReceipt(@NonNull BookingStatusResponse bookingStatusResponse) {
        // Opening the receipt also hides the success banner and records that it was hidden.
        hideSuccessSnackbar();
        CourierReceiptFragment.start(getActivity(), bookingStatusResponse);
    }

    @Override
    public void renderNextSteps() {
        binding.nextStepsCardview.setVisibility(View.VISIBLE);
        binding.packageStatusCardview.setVisibility(View.GONE);
    }

    /**
     * renderStepPrintLabel and renderStepWriteCode write the same step 2 text and icon, so the
     * last one called decides what shows.
     */
    @Override
    public void renderStepPrintLabel() {
        binding.courierStep2Textview.setText(getString(R.string.shipping_step_print_label));
        binding.step2Imageview.setImageResource(R.drawable.ic_print_1);
    }

    @Override
    public void renderStepWriteCode() {
        binding.courierStep2Textview.setText(getString(R.string.shipping_step_write_tracking_id));
        binding.step2Imageview.setImageResource(R.drawable.ic_courier_details_tracking_bag);
    }

    @Override
    public void renderStepAddressAndDate(
            @NonNull String shortPickupAddress,
            @NonNull String date) {

        // The short pickup address and the date fill the placeholders of shipping_step_3, in that
        // order.
        String step3Text = getString(R.string.shipping_step_3, shortPickupAddress, date);
        binding.courierStep3Textview.setText(step3Text);
    }

    @Override
    public void renderPackageStatus() {
        binding.nextStepsCardview.setVisibility(View.GONE);
        binding.packageStatusCardview.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderIssueStatus(@NonNull String companyName, @NonNull final String phone) {
        binding.issueStatusLayout.setVisibility(View.VISIBLE);
        binding.normalStatusLayout.setVisibility(View.GONE);

        String phoneNumberSectionText = getString(R.string.issue_company_phone, companyName, phone);

        final SpannableString ss = new SpannableString(phoneNumberSectionText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startCallCompanyActivity(phone);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's link styling but drops the underline.
                ds.setUnderlineText(false);
            }
        };

        // The span covers the last phone.length() characters, so the formatted string must end
        // with the phone number. With the text Call Co on 12345 (length 16) and the phone 12345
        // (length 5), startIndex is 11 and the span runs from 11 to 16.
        int startIndex = phoneNumberSectionText.length() - phone.length();
        ss.setSpan(clickableSpan, startIndex, startIndex
                + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the ClickableSpan to its onClick.
        binding.issueCompanyPhoneTextview.setMovementMethod(LinkMovementMethod.getInstance());
        binding.issueCompanyPhoneTextview.setText(ss);
    }

    void startCallCompanyActivity(@NonNull String phone) {
        // An empty phone makes the tap do nothing.
        if (!TextUtils.isEmpty(phone)) {
            PhoneUtil.callPhoneNumberOrCopyToClipboard(phone, null, requireContext(),
                    "Courier details", analytics);
        }
    }

    @Override
    public void renderNormalStatus() {
        binding.issueStatusLayout.setVisibility(View.GONE);
        binding.normalStatusLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderActiveInTransitStatus() {
        binding.inTransitImageview.setImageResource(R.drawable.ic_transit);
        // An active step switches to the theme's primary text colour and shows its tick.
        // renderActiveDeliveredStatus does the same for the delivered step.
        binding.inTransitTextview.setTextColor(
                ColourUtils.resolveColorStateList(
                        binding.inTransitTextview.getContext(),
                        android.R.attr.textColorPrimary)
                        .getDefaultColor());
        binding.inTransitTickImageview.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderActiveDeliveredStatus() {
        binding.deliveredImageview.setImageResource(R.drawable.ic_delivered);
        binding.deliveredTextview.setTextColor(
                ColourUtils.resolveColorStateList(
                        binding.inTransitTextview.getContext(),
                        android.R.attr.textColorPrimary)
                        .getDefaultColor());
        binding.deliveredTickImageview.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestBookingStatus() {
        // The result comes back under this tag, which both onEvent handlers switch on.
        ShippingManager.retrieveBookingStatus(bookingId, "event_booking_status");
    }

    @Override
    public void renderCourierCompany(@NonNull String courier) {
        configureTitleValueView(binding.courierCompanyView.getRoot(), R.string.courier_company, courier);
    }

    @Override
    public void renderTrackingNumber(@NonNull String trackingNumber) {
        configureTitleValueView(binding.trackingNumberView.getRoot(), R.string.tracking_number, trackingNumber);
    }

    @Override
    public void renderTrackingNumberAsLink(@NonNull String trackingNumber, @NonNull String url) {
        configureTitleValueView(binding.trackingNumberView.getRoot(), R.string.tracking_number, trackingNumber);
        TextView valueTextView = binding.trackingNumberView.valueTextview;
        // The value is made non-selectable and accent-coloured, and the click listener sits on the
        // whole row rather than on the text.
        valueTextView.setTextIsSelectable(false);

        valueTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.mdtp_accent_color));

        binding.trackingNumberView.getRoot().setOnClickListener(view -> {
            // An empty url leaves the tap with no effect.
            if (!StringUtil.isEmpty(url)) {
                startActivity(IntentUtil.getBrowseUrlIntent(url));
            }
        });
    }

    @Override
    public void renderPickupDate(@NonNull String pickupDate) {
        configureTitleValueView(binding.pickupDateView.getRoot(), R.string.pickup_date, pickupDate);
    }

    public void onPickupDateViewClicked(View view) {
        try {
            // The banner is hidden first, so it is recorded as hidden even if no calendar app is
            // found.
            hideSuccessSnackbar();
            // Passes the minimum and maximum pickup times, a false flag, a title made of the
            // calendar text, the external reference id and the carrier's company name in brackets,
            // then the description and the compact origin address.
            Intent calendarIntent = IntentUtil.getCalendarIntent(
                    bookingStatusResponse.getPickupTime().getMinimumPickupTime().getTime(),
                    bookingStatusResponse.getPickupTime().getMaximumPickupTime().getTime(),
                    false,
                    getString(R.string.courier_details_calendar_text)
                            + bookingStatusResponse.getAcceptedBooking().getExternalReferenceId()
                            + " (" + bookingStatusResponse.getAcceptedBooking().getCarrier().getCompanyName() + ")",
                    bookingStatusResponse.getDescription(),
                    AddressFormatter.formatAddressCompact(bookingStatusResponse.getOrigin()));
            getActivity().startActivity(calendarIntent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Only a missing handling activity is caught and logged, and the screen stays as it
            // was.
            LogUtil.INSTANCE.logException(Log.ERROR, TAG, activityNotFoundException);
        }
    }

    @Override
    public void renderPickupAddress(@NonNull String pickupAddress) {
        configureTitleValueView(binding.pickupAddressView.getRoot(), R.string.pickup_address, pickupAddress);
    }

    @Override
    public void renderDeliveryAddress(@NonNull String deliveryAddress) {
        configureTitleValueView(binding.deliveryAddressView.getRoot(), R.string.delivery_address, deliveryAddress);
    }

    @Override
    public void renderDeliveryETA(int minDeliveryETA, int maxDeliveryETA) {
        // The plural quantity counts the range inclusively: min 2 and max 4 give 3, while min and
        // max both 3 give 1. Both ends are also passed as format arguments.
        configureTitleValueView(binding.deliveryEtaView.getRoot(), R.string.delivery,
                getResources().
                        getQuantityString(R.plurals.delivery_eta,
                                (1 + (maxDeliveryETA - minDeliveryETA)),
                                minDeliveryETA, maxDeliveryETA));
    }

    @Override
    public void renderTotal(@NonNull String total) {
        configureTitleValueView(binding.totalView.getRoot(), R.string.total, total);
    }

    @Override
    public void showLoading() {
        // showLoading and showContent are exact opposites, so only one of the two areas is ever
        // visible.
        binding.loading.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // Any dismissal of this generic dialog finishes the host activity.
        ErrorManager.INSTANCE.displayErrorDialog(error,
                getToolBarActivity(),
                (which, tag) -> getActivity().finish(),
                "genericDialog");
    }

    @Override
    public void onDismiss(int which, String tag) {
        switch (tag) {
            case DIALOG_ERROR:
                // The activity is finished only while the fragment is still added, because
                // getActivity returns null once the fragment is detached.
                if (FragmentUtil.isAdded(this)) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Each row layout must contain title_textview and value_textview. The title is set from a
     * string resource and the value as plain text.
     */
    private static void configureTitleValueView(@NonNull View view, int titleStringResource, @NonNull String value) {
        ((TextView) view.findViewById(R.id.title_textview)).setText(titleStringResource);
        ((TextView) view.findViewById(R.id.value_textview)).setText(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, so no render method may run
        // after this point.
        binding = null;
    }
}
