/*
 * Suspends while the activity's category manager refreshes, passing true.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

internal suspend fun refreshCategoryManager(activity: BottomNavigationActivity) {
    activity.categoryManager.refreshCategories(activity, true)
}
