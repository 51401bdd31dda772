/*
 * Rural filter choices; ANY has a null id, and toString returns the label.
 */
package nz.co.fenrevel.koru.sell.viewmodel

enum class RuralType(private val type: String, val id: String?) {
    ANY("Any", null),
    Rural("Rural", "nzp_c:rural"),
    Urban("Urban", "!nzp_c:rural");

    override fun toString(): String = type
}
