package nz.co.fenrevel.search.api.model.suggestion;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * An entry of the search suggestion list: a menu item, or a local search suggestion.
 */
public interface SearchSuggestionItem extends Parcelable {

    @NonNull
    String getBody();
}
