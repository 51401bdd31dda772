/*
 * Hosts a four-page booking flow in a pager: package dimensions, pickup date and address, courier
 * provider, then confirmation. The page fragments reach this host through package-private getters
 * and setters, and through EventBus events. The Next button posts an event tagged with the current
 * page, and pages reply either with a callback that makes the host call moveForward or with a
 * request to enable or disable Next. Every page change goes through moveToItem, which keeps
 * currentItem, indicator, title, keyboard mode and footer in step. A BookingCourierTemplate loaded
 * per purchase id caches the user's input and is saved on stop and after edits, while @State
 * fields carry booking data across recreation.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.evernote.android.state.State;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.DialogFragmentTransparentActivity;
import nz.co.fenrevel.fenrevel.activity.ToolbarActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentPagedShippingBinding;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.BookingCourierTemplate;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.ShippingDimensions;
import nz.co.fenrevel.fenrevel.manager.BookingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.view.shipping.ShippingDateAddressElement;
import nz.co.fenrevel.webview.api.TMWebViewUtil;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.Quote;
import nz.co.fenrevel.wrapper.model.request.BookingRequest;
import nz.co.fenrevel.wrapper.model.request.TopUpAccountRequest;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements BackButtonListener so the hosting activity can offer back presses here first.
 */
@Instrumented
public class PagedShippingFragment extends PagedFragment implements BackButtonListener {

    private static final String TAG = "nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment";
    private FragmentPagedShippingBinding binding;
    private ActionBar actionBar;
    /**
     * Created lazily by getPagerAdapter and kept for the fragment's lifetime.
     */
    private PagedShippingFragmentPagerAdapter pagerAdapter;
    private BookingCourierTemplate bookingCourierTemplate;
    private double memberBalance;
    /**
     * Also not saved by the state saver, so it is null after recreation until
     * setTopUpAccountRequest runs again.
     */
    private TopUpAccountRequest topUpAccountRequest;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Makes sure a template cache exists for this purchase before launching, so that onCreate's
     * retrieveTemplate has one to load. The transparent activity attaches this fragment class from
     * the extra and is started for a result under request code 229.
     */
    public static void start(@NonNull Activity context, int purchaseId) {
        createBookingTemplateCache(context, purchaseId);
        Intent intent = new Intent(context, DialogFragmentTransparentActivity.class);
        intent.putExtra("fragment_class_to_attach", PagedShippingFragment.class);
        intent.putExtra("extra_shipping_option_type", ShippingOptionType.BOOK_A_COURIER);
        intent.putExtra("extra_purchase_id", purchaseId);
        context.startActivityForResult(intent, 229);
    }

    public static void startBookAnything(@NonNull Activity context) {
        // Uses -1 as the template key and sends no purchase id extra; onCreate's default of -1 for
        // a missing extra then matches this key.
        createBookingTemplateCache(context, -1);
        Intent intent = new Intent(context, DialogFragmentTransparentActivity.class);
        intent.putExtra("fragment_class_to_attach", PagedShippingFragment.class);
        intent.putExtra("extra_shipping_option_type", ShippingOptionType.BOOK_ANYTHING);
        context.startActivityForResult(intent, 229);
    }

    private static void createBookingTemplateCache(Context context, int purchaseId) {
        // The cache is created only when missing, so input saved from an earlier launch for the
        // same id is kept.
        if (!BookingTemplateManager.INSTANCE.bookingCourierTemplateExists(context, purchaseId)) {
            BookingTemplateManager.INSTANCE.createTemplateCacheFile(context, purchaseId);
        }
    }

    /**
     * Filled by the Dagger injection in onCreate; every page move tracks a screen view through it.
     */
    @Inject Analytics analytics;

