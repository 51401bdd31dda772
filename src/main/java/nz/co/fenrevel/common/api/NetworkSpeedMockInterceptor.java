package nz.co.fenrevel.common.api;

import java.io.IOException;
import java.io.Serializable;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Interceptor that slows every call by a randomised delay and can fail a chosen share of calls
 * with an IOException instead of reaching the network.
 */
public class NetworkSpeedMockInterceptor implements Interceptor, Serializable {

    /**
     * Lazily created without synchronisation, so two threads racing on the first call can each
     * build an instance.
     */
    private static NetworkSpeedMockInterceptor instance;
    private int delayMs = 0;
    private int speedVariancePct = 40;
    private int errorVariancePct = 0; // this is the % of calls that should error

    final Random random = new Random();

    public static NetworkSpeedMockInterceptor getInstance() {
        if (instance == null) {
            instance = new NetworkSpeedMockInterceptor();
        }
        return instance;
    }

    public NetworkSpeedMockInterceptor() {
        Timber.d("NetworkSpeedMockInterceptor");
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The delay is drawn before the call, so the real request time is subtracted from it
        // below; a response slower than the delay adds no extra wait.
        int delay = calculateDelayForCall();
        Timber.d(String.format("Delaying network call by %dms", delay));
        // track time executing the request so we can remove it from the fake delay calculation
        long start = System.nanoTime();

        Response response = null;

        // check if the call should be simulated as an error
        boolean isErrorCall = calculateShouldErrorCall();

        // Simulated errors skip the network entirely, yet still wait out the full delay before
        // throwing.
        if (!isErrorCall) {
            response = chain.proceed(request);
        }

        long end = System.nanoTime();

        long timeExecutingMs = TimeUnit.NANOSECONDS.toMillis(end - start);

        // pause (or sleep) the thread to simulate the delay
        sleep(delay - timeExecutingMs);

        if (isErrorCall) {
            // Thrown as an IOException so callers handle it like a real network failure.
            throw new SimulatedRetrofitError();
        }
        return response;
    }

    /**
     * Blocks the current thread for { @code delayMs } milliseconds, sleeping again if woken early.
     * An interrupt received while sleeping is restored once the delay has passed.
     */
    private static void sleep(long delayMs) {
        final long start = uptimeMillis();
        long elapsed;
        long remaining = delayMs;
        boolean interrupted = false;
        // Loops on the monotonic clock so early wake-ups or interrupts never shorten the delay.
        while (remaining > 0) {
            try {
                Thread.sleep(remaining);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            elapsed = uptimeMillis() - start;
            remaining = delayMs - elapsed;
        }

        //Preserve interrupt status
        if (interrupted) {
            // Re-set only after the full wait, so the delay finishes even when interrupted.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @return the time as computed off of the uptime clock
     */
    private static long uptimeMillis() {
        // Uses nanoTime rather than wall time so clock changes cannot stretch or cut the delay.
        return System.nanoTime() / 1000000L;
    }

    /**
     * Calculates the delay to apply to a given request
     *
     * @return The number of milliseconds by which to delay the mock request
     */
    public int calculateDelayForCall() {
        float actualDelayMs;
        /*
        the range is 1 - varianceFactor -> 1 + varianceFactor
        we can use nextFloat to give us a +/-  factor out of it
        the end result is a delay between (1 - varianceFactor)*delayMs and (1 + varianceFactor)*delayMs
         */
        float varianceFactor = (speedVariancePct / 100f);
        float lowerBound = 1 - varianceFactor;
        float upperBound = 1 + varianceFactor;
        float varianceInWindow = upperBound - lowerBound;
        // Spreads the factor evenly over the window; with delayMs 1000 and 40% variance the factor
        // is 0.6 to 1.4, giving 600 to 1399 ms after truncation.
        float delayFactor = lowerBound + ( // use lower bound so we can skew the randomness into the positive factor range
                varianceInWindow * random.nextFloat() // generate float in the range of 0->varianceInWindow
        );
        actualDelayMs = delayMs * delayFactor;
        return (int) actualDelayMs;
    }


    /**
     * Calculates if the call should return an error
     *
     * @return shouldError boolean
     */
    public boolean calculateShouldErrorCall() {
        // Short-circuits so a 0% setting never consumes a random number.
        if (errorVariancePct == 0)
            return false;

        float varianceFactor = (errorVariancePct / 100f);

        //returns a double number between 0 & 1
        double randomGen = Math.random();

        // With 25% the call errors when the draw is below 0.25; values of 100 or more make every
        // call fail.
        return (randomGen < varianceFactor);
    }

    /**
     * Applies a default delay for all requests without a specified delay.
     *
     * @param delay Delay for all requests in milliseconds.
     */
    public void setDelay(long delay) {
        // Narrowed to int, so delays above Integer.MAX_VALUE ms wrap.
        this.delayMs = (int) delay;
    }

    public int getSpeedVariancePercentage() {
        return speedVariancePct;
    }

    public int getErrorVariancePercentage() {
        return errorVariancePct;
    }

    public int getDelay() {
        return delayMs;
    }

    public void setSpeedVariancePercentage(int speedVariancePercentage) {
        this.speedVariancePct = speedVariancePercentage;
    }

    /**
     * Set the percentage of calls that should return an error
     *
     * @param errorVariancePercentage value between 0 -100
     */
    public void setErrorVariancePercentage(int errorVariancePercentage) {
        this.errorVariancePct = errorVariancePercentage;
    }

    public static class SimulatedRetrofitError extends IOException {

    }
}
