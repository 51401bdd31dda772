package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Only subclasses can construct this screen, because its constructor is protected.
 */
@Instrumented class SellAboutYourItem protected constructor() : Screen() {
    val category: Category?
        get() = throw NullPointerException()
}
