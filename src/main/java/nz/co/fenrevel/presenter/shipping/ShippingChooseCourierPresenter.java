/*
 * Runs the choose-courier step. onMoveToPage requests quotes, initializeWithQuotes renders the
 * result, and the current selection is then kept only through the view. The footer Next button is
 * enabled when a courier item is clicked or when a selection is reported. nextButtonClicked moves
 * forward only for an in-range position.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.view.shipping.ShippingChooseCourierElement;
import nz.co.fenrevel.wrapper.model.Carrier;
import nz.co.fenrevel.wrapper.model.Quote;
import nz.co.fenrevel.wrapper.model.response.RequestQuotesResponse;

@Instrumented
public class ShippingChooseCourierPresenter {
    private final ShippingChooseCourierElement view;

    public ShippingChooseCourierPresenter(ShippingChooseCourierElement view) {
        this.view = view;
    }

    /**
     * Status code 17 is handled separately from other failures: it shows the zero state and hides
     * Done, instead of showing an error with its description.
     */
    public void initializeWithQuotes(@NonNull RequestQuotesResponse response, @NonNull String dimensionsText) {
        if (response.isSuccess()) {
            view.showContent();
            view.renderHeader(dimensionsText);
            // The cast requires getQuotes to return an ArrayList; any other List type throws
            // ClassCastException.
            view.renderQuotes((ArrayList<Quote>) response.getQuotes());
        } else if (response.getStatusCode() == 17) {
            //no quotes available for this request
            view.showZeroState();
            view.setDoneButtonVisible(false);
        } else {
            view.showError(response.getDescription());
        }
    }

    /**
     * Trying again goes back to the address page rather than repeating the quotes request here.
     */
    public void tryAgainButtonPressed() {
        view.moveToAddressPage();
    }

    public void onMoveToPage() {
        view.showLoading();
        view.setEnabledFooterNextButton(false);
        view.sendQuotesRequest();
    }

    /**
     * Positions outside 0 to quotesSize - 1, such as -1 for no selection, are ignored, so the step
     * never advances without a chosen quote.
     */
    public void nextButtonClicked(int position, int quotesSize) {
        if (position >= 0 && position < quotesSize) {
            view.setSelectedQuoteOnModel();
            view.moveForward();
        }
    }

    public void onCourierItemClicked() {
        view.setEnabledFooterNextButton(true);
    }

    /**
     * Copies the chosen quote's prices, narrowed to float, along with its carrier, ETAs and
     * minimum top-up, into the view. position must be a valid index into quotes.
     */
    public void setSelectedQuote(List<Quote> quotes, int position) {
        Quote selectedQuote = quotes.get(position);

        Carrier selectedCarrier = selectedQuote.getCarrier();
        view.setAcceptedQuote((float) selectedQuote.getTotalPrice(), (float) selectedQuote.getBasePrice(),
                (float) selectedQuote.getTax(), selectedCarrier.getCarrierId(), selectedQuote.getCurrency(),
                selectedQuote.getDeliveryMethod(), selectedQuote.isGuaranteed(), selectedQuote.getMaximumETA(), selectedQuote.getMinimumETA());
        view.setCompanyDetails(selectedCarrier.getCompanyName(), selectedCarrier.getPhone(), selectedCarrier.getEmail());
        view.setMinimumTopUp(selectedQuote.getMinimumTopUpAmount());
    }

    public void checkFooterNextEnabledStatus(boolean isAnyQuoteSelected) {
        view.setEnabledFooterNextButton(isAnyQuoteSelected);
    }
}
