package nz.co.fenrevel.presenter.fixedpriceoffer;

import android.util.Log;
import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferSummaryElement;
import nz.co.fenrevel.wrapper.model.FixedPriceOfferDetails;
import nz.co.fenrevel.wrapper.model.FixedPriceOfferRecipient;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Member;

/**
 * Presenter for the fixed price offer summary; the listing's offer status picks which view is
 * rendered.
 */
@Instrumented
public class FixedPriceOfferSummaryPresenter
{
    private static final String TAG = FixedPriceOfferSummaryPresenter.class.getName();
    private final FixedPriceOfferSummaryElement view;

    public FixedPriceOfferSummaryPresenter(FixedPriceOfferSummaryElement view)
    {
        this.view = view;
    }

    public void initialize(final Listing listing)
    {
        //Display the listing info
        final String title = listing.getTitle();
        // A missing end date is shown as an empty string rather than passed to the formatter.
        if (listing.getEndDate() != null)
        {
            final String endDate = DateFormatter.format(listing.getEndDate(), "h:mma, EEE dd MMM yyyy");
            view.renderSummary(title, endDate);
        }
        else
        {
            view.renderSummary(title, "");
        }

        //Handle the offer status for the listing
        switch (listing.getOfferStatus())
        {
            case ACTIVE:
                handleActiveOffer(listing.getPendingOffer());
                break;

            case WITHDRAWN:
                view.renderWithdrawOfferView();
                handleClosedOffer();
                break;

            case DECLINED:
                view.renderDeclinedOfferView();
                handleClosedOffer();
                break;

            case ACCEPTED:
                final Member acceptedMember = getAcceptedMember(listing.getClosedOffer());
                // If no accepted recipient is found, no closed view is shown and content stays
                // hidden.
                if (acceptedMember != null)
                {
                    view.renderAcceptedOfferView(acceptedMember.getNickname());
                    handleClosedOffer();
                }
                break;

            case EXPIRED:
                view.renderExpiredOfferView();
                handleClosedOffer();
                break;
        }
    }

    /**
     * Returns the member of the first recipient with decision 2, or null after logging an error
     * when there is none.
     */
    private static Member getAcceptedMember(@NonNull final FixedPriceOfferDetails offerDetails)
    {
        for (final FixedPriceOfferRecipient recipient : offerDetails.getRecipients())
        {
            // decision 2 means the recipient accepted the offer
            if (recipient.getDecision() == 2)
            {
                return recipient.getMember();
            }
        }
        // priority 6 is the error level
        LogUtil.INSTANCE.log(Log.ERROR, TAG, "could not find DECISION_ACCEPTED");
        return null;
    }

    /**
     * Manage the views actions when the offer status is not active anymore.
     */
    private void handleClosedOffer()
    {
        view.showClosedOfferView();
        view.showContent();
    }

    /**
     * Update the view with the offers details for an active offer
     *
     * @param offerDetails {@link nz.co.fenrevel.wrapper.model.FixedPriceOfferDetails}
     */
    private void handleActiveOffer(FixedPriceOfferDetails offerDetails)
    {
        // Every recipient whose decision is not 1 counts as approved, including any that have not
        // decided yet.
        int approvedCount = 0;            //Stores the FPO's that are still active
        int declinedCount = 0;  //Store the FPO's that are no longer valid

        //Fpo is active - set the status & state of the active offer
        for (final FixedPriceOfferRecipient recipient : offerDetails.getRecipients())
        {
            // decision 1 means the recipient declined the offer
            if (recipient.getDecision() == 1)
            {
                declinedCount++;
            }
            else
            {
                approvedCount++;
            }
        }

        final Date expiryDate = offerDetails.getOfferExpiryDate();
        final String offerPrice = CurrencyFormatter.format(offerDetails.getOfferPrice());
        view.renderOfferPrice(offerPrice);
        view.renderOfferEndDate(DateFormatter.format(expiryDate, "h:mma, EEE dd MMM yyyy"));

        view.renderActiveOffersQuantity(String.valueOf(approvedCount));
        view.renderDeclinedOffersQuantity(String.valueOf(declinedCount));
        view.showPendingOfferView();
        view.showContent();
    }

    /**
     * Called when the view is ready
     */
    public void ready()
    {
        view.showLoading();
    }
}
