/*
 * Fixed set of four actions, each paired with a lowercase string value, visible only within this
 * module.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

internal enum class ContinueSearchActions(val value: String) {
    CARD_TAPPED("cardTapped"),
    DISMISS_SEARCH("dismiss"),
    SAVE_SEARCH("save"),
    EDIT_SEARCH("edit")
}
