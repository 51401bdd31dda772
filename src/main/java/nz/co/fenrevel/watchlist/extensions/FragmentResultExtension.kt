package nz.co.fenrevel.watchlist.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A typed fragment result: the request key it is sent under and how its value is put into and
 * read from the result [Bundle].
 */
interface FragmentResultContract<R> {
    val requestKey: String

    fun toBundle(result: R): Bundle

    fun fromBundle(bundle: Bundle): R
}

/**
 * Sends [result] to the listener registered for the [contract]'s request key on this fragment's
 * parent fragment manager.
 */
fun <R> Fragment.setFragmentResult(contract: FragmentResultContract<R>, result: R) {
    parentFragmentManager.setFragmentResult(contract.requestKey, contract.toBundle(result))
}

/**
 * Receives the results sent under the [contract]'s request key on [this] fragment's child fragment
 * manager while [owner] is at least started.
 */
fun <R> Fragment.setFragmentResultListener(
    contract: FragmentResultContract<R>,
    owner: LifecycleOwner = this,
    listener: (R) -> Unit
) {
    childFragmentManager.setFragmentResultListener(contract.requestKey, owner) { _, bundle ->
        listener(contract.fromBundle(bundle))
    }
}
