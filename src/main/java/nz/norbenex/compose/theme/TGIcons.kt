/*
 * Drawable resource ids for common theme icons, kept as plain Ints to pass to Res.getIcon or
 * painterResource.
 */
package nz.norbenex.compose.theme

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R

@Instrumented object TGIcons {
	val DropDownCaret: Int = R.drawable.tg_caret
	val Remove: Int = R.drawable.tg_remove
	val Tick: Int = R.drawable.tg_tick
	val Refine: Int = R.drawable.tg_refine
	private val TruckDelivery: Int = R.drawable.tg_truck_delivery
}
