/*
 * Carries two selling preferences through getters, plus the default selling methods as a public
 * list of integers that has no getter.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The member's selling preferences.
 */
@Instrumented
public class SellingPreferencesResponse extends GenericResponse {

    boolean onlyAuthenticatedMembersCanBid;
    /**
     * Boxed Integer, so null when never set rather than 0.
     */
    Integer donationRecipient;
    public java.util.List<Integer> defaultEnabledSellingMethods;

    public SellingPreferencesResponse() {
    }

    public boolean isOnlyAuthenticatedMembersCanBid() {
        return onlyAuthenticatedMembersCanBid;
    }

    public Integer getDonationRecipient() {
        return donationRecipient;
    }
}
