/*
 * Snapshot the title screen renders, built from TitleState by TitleStateMapper.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain.Category

data class TitleViewState(
    val listingTitle: String,
    val primaryCategory: Category?,
    val secondaryCategory: Category?,
    val isSecondaryCategorySelectorVisible: Boolean
)
