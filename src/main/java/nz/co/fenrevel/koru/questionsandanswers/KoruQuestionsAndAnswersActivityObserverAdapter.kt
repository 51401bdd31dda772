/*
 * Adapts a Kotlin function into an androidx Observer: each onChanged value goes straight to the
 * function. equals and hashCode defer to that same function, so two adapters wrapping one function
 * compare equal.
 */
package nz.co.fenrevel.koru.questionsandanswers

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class KoruQuestionsAndAnswersActivityObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
