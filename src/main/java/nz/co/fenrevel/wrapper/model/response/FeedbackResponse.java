package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of placing, changing or replying to feedback.
 */
@Instrumented
public class FeedbackResponse extends GenericResponse {

    int feedbackId;

    public FeedbackResponse() {
    }

    public int getFeedbackId() {
        return feedbackId;
    }
}
