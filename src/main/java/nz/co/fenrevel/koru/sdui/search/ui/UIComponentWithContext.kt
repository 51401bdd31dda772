/*
 * Pairs a UIComponent with a selected-value flag, forwarding every UIComponent member to model.
 */
package nz.co.fenrevel.koru.sdui.search.ui

import nz.co.fenrevel.koru.sdui.components.UIComponent

data class UIComponentWithContext(val hasSelectedValue: Boolean, val model: UIComponent) :
    UIComponent by model
