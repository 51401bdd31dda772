/*
 * Builds a SellProcessStepModel from the step fragment and its already-built child components,
 * always with an empty label.
 */
package nz.co.fenrevel.koru.sdui.components.sellstep

import nz.co.fenrevel.koru.fragment.KoruSDUISellProcessStepComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent

fun KoruSDUISellProcessStepComponent.createModel(components: List<KoruSDUIComponent>): SellProcessStepModel {
    return SellProcessStepModel(id, "", blurb, title, header, components)
}
