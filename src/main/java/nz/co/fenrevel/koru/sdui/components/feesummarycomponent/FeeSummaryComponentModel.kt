package nz.co.fenrevel.koru.sdui.components.feesummarycomponent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData

@Instrumented
public class FeeSummaryComponentModel(
    override val id: String,
    override val label: String,
    private val topBlurb: String,
    public val footer: String?,
    public val items: List<FeeSummaryItem>,
    public val balance: FeeSummaryItem,
    public val total: FeeSummaryItem,
    public val feeDiscountInfo: InfoBoxData?
) : UIComponent {
    override val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.List
    )

    @Instrumented
    public class FeeSummaryItem(
        public val description: String,
        public val subDescription: String?,
        public val amount: Double
    ) {
        // Value equality over all three fields; hashCode below must use the same fields.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeeSummaryItem) {
                return false
            }

            if (description != other.description) return false
            if (subDescription != other.subDescription) return false
            // compareTo agrees with Double.equals and so with amount.hashCode(): NaN equals NaN,
            // and 0.0 differs from -0.0.
            if (amount.compareTo(other.amount) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + (subDescription?.hashCode() ?: 0)
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeeSummaryItem(description=$description, subDescription=$subDescription, amount=$amount)"
        }
    }

    /**
     * Every constructor field counts, including the private topBlurb. Items compare element by
     * element, so order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeSummaryComponentModel) {
            return false
        }

        if (id != other.id) return false
        if (label != other.label) return false
        if (topBlurb != other.topBlurb) return false
        if (footer != other.footer) return false
        if (items != other.items) return false
        if (balance != other.balance) return false
        if (total != other.total) return false
        if (feeDiscountInfo != other.feeDiscountInfo) return false

        return true
    }

    /**
     * Must combine exactly the fields compared in equals. A null nullable field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + topBlurb.hashCode()
        result = 31 * result + (footer?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + (feeDiscountInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeeSummaryComponentModel(id=$id, label=$label, topBlurb=$topBlurb, footer=$footer, items=$items, balance=$balance, total=$total, feeDiscountInfo=$feeDiscountInfo)"
    }
}
