package nz.co.fenrevel.koru.sdui.sell.viewmodel

import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.id

/**
 * Returns a new tree with the first-level match replaced; a matched component's children are not
 * searched, and an unknown id returns the tree unchanged.
 */
fun KoruSDUIComponent.updateSellComponent(componentId: String, update: KoruSDUIComponent.() -> KoruSDUIComponent): KoruSDUIComponent =
    when {
        this.id() == componentId -> update()
        this is KoruSDUIComponent.SellStepComponent -> copy(model = model.copy(components = model.components.map { it.updateSellComponent(componentId, update) }))
        this is KoruSDUIComponent.SectionGroupComponent -> copy(model = model.copy(components = model.components.map { it.updateSellComponent(componentId, update) }))
        else -> this
    }
