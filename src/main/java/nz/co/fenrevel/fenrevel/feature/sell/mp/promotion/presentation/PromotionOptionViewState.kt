/*
 * Plain data holder for one promotion option row. It carries display text, selection and "good for
 * 2 relists" flags, and an optional coloured flag label built by the state mapper.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation

data class PromotionOptionViewState(
    val id: Int,
    val title: String,
    val description: String,
    val price: String,
    val isChecked: Boolean,
    val isSelectable: Boolean,
    val goodFor2RelistsAmount: String,
    val isGoodFor2RelistsAvailable: Boolean = false,
    val isGoodFor2RelistsChecked: Boolean = false,
    val canToggle: Boolean = true,
    val alreadyPaid: Boolean = false,
    val originalPrice: String = "",
    val isFlagVisible: Boolean = false,
    val flagColor: Int?,
    val flagTextValue: String?
)
