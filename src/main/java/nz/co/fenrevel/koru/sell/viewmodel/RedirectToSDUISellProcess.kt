package nz.co.fenrevel.koru.sell.viewmodel

import nz.co.fenrevel.koru.sell.di.CommonSellFlowFields

/**
 * Navigate through to the SDUI SellProcess.
 */
@Suppress("RestrictedApi")
data class RedirectToSDUISellProcess(
    val data: CommonSellFlowFields
): NavigationEvent()
