/*
 * Event for showing the draft dialog, with a nullable category state and nullable Koru SDUI draft
 * id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class ShowDraftDialog(val category: CategoryState?, val koruSDUIDraftId: String?) :
    MarketplaceSellViewEvent()
