/*
 * A full-screen dialog fragment for entering a new address or editing an existing one. The static
 * start methods launch the host activity for request code 140, with extras that choose the flow.
 * onCreateView and onReady read those choices from the fragment arguments and the activity intent,
 * then fill the fields. Text watchers re-check validDeliveryAddress to enable saving, and they
 * drive an address search through ShippingManager, whose replies come back as event-bus events in
 * onEvent. Saving either hands the typed address straight back with result 142, or calls the add,
 * update or membership-edit API and returns result 141. The pending call is parked in
 * ObservableCache so a recreated fragment can pick it up in onStart.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentDeliveryAddressAddBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.ShippingManager;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest;
import nz.co.fenrevel.wrapper.model.response.DeliveryAddressResponse;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import org.greenrobot.eventbus.Subscribe;
import retrofit2.Response;

@SuppressWarnings({"FieldCanBeLocal", "EmptyMethod"})
@Instrumented
public class DeliveryAddressAddFragment extends BaseFragment implements GenericDialogListener,
        BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface,
        AddressSuggestionAdapter.OnAddressSuggestionClickListener {
    // The key is static and shared by every instance, so a call cached by a destroyed instance is
    // found again by the next instance's onStart.
    private static final String OBSERVABLE_CACHE_KEY = DeliveryAddressAddFragment.class.getName();
    private EditText editTextToShowKeyboard = null;
    // Starts true so performSearch does nothing until onStart clears it. onEvent also sets it
    // briefly while a chosen suggestion fills the fields.
    public boolean suppressSearchSuggestions = true;
    // True while the suggestion list covers the form. It is saved with the instance state and
    // reset in onCreateView.
    @State boolean searchSuggestionsVisible = false;
    private AddressSuggestionAdapter suggestionAdapter;
    /**
     * Whether a postcode of at least four characters is needed before the address can be saved.
     */
    @State protected boolean postcodeRequired = false;
    // Set in onReady from the intent extras and read by onSaveClicked to choose between returning
    // the address and calling the API.
    private boolean isBookingDeliveryAddress = false;
    private boolean isShippingPickupAddress = false;
    // The address being edited, or null when adding. It decides the title, which API call is made,
    // the discard message and whether the name row is shown.
    private DeliveryAddress existingAddress = null;

    private FragmentDeliveryAddressAddBinding binding;

    @Inject Analytics analytics;
    @Inject RemoteConfig appConfig;
    @Inject ObservableCache observableCache;
    @Inject SessionManager sessionManager;
    @Inject FenreVelWrapper wrapper;
    @Inject TMWebView webView;
    // Sets the booking flag without the shipping flag, so onSaveClicked returns the typed address
    // with result 142 and no API call. Postcode is required, and the name is not prefilled from
    // the session.
    public static void startForDeliveryAddress(@NonNull Activity activity,
                                               DeliveryAddress existingAddress) {
        Intent intent = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach",
                DeliveryAddressAddFragment.class);
        intent.putExtra("EXTRA_BOOKING_DELIVERY", true);
        intent.putExtra("EXTRA_POSTCODE_REQUIRED", true);
        intent.putExtra("EXTRA_EXISTING_ADDRESS", existingAddress);
        intent.putExtra("EXTRA_DONT_POPULATE_NAME_FROM_SESSION", true);
        activity.startActivityForResult(intent, 140);
    }

    /**
     * Adds or edits a pickup address: as the pickup chooser's add button does, the address is
     * saved to the member's account and a postcode is needed.
     */
    public static void startForPickupAddress(@NonNull Activity activity,
                                             DeliveryAddress existingAddress) {
        Intent intent = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach",
                DeliveryAddressAddFragment.class);
        intent.putExtra("EXTRA_BOOKING_DELIVERY", true);
        intent.putExtra("EXTRA_SHIPPING_BOOKING", true);
        intent.putExtra("EXTRA_POSTCODE_REQUIRED", true);
        intent.putExtra("EXTRA_EXISTING_ADDRESS", existingAddress);
        activity.startActivityForResult(intent, 140);
    }

    // With no extras, no postcode is required, the name is prefilled from the session, and saving
    // calls the add API.
    public static void startNew(@NonNull Activity activity, boolean useLightTheme) {
        Intent intent = new Intent(activity, useLightTheme ?
                LightFullscreenDialogFragmentActivity.class : FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach",
                DeliveryAddressAddFragment.class);
        activity.startActivityForResult(intent, 140);
    }

    // Same as startNew, plus the extra that makes onCreateView show the shipping estimates
    // disclaimer.
    public static void startNewPersonalisationRequested(@NonNull Activity activity, boolean useLightTheme) {
        Intent intent = new Intent(activity, useLightTheme ?
                LightFullscreenDialogFragmentActivity.class : FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DeliveryAddressAddFragment.class);
        intent.putExtra("EXTRA_SHIPPING_TRANSPARENCY_PERSONALISATION", true);
        activity.startActivityForResult(intent, 140);
    }

    // Passing the existing address makes saving call either the update API or the membership edit,
    // depending on the address.
    public static void startEdit(@NonNull Activity activity,
                                 @NonNull DeliveryAddress deliveryAddress, boolean useLightTheme) {
        Intent intent = new Intent(activity, useLightTheme ?
                LightFullscreenDialogFragmentActivity.class : FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach",
                DeliveryAddressAddFragment.class);
        intent.putExtra("EXTRA_EXISTING_ADDRESS", deliveryAddress);
        activity.startActivityForResult(intent, 140);
    }

    public static void startEditPersonalisationRequested(@NonNull Activity activity,
                                                         @NonNull DeliveryAddress deliveryAddress,
                                                         boolean useLightTheme) {
        Intent intent = new Intent(activity, useLightTheme ?
                LightFullscreenDialogFragmentActivity.class : FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach",
                DeliveryAddressAddFragment.class);
        intent.putExtra("EXTRA_EXISTING_ADDRESS", deliveryAddress);
        intent.putExtra("EXTRA_SHIPPING_TRANSPARENCY_PERSONALISATION", true);
        activity.startActivityForResult(intent, 140);
    }

    @NonNull
    @Override
    public String getClassTag() {
        return DeliveryAddressAddFragment.class.getName();
    }

    @Override
    public void inject() {
        super.inject();
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle bundle) {
        // Every later read of getArguments in this class relies on this check, so a launch without
        // arguments fails here rather than with a null pointer later.
        if (getArguments() == null) {
            throw new IllegalStateException("Expected arguments but none were found");
        }

        binding = FragmentDeliveryAddressAddBinding.inflate(inflater, viewGroup, false);

        // The adapter starts empty and is filled only by onEvent when suggestion results arrive.
        suggestionAdapter = new AddressSuggestionAdapter(this);
        binding.recyclerViewAddressSuggestion.setAdapter(suggestionAdapter);
        binding.recyclerViewAddressSuggestion.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A fresh view always starts with the full form showing, so a restored visible flag is
        // reset to match it. Searching is unsuppressed at once rather than waiting for onStart.
        if (searchSuggestionsVisible) {
            suppressSearchSuggestions = false;
            searchSuggestionsVisible = false;
        }
        // The name defaults to the session's full name unless the launch asked otherwise; onReady
        // overwrites it when editing.
        if (!getArguments().getBoolean("EXTRA_DONT_POPULATE_NAME_FROM_SESSION")) {
            binding.editTextName.setText(sessionManager.getFullName());
        }
        DeliveryAddress existingAddress = getArguments().getParcelable("EXTRA_EXISTING_ADDRESS");
        // Membership addresses never show the name row; setViewsVisible keeps to the same rule.
        if (existingAddress != null && existingAddress.isMembershipAddress()) {
            binding.layoutName.setVisibility(View.GONE);
        }

        if (getArguments().getBoolean("EXTRA_SHIPPING_TRANSPARENCY_PERSONALISATION")) {
            binding.shippingEstimatesDisclaimer.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar takes the top, left and right insets of the system bars and display cutout
        // but keeps its own bottom padding. The insets are returned unconsumed so the screen
        // listener below still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(
                requireActivity().findViewById(R.id.toolbar),
                (v, windowInsets) -> {
                    final Insets insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars() |
                                    WindowInsetsCompat.Type.displayCutout()
                    );

                    v.setPadding(
                            insets.left,
                            insets.top,
                            insets.right,
                            v.getPaddingBottom()
                    );

                    return windowInsets;
                }
        );

        // The screen body takes the side and bottom insets and keeps its own top, so the toolbar
        // and body split the insets between them.
        ViewCompat.setOnApplyWindowInsetsListener(
                binding.addAddressScreen,
                (v, windowInsets) -> {
                    final Insets insets = windowInsets.getInsets(
                            WindowInsetsCompat.Type.systemBars() |
                                    WindowInsetsCompat.Type.displayCutout()
                    );

                    v.setPadding(
                            insets.left,
                            v.getPaddingTop(),
                            insets.right,
                            insets.bottom
                    );

                    return windowInsets;
                }
        );
    }

    // On every text change the save action is re-enabled or disabled from validDeliveryAddress.
    // When isSearchListener is true, the field also feeds performSearch after each change, and
    // pressing Enter closes the suggestion list.
    private void attachListenerToEditText(@NonNull final EditText editText,
            final boolean isSearchListener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // getDialogActivity casts the host, so this fragment needs a
                // BaseFullscreenDialogFragmentActivity.
                getDialogActivity().setSaveActionEnabled(validDeliveryAddress());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isSearchListener) {
                    performSearch(editable);
                }
            }
        });

        if (isSearchListener) {
            // Only an Enter key-down is consumed, bringing the form back. All other keys return
            // false and reach the field as usual.
            editText.setOnKeyListener((v, keyCode, event) -> {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    setViewsVisible();
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    // Requests suggestions once at least two characters are typed, and closes the list below two.
    // For example, typing "1" sends nothing and closes an open list, while "12" sends a request
    // tagged "event_address_suggestion" that onEvent later hands to the adapter.
    void performSearch(@NonNull Editable editable) {
        if (!suppressSearchSuggestions) {
            String text = editable.toString();
            int length = text.length();
            if (length > 1) {
                // The form is hidden only when earlier results are already in the adapter, so an
                // empty list is never animated in; the first search with an empty adapter just
                // sends the request.
                if (!searchSuggestionsVisible && suggestionAdapter.getItemCount()
                        != 0) { //don't start animation anymore if there's no suggestions;
                    setViewsGone();
                    searchSuggestionsVisible = true;
                }
                ShippingManager.retrieveAddressSuggestions(text, "event_address_suggestion");
            }

            if (length < 2 && searchSuggestionsVisible) {
                setViewsVisible();
                searchSuggestionsVisible = false;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onReady() {
        super.onReady();

        ArrayAdapter<CharSequence> countriesAdapter =
                ArrayAdapter.createFromResource(
                        getActivity(),
                        R.array.delivery_address_countries,
                        R.layout.spinner_text_view
                );

        binding.saveButton.setOnClickListener(view -> onSaveClicked());

        binding.cancelButton.setOnClickListener(view -> getDialogActivity().finish());

        binding.spinnerCountries.setAdapter(countriesAdapter);

        isBookingDeliveryAddress =
                getActivity().getIntent().getBooleanExtra("EXTRA_BOOKING_DELIVERY",
                        false);
        isShippingPickupAddress =
                getActivity().getIntent().getBooleanExtra("EXTRA_SHIPPING_BOOKING",
                        false);
        // Overwrites any value restored from saved state with the launch extra. The postcode
        // watcher is attached only when required, because otherwise the postcode does not affect
        // validity.
        postcodeRequired = getActivity().getIntent().getBooleanExtra("EXTRA_POSTCODE_REQUIRED", false);
        if (postcodeRequired) {
            attachListenerToEditText(binding.editTextPostcode.textInputEditText, false);
        }
        // Stores the field that addressAdded, contentsCustomised, getAddressFromEditTexts and
        // setViewsVisible all read.
        existingAddress = getArguments().getParcelable("EXTRA_EXISTING_ADDRESS");
        if (existingAddress != null) {
            if (existingAddress.isMembershipAddress()) {
                getActivity().setTitle(getString(R.string.membership_address_edit_title));
            } else {
                getActivity().setTitle(getString(R.string.delivery_address_edit_title));
            }
            setViewsFromExistingAddress(existingAddress);
            binding.editTextName.setText(existingAddress.getName());
            binding.editTextAddress1.setText(existingAddress.getAddress1());
            if (existingAddress.getAddress2() != null) {
                binding.editTextAddress2.setText(existingAddress.getAddress2());
            }
            binding.editTextSuburb.setText(existingAddress.getSuburb());
            binding.editTextCity.setText(existingAddress.getCity());
            binding.editTextPostcode.setText(existingAddress.getPostcode());
            // Leaves the spinner unchanged when the saved country is not in the list.
            selectCountry(existingAddress.getCountry());
        } else {
            getActivity().setTitle(getString(R.string.title_add_delivery_address));
        }

        // These watchers are attached after the fields are filled, so prefilling does not trigger
        // a search. Only the first address line searches; the name and city watchers just
        // revalidate.
        attachListenerToEditText(binding.editTextName.textInputEditText, false);
        attachListenerToEditText(binding.editTextAddress1.textInputEditText, true);
        attachListenerToEditText(binding.editTextCity.textInputEditText, false);

        // The finder URL comes from remote config each time the link is tapped and opens in a
        // custom tab.
        binding.findMyPostcode.setOnClickListener(view -> {
            final String postcodeFinderURL = AppConfigKt.shippingTransparencySubConfig(
                    appConfig
            ).getPostcodeFinderURL();

            webView.launchCustomTab(requireActivity(), postcodeFinderURL, true);
        });
    }

    // The parameter holds a country name, matched exactly against the resource array. A name at
    // index 2 selects position 2, while a null or unlisted name leaves the spinner where it was.
    private void selectCountry(String existingAddress) {
        List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.delivery_address_countries));
        if (existingAddress != null && countryList.contains(existingAddress)) {
            binding.spinnerCountries.setSelection(countryList.indexOf(existingAddress));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Search is enabled only once the fragment is started, after onReady has finished filling
        // the fields.
        suppressSearchSuggestions = false;

        //A previous API call was made, so treat this as a reattach to the activity
        if (observableCache.get(OBSERVABLE_CACHE_KEY) != null) {
            addOrEditDeliveryAddress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus when paused stops the focused field from keeping focus while the fragment
        // is in the background.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    // Runs on a successful save. It picks the new id, updates the session copy for membership
    // edits, then finishes with result 141 and an intent holding the id and the typed address.
    private void addressAdded(@NonNull GenericResponse response) {
        // Stays "0" when the response is not a DeliveryAddressResponse and so carries no id.
        String deliveryId = Integer.toString(0);
        if (response instanceof DeliveryAddressResponse) {
            deliveryId = ((DeliveryAddressResponse) response).getDeliveryAddressId();
        }

        if (sessionManager.getSummary() != null && existingAddress != null
                && existingAddress.isMembershipAddress()) {
            DeliveryAddress newAddress = getAddressFromEditTexts();
            // Fields are copied into the session summary's own membership address object, so the
            // session reflects the edit; the name is not copied.
            DeliveryAddress addressSession = sessionManager.getSummary().getMembershipAddress();
            addressSession.setAddress1(newAddress.getAddress1());
            addressSession.setAddress2(newAddress.getAddress2());
            addressSession.setSuburb(newAddress.getSuburb());
            addressSession.setCity(newAddress.getCity());
            addressSession.setPostcode(newAddress.getPostcode());
            addressSession.setCountry(newAddress.getCountry());
            analytics.track(new Event.EditProfile(sessionManager.getSummary()));
        }

        Intent returnIntent = new Intent();
        // Copying the launch extras lets the caller see which flow produced this result.
        returnIntent.putExtras(getActivity().getIntent());
        returnIntent.putExtra("EXTRA_DELIVERY_ID", deliveryId);
        DeliveryAddress address = getAddressFromEditTexts();
        address.setId(deliveryId);
        returnIntent.putExtra("EXTRA_ADDED_PICKUP_ADDRESS", address);

        getActivity().setResult(141, returnIntent);
        getActivity().finish();
    }

    @Override
    public void dialogCanceledOrDismissed() {

    }

    @Override
    public String getSaveActionLabel() {
        return null;
    }

    // Used both when editing and when a suggestion is picked. A null second line clears the field
    // so text from an earlier pick does not remain.
    private void setViewsFromExistingAddress(@NonNull DeliveryAddress deliveryAddress) {
        binding.editTextName.setText(deliveryAddress.getName());
        binding.editTextAddress1.setText(deliveryAddress.getAddress1());
        if (deliveryAddress.getAddress2() != null) {
            binding.editTextAddress2.setText(deliveryAddress.getAddress2());
        } else {
            binding.editTextAddress2.setText("");
        }
        binding.editTextSuburb.setText(deliveryAddress.getSuburb());
        binding.editTextCity.setText(deliveryAddress.getCity());
        binding.editTextPostcode.setText(deliveryAddress.getPostcode());
        selectCountry(deliveryAddress.getCountry());
    }

    // Fades out the name row and the other address fields together and shows the suggestion list
    // in their place.
    private void setViewsGone() {
        Transition activeTransition = new AnimationUtil.FadeTogetherTransitionSet();
        TransitionManager.beginDelayedTransition(binding.getRoot(), activeTransition);

        binding.layoutName.setVisibility(View.GONE);

        binding.layoutSuggestible.setVisibility(View.GONE);

        setSearchSuggestionsVisibility(true);
    }

    // Keeps searchSuggestionsVisible in step with the list's actual visibility.
    private void setSearchSuggestionsVisibility(final boolean visible) {
        binding.recyclerViewAddressSuggestion.setVisibility(visible ? View.VISIBLE : View.GONE);
        searchSuggestionsVisible = visible;
    }

    private void setViewsVisible() {
        Transition activeTransition = new AnimationUtil.FadeTogetherTransitionSet();
        TransitionManager.beginDelayedTransition(binding.getRoot(), activeTransition);

        setSearchSuggestionsVisibility(false);

        // Brings back the name row except for a membership address, matching onCreateView.
        if (existingAddress == null || !existingAddress.isMembershipAddress()) {
            binding.layoutName.setVisibility(View.VISIBLE);
        }

        binding.layoutSuggestible.setVisibility(View.VISIBLE);
    }

    // Replaces the whole list and redraws every row.
    private void updateSearchSuggestions(@NonNull List<AddressSuggestion> addressSuggestionList) {
        suggestionAdapter.setAddressSuggestionList(addressSuggestionList);
        suggestionAdapter.notifyDataSetChanged();
    }

    // Reuses a cached call if one exists; otherwise it builds one. An existing membership address
    // uses the membership edit, another existing address uses the update API, and a new one uses
    // the add API. The subscription is bound until STOP, so a stopped fragment stops listening
    // while the cached call goes on. The first callback clears the cache entry and hides progress,
    // the second passes the body to addressAdded, and the third sends errors to ErrorManager.
    private void addOrEditDeliveryAddress() {
        showProgressDialog();

        Observable<Response<GenericResponse>> observableApiCall = observableCache.get(OBSERVABLE_CACHE_KEY);
        //No previous API call was made so make a new one
        if (observableApiCall == null) {
            DeliveryAddress deliveryAddress = getAddressFromEditTexts();
            if (existingAddress != null) {
                if (existingAddress.isMembershipAddress()) {
                    // Only the address positions are filled from the form; every other argument is
                    // null.
                    EditMembershipRequest editMembershipRequest = new EditMembershipRequest(
                            null,
                            null,
                            null,
                            null,
                            deliveryAddress.getAddress1(),
                            deliveryAddress.getAddress2(),
                            deliveryAddress.getSuburb(),
                            deliveryAddress.getCity(),
                            deliveryAddress.getPostcode(),
                            deliveryAddress.getCountry(),
                            null,
                            null,
                            null,
                            null
                    );
                    observableApiCall = wrapper.getMembershipApi().editMembershipRx(editMembershipRequest);
                } else {
                    observableApiCall = wrapper.getMyFenreVelApi().updateDeliveryAddressRx(deliveryAddress)
                            .map(genericResponse -> (Response<GenericResponse>) (Response<?>) genericResponse);
                }
            } else {
                observableApiCall =
                        wrapper.getMyFenreVelApi().addDeliveryAddressRx(deliveryAddress)
                                .map(genericResponse -> (Response<GenericResponse>) (Response<?>) genericResponse);
            }

            observableApiCall = observableApiCall.compose(new RxUtil.APICallTransformer<>());

            //keep a reference to the call so if activity is destroyed we can use the same call
            observableApiCall = observableApiCall.cache();
            observableCache.cache(OBSERVABLE_CACHE_KEY, observableApiCall);
        }

        // Subscribing binds only this fragment's listener; the cached observable itself is not
        // cancelled at STOP.
        observableApiCall.compose(this.bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(() -> {
                    observableCache.remove(OBSERVABLE_CACHE_KEY);
                    hideProgressDialog();
                }, response -> addressAdded(response.body()), (error, exception) -> {
                    ErrorManager.INSTANCE.handleWrapperApiError(wrapper, error, exception, getToolBarActivity());
                }));
    }

    // Builds a new address from the current field texts and the spinner selection. When editing,
    // it carries over the id and membership flag so the update or edit targets the same record.
    @NonNull
    private DeliveryAddress getAddressFromEditTexts() {
        String name = binding.editTextName.getText().toString();
        String address1 = binding.editTextAddress1.getText().toString();
        String address2 = binding.editTextAddress2.getText().toString();
        String suburb = binding.editTextSuburb.getText().toString();
        String city = binding.editTextCity.getText().toString();
        String postcode = binding.editTextPostcode.getText().toString();
        String country = binding.spinnerCountries.getSelection();
        DeliveryAddress deliveryAddress = new DeliveryAddress();

        if (existingAddress != null) {
            deliveryAddress.setId(existingAddress.getId());
            deliveryAddress.setIsMembershipAddress(existingAddress.isMembershipAddress());
        }
        deliveryAddress.setName(name);
        deliveryAddress.setAddress1(address1);
        deliveryAddress.setAddress2(address2);
        deliveryAddress.setSuburb(suburb);
        deliveryAddress.setCity(city);
        deliveryAddress.setPostcode(postcode);
        deliveryAddress.setCountry(country);

        return deliveryAddress;
    }

    // Name, first line and city must be non-empty, and a postcode is checked only when required.
    // For example, with it required, postcode "123" gives false and "1234" gives true; with it not
    // required, any postcode passes.
    boolean validDeliveryAddress() {
        return !TextUtils.isEmpty(binding.editTextName.getText())
                && !TextUtils.isEmpty(binding.editTextAddress1.getText())
                && !TextUtils.isEmpty(binding.editTextCity.getText()) && (!postcodeRequired
                || binding.editTextPostcode.getText().length() >= 4);
    }

    // When a field was queued for the keyboard it gets focus and the keyboard, and the queue is
    // cleared; otherwise the dialog closes.
    @Override
    public void onDismiss(int resultCode, String tag) {
        if (editTextToShowKeyboard != null) {
            editTextToShowKeyboard.requestFocus();
            KeyboardUtil.showKeyboard(getActivity());
            editTextToShowKeyboard = null;
        } else {
            getActivity().finish();
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean contentsCustomised() {
        // Null fields on the original are set to empty strings in place before comparing, because
        // the form always yields empty strings, so an untouched edit compares equal.
        if (existingAddress != null) {
            existingAddress.setAddress2(existingAddress.getAddress2() == null ? "" : existingAddress.getAddress2());
            existingAddress.setSuburb(existingAddress.getSuburb() == null ? "" : existingAddress.getSuburb());
            existingAddress.setPostcode(existingAddress.getPostcode() == null ? "" : existingAddress.getPostcode());

            return !existingAddress.getFormattedAddress()
                    .equals(getAddressFromEditTexts().getFormattedAddress());
        } else {
            // A new address counts as changed if the name differs from the name it started with or
            // any address field has text.
            return !binding.editTextName.getText().toString().equals(
                    getArguments().getBoolean("EXTRA_DONT_POPULATE_NAME_FROM_SESSION")
                            ? "" : sessionManager.getFullName())
                    || binding.editTextAddress1.textInputEditText.length() > 0
                    || binding.editTextAddress2.textInputEditText.length() > 0
                    || binding.editTextCity.textInputEditText.length() > 0
                    || binding.editTextSuburb.textInputEditText.length() > 0
                    || binding.editTextPostcode.textInputEditText.length() > 0;
        }
    }

    @NonNull
    @Override
    public String getDiscardConfirmationMessage() {
        // A new address asks to discard the address; an edit asks to discard the changes.
        return getString(existingAddress == null ? R.string.discard_address : R.string.discard_changes);
    }

    @NonNull
    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }


    @Override
    public void onSaveClicked() {
        // Only the booking-delivery flow without the shipping flag skips the API and hands the
        // address back with result 142. Pickup, add and edit flows all save through
        // addOrEditDeliveryAddress.
        if (isBookingDeliveryAddress && !isShippingPickupAddress) {
            DeliveryAddress deliveryAddress = getAddressFromEditTexts();
            Intent returnIntent = new Intent();
            returnIntent.putExtras(getActivity().getIntent());
            returnIntent.putExtra("EXTRA_DELIVERY_ADDRESS", deliveryAddress);
            KeyboardUtil.hideKeyboard(getActivity());
            getActivity().setResult(142, returnIntent);
            getActivity().finish();
        } else {
            addOrEditDeliveryAddress();
        }
    }

    public BaseFullscreenDialogFragmentActivity getDialogActivity() {
        return (BaseFullscreenDialogFragmentActivity)getActivity();
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull nz.co.fenrevel.eventcallback.Event event) {
        super.onEvent(event);

        switch (event.getTag()) {
            case "event_address_suggestion": {
                List<AddressSuggestion> addressSuggestions = (List<AddressSuggestion>)event.getObject();
                updateSearchSuggestions(addressSuggestions);
                break;
            }
            case "event_address_from_id": {
                DeliveryAddress deliveryAddress = (DeliveryAddress)event.getObject();
                String name = binding.editTextName.getText().toString();

                if (!StringUtil.emptyString(name)) {
                    deliveryAddress.setName(name);
                }
                // Suppression is held only while the fields are filled, so the text change on the
                // first address line does not start a new search.
                suppressSearchSuggestions = true;
                setViewsFromExistingAddress(deliveryAddress);
                suppressSearchSuggestions = false;
                setViewsVisible();
                searchSuggestionsVisible = false;
                break;
            }
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);

        // The empty suggestion case falls through, so errors for both tags go to the same
        // ErrorManager handler.
        switch (errorEvent.getTag()) {
            case "event_address_suggestion": {
            }
            case "event_address_from_id": {
                ErrorManager.INSTANCE.handleWrapperApiError(
                        Wrapper.getSingleton(),
                        errorEvent,
                        getToolBarActivity()
                );
                break;
            }
        }
    }

    // A tapped suggestion is looked up by id; the full address arrives in onEvent under the
    // "event_address_from_id" tag, and the keyboard is hidden meanwhile.
    @Override
    public void addressClicked(String id) {
        ShippingManager.retrieveAddressFromId(id, "event_address_from_id");
        KeyboardUtil.hideKeyboard(getActivity());
    }

}
