package nz.co.fenrevel.propertyhome.model

/**
 * One of the property home page's action buttons; [type] names what it starts ("startListing",
 * "appraisal"), [url] is the page it opens, if any.
 */
data class ActionButton(
    val type: String,
    val title: String,
    val subtitle: String,
    val url: String?,
)
