/*
 * Keeps the view binding for an inflated refinement chip item. binding is assigned in bindView and
 * cannot be read before that call.
 */
package app.recycler

import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.databinding.RefinementChipBinding

@Instrumented
class RefinementChipHolder : ViewEpoxyHolder() {

    lateinit var binding: RefinementChipBinding
    override fun bindView(itemView: View) {
        binding = RefinementChipBinding.bind(itemView)
        super.bindView(itemView)
    }
}
