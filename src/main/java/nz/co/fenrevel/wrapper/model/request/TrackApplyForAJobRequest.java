/*
 * Immutable tracking event for a job application, holding a session id, the event type and an
 * optional referring search query id. The nested enum decides the text sent for the type.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TrackApplyForAJobRequest {
    @NonNull
    private final String sessionId;
    @NonNull
    private final Type eventType;
    private final String referringSearchQueryId;

    public TrackApplyForAJobRequest(@NonNull String sessionId, @NonNull Type eventType, String referringSearchQueryId) {
        this.sessionId = sessionId;
        this.eventType = eventType;
        this.referringSearchQueryId = referringSearchQueryId;
    }

    /**
     * APPLY_VIA_APP is written as "apply_via_email", not as its constant name, so serialized
     * values come from the strings given here.
     */
    @Instrumented
    public enum Type {
        APPLY_VIA_APP("apply_via_email"),
        APPLY_VIA_WEBSITE("apply_website");

        @NonNull
        private final String stringValue;

        Type(@NonNull String stringValue) {
            this.stringValue = stringValue;
        }

        @NonNull
        @JsonValue
        public String getStringValue() {
            return stringValue;
        }
    }
}
