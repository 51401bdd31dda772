package nz.co.fenrevel.categorymanager.refresher

import android.content.Context

/**
 * Brings the local category database up to date with the catalogue.
 */
interface CategoryRefresher {
    /**
     * @param context Provide a proper context as per some situations.
     * @param forceApiUpdate Whether to force API update or check before API updating.
     */
    suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean)

    /**
     * Refreshes only when the stored categories are due for a refresh.
     */
    suspend fun refreshCategoriesIfNeeded(context: Context?)
}
