/*
 * Shows and collects the pickup date, pickup and delivery addresses, phone number,
 * seller-available switch, pickup instructions and booking name for one page of the paged shipping
 * flow. Values start from the fragment arguments on first creation, or from the saved @State
 * fields after recreation, and reach the presenter once a quotes response arrives by EventBus. The
 * presenter then calls back the set, render and show methods here to update fields and views.
 * storeInputFields reads the views back into fields on pause, on leaving the page and on Next, and
 * those fields are handed to the parent PagedShippingFragment. Address choices return through
 * onActivityResult and dates through onDateSet, and both are routed into the presenter.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.shipping.ShippingDateAddressPresenter;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CleanErrorTextWatcher;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellAddressTextLayoutBinding;
import nz.co.fenrevel.fenrevel.databinding.CellPickupDeliveryAddressBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingDateAddressBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment;
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.shipping.ShippingDateAddressElement;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class ShippingDateAddressFragment extends BaseFragment
        implements ShippingDateAddressElement, DatePickerDialog.OnDateSetListener, PagerChildFragment {

    /**
     * Stays null until a shipping-options event delivers it. After recreation, a non-null value is
     * what lets onViewCreated initialise the presenter right away.
     */
    @State
    QuotesStatusResponse quotesStatusResponse;
    @State
    Date pickupDate;
    @State
    DeliveryAddress pickupAddress;
    @State
    DeliveryAddress deliveryAddress;
    @State
    String phoneNumber;
    @State
    String bookingName;
    @State
    boolean isSellerAvailable;
    @State
    String pickupInstructions;
    @State
    ShippingOptionType shippingOptionType;
    /**
     * Set to true in onMoveToPage and kept across recreation by the state saver.
     */
    @State
    boolean movedToPage = false;
    /**
     * Set by showDeliveryAddressRequiredError so the error state survives recreation.
     */
    @State
    boolean isDeliveryAddressError = false;
    /**
     * Set to true in onDateSet whenever the user picks a date in the dialog.
     */
    @State
    boolean pickupDateUpdated =false;
    /**
     * Set to true when the user taps the change-address button on the pickup address row.
     */
    @State
    boolean pickupAddressUpdated = false;
    /**
     * Set to true when the user taps the enter-address button on the empty delivery row.
     */
    @State
    boolean deliveryAddressAdded = false;
    /**
     * Set to true when the user taps the change-address button on a filled delivery row.
     */
    @State
    boolean deliveryAddressUpdated = false;

    /**
     * Built in onCreate, before any view or event callback can use it. It is not saved, so each
     * new fragment instance gets a fresh presenter.
     */
    private ShippingDateAddressPresenter presenter;

    /**
     * Filled in by inject(); it holds the last phone number entered, which renderPhoneNumber uses
     * as a fallback.
     */
    @Inject
    AppPreferences appPreferences;

    /**
     * Kept so a dialog that survives recreation can be found by its tag and re-bound to this
     * instance.
     */
    private DatePickerDialog mDateTimePickerDialog;

    /**
     * Create a new instance of {@link ShippingDateAddressFragment} with some values set here.
     *
     */
    @NonNull
    public static BaseFragment newInstance(final Date pickupDate,
                                           final DeliveryAddress pickupAddress,
                                           final DeliveryAddress deliveryAddress,
                                           final String phoneNumber,
                                           final boolean isSellerAvailable,
                                           final String pickupInstructions,
                                           final ShippingOptionType shippingOptionType,
                                           final String bookingName) {
        // The argument keys written here are read back only in onViewCreated, and only when there
        // is no saved state; both sides must use the same keys.
        final ShippingDateAddressFragment shippingDateAddressFragment = new ShippingDateAddressFragment();

        final Bundle bundle = new Bundle();
        bundle.putSerializable("extra_pickup_date", pickupDate);
        bundle.putParcelable("extra_pickup_address", pickupAddress);
        bundle.putParcelable("extra_delivery_address", deliveryAddress);
        bundle.putString("extra_phone_number", phoneNumber);
        bundle.putBoolean("extra_seller_available", isSellerAvailable);
        bundle.putString("extra_pickup_instructions", pickupInstructions);
        bundle.putSerializable("extra_shipping_option_type", shippingOptionType);
        bundle.putString("extra_booking_name", bookingName);
        shippingDateAddressFragment.setArguments(bundle);

        return shippingDateAddressFragment;
    }

    /**
     * Required empty public constructor
     */
    public ShippingDateAddressFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets this fragment as its view element and reports back through the
        // ShippingDateAddressElement methods.
        presenter = new ShippingDateAddressPresenter(this);
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every method that touches views
     * must run inside that window.
     */
    private FragmentShippingDateAddressBinding binding;

    @Override
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentShippingDateAddressBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Enabling CHANGING lets the outer layout animate when children change visibility, such as
        // the booking name layout or the address error note.
        final LayoutTransition layoutTransition = binding.outerLayout.getLayoutTransition();
        if (layoutTransition != null) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        // Set up phone number formatting
        binding.layoutPhoneNumber.phoneNumberEdittext.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        final EditText phoneNumberEdittext = binding.layoutPhoneNumber.phoneNumberEdittext;
        // The formatting watcher added just above runs first. This second watcher is given the
        // same field to clear its error as the user types.
        phoneNumberEdittext.addTextChangedListener(new CleanErrorTextWatcher(phoneNumberEdittext));

        binding.bookingNameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit undoes showReferenceRequiredError: the info text returns and the
                // required error is cleared.
                binding.bookingNameInfo.setVisibility(View.VISIBLE);
                binding.bookingNameTextinputlayout.setError(null);
                binding.bookingNameTextinputlayout.setErrorEnabled(false);
            }
        });

        // Filter that swallows a trailing newline and hides the keyboard instead
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // source is the text being inserted. If it ends in a newline, returning "" drops the
            // whole insertion: pressing Enter inserts "\n", which is discarded while the keyboard
            // hides, and pasting "abc\n" discards all four characters. Returning null accepts the
            // input unchanged.
            if (source.length() > 0 && source.charAt(source.length() - 1) == '\n') {
                KeyboardUtil.hideKeyboard(getActivity());
                return "";
            }

            return null;
        };

        final EditText pickupInstructionsEdittext = binding.pickupInstructionsLayout.pickupInstructionsEdittext;
        pickupInstructionsEdittext.addTextChangedListener(new CleanErrorTextWatcher(pickupInstructionsEdittext));
        // The filters run in array order, so a newline is removed first and LengthFilter then caps
        // the whole text at 70 characters.
        binding.pickupInstructionsLayout.pickupInstructionsEdittext
                .setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(70)});

        // Set the delivery title
        final View deliveryTitle = view.findViewById(R.id.layout_delivery_title);
        ((TextView) deliveryTitle.findViewById(R.id.address_input_title_textview))
                .setText(getString(R.string.delivery_cell_header));
        ((TextView) deliveryTitle.findViewById(R.id.text_view_shipping_address_caption))
                .setText(getString(R.string.shipping_delivery_address_caption));

        // Arguments are read only on first creation. With a saved Bundle, the @State fields
        // already hold the values from before recreation.
        if (savedInstanceState == null) {
            pickupDate = (Date) getArguments().getSerializable("extra_pickup_date");
            pickupAddress = getArguments().getParcelable("extra_pickup_address");
            deliveryAddress = getArguments().getParcelable("extra_delivery_address");
            phoneNumber = getArguments().getString("extra_phone_number");
            isSellerAvailable = getArguments().getBoolean("extra_seller_available");
            pickupInstructions = getArguments().getString("extra_pickup_instructions");
            shippingOptionType = (ShippingOptionType) getArguments().getSerializable("extra_shipping_option_type");
            bookingName = getArguments().getString("extra_booking_name");
        } else {
            // A date dialog still open before recreation stays in the fragment manager under the
            // tag used in displayDatePicker. Its listener must be reset to this new instance, or
            // the picked date would not reach onDateSet here.
            mDateTimePickerDialog = (DatePickerDialog) requireFragmentManager()
                    .findFragmentByTag("dateTimePickerDialog");
            if (mDateTimePickerDialog != null) {
                mDateTimePickerDialog.setOnDateSetListener(this);
            }

            // The presenter can only be initialised once quotes exist. Otherwise this happens
            // later, when onEvent receives the shipping-options event.
            if (quotesStatusResponse != null) {
                presenter.initialize(quotesStatusResponse,
                        pickupDate,
                        pickupAddress,
                        deliveryAddress,
                        phoneNumber,
                        isSellerAvailable,
                        pickupInstructions,
                        bookingName);
            }
        }

        // Set up select date click handler
        binding.selectDateLayout.getRoot().setOnClickListener(this::selectDateClicked);

        // The switch forwards every toggle to pickupAvailableChanged.
        binding.pickupInstructionsLayout.pickupAvailableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> pickupAvailableChanged(isChecked));
    }

    @Override
    public void onPause() {
        super.onPause();

        // The views are read into fields before the values go to the parent, so edits made since
        // the last store are not lost.
        storeInputFields();

        // Save fragment state to the parent fragment
        ((PagedShippingFragment) getParentFragment())
                .savePickupDeliveryData(pickupAddress,
                        deliveryAddress,
                        pickupDate,
                        phoneNumber,
                        pickupInstructions,
                        isSellerAvailable);

        // The keyboard is hidden so it does not stay open over whatever screen comes next.
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void inject() {
        super.inject();

        // Fills the @Inject fields, including appPreferences.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void setPickupDate(@NonNull Date date) {
        // Only the field changes here. The presenter updates the views separately through the
        // render methods.
        pickupDate = date;
    }

    @Override
    public void setPickupAddress(DeliveryAddress deliveryAddress) {
        pickupAddress = deliveryAddress;
    }

    @Override
    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public void setPickupInstructions(@NonNull String pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    @Override
    public void onMoveFromPage() {
        // Leaving the page captures the current view values, just as onPause does.
        storeInputFields();
    }

    @Override
    public void onMoveToPage() {
        // Resets the hint text of both fields, which the required-error methods may have replaced.
        binding.layoutPhoneNumber.phoneNumberEdittext.setHint(R.string.phone_number_required);
        binding.pickupInstructionsLayout.pickupInstructionsEdittext.setHint(R.string.pickup_instructions);
        // Any earlier pickup address error colour is cleared when the page is entered.
        setPickupAddressTitleError(false);

        // With no delivery address, the body line is hidden, which also hides a required note left
        // by showDeliveryAddressRequiredError.
        if (deliveryAddress == null) {
            binding.deliveryAddressLayout.addressTextLayout.textViewAddressBody.setVisibility(View.GONE);
        }

        movedToPage = true;

        // Enables the Next button for page index 1, the same index that
        // isEventCalledFromCurrentPage accepts.
        EventBus.getDefault().post(new Event(Boolean.TRUE, "event_set_enable_next_button", Integer.valueOf(1)));
    }

    @Override
    public void renderPickupDateAndTime(@NonNull String dateText, @NonNull String pickupStartTime, @NonNull String pickupEndTime) {
        // A new holder wraps the date row's root on each call, which gives access to its title,
        // subtitle and icon views.
        final GenericViewHolder pickupDateViewHolder = new GenericViewHolder(binding.selectDateLayout.getRoot());
        pickupDateViewHolder.title.setText(dateText);

        // Example: with start "9:00" and end "12:00", the pickup_time_between string is formatted
        // with those two values as its arguments.
        final String pickupTimeSubtitle = getString(R.string.pickup_time_between,
                pickupStartTime,
                pickupEndTime);

        pickupDateViewHolder.subtitle.setText(pickupTimeSubtitle);

        pickupDateViewHolder.icon.setImageResource(R.drawable.circle_clock);
    }

    @Override
    public void renderPickupAddress(@NonNull String nickname, @NonNull String fullAddress) {
        setupAddressView(binding.pickupAddressLayout,
                nickname,
                fullAddress,
                R.drawable.location_2,
                R.string.change_address,
                view -> {
                    // Opens the pickup address picker for the current pickup address; the result
                    // comes back as result code 182.
                    selectPickupAddress();
                    pickupAddressUpdated = true;
                });

        // Raises the pickup row's parent view to toolbar elevation.
        ViewCompat.setElevation(((View) binding.pickupAddressLayout.getRoot().getParent()),
                getResources().getDimensionPixelSize(R.dimen.elevation_toolbar));
    }

    @Override
    public void renderPhoneNumber(String phoneNumber) {
        // An empty phone number falls back to the one saved in preferences by storeInputFields.
        binding.layoutPhoneNumber.phoneNumberEdittext.setText(StringUtil.isEmpty(phoneNumber)
                ? appPreferences.getBookACourierPickUpPhoneNumber()
                : phoneNumber);
    }

    @Override
    public void renderIsSellerAvailable(boolean isSellerAvailable) {
        binding.pickupInstructionsLayout.pickupAvailableSwitch.setChecked(isSellerAvailable);
    }

    @Override
    public void renderPickupInstructions(@NonNull String pickupInstructions) {
        binding.pickupInstructionsLayout.pickupInstructionsEdittext.setText(pickupInstructions);
    }

    @Override
    public void renderDeliveryAddress(@NonNull String nickname, @NonNull String fullAddress) {
        setupAddressView(binding.deliveryAddressLayout,
                nickname,
                fullAddress,
                R.drawable.truck,
                R.string.change_address,
                view -> {
                    // Opens the delivery address editor with the current address; the result comes
                    // back as result code 142.
                    addDeliveryAddress();
                    deliveryAddressUpdated = true;
                });

        // This raises the delivery layout's parent, the same as renderPickupAddress does for
        // the pickup one.
        ViewCompat.setElevation(((View) binding.deliveryAddressLayout.getRoot().getParent()),
                getResources().getDimensionPixelSize(R.dimen.elevation_toolbar));
    }

    @Override
    public void renderAddDeliveryAddress() {
        // The prompt is shown as the nickname, and the null address hides the body line in
        // setupAddressView.
        setupAddressView(binding.deliveryAddressLayout,
                getString(R.string.enter_delivery_address_prompt),
                null,
                R.drawable.truck,
                R.string.enter_address,
                view -> {
                    addDeliveryAddress();
                    // Opens the delivery address editor with a null address, since none has been
                    // set yet.
                    deliveryAddressAdded = true;
                });
    }

    @Override
    public void renderBookingName(@NonNull String bookingName) {
        // Rendering a booking name makes its layout visible
        binding.bookingNameLayout.setVisibility(View.VISIBLE);
        // Setting the text fires the booking name watcher, which clears any earlier error.
        binding.bookingNameEdittext.setText(bookingName);
    }

    @Override
    public void changePickupInstructionsVisibility(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden instructions take no space in the layout.
        binding.pickupInstructionsLayout.instructionsLinearlayout.setVisibility(isVisible ? View.VISIBLE :
                View.GONE);
    }

    @Override
    public void showLoading() {
        // Loading and content are shown one at a time: the progress view replaces the content.
        binding.progress.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.progress.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ((PagedShippingFragment) getParentFragment()).showError(message);
    }

    @Override
    public void showReferenceRequiredError() {
        // Focuses the booking name field and opens the keyboard on it. It marks the field as
        // required and hides the info text until the user edits again.
        binding.bookingNameEdittext.requestFocus();
        KeyboardUtil.showKeyboard(requireActivity(), binding.bookingNameEdittext);
        binding.bookingNameTextinputlayout.setErrorEnabled(true);
        binding.bookingNameTextinputlayout.setError(getString(R.string.required));
        binding.bookingNameInfo.setVisibility(View.GONE);
    }

    @Override
    public void showPickupInstructionsRequiredError() {
        // Flags the field by turning its hint to the error colour with a required message, rather
        // than by setting an error on it.
        binding.pickupInstructionsLayout.pickupInstructionsEdittext.requestFocus();
        KeyboardUtil.showKeyboard(getActivity(), binding.pickupInstructionsLayout.pickupInstructionsEdittext);
        binding.pickupInstructionsLayout.pickupInstructionsEdittext
                .setHintTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError));
        binding.pickupInstructionsLayout.pickupInstructionsEdittext.setHint(R.string.pickup_instructions_required);
    }

    @Override
    public void showPhoneRequiredError() {
        binding.layoutPhoneNumber.phoneNumberEdittext.requestFocus();
        KeyboardUtil.showKeyboard(getActivity(), binding.layoutPhoneNumber.phoneNumberEdittext);
        binding.layoutPhoneNumber.phoneNumberEdittext
                .setHintTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError));
        binding.layoutPhoneNumber.phoneNumberEdittext.setHint(R.string.phone_number_required);
    }

    @Override
    public void showDeliveryAddressRequiredError() {
        // The error is recorded in a saved field, and the address body is shown with a required
        // hint in the error colour.
        isDeliveryAddressError = true;
        TextView deliveryAddressNote = binding.deliveryAddressLayout.addressTextLayout.textViewAddressBody;
        deliveryAddressNote.setVisibility(View.VISIBLE);
        deliveryAddressNote.setHint(R.string.delivery_address_required);
        deliveryAddressNote.setHintTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError));
        // No text field is involved here, so the keyboard is closed rather than opened.
        KeyboardUtil.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void moveForward() {
        // The parent receives the negated value, so a checked switch (seller available) is passed
        // on as false.
        boolean isSellerUnavailable = !isSellerAvailable;

        PagedShippingFragment parentFragment = ((PagedShippingFragment) getParentFragment());
        // Turns the chosen Date into its position in the quote's list of pickup dates; the parent
        // takes the index, not the date.
        int dateIndex = ShippingDateAddressPresenter.getDatePosition(pickupDate, quotesStatusResponse.getPickupDates());
        // Spaces are stripped from the phone number, so "021 123 4567" as formatted in the field
        // is passed on as "0211234567".
        parentFragment.setPickupDeliveryData(pickupAddress,
                deliveryAddress,
                dateIndex,
                phoneNumber.replace(" ", ""),
                pickupInstructions,
                isSellerUnavailable,
                quotesStatusResponse,
                shippingOptionType,
                bookingName);
        // The data is stored in the parent before it is asked to advance.
        parentFragment.moveForward();
    }

    @Override
    public void showPickupAddressError() {
        // Scroll to top
        binding.content.post(new Runnable() {
            @Override
            public void run() {
                binding.content.fullScroll(View.FOCUS_UP);
            }
        });
        // Show error on pickup address component
        setPickupAddressTitleError(true);
    }

    @Override
    public void onDateSet(final DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
        // The flag is set before the presenter gets the picked values and the quote's pickup
        // dates.
        pickupDateUpdated=true;
        presenter.dateSet(quotesStatusResponse.getPickupDates(),
                year,
                monthOfYear,
                dayOfMonth);
    }

    //
    // Event handling.
    //

    @Subscribe
    @Override
    public void onEvent(@NonNull final Event event) {
        super.onEvent(event);

        switch (event.getTag()) {
            // Both shipping-option events carry a QuotesStatusResponse as their payload.
            case "event_shipping_options_book_anything":
            case "event_shipping_options_book_a_courier":
                quotesStatusResponse = (QuotesStatusResponse) event.getObject();
                // The quote's default booking name is used only when neither the arguments nor the
                // saved state gave one.
                if (bookingName == null) {
                    bookingName = quotesStatusResponse.getDefaultBookingName();
                }

                // The presenter is re-initialised from the current fields each time either event
                // arrives.
                presenter.initialize(quotesStatusResponse,
                        pickupDate,
                        pickupAddress,
                        deliveryAddress,
                        phoneNumber,
                        isSellerAvailable,
                        pickupInstructions,
                        bookingName);
                break;
            case "event_on_next_pressed":
                // get page
                if (isEventCalledFromCurrentPage((Integer) event.getObject())) {
                    storeInputFields();
                    presenter.onClickNextButton(shippingOptionType,
                            phoneNumber,
                            deliveryAddress,
                            isSellerAvailable,
                            pickupInstructions,
                            bookingName);

                }
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        switch (errorEvent.getTag()) {
            case "event_shipping_options_book_a_courier":
            case "event_shipping_options_book_anything":
                // Only failures of the two shipping-option requests are handled here; the error
                // manager gets the wrapper singleton and the toolbar activity.
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolBarActivity());
                break;
        }
    }

    //
    // Event callback.
    //

    // Click handler for the pickup date row
    public void selectDateClicked(View view) {
        // The presenter receives the quotes and the current date and calls back displayDatePicker.
        presenter.onClickDisplayDatePicker(quotesStatusResponse, pickupDate);
    }

    // Checked change handler for the pickup available switch
    public void pickupAvailableChanged(boolean isChecked) {
        // The presenter is told first, and the keyboard is hidden when the switch is turned on.
        presenter.onPickupCheckedChanged(isChecked);
        if (isChecked) {
            KeyboardUtil.hideKeyboard(getActivity(), binding.pickupInstructionsLayout.pickupInstructionsEdittext);
        }
    }

    //
    // DateTimePickerDialog and Pickers.
    //

    @Override
    public void displayDatePicker(@NonNull Calendar[] availableDates, final int pickupYear, final int pickupMonth, final int pickupDay) {
        // The dialog opens on the given date, and only the dates in availableDates can be
        // selected.
        mDateTimePickerDialog = DatePickerDialog.newInstance(this, pickupYear, pickupMonth, pickupDay);
        mDateTimePickerDialog.setSelectableDays(availableDates);
        // The tag must match the lookup in onViewCreated so the dialog can be re-bound after
        // recreation.
        mDateTimePickerDialog.show(requireFragmentManager(), "dateTimePickerDialog");
    }

    //
    // Complete the process of either selecting a pickup or delivery address.
    //

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Result code 182 carries a chosen pickup address. Choosing one also clears the pickup
        // title's error colour.
        if (resultCode == 182) {
            final DeliveryAddress deliveryAddress = data.getExtras()
                    .getParcelable("EXTRA_DELIVERY_ADDRESS");
            presenter.pickupAddressChosen(deliveryAddress);
            setPickupAddressTitleError(false);
        } else if (resultCode == 142) {
            final DeliveryAddress deliveryAddress = (DeliveryAddress) data.getExtras()
                    .get("EXTRA_DELIVERY_ADDRESS");
            presenter.deliveryAddressSet(deliveryAddress);
        }
    }

    //
    // Helper methods.
    //

    /**
     * Populate and display an address view for either pickup, or delivery.
     *
     * @param addressViewHolder  for renderings.
     * @param nickname           to display.
     * @param fullAddress        to display.
     * @param drawableResourceId icon to display.
     * @param action             button description.
     * @param onClickListener    to invoke on button press.
     */
    private static void setupAddressView(@NonNull CellPickupDeliveryAddressBinding addressViewHolder,
                                         String nickname,
                                         String fullAddress,
                                         @DrawableRes int drawableResourceId,
                                         @StringRes int action, View.OnClickListener onClickListener) {
        // Populate address layout
        final CellAddressTextLayoutBinding addressLayout = addressViewHolder.addressTextLayout;
        // An empty nickname hides the name line, and an empty or null full address hides the body
        // line.
        addressLayout.textViewAddressName.setVisibility(StringUtil.isEmpty(nickname) ? View.GONE : View.VISIBLE);

        addressLayout.textViewAddressName.setText(nickname);

        addressLayout.textViewAddressBody.setVisibility(StringUtil.isEmpty(fullAddress) ? View.GONE : View.VISIBLE);
        addressLayout.textViewAddressBody.setText(fullAddress);
        addressLayout.locationIcon.setImageResource(drawableResourceId);

        // Update select address button with appropriate text and listener
        addressViewHolder.buttonChangeAddress.setText(action);
        // Each call replaces the button's listener, so a row can switch between its enter-address
        // and change-address actions.
        addressViewHolder.buttonChangeAddress.setOnClickListener(onClickListener);
    }

    /**
     * Page index 1 stands for this page, matching the index posted in onMoveToPage.
     */
    private static boolean isEventCalledFromCurrentPage(int event) {
        return event == 1;
    }

    /**
     * Store the input fields as members, to be restored on view re-creation.
     */
    private void storeInputFields() {
        // The phone number is stored as shown in the field, formatting spaces included;
        // moveForward removes them.
        phoneNumber = binding.layoutPhoneNumber.phoneNumberEdittext.getText().toString();
        isSellerAvailable = binding.pickupInstructionsLayout.pickupAvailableSwitch.isChecked();
        pickupInstructions = binding.pickupInstructionsLayout.pickupInstructionsEdittext.getText().toString();
        // The booking name is read only after renderBookingName has made its layout visible;
        // otherwise the field keeps its earlier value.
        if (binding.bookingNameLayout.getVisibility() == View.VISIBLE) {
            bookingName = binding.bookingNameEdittext.getText().toString();
        }
        // The phone number is remembered in preferences, which renderPhoneNumber falls back to
        // when no number is given.
        appPreferences.setBookACourierPickUpPhoneNumber(phoneNumber);
    }

    private void selectPickupAddress() {
        // Requires a non-null pickupAddress, because its id is read here.
        DeliverySelectFragment.startForPickupAddress(requireActivity(), pickupAddress.getId());
    }

    private void addDeliveryAddress() {
        // deliveryAddress may be null here, which is the case when renderAddDeliveryAddress's
        // button is tapped.
        DeliveryAddressAddFragment.startForDeliveryAddress(requireActivity(), deliveryAddress);
    }

    private void setPickupAddressTitleError(boolean showError) {
        final TextView addressName = binding.pickupAddressLayout.addressTextLayout.textViewAddressName;
        if (showError) {
            // Error shows the pickup name in the theme's error colour; otherwise it gets the
            // primary text colour back.
            addressName.setTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError));
        } else {
            addressName.setTextColor(ColourUtils.resolveColorStateList(requireContext(), android.R.attr.textColorPrimary));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding is released with the view, so any later view callback that reads binding
        // would fail.
        binding = null;
    }
}
