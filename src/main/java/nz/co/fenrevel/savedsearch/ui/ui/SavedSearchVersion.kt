package nz.co.fenrevel.savedsearch.ui.ui

/**
 * Saved-search layout: V1 stacks media above the info, V2 places one media tile beside it.
 */
enum class SavedSearchVersion { V1, V2 }
