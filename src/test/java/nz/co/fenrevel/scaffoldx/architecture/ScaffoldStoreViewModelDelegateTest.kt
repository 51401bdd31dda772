/*
 * Drives a store view-model delegate over the personal-details state, mapping each state to its
 * isLoading flag. Events sent to the store reduce its state. The stateful LiveData pairs each
 * mapped value with the one before it, and view events are wrapped so that only the first read
 * gets them. The last test sets the mapper after construction.
 */
package nz.co.fenrevel.scaffoldx.architecture

import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestFinished
import nz.co.fenrevel.fenrevel.feature.account.domain.ApiRequestStarted
import nz.co.fenrevel.fenrevel.feature.account.domain.ContactDetailsUpdated
import nz.co.fenrevel.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.fenrevel.feature.account.domain.InputValidationFailed
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsState
import nz.co.fenrevel.fenrevel.feature.account.domain.PersonalDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.scaffold.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account screens' store: events reduce the state, each state reaches the view mapped, with
 * the one before it, and a view event is handled once.
 */
@RunWith(RobolectricTestRunner::class)
class ScaffoldStoreViewModelDelegateTest {

    private val delegate = ScaffoldStoreViewModelDelegate<PersonalDetailsState, PersonalDetailsEvent, Boolean, PersonalDetailsViewEvent>(
        Store(PersonalDetailsState()),
        PersonalDetailsState::isLoading
    )

    @Test
    fun `events change the state and the view sees each mapped state after the one before`() {
        val seen = mutableListOf<Pair<Boolean?, Boolean>>()
        // observeForever needs no lifecycle owner; each emission is a pair of the previous mapped
        // value and the current one.
        delegate.viewStateStatefulLiveData.observeForever { seen += it }

        delegate.store.send(InputValidationFailed(listOf(FirstNameField())))
        delegate.store.send(ApiRequestStarted)
        delegate.store.send(ApiRequestFinished)
        delegate.store.send(ContactDetailsUpdated(PhoneDetails(mobileNumber = "021 555 0100")))

        // Starting a request clears the earlier validation failure; finishing it ends the loading.
        assertEquals(PersonalDetailsState(PhoneDetails(mobileNumber = "021 555 0100")), delegate.store.state)
        // Five pairs for four events: the initial state gives null to false, the validation
        // failure false to false, starting false to true, finishing true to false and the contact
        // update false to false, so a pair is sent even when the mapped value is unchanged.
        assertEquals(
            listOf(null to false, false to false, false to true, true to false, false to false),
            seen
        )
    }

    @Test
    fun `a view event is handed out once`() {
        delegate.sendViewEvent(ShowLogin)

        // The LiveData holds a one-shot wrapper: the first getContentIfNotHandled returns the
        // event, later calls return null, and peekContent still returns it.
        val event = delegate.viewEventLiveData.value!!
        assertSame(ShowLogin, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertSame(ShowLogin, event.peekContent())
    }

    @Test
    fun `a delegate built from the store alone maps nothing until its mapper is set`() {
        val later = ScaffoldStoreViewModelDelegate<PersonalDetailsState, PersonalDetailsEvent, Boolean, PersonalDetailsViewEvent>(
            Store(PersonalDetailsState())
        )
        // With no mapper nothing is mapped, so the view state is still null.
        assertNull(later.viewStateLiveData.value)

        // Setting the mapper maps the current state at once, giving false before any event is
        // sent.
        later.setStateMapper(PersonalDetailsState::isLoading)
        assertEquals(false, later.viewStateLiveData.value)
        later.store.send(ApiRequestStarted)
        assertEquals(true, later.viewStateLiveData.value)
    }
}
