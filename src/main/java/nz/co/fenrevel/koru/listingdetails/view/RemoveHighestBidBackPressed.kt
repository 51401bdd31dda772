/*
 * Wraps an activity as a no-argument function that calls that activity's onBackPressed when
 * invoked, so back navigation can be passed where a Function0 is expected.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.fragment.app.FragmentActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FragmentActivity.onBackPressed on the given activity.
internal class RemoveHighestBidBackPressed(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        FragmentActivity::class.java,
        "onBackPressed",
        "onBackPressed()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        callOnBackPressed()
    }

    /**
     * The receiver must be a FragmentActivity, or this throws ClassCastException.
     */
    fun callOnBackPressed() {
        (this.receiver as FragmentActivity).onBackPressed()
    }
}
