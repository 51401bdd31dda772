/*
 * Read-only holder for two strings, a search API and a search string; this class has no setters or
 * constructor that fill them.
 */
package nz.co.fenrevel.wrapper.model.response;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageSearchResponse {
    private String searchApi;
    private String searchString;

    @NonNull
    public String getSearchApi() {
        return searchApi;
    }

    @NonNull
    public String getSearchString() {
        return searchString;
    }
}
