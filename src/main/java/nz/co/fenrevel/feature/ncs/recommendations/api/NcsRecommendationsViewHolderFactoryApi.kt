package nz.co.fenrevel.feature.ncs.recommendations.api

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates the view holder that shows the recommendations carousel in a list.
 */
interface NcsRecommendationsViewHolderFactoryApi {
    fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        ncsRecommendationsViewModel: NcsRecommendationsViewModelApi?,
    ): RecyclerView.ViewHolder
}
