/*
 * Shows courier quotes for a parcel inside a paged shipping flow and records which quote the user
 * picks. On entering the page, the parent PagedShippingFragment supplies the parcel, pickup window
 * and addresses, and a quotes request is built from them. The response comes back on the event bus
 * under "event_generate_quotes" and goes to the presenter, which calls back into the render, show
 * and set methods here. Selection and "next" arrive as further bus events, and results such as the
 * accepted quote, company details and minimum top-up are pushed up to the parent. The @State
 * fields let the quotes be redrawn in onReady after recreation without a new request.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;

import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.shipping.ShippingChooseCourierPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingProviderBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.PagerChildFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.ShippingManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.shipping.ShippingChooseCourierElement;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.Quote;
import nz.co.fenrevel.wrapper.model.request.QuotesRequest;
import nz.co.fenrevel.wrapper.model.response.RequestQuotesResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Represents the view from where a user can obtain quotes for a shipping object.
 */
@Instrumented
public class ShippingChooseCourierFragment extends BaseFragment
    implements ShippingChooseCourierElement, PagerChildFragment {

    /**
     * Created in onViewCreated; onStop and the next-pressed event read it, so they depend on the
     * view having been created.
     */
    private ShippingQuoteAdapter quoteAdapter;
    /**
     * Request inputs copied from the parent in onMoveToPage and read by sendQuotesRequest; they
     * are not saved state, so they hold values only after onMoveToPage has run.
     */
    private Parcel parcel;
    private Date minimumPickupTime;
    private Date maximumPickupTime;
    private int originAddressId;
    private DeliveryAddress destinationAddress;
    private ShippingChooseCourierPresenter presenter;

    /**
     * Null after onDestroyView; the show methods dereference it and so only work while the view
     * exists.
     */
    private FragmentShippingProviderBinding binding;

    /**
     * Last quotes response, kept across recreation so onReady can redraw it; showError clears it
     * so a failed response is not shown again.
     */
    @State
    RequestQuotesResponse requestQuotesResponse;
    /**
     * -1 means no quote is selected; being boxed it can come back null, which renderQuotes resets
     * to -1.
     */
    @State
    Integer quoteIndexSelected = -1;
    @State
    boolean movedToPage = false;
    @State
    String selectedShipping;
    /**
     * Set true by a courier-selected event and false when going back to the address page;
     * onViewCreated passes it to the presenter to set the footer's next button.
     */
    @State
    boolean courierSelected = false;

    @NonNull
    public static BaseFragment newInstance() {
        ShippingChooseCourierFragment fragment = new ShippingChooseCourierFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists and given this fragment as its element, so presenter
        // callbacks land on the methods below.
        presenter = new ShippingChooseCourierPresenter(this);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingProviderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the next button's enabled state from the saved selection before the quote list
        // is built.
        presenter.checkFooterNextEnabledStatus(courierSelected);


        quoteAdapter = new ShippingQuoteAdapter();
        binding.quotesRecyclerView.setAdapter(quoteAdapter);
        binding.quotesRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        binding.zeroStateView.emptyStateAction.setOnClickListener(this::zeroStateTryAgainPressed);
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);

        // Redraws only when a response survived recreation; otherwise quotes are fetched once
        // onMoveToPage runs.
        if (requestQuotesResponse != null) {
            presenter.initializeWithQuotes(requestQuotesResponse, selectedShipping);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Captures the adapter's current selection so the state saver stores it if the fragment is
        // recreated.
        quoteIndexSelected = quoteAdapter.getSelectedQuoteIndex();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void renderHeader(@NonNull String selectedShipping) {
        quoteAdapter.setSelectedShippingInfo(selectedShipping);
    }

    @Override
    public void renderQuotes(@NonNull ArrayList<Quote> quotes) {
        // The cast assumes the parent is always a PagedShippingFragment; any other parent throws
        // ClassCastException here and in the other parent calls.
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.setQuotes(quotes);

        // Example: a saved state without the index restores null, which becomes -1 so the adapter
        // starts with nothing selected.
        if (quoteIndexSelected == null) {
            quoteIndexSelected = -1;
        }
        // The index is set before the quotes so the adapter already knows the selection when it
        // draws the new list.
        quoteAdapter.setSelectedQuoteIndex(quoteIndexSelected);
        quoteAdapter.setQuotes(quotes);
    }

    @Override
    public void moveForward() {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.moveForward();
    }

    @Override
    public void setDoneButtonVisible(boolean visible) {
        // The parent's options menu visibility acts as the done button.
        getParentFragment().setMenuVisibility(visible);
    }

    @Override
    public void sendQuotesRequest() {
        // The request always carries a one-element parcel list.
        ArrayList<Parcel> parcelList = new ArrayList<>();
        parcelList.add(parcel);
        QuotesRequest quotesRequest = new QuotesRequest.QuotesRequestBuilder()
            .setParcels(parcelList)
            .setMinimumPickupTime(minimumPickupTime)
            .setMaximumPickupTime(maximumPickupTime)
            .setOriginAddressId(originAddressId)
            .setDestinationAddress(destinationAddress)
            .build();
        // The reply arrives asynchronously in onEvent; the tag passed here must match the
        // "event_generate_quotes" case there and in the error handler.
        ShippingManager.generateQuotes(quotesRequest, "event_generate_quotes");
    }

    @Override
    public void setSelectedQuoteOnModel() {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        // Uses the parent's stored quotes, not the adapter's, and may pass -1 when nothing is
        // selected.
        presenter.setSelectedQuote(parentFragment.getQuotes(), quoteIndexSelected);
    }

    @Override
    public void setAcceptedQuote(float totalPrice, float basePrice, float tax, int carrierId,
                                 int currency, @NonNull String deliveryMethod, boolean isGuaranteed,
                                 int maximumETA, int minimumETA) {
        // Builds the accepted quote from the values the presenter extracted and hands it to the
        // parent, which owns the result.
        AcceptedQuote acceptedQuote = new AcceptedQuote();
        acceptedQuote.setTotalPrice(totalPrice);
        acceptedQuote.setBasePrice(basePrice);
        acceptedQuote.setTax(tax);
        acceptedQuote.setCarrierId(carrierId);
        acceptedQuote.setCurrency(currency);
        acceptedQuote.setDeliveryMethod(deliveryMethod);
        acceptedQuote.setIsGuaranteed(isGuaranteed);
        acceptedQuote.setMaximumETA(maximumETA);
        acceptedQuote.setMinimumETA(minimumETA);

        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.setAcceptedQuote(acceptedQuote);
    }

    @Override
    public void setMinimumTopUp(double minimumTopUp) {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.setMinimumTopUp(minimumTopUp);
    }

    @Override
    public void setEnabledFooterNextButton(boolean setEnabled) {
        // The page number 2 in the event matches the value isEventCalledFromCurrentPage checks.
        EventBus.getDefault().post(new Event(setEnabled, "event_set_enable_next_button", 2));
    }

    @Override
    public void setCompanyDetails(@NonNull String companyName, @NonNull String companyPhone, @NonNull String companyEmail) {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.setCompanyName(companyName);
        parentFragment.setCompanyPhone(companyPhone);
        parentFragment.setCompanyEmail(companyEmail);
    }

    @Override
    public void showLoading() {
        // The zero-state view is hidden here, because showContent does not touch it and would
        // otherwise leave it showing beside the list.
        binding.zeroStateView.getRoot().setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.loading.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.showError(error);
        // Cleared so a recreated fragment does not redraw a response that ended in an error.
        requestQuotesResponse = null;
    }

    @Override
    public void showZeroState() {
        binding.content.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);
        binding.zeroStateView.getRoot().setVisibility(View.VISIBLE);
        // The zero-state view is shared, so its image, texts and action are set on every call
        // rather than once.
        binding.zeroStateView.emptyStateImage.setImageResource(R.drawable.empty_state_box_grey);
        binding.zeroStateView.emptyStateTitle.setText(R.string.shipping_cost_zero_state_title);
        binding.zeroStateView.emptyStateBody.setText(R.string.shipping_cost_zero_state_body);
        binding.zeroStateView.emptyStateAction.setText(R.string.shipping_cost_zero_state_action);
        binding.zeroStateView.emptyStateAction.setVisibility(View.VISIBLE);
    }

    public void zeroStateTryAgainPressed(View v) {
        presenter.tryAgainButtonPressed();
    }

    @Override
    public void onMoveToPage() {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parcel = parentFragment.getParcel();
        minimumPickupTime = parentFragment.getMinimumPickupTime();
        maximumPickupTime = parentFragment.getMaximumPickupTime();
        originAddressId = parentFragment.getOriginAddressId();
        destinationAddress = parentFragment.getDestinationAddress();
        // Also kept in saved state, because onReady passes it to the presenter together with the
        // restored response.
        selectedShipping = parentFragment.getSelectedShipping();

        // Called after the fields above are set, because sendQuotesRequest reads them if the
        // presenter requests quotes here.
        presenter.onMoveToPage();

        movedToPage = true;
    }

    @Override
    public void onMoveFromPage() {

    }

    @Override
    public void moveToAddressPage() {
        // Cleared so the next onViewCreated passes false to the footer check.
        courierSelected = false;
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        parentFragment.moveToPickupDateAddressPage(true);
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        PagedShippingFragment parentFragment = (PagedShippingFragment) getParentFragment();
        // Every Event on the bus reaches this method; tags without a case, such as this fragment's
        // own next-button event, are ignored.
        switch (event.getTag()) {
            case "event_generate_quotes":
                requestQuotesResponse = (RequestQuotesResponse) event.getObject();
                // The balance is passed on and the presenter initialised even for an unsuccessful
                // response; the failure is then handed to the parent by status code.
                parentFragment.setMemberBalance(requestQuotesResponse.getAccountBalance());
                presenter.initializeWithQuotes(requestQuotesResponse, selectedShipping);
                if (!((RequestQuotesResponse) event.getObject()).isSuccess()) {
                    RequestQuotesResponse quotesResponse = (RequestQuotesResponse) event.getObject();
                    parentFragment.handleUnsuccessfulResponse(quotesResponse.getStatusCode());
                }
                break;
            case "event_courier_selected":
                // The event's object is the index of the tapped quote.
                quoteIndexSelected = (Integer) event.getObject();
                courierSelected = true;
                presenter.onCourierItemClicked();
                break;
            case "event_on_next_pressed":
                // Next events carry the page number that posted them; for example, an object of 3
                // gives false and the event is ignored.
                boolean calledFromThisPage = isEventCalledFromCurrentPage((Integer) event.getObject());
                // Skips pressing next before any quotes have arrived, when the parent's list is
                // still null.
                if (calledFromThisPage && parentFragment.getQuotes() != null) {
                    quoteIndexSelected = quoteAdapter.getSelectedQuoteIndex();
                    // The list size goes with the index so the presenter can check that the index
                    // is in range.
                    presenter.nextButtonClicked(quoteIndexSelected, parentFragment.getQuotes().size());
                }
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        // The base fragment's handling runs first; only a quotes error gets the extra wrapper API
        // handling here.
        super.onEvent(errorEvent);
        switch (errorEvent.getTag()) {
            case "event_generate_quotes":
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolBarActivity());
                break;
        }
    }

    /**
     * Must equal the page number posted in setEnabledFooterNextButton, so both change together.
     */
    private static boolean isEventCalledFromCurrentPage(int pageNumber) {
        return pageNumber == 2;
    }

}
