/*
 * Sets the viewModelFactory field of an existing ProductDetailsFragment. The plain assignment
 * overwrites any earlier value and reads nothing back.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(ProductDetailsFragment instance,
      ViewModelFactory<ProductDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
