package nz.co.fenrevel.koru.sdui.components

/**
 * @param field The id of the field as defined on the data state object.
 * @param message The client error message.
 * @param errorId The id of the specific error.
 * @param messageParameters Additional parameters to apply to the message.
 * @param userMessageTemplate Template for the user error message.
 * @param userMessage User error message.
 * @param needFocus Does the component that created this error need force focus into it.
 * @param canBeDisplayed Can the error message be displayed to the user.
 */
data class ErrorModel(
    val field: String,
    val message: String,
    val errorId: String,
    val messageParameters: Map<String, String>,
    val userMessageTemplate: String,
    val userMessage: String,
    val needFocus: Boolean = false,
    val canBeDisplayed: Boolean = true
) {
    // The user message, or an empty string when it may not be displayed
    fun onComponentMessage(): String = if (canBeDisplayed) userMessage else ""
}
