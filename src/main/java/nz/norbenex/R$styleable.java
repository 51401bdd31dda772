/*
 * Groups custom view attributes into int arrays for Context.obtainStyledAttributes, and gives each
 * attribute an int constant for its position in the TypedArray that call returns. The static block
 * fills the arrays once, at class initialization, before any field can be read. The index
 * constants are compile-time constants inlined into callers, but the arrays are not, so callers
 * read the arrays from this class at run time. A caller passing nz_norbenex_ListItem reads slot
 * nz_norbenex_ListItem_text, which is 10, from the result. Each array runs in ascending numeric
 * order, and each index follows its entry's position rather than where its name falls
 * alphabetically.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable
{
    /**
     * Dot_activeColor at 0 through Dot_transitionDuration at 5 cover every slot of the six-entry
     * array set in the static block.
     */
    public static final int[] Dot;
    public static final int Dot_activeColor = 0;
    public static final int Dot_activeDiameter = 1;
    public static final int Dot_inactiveColor = 2;
    public static final int Dot_inactiveDiameter = 3;
    public static final int Dot_initiallyActive = 4;
    public static final int Dot_transitionDuration = 5;
    /**
     * The eight indices, 0 to 7, match the eight entries given in the static block.
     */
    public static final int[] DotIndicator;
    public static final int DotIndicator_dotTransitionDuration = 0;
    public static final int DotIndicator_numberOfDots = 1;
    public static final int DotIndicator_selectedDotColor = 2;
    public static final int DotIndicator_selectedDotDiameter = 3;
    public static final int DotIndicator_selectedDotIndex = 4;
    public static final int DotIndicator_spacingBetweenDots = 5;
    public static final int DotIndicator_unselectedDotColor = 6;
    public static final int DotIndicator_unselectedDotDiameter = 7;
    /**
     * The array holds 32 entries, but the indices stop at 30 and skip 8, 21, 23, 25 and 27. Those
     * slots are still filled in the TypedArray, so shifting an index to close a gap would make
     * every later read take its neighbour's value.
     */
    public static final int[] FloatingSearchView;
    public static final int FloatingSearchView_floatingSearch_actionMenuOverflowColor = 0;
    public static final int FloatingSearchView_floatingSearch_backgroundColor = 1;
    public static final int FloatingSearchView_floatingSearch_clearBtnColor = 2;
    public static final int FloatingSearchView_floatingSearch_close_search_on_keyboard_dismiss = 3;
    public static final int FloatingSearchView_floatingSearch_dimBackground = 4;
    public static final int FloatingSearchView_floatingSearch_dismissFocusOnItemSelection = 5;
    public static final int FloatingSearchView_floatingSearch_dismissOnOutsideTouch = 6;
    public static final int FloatingSearchView_floatingSearch_dividerColor = 7;
    /**
     * This index jumps from 7 to 9 because slot 8 has no constant in this class.
     */
    public static final int FloatingSearchView_floatingSearch_hintTextColor = 9;
    public static final int FloatingSearchView_floatingSearch_leftActionColor = 10;
    public static final int FloatingSearchView_floatingSearch_leftActionMode = 11;
    public static final int FloatingSearchView_floatingSearch_menu = 12;
    public static final int FloatingSearchView_floatingSearch_menuItemIconColor = 13;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginLeft = 14;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginRight = 15;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginTop = 16;
    public static final int FloatingSearchView_floatingSearch_searchBarWidth = 17;
    public static final int FloatingSearchView_floatingSearch_searchHint = 18;
    public static final int FloatingSearchView_floatingSearch_searchInputTextSize = 19;
    public static final int FloatingSearchView_floatingSearch_searchSuggestionTextSize = 20;
    public static final int FloatingSearchView_floatingSearch_showMoveSuggestionUp = 22;
    public static final int FloatingSearchView_floatingSearch_showSearchKey = 24;
    public static final int FloatingSearchView_floatingSearch_suggestionRightIconColor = 26;
    public static final int FloatingSearchView_floatingSearch_viewSearchInputTextColor = 28;
    public static final int FloatingSearchView_floatingSearch_viewSuggestionItemTextColor = 29;
    public static final int FloatingSearchView_floatingSearch_viewTextColor = 30;
    /**
     * Five entries and no index constants in this class, so a read of this array uses the raw
     * positions 0 to 4.
     */
    public static final int[] StarRating;
    /**
     * Two entries, with filledColor at 0 and unfilledColor at 1.
     */
    public static final int[] StepperProgressBar;
    public static final int StepperProgressBar_filledColor = 0;
    public static final int StepperProgressBar_unfilledColor = 1;
    /**
     * Six entries, indexed 0 to 5 in the order of their attribute IDs.
     */
    public static final int[] nz_norbenex_AvatarView;
    public static final int nz_norbenex_AvatarView_avatarElevation = 0;
    public static final int nz_norbenex_AvatarView_avatarIconSize = 1;
    public static final int nz_norbenex_AvatarView_avatarImage = 2;
    public static final int nz_norbenex_AvatarView_avatarMemberId = 3;
    public static final int nz_norbenex_AvatarView_avatarMemberName = 4;
    public static final int nz_norbenex_AvatarView_avatarTextSize = 5;
    /**
     * The android_ entries 16842981 and 16843237 sort before the app's 2130968848. clickable holds
     * the lower number, so it takes index 0 and checkable takes 1, even though checkable comes
     * first by name.
     */
    public static final int[] nz_norbenex_Chip;
    public static final int nz_norbenex_Chip_android_checkable = 1;
    public static final int nz_norbenex_Chip_android_clickable = 0;
    public static final int nz_norbenex_Chip_chipType = 2;
    /**
     * The three android_ attributes take slots 0 to 2, and dropDownTitle takes slot 3.
     */
    public static final int[] nz_norbenex_DropDown;
    public static final int nz_norbenex_DropDown_android_hint = 0;
    public static final int nz_norbenex_DropDown_android_inputType = 1;
    public static final int nz_norbenex_DropDown_android_labelFor = 2;
    public static final int nz_norbenex_DropDown_dropDownTitle = 3;
    /**
     * Four entries, indexed 0 to 3.
     */
    public static final int[] nz_norbenex_GraphView;
    public static final int nz_norbenex_GraphView_graphViewColor = 0;
    public static final int nz_norbenex_GraphView_graphViewCornerRadius = 1;
    public static final int nz_norbenex_GraphView_graphViewGraphMargin = 2;
    public static final int nz_norbenex_GraphView_graphViewHighlightColor = 3;
    /**
     * Six entries: captionText at 0 through titleText at 5.
     */
    public static final int[] nz_norbenex_InfoBoxView;
    public static final int nz_norbenex_InfoBoxView_captionText = 0;
    public static final int nz_norbenex_InfoBoxView_iconDrawable = 1;
    public static final int nz_norbenex_InfoBoxView_infoBoxType = 2;
    public static final int nz_norbenex_InfoBoxView_primaryActionText = 3;
    public static final int nz_norbenex_InfoBoxView_secondaryActionText = 4;
    public static final int nz_norbenex_InfoBoxView_titleText = 5;
    /**
     * The six android_ attributes take slots 0 to 5 in numeric order, so maxLines is 2 and
     * inputType is 4. The app's eleven attributes fill 6 to 16, seventeen entries in all.
     */
    public static final int[] nz_norbenex_InputFieldView;
    public static final int nz_norbenex_InputFieldView_android_enabled = 0;
    public static final int nz_norbenex_InputFieldView_android_imeOptions = 5;
    /**
     * The value 16843296 is at index 4 here but at index 1 in nz_norbenex_DropDown, so an index is
     * valid only with its own array.
     */
    public static final int nz_norbenex_InputFieldView_android_inputType = 4;
    public static final int nz_norbenex_InputFieldView_android_maxLines = 2;
    public static final int nz_norbenex_InputFieldView_android_selectAllOnFocus = 3;
    public static final int nz_norbenex_InputFieldView_android_text = 1;
    public static final int nz_norbenex_InputFieldView_enableSuccessDrawable = 6;
    public static final int nz_norbenex_InputFieldView_errorDrawable = 7;
    public static final int nz_norbenex_InputFieldView_errorText = 8;
    public static final int nz_norbenex_InputFieldView_inputFieldLength = 9;
    public static final int nz_norbenex_InputFieldView_inputFieldType = 10;
    public static final int nz_norbenex_InputFieldView_labelText = 11;
    public static final int nz_norbenex_InputFieldView_labelTextAppearance = 12;
    public static final int nz_norbenex_InputFieldView_placeholderText = 13;
    public static final int nz_norbenex_InputFieldView_startIconDrawable = 14;
    public static final int nz_norbenex_InputFieldView_successDrawable = 15;
    public static final int nz_norbenex_InputFieldView_suggestionText = 16;
    /**
     * Twelve entries, aboveText at 0 through topDivider at 11.
     */
    public static final int[] nz_norbenex_ListItem;
    public static final int nz_norbenex_ListItem_aboveText = 0;
    public static final int nz_norbenex_ListItem_belowText = 1;
    public static final int nz_norbenex_ListItem_bottomDivider = 2;
    public static final int nz_norbenex_ListItem_displaySwitch = 3;
    public static final int nz_norbenex_ListItem_iconShouldTint = 4;
    public static final int nz_norbenex_ListItem_iconSrc = 5;
    public static final int nz_norbenex_ListItem_iconVisibility = 6;
    public static final int nz_norbenex_ListItem_listItemErrorText = 7;
    public static final int nz_norbenex_ListItem_rightDrawableSize = 8;
    public static final int nz_norbenex_ListItem_rightIconDrawable = 9;
    public static final int nz_norbenex_ListItem_text = 10;
    public static final int nz_norbenex_ListItem_topDivider = 11;
    /**
     * These constants start at 1. Slot 0 of the thirteen-entry array has no constant here, so
     * index 1 reads the second entry, 2130969992.
     */
    public static final int[] nz_norbenex_SearchView;
    public static final int nz_norbenex_SearchView_searchCardDividerBackground = 1;
    public static final int nz_norbenex_SearchView_searchCardMarginBottom = 2;
    public static final int nz_norbenex_SearchView_searchCardMarginLeft = 3;
    public static final int nz_norbenex_SearchView_searchCardMarginRight = 4;
    public static final int nz_norbenex_SearchView_searchCardMarginTop = 5;
    public static final int nz_norbenex_SearchView_searchViewElevation = 6;
    public static final int nz_norbenex_SearchView_searchViewHint = 7;
    public static final int nz_norbenex_SearchView_searchViewLeftIcon = 8;
    public static final int nz_norbenex_SearchView_searchViewLeftIconContentDescription = 9;
    public static final int nz_norbenex_SearchView_searchViewOverlayBackground = 10;
    public static final int nz_norbenex_SearchView_searchViewRightIcon = 11;
    public static final int nz_norbenex_SearchView_searchViewRightIconContentDescription = 12;
    /**
     * Seven entries, indexed 0 to 6.
     */
    public static final int[] nz_norbenex_SelectCard;
    public static final int nz_norbenex_SelectCard_selectCard_details = 0;
    public static final int nz_norbenex_SelectCard_selectCard_flag = 1;
    public static final int nz_norbenex_SelectCard_selectCard_forceFlagPadding = 2;
    public static final int nz_norbenex_SelectCard_selectCard_header = 3;
    public static final int nz_norbenex_SelectCard_selectCard_selected = 4;
    public static final int nz_norbenex_SelectCard_selectCard_subheader = 5;
    public static final int nz_norbenex_SelectCard_selectCard_title = 6;
    /**
     * Four entries: active and inactive thumb and track colors at 0 to 3.
     */
    public static final int[] nz_norbenex_Switch;
    public static final int nz_norbenex_Switch_activeThumbColor = 0;
    public static final int nz_norbenex_Switch_activeTrackColor = 1;
    public static final int nz_norbenex_Switch_inactiveThumbColor = 2;
    public static final int nz_norbenex_Switch_inactiveTrackColor = 3;
    /**
     * Six entries and, as with StarRating, no index constants in this class.
     */
    public static final int[] nz_norbenex_bottomsheet;
    
    static {
        // Each assignment runs once, when the class is initialized, and sets its final array
        // exactly once. Their order among themselves does not matter, because no array reads
        // another.
        DotIndicator = new int[] { 2130969087, 2130969848, 2130970026, 2130970027, 2130970028, 2130970109, 2130970444, 2130970445 };
        Dot = new int[] { 2130968617, 2130968618, 2130969413, 2130969414, 2130969431, 2130970425 };
        // These are 32 consecutive values, 2130969259 through 2130969290, one for each slot from 0
        // to 31.
        FloatingSearchView = new int[] { 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290 };
        StarRating = new int[] { 2130970135, 2130970136, 2130970137, 2130970138, 2130970139 };
        StepperProgressBar = new int[] { 2130969235, 2130970442 };
        nz_norbenex_AvatarView = new int[] { 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683 };
        // 16842981 and 16843237 come before 2130968848, which keeps the array in the ascending
        // order that the index constants follow.
        nz_norbenex_Chip = new int[] { 16842981, 16843237, 2130968848 };
        nz_norbenex_DropDown = new int[] { 16843088, 16843296, 16843718, 2130969108 };
        nz_norbenex_GraphView = new int[] { 2130969337, 2130969338, 2130969339, 2130969340 };
        nz_norbenex_InfoBoxView = new int[] { 2130968788, 2130969385, 2130969428, 2130969931, 2130970008, 2130970374 };
        // The six android_ values, from 16842766 up, come first, and the eleven app values follow,
        // so the order here fixes every InputFieldView index.
        nz_norbenex_InputFieldView = new int[] { 16842766, 16843087, 16843091, 16843102, 16843296, 16843364, 2130969128, 2130969148, 2130969154, 2130969433, 2130969434, 2130969486, 2130969487, 2130969894, 2130970143, 2130970181, 2130970186 };
        nz_norbenex_ListItem = new int[] { 2130968578, 2130968733, 2130968740, 2130969071, 2130969390, 2130969393, 2130969397, 2130969599, 2130969968, 2130969969, 2130970236, 2130970392 };
        // Thirteen entries. The first, 2130969991, sits at the slot that has no index constant.
        nz_norbenex_SearchView = new int[] { 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006 };
        nz_norbenex_SelectCard = new int[] { 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021 };
        nz_norbenex_Switch = new int[] { 2130968620, 2130968621, 2130969415, 2130969416 };
        // Six entries, read only by raw position since no index constants exist for them here.
        nz_norbenex_bottomsheet = new int[] { 2130968743, 2130968787, 2130969325, 2130970011, 2130970064, 2130970362 };
    }
}
