package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The feedback on a purchase: whether it was placed and received, and whether it can be edited.
 */
@Instrumented
public class PurchaseFeedback {

    boolean feedbackPlaced;
    boolean feedbackReceived;
    boolean canEdit;

    public PurchaseFeedback() {
    }

    public boolean isFeedbackPlaced() {
        return feedbackPlaced;
    }

    public boolean isFeedbackReceived() {
        return feedbackReceived;
    }

    public boolean canEdit() {
        return canEdit;
    }
}
