/*
 * Shipping line state: an optional price string plus a description that supplies its own text and
 * colour. The sealed Description has exactly two cases, so a `when` over it needs no else branch.
 * Callers pass Resources and a theme and get back display-ready values without checking which case
 * they hold.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import android.content.res.Resources

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

@Instrumented
data class ShippingSelection(
    val price: String?,
    val description: Description,
) {
    @Instrumented
    sealed class Description {
        abstract fun resolve(resources: Resources): String

        @ColorInt
        abstract fun getColor(resources: Resources, theme: Resources.Theme): Int

        @Instrumented
        data class Normal(private val message: String) : Description() {
            /**
             * Returns the stored text unchanged and ignores Resources.
             */
            override fun resolve(resources: Resources) = message

            /**
             * Uses the theme's primary text colour, taking the default colour of the resolved
             * state list.
             */
            override fun getColor(resources: Resources, theme: Resources.Theme): Int =
                theme.resolveColorStateList(android.R.attr.textColorPrimary).defaultColor
        }

        @Instrumented
        data class Warning(@StringRes private val res: Int) : Description() {
            /**
             * Warning text comes from a string resource id.
             */
            override fun resolve(resources: Resources): String = resources.getString(res)

            /**
             * Warnings use the app accent colour, resolved against the given theme.
             */
            override fun getColor(resources: Resources, theme: Resources.Theme): Int =
                ResourcesCompat.getColor(resources, R.color.colorAccent, theme)
        }
    }
}
