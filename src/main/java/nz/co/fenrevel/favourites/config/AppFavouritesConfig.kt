package nz.co.fenrevel.favourites.config

interface AppFavouritesConfig {
    /**
     * Whether saved searches of this category may carry a label; the category may be null.
     */
    fun isSavedSearchLabelEnabled(category: String?): Boolean
}
