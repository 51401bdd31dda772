/*
 * Writes view model factories straight into an EnquiryFormFragment's fields, one static method per
 * field. The methods don't depend on each other, so they can run in any order, and a later call
 * replaces the value an earlier one set.
 */
package nz.co.fenrevel.enquiryform.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel;

/**
 * Assigns EnquiryFormFragment's two view model factories; neither is checked for null.
 */
@Instrumented
public final class EnquiryFormFragment_MembersInjector {
  public static void injectAppraisalViewModelViewModelFactory(EnquiryFormFragment instance,
      ViewModelFactory<AppraisalViewModel> appraisalViewModelViewModelFactory) {
    // The field is assigned from outside its class, so it can't be private.
    instance.appraisalViewModelViewModelFactory = appraisalViewModelViewModelFactory;
  }

  public static void injectAddressPickerViewModelFactory(EnquiryFormFragment instance,
      ViewModelFactory<AddressPickerViewModel> addressPickerViewModelFactory) {
    instance.addressPickerViewModelFactory = addressPickerViewModelFactory;
  }
}
