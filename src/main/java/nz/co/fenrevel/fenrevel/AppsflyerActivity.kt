/*
 * Injects this activity from the application's component, then defers to the shared Appsflyer
 * activity, pointing it at IntentFilterActivity as its target.
 */
package nz.co.fenrevel.fenrevel

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity

@Instrumented
class AppsflyerActivity : nz.co.fenrevel.feature.appsflyer.AppsflyerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ((applicationContext as DaggerApplication).component as ApplicationComponent).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getTargetActivityClass(): Class<*> = IntentFilterActivity::class.java
}
