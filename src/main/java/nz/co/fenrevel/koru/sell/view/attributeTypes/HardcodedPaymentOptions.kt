/*
 * Enum of payment option strings, where each rawValue equals its constant name.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

@Suppress("UndocumentedPublicProperty")
enum class HardcodedPaymentOptions(val rawValue: String) {
    PING("PING"),
    AFTER_PAY("AFTER_PAY"),
    OTHER("OTHER");
}
