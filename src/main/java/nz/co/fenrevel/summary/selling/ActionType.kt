/*
 * Identifies which action a SummaryActionMetaData entry describes.
 */
package nz.co.fenrevel.summary.selling

enum class ActionType {
    ADD_LISTER_COMMENT,
    EDIT_LISTING,
    REMOVE_HIGHEST_BID,
    WITHDRAW_LISTING
}
