/*
 * Category tree event that carries a URL together with a WebFlow value.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.webview.api.data.WebFlow

data class JobsCategorySelectedEvent(
    val url: String,
    val webFlow: WebFlow
) : CategoryTreeViewEvent()
