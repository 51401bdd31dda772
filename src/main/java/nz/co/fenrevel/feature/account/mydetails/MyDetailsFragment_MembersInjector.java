/*
 * Static setters that write each dependency straight into a MyDetailsFragment field. They do not
 * depend on each other, so they can run in any order, and a repeat call overwrites the earlier
 * value. Besides the view model factory and the account listener, the fragment receives account
 * settings, a photo picker contract and a navigator for points of interest.
 */
package nz.co.fenrevel.feature.account.mydetails;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;

/**
 * Assigns MyDetailsFragment's five injected fields; none is checked for null.
 */
@Instrumented
public final class MyDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(MyDetailsFragment instance,
      ViewModelFactory<MyDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(MyDetailsFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountConfig(MyDetailsFragment instance, AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  /**
   * The contract takes a String as its launch input and yields a Uri as its result.
   */
  public static void injectPhotoPickerContract(MyDetailsFragment instance,
      ActivityResultContract<String, Uri> photoPickerContract) {
    instance.photoPickerContract = photoPickerContract;
  }

  public static void injectPoiNavigator(MyDetailsFragment instance, POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }
}
