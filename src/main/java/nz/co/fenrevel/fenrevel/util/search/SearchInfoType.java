package nz.co.fenrevel.fenrevel.util.search;

import androidx.annotation.NonNull;

/**
 * Names the kind of search a search info represents.
 */
public interface SearchInfoType {
    @NonNull
    String getType();
}