    @State AcceptedQuote acceptedQuote;
    @State Date minimumPickupTime;
    @State Date maximumPickupTime;
    @State DeliveryAddress originAddress;
    @State String originContactPhone;
    @State DeliveryAddress destinationAddress;
    @State boolean isUnattendedPickup;
    @State ShippingOptionType shippingOptionType;
    @State int purchaseId;
    @State QuotesStatusResponse quotesStatusResponse;
    @State ArrayList<Quote> quotes;
    @State double minimumTopUp;
    /**
     * Index of the visible page, 0 to 3; it drives the page restored in onReady, footer, title,
     * error handling and the filtering of Next-button events.
     */
    @State int currentItem;
    @State String pickupInstructions;
    @State String bookingName;
    @State String companyEmail;
    @State String companyName;
    @State String companyPhone;
    @State String selectedShipping;
    @State Parcel parcel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);

        // The option type and purchase id are taken from the launching intent each time the
        // fragment is created.
        shippingOptionType = (ShippingOptionType) getActivity().getIntent().getSerializableExtra("extra_shipping_option_type");
        // Falls back to -1 when the extra is absent, as with startBookAnything.
        purchaseId = getActivity().getIntent().getIntExtra("extra_purchase_id", -1);

        // The template is keyed by purchaseId; both start methods create its cache before the
        // activity launches.
        bookingCourierTemplate = BookingTemplateManager.INSTANCE.retrieveTemplate(requireContext(), purchaseId);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPagedShippingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setNavigationBarContrastEnforced exists only from API 29, hence the guard; contrast is
        // enforced only when the night-mode bits of uiMode are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            getActivity().getWindow().setNavigationBarContrastEnforced(isDarkMode);
        }
        // Pads the screen's left, right and bottom for system bars, the display cutout and gesture
        // areas, leaving the top to the toolbar; returning CONSUMED stops the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.shippingScreen, (v, windowInsets) -> {
            Insets systemGesturesInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() |
                            WindowInsetsCompat.Type.displayCutout() |
                            WindowInsetsCompat.Type.systemGestures());

            v.setPadding(systemGesturesInsets.left, v.getPaddingTop(), systemGesturesInsets.right, systemGesturesInsets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });

        // The toolbar takes the top system-bar inset, so the top edge is padded once, by the
        // toolbar alone.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().findViewById(R.id.toolbar), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, v.getPaddingBottom());
            return WindowInsetsCompat.CONSUMED;
        });

        binding.indicatorContainer.footerRightLinearlayout.setOnClickListener(this::onClickNextButton);
        binding.indicatorContainer.footerLeftLinearlayout.setOnClickListener(this::onClickBackButton);
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);

        // Requires the hosting activity to be a ToolbarActivity with a support action bar; the
        // cast or the call fails otherwise.
        actionBar = ((ToolbarActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        binding.pager.setAdapter(getPagerAdapter());
        // With four pages, a limit of 3 keeps every page fragment alive, so each page keeps its
        // input while the user moves back and forth.
        binding.pager.setOffscreenPageLimit(3);

        // One indicator dot fewer than pages: the confirmation page has no dot, which is why
        // moveToItem selects a dot only for positions 0 to 2.
        binding.indicatorContainer.indicator.setNumberOfItems(getPagerAdapter().getCount() - 1);
        binding.indicatorContainer.footerLeftTextview.setText(R.string.button_back);
        binding.indicatorContainer.footerRightTextview.setText(R.string.button_next);
        binding.indicatorContainer.footerRightTextview.setVisibility(View.VISIBLE);
        binding.indicatorContainer.footerRightImageview.setVisibility(View.VISIBLE);

        // On a fresh start the page's onMoveToPage callback runs; after recreation it is skipped.
        boolean moveToStart = savedInstanceState == null;

        // Returns to the page recorded in currentItem, which is 0 on a fresh start; any other
        // value leaves the pager where it is.
        switch (currentItem) {
            case 0:
                moveToDimensionsPage(moveToStart);
                break;
            case 1:
                moveToPickupDateAddressPage(moveToStart);
                break;
            case 2:
                moveToCourierProviderPage(moveToStart);
                break;
            case 3:
                moveToConfirmationPage(moveToStart);
                break;
            default:
                break;
        }

        updateBackButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records the visible page for the state saver and persists the template, so input
        // survives even if the fragment is not resumed.
        currentItem = binding.pager.getCurrentItem();
        BookingTemplateManager.INSTANCE.saveTemplate(requireContext(), bookingCourierTemplate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1406, any result other than RESULT_OK unregisters from EventBus and
        // closes the whole flow without forwarding.
        if (requestCode == 1406) {

            if (resultCode != Activity.RESULT_OK) {
                EventBus.getDefault().unregister(this);
                getActivity().finish();
                return;
            }
        }

        // All other results, and an OK result for 1406, are passed to the page currently shown in
        // the pager.
        if (getCurrentVisibleFragment() != null) {
            // Forward the result to the visible page fragment
            getCurrentVisibleFragment().onActivityResult(
                    requestCode,
                    resultCode,
                    data);
        }
    }

    @Override
    public boolean onBackButtonClicked() {
        // Returning true consumes the press by stepping back one page; on the first page it
        // returns false so the caller handles the press itself.
        if (binding.pager.getCurrentItem() != 0) {
            moveBackward();
            return true;
        }

        return false;
    }

    @NonNull
    private PagedShippingFragmentPagerAdapter getPagerAdapter() {
        // Needs bookingCourierTemplate and purchaseId from onCreate, so it must not run before
        // onCreate; the child fragment manager makes the pages nested fragments of this one.
        if (pagerAdapter == null) {
            pagerAdapter = new PagedShippingFragmentPagerAdapter(
                    getChildFragmentManager(),
                    bookingCourierTemplate,
                    purchaseId
            );
        }

        return pagerAdapter;
    }

    private void updateBackButton() {
        ActionBar actionBar = ((ToolbarActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is replaced by a close icon on every page.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vd_close_24dp);
        }
    }

    public void onClickNextButton(View v) {
        // Does not move by itself: it posts the current page index, and the move happens only when
        // an event_on_next_pressed_callback event reaches onEvent.
        EventBus.getDefault().post(new Event(currentItem, "event_on_next_pressed"));
    }

    void onClickBackButton(View v) {
        moveBackward();
    }

    private void updateFooterButtons() {
        // Back is hidden on page 0 only; page 2 shows the footer again, because page 3 hides it
        // and going back from confirmation lands on page 2.
        switch (currentItem) {
            case 0:
                updateFooterBackButton(false);
                break;
            case 1:
                updateFooterBackButton(true);
                break;
            case 2:
                updateFooterBackButton(true);
                binding.indicatorContainer.getRoot().setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.indicatorContainer.getRoot().setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);

        // Other tags are left to the superclass call above.
        switch (event.getTag()) {
            case "event_on_next_pressed_callback":
                moveForward();
                break;
            case "event_set_enable_next_button":
                // extraData holds the index of the page that sent the request; requests from other
                // pages, which stay alive offscreen, are ignored so they cannot change Next for
                // the visible page.
                int position = (int) event.getExtraData();

                if (position == currentItem) {
                    setEnableNextButton((boolean) event.getObject());
                }
                break;
        }
    }

    private void updateFooterBackButton(boolean enabled) {
        binding.indicatorContainer.footerLeftTextview.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.indicatorContainer.footerLeftImageview.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void updateToolbarTitle() {
        switch (currentItem) {
            case 0:
                setTitle(getString(R.string.package_dimensions_title));
                break;
            case 1:
                setTitle(getString(R.string.pickup_date_address_title));
                break;
            case 2:
                setTitle(getString(R.string.courier_provider_title));
                break;
            case 3:
                setTitle(getString(R.string.booking_confirmation_title));
                break;
        }
    }

    private void updateSoftInputMode() {
        if (!FragmentUtil.isAdded(this)) {
            return;
        }

        // Every page uses ADJUST_PAN, so the window is panned rather than resized when the
        // keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void setSoftInputMode(final int softInputMode) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(softInputMode);
        }
    }

    private void setToolbarElevation(float elevation) {
        actionBar.setElevation(elevation);
    }

    private void setTitle(@NonNull String title) {
        getActivity().setTitle(title);
    }

    private Fragment getFragmentFromPager(int position) {
        // Delegates to PagedFragment's lookup with this fragment's pager.
        return super.getFragmentFromPager(binding.pager, position);
    }

    private Fragment getCurrentVisibleFragment() {
        if (binding.pager != null) {
            return getFragmentFromPager(binding.pager.getCurrentItem());
        }

        return null;
    }

    @NonNull
    BookingRequest getBookingRequest() {
        // A booking carries exactly one parcel, the one built in moveToCourierProviderPage; it is
        // null if that page was never entered.
        ArrayList<Parcel> parcels = new ArrayList<>();
        parcels.add(parcel);
        // Terms agreement is set to true because moving forward from page 1 goes through the terms
        // dialog's Agree button. The origin id is parsed from a string, so a non-numeric id throws
        // NumberFormatException.
        BookingRequest.BookingRequestBuilder bookingRequestBuilder = new BookingRequest.BookingRequestBuilder()
                .setMinimumPickupTime(minimumPickupTime)
                .setMaximumPickupTime(maximumPickupTime)
                .setOriginAddressId(Integer.parseInt(originAddress.getId()))
                .setOriginContactPhone(originContactPhone)
                .setAcceptedQuote(acceptedQuote)
                .setDestinationAddress(destinationAddress)
                .setIsUnattendedPickup(isUnattendedPickup)
                .setHasAgreedWithTerms(true)
                .setWillPrintLabel(false)
                .setTopUpAccountRequest(topUpAccountRequest)
                .setParcels(parcels);

        // The booking name is sent only for BOOK_ANYTHING, and pickup instructions only for an
        // unattended pickup.
        if (shippingOptionType == ShippingOptionType.BOOK_ANYTHING) {
            bookingRequestBuilder.setBookingName(bookingName);
        }

        if (isUnattendedPickup) {
            bookingRequestBuilder.setPickupInstructions(pickupInstructions);
        }

        return bookingRequestBuilder.build();
    }

    @NonNull
    ParcelDimensions getParcelDimensions() {
        return parcel.getParcelDimensions();
    }

    @NonNull
    Date getMinimumPickupTime() {
        return minimumPickupTime;
    }

    @NonNull
    Date getMaximumPickupTime() {
        return maximumPickupTime;
    }

    @NonNull
    AcceptedQuote getAcceptedQuote() {
        return acceptedQuote;
    }

    void setAcceptedQuote(@NonNull AcceptedQuote acceptedQuote) {
        this.acceptedQuote = acceptedQuote;
    }

    double getMinimumTopUp() {
        return minimumTopUp;
    }

    void setMinimumTopUp(double minimumTopUp) {
        this.minimumTopUp = minimumTopUp;
    }

    public void setCompanyName(@NonNull String companyName) {
        this.companyName = companyName;
    }

    @NonNull
    public String getCompanyName() {
        return companyName;
    }

    void setCompanyPhone(@NonNull String companyPhone) {
        this.companyPhone = companyPhone;
    }

    @NonNull
    String getCompanyPhone() {
        return companyPhone;
    }

    int getOriginAddressId() {
        // Same parse as getBookingRequest; requires originAddress to have been set by
        // setPickupDeliveryData.
        return Integer.parseInt(originAddress.getId());
    }

    @NonNull
    DeliveryAddress getOriginAddress() {
        return originAddress;
    }

    @NonNull
    DeliveryAddress getDestinationAddress() {
        return destinationAddress;
    }

    @NonNull
    String getSelectedShipping() {
        return  selectedShipping;
    }

    @NonNull
    public QuotesStatusResponse getQuotesStatusResponse() {
        return quotesStatusResponse;
    }

    double getMemberBalance() {
        return memberBalance;
    }

    void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    void setQuotes(@NonNull ArrayList<Quote> quotes) {
        this.quotes = quotes;
    }

    ArrayList<Quote> getQuotes() {
        return quotes;
    }

    public String getPickupInstructions() {
        return pickupInstructions;
    }

    @NonNull
    String getOriginContactPhone() {
        return originContactPhone;
    }

    @NonNull
    BookingCourierTemplate getBookingCourierTemplate() {
        return bookingCourierTemplate;
    }

    void setPickupDeliveryData(
            @NonNull DeliveryAddress originAddress,
            @NonNull DeliveryAddress destinationAddress,
            int selectedDateIndex,
            @NonNull String originContactPhone,
            String pickupInstructions,
            boolean isUnattendedPickup,
            @NonNull QuotesStatusResponse quotesStatusResponse,
            @NonNull ShippingOptionType shippingOptionType,
            String bookingName) {
        this.pickupInstructions = pickupInstructions;
        this.originContactPhone = originContactPhone;
        this.isUnattendedPickup = isUnattendedPickup;
        this.originAddress = originAddress;
        this.destinationAddress = destinationAddress;
        this.bookingName = bookingName;
        // The pickup window comes from the first time slot of the chosen date: selectedDateIndex 1
        // uses pickupDates[1].pickupTimes[0]. An index outside either list throws
        // IndexOutOfBoundsException.
        this.minimumPickupTime = quotesStatusResponse.getPickupDates().get(selectedDateIndex).getPickupTimes().get(0).getMinimumPickupTime();
        this.maximumPickupTime = quotesStatusResponse.getPickupDates().get(selectedDateIndex).getPickupTimes().get(0).getMaximumPickupTime();
        // For other option types selectedShipping keeps its previous value.
        if (shippingOptionType == ShippingOptionType.BOOK_A_COURIER) {
            this.selectedShipping = quotesStatusResponse.getQuoteSoldItem().getSelectedShipping();
        }
        this.quotesStatusResponse = quotesStatusResponse;
    }

    /**
     * Only result code 28 while the date and address page is shown has an effect, showing a pickup
     * address error on that page; other codes and pages are ignored.
     */
    void handleUnsuccessfulResponse(int resultCode) {
        Fragment currentFragment = getCurrentVisibleFragment();

        if (currentFragment instanceof ShippingDateAddressElement) {
            if (resultCode == 28) {
                ((ShippingDateAddressElement) currentFragment).showPickupAddressError();
            }
        }
    }

    void savePickupDeliveryData(
            DeliveryAddress originAddress,
            DeliveryAddress destinationAddress,
            Date pickupDate,
            String originContactPhone,
            String pickupInstructions,
            boolean sellerAvailable
    ) {
        // The template stores its own DeliveryAddress type, which shares a simple name with the
        // model class; a null address becomes an empty template address.
        nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress pickupAddress
                = originAddress == null
                ? new nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress()
                : new nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress(originAddress);

        bookingCourierTemplate.setPickupAddress(pickupAddress);

        nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress deliveryAddress
                = destinationAddress == null
                ? new nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress()
                : new nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress(destinationAddress);

        bookingCourierTemplate.setDeliveryAddress(deliveryAddress);

        bookingCourierTemplate.setSellerPhoneNumber(originContactPhone);

        bookingCourierTemplate.setPickupDate(pickupDate);

        bookingCourierTemplate.setSellerAvailable(sellerAvailable);

        bookingCourierTemplate.setPickupInstructions(pickupInstructions);

        // The booking name comes from the field set by setPickupDeliveryData, not from this
        // method's arguments.
        bookingCourierTemplate.setBookingName(bookingName);

        // The template is saved right away rather than waiting for onStop.
        BookingTemplateManager.INSTANCE.saveTemplate(requireContext(), bookingCourierTemplate);
    }


    private void setEnableNextButton(boolean enabled) {
        binding.indicatorContainer.footerRightTextview.setEnabled(enabled);
        binding.indicatorContainer.footerRightLinearlayout.setEnabled(enabled);
        binding.indicatorContainer.footerRightTextview.setEnabled(enabled);
        binding.indicatorContainer.footerRightImageview.setEnabled(enabled);
    }

    public void showError(String message) {
        // On the first page there is nothing to go back to, so the dialog's button closes the
        // activity.
        if (currentItem == 0) {
            ErrorManager.INSTANCE.displayErrorDialog(
                    message,
                    getToolBarActivity(),
                    (dialog, which) -> getActivity().finish(),
                    "genericDialog");
        } else {
            ErrorManager.INSTANCE.displayErrorDialog(message, getToolBarActivity());

            // On pages 1 and 2 the flow steps back one page after showing the error; on
            // confirmation it stays put.
            if (currentItem != 3) {
                moveBackward();
            }
        }
    }

    private void moveToItem(int position, boolean triggerCallback) {
        // Only positions 0 to 2 have indicator dots.
        if (position <= 2) {
            binding.indicatorContainer.indicator.setSelectedItem(position, true);
        }

        // The old page is told it is being left before the pager switches, while it is still the
        // current item.
        Fragment currentFragment = getCurrentVisibleFragment();

        if (currentFragment instanceof PagerChildFragment) {
            ((PagerChildFragment) currentFragment).onMoveFromPage();
        }

        KeyboardUtil.hideKeyboard(getActivity(), getView());

        binding.pager.setCurrentItem(position, true);

        // currentItem must be updated before the title, input mode and footer updates below,
        // because each of them reads it.
        currentItem = position;

        // The new page's onMoveToPage runs only when requested: forward moves and a fresh start
        // pass true, while back moves and restores pass false.
        if (triggerCallback) {
            currentFragment = getCurrentVisibleFragment();

            if (currentFragment instanceof PagerChildFragment) {
                ((PagerChildFragment) currentFragment).onMoveToPage();
            }
        }

        updateToolbarTitle();
        updateSoftInputMode();
        updateFooterButtons();
    }

    private void moveToDimensionsPage(boolean triggerCallback) {
        // Pages 2 and 3 set no elevation, so they keep the value from the page shown before them.
        setToolbarElevation(0);
        moveToItem(0, triggerCallback);
        analytics.track(Screen.ScreenView.BookACourierDimensions.INSTANCE);
    }

    void moveToPickupDateAddressPage(boolean triggerCallback) {
        setToolbarElevation(getResources().getDimension(R.dimen.elevation_toolbar));
        moveToItem(1, triggerCallback);
        analytics.track(Screen.ScreenView.BacDeliveryDetails.INSTANCE);
    }

    private void showTermsAndConditionsDialog(final boolean triggerCallback) {
        String senderText = getString(R.string.restricted_items_terms_and_conditions);
        String dangerousProhibitedGoodsText = getString(R.string.restricted_items_dangerous_prohibited_goods_span);
        String termsAndConditionsText = getString(R.string.restricted_items_terms_and_conditions_span);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(senderText);
        ClickableSpan dangerousProhibitedGoodsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TMWebViewUtil.INSTANCE.launchCustomTab(getActivity(), "http://www.marketplace.example/Help/PopUp.aspx?help_id=844", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link styling from the base class but removes the underline.
                ds.setUnderlineText(false);
            }
        };
        // Each span string must occur in the main text; otherwise indexOf returns -1 and setSpan
        // throws.
        int dangerousProhibitedGoodsTextStart = senderText.indexOf(dangerousProhibitedGoodsText);
        spannableStringBuilder.setSpan(dangerousProhibitedGoodsClickableSpan, dangerousProhibitedGoodsTextStart, dangerousProhibitedGoodsTextStart + dangerousProhibitedGoodsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan termsAndConditionsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TMWebViewUtil.INSTANCE.launchCustomTab(getActivity(), "http://www.marketplace.example/Help/PopUp.aspx?help_id=841", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        int termsAndConditionsTextStart = senderText.indexOf(termsAndConditionsText);
        spannableStringBuilder.setSpan(termsAndConditionsClickableSpan, termsAndConditionsTextStart, termsAndConditionsTextStart + termsAndConditionsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Inflated without a parent because the dialog supplies the container through setView.
        TextView specialSpacingTextView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.text_view_special_spacing, null);
        specialSpacingTextView.setText(spannableStringBuilder);
        specialSpacingTextView.setMovementMethod(LinkMovementMethod.getInstance());

        KeyboardUtil.hideKeyboard(getActivity());

        // Agree moves to the courier page; Disagree only closes the dialog and leaves the user on
        // page 1.
        new MaterialAlertDialogBuilder(getContext())
                .setView(specialSpacingTextView)
                .setPositiveButton(R.string.button_agree, (dialog, which) -> {
                    moveToCourierProviderPage(triggerCallback);
                })
                .setNegativeButton(R.string.button_disagree, null)
                .show();
    }

    /**
     * The parcel is rebuilt from the template every time this page is entered, including when
     * stepping back from confirmation, so it always reflects the saved dimensions.
     */
    private void moveToCourierProviderPage(boolean triggerCallback) {
        long packageTypeId = bookingCourierTemplate.getSelectedPackagingTypeId();
        ShippingDimensions dimensions = null;

        for (ShippingDimensions singleDimension : bookingCourierTemplate.getShippingDimensionsList()) {
            // Takes the first saved dimensions whose package type matches the selected type;
            // without a match, only the packaging and purchase ids are set.
            if (packageTypeId == singleDimension.getPackageTypeId()) {
                dimensions = singleDimension;
                break;
            }
        }

        parcel = new Parcel();
        parcel.setPackaging((int) packageTypeId);

        // Only courier bookings tie the parcel to a purchase; BOOK_ANYTHING has none.
        if (shippingOptionType != ShippingOptionType.BOOK_ANYTHING) {
            List<Integer> purchaseIds = new ArrayList<>();
            purchaseIds.add(purchaseId);
            parcel.setPurchaseIds(purchaseIds);
        }

        // Only fill in the parcel details if we have some saved dimensions.
        if (dimensions != null) {

            HashMap<CalculatorOptionType, CalculatorOptionItem> dimensionsList = dimensions.getFieldMap();

            // Saved dimensions are expected to contain PACKAGE_SIZE and WEIGHT entries; either one
            // missing causes a NullPointerException.
            CalculatorOptionItem packageSizeItem = dimensionsList.get(CalculatorOptionType.PACKAGE_SIZE);
            parcel.setPackagingTypeOptionId((int) packageSizeItem.getId());
            parcel.setDisplayPackagingText(packageSizeItem.getDisplayValue());

            CalculatorOptionItem weightItem = dimensionsList.get(CalculatorOptionType.WEIGHT);
            parcel.setWeightOptionId((int) weightItem.getId());

            // Explicit dimensions are set only when height, length, width and specific weight are
            // all present; each value is cast to int.
            if (dimensionsList.containsKey(CalculatorOptionType.HEIGHT)
                    && dimensionsList.containsKey(CalculatorOptionType.LENGTH)
                    && dimensionsList.containsKey(CalculatorOptionType.WIDTH)
                    && dimensionsList.containsKey(CalculatorOptionType.SPECIFIC_WEIGHT)) {
                int height = (int) dimensionsList.get(CalculatorOptionType.HEIGHT).getValue();
                int length = (int) dimensionsList.get(CalculatorOptionType.LENGTH).getValue();
                int width = (int) dimensionsList.get(CalculatorOptionType.WIDTH).getValue();
                int specificWeight = (int) dimensionsList.get(CalculatorOptionType.SPECIFIC_WEIGHT).getValue();

                ParcelDimensions parcelDimensions = new ParcelDimensions();
                parcelDimensions.setHeight(height);
                parcelDimensions.setLength(length);
                parcelDimensions.setWidth(width);
                parcelDimensions.setWeight(specificWeight);
                parcel.setParcelDimensions(parcelDimensions);
            }
        }

        moveToItem(2, triggerCallback);
        analytics.track(Screen.ScreenView.BookACourierService.INSTANCE);
    }

    private void moveToConfirmationPage(boolean triggerCallback) {
        moveToItem(3, triggerCallback);
        analytics.track(Screen.ScreenView.BookACourierConfirmation.INSTANCE);
    }

    private void moveBackward() {
        // Works from the pager's own current item. Leaving page 1 or 2 re-enables Next, which is
        // shared by all pages and may have been disabled by the page being left; all back moves
        // skip the onMoveToPage callback.
        switch (binding.pager.getCurrentItem()) {
            case 3:
                moveToCourierProviderPage(false);
                break;
            case 2:
                setEnableNextButton(true);
                moveToPickupDateAddressPage(false);
                break;
            case 1:
                setEnableNextButton(true);
                moveToDimensionsPage(false);
                break;
            default:
                break;
        }
    }

    void moveForward() {
        // Page 1 goes through the terms dialog before the courier page; the confirmation page has
        // no forward step.
        switch (binding.pager.getCurrentItem()) {
            case 2:
                moveToConfirmationPage(true);
                break;
            case 1:
                showTermsAndConditionsDialog(true);
                break;
            case 0:
                moveToPickupDateAddressPage(true);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the given shipping dimensions to the booking template, replacing any
     * saved dimensions with the same package type.
     *
     * @param selectedDimensions The dimensions to be used.
     */
    void saveShippingDimensions(@NonNull ShippingDimensions selectedDimensions) {
        List<ShippingDimensions> shippingDimensionsList = bookingCourierTemplate.getShippingDimensionsList();

        // Iterates over a copy so that removing from the original list does not throw
        // ConcurrentModificationException. Every entry with the same package type is removed
        // before the new one is added, which leaves one entry for that type.
        for (ShippingDimensions dimension : new ArrayList<>(shippingDimensionsList)) {
            if (dimension.getPackageTypeId() == selectedDimensions.getPackageTypeId()) {
                shippingDimensionsList.remove(dimension);
            }
        }

        shippingDimensionsList.add(selectedDimensions);
        bookingCourierTemplate.setShippingDimensionsList(shippingDimensionsList);

        BookingTemplateManager.INSTANCE.saveTemplate(requireContext(), bookingCourierTemplate);
    }

    /**
     * Saves the current packaging type.
     *
     * @param newPackagingType The new PackagingType to be used.
     */
    void saveSelectedPackagingType(@NonNull PackagingType newPackagingType) {
        // Only updates the in-memory template; it is written out on the next saveTemplate call,
        // such as in onStop.
        bookingCourierTemplate.setSelectedPackagingTypeId(newPackagingType.getId());
    }

    @NonNull
    public Parcel getParcel() {
        return  parcel;
    }

    @NonNull
    String getCompanyEmail() {
        return companyEmail;
    }

    void setCompanyEmail(@NonNull String companyEmail) {
        this.companyEmail = companyEmail;
    }

    void setTopUpAccountRequest(@NonNull TopUpAccountRequest topUpAccountRequest) {
        this.topUpAccountRequest = topUpAccountRequest;
    }

    @NonNull
    String getPackagingDisplayText() {
        return parcel.getDisplayPackagingText();
    }

    String getBookingName() {
        return bookingName;
    }

    void deleteTemplate() {
        BookingTemplateManager.INSTANCE.deleteTemplate(requireContext(), bookingCourierTemplate);
    }

    void shippingOptionsLoaded(@NonNull AppPreferences appPreferences) {
        // The introduction screen opens only while its preference is enabled.
        if (appPreferences.getShippingIntroductionEnabled()) {
            PagedShippingIntroductionFragment.start(getActivity(), purchaseId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; methods that use binding must not run after this until
        // onCreateView inflates it again.
        binding = null;
    }
}
