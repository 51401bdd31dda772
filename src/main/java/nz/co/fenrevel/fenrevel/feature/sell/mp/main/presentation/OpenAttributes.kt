/*
 * View event carrying an attribute name and its choice list, where attributeOptions may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.CategoryAttributeOption

data class OpenAttributes(val name: String, val attributeOptions: List<CategoryAttributeOption>?) :
    MarketplaceSellViewEvent()
