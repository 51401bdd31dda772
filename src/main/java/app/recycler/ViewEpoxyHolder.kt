/*
 * Base Epoxy holder that stores the item view passed to bindView. view stays unset until that
 * call.
 */
package app.recycler

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class ViewEpoxyHolder : EpoxyHolder() {

	override fun bindView(itemView: View) {
		view = itemView
	}

	lateinit var view: View
}
