package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

/**
 * A message the sold search screens show once in a snackbar, with an optional action label.
 */
data class UserMessage(
    val title: String,
    val actionLabel: String? = null,
)
