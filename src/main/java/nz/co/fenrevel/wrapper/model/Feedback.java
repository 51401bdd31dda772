/*
 * Holds a page of feedback items together with their total count and the member's feedback totals.
 * totalCount is the one field with a setter.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A page of feedback about a member and its totals.
 */
@Instrumented
public class Feedback {

    int totalCount;
    /**
     * Stays null if never assigned, and getFeedbackItems returns it as it is.
     */
    List<FeedbackItem> feedbackItems;
    FeedbackCount feedbackCount;

    public Feedback() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<FeedbackItem> getFeedbackItems() {
        return feedbackItems;
    }

    public FeedbackCount getFeedbackCount() {
        return feedbackCount;
    }
}
