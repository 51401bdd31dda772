/*
 * Declares how other code gets Intents for account screens: each method takes a launching Context
 * and an activity class and returns an Intent, which implementations build.
 */
package nz.co.fenrevel.feature.account.api

import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AccountNavigator {
    fun getAccountStartingIntent(context: Context, backResultReceiver: Class<*>): Intent
    fun getAccountSellingOptionStartingIntent(callingActivity: Context, accountSellingOptionsActivity: Class<*>): Intent
    fun getAccountMyDetailsStartingIntent(callingActivity: Context, accountMyDetailsActivity: Class<*>): Intent
    fun getAccountStatementStartingIntent(context: Context, accountMyStatementActivity: Class<*>): Intent

}
