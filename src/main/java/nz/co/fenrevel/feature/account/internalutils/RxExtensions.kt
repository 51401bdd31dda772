package nz.co.fenrevel.feature.account.internalutils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes with named handlers: onSuccess gets each item, onError the failure.
 */
fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit,
    onSuccess: (T) -> Unit,
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })
