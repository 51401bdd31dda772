package nz.co.fenrevel.jobs.home.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Mapper<I, O> {
    fun map(input: I): O
    /**
     * A null collection maps to an empty one, never null.
     */
    fun map(input: Collection<I>?): Collection<O> = input?.map { map(it) }.orEmpty()
}
