/*
 * A fragment that shows courier shipping quotes for a listing template, lets the user filter them
 * by courier company and by signature on delivery, and saves the chosen options to the template.
 * It is the element for ShippingCostConfirmationPresenter: each filter change builds a map of
 * calculator fields and passes it to presenter.createRatesQueryMap. requestRates enqueues the
 * courier-rates API call, whose reply comes back through onEvent and is passed to
 * presenter.handleRatesResponse. fieldMap, selectedCourierFilter and courierFilterList are shared
 * by the listeners and are kept across recreation through @State. setCourierFilterList must run
 * before setFieldMap or a tap on the company filter, because both read courierFilterList.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.presenter.shipping.ShippingCostConfirmationPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingCostConfirmationBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.sections.CalculatorQuoteAdapter;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.shipping.ShippingCostConfirmationElement;
import nz.co.fenrevel.wrapper.model.CourierRatesQueryMap;
import nz.co.fenrevel.wrapper.model.ShippingRate;
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse;
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

import org.greenrobot.eventbus.Subscribe;

/**
 * A display for showing list of shipping courier quotes and allow the user to select a quote that
 * they see as a good fit for their listing.
 */
public class ShippingCostConfirmationFragment extends BaseFragment implements
    ShippingCostConfirmationElement, GenericRadioDialogListener {

    /**
     * Tag shared by requestRates and both onEvent handlers, so that replies and errors can be
     * matched to the rates request.
     */
    private static final String EVENT_COURIER_RATES = "EVENT_COURIER_RATES";
    /**
     * Only read in onEvent: when an event with this tag arrives, its calculator options become the
     * courier filter list.
     */
    private static final String EVENT_SHIPPING_OPTIONS_CALCULATOR_METHOD_RESPONSE = "event_shipping_options_calculator";
    private static final String DIALOG_COMPANY_FILTER = "tag_company_filter_dialog";

    @Inject
    ListingTemplateManager manager;

    @State
    String actionBarText;

    /**
     * Calculator fields keyed by option type; COURIER_FILTER and SIGNATURE_SERVICE entries are
     * added here before the map is copied into the template on save.
     */
    @State
    HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap = new HashMap<>();

    /**
     * Stays null until setCourierFilterList, setFieldMap, itemSelected or a state restore sets it;
     * setCourierFilterText and the company filter dialog dereference it.
     */
    @State
    CalculatorOptionItem selectedCourierFilter;

    @State
    ArrayList<CalculatorOptionItem> courierFilterList;

    /**
     * Last rates reply, kept so that onViewCreated can hand it back to the presenter and the Save
     * dialog can pass it to saveButtonClicked.
     */
    @State
    CourierRatesResponse courierRatesResponse;

    /**
     * Mirrors the parent's menu visibility, so setAddResultsToListingButtonVisible can skip calls
     * that would change nothing.
     */
    @State
    boolean isAddResultsToListingButtonVisible = true;

    /**
     * Built in onCreate and not saved, so it is rebuilt each time the fragment is created.
     */
    ShippingCostConfirmationPresenter presenter;

    private FragmentShippingCostConfirmationBinding binding;

    private CalculatorQuoteAdapter shippingQuoteAdapter;

    @NonNull
    public static BaseFragment newInstance() {
        return new ShippingCostConfirmationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dagger injection must happen before manager is used on save or by the Save dialog.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);

        actionBarText = ""; // default to empty string

        // Presenter and adapter are created in onCreate, not in onCreateView, so they survive view
        // recreation; onViewCreated attaches the adapter to the new RecyclerView.
        presenter = new ShippingCostConfirmationPresenter(this);
        shippingQuoteAdapter = new CalculatorQuoteAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentShippingCostConfirmationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the presenter any saved rates reply and title, so it can redraw after recreation;
        // on a first start the reply is still null.
        presenter.onViewCreated(courierRatesResponse, getContext(), actionBarText);

        binding.quotesRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.quotesRecyclerview.setAdapter(shippingQuoteAdapter);

        // Restores the switch from the saved signature entry before the listener below is
        // attached, so restoring does not send a new rates query. The entry's value must be a
        // Boolean, because of the cast.
        if (fieldMap.containsKey(CalculatorOptionType.SIGNATURE_SERVICE)) {
            CalculatorOptionItem signatureServiceOption = fieldMap
                .get(CalculatorOptionType.SIGNATURE_SERVICE);
            binding.signatureFilterRelativelayout.switchCompat
                .setChecked((Boolean) signatureServiceOption.getValue());
        }

        binding.signatureFilterRelativelayout.switchCompat
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Works on a copy, so toggling the switch never changes fieldMap. For example,
                    // turning the switch on gives a copy with SIGNATURE_SERVICE=true and
                    // COURIER_FILTER=current selection, while fieldMap stays as it was.
                    Map<CalculatorOptionType, CalculatorOptionItem> fieldMapCopy = new HashMap<>(
                        fieldMap);
                    updateMapForSwitchState(fieldMapCopy,
                        binding.signatureFilterRelativelayout.switchCompat.isChecked());
                    fieldMapCopy.put(CalculatorOptionType.COURIER_FILTER, selectedCourierFilter);
                    presenter.createRatesQueryMap(fieldMapCopy);
                }
            });

        binding.signatureFilterRelativelayout.textViewPrimaryText.setText(R.string.signature_on_delivery);

        binding.companyFilterLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one radio item per courier and marks the current selection; this needs
                // both courierFilterList and selectedCourierFilter to be set.
                ArrayList<GenericCheckableDialogItem> genericCheckableDialogItemList = new ArrayList<>();
                for (CalculatorOptionItem calculatorOptionItem : courierFilterList) {
                    genericCheckableDialogItemList.add(new GenericCheckableDialogItem(
                        calculatorOptionItem, calculatorOptionItem.getDisplayValue(),
                        selectedCourierFilter.equals(calculatorOptionItem)));
                }
                GenericRadioAlertDialog genericRadioAlertDialog = GenericRadioAlertDialog
                    .newInstance(null, DIALOG_COMPANY_FILTER, genericCheckableDialogItemList, true,
                        ShippingCostConfirmationFragment.this);
                genericRadioAlertDialog.show(getContext());
            }
        });

        // Shows the courier label only when a filter is already known, for example after a state
        // restore.
        if (selectedCourierFilter != null) {
            setCourierFilterText();
        }
    }

    @Override
    public void showLoading() {
        binding.quotesRecyclerview.setVisibility(View.INVISIBLE);
        binding.progressBar.show();
    }

    @Override
    public void showContent() {
        binding.quotesRecyclerview.setVisibility(View.VISIBLE);
        binding.progressBar.hide();
    }

    @Override
    public void showError(String titleText) {
        // Without a connection the parent, cast to PagedFragment, shows a snackbar instead of an
        // error dialog.
        if (!NetworkHelperKt.hasInternet(getContext())) {
            ((PagedFragment) getParentFragment()).showNoConnectionSnackBar();
        } else {
            ErrorManager.INSTANCE.displayErrorDialog(titleText, getToolBarActivity());
        }
    }

    @Override
    public void requestRates(CourierRatesQueryMap ratesQueryMap) {
        // The call is asynchronous: both success and failure come back as events carrying
        // EVENT_COURIER_RATES.
        Wrapper.getSingleton()
            .getFenreVelPrivateMethods()
            .getApi()
            .retrieveCourierRates(ratesQueryMap)
            .enqueue(new EventCallback<>(EVENT_COURIER_RATES));
    }

    @Override
    public void showZeroState() {
        binding.quotesRecyclerview.setVisibility(View.GONE);
        binding.zeroStateView.getRoot().setVisibility(View.VISIBLE);
        binding.zeroStateView.emptyStateImage.setVisibility(View.GONE);
        binding.zeroStateView.emptyStateTitle.setText(R.string.shipping_cost_zero_state_title);
        binding.zeroStateView.emptyStateBody.setText(R.string.shipping_cost_zero_state_body);
    }

    @Override
    public void setAddResultsToListingButtonVisible(boolean visible) {
        // Only the case where the button is already visible and should stay visible is skipped.
        // Every other call stores the value and shows or hides the parent's menu; for example,
        // false followed by true hides the menu and then shows it again.
        if (visible && isAddResultsToListingButtonVisible) {
            return; // this is already true, leave it alone
        }

        isAddResultsToListingButtonVisible = visible;
        getParentFragment().setMenuVisibility(visible);
    }

    @Override
    public void setActionBarTitle(@NonNull String title) {
        // Stored so the title is saved with the state and passed back to the presenter in
        // onViewCreated.
        actionBarText = title;
        ((PagedShippingCalculatorFragment) getParentFragment()).setActionBarTitle(title);
    }

    public void moveToOptionsPage() {
        ((PagedShippingCalculatorFragment) getParentFragment()).moveToOptionsPage();
    }

    @Override
    public void showRates(List<ShippingRate> courierQuotesList) {
        shippingQuoteAdapter.addAll(courierQuotesList);
        binding.quotesRecyclerview.setVisibility(View.VISIBLE);
        binding.zeroStateView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void saveFenreVelShippingOptions(@NonNull List<ShippingOption> shippingOptions) {
        // store the signature switch state along with the other calculator fields
        fieldMap.put(CalculatorOptionType.SIGNATURE_SERVICE, new CalculatorOptionItem(
            binding.signatureFilterRelativelayout.switchCompat.isChecked()));

        manager.setSelectedShippingDimensionsForTemplate(fieldMap);
        manager.setShippingOptions("FenreVel", shippingOptions);

        // save template result
        manager.save();
        // Ends the host activity with RESULT_OK once the template has been saved.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setCourierFilterList(List<CalculatorOptionItem> courierFilterList) {
        // The first courier becomes the default selection, so the list must not be empty, or
        // get(0) throws.
        this.selectedCourierFilter = courierFilterList.get(0);
        setCourierFilterText();
        // Copied into an ArrayList so the list can be saved in the Bundle as a Serializable.
        this.courierFilterList = new ArrayList<>(courierFilterList);
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        String tag = event.getTag();
        // Events with any other tag fall through and are ignored.
        switch (tag) {
            case EVENT_COURIER_RATES:
                // Stored before it is handled, so that Save and view recreation can reuse this
                // reply.
                courierRatesResponse = (CourierRatesResponse) event.getObject();
                presenter.handleRatesResponse(courierRatesResponse, getContext());
                break;
            case EVENT_SHIPPING_OPTIONS_CALCULATOR_METHOD_RESPONSE:
                presenter.createCourierFilterList((CalculatorOptionsResponse) event.getObject());
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);

        // Only errors from the rates request reach the presenter; all others are left to the base
        // fragment.
        switch (errorEvent.getTag()) {
            case EVENT_COURIER_RATES:
                presenter.handleError(errorEvent.getError().getMessage());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Save only opens a confirmation dialog; the template is saved through
        // presenter.saveButtonClicked only when Done is pressed. Returning false lets other
        // handlers process the item.
        if (id == R.id.menuSave) {
            TextView textView = (TextView) getActivity()
                .getLayoutInflater()
                .inflate(R.layout.text_view_special_spacing, null);
            textView.setText(R.string.you_are_all_set_description);

            new AlertDialog.Builder(getContext())
                .setTitle(R.string.you_are_all_set)
                .setView(textView)
                .setPositiveButton(R.string.button_done,
                    (dialog, which) -> presenter.saveButtonClicked(courierRatesResponse, getContext(),
                        manager.getListingTemplate()))
                .show();
            return true;
        }
        if (id == android.R.id.home) {
            moveToOptionsPage();
            return true;
        }
        return false;
    }

    @Override
    public void itemSelected(@NonNull GenericCheckableDialogItem itemSelected, @NonNull Object tag) {
        // Unlike the switch listener, this updates fieldMap itself, so both the chosen courier and
        // the current switch state stay in it for later queries.
        selectedCourierFilter = (CalculatorOptionItem) itemSelected.getValue();
        presenter.handleCourierFilterSelection(selectedCourierFilter);
        setCourierFilterText();
        fieldMap.put(CalculatorOptionType.COURIER_FILTER, selectedCourierFilter);
        updateMapForSwitchState(fieldMap,
            binding.signatureFilterRelativelayout.switchCompat.isChecked());
        presenter.createRatesQueryMap(fieldMap);
    }

    /**
     * Needs courierFilterList and a live binding. It resets the filter to the first courier and
     * unchecks the switch. If the switch was on, unchecking it runs the switch listener, which
     * sends a query of its own. The final query is built from the caller's map, not from the copy
     * that has COURIER_FILTER added.
     */
    public void setFieldMap(
        @NonNull Map<CalculatorOptionType, CalculatorOptionItem> originalFieldMap) {
        fieldMap = new HashMap<>(originalFieldMap);
        selectedCourierFilter = courierFilterList.get(0);
        fieldMap.put(CalculatorOptionType.COURIER_FILTER, selectedCourierFilter);
        setCourierFilterText();
        binding.signatureFilterRelativelayout.switchCompat.setChecked(false);

        presenter.createRatesQueryMap(originalFieldMap);
    }

    @Override
    public void setSwitchState(Boolean enableSwitch, Boolean onSwitch) {
        // A null argument leaves that property of the switch unchanged. Changing the checked state
        // runs the switch listener, which sends a new rates query.
        if (enableSwitch != null) {
            binding.signatureFilterRelativelayout.switchCompat.setEnabled(enableSwitch);
        }
        if (onSwitch != null) {
            binding.signatureFilterRelativelayout.switchCompat.setChecked(onSwitch);
        }
    }

    @Override
    public void showSignatureServiceWarning(int resourceId, @NonNull String optionName) {
        // The warning text is built from optionName inserted into a string resource.
        binding.signatureFilterRelativelayout.textViewSecondaryText
            .setText(getString(R.string.company_only_offer_signature_service, optionName));
        binding.signatureFilterRelativelayout.textViewSecondaryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSignatureServiceWarning() {
        binding.signatureFilterRelativelayout.textViewSecondaryText.setVisibility(View.GONE);
    }

    /**
     * Requires selectedCourierFilter to be set, or this throws a NullPointerException.
     */
    private void setCourierFilterText() {
        binding.courierFilterTextview.setText(selectedCourierFilter.getDisplayValue());
    }

    private void updateMapForSwitchState(Map<CalculatorOptionType, CalculatorOptionItem> map,
        boolean switchState) {
        // A switch that is off removes the entry instead of storing false, so the query then has
        // no signature field at all.
        if (switchState) {
            map.put(CalculatorOptionType.SIGNATURE_SERVICE, new CalculatorOptionItem(true));
        } else {
            map.remove(CalculatorOptionType.SIGNATURE_SERVICE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so methods that use it must only run between
        // onCreateView and onDestroyView.
        binding = null;
    }
}
