package nz.co.fenrevel.feature.koru.purchase.sharedUI

import android.content.Context

/**
 * String Provider implementation class responsible for retrieving String values.
 */
class StringProviderImpl(
    private val context: Context
) : StringProvider {
    /**
     * Resolves through the injected context, so text follows that context's current locale.
     */
    override fun getString(resId: Int): String = context.getString(resId)
}
