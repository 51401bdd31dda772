package nz.co.fenrevel.fenrevel.ui.monetisationexperiment

import android.graphics.drawable.Drawable

/**
 * A model class to represent Monetisation experiment notice data.
 *
 * @param[title] The title of the notice.
 * @param[subTitle] The sub title of the notice.
 * @param[message] The primary info text of the notice.
 * @param[linkText] The text of the link.
 * @param[linkUrl] The url of the link.
 * @param[icon] The icon of the notice.
 */
data class MonetisationExperimentNotice(
    val title: String? = null,
    val subTitle: String? = null,
    val message: String? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val icon: Drawable? = null
)
