/*
 * Declares one accessor for a non-null search type label, such as "Job" in SearchInfoJobs.
 */
package nz.co.fenrevel.feature.search.util;

import androidx.annotation.NonNull;

public interface SearchInfoType {

    @NonNull
    String getType();

}
