package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Fluent builder for the My AutoShop section: id, its view state and the view model its taps go to.
 */
public interface MyAutoShopEpoxyModelBuilder {
    MyAutoShopEpoxyModelBuilder id(CharSequence charSequence);

    MyAutoShopEpoxyModelBuilder viewState(Section.MyAutoShop viewState);

    MyAutoShopEpoxyModelBuilder viewModel(HomeViewModel viewModel);
}
