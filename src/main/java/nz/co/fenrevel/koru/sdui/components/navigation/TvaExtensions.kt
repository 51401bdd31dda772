/*
 * Converts a full-TVA fragment into a TVA, turning each raw parameter value into a component state
 * while keeping the view name and URI.
 */
package nz.co.fenrevel.koru.sdui.components.navigation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragment
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

/**
 * A parameter is dropped when its value is null or none of the four kinds is set. Numbers are
 * widened to Double. Array items without a string are skipped, and duplicate strings collapse into
 * one set entry.
 */
@Instrumented
fun KoruSDUIFullTVAFragment.convertReturnTo() = TVA(viewName,
    parameters.mapNotNull { param ->
        // The first non-null value kind decides the state type of the parameter
        param.value?.strValue?.let { str -> param.key to KoruSDUIComponentState.ComputedString(str) }
            ?: param.value?.numValue?.let { num -> param.key to KoruSDUIComponentState.Number(num.toDouble()) }
            ?: param.value?.boolValue?.let { bool -> param.key to KoruSDUIComponentState.Bool(bool) }
            ?: param.value?.arrValue?.let { arr -> param.key to KoruSDUIComponentState.MultiSelect(arr.mapNotNull { item -> item.strValue }.toSet()) }
    }.toMap(), uri)
