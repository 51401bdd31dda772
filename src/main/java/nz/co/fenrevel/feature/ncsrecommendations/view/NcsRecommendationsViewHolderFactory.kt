/*
 * Makes the recommendations row holder. Each call creates a new ComposeView from the parent's
 * context and wraps it with the lifecycle owner and the optional view model.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelApi

@Instrumented
class NcsRecommendationsViewHolderFactory : NcsRecommendationsViewHolderFactoryApi {

    override fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        ncsRecommendationsViewModel: NcsRecommendationsViewModelApi?,
    ): RecyclerView.ViewHolder {
        val context = parent.context
        // The view is not added to parent here, because RecyclerView attaches item views itself.
        // Building it from the parent's context gives it that context's theme and resources.
        val view = ComposeView(context)
        return NcsRecommendationsViewHolder(view, lifecycleOwner, ncsRecommendationsViewModel)
    }
}
