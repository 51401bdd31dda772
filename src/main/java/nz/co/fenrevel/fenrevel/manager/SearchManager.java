/*
 * Builds the parameter maps handed to search calls. prepareHomeScreenSearch copies a query map
 * into a fresh map, leaves out four response-shaping flags and marks the search as not user
 * initiated, while prepareCategorySearch starts a map that holds only the category.
 */
package nz.co.fenrevel.fenrevel.manager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds query maps for home screen and category searches.
 */
public final class SearchManager {

    public static @NonNull Map<String, Object> prepareHomeScreenSearch(@NonNull Map<String, Object> queryMap) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : queryMap.entrySet()) {
            // Keys are compared ignoring case, so "RETURN_METADATA" is dropped as well; the
            // caller's map is only read, never changed.
            if (entry.getKey().equalsIgnoreCase("return_metadata")) {
                continue;
            }
            if (entry.getKey().equalsIgnoreCase("return_variants")) {
                continue;
            }
            if (entry.getKey().equalsIgnoreCase("return_collections")) {
                continue;
            }
            if (entry.getKey().equalsIgnoreCase("return_super_features")) {
                continue;
            }
            result.put(entry.getKey(), entry.getValue());
        }
        // This is put after the loop, so it overwrites any user_initiated key the caller passed;
        // e.g. {rows=50, return_metadata=true} yields {rows=50, user_initiated=false}.
        result.put("user_initiated", "false");

        return result;
    }

    public @NonNull Map<String, Object> prepareCategorySearch(@NonNull String category) {
        Map<String, Object> result = new HashMap<>();
        result.put("category", category);
        return result;
    }

}
