/*
 * Pairs an integer result code with a Bundle; only the Bundle is exposed through a getter.
 */
package nz.co.fenrevel.common.service;

import android.os.Bundle;

public class TokenResult {

    private final int resultCode;
    private final Bundle bundle;

    public TokenResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
