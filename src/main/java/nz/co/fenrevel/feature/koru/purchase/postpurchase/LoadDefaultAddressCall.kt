/*
 * Suspending extension that loads the view model's default delivery address.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal suspend fun PostPurchaseViewModel.loadDefaultAddressCall(): DeliveryAddress =
    loadDefaultAddress()
