/*
 * Saved search body built only through its Builder, since the constructor is private and no
 * setters exist. Each builder setter writes into the single request the builder holds and returns
 * the builder, so calls chain in any order.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import nz.co.fenrevel.wrapper.util.SearchType;

/**
 * Saves a search for the member: its parameters, kind and how often to tell about new matches. Built with its {@link Builder}.
 */
@Instrumented
public class SaveSearchRequest {

    private String searchString;
    private SearchType searchType;
    /**
     * Email and push frequencies are set separately; either stays null when its setter is not
     * called.
     */
    private EmailFrequency emailFrequency;
    private PushFrequency pushFrequency;

    private SaveSearchRequest() {
    }

    @Instrumented
    public static class Builder {

        private final SaveSearchRequest request = new SaveSearchRequest();

        @NonNull
        public Builder setSearchString(String searchString) {
            request.searchString = searchString;
            return this;
        }

        @NonNull
        public Builder setSearchType(SearchType searchType) {
            request.searchType = searchType;
            return this;
        }

        @NonNull
        public Builder setEmailFrequency(EmailFrequency emailFrequency) {
            request.emailFrequency = emailFrequency;
            return this;
        }

        @NonNull
        public Builder setPushFrequency(PushFrequency pushFrequency) {
            request.pushFrequency = pushFrequency;
            return this;
        }

        @NonNull
        public SaveSearchRequest build() {
            // Hands back the held instance itself, not a copy, so building twice yields one shared
            // object.
            return request;
        }
    }
}
