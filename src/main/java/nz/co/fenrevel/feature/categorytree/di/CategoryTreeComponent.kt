/*
 * Declares member-injection entry points for the category tree fragment and its selection bottom
 * sheet.
 */
package nz.co.fenrevel.feature.categorytree.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment
import nz.co.fenrevel.feature.categorytree.ui.CategorySelectionBottomSheet

@Instrumented
interface CategoryTreeComponent : DaggerComponent {

    fun inject(fragment: CategoryTreeFragment)

    fun inject(fragment: CategorySelectionBottomSheet)

    /**
     * The builder takes no inputs, so build() alone yields a ready component.
     */
    @Instrumented
    interface Builder {

        fun build(): CategoryTreeComponent
    }
}
