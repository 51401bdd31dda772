/*
 * Declares the courier choice screen. It renders a header and a list of Quote items, requests
 * quotes, sets a minimum top-up and toggles the footer next button. It records the accepted quote
 * and company contact, then moves forward or to the address page, or shows a zero state.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.Quote;

@Instrumented
public interface ShippingChooseCourierElement extends LoadDataElement {

	void renderHeader(@NonNull String title);

	void setDoneButtonVisible(boolean isMonochrome);

	void setMinimumTopUp(double amount);

	void renderQuotes(@NonNull ArrayList<Quote> quotes);

	void sendQuotesRequest();

	void setEnabledFooterNextButton(boolean state);

	void setAcceptedQuote(float minCost, float maxCost, float margin, int bookingDays, int methodId, @NonNull String name, boolean acceptPartial, int etaMin, int etaMax);

	void setCompanyDetails(@NonNull String email, @NonNull String name, @NonNull String phone);

	void moveForward();

	void setSelectedQuoteOnModel();

	void showZeroState();

	void moveToAddressPage();
}
