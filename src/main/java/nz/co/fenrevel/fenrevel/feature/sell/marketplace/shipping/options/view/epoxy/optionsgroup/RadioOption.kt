/*
 * Holds the display state of one shipping option row, with value equality over all seven fields.
 * Title is either a ready string or a resource id that the controller resolves. The two counts
 * feed the cost subtitle for "Custom" and "FenreVel" rows.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup

class RadioOption(
    val id: Int,
    val type: String,
    val title: Title,
    val courierCostCount: Int,
    val customCostCount: Int,
    val isChecked: Boolean,
    val isSelectable: Boolean
) {
    sealed class Title {
        class ResolvedTitle(val value: String) : Title()
        /**
         * Equality and hash use only the resource id, so two instances for the same id match.
         */
        class ResolvableTitle(val value: Int) : Title() {
            override fun equals(other: Any?): Boolean =
                other is ResolvableTitle && value == other.value

            override fun hashCode(): Int =
                value
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is RadioOption &&
                id == other.id &&
                type == other.type &&
                title == other.title &&
                courierCostCount == other.courierCostCount &&
                customCostCount == other.customCostCount &&
                isChecked == other.isChecked &&
                isSelectable == other.isSelectable

    /**
     * Fields are combined in declaration order with the usual 31 multiplier. A Boolean adds 1 when
     * true and 0 when false, so two options that differ only in isChecked hash differently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + courierCostCount
        result = 31 * result + customCostCount
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isSelectable) 1 else 0)

        return result
    }

    override fun toString(): String =
        "RadioOption(id=$id, type=$type, title=$title, courierCostCount=$courierCostCount, " +
                "customCostCount=$customCostCount, isChecked=$isChecked, isSelectable=$isSelectable)"
}
