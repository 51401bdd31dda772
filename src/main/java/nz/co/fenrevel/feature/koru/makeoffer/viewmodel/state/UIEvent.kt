/*
 * Closed set of UI events; OpenMaoURL carries a possibly null URL.
 */
package nz.co.fenrevel.feature.koru.makeoffer.viewmodel.state

sealed class UIEvent {
    data object Uninitialized : UIEvent()
    data object MakeOfferSucceeded : UIEvent()
    class OpenMaoURL(val url: String?) : UIEvent()
}
