package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

/**
 * Type of delivery area.
 *
 * @property [type] Human readable name.
 * @property [id] Unique id used to determine valid shipping option.
 */
enum class RuralType(private val type: String, val id: String?) {
    /**
     * ANY has no id, so choosing it adds no restriction.
     */
    ANY("Any", null),
    Rural("Rural", "nzp_c:rural"),
    /**
     * Urban's id is Rural's id with a leading "!", so the two are mutually exclusive and an option
     * carries at most one of them.
     */
    Urban("Urban", "!nzp_c:rural"),
    ;

    /**
     * Returns the readable name, so the enum can be shown directly as a label.
     */
    override fun toString() = type
}
