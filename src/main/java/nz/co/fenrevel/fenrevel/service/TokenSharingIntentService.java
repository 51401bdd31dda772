/*
 * Gathers the account credentials and the app's identity into a TokenDetails for the inherited
 * token-sharing service. getTokenDetails reads the auth token, token secret and user id from
 * stored preferences, the consumer key and secret from the OAuth API, the nickname from the
 * session summary, and the package name, app name and icon from the base context. If any piece is
 * missing it returns null; otherwise a builder copies them all.
 */
package nz.co.fenrevel.fenrevel.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.service.AbstractTokenSharingIntentService;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Summary;

@Instrumented
public class TokenSharingIntentService extends AbstractTokenSharingIntentService
{
    public TokenSharingIntentService()
    {
        // The base constructor receives this class's fully qualified name as the service name.
        super(TokenSharingIntentService.class.getName());
    }

    @Override
    protected TokenDetails getTokenDetails()
    {
        String xAuthToken = FenreVelApp.getInstance().getComponent().getStoredAppPreferences().getXAuthToken();
        String xAuthTokenSecret = FenreVelApp.getInstance().getComponent().getStoredAppPreferences().getXAuthTokenSecret();
        String apiConsumerKey = Wrapper.getSingleton().getOAuthApi().getConsumerKey();
        String apiConsumerSecret = Wrapper.getSingleton().getOAuthApi().getConsumerSecret();
        Summary summary = FenreVelApp.getInstance().getComponent().getSessionManager().getSummary();
        // With no session summary the nickname stays null, which the check below turns into a null
        // result.
        String memberNickname = (summary == null) ? null : summary.getNickname();
        String memberId = FenreVelApp.getInstance().getComponent().getStoredAppPreferences().getUserId();

        String packageName = getBaseContext().getPackageName();
        String appName = getBaseContext().getString(R.string.app_name);
        Bitmap appIcon = BitmapFactoryInstrumentation.decodeResource(getBaseContext().getResources(), R.drawable.ic_kevin_feedback);

        // The nickname and app name must also be non-empty, while the other strings are only
        // null-checked, so an empty token string would still pass.
        if ((xAuthToken == null) || (xAuthTokenSecret == null) || (apiConsumerKey == null)
                || (apiConsumerSecret == null) || TextUtils.isEmpty(memberNickname) || (memberId == null)
                || (packageName == null) || TextUtils.isEmpty(appName) || (appIcon == null))
        {
            return null;
        }
        else
        {
            TokenDetails.Builder builder = new TokenDetails.Builder();
            builder.setToken(xAuthToken);
            builder.setTokenSecret(xAuthTokenSecret);
            builder.setConsumerKey(apiConsumerKey);
            builder.setConsumerSecret(apiConsumerSecret);
            builder.setMemberName(memberNickname);
            builder.setMemberId(memberId);
            builder.setPackageName(packageName);
            builder.setAppName(appName);
            builder.setAppIcon(appIcon);
            return builder.build();
        }
    }
}
