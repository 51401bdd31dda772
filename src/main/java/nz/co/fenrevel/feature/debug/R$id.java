/*
 * Lists int handles for the views of the debug feature's screens, which code passes to view
 * lookups to reach widgets declared in layouts. Each handle is a static final int, so Java inlines
 * its value wherever it is used, and it must match the id a layout gives its view.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int analyticsToolbar = 2131362022;
    public static final int app_icon_imageview = 2131362043;
    public static final int authServiceToolsListItem = 2131362058;
    public static final int clearConfigButton = 2131362401;
    public static final int config_layout = 2131362551;
    /**
     * The debug_build_* constants pick out the views that show build details, one for each field:
     * code, date, name, number, number title and sha.
     */
    public static final int debug_build_code = 2131362733;
    public static final int debug_build_date = 2131362734;
    public static final int debug_build_name = 2131362735;
    public static final int debug_build_number = 2131362736;
    public static final int debug_build_number_title = 2131362737;
    public static final int debug_build_sha = 2131362738;
    public static final int debug_catalogue_refresh = 2131362739;
    /**
     * The debug_device_* constants pick out the views that show device facts: API level, density,
     * make, model, release and resolution.
     */
    public static final int debug_device_api = 2131362740;
    public static final int debug_device_density = 2131362741;
    public static final int debug_device_make = 2131362742;
    public static final int debug_device_model = 2131362743;
    public static final int debug_device_release = 2131362744;
    public static final int debug_device_resolution = 2131362745;
    public static final int debug_firebase_refresh = 2131362748;
    public static final int debug_force_crash = 2131362749;
    public static final int debug_memory_critical = 2131362750;
    public static final int debug_memory_low = 2131362751;
    /**
     * The four debug_network_* constants pick out the controls for network delay, endpoint, error
     * variance and speed variance.
     */
    public static final int debug_network_delay = 2131362752;
    public static final int debug_network_endpoint = 2131362753;
    public static final int debug_network_error_variance = 2131362754;
    public static final int debug_network_speed_variance = 2131362755;
    public static final int debug_send_test_push = 2131362756;
    public static final int fired_on_textview = 2131363240;
    /**
     * The three spinner ids, gringottsEnvironmentSpinner, remoteConfigSpinner and
     * segmentAndBrazeEnvironmentSpinner, pick out the widgets for choosing environments and remote
     * config.
     */
    public static final int gringottsEnvironmentSpinner = 2131363367;
    public static final int icon_imageview = 2131363435;
    public static final int item_value_textview = 2131363553;
    public static final int key_value_container = 2131363577;
    public static final int paramater_keys_textview = 2131364235;
    public static final int paramater_values_textview = 2131364236;
    public static final int recycler_view = 2131364531;
    public static final int remoteConfigSpinner = 2131364578;
    public static final int segmentAndBrazeEnvironmentSpinner = 2131364739;
    public static final int strictModeSwitch = 2131364956;
    public static final int title_textview = 2131365295;
    public static final int toolbar = 2131365300;
    public static final int view_analytics_log_button = 2131365496;
}
