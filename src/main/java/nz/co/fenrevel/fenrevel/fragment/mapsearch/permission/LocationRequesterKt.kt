@file:JvmName("LocationRequesterKt")

package nz.co.fenrevel.fenrevel.fragment.mapsearch.permission

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*
* Extensions for Tasks to use instead of nesting on success/failure listeners
 */
suspend fun <T> Task<T>.awaitResult(): T? = suspendCoroutine { continuation ->
    if (isComplete) {
        // Task already finished; a failed task yields null
        if (isSuccessful) {
            // Resumes exactly once, because the task is already finished and no listeners are
            // added.
            continuation.resume(result)
        } else {
            continuation.resume(null)
        }
    } else {
        // Success and failure listeners are mutually exclusive for a task, so the continuation
        // resumes only once.
        addOnSuccessListener {
            continuation.resume(result)
        }
        addOnFailureListener {
            continuation.resume(null)
        }
    }
}
