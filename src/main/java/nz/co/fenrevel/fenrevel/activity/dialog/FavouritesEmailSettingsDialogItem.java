/*
 * A checkable dialog item that also carries the recent search it stands for and, through the
 * five-argument constructor, a favourite id. The value, display name and selection state go to the
 * base item.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import nz.co.fenrevel.fenrevel.database.model.RecentSearch;

public class FavouritesEmailSettingsDialogItem extends GenericCheckableDialogItem {

    private final RecentSearch recentSearch;
    private String favouriteId;

    public FavouritesEmailSettingsDialogItem(RecentSearch recentSearch, Object value, String displayName, boolean selected) {
        super(value, displayName, selected);

        // With this constructor favouriteId stays null, so getFavouriteId returns null.
        this.recentSearch = recentSearch;
    }

    public FavouritesEmailSettingsDialogItem(RecentSearch recentSearch, String favouriteId, Object value, String displayName, boolean selected) {
        super(value, displayName, selected);

        this.recentSearch = recentSearch;
        this.favouriteId = favouriteId;
    }

    public RecentSearch getRecentSearch() {
        return recentSearch;
    }

    public String getFavouriteId() {
        return favouriteId;
    }
}
