/*
 * Event asking the view to redirect, carrying the category id and which RedirectCategories target
 * applies.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RedirectCategories

@Instrumented
data class Redirect(val categoryId: String, val redirectCategory: RedirectCategories) :
    MarketplaceSellViewEvent()
