package nz.co.fenrevel.search.info;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class SearchManager {

    /**
     * Copies the query parameters, leaving out those that request metadata, variants, collections
     * and super features.
     */
    @NonNull
    public static Map<String, Object> prepareHomeScreenSearch(@NonNull Map<String, Object> queryParameters) {
        // A new map is built, so the caller's map is never changed.
        Map<String, Object> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : queryParameters.entrySet()) {
            // The key match ignores case, so "Return_Metadata" is dropped too. Every other key and
            // its value is copied unchanged.
            if (!entry.getKey().equalsIgnoreCase("return_metadata")
                    && !entry.getKey().equalsIgnoreCase("return_variants")
                    && !entry.getKey().equalsIgnoreCase("return_collections")
                    && !entry.getKey().equalsIgnoreCase("return_super_features")) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        // Make sure this is marked as non user initiated (from system)
        params.put("user_initiated", "false");
        return params;
    }
}
