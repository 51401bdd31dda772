/*
 * Gives typed access to the thirty-one views of the debug_view_content layout, whose root is a
 * LinearLayout. These are thirteen text views, seven buttons, six spinners, two list items, one
 * switch, one image, and one included sub-layout. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds each child by id in a fixed order and wraps the included
 * sub-layout in its own NavigationItemLinkBinding. It then either builds the instance through the
 * private constructor or throws an error naming the first missing id. Every field is final and set
 * once, so an instance always refers to the single view tree it was bound to.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;
import nz.norbenex.Switch;

public final class DebugViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind refers to R.id.app_icon_imageview by name; the field name is its camelCase form. Renaming
   * that id in the layout therefore means editing the lookup in bind as well.
   */
  @NonNull
  public final ImageView appIconImageview;

  /**
   * ListItem here is the nz.norbenex type. findChildViewById is generic, so if a view of another
   * class sits under this id, the assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final ListItem authServiceToolsListItem;

  @NonNull
  public final MaterialButton clearConfigButton;

  /**
   * Unlike every other field, this holds a NavigationItemLinkBinding built from the view with id
   * R.id.configLayout, not the view itself. The included layout's views are reached through this
   * nested binding's fields.
   */
  @NonNull
  public final NavigationItemLinkBinding configLayout;

  /**
   * The six debug_build_* text views are looked up one after another in bind. This class only
   * finds them and sets no text on any of them.
   */
  @NonNull
  public final TextView debugBuildCode;

  @NonNull
  public final TextView debugBuildDate;

  @NonNull
  public final TextView debugBuildName;

  @NonNull
  public final TextView debugBuildNumber;

  @NonNull
  public final TextView debugBuildNumberTitle;

  @NonNull
  public final TextView debugBuildSha;

  @NonNull
  public final MaterialButton debugCatalogueRefresh;

  /**
   * These are the six debug_device_* text views. Like every field here, each holds the exact
   * object found in the bound tree, so changing it changes the view on screen.
   */
  @NonNull
  public final TextView debugDeviceApi;

  @NonNull
  public final TextView debugDeviceDensity;

  @NonNull
  public final TextView debugDeviceMake;

  @NonNull
  public final TextView debugDeviceModel;

  @NonNull
  public final TextView debugDeviceRelease;

  @NonNull
  public final TextView debugDeviceResolution;

  @NonNull
  public final MaterialButton debugFirebaseRefresh;

  @NonNull
  public final MaterialButton debugForceCrash;

  @NonNull
  public final MaterialButton debugMemoryCritical;

  @NonNull
  public final MaterialButton debugMemoryLow;

  /**
   * This is one of three network spinners, with debug_network_error_variance and
   * debug_network_speed_variance. bind only finds them and attaches no adapter or listener.
   */
  @NonNull
  public final Spinner debugNetworkDelay;

  @NonNull
  public final ListItem debugNetworkEndpoint;

  @NonNull
  public final Spinner debugNetworkErrorVariance;

  @NonNull
  public final Spinner debugNetworkSpeedVariance;

  /**
   * gringottsEnvironmentSpinner, remoteConfigSpinner and segmentAndBrazeEnvironmentSpinner use
   * camelCase ids, so their field names match their ids exactly, unlike the snake_case debug_*
   * ids.
   */
  @NonNull
  public final Spinner gringottsEnvironmentSpinner;

  @NonNull
  public final TextView messagingLastTimeCreateUser;

  @NonNull
  public final Spinner remoteConfigSpinner;

  @NonNull
  public final Spinner segmentAndBrazeEnvironmentSpinner;

  /**
   * Switch is nz.norbenex.Switch, imported by its simple name, so this field is that type and not
   * android.widget.Switch.
   */
  @NonNull
  public final Switch strictModeSwitch;

  @NonNull
  public final MaterialButton viewAnalyticsLogButton;

  /**
   * bind is the only caller, and it passes the views in parameter order. Adding a view therefore
   * means adding a field, a parameter, an assignment and a lookup together.
   */
  private DebugViewContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImageview, @NonNull ListItem authServiceToolsListItem,
      @NonNull MaterialButton clearConfigButton, @NonNull NavigationItemLinkBinding configLayout,
      @NonNull TextView debugBuildCode, @NonNull TextView debugBuildDate,
      @NonNull TextView debugBuildName, @NonNull TextView debugBuildNumber,
      @NonNull TextView debugBuildNumberTitle, @NonNull TextView debugBuildSha,
      @NonNull MaterialButton debugCatalogueRefresh, @NonNull TextView debugDeviceApi,
      @NonNull TextView debugDeviceDensity, @NonNull TextView debugDeviceMake,
      @NonNull TextView debugDeviceModel, @NonNull TextView debugDeviceRelease,
      @NonNull TextView debugDeviceResolution, @NonNull MaterialButton debugFirebaseRefresh,
      @NonNull MaterialButton debugForceCrash, @NonNull MaterialButton debugMemoryCritical,
      @NonNull MaterialButton debugMemoryLow, @NonNull Spinner debugNetworkDelay,
      @NonNull ListItem debugNetworkEndpoint, @NonNull Spinner debugNetworkErrorVariance,
      @NonNull Spinner debugNetworkSpeedVariance, @NonNull Spinner gringottsEnvironmentSpinner,
      @NonNull TextView messagingLastTimeCreateUser, @NonNull Spinner remoteConfigSpinner,
      @NonNull Spinner segmentAndBrazeEnvironmentSpinner, @NonNull Switch strictModeSwitch,
      @NonNull MaterialButton viewAnalyticsLogButton) {
    this.rootView = rootView;
    this.appIconImageview = appIconImageview;
    this.authServiceToolsListItem = authServiceToolsListItem;
    this.clearConfigButton = clearConfigButton;
    this.configLayout = configLayout;
    this.debugBuildCode = debugBuildCode;
    this.debugBuildDate = debugBuildDate;
    this.debugBuildName = debugBuildName;
    this.debugBuildNumber = debugBuildNumber;
    this.debugBuildNumberTitle = debugBuildNumberTitle;
    this.debugBuildSha = debugBuildSha;
    this.debugCatalogueRefresh = debugCatalogueRefresh;
    this.debugDeviceApi = debugDeviceApi;
    this.debugDeviceDensity = debugDeviceDensity;
    this.debugDeviceMake = debugDeviceMake;
    this.debugDeviceModel = debugDeviceModel;
    this.debugDeviceRelease = debugDeviceRelease;
    this.debugDeviceResolution = debugDeviceResolution;
    this.debugFirebaseRefresh = debugFirebaseRefresh;
    this.debugForceCrash = debugForceCrash;
    this.debugMemoryCritical = debugMemoryCritical;
    this.debugMemoryLow = debugMemoryLow;
    this.debugNetworkDelay = debugNetworkDelay;
    this.debugNetworkEndpoint = debugNetworkEndpoint;
    this.debugNetworkErrorVariance = debugNetworkErrorVariance;
    this.debugNetworkSpeedVariance = debugNetworkSpeedVariance;
    this.gringottsEnvironmentSpinner = gringottsEnvironmentSpinner;
    this.messagingLastTimeCreateUser = messagingLastTimeCreateUser;
    this.remoteConfigSpinner = remoteConfigSpinner;
    this.segmentAndBrazeEnvironmentSpinner = segmentAndBrazeEnvironmentSpinner;
    this.strictModeSwitch = strictModeSwitch;
    this.viewAnalyticsLogButton = viewAnalyticsLogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DebugViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build LayoutParams from, so the root's own layout_
    // attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's
    // LayoutParams from parent. It still returns the inflated root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.debug_view_content, parent, false);
    // Attaching is done by hand after inflation. parent is dereferenced when attachToParent is
    // true, so that flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static DebugViewContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in the order below and stop at the first null, leaving id on that view. For
    // example, if debug_build_date is absent, the five earlier lookups (including the one for
    // configLayout and its nested bind) have already run. The error then names debug_build_date,
    // and every later lookup is skipped.
    missingId: {
      id = R.id.app_icon_imageview;
      ImageView appIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageview == null) {
        break missingId;
      }

      id = R.id.authServiceToolsListItem;
      ListItem authServiceToolsListItem = ViewBindings.findChildViewById(rootView, id);
      if (authServiceToolsListItem == null) {
        break missingId;
      }

      id = R.id.clearConfigButton;
      MaterialButton clearConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (clearConfigButton == null) {
        break missingId;
      }

      id = R.id.configLayout;
      // Typed as plain View because it is only passed on to NavigationItemLinkBinding.bind and
      // never stored.
      View configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged; only a null
      // lookup of this layout's own ids reaches the error below.
      NavigationItemLinkBinding binding_configLayout = NavigationItemLinkBinding.bind(configLayout);

      id = R.id.debug_build_code;
      TextView debugBuildCode = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildCode == null) {
        break missingId;
      }

      id = R.id.debug_build_date;
      TextView debugBuildDate = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildDate == null) {
        break missingId;
      }

      id = R.id.debug_build_name;
      TextView debugBuildName = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildName == null) {
        break missingId;
      }

      id = R.id.debug_build_number;
      TextView debugBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildNumber == null) {
        break missingId;
      }

      id = R.id.debug_build_number_title;
      TextView debugBuildNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildNumberTitle == null) {
        break missingId;
      }

      id = R.id.debug_build_sha;
      TextView debugBuildSha = ViewBindings.findChildViewById(rootView, id);
      if (debugBuildSha == null) {
        break missingId;
      }

      id = R.id.debug_catalogue_refresh;
      MaterialButton debugCatalogueRefresh = ViewBindings.findChildViewById(rootView, id);
      if (debugCatalogueRefresh == null) {
        break missingId;
      }

      id = R.id.debug_device_api;
      TextView debugDeviceApi = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceApi == null) {
        break missingId;
      }

      id = R.id.debug_device_density;
      TextView debugDeviceDensity = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceDensity == null) {
        break missingId;
      }

      id = R.id.debug_device_make;
      TextView debugDeviceMake = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceMake == null) {
        break missingId;
      }

      id = R.id.debug_device_model;
      TextView debugDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceModel == null) {
        break missingId;
      }

      id = R.id.debug_device_release;
      TextView debugDeviceRelease = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceRelease == null) {
        break missingId;
      }

      id = R.id.debug_device_resolution;
      TextView debugDeviceResolution = ViewBindings.findChildViewById(rootView, id);
      if (debugDeviceResolution == null) {
        break missingId;
      }

      id = R.id.debug_firebase_refresh;
      MaterialButton debugFirebaseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (debugFirebaseRefresh == null) {
        break missingId;
      }

      id = R.id.debug_force_crash;
      MaterialButton debugForceCrash = ViewBindings.findChildViewById(rootView, id);
      if (debugForceCrash == null) {
        break missingId;
      }

      id = R.id.debug_memory_critical;
      MaterialButton debugMemoryCritical = ViewBindings.findChildViewById(rootView, id);
      if (debugMemoryCritical == null) {
        break missingId;
      }

      id = R.id.debug_memory_low;
      MaterialButton debugMemoryLow = ViewBindings.findChildViewById(rootView, id);
      if (debugMemoryLow == null) {
        break missingId;
      }

      id = R.id.debug_network_delay;
      Spinner debugNetworkDelay = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkDelay == null) {
        break missingId;
      }

      id = R.id.debug_network_endpoint;
      ListItem debugNetworkEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkEndpoint == null) {
        break missingId;
      }

      id = R.id.debug_network_error_variance;
      Spinner debugNetworkErrorVariance = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkErrorVariance == null) {
        break missingId;
      }

      id = R.id.debug_network_speed_variance;
      Spinner debugNetworkSpeedVariance = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkSpeedVariance == null) {
        break missingId;
      }

      id = R.id.gringottsEnvironmentSpinner;
      Spinner gringottsEnvironmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gringottsEnvironmentSpinner == null) {
        break missingId;
      }

      id = R.id.messaging_last_time_create_user;
      TextView messagingLastTimeCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (messagingLastTimeCreateUser == null) {
        break missingId;
      }

      id = R.id.remoteConfigSpinner;
      Spinner remoteConfigSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigSpinner == null) {
        break missingId;
      }

      id = R.id.segmentAndBrazeEnvironmentSpinner;
      Spinner segmentAndBrazeEnvironmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (segmentAndBrazeEnvironmentSpinner == null) {
        break missingId;
      }

      id = R.id.strictModeSwitch;
      Switch strictModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (strictModeSwitch == null) {
        break missingId;
      }

      id = R.id.view_analytics_log_button;
      MaterialButton viewAnalyticsLogButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyticsLogButton == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The root must be a LinearLayout for
      // this cast, and the nested binding, not the raw configLayout view, fills that parameter.
      return new DebugViewContentBinding((LinearLayout) rootView, appIconImageview,
          authServiceToolsListItem, clearConfigButton, binding_configLayout, debugBuildCode,
          debugBuildDate, debugBuildName, debugBuildNumber, debugBuildNumberTitle, debugBuildSha,
          debugCatalogueRefresh, debugDeviceApi, debugDeviceDensity, debugDeviceMake,
          debugDeviceModel, debugDeviceRelease, debugDeviceResolution, debugFirebaseRefresh,
          debugForceCrash, debugMemoryCritical, debugMemoryLow, debugNetworkDelay,
          debugNetworkEndpoint, debugNetworkErrorVariance, debugNetworkSpeedVariance,
          gringottsEnvironmentSpinner, messagingLastTimeCreateUser, remoteConfigSpinner,
          segmentAndBrazeEnvironmentSpinner, strictModeSwitch, viewAnalyticsLogButton);
    }
    // Turns the int id into its resource name, ending in id/debug_build_date for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails at bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
