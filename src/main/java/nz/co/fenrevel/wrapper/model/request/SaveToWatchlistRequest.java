/*
 * Request body for adding a listing to the watchlist, keyed by listing id, with an optional
 * referring search query id.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SaveToWatchlistRequest {
    @NonNull
    private String listingId;
    /**
     * No setter touches this or saveEmailOption, so every request carries 100 and false.
     */
    private int emailOption = 100;
    private boolean saveEmailOption;
    private String referringSearchQueryId;

    public SaveToWatchlistRequest(@NonNull String listingId) {
        super();
        this.listingId = listingId;
    }

    public void setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
    }
}
