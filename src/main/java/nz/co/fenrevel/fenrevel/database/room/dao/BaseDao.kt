package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BaseDao<in T> {

    /**
     * REPLACE overwrites rows whose primary key already exists, so re-inserting a list updates
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elements: List<T>)

    /**
     * REPLACE overwrites a row whose primary key already exists, so this updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(element: T)
}
