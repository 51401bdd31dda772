/*
 * View IDs matched against the android:id values in layouts and used with findViewById to fetch a
 * view from an inflated hierarchy. A lookup searches only the hierarchy it is called on, so one ID
 * can stand for different views in different layouts. A lookup in a hierarchy that lacks the ID
 * returns null. Every field is a compile-time constant and is inlined into callers. Names follow
 * ASCII order, where an uppercase letter sorts before an underscore.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id
{
    public static final int avatarCard = 2131362080;
    public static final int avatarContainer = 2131362081;
    public static final int avatarImageView = 2131362082;
    public static final int avatarTextView = 2131362083;
    public static final int background = 2131362089;
    public static final int backgroundLayout = 2131362091;
    public static final int body = 2131362150;
    public static final int bottomDividerView = 2131362169;
    public static final int buttonBack = 2131362199;
    public static final int captionTextView = 2131362286;
    public static final int cardView = 2131362302;
    /**
     * Names keep the spelling used in the layouts, so both snake_case such as clear_btn and
     * camelCase such as closeButton occur, and each must be written exactly.
     */
    public static final int clear_btn = 2131362402;
    public static final int closeButton = 2131362408;
    public static final int constraintLayout = 2131362561;
    public static final int contentLayout = 2131362611;
    public static final int countdownTextView = 2131362638;
    public static final int details_text_view = 2131362831;
    public static final int divider = 2131362854;
    public static final int dropDownLayout = 2131362889;
    public static final int dropDownTextView = 2131362891;
    public static final int editText = 2131362914;
    public static final int errorImageView = 2131363014;
    public static final int errorLayout = 2131363015;
    public static final int errorTextView = 2131363016;
    public static final int flag_text_view = 2131363260;
    public static final int footer = 2131363271;
    public static final int footerSpace = 2131363273;
    public static final int fragmentContainer = 2131363296;
    public static final int fragmentContainerParent = 2131363298;
    public static final int handleView = 2131363376;
    public static final int headerDivider = 2131363382;
    /**
     * This comes after headerDivider because D sorts before the underscore in ASCII, the same rule
     * that places title_text_view after titleTextView.
     */
    public static final int header_text_view = 2131363393;
    public static final int iconImageView = 2131363431;
    public static final int imageViewLeft = 2131363474;
    public static final int imageViewRight = 2131363482;
    public static final int labelTextView = 2131363581;
    public static final int layoutDialogFilterTitleContainer = 2131363607;
    public static final int leftSpace = 2131363711;
    public static final int left_action = 2131363713;
    public static final int left_icon = 2131363716;
    /**
     * The digit is part of the name, and no linearLayout1 or linearLayout2 exists in this class.
     */
    public static final int linearLayout3 = 2131363736;
    public static final int menu_view = 2131363978;
    public static final int primaryActionTextView = 2131364416;
    public static final int primaryFooterButton = 2131364419;
    public static final int primaryTextView = 2131364420;
    public static final int radio_button = 2131364501;
    public static final int rightIconImageView = 2131364621;
    public static final int rightSpace = 2131364622;
    public static final int right_icon = 2131364626;
    public static final int searchBar = 2131364672;
    public static final int searchCardView = 2131364675;
    /**
     * These snake_case search IDs sit beside the camelCase searchBar and searchCardView. Because
     * the names differ, each is a separate ID and the two styles cannot be used interchangeably.
     */
    public static final int search_bar_search_progress = 2131364697;
    public static final int search_bar_text = 2131364698;
    public static final int search_input_parent = 2131364705;
    public static final int search_query_section = 2131364709;
    public static final int search_suggestions_section = 2131364712;
    public static final int secondaryActionTextView = 2131364721;
    public static final int secondaryFooterButton = 2131364725;
    public static final int secondaryTextView = 2131364726;
    public static final int snackbarContainer = 2131364864;
    public static final int sub_header_text_view = 2131364967;
    public static final int suggestionTextView = 2131364989;
    public static final int suggestionsRecyclerView = 2131364990;
    public static final int suggestions_list = 2131364991;
    public static final int suggestions_list_container = 2131364992;
    public static final int switchView = 2131365009;
    public static final int tertiaryTextView = 2131365056;
    /**
     * The Compact and Default variants each have a layout ID and an edit text ID, four handles in
     * all, plus textInputLayoutContainer.
     */
    public static final int textInputEditTextCompact = 2131365064;
    public static final int textInputEditTextDefault = 2131365065;
    public static final int textInputLayoutCompact = 2131365067;
    public static final int textInputLayoutContainer = 2131365068;
    public static final int textInputLayoutDefault = 2131365069;
    /**
     * title, titleTextView and title_text_view are three distinct IDs, 2131365289, 2131365292 and
     * 2131365294. A view carries only one android:id, so a lookup must use the one its layout
     * declares.
     */
    public static final int title = 2131365289;
    public static final int titleTextView = 2131365292;
    public static final int title_text_view = 2131365294;
    public static final int topDividerView = 2131365316;
}
