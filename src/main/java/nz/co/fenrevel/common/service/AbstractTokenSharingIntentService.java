/*
 * Replies to the caller's ResultReceiver with token details that a subclass supplies. The receiver
 * is read from the intent's "receiver" extra; if it is missing or can't be read, nothing is sent
 * and no lookup runs. Otherwise getTokenDetails() decides the result code: 0 with a
 * "token_details" parcelable when it returns a value, 2 with an empty bundle when it returns null,
 * and 1 with "error_description" when it throws.
 */
package nz.co.fenrevel.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public abstract class AbstractTokenSharingIntentService extends IntentService {

    public AbstractTokenSharingIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = null;
        try {
            if (intent.hasExtra("receiver")) {
                receiver = intent.getParcelableExtra("receiver");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no receiver there is nowhere to report to, so the token lookup is skipped.
        if (receiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        try {
            TokenDetails tokenDetails = getTokenDetails();
            if (tokenDetails != null) {
                bundle.putParcelable("token_details", tokenDetails);
                receiver.send(0, bundle);
                return;
            }
            receiver.send(2, bundle);
        } catch (Exception e2) {
            bundle.putString("error_description", e2.getMessage());
            receiver.send(1, bundle);
        }
    }

    /**
     * Called from onHandleIntent, which IntentService runs on its worker thread, so this may
     * block.
     */
    protected abstract TokenDetails getTokenDetails();
}
