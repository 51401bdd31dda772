/*
 * Declares one method returning a search's type name, such as "Rural".
 */
package nz.co.fenrevel.search.info.api.util;

import androidx.annotation.NonNull;

public interface SearchInfoType {
    @NonNull
    String getType();
}
