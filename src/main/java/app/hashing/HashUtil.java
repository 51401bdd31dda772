/*
 * Adds a seed to a string's hash code and multiplies by a multiplier, wrapping on int overflow;
 * for example, hash 10, seed 5 and multiplier 31 give 465.
 */
package app.hashing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HashUtil {

    public static int hashCombine(String s, int seed, int multiplier) {
        return (s.hashCode() + seed) * multiplier;
    }
}
