package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.airbnb.epoxy.EpoxyModelWithView
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.MyAutoShop
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.theme.TangramTheme

/**
 * Epoxy model that hosts the My AutoShop services row in a ComposeView; a tapped service goes to
 * the view model. Both fields must be set before bind.
 */
abstract class MyAutoShopEpoxyModel :
    EpoxyModelWithView<ComposeView>() {

    lateinit var viewState: Section.MyAutoShop
    lateinit var viewModel: HomeViewModel

    override fun buildView(parent: ViewGroup): ComposeView =
        ComposeView(parent.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

    override fun bind(view: ComposeView) {
        view.setContent {
            TangramTheme {
                MyAutoShop(
                    viewState = viewState,
                    onCardClick = viewModel::onMyAutoShopCardClicked
                )
            }
        }
    }
}
