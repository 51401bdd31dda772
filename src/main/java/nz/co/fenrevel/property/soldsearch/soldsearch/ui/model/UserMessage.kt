package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

/**
 * A message the sold search screens show once in a snackbar, with an optional action label. The
 * snackbar also shows [body] under the title, the image at [imageUrl] beside them, runs [action] when
 * the action label is tapped, and marks the message as a warning when [isError] is set.
 */
data class UserMessage(
    val title: String,
    val actionLabel: String? = null,
    val body: String = "",
    val imageUrl: String? = null,
    val action: (() -> Unit)? = null,
    val isError: Boolean = false,
)
