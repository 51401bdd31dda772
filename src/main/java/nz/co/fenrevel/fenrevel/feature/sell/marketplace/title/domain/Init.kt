/*
 * Event that sets whether second category selection is enabled in TitleState.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

data class Init(
    val isSecondCategoryEnabled: Boolean
) : TitleEvent()
