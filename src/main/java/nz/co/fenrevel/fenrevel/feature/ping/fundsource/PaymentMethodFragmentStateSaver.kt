/*
 * Saves and restores PaymentMethodFragment's presenter as a Parcelable under the key "presenter",
 * after the base fragment's own state, so the presenter survives recreation.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import nz.co.fenrevel.fenrevel.fragment.`BaseFragment$$StateSaver`

class `PaymentMethodFragment$$StateSaver`<T : PaymentMethodFragment> : `BaseFragment$$StateSaver`<T>() {
	override fun save(target : T, state : Bundle) {
		super.save(target, state)
		HELPER.putParcelable(state, "presenter", target.presenter)
	}

	override fun restore(target : T, state : Bundle) {
		super.restore(target, state)
		target.presenter = HELPER.getParcelable(state, "presenter")
	}

	companion object {

		/**
		 * Empty, so no custom bundlers are registered for this class.
		 */
		private val BUNDLERS = HashMap<String, Bundler<*>>()

		private val HELPER = InjectionHelper(
				"nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment\$\$StateSaver", BUNDLERS
		)
	}
}
