/*
 * Names the drawable resource ids used by the motors home code as integer constants, so images are
 * referred to by name rather than by number.
 */
package nz.co.fenrevel.motorshome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {

    /**
     * Each value must match the id of the same drawable in the packaged resources; a value that
     * drifts makes a lookup load a different image or fail.
     */
    public static final int motors_no_photo=2131232201;

    public static final int ic_pencil=2131231900;

    public static final int start_listing=2131232545;

    public static final int value_my_car=2131232675;

    public static final int value_my_car_illustration=2131232676;

    public static final int value_my_car_illustration_result=2131232677;

    public static final int value_my_car_magnet_icon=2131232678;

    public static final int value_my_car_scale_icon=2131232679;

    public static final int value_my_car_timer_icon=2131232680;

    public static final int emo_sad_16=2131231451;

    public static final int emo_smile_16=2131231454;

    public static final int vehicle_engine=2131232776;

    public static final int fueltype=2131231613;

    public static final int info_framed_16=2131232007;

    public static final int vehicle_odometer_24=2131232780;

    public static final int placeholder_motors=2131232318;

    public static final int transmission=2131232645;

    public static final int motors_default_background=2131232193;
}
