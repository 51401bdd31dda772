package nz.co.fenrevel.propertyhome.ui

/**
 * How the landing screen's saved searches section behaves when the member has none: hidden, or
 * shown with its empty state.
 */
enum class SavedSearchesBehaviour {
    HIDE_IF_EMPTY,
    SHOW_EMPTY_STATE,
}
