/*
 * Holds the fee summary component's model and draws a fee breakdown in Compose.
 * FeeSummaryComponentModel and its nested FeeSummaryItem are value classes whose hand-written
 * equals, hashCode and toString cover every field. FeeSummaryView takes its label, rows, subtotal,
 * total, subtitle and info box as separate arguments and lays them out top to bottom in one
 * column. It hands each item line to FeeSummaryRow, and all amounts are formatted with
 * CurrencyFormatter.formatWithCents.
 */
package nz.co.fenrevel.koru.sdui.components.feesummarycomponent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.sdui.components.views.InfoBoxData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.sdui.components.feesummarycomponent.FeeSummaryComponentModel.FeeSummaryItem
import nz.co.fenrevel.koru.sdui.components.views.InfoBox
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme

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
    /**
     * The model declares only the List display context.
     */
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(
        KoruSDUIDisplayContext.List
    )

    @Instrumented
    public class FeeSummaryItem(
        public val description: String,
        public val subDescription: String?,
        public val amount: Double
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeeSummaryItem) {
                return false
            }

            if (description != other.description) return false
            if (subDescription != other.subDescription) return false
            // Amounts are compared with compareTo instead of ==, which orders Double totally. So
            // 0.0 and -0.0 count as different while NaN matches NaN, which keeps equals consistent
            // with amount.hashCode() below.
            if (amount.compareTo(other.amount) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = description.hashCode()
            // A null subDescription contributes 0, and each step multiplies by 31, so field order
            // affects the hash.
            result = 31 * result + (subDescription?.hashCode() ?: 0)
            result = 31 * result + amount.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeeSummaryItem(description=$description, subDescription=$subDescription, amount=$amount)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeSummaryComponentModel) {
            return false
        }

        if (id != other.id) return false
        if (label != other.label) return false
        if (topBlurb != other.topBlurb) return false
        if (footer != other.footer) return false
        // List equality checks the items pairwise and in order with FeeSummaryItem.equals, so the
        // same items in another order are unequal.
        if (items != other.items) return false
        if (balance != other.balance) return false
        if (total != other.total) return false
        if (feeDiscountInfo != other.feeDiscountInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Covers the same eight fields as equals, so models that compare equal also hash equally.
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

@Composable
fun FeeSummaryView(
    modifier: Modifier = Modifier,
    label: String,
    subtitle: String?,
    items: List<FeeSummaryItem>,
    subtotal: FeeSummaryItem?,
    total: FeeSummaryItem?,
    infoBox: InfoBoxData?,
) {
    // Children appear in this order: header, item rows, total cell, subtitle caption, then the
    // info box. Each optional part is skipped when its argument is null.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        TGHeader3(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = label,
        )

        // An empty list draws no rows, so the total cell follows the header directly.
        items.forEach { item -> FeeSummaryRow(item) }

        // The subtotal is drawn only inside the total cell, so a subtotal passed without a total
        // is never shown.
        total?.let {
            TGCell(
                mainComposable = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TGBody(text = it.description)

                        // Inside this let, it refers to the subtotal, while the trailing lambda
                        // below still sees the total. For example, a subtotal described as
                        // Subtotal shows a caption of "Subtotal: " followed by its formatted
                        // amount.
                        subtotal?.let {
                            TGCaption(
                                text = "${
                                    it.description
                                }: ${CurrencyFormatter.formatWithCents(it.amount)}",
                            )
                        }
                    }
                },
                trailing = {
                    TGBodyBold(text = CurrencyFormatter.formatWithCents(it.amount))
                },
            )
        }

        // The subtitle is drawn below the total rather than under the header, in the secondary
        // text colour.
        subtitle?.let {
            TGCaption(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = it,
                color = TangramTheme.colors.TGtextSecondary,
            )
        }

        infoBox?.let {
            InfoBox(
                modifier = Modifier.padding(all = 16.dp),
                data = it,
            )
        }
    }
}

@Composable
private fun FeeSummaryRow(item: FeeSummaryItem) {
    TGCell(
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBody(text = item.description)

                item.subDescription?.let {
                    TGCaption(text = it)
                }
            }
        },
        trailing = {
            TGBodyBold(text = CurrencyFormatter.formatWithCents(item.amount))
        },
    )
}
