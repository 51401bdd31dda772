package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.util.EmailFrequency;

/**
 * Saves a seller for the member, and how often to email about their new listings. Built with its {@link Builder}.
 */
@Instrumented
public class SaveSellerRequest {

    private int sellerId;
    private EmailFrequency emailFrequency;

    private SaveSellerRequest() {
    }

    @Instrumented
    public static class Builder {

        private final SaveSellerRequest request = new SaveSellerRequest();

        @NonNull
        public Builder setSellerId(int sellerId) {
            request.sellerId = sellerId;
            return this;
        }

        @NonNull
        public Builder setEmailFrequency(EmailFrequency emailFrequency) {
            request.emailFrequency = emailFrequency;
            return this;
        }

        @NonNull
        public SaveSellerRequest build() {
            return request;
        }
    }
}
