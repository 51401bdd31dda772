/*
 * Puts a Compose TopCategoriesCarousel inside an Epoxy list. buildView creates the ComposeView,
 * and each bind sets new content from the model's fields. topCategories and onCategoryClick must
 * be assigned before bind, while the three optional click callbacks may stay null.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.TopCategoriesCarousel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.theme.TangramTheme

abstract class CategoriesEpoxyModel :
    EpoxyModelWithView<ComposeView>() {

    lateinit var topCategories: Section.TopCategories
    lateinit var onCategoryClick: (Category) -> Unit

    var onSeeAllClick: (() -> Unit)? = null
    var onFindAnAgentClick: ((category: Category) -> Unit)? = null
    var onSoldPropertiesClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): ComposeView =
         ComposeView(parent.context).apply {
             // Disposes the composition only when the hosting lifecycle is destroyed, so detaching
             // and reattaching the view while scrolling keeps it.
             setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
         }

    /**
     * setContent replaces earlier content, so a recycled view shows this model's section and
     * callbacks.
     */
    override fun bind(view: ComposeView) {
        view.setContent {
            TangramTheme {
                TopCategoriesCarousel(
                    data = topCategories,
                    onCardClick = onCategoryClick,
                    onSeeAllClick = onSeeAllClick,
                    onAgentClick = onFindAnAgentClick,
                    onSoldSearchClick = onSoldPropertiesClick
                )
            }
        }
    }
}
