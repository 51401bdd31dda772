/*
 * Turns AttributeSelectionFragment.onSelectAttribute into a Function1 over the chosen option
 * String, keeping arity 1, the name and the JVM signature for reflection.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.attributes

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
internal class OnSelectAttributeReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AttributeSelectionFragment::class.java,
        "onSelectAttribute",
        "onSelectAttribute(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    /**
     * A receiver that is not an AttributeSelectionFragment throws ClassCastException on each call.
     */
    override fun invoke(option: String) {
        (this.receiver as AttributeSelectionFragment).onSelectAttribute(option)
    }
}
