package nz.co.fenrevel.platform.braze.api

import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Public API to interact with Braze content cards
 *
 * The Card type used here with [getContentCards] is specific to AndroidBrazeApi
 * implementation.
 */
@Instrumented
public interface BrazeContentCardManager {
    /**
     * Cards are the Braze SDK Card type, so only an implementation built on that SDK can return
     * them; cardLimit is passed straight through by callers.
     */
    public fun getContentCards(viewId: BrazeViewId, cardLimit: Int) : List<Card>

    /**
     * A way to check if the cache is empty or not. Useful for when deciding if data needs to be
     * fetch before displaying it on the respective view
     */
    public fun isBrazeContentCardCacheEmpty() : Boolean

    /**
     * Requests fresh content card data.
     */
    public fun requestContentCardRefresh()
}
