/*
 * Builds a support request from a numeric topic and a message. Neither the setters nor build()
 * validate anything. The @NonNull annotations are not enforced at runtime, so an unset topic or
 * message reaches the constructor as null.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CustomerSupportRequest {
    /**
     * The topic is a boxed Integer, so it can be null when setTopic was never called.
     */
    private final Integer topic;
    private final String message;

    private CustomerSupportRequest(@NonNull Integer topic, @NonNull String message) {
        this.topic = topic;
        this.message = message;
    }

    @Instrumented
    public static class Builder {
        private Integer topic;
        private String message;

        @NonNull
        public Builder setTopic(@NonNull Integer topic) {
            this.topic = topic;
            return this;
        }

        @NonNull
        public Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public CustomerSupportRequest build() {
            // The builder is not reset here, so it can be reused to build another request with the
            // same values.
            return new CustomerSupportRequest(topic, message);
        }
    }
}
