/*
 * Layout resource IDs for the two config item rows, inflated by ConfigItemExperimentBinding and
 * ConfigItemFeatureFlagBinding respectively.
 */
package nz.co.fenrevel.remoteconfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int config_item_experiment = 2131558779;
    public static final int config_item_feature_flag = 2131558780;
}
