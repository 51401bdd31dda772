/*
 * Wraps a single answer text. @JsonProperty lets Jackson write the private final field under the
 * key "answer" even though it has no getter.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AnswerQuestionRequest {

    @JsonProperty("answer")
    private final String answer;

    public AnswerQuestionRequest(String answer) {
        this.answer = answer;
    }
}
