/*
 * A small feature action, chosen by Type "OpenInstantSell", carrying the texts of a dialog (title,
 * description, dismiss and accept labels) and of a confirmation toast.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenInstantSell @JsonCreator constructor(
    @JsonProperty("DialogTitle")
    val dialogTitle: String,
    @JsonProperty("DialogDescription")
    val dialogDescription: String,
    @JsonProperty("DialogDismissText")
    val dialogDismissText: String,
    @JsonProperty("DialogAcceptText")
    val dialogAcceptText: String,
    @JsonProperty("ConfirmationToastText")
    val confirmationToastText: String
) : SmallFeatureAction()
