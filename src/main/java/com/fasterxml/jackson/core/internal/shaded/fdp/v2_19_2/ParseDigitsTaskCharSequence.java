package com.fasterxml.jackson.core.internal.shaded.fdp.v2_19_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigInteger;
import java.util.Map;

/**
 * Provides a recursive divide-and-conquer algorithm
 * to convert decimal digits into a big integer.
 */
@Instrumented
class ParseDigitsTaskCharSequence {
    private ParseDigitsTaskCharSequence() {
        /* prevent instantiation */
    }

    /**
     * Parse the decimal digits in the input iteratively (without recursion).
     *
     * @param str    input
     * @param from   index of the first decimal character (inclusive)
     * @param to     index pointing one past the last decimal character
     * @return a big integer
     */
    static BigInteger parseDigitsIterative(CharSequence str, int from, int to) {
        int digitsLen = to - from;
        BigSignificand result = new BigSignificand(FastIntegerMath.estimateNumBits(digitsLen));
        // (10 ^ 8) < (1 << 27), therefore we can use the FMA operation to compute:
        // significand = significand * (10 ^ 8) + i;
        int i = from + (digitsLen & 7); // = from + (digitsLen % 8)
        // The leading digitsLen % 8 digits (0 to 7) are parsed first so the rest splits into exact
        // 8-digit chunks. For 19 digits that is 3 digits, then two chunks of 8: (123 * 10^8 +
        // 45678901) * 10^8 + 23456789. A negative result marks a non-digit.
        int firstEightDigits = FastDoubleSwar.tryToParseUpTo7Digits(str, from, i);
        boolean success = firstEightDigits >= 0;
        result.add(firstEightDigits); // add the first few digits
        for (; i < to; i += 8) {
            int eightDigits = FastDoubleSwar.tryToParseEightDigits(str, i);
            // Failure is only recorded here and thrown after the loop, so the loop has no early
            // exit. Values folded in after a failure are thrown away along with the result.
            success &= (eightDigits >= 0);
            // performs significand = significand * (10 ^ 8) + eightDigits
            result.fma(100_000_000, eightDigits);
        }
        if (!success) {
            throw new NumberFormatException("illegal syntax");
        }
        return result.toBigInteger();
    }

    /**
     * Parse decimal digits in the input (recursive algorithm).
     *
     * @param str               input
     * @param from              index of the first decimal character (inclusive)
     * @param to                index pointing one past the last decimal character
     * @param pow10             precomputed powers of 10
     * @param parallelThreshold parse digits iteratively if the number of digits is less or equal to that threshold
     * @return a big integer
     */
    static BigInteger parseDigitsRecursive(CharSequence str, int from, int to,
                                           Map<Integer, BigInteger> pow10, int parallelThreshold) {
        int n = to - from;
        if (n <= parallelThreshold) {
            return parseDigitsIterative(str, from, to);
        }
        // Recursively parse the top- and bottom-half digits. Then combine them to a single value.
        // from <= splitIndex <= to
        int splitIndex = FastIntegerMath.splitFloor16(from, to);
        // pow10 must map every length to - splitIndex reached here to 10 raised to that length,
        // because high is scaled by it before low is added. The recursion ends once a range is no
        // longer than parallelThreshold.
        BigInteger high = parseDigitsRecursive(str, from, splitIndex, pow10, parallelThreshold);
        BigInteger low = parseDigitsRecursive(str, splitIndex, to, pow10, parallelThreshold);
        // result = high * 10 ^ (to - splitIndex) + low
        return low.add(FftMultiplier.multiply(high, pow10.get(to - splitIndex)));
    }
}
