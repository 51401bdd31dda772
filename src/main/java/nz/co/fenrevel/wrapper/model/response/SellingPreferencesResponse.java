package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The member's selling preferences.
 */
@Instrumented
public class SellingPreferencesResponse extends GenericResponse {

    boolean onlyAuthenticatedMembersCanBid;
    Integer donationRecipient;

    public SellingPreferencesResponse() {
    }

    public boolean isOnlyAuthenticatedMembersCanBid() {
        return onlyAuthenticatedMembersCanBid;
    }

    public Integer getDonationRecipient() {
        return donationRecipient;
    }
}
