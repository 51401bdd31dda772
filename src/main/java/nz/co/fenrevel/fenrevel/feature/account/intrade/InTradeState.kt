/*
 * Immutable, parcelable screen state. reduce returns a copy with the status carried by a
 * SetInTradeStatus event, for example false becomes true.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffold.Reducible

@Parcelize
data class InTradeState(val inTrade: Boolean) : Reducible<InTradeEvent, InTradeState>, Parcelable {

    override fun reduce(event: InTradeEvent): InTradeState = when (event) {
        is SetInTradeStatus -> copy(inTrade = event.inTrade)
    }
}
