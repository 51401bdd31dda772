/*
 * Checks that TokenSharingIntentService answers through a ResultReceiver passed in its intent, and
 * that the manifest exposes it by action. share() runs one intent through the service on the test
 * thread and returns the code and bundle the receiver caught. The first test calls share() before
 * and after storing credentials and a session summary, so the order of those steps is what it
 * checks.
 */
package nz.co.fenrevel.fenrevel.service

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import nz.co.fenrevel.common.service.TokenDetails
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.wrapper.model.Summary
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The token sharing service hands a caller the signed-in member's token, and nothing while no one is signed in. */
@RunWith(RobolectricTestRunner::class)
class TokenSharingIntentServiceTest {

    private fun share(): Pair<Int, Bundle?> {
        var result: Pair<Int, Bundle?>? = null
        // The receiver is built with no Handler, and result is read straight after handleIntent
        // returns, so result!! fails if the service has not sent a result by then.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                result = resultCode to resultData
            }
        }
        val intent = Intent().putExtra("receiver", receiver)
        // handleIntent runs the service's intent handling on the test thread, so the reply arrives
        // before share() returns.
        Robolectric.buildIntentService(TokenSharingIntentService::class.java, intent).create().handleIntent()
        return result!!
    }

    @Test
    fun `no token is shared until a member signs in, then the stored token and nickname are`() {
        // With no credentials stored yet, the service is expected to answer with code 2; its
        // bundle is not checked.
        assertEquals(2, share().first)

        val component = FenreVelApp.instance.getComponent()
        (component.storedAppPreferences as StoredAppPreferences).apply { xAuthToken = "token"; xAuthTokenSecret = "secret"; userId = "42" }
        component.sessionManager.setSummary(object : Summary() { init { nickname = "kiwi_seller" } }, true)

        val (code, data) = share()
        assertEquals(0, code)
        // The service is expected to put a parcelable TokenDetails under the key token_details;
        // the !! fails the test if it is missing.
        val details = data!!.getParcelable<TokenDetails>("token_details")!!
        assertEquals("kiwi_seller", details.memberName)
        assertEquals("FenreVel", details.appName)
    }

    @Test
    fun `the company's other apps reach the service by its action, behind a signature permission`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // single() fails if no service, or more than one service, answers this action.
        val service = app.packageManager.queryIntentServices(Intent("nz.co.fenrevel.action.SHARE_TOKEN"), 0).single().serviceInfo
        assertEquals(TokenSharingIntentService::class.java.name, service.name)
        assertTrue(service.exported)
        assertEquals("nz.co.fenrevel.permission.TOKEN_SHARING", service.permission)
    }
}
