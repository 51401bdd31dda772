/*
 * Kinds of summary action, each carried by a SummaryActionMetaData entry.
 */
package nz.co.fenrevel.summary

enum class ActionType {
    ADD_LISTER_COMMENT,
    EDIT_LISTING,
    REMOVE_HIGHEST_BID,
    WITHDRAW_LISTING

}
