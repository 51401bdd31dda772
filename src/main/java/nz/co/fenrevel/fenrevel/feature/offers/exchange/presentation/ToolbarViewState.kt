/*
 * Holds the toolbar's offer member, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import nz.co.fenrevel.wrapper.model.offers.LimitedMember

public data class ToolbarViewState(val offerMember: LimitedMember?)
