/*
 * Declares the screen that summarises an offer. It renders the photo, title, offer counts, price
 * and end date as strings, and switches between withdraw, accepted, expired, declined, pending and
 * closed views.
 */
package nz.co.fenrevel.view.fixedpriceoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.view.LoadDataElement;

@Instrumented
public interface FixedPriceOfferSummaryElement extends LoadDataElement {

	void renderSummary(String photo, String title);

	void renderActiveOffersQuantity(String activeOffers);

	void renderDeclinedOffersQuantity(String declinedOffers);

	void renderOfferPrice(String price);

	void renderOfferEndDate(String offerEnds);

	void renderWithdrawOfferView();

	void renderAcceptedOfferView(String acceptedPrice);

	void renderExpiredOfferView();

	void renderDeclinedOfferView();

	void showPendingOfferView();

	void showClosedOfferView();
}
