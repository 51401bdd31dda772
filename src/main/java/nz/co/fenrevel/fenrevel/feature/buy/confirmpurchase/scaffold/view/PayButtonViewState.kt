/*
 * Pay button state: an enabled flag plus a label held as a string resource id, not as text.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import android.content.res.Resources

import androidx.annotation.StringRes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PayButtonViewState(val isEnabled: Boolean, val message: Message) {
    @Instrumented
    data class Message(@StringRes private val res: Int) {
        /**
         * Turns the id into text only when Resources are supplied at display time.
         */
        fun resolve(resources: Resources): String = resources.getString(res)
    }
}
