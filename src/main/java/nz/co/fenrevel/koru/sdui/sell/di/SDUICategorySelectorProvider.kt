/*
 * Exposes one SDUICategorySelector as a property, and implementers choose how it is created.
 */
package nz.co.fenrevel.koru.sdui.sell.di

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Provides an [SDUICategorySelector]
 */
@Instrumented
interface SDUICategorySelectorProvider {
	val sDUICategorySelector: SDUICategorySelector
}
