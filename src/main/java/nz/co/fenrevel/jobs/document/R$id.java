/*
 * Lists view and menu item IDs for the document screens as static final int constants. Each
 * constant is a number that code compares against when it looks up a view or item. Because these
 * are compile-time constants, Java copies their values into every class that reads them. A changed
 * number only reaches those callers after they are rebuilt.
 */
package nz.co.fenrevel.jobs.document;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * Fields are listed alphabetically, and their values rise in the same order, from 2131361902
     * to 2131365586.
     */
    public static final int actionsLinearLayout = 2131361902;
    public static final int attachDocumentButton = 2131362053;
    public static final int backCta = 2131362086;
    public static final int bodyTextView = 2131362151;
    public static final int bottomDividerView = 2131362169;
    public static final int cancelButton = 2131362283;
    public static final int characterCountView = 2131362350;
    public static final int coverLetterEditText = 2131362658;
    public static final int coverLetterMessageView = 2131362659;
    public static final int ctaDivider = 2131362665;
    public static final int descriptionTextView = 2131362813;
    public static final int documentRadioButton = 2131362866;
    public static final int editCoverLetter = 2131362909;
    public static final int emptyStateDescriptionTextView = 2131362974;
    public static final int emptyStateImageView = 2131362976;
    public static final int emptyStateTitleTextView = 2131362979;
    public static final int emptyStateViewGroup = 2131362980;
    public static final int fragmentFrameLayout = 2131363313;
    public static final int headerTextView = 2131363388;
    public static final int jobsDocumentsRecyclerView = 2131363565;
    public static final int loadingViewGroup = 2131363794;
    public static final int mainImageView = 2131363835;
    /**
     * Unlike the camelCase IDs around them, these two use snake_case names, so refer to them
     * exactly as written.
     */
    public static final int menu_delete = 2131363964;
    public static final int menu_upload = 2131363977;
    public static final int messageRadioButton = 2131363981;
    public static final int messageTitle = 2131363983;
    public static final int primaryActionButton = 2131364415;
    public static final int primaryCta = 2131364418;
    public static final int progressBar = 2131364440;
    public static final int recyclerView = 2131364528;
    public static final int saveCta = 2131364645;
    /**
     * scrollView2 keeps its numeric suffix, so use the name exactly as it stands.
     */
    public static final int scrollView2 = 2131364666;
    public static final int secondaryActionButton = 2131364720;
    public static final int secondaryActionTitleTextView = 2131364722;
    public static final int secondaryCta = 2131364724;
    public static final int seeAllCta = 2131364734;
    public static final int selectedCoverLetterMessageChildLayout = 2131364751;
    public static final int selectedCoverLetterMessageLayout = 2131364752;
    /**
     * swipeRefreshLayout is separate from swipe_refresh_resting_position in R$dimen. The two share
     * a theme but have different values: 2131365006 here and 2131166778 there.
     */
    public static final int swipeRefreshLayout = 2131365006;
    public static final int titleTextView = 2131365292;
    public static final int toolbar = 2131365300;
    public static final int toolbarBackground = 2131365302;
    public static final int toolbarDivider = 2131365304;
    public static final int toolbarTitle = 2131365306;
    public static final int uploadDocument = 2131365421;
    public static final int viewDocumentButton = 2131365477;
    public static final int writeCoverLetter = 2131365586;
}
