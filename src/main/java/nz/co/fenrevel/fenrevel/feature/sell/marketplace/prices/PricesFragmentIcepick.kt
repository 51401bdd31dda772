/*
 * Saves and restores the fragment's suggestedPrices as a Parcelable under a key prefixed by this
 * class name, using Icepick's helper; restore does nothing for a null Bundle, and both methods
 * also call the parent injector.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `PricesFragment$$Icepick`<T : PricesFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        // Restoring a Bundle that lacks the key leaves suggestedPrices null, which makes the
        // fragment load suggestions again.
        target.suggestedPrices = H.getParcelable<SuggestedPrices>(state, "suggestedPrices") as SuggestedPrices?
        return super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putParcelable(state, "suggestedPrices", target.suggestedPrices)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.PricesFragment\$\$Icepick.", BUNDLERS)
    }
}
