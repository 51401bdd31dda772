package nz.co.fenrevel.feature.search.ui.dialog.refine

import nz.co.fenrevel.common.analytics.Analytics

/**
 * What the refine dialog's pair rows need to track the make an offer filter: the analytics client
 * and whether the make an offer filter is enabled.
 */
class MakeOfferFilterState(
    val mixPanelClient: Analytics,
    val isAskingMakeAnOffer: Boolean
)
