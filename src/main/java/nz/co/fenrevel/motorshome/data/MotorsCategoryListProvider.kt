/*
 * Builds the fixed list of motors category filter rows, pairing each category id prefix with a
 * label read from string resources through the supplied context.
 */
package nz.co.fenrevel.motorshome.data

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CategoryRowState

@Instrumented
class MotorsCategoryListProvider(private val appContext: Context) {
    /**
     * Returns a new list on each call, always six rows in this order, with labels resolved from
     * the context's resources at call time.
     */
    fun getCategoryFilters(): List<CategoryRowState> {
        return listOf(
            CategoryRowState("0001-0268-", appContext.getString(R.string.cars)),
            CategoryRowState("0001-0877-", appContext.getString(R.string.parts)),
            CategoryRowState("0001-0026-", appContext.getString(R.string.motor_bikes)),
            CategoryRowState("0001-0028-", appContext.getString(R.string.caravans)),
            CategoryRowState("0001-0348-", appContext.getString(R.string.boats)),
            CategoryRowState("0001-1260-", appContext.getString(R.string.trucks))
        )
    }
}
