/*
 * Event supplying seller preferences whose shipping choice and payment state replace the current
 * ones.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences

data class OnInitSellerPreferences(val sellerPreferences: SellerPreferences) : MarketplaceSellEvent()
