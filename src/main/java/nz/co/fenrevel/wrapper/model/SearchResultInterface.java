package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

/**
 * An item of a search result list: a listing, or something shown between listings such as an
 * ad. The type code tells the list which kind of item it holds.
 */
public interface SearchResultInterface extends Parcelable {

    int getSearchResultType();
}
