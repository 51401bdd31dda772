/*
 * A linear layout manager for a RecyclerView, vertical by default, that opts out of predictive
 * item animations.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CarouselHidingLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
