/*
 * Holds a notice's text, link, icon and style, all optional, and maps that style to an info box
 * type for display.
 */
package nz.co.fenrevel.feature.koru.purchase.model

import nz.co.fenrevel.koru.common.models.Icon
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.type.NoticeId
import nz.co.fenrevel.koru.type.NoticeStyle
import nz.norbenex.compose.infoBox.InfoBoxTypes

data class Notice(
	val id: NoticeId? = null,
	val title: String? = null,
	val subTitle: String? = null,
	val message: String? = null,
	val linkText: String? = null,
	val linkUrl: String? = null,
	val icon: Icon? = null,
	val learnMoreComponent: LearnMoreComponent? = null,
	val style: NoticeStyle? = null,
) {
	/**
	 * Each listed NoticeStyle maps to its own info box type; a null style or any other value falls
	 * back to TYPE_NORMAL.
	 */
	fun style(): InfoBoxTypes = when (style) {
		NoticeStyle.PRIMARY -> InfoBoxTypes.TYPE_ACTION
		NoticeStyle.DANGER  -> InfoBoxTypes.TYPE_DANGER
		NoticeStyle.SUCCESS -> InfoBoxTypes.TYPE_SUCCESS
		NoticeStyle.WARNING -> InfoBoxTypes.TYPE_WARNING
		else    -> InfoBoxTypes.TYPE_NORMAL
	}
}
