package nz.co.fenrevel.fenrevel.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.service.AbstractTokenSharingIntentService;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.manager.PreferencesManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;

/**
 * Supplies the member's credentials and this app's identity to the shared token-sharing service,
 * which decides what to do with them.
 */
@Instrumented
public class TokenSharingIntentService extends AbstractTokenSharingIntentService
{
    public TokenSharingIntentService()
    {
        super(TokenSharingIntentService.class.getName());
    }

    @Override
    protected TokenDetails getTokenDetails()
    {
        String xAuthToken = PreferencesManager.getInstance().getXAuthToken();
        String xAuthTokenSecret = PreferencesManager.getInstance().getXAuthTokenSecret();
        String apiConsumerKey = Wrapper.getSingleton().getCredentials().getConsumerKey();
        String apiConsumerSecret = Wrapper.getSingleton().getCredentials().getConsumerSecret();
        String memberNickname = PreferencesManager.getInstance().getMemberNickname();
        String memberId = PreferencesManager.getInstance().getUserId();

        String packageName = getBaseContext().getPackageName();
        String appName = getBaseContext().getString(R.string.app_name);
        // Decoding can return null if the resource cannot be read, which also suppresses sharing
        // below.
        Bitmap appIcon = BitmapFactoryInstrumentation.decodeResource(getBaseContext().getResources(), R.drawable.ic_kevin_feedback);

        // Every field is required; one missing value, or an empty nickname or app name, means
        // nothing is shared at all rather than a partial token.
        if ((xAuthToken == null) || (xAuthTokenSecret == null) || (apiConsumerKey == null)
                || (apiConsumerSecret == null) || TextUtils.isEmpty(memberNickname) || (memberId == null)
                || (packageName == null) || TextUtils.isEmpty(appName) || (appIcon == null))
        {
            // A null result tells the base service there is no logged-in member to share.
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
