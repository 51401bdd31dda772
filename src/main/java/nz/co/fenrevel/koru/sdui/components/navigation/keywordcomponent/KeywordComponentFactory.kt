/*
 * Builds a KeywordComponentModel from a keyword fragment. toModel copies the id, keyword and
 * placeholder and converts any destination, and createModel then attaches a view-model state
 * delegate.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIKeywordComponentFragment
import nz.co.fenrevel.koru.sdui.components.navigation.convertReturnTo
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel

@Instrumented
fun KoruSDUIKeywordComponentFragment.createModel(viewModel: KoruSDUIViewModel<KoruSDUIState>) = toModel().apply {
    // binding is a lateinit var, so it must be set here before anything reads it. The delegate is
    // keyed by the model's own id.
    binding = viewModel.ComponentStateDelegate<KoruSDUIComponentState.StringInput>(id)
}

/**
 * The label is always empty. destinationTVA is null when there is no destination or no full-TVA
 * fragment.
 */
private fun KoruSDUIKeywordComponentFragment.toModel() = KeywordComponentModel(
    id = id,
    value = keyword,
    label = "",
    placeholder = placeholder,
    destinationTVA = destination?.koruSDUIFullTVAFragment?.convertReturnTo(),
)
