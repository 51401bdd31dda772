/*
 * Builds the stack element for KoruSearchFragment from a search URI string, letting
 * KoruSearchFragmentArgumentsBuilder produce the argument Bundle; @Parcelize carries the URI when
 * the builder is parcelled.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragmentArgumentsBuilder

@Instrumented
@Parcelize
internal class KoruSearchStackElementBuilder(
    private val searchUri: String,
) : StackElementBuilder<KoruSearchFragment>() {
    override fun buildStackElement() = StackElement(
        bundle = KoruSearchFragmentArgumentsBuilder()
            .setSearchUri(searchUri)
            .buildArguments(),
        fragmentClass = KoruSearchFragment::class.java,
    )
}
