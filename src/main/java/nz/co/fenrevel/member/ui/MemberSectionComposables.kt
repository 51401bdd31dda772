/*
 * Holds a Compose preview that builds sample member data and shows MemberSection with it, plus two
 * small helpers: a fixed 24 dp spacer and an info icon. The preview builds its data from the
 * inside out: the charity and feedback samples go into the member details, which are then combined
 * with contact fields into the section data passed to MemberSection. Its listener gives every
 * abstract callback an empty body, so taps do nothing in the preview.
 */
package nz.co.fenrevel.member.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.member.data.CharityUiData
import nz.co.fenrevel.member.data.MemberDetailsUiData
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.compose.R

@Instrumented
object MemberSectionComposables {

    @Preview
    @Composable
    fun MemberSectionPreview() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only the first argument is set and the other three are null; because these are
            // positional, their meaning follows CharityUiData's constructor order.
            val charityData = CharityUiData(
                "Plunket",
                null,
                null,
                null
            )
            val feedbackUiDataSample = FeedbackUiData.Test
            // The arguments are positional, so their order must match MemberDetailsUiData's
            // constructor; the last one is the feedback sample above.
            val memberDetails =
                MemberDetailsUiData(
                    null,
                    11145,
                    "Samsung",
                    true,
                    "23.May.1923",
                    "Suburbia",
                    "Westcoast",
                    true,
                    true,
                    feedbackUiDataSample
                )
            // Named arguments let this call list the fields in any order.
            val memberSectionData = MemberSectionUiData(
                memberDetails = memberDetails,
                phoneNumber = "+8080934",
                bestContactTime = "Any time",
                mobileNumber = "02334 34234",
                website = "http://wikipedia.com",
                charity = charityData,
            )


            MemberSection(title = "Some title",
                memberSectionData = memberSectionData,
                otherListingsText = "Members other listings",
                canEmailSeller = true,
                clickEventListener = object : MemberSectionClickEventListener {
                    override fun onMemberWebsiteClick(url: String) {
                    }

                    override fun onMemberPhoneClick(number: String) {
                    }

                    override fun onMemberFeedbackClick() {
                    }

                    override fun onMemberOtherListingsClick() {
                    }

                    override fun onMemberSummaryClick() {
                    }
                })
        }
    }
    @Composable
    fun DividerComposable() {
        // Modifier.size sets both width and height to 24 dp, so the gap is square and works the
        // same inside a Row or a Column.
        Spacer(modifier = Modifier.size(24.dp))
    }

    @Composable
    fun InternationalMemberTag() {
        // The drawable is taken from the imported nz.norbenex.compose R class, not from this
        // package's resources.
        Icon(
            painter = painterResource(id = R.drawable.circle_info),
            contentDescription = "",
        )
    }
}
