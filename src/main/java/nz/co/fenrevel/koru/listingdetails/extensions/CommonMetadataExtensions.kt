/*
 * Maps nullable CommonMetadata, together with availability and user flags, to an Action: hidden,
 * visible, or visible with error messages. getActionState picks the case. The two private helpers
 * only read errorMessages, and toActionErrorMessages turns a null list into an empty one.
 */
package nz.co.fenrevel.koru.listingdetails.extensions

import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.listingdetails.model.Action
import nz.co.fenrevel.koru.listingdetails.model.Action.Hidden
import nz.co.fenrevel.koru.listingdetails.model.Action.Visible
import nz.co.fenrevel.koru.listingdetails.model.Action.VisibleWithError
import nz.co.fenrevel.koru.listingdetails.model.ActionErrorMessage

fun CommonMetadata?.getActionState(
    isAvailable: Boolean,
    isLoggedIn: Boolean,
    isBasicUser: Boolean
): Action {
    return when {
        // Availability is checked first, so an unavailable action is hidden even when the metadata
        // is null.
        isAvailable.not() -> Hidden
        this == null -> Hidden
        // Allowed but invalid shows errors only if some exist; for example, isAllowed true,
        // isValid false and an empty errorMessages list gives Hidden.
        this.isAllowed -> {
            when (this.isValid) {
                true -> Visible
                else -> {
                    when (this.hasErrorMessages()) {
                        true -> VisibleWithError(this.toActionErrorMessages())
                        else -> Hidden
                    }
                }
            }
        }
        // Not allowed: logged-out and basic users still see the action, and only other logged-in
        // users get errors or Hidden.
        isLoggedIn.not() -> Visible
        isBasicUser -> Visible
        else -> {
            when (this.hasErrorMessages()) {
                true -> VisibleWithError(this.toActionErrorMessages())
                else -> Hidden
            }
        }
    }
}

private fun CommonMetadata.hasErrorMessages(): Boolean {
    return errorMessages?.isNotEmpty() == true
}

private fun CommonMetadata.toActionErrorMessages(): List<ActionErrorMessage> {
    return errorMessages?.map { errorMessage ->
        ActionErrorMessage(
            errorId = errorMessage.errorId,
            message = errorMessage.message,
            userMessage = errorMessage.userMessage,
            userMessageTemplate = errorMessage.userMessageTemplate
        )
    } ?: emptyList()
}
