/*
 * Holds a member's feedback counters and the time they last logged in. There are getters only, and
 * nothing here derives one counter from another.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * A member's feedback totals and activity.
 */
@Instrumented
public class FeedbackCount {

    int totalPositive;
    int totalNeutral;
    int totalNegative;
    int uniquePositive;
    int uniqueNegative;
    int twoMonthListingCount;
    /**
     * Stays null if never assigned; the int counters default to 0.
     */
    Date lastLoggedIn;

    public FeedbackCount() {
    }

    public int getTotalPositive() {
        return totalPositive;
    }

    public int getTotalNeutral() {
        return totalNeutral;
    }

    public int getTotalNegative() {
        return totalNegative;
    }

    public int getUniquePositive() {
        return uniquePositive;
    }

    public int getUniqueNegative() {
        return uniqueNegative;
    }

    public int getTwoMonthListingCount() {
        return twoMonthListingCount;
    }

    public Date getLastLoggedIn() {
        return lastLoggedIn;
    }
}
