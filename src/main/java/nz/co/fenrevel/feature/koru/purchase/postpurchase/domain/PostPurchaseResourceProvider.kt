/*
 * Supplies the post-purchase screen's error and success texts from Android string resources. Each
 * getter reads the resource on every access, so it follows the context's current configuration.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.R

@Instrumented
class PostPurchaseResourceProvider (
    private val context: Context
) {

    val errorMessage: String
        get() = context.resources.getString(R.string.post_purchase_general_error_message)

    val paymentSuccessful: String
        get() = context.resources.getString(R.string.post_purchase_screen_confirm_success)
}
