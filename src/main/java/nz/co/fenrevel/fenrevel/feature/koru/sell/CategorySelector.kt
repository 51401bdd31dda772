/*
 * Connects the server-driven sell flow to the app's own category picker and listing flow. The
 * class is both the provider and the selector, so callers get this same object back from the
 * provider property. start() opens the category bottom sheet, and redirectToHHSellProcess hands
 * the collected listing fields to SellFlows. The payments-changed flag comes from remote config
 * and the signed-in member's trade status.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell

import android.app.Activity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.sell.di.SDUICategorySelector
import nz.co.fenrevel.koru.sdui.sell.di.SDUICategorySelectorProvider
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.view.CategoryFragmentBottomSheet
import nz.co.fenrevel.fenrevel.manager.SellFlows
import nz.co.fenrevel.fenrevel.util.MarketplaceListingUtil.showPaymentsChangedWarningBox

@Instrumented
internal class CategorySelector(
    private val sellFlows: SellFlows,
    private val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
) : SDUICategorySelectorProvider, SDUICategorySelector {
    /**
     * The provider and the selector are one object, so every read returns this same instance.
     */
    override val sDUICategorySelector: SDUICategorySelector get() = this

    /**
     * Opens the picker as the primary selection, with no suggested categories and no excluded
     * category.
     */
    override fun start(): BottomSheetDialogFragment = CategoryFragmentBottomSheet.start(
        otherId = -1,
        isPrimary = true,
        suggestedCategories = emptyList(),
        excludedCategory = null
    )

    /**
     * A signed-out session has no member, so isInTrade falls back to false.
     */
    override fun redirectToHHSellProcess(
        activity: Activity,
        data: CommonSellFlowFields
    ) {
        // The payments-changed dialog is decided for a new listing with no compliance status, so
        // only the remote warning copy and trade status affect it.
        sellFlows.startHHSellFlow(
            activity = activity,
            data = data.parse(),
            showPaymentsChangedWarningBox = showPaymentsChangedWarningBox(
                config = appConfig,
                isAdd = true,
                isInTrade = sessionManager.member?.isInTrade ?: false,
                isSafePaymentsCompliant = null
            )
        )
    }
}

/**
 * Builds a new CommonSellFlowFields from the six listed properties, so the sell flow receives a
 * separate instance rather than the caller's object.
 */
private fun CommonSellFlowFields.parse(): CommonSellFlowFields =
    CommonSellFlowFields(
        categoryPath = categoryPath,
        categoryId = categoryId,
        categoryName = categoryName,
        title = title,
        description = description,
        photoState = photoState
    )
