package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.koru.GetAfterPayInstallmentDisplayInformationQuery

/**
 * The state is captured at construction, and invoke throws ClassCastException unless it is
 * State.WithContent.
 */
private class LoadAfterPayDisplayInformation(
  private val model: AcceptFixedPriceOfferViewModel,
  private val state: AcceptFixedPriceOfferViewModel.State
) : suspend () -> GetAfterPayInstallmentDisplayInformationQuery.Data {
  // Instalment information is based on the total of the loaded price summary
  override suspend fun invoke() = model.getAfterPayDisplayInformation(
    (state as AcceptFixedPriceOfferViewModel.State.WithContent).priceSummary.total.amount
  )
}
