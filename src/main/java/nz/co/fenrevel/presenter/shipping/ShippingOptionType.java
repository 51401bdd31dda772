/*
 * Names the three shipping flows that both shipping presenters branch on.
 */
package nz.co.fenrevel.presenter.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum ShippingOptionType {
    CALCULATOR,
    BOOK_A_COURIER,
    BOOK_ANYTHING,
}
