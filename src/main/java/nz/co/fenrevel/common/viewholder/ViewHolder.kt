package nz.co.fenrevel.common.viewholder

import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Encapsulates the bind/unbind logic for a given view.
 */
@Instrumented
interface ViewHolder<in D> {
    /**
     * The view that data is bound to.
     */
    val containerView: View

    /**
     * Bind data to the view held by this [ViewHolder].
     */
    fun bind(data: D)

    @Suppress("EmptyFunctionBlock")
    fun unbind() = Unit
}
