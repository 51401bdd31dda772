/*
 * Implements the account navigator by passing each request unchanged to the matching static
 * builder on AccountNavHostFragment. The contents of the returned intents are decided there.
 */
package nz.co.fenrevel.feature.account

import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.api.AccountNavigator

@Instrumented
class FenreVelAccountNavigator : AccountNavigator {

    /**
     * Passes context and clazz through as given and adds nothing to the returned intent.
     */
    override fun getAccountStartingIntent(context: Context, clazz: Class<*>): Intent {
        return AccountNavHostFragment.getAccountStartingIntent(context, clazz)
    }

    /**
     * The selling-option, my-details and statement entry points below delegate in the same way.
     */
    override fun getAccountSellingOptionStartingIntent(context: Context, clazz: Class<*>): Intent {
        return AccountNavHostFragment.getAccountSellingOptionStartingIntent(context, clazz)
    }

    override fun getAccountMyDetailsStartingIntent(context: Context, clazz: Class<*>): Intent {
        return AccountNavHostFragment.getAccountMyDetailsStartingIntent(context, clazz)
    }

    override fun getAccountStatementStartingIntent(context: Context, clazz: Class<*>): Intent {
        return AccountNavHostFragment.getAccountStatementStartingIntent(context, clazz)
    }
}
