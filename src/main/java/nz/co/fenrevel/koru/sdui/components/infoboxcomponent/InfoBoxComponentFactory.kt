/*
 * Converts a fetched info box fragment into an InfoBoxModel for the view. The public createModel
 * delegates to a private toModel, which converts each content entry and the learn-more link with
 * their own helpers. Content entries that are null, or that carry neither a text item nor a list
 * item, are dropped by mapNotNull. The link becomes null when its fragment is absent.
 */
package nz.co.fenrevel.koru.sdui.components.infoboxcomponent

import nz.co.fenrevel.koru.fragment.KoruSDUIInfoBoxComponentFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIInfoItemFragment
import nz.co.fenrevel.koru.fragment.KoruSDUIInformationLinkComponentFragment

fun KoruSDUIInfoBoxComponentFragment.createModel(): InfoBoxModel {
    return toModel()
}

private fun KoruSDUIInfoBoxComponentFragment.toModel(): InfoBoxModel {
    return InfoBoxModel(
        id = id,
        "",
        header = header,
        iconType = iconType,
        content = content?.mapNotNull { it?.toModel() },
        infoBoxType = infoBoxType,
        infoBoxActionType = infoBoxActionType,
        learnMoreLink = learnMoreLink?.toLinkModel(),
        false
    )
}

private fun KoruSDUIInfoBoxComponentFragment.Content?.toModel(): InfoBoxModel.Content? {
    return when {
        // A text item takes precedence over a list item if both are set, so the result holds
        // either text with no items or items with null text, never both.
        this?.koruSDUIInfoItemFragment?.onTextInfoItem != null -> InfoBoxModel.Content(
            items = emptyList(),
            text = this.koruSDUIInfoItemFragment.onTextInfoItem.text
        )

        this?.koruSDUIInfoItemFragment?.onListInfoItem != null -> {
            InfoBoxModel.Content(
                items = this.koruSDUIInfoItemFragment.onListInfoItem.items.map {
                    InfoBoxModel.Content.Item(
                        header = it.koruSDUIListEntryInfoItemFragment.header,
                        text = it.koruSDUIListEntryInfoItemFragment.text
                    )
                },
                text = null
            )
        }

        else -> null
    }
}

private fun KoruSDUIInfoBoxComponentFragment.LearnMoreLink.toLinkModel(): LinkModel? {
    // Returns null when the information link fragment is missing, so the model gets no learn-more
    // link.
    val linkFragment = koruSDUIInformationLinkComponentFragment ?: return null
    return with(linkFragment) {
        LinkModel(id, text, linkUrl.toString())
    }
}
