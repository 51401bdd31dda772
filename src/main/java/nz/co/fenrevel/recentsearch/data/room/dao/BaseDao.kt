/*
 * Insert, update and delete for one element or a list. Because T is contravariant, a BaseDao of a
 * supertype can serve a subtype.
 */
package nz.co.fenrevel.recentsearch.data.room.dao

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BaseDao<in T> {
    suspend fun update(element: T): Int

    fun insert(elements: List<T>)

    fun insert(element: T): Long

    fun delete(elements: List<T>): Int

    fun delete(element: T): Int
}
