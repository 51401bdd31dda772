/*
 * Mutable feedback request, filled in by setters after the no-argument constructor. feedbackType
 * is a plain int, while FeedbackType pairs each rating with a code (0 negative, 1 positive, 2
 * neutral) and a label.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FeedbackRequest {
    private int feedbackType;

    private String text;

    private String koruTradeItemId;

    private boolean isForFpo;

    private String purchaseId;

    private String listingId;

    public FeedbackRequest() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setKoruTradeItemId(String koruTradeItemId) {
        this.koruTradeItemId = koruTradeItemId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Instrumented
    public enum FeedbackType {
        NEGATIVE(0, "Negative"),
        POSITIVE(1, "Positive"),
        NEUTRAL(2, "Neutral");

        private final Integer intValue;
        private final String stringValue;

        FeedbackType(Integer intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }
    }
}
