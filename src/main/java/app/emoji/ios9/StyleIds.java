/*
 * Maps 592 names to distinct int values, so other code can refer to a value by name instead of
 * writing the number. Nothing here computes anything or changes state. 584 fields are compile-time
 * constants, so a reference to any of them is resolved when the referring class is compiled. The
 * other eight are blank finals, which the static initializer at the bottom assigns once, when the
 * class is first initialized. Values rise strictly in declaration order from 2131886082 to
 * 2131886745. That range holds 664 integers, so 72 of them belong to no field.
 */
package app.emoji.ios9;

/**
 * Declared final, so nothing can subclass it and add or shadow names. It has no methods and no
 * instance fields, so every use is a static read such as StyleIds.AppTheme. Two rules hold across
 * the whole table: no two fields share a value, and each value is larger than the one declared
 * above it. A new entry keeps both rules only if its value falls strictly between its neighbours'
 * values and no other field holds it.
 */
public final class StyleIds {
    /**
     * This is the lowest value in the table. The highest is webview_progressbar at 2131886745,
     * which is 663 above it. Because values only climb, the first field is the minimum and the
     * last field is the maximum. A range check built from these two fields therefore covers every
     * field here. It also covers the 72 unused integers in between, so it cannot prove that a
     * value belongs to a field.
     */
    public static final int ActivityPushAnimation = 2131886082;
    public static final int ActivityPushAnimationNo = 2131886083;
    public static final int ActivityPushNoOutAnimation = 2131886084;
    /**
     * The thirteen fields from ActivityPushAnimation to Animation_AppCompat_Tooltip run without a
     * break, from 2131886082 to 2131886094. Each value is exactly one more than the line above, so
     * nothing between them is free for a new name.
     */
    public static final int ActivityTranslucent = 2131886085;
    public static final int Album_Dialog = 2131886086;
    public static final int Album_Theme_Activity = 2131886087;
    public static final int Album_Theme_Activity_Transparent = 2131886088;
    public static final int Album_Theme_Fullscreen = 2131886089;
    public static final int AlertDialog_AppCompat = 2131886090;
    public static final int AlertDialog_AppCompat_Light = 2131886091;
    public static final int Animation_AppCompat_Dialog = 2131886092;
    public static final int Animation_AppCompat_DropDownUp = 2131886093;
    public static final int Animation_AppCompat_Tooltip = 2131886094;
    /**
     * This is the first break in the sequence. The field above ends at 2131886094 and this one
     * holds 2131886096, so no field holds 2131886095. Any code that maps a number back to a name
     * by scanning these fields finds nothing for that value.
     */
    public static final int Animation_Design_BottomSheetDialog = 2131886096;
    /**
     * The six AppBaseTheme, AppConfigTheme and AppRootTheme fields come in base/_Compat pairs
     * holding consecutive values, from 2131886097 to 2131886102. Each _Compat name sits one above
     * its base name. For example, AppRootTheme is 2131886101 and AppRootTheme_Compat is
     * 2131886102.
     */
    public static final int AppBaseTheme = 2131886097;
    public static final int AppBaseTheme_Compat = 2131886098;
    public static final int AppConfigTheme = 2131886099;
    public static final int AppConfigTheme_Compat = 2131886100;
    public static final int AppRootTheme = 2131886101;
    public static final int AppRootTheme_Compat = 2131886102;
    public static final int AppTheme = 2131886103;
    public static final int AppTheme_Compat = 2131886104;
    /**
     * These names show how a shared prefix is ordered. AppTheme_Compat is 2131886104,
     * AppTheme_CompatTransparent is 2131886105 and AppTheme_custom is 2131886106, and
     * AppThemeNoAnim only comes next at 2131886107. So a name that continues with an underscore is
     * placed before one that continues with a letter. A new name with this prefix has to follow
     * the same ordering, or its value breaks the ascending rule.
     */
    public static final int AppTheme_CompatTransparent = 2131886105;
    public static final int AppTheme_custom = 2131886106;
    public static final int AppThemeNoAnim = 2131886107;
    /**
     * From here to Base_Widget_MaterialComponents_TextInputLayout, 189 fields hold the unbroken
     * run 2131886108 to 2131886296. Every integer in that run is taken. For example, Base_CardView
     * at 2131886113 has neighbours at 2131886112 and 2131886114. A name placed anywhere in this
     * block therefore cannot get a unique value without renumbering the fields below it.
     */
    public static final int Base_AlertDialog_AppCompat = 2131886108;
    public static final int Base_AlertDialog_AppCompat_Light = 2131886109;
    public static final int Base_Animation_AppCompat_Dialog = 2131886110;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131886111;
    public static final int Base_Animation_AppCompat_Tooltip = 2131886112;
    public static final int Base_CardView = 2131886113;
    public static final int Base_DialogWindowTitle_AppCompat = 2131886114;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131886115;
    /**
     * The 48 Base_TextAppearance fields run from 2131886116 to 2131886163. Among them, the Inverse
     * variants always take the value directly after their plain form. For example,
     * Base_TextAppearance_AppCompat_Large is 2131886127 and
     * Base_TextAppearance_AppCompat_Large_Inverse is 2131886128.
     */
    public static final int Base_TextAppearance_AppCompat = 2131886116;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131886117;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131886118;
    public static final int Base_TextAppearance_AppCompat_Button = 2131886119;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131886120;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131886121;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131886122;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131886123;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131886124;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131886125;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131886126;
    public static final int Base_TextAppearance_AppCompat_Large = 2131886127;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131886128;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886129;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886130;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131886131;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131886132;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131886133;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131886134;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131886135;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131886136;
    public static final int Base_TextAppearance_AppCompat_Small = 2131886137;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131886138;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131886139;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131886140;
    public static final int Base_TextAppearance_AppCompat_Title = 2131886141;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131886142;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131886143;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886144;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886145;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886146;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886147;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886148;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886149;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886150;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131886151;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886152;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131886153;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131886154;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131886155;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886156;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886157;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886158;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131886159;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886160;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886161;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886162;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886163;
    /**
     * The 31 Base_Theme fields take 2131886164 to 2131886194. The fourteen AppCompat names are
     * followed by the seventeen MaterialComponents names. Inside each group, the Light variants
     * come after the plain Dialog and DialogWhenLarge names. For example,
     * Base_Theme_AppCompat_DialogWhenLarge is 2131886170 and Base_Theme_AppCompat_Light is
     * 2131886171.
     */
    public static final int Base_Theme_AppCompat = 2131886164;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131886165;
    public static final int Base_Theme_AppCompat_Dialog = 2131886166;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131886167;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131886168;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131886169;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131886170;
    public static final int Base_Theme_AppCompat_Light = 2131886171;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131886172;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131886173;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131886174;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131886175;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131886176;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131886177;
    public static final int Base_Theme_MaterialComponents = 2131886178;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131886179;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131886180;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131886181;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131886182;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131886183;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131886184;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131886185;
    public static final int Base_Theme_MaterialComponents_Light = 2131886186;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131886187;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131886188;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886189;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131886190;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131886191;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886192;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886193;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131886194;
    public static final int Base_ThemeOverlay_AppCompat = 2131886195;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886196;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131886197;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886198;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131886199;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131886200;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131886201;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131886202;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886203;
    /**
     * The version-tagged names are ordered by text, not by number: V14, V21, V22, V23, V26, V28
     * and then V7. The values follow that order, from 2131886204 up to
     * Base_V7_Widget_AppCompat_Toolbar at 2131886234. So the numeric order of the values cannot be
     * used to infer the numeric order of the tags.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2131886204;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131886205;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131886206;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131886207;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131886208;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886209;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131886210;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131886211;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886212;
    public static final int Base_V21_Theme_AppCompat = 2131886213;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131886214;
    public static final int Base_V21_Theme_AppCompat_Light = 2131886215;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131886216;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131886217;
    public static final int Base_V22_Theme_AppCompat = 2131886218;
    public static final int Base_V22_Theme_AppCompat_Light = 2131886219;
    public static final int Base_V23_Theme_AppCompat = 2131886220;
    public static final int Base_V23_Theme_AppCompat_Light = 2131886221;
    public static final int Base_V26_Theme_AppCompat = 2131886222;
    public static final int Base_V26_Theme_AppCompat_Light = 2131886223;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131886224;
    public static final int Base_V28_Theme_AppCompat = 2131886225;
    public static final int Base_V28_Theme_AppCompat_Light = 2131886226;
    /**
     * This is where the text ordering of the tags shows. Base_V28_Theme_AppCompat_Light above is
     * 2131886226, and this V7 entry, one line later, is 2131886227. The character 7 compares after
     * 2, so every V7 name lands after all the V28 names, even though 7 is the smaller number.
     */
    public static final int Base_V7_Theme_AppCompat = 2131886227;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131886228;
    public static final int Base_V7_Theme_AppCompat_Light = 2131886229;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131886230;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131886231;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131886232;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131886233;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131886234;
    /**
     * The 58 Base_Widget_AppCompat fields occupy 2131886235 to 2131886292. Within them, the Light
     * variants sit after the ImageButton entry at 2131886261 and before ListMenuView at
     * 2131886270. This follows the same letter ordering as the rest of the table.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131886235;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131886236;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131886237;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131886238;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131886239;
    public static final int Base_Widget_AppCompat_ActionButton = 2131886240;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131886241;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131886242;
    public static final int Base_Widget_AppCompat_ActionMode = 2131886243;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131886244;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131886245;
    public static final int Base_Widget_AppCompat_Button = 2131886246;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131886247;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131886248;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886249;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131886250;
    public static final int Base_Widget_AppCompat_Button_Small = 2131886251;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131886252;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131886253;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131886254;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131886255;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131886256;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131886257;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131886258;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131886259;
    public static final int Base_Widget_AppCompat_EditText = 2131886260;
    public static final int Base_Widget_AppCompat_ImageButton = 2131886261;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131886262;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131886263;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131886264;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131886265;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886266;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131886267;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131886268;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131886269;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131886270;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131886271;
    public static final int Base_Widget_AppCompat_ListView = 2131886272;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131886273;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131886274;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131886275;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131886276;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131886277;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131886278;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131886279;
    public static final int Base_Widget_AppCompat_RatingBar = 2131886280;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131886281;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131886282;
    public static final int Base_Widget_AppCompat_SearchView = 2131886283;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131886284;
    public static final int Base_Widget_AppCompat_SeekBar = 2131886285;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131886286;
    public static final int Base_Widget_AppCompat_Spinner = 2131886287;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131886288;
    public static final int Base_Widget_AppCompat_TextView = 2131886289;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131886290;
    public static final int Base_Widget_AppCompat_Toolbar = 2131886291;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131886292;
    /**
     * These four fields close the unbroken run at 2131886296. The run started at
     * Base_AlertDialog_AppCompat, at 2131886108.
     */
    public static final int Base_Widget_Design_TabLayout = 2131886293;
    public static final int Base_Widget_MaterialComponents_Chip = 2131886294;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131886295;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131886296;
    /**
     * BottomDialog and BottomDialogAnimation hold 2131886297 and 2131886298. CardView, three lines
     * down, starts at 2131886301, so 2131886299 and 2131886300 belong to no field here.
     */
    public static final int BottomDialog = 2131886297;
    public static final int BottomDialogAnimation = 2131886298;
    /**
     * The three CardView fields take 2131886301 to 2131886303, with the plain name first and the
     * suffixed forms after it. Base_CardView, much earlier at 2131886113, is a separate entry and
     * does not share this value.
     */
    public static final int CardView = 2131886301;
    public static final int CardView_Dark = 2131886302;
    public static final int CardView_Light = 2131886303;
    public static final int ChatPopupAnimation = 2131886304;
    /**
     * ChatPopupAnimation above is 2131886304 and this field is 2131886307, which leaves 2131886305
     * and 2131886306 unused. The next explicit value after this one is 2131886312, so the two
     * blank finals below must take values between those bounds to keep the ascending order.
     */
    public static final int DefaultMenuItemStyle = 2131886307;
    /**
     * This field has no initializer, so it is a blank final and not a compile-time constant. The
     * static block assigns it 2131886310, which falls between 2131886307 above and 2131886312
     * below. Because it is not a constant, a switch case label or an annotation element cannot use
     * it. A read of it happens at run time and first triggers initialization of this class.
     */
    public static final int DialogMsgDialogAnimation;
    /**
     * This is a blank final like the one above. The static block sets it to 2131886311, one above
     * DialogMsgDialogAnimation, so the pair stays consecutive. If the static block leaves any
     * blank final unassigned, or assigns one twice, the class does not compile.
     */
    public static final int DialogNoAnimation;
    public static final int FullscreenTheme = 2131886312;
    public static final int FullscreenThemeVideo = 2131886313;
    public static final int LoadingTheme = 2131886314;
    /**
     * LoginTransparentAppThemeNoAnim at 2131886315 is followed by a blank final set to 2131886317,
     * so 2131886316 belongs to no field. Unused values can appear next to blank finals just as
     * they do next to explicit constants.
     */
    public static final int LoginTransparentAppThemeNoAnim = 2131886315;
    /**
     * This blank final is assigned 2131886317 in the static block, which places it between
     * 2131886315 and NoTitle at 2131886318. Code comparing an int against it with == works the
     * same as with any other field. Only compile-time uses, such as case labels, are ruled out.
     */
    public static final int Material_App_BottomSheetDialog;
    public static final int NoTitle = 2131886318;
    public static final int NotificationContent = 2131886319;
    public static final int NotificationTitle = 2131886320;
    /**
     * The fourteen Platform fields take 2131886321 to 2131886334 with no breaks. The V21 and V25
     * names come after the plain ones, which is consistent with the text ordering used for the
     * Base_V entries.
     */
    public static final int Platform_AppCompat = 2131886321;
    public static final int Platform_AppCompat_Light = 2131886322;
    public static final int Platform_MaterialComponents = 2131886323;
    public static final int Platform_MaterialComponents_Dialog = 2131886324;
    public static final int Platform_MaterialComponents_Light = 2131886325;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131886326;
    public static final int Platform_ThemeOverlay_AppCompat = 2131886327;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131886328;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131886329;
    public static final int Platform_V21_AppCompat = 2131886330;
    public static final int Platform_V21_AppCompat_Light = 2131886331;
    public static final int Platform_V25_AppCompat = 2131886332;
    public static final int Platform_V25_AppCompat_Light = 2131886333;
    public static final int Platform_Widget_AppCompat_Spinner = 2131886334;
    /**
     * ProgressBarSmall is 2131886335 and the RtlOverlay run begins at 2131886338. The two integers
     * in between, 2131886336 and 2131886337, are unused.
     */
    public static final int ProgressBarSmall = 2131886335;
    /**
     * The fifteen RtlOverlay fields occupy 2131886338 to 2131886352. The two RtlUnderlay fields
     * follow at 2131886353 and 2131886354. Both runs are gapless, so every integer from 2131886338
     * through 2131886355 is taken.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131886338;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131886339;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131886340;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131886341;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131886342;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131886343;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131886344;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131886345;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131886346;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886347;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886348;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886349;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886350;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886351;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886352;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886353;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886354;
    /**
     * SingleActivityStyle is 2131886355 and the next field, SwipeBackLayout, is 2131886408. The 52
     * integers from 2131886356 to 2131886407 form the largest stretch in the table with no field.
     * A lookup by value for anything in that stretch finds no name.
     */
    public static final int SingleActivityStyle = 2131886355;
    public static final int SwipeBackLayout = 2131886408;
    /**
     * From here to Theme_AppCompat_NoActionBar, 110 fields hold the unbroken run 2131886409 to
     * 2131886518. That run includes all the TextAppearance names, the bare Theme and the
     * Theme_AppCompat names.
     */
    public static final int TextAppearance_AppCompat = 2131886409;
    public static final int TextAppearance_AppCompat_Body1 = 2131886410;
    public static final int TextAppearance_AppCompat_Body2 = 2131886411;
    public static final int TextAppearance_AppCompat_Button = 2131886412;
    public static final int TextAppearance_AppCompat_Caption = 2131886413;
    public static final int TextAppearance_AppCompat_Display1 = 2131886414;
    public static final int TextAppearance_AppCompat_Display2 = 2131886415;
    public static final int TextAppearance_AppCompat_Display3 = 2131886416;
    public static final int TextAppearance_AppCompat_Display4 = 2131886417;
    public static final int TextAppearance_AppCompat_Headline = 2131886418;
    public static final int TextAppearance_AppCompat_Inverse = 2131886419;
    public static final int TextAppearance_AppCompat_Large = 2131886420;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131886421;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131886422;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131886423;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886424;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886425;
    public static final int TextAppearance_AppCompat_Medium = 2131886426;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131886427;
    public static final int TextAppearance_AppCompat_Menu = 2131886428;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131886429;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131886430;
    public static final int TextAppearance_AppCompat_Small = 2131886431;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131886432;
    public static final int TextAppearance_AppCompat_Subhead = 2131886433;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131886434;
    public static final int TextAppearance_AppCompat_Title = 2131886435;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131886436;
    public static final int TextAppearance_AppCompat_Tooltip = 2131886437;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886438;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886439;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886440;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886441;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886442;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886443;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131886444;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886445;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131886446;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131886447;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886448;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131886449;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131886450;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131886451;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886452;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886453;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886454;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131886455;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886456;
    /**
     * The ten TextAppearance_Compat_Notification fields take 2131886457 to 2131886466. Each name
     * that ends in _Media directly follows its base name. For example,
     * TextAppearance_Compat_Notification_Time is 2131886463 and
     * TextAppearance_Compat_Notification_Time_Media is 2131886464.
     */
    public static final int TextAppearance_Compat_Notification = 2131886457;
    public static final int TextAppearance_Compat_Notification_Info = 2131886458;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886459;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886460;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886461;
    public static final int TextAppearance_Compat_Notification_Media = 2131886462;
    public static final int TextAppearance_Compat_Notification_Time = 2131886463;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886464;
    public static final int TextAppearance_Compat_Notification_Title = 2131886465;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886466;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131886467;
    public static final int TextAppearance_Design_Counter = 2131886468;
    public static final int TextAppearance_Design_Counter_Overflow = 2131886469;
    public static final int TextAppearance_Design_Error = 2131886470;
    public static final int TextAppearance_Design_HelperText = 2131886471;
    public static final int TextAppearance_Design_Hint = 2131886472;
    public static final int TextAppearance_Design_Snackbar_Message = 2131886473;
    public static final int TextAppearance_Design_Tab = 2131886474;
    /**
     * The three MaterialCalendarWidget fields at 2131886475 to 2131886477 sit between the Design
     * and MaterialComponents text appearances. This follows the same text ordering, since Ma comes
     * before Mat.
     */
    public static final int TextAppearance_MaterialCalendarWidget_Date = 2131886475;
    public static final int TextAppearance_MaterialCalendarWidget_Header = 2131886476;
    public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 2131886477;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131886478;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131886479;
    public static final int TextAppearance_MaterialComponents_Button = 2131886480;
    public static final int TextAppearance_MaterialComponents_Caption = 2131886481;
    public static final int TextAppearance_MaterialComponents_Chip = 2131886482;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131886483;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131886484;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131886485;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131886486;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131886487;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131886488;
    public static final int TextAppearance_MaterialComponents_Overline = 2131886489;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131886490;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131886491;
    public static final int TextAppearance_MaterialComponents_Tab = 2131886492;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886493;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886494;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886495;
    /**
     * Theme alone, at 2131886496, comes before every Theme_ name. A name that is a whole prefix of
     * another is placed first. Theme_AppCompat follows at 2131886497.
     */
    public static final int Theme = 2131886496;
    public static final int Theme_AppCompat = 2131886497;
    public static final int Theme_AppCompat_CompactMenu = 2131886498;
    public static final int Theme_AppCompat_DayNight = 2131886499;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131886500;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131886501;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131886502;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131886503;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131886504;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131886505;
    public static final int Theme_AppCompat_Dialog = 2131886506;
    public static final int Theme_AppCompat_Dialog_Alert = 2131886507;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131886508;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131886509;
    public static final int Theme_AppCompat_Empty = 2131886510;
    public static final int Theme_AppCompat_Light = 2131886511;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131886512;
    public static final int Theme_AppCompat_Light_Dialog = 2131886513;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131886514;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131886515;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131886516;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131886517;
    public static final int Theme_AppCompat_NoActionBar = 2131886518;
    /**
     * Theme_AppCompat_NoActionBar above ends the long run at 2131886518, and this field is
     * 2131886521. So 2131886519 and 2131886520 belong to no field.
     */
    public static final int Theme_CreateShortCut = 2131886521;
    public static final int Theme_Design = 2131886522;
    public static final int Theme_Design_BottomSheetDialog = 2131886523;
    public static final int Theme_Design_Light = 2131886524;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131886525;
    public static final int Theme_Design_Light_NoActionBar = 2131886526;
    public static final int Theme_Design_NoActionBar = 2131886527;
    /**
     * Theme_Design_NoActionBar above is 2131886527, and Theme_MaterialComponents starts here at
     * 2131886531. That leaves three unused values, 2131886528 to 2131886530. The 21
     * Theme_MaterialComponents fields then run without a break to 2131886551.
     */
    public static final int Theme_MaterialComponents = 2131886531;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131886532;
    public static final int Theme_MaterialComponents_Bridge = 2131886533;
    public static final int Theme_MaterialComponents_CompactMenu = 2131886534;
    public static final int Theme_MaterialComponents_Dialog = 2131886535;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131886536;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131886537;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131886538;
    public static final int Theme_MaterialComponents_Light = 2131886539;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131886540;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131886541;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131886542;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886543;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131886544;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131886545;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886546;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131886547;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131886548;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131886549;
    public static final int Theme_MaterialComponents_NoActionBar = 2131886550;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131886551;
    /**
     * The previous field stopped at 2131886551 and this one is 2131886554, so 2131886552 and
     * 2131886553 are unused. The 21 ThemeOverlay fields and the first two TransparentAppTheme
     * fields then run gapless up to 2131886576.
     */
    public static final int ThemeOverlay_AppCompat = 2131886554;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131886555;
    public static final int ThemeOverlay_AppCompat_Dark = 2131886556;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131886557;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131886558;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131886559;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131886560;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131886561;
    public static final int ThemeOverlay_AppCompat_Light = 2131886562;
    public static final int ThemeOverlay_MaterialComponents = 2131886563;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131886564;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131886565;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131886566;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131886567;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886568;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131886569;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131886570;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131886571;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886572;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131886573;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886574;
    public static final int TransparentAppTheme = 2131886575;
    public static final int TransparentAppTheme_Compat = 2131886576;
    /**
     * TransparentAppTheme_Compat above is 2131886576 and this field is 2131886578, so 2131886577
     * has no field. The underscore-first ordering holds here as well: TransparentAppTheme_Compat
     * comes before TransparentAppThemeFullscreen.
     */
    public static final int TransparentAppThemeFullscreen = 2131886578;
    public static final int TransparentAppThemeNoAnim = 2131886579;
    public static final int TransparentAppThemeNoCloseAnim = 2131886580;
    public static final int VoiceTextInputPopup = 2131886581;
    public static final int WebTransparentAppTheme = 2131886582;
    /**
     * From here, the 73 Widget_AppCompat fields run from 2131886583 to 2131886655. In this block,
     * the Light forms with an _Inverse suffix each directly follow their plain Light form. For
     * example, Widget_AppCompat_Light_ActionBar_TabBar is 2131886612 and
     * Widget_AppCompat_Light_ActionBar_TabBar_Inverse is 2131886613.
     */
    public static final int Widget_AppCompat_ActionBar = 2131886583;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131886584;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131886585;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131886586;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131886587;
    public static final int Widget_AppCompat_ActionButton = 2131886588;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131886589;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131886590;
    public static final int Widget_AppCompat_ActionMode = 2131886591;
    public static final int Widget_AppCompat_ActivityChooserView = 2131886592;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131886593;
    public static final int Widget_AppCompat_Button = 2131886594;
    public static final int Widget_AppCompat_Button_Borderless = 2131886595;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131886596;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886597;
    public static final int Widget_AppCompat_Button_Colored = 2131886598;
    public static final int Widget_AppCompat_Button_Small = 2131886599;
    public static final int Widget_AppCompat_ButtonBar = 2131886600;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131886601;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131886602;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131886603;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131886604;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131886605;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131886606;
    public static final int Widget_AppCompat_EditText = 2131886607;
    public static final int Widget_AppCompat_ImageButton = 2131886608;
    public static final int Widget_AppCompat_Light_ActionBar = 2131886609;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131886610;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131886611;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131886612;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131886613;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131886614;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886615;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131886616;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131886617;
    public static final int Widget_AppCompat_Light_ActionButton = 2131886618;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131886619;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131886620;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131886621;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131886622;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131886623;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131886624;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131886625;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131886626;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131886627;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131886628;
    public static final int Widget_AppCompat_Light_SearchView = 2131886629;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131886630;
    public static final int Widget_AppCompat_ListMenuView = 2131886631;
    public static final int Widget_AppCompat_ListPopupWindow = 2131886632;
    public static final int Widget_AppCompat_ListView = 2131886633;
    public static final int Widget_AppCompat_ListView_DropDown = 2131886634;
    public static final int Widget_AppCompat_ListView_Menu = 2131886635;
    public static final int Widget_AppCompat_PopupMenu = 2131886636;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131886637;
    public static final int Widget_AppCompat_PopupWindow = 2131886638;
    public static final int Widget_AppCompat_ProgressBar = 2131886639;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131886640;
    public static final int Widget_AppCompat_RatingBar = 2131886641;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131886642;
    public static final int Widget_AppCompat_RatingBar_Small = 2131886643;
    public static final int Widget_AppCompat_SearchView = 2131886644;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131886645;
    public static final int Widget_AppCompat_SeekBar = 2131886646;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131886647;
    public static final int Widget_AppCompat_Spinner = 2131886648;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131886649;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131886650;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131886651;
    public static final int Widget_AppCompat_TextView = 2131886652;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131886653;
    public static final int Widget_AppCompat_Toolbar = 2131886654;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131886655;
    public static final int Widget_Compat_NotificationActionContainer = 2131886656;
    public static final int Widget_Compat_NotificationActionText = 2131886657;
    /**
     * The ten Widget_Design fields, 2131886658 to 2131886667, are followed by the 36
     * Widget_MaterialComponents fields, 2131886668 to 2131886703. Both runs are gapless and
     * continue straight from the Widget_Compat pair above.
     */
    public static final int Widget_Design_AppBarLayout = 2131886658;
    public static final int Widget_Design_BottomNavigationView = 2131886659;
    public static final int Widget_Design_BottomSheet_Modal = 2131886660;
    public static final int Widget_Design_CollapsingToolbar = 2131886661;
    public static final int Widget_Design_FloatingActionButton = 2131886662;
    public static final int Widget_Design_NavigationView = 2131886663;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131886664;
    public static final int Widget_Design_Snackbar = 2131886665;
    public static final int Widget_Design_TabLayout = 2131886666;
    public static final int Widget_Design_TextInputLayout = 2131886667;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131886668;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131886669;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131886670;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131886671;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131886672;
    public static final int Widget_MaterialComponents_Button = 2131886673;
    public static final int Widget_MaterialComponents_Button_Icon = 2131886674;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131886675;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131886676;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131886677;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131886678;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131886679;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131886680;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131886681;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131886682;
    public static final int Widget_MaterialComponents_CardView = 2131886683;
    public static final int Widget_MaterialComponents_Chip_Action = 2131886684;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131886685;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131886686;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131886687;
    public static final int Widget_MaterialComponents_ChipGroup = 2131886688;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131886689;
    public static final int Widget_MaterialComponents_NavigationView = 2131886690;
    public static final int Widget_MaterialComponents_Snackbar = 2131886691;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131886692;
    public static final int Widget_MaterialComponents_TabLayout = 2131886693;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131886694;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131886695;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886696;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131886697;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886698;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131886699;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131886700;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131886701;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131886702;
    public static final int Widget_MaterialComponents_Toolbar = 2131886703;
    public static final int Widget_SeekBar_Media = 2131886704;
    public static final int Widget_Support_CoordinatorLayout = 2131886705;
    /**
     * WindowStyle, at 2131886706, is the last name that starts with an uppercase letter. The next
     * line, at 2131886707, starts the lowercase names. Every uppercase-led name comes before every
     * lowercase-led one, which matches character-code order for the first letter.
     */
    public static final int WindowStyle = 2131886706;
    public static final int alert_dialog = 2131886707;
    public static final int blinkt = 2131886708;
    /**
     * The three blinkt fields take 2131886708 to 2131886710. The bare name comes before the two
     * with suffixes.
     */
    public static final int blinkt_baseTheme = 2131886709;
    public static final int blinkt_dialog = 2131886710;
    public static final int btn_bordless_style = 2131886711;
    public static final int btn_style = 2131886712;
    public static final int custom_dialog2 = 2131886713;
    public static final int dialog_bottom_anim = 2131886714;
    /**
     * This field and the next are blank finals, which the static block sets to 2131886715 and
     * 2131886716. Those values sit directly after dialog_bottom_anim at 2131886714 and before
     * file_progressbar at 2131886717. Unlike their neighbours, they are not constant expressions,
     * so callers read them at run time.
     */
    public static final int dialog_fill;
    public static final int downloadfile_dialog;
    public static final int file_progressbar = 2131886717;
    /**
     * This is a blank final assigned 2131886718. That keeps the run from 2131886714 to 2131886719
     * gapless, even though three of those six values come from the static block rather than from
     * initializers on the fields.
     */
    public static final int gif_pop_anim_style;
    public static final int list_dialog = 2131886719;
    public static final int permission_PermissionActivity = 2131886720;
    public static final int picker_view_scale_anim = 2131886721;
    public static final int picker_view_slide_anim = 2131886722;
    public static final int pickerview_dialogAnim = 2131886723;
    public static final int popwin_anim_style = 2131886724;
    public static final int promote_dialog = 2131886725;
    public static final int qamaster_editor_button = 2131886726;
    /**
     * The seven qtui fields fill 2131886727 to 2131886733 with no break. The one in the middle,
     * qtui_list_dialog, gets its 2131886731 from the static block. Removing that assignment would
     * not leave the value free; it would stop the class from compiling.
     */
    public static final int qtui_alert_dialog = 2131886727;
    public static final int qtui_alert_success_dialog = 2131886728;
    public static final int qtui_dialog_fill = 2131886729;
    public static final int qtui_downloadfile_dialog = 2131886730;
    public static final int qtui_list_dialog;
    public static final int qtui_promote_dialog = 2131886732;
    public static final int qtui_translucent_dialog = 2131886733;
    public static final int radio_style = 2131886734;
    /**
     * radio_style above is 2131886734 and this field is 2131886736, so 2131886735 has no field.
     */
    public static final int search_dialog = 2131886736;
    public static final int serviceno_richmsg_item = 2131886737;
    /**
     * This is the last blank final, set to 2131886738 in the static block. It lies between
     * serviceno_richmsg_item at 2131886737 and team_popwin_anim_style at 2131886739.
     */
    public static final int task_alert_dialog;
    public static final int team_popwin_anim_style = 2131886739;
    public static final int text_style = 2131886740;
    public static final int title_line = 2131886741;
    public static final int translucentActivity = 2131886742;
    public static final int upsdkDlDialog = 2131886743;
    /**
     * This is the highest value in the table. upsdkDlDialog above is 2131886743, which leaves
     * 2131886744 without a field.
     */
    public static final int webview_progressbar = 2131886745;

    static {
        // Runs once, when the class is initialized, and gives each of the eight blank finals its
        // only value. The assignments appear in the same order as the fields' declarations, and
        // their values still climb. Any code that reads these fields during initialization of this
        // class sees zero until the matching line has run. The constant-initialized fields do not
        // depend on this block.
        DialogMsgDialogAnimation = 2131886310;
        DialogNoAnimation = 2131886311;
        // This is the only assignment in the block that falls between the two Dialog values and
        // the lowercase names. Its value, 2131886317, is lower than every assignment after it and
        // higher than the two before it.
        Material_App_BottomSheetDialog = 2131886317;
        dialog_fill = 2131886715;
        downloadfile_dialog = 2131886716;
        gif_pop_anim_style = 2131886718;
        // This assignment fills the 2131886731 slot inside the otherwise explicit qtui run. It has
        // to stay a value that no other field holds, or the uniqueness rule breaks for anything
        // that looks a name up by value.
        qtui_list_dialog = 2131886731;
        // This is the final assignment, 2131886738, and it is larger than each assignment above it
        // in this block.
        task_alert_dialog = 2131886738;
    }
}
