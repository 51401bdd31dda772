/*
 * Reads the dialog's listing id argument, throwing NullPointerException without arguments and
 * IllegalStateException without the id.
 */
package nz.co.fenrevel.koru.listingdetails.view

@com.newrelic.agent.android.instrumentation.Instrumented
public val AutoSuccessFeeRefundDialogFragment.listingId: String
  get() {
    val args = arguments!!
    val value = args.getString("listingId")
    return value ?: throw IllegalStateException()
  }
