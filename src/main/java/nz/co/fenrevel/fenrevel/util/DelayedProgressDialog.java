/*
 * Shows an indeterminate "Please wait..." ProgressDialog only if work lasts longer than 500 ms.
 * scheduleDialog posts a delayed check, and cancelDialog clears the flag, drops pending callbacks
 * and dismisses any shown dialog. Repeated scheduleDialog calls before cancelDialog post nothing
 * new.
 */
package nz.co.fenrevel.fenrevel.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DelayedProgressDialog {
    private final Context context;
    private final int progressDialogDelay;

    private boolean shouldDisplayDialog = false;
    private ProgressDialog progressDialog = null;
    private Handler handler = null;


    private DelayedProgressDialog(Context context, int progressDialogDelay) {
        this.context = context;
        this.progressDialogDelay = progressDialogDelay;
    }

    public DelayedProgressDialog(Context context) {
        this(context, 500);
    }

    public void scheduleDialog(){
        if(!shouldDisplayDialog){
            shouldDisplayDialog = true;

            // new Handler() binds to the calling thread's Looper, so scheduleDialog must be called
            // from a thread that has one, normally the main thread.
            handler = new Handler();
            handler.postDelayed(() -> {
                    if(shouldDisplayDialog){
                        progressDialog = ProgressDialog.show(context, "", "Please wait...", true);
                    }
            }, progressDialogDelay);
        }
    }

    public void cancelDialog(){
        shouldDisplayDialog = false;

        if(handler != null){
            // Removing every callback stops a pending show, and the flag reset above also guards a
            // callback that is already running.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
