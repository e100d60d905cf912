/*
 * Maps layout resource ids to data binding objects, so that a tagged root view becomes the binding
 * class for its layout. A layout id is first turned into a dense internal number from 1 to 111
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods by that
 * number's block of fifty, and the chosen case checks the root view's tag string before building
 * the binding. getLayoutId goes the other way, from a tag string back to a layout id, and
 * convertBrIdToString turns a bindable property index into its name. All tables are static and
 * filled once by static initializers, and collectDependencies returns the other mappers this one
 * lists.
 */
package com.privalix.androidnativermg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.databinding.ActivityMainBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentAboutUsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentAccountBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentAccountSuspendedBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentAvatarsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentContactUsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentCreditsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentCurrentPasswordBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogAcceptTermsAndConditionsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPromoCodeApplySuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchaseErrorBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchasePromptBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogCreditsPurchaseSuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogLeaderboardRankingBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogLogoutBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogPromoBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentDialogRewardCardInfoBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentEditProfileBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentEditProfileSuccessfulBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentEnvironmentBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentFaqBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordChangePasswordBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordLinkSentSuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordPasswordChangeSuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentForgotPasswordSendLinkBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentFortuneWheelBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentGamesBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentGdprPolicyBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentHistoryBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentHistoryDetailBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentLeaderboardBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentLiveAgentBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentLoginBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentLoyaltyLoungeBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentMaintenanceBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentNavigatorBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentNotificationsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentOnBoardingBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentPasswordSuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentPrivacyPolicyBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentPromosBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentPurchaseLimitBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentReferBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentRegistrationLiteBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentResponsibleGamingBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentRewardAccountLinkingSuccessBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentRewardCardBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentSearchGamesBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentSettingsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentSplashBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentTermsAndConditionsBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentUpdatePasswordBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentUpgradeAccountBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentWebPromosBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentWebviewGameBindingImpl;
import com.privalix.androidnativermg.databinding.FragmentWelcomeBindingImpl;
import com.privalix.androidnativermg.databinding.ItemAccountBindingImpl;
import com.privalix.androidnativermg.databinding.ItemAvatarBindingImpl;
import com.privalix.androidnativermg.databinding.ItemCreditBindingImpl;
import com.privalix.androidnativermg.databinding.ItemFaqBindingImpl;
import com.privalix.androidnativermg.databinding.ItemFilterHistoryBindingImpl;
import com.privalix.androidnativermg.databinding.ItemFilterLobbyBindingImpl;
import com.privalix.androidnativermg.databinding.ItemGameBindingImpl;
import com.privalix.androidnativermg.databinding.ItemHistoryBonusBindingImpl;
import com.privalix.androidnativermg.databinding.ItemHistoryDepositBindingImpl;
import com.privalix.androidnativermg.databinding.ItemHistoryDetailBindingImpl;
import com.privalix.androidnativermg.databinding.ItemHistoryMessageBindingImpl;
import com.privalix.androidnativermg.databinding.ItemHistoryWagerBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLeaderboardPlayerBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLeaderboardTextBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLeaderboardTop3BindingImpl;
import com.privalix.androidnativermg.databinding.ItemLeaderboardTopPlayerBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLeaderboardTypeBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLobbyFortuneWheelPromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLobbyGamePromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLobbyPromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemLoyaltyLoungeGameBindingImpl;
import com.privalix.androidnativermg.databinding.ItemNoFavoritesSetBindingImpl;
import com.privalix.androidnativermg.databinding.ItemOnboardingBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromoContentBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromoEmptyBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromoSectionBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromotionsCtaButtonBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromotionsFortuneWheelPromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromotionsGamePromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromotionsOptInMessageBindingImpl;
import com.privalix.androidnativermg.databinding.ItemPromotionsPromoBindingImpl;
import com.privalix.androidnativermg.databinding.ItemSearchGameBindingImpl;
import com.privalix.androidnativermg.databinding.ItemTermsAndConditionsBindingImpl;
import com.privalix.androidnativermg.databinding.ItemTermsAndConditionsChallengeBindingImpl;
import com.privalix.androidnativermg.databinding.ItemTickBoxesTermsAndConditionsChallengeBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutCreditStoreBonusBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutDialogMoreInfoItemBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutErrorPasswordBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutErrorPasswordBindingXhdpiImpl;
import com.privalix.androidnativermg.databinding.LayoutForgotPasswordToolbarBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutItemLeaderboardTimerBoxBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutItemPromoTimerBoxBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLeaderboardFloatingViewBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLeaderboardTimerBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLeaderboardTimerBindingXhdpiImpl;
import com.privalix.androidnativermg.databinding.LayoutLoginAppleBackBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLoginBackBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLoginBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLoginFacebookBackBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutLoginOptionsBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutPrismicTextPageItemBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutRegistrationBonusBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutRewardCardAfterBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutRewardCardBeforeBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutRewardCardGuestBindingImpl;
import com.privalix.androidnativermg.databinding.LayoutSocialNetworkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, and each public method here is an override.
 * The library calls them with R.layout ids, with tag strings stamped on inflated root views, or
 * with integer property indices. The class declares no instance fields, only static tables and
 * constants, so every instance behaves the same and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 111 with no gaps, in the same order as the put calls in the
   * static block. The lack of gaps matters because getDataBinder splits them into blocks of fifty
   * by arithmetic rather than by a table. Zero is never assigned, because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a layout of this
   * mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Every constant from here on is private and used only as a case label and as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP. A constant's number only has an effect through which side of 50 and
   * 100 it falls on, since that decides which switch method must hold its case.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 2;

  private static final int LAYOUT_FRAGMENTACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTSUSPENDED = 4;

  private static final int LAYOUT_FRAGMENTAVATARS = 5;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 6;

  private static final int LAYOUT_FRAGMENTCREDITS = 7;

  private static final int LAYOUT_FRAGMENTCURRENTPASSWORD = 8;

  /**
   * The dialog fragment layouts take 9 through 17. All of them lie in the first block, so their
   * cases sit in internalGetViewDataBinding0: for example (9 - 1) / 50 = 0 and (17 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDIALOGACCEPTTERMSANDCONDITIONS = 9;

  private static final int LAYOUT_FRAGMENTDIALOGCREDITSPROMOCODEAPPLYSUCCESS = 10;

  private static final int LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEERROR = 11;

  private static final int LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEPROMPT = 12;

  private static final int LAYOUT_FRAGMENTDIALOGCREDITSPURCHASESUCCESS = 13;

  private static final int LAYOUT_FRAGMENTDIALOGLEADERBOARDRANKING = 14;

  private static final int LAYOUT_FRAGMENTDIALOGLOGOUT = 15;

  private static final int LAYOUT_FRAGMENTDIALOGPROMO = 16;

  private static final int LAYOUT_FRAGMENTDIALOGREWARDCARDINFO = 17;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 18;

  private static final int LAYOUT_FRAGMENTEDITPROFILESUCCESSFUL = 19;

  private static final int LAYOUT_FRAGMENTENVIRONMENT = 20;

  private static final int LAYOUT_FRAGMENTFAQ = 21;

  /**
   * The four forgot-password layouts take 22 through 25, and the top-level password screens take
   * 8, 39 and 52. The last of these, 52, lies in the second block, so its case sits in
   * internalGetViewDataBinding1 while the others sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDCHANGEPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDLINKSENTSUCCESS = 23;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDPASSWORDCHANGESUCCESS = 24;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSENDLINK = 25;

  private static final int LAYOUT_FRAGMENTFORTUNEWHEEL = 26;

  private static final int LAYOUT_FRAGMENTGAMES = 27;

  private static final int LAYOUT_FRAGMENTGDPRPOLICY = 28;

  private static final int LAYOUT_FRAGMENTHISTORY = 29;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 30;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 31;

  private static final int LAYOUT_FRAGMENTLIVEAGENT = 32;

  private static final int LAYOUT_FRAGMENTLOGIN = 33;

  private static final int LAYOUT_FRAGMENTLOYALTYLOUNGE = 34;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 35;

  private static final int LAYOUT_FRAGMENTNAVIGATOR = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 37;

  private static final int LAYOUT_FRAGMENTONBOARDING = 38;

  private static final int LAYOUT_FRAGMENTPASSWORDSUCCESS = 39;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 40;

  private static final int LAYOUT_FRAGMENTPROMOS = 41;

  private static final int LAYOUT_FRAGMENTPURCHASELIMIT = 42;

  private static final int LAYOUT_FRAGMENTREFER = 43;

  private static final int LAYOUT_FRAGMENTREGISTRATIONLITE = 44;

  private static final int LAYOUT_FRAGMENTRESPONSIBLEGAMING = 45;

  private static final int LAYOUT_FRAGMENTREWARDACCOUNTLINKINGSUCCESS = 46;

  private static final int LAYOUT_FRAGMENTREWARDCARD = 47;

  private static final int LAYOUT_FRAGMENTSEARCHGAMES = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * Fifty is the last id of the first block: (50 - 1) / 50 = 0. This layout is therefore built by
   * internalGetViewDataBinding0, and its case must stay in that method even though the next id
   * moves to another one.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. Ids from here to 100 are handled by
   * internalGetViewDataBinding1. Inserting a new constant before this point would push later
   * numbers across a block edge. Their cases would then have to move between methods, or
   * getDataBinder would route them to a switch that returns null.
   */
  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 51;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 52;

  private static final int LAYOUT_FRAGMENTUPGRADEACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTWEBPROMOS = 54;

  private static final int LAYOUT_FRAGMENTWEBVIEWGAME = 55;

  private static final int LAYOUT_FRAGMENTWELCOME = 56;

  /**
   * Item layouts take 57 to 91 and all lie inside the second block, so every one of their cases is
   * in internalGetViewDataBinding1. For example, (57 - 1) / 50 = 1 and (91 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMACCOUNT = 57;

  private static final int LAYOUT_ITEMAVATAR = 58;

  private static final int LAYOUT_ITEMCREDIT = 59;

  private static final int LAYOUT_ITEMFAQ = 60;

  private static final int LAYOUT_ITEMFILTERHISTORY = 61;

  private static final int LAYOUT_ITEMFILTERLOBBY = 62;

  private static final int LAYOUT_ITEMGAME = 63;

  private static final int LAYOUT_ITEMHISTORYBONUS = 64;

  private static final int LAYOUT_ITEMHISTORYDEPOSIT = 65;

  private static final int LAYOUT_ITEMHISTORYDETAIL = 66;

  private static final int LAYOUT_ITEMHISTORYMESSAGE = 67;

  private static final int LAYOUT_ITEMHISTORYWAGER = 68;

  private static final int LAYOUT_ITEMLEADERBOARDPLAYER = 69;

  private static final int LAYOUT_ITEMLEADERBOARDTEXT = 70;

  private static final int LAYOUT_ITEMLEADERBOARDTOP3 = 71;

  private static final int LAYOUT_ITEMLEADERBOARDTOPPLAYER = 72;

  private static final int LAYOUT_ITEMLEADERBOARDTYPE = 73;

  private static final int LAYOUT_ITEMLOBBYFORTUNEWHEELPROMO = 74;

  private static final int LAYOUT_ITEMLOBBYGAMEPROMO = 75;

  private static final int LAYOUT_ITEMLOBBYPROMO = 76;

  private static final int LAYOUT_ITEMLOYALTYLOUNGEGAME = 77;

  private static final int LAYOUT_ITEMNOFAVORITESSET = 78;

  private static final int LAYOUT_ITEMONBOARDING = 79;

  private static final int LAYOUT_ITEMPROMOCONTENT = 80;

  private static final int LAYOUT_ITEMPROMOEMPTY = 81;

  private static final int LAYOUT_ITEMPROMOSECTION = 82;

  private static final int LAYOUT_ITEMPROMOTIONSCTABUTTON = 83;

  private static final int LAYOUT_ITEMPROMOTIONSFORTUNEWHEELPROMO = 84;

  private static final int LAYOUT_ITEMPROMOTIONSGAMEPROMO = 85;

  private static final int LAYOUT_ITEMPROMOTIONSOPTINMESSAGE = 86;

  private static final int LAYOUT_ITEMPROMOTIONSPROMO = 87;

  private static final int LAYOUT_ITEMSEARCHGAME = 88;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONS = 89;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONSCHALLENGE = 90;

  private static final int LAYOUT_ITEMTICKBOXESTERMSANDCONDITIONSCHALLENGE = 91;

  /**
   * Layouts whose names start with layout_ take 92 to 111 and span two blocks. Ids 92 to 100 are
   * handled by internalGetViewDataBinding1, and 101 to 111 by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTCREDITSTOREBONUS = 92;

  private static final int LAYOUT_LAYOUTDIALOGMOREINFOITEM = 93;

  /**
   * This one number serves two tag strings, a default one and an xhdpi one. Its case in
   * internalGetViewDataBinding1 builds a different binding class for each, so no second constant
   * is needed for the variant.
   */
  private static final int LAYOUT_LAYOUTERRORPASSWORD = 94;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORDTOOLBAR = 95;

  private static final int LAYOUT_LAYOUTITEMLEADERBOARDTIMERBOX = 96;

  private static final int LAYOUT_LAYOUTITEMPROMOTIMER = 97;

  private static final int LAYOUT_LAYOUTITEMPROMOTIMERBOX = 98;

  private static final int LAYOUT_LAYOUTLEADERBOARDFLOATINGVIEW = 99;

  /**
   * One hundred is the last id of the second block: (100 - 1) / 50 = 1. Like 94, it has an xhdpi
   * tag variant handled inside its single case.
   */
  private static final int LAYOUT_LAYOUTLEADERBOARDTIMER = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2. From here on, cases live in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTLOGIN = 101;

  private static final int LAYOUT_LAYOUTLOGINAPPLEBACK = 102;

  private static final int LAYOUT_LAYOUTLOGINBACK = 103;

  private static final int LAYOUT_LAYOUTLOGINFACEBOOKBACK = 104;

  private static final int LAYOUT_LAYOUTLOGINOPTIONS = 105;

  private static final int LAYOUT_LAYOUTPRISMICTEXTPAGEITEM = 106;

  private static final int LAYOUT_LAYOUTREGISTRATIONBONUS = 107;

  private static final int LAYOUT_LAYOUTREWARDCARDAFTER = 108;

  private static final int LAYOUT_LAYOUTREWARDCARDBEFORE = 109;

  private static final int LAYOUT_LAYOUTREWARDCARDGUEST = 110;

  /**
   * Highest internal id. It equals the number of mapped layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. A constant numbered 151 or more would give block 3 in
   * getDataBinder, which has no case for it, so the method would return null.
   */
  private static final int LAYOUT_LAYOUTSOCIALNETWORK = 111;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 111
   * matches the number of put calls, so the array is sized for every entry from the start. Reading
   * an id that was never put returns 0, which is why no layout is given internal number 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each R.layout id is put exactly once. The two xhdpi variants reuse their base
    // layout's id, so they have no entry of their own here and are told apart only by tag. Putting
    // the same key twice would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_suspended, LAYOUT_FRAGMENTACCOUNTSUSPENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatars, LAYOUT_FRAGMENTAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credits, LAYOUT_FRAGMENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_password, LAYOUT_FRAGMENTCURRENTPASSWORD);
    // Dialog layouts get 9 through 17 in declaration order. The order of put calls does not affect
    // lookups; only the key and value pairs matter. Keeping the calls aligned with the constants
    // still makes a missing entry easy to spot when comparing lists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_accept_terms_and_conditions, LAYOUT_FRAGMENTDIALOGACCEPTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_credits_promo_code_apply_success, LAYOUT_FRAGMENTDIALOGCREDITSPROMOCODEAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_credits_purchase_error, LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_credits_purchase_prompt, LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_credits_purchase_success, LAYOUT_FRAGMENTDIALOGCREDITSPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_leaderboard_ranking, LAYOUT_FRAGMENTDIALOGLEADERBOARDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_logout, LAYOUT_FRAGMENTDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_promo, LAYOUT_FRAGMENTDIALOGPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_reward_card_info, LAYOUT_FRAGMENTDIALOGREWARDCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_successful, LAYOUT_FRAGMENTEDITPROFILESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_environment, LAYOUT_FRAGMENTENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_change_password, LAYOUT_FRAGMENTFORGOTPASSWORDCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_link_sent_success, LAYOUT_FRAGMENTFORGOTPASSWORDLINKSENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_password_change_success, LAYOUT_FRAGMENTFORGOTPASSWORDPASSWORDCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_send_link, LAYOUT_FRAGMENTFORGOTPASSWORDSENDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune_wheel, LAYOUT_FRAGMENTFORTUNEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_policy, LAYOUT_FRAGMENTGDPRPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_agent, LAYOUT_FRAGMENTLIVEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_lounge, LAYOUT_FRAGMENTLOYALTYLOUNGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigator, LAYOUT_FRAGMENTNAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_success, LAYOUT_FRAGMENTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promos, LAYOUT_FRAGMENTPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_limit, LAYOUT_FRAGMENTPURCHASELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer, LAYOUT_FRAGMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_lite, LAYOUT_FRAGMENTREGISTRATIONLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responsible_gaming, LAYOUT_FRAGMENTRESPONSIBLEGAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_account_linking_success, LAYOUT_FRAGMENTREWARDACCOUNTLINKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_card, LAYOUT_FRAGMENTREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_games, LAYOUT_FRAGMENTSEARCHGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_account, LAYOUT_FRAGMENTUPGRADEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_promos, LAYOUT_FRAGMENTWEBPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_game, LAYOUT_FRAGMENTWEBVIEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    // Item layouts map to 57 onward. An item layout left out of this block would read as 0 in
    // getDataBinder. Its binding would then never be built by this mapper, even though its case
    // exists in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit, LAYOUT_ITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_history, LAYOUT_ITEMFILTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lobby, LAYOUT_ITEMFILTERLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bonus, LAYOUT_ITEMHISTORYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_deposit, LAYOUT_ITEMHISTORYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail, LAYOUT_ITEMHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_message, LAYOUT_ITEMHISTORYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_wager, LAYOUT_ITEMHISTORYWAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_player, LAYOUT_ITEMLEADERBOARDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_text, LAYOUT_ITEMLEADERBOARDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_top3, LAYOUT_ITEMLEADERBOARDTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_top_player, LAYOUT_ITEMLEADERBOARDTOPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_type, LAYOUT_ITEMLEADERBOARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_fortune_wheel_promo, LAYOUT_ITEMLOBBYFORTUNEWHEELPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_game_promo, LAYOUT_ITEMLOBBYGAMEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lobby_promo, LAYOUT_ITEMLOBBYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loyalty_lounge_game, LAYOUT_ITEMLOYALTYLOUNGEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_favorites_set, LAYOUT_ITEMNOFAVORITESSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_content, LAYOUT_ITEMPROMOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_empty, LAYOUT_ITEMPROMOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_section, LAYOUT_ITEMPROMOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotions_cta_button, LAYOUT_ITEMPROMOTIONSCTABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotions_fortune_wheel_promo, LAYOUT_ITEMPROMOTIONSFORTUNEWHEELPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotions_game_promo, LAYOUT_ITEMPROMOTIONSGAMEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotions_opt_in_message, LAYOUT_ITEMPROMOTIONSOPTINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotions_promo, LAYOUT_ITEMPROMOTIONSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_game, LAYOUT_ITEMSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_conditions, LAYOUT_ITEMTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_conditions_challenge, LAYOUT_ITEMTERMSANDCONDITIONSCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tick_boxes_terms_and_conditions_challenge, LAYOUT_ITEMTICKBOXESTERMSANDCONDITIONSCHALLENGE);
    // Start of the layout_ group at 92. The entries continue in the same order as the constants,
    // through 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_store_bonus, LAYOUT_LAYOUTCREDITSTOREBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_more_info_item, LAYOUT_LAYOUTDIALOGMOREINFOITEM);
    // One entry covers both the default and the xhdpi tag of this layout, because both share
    // R.layout.layout_error_password. Either way the lookup yields 94, and the case for 94 then
    // reads the tag to choose the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_password, LAYOUT_LAYOUTERRORPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password_toolbar, LAYOUT_LAYOUTFORGOTPASSWORDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_leaderboard_timer_box, LAYOUT_LAYOUTITEMLEADERBOARDTIMERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_promo_timer, LAYOUT_LAYOUTITEMPROMOTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_promo_timer_box, LAYOUT_LAYOUTITEMPROMOTIMERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_floating_view, LAYOUT_LAYOUTLEADERBOARDFLOATINGVIEW);
    // As with 94, this single entry routes both the default and the xhdpi tag of the leaderboard
    // timer to internal id 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_timer, LAYOUT_LAYOUTLEADERBOARDTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_apple_back, LAYOUT_LAYOUTLOGINAPPLEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_back, LAYOUT_LAYOUTLOGINBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_facebook_back, LAYOUT_LAYOUTLOGINFACEBOOKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_options, LAYOUT_LAYOUTLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prismic_text_page_item, LAYOUT_LAYOUTPRISMICTEXTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_registration_bonus, LAYOUT_LAYOUTREGISTRATIONBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_card_after, LAYOUT_LAYOUTREWARDCARDAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_card_before, LAYOUT_LAYOUTREWARDCARDBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_card_guest, LAYOUT_LAYOUTREWARDCARDGUEST);
    // Last entry, internal id 111. The table now holds 111 keys, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_network, LAYOUT_LAYOUTSOCIALNETWORK);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts one tag string of the form
   * "layout/<name>_0", compares it with equals called on the literal, and builds that layout's
   * binding class from the given component and view. A mismatch throws IllegalArgumentException
   * naming the layout and the tag received. An id with no case here skips the switch and returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the block test in getDataBinder, so only values from 1 to 50
    // arrive here in normal use.
    switch(internalId) {
      // For example, a root view inflated from activity_main carries the tag
      // "layout/activity_main_0". R.layout.activity_main maps to 1, (1 - 1) / 50 = 0 routes the
      // call here, and the tag matches, so an ActivityMainBindingImpl is built over the view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the layout id says activity_main but the root view carries a different tag.
        // Examples are a tag belonging to another layout, or one with a folder prefix other than
        // "layout/". Throwing prevents a binding being built over a view tree it does not
        // describe. The message includes the tag's string form.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSUSPENDED: {
        if ("layout/fragment_account_suspended_0".equals(tag)) {
          return new FragmentAccountSuspendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_suspended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATARS: {
        if ("layout/fragment_avatars_0".equals(tag)) {
          return new FragmentAvatarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITS: {
        if ("layout/fragment_credits_0".equals(tag)) {
          return new FragmentCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTPASSWORD: {
        if ("layout/fragment_current_password_0".equals(tag)) {
          return new FragmentCurrentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_password is invalid. Received: " + tag);
      }
      // The dialog cases follow the same one-tag pattern. With internal ids 9 to 17 they all come
      // through block 0: for example (9 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTDIALOGACCEPTTERMSANDCONDITIONS: {
        if ("layout/fragment_dialog_accept_terms_and_conditions_0".equals(tag)) {
          return new FragmentDialogAcceptTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_accept_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCREDITSPROMOCODEAPPLYSUCCESS: {
        if ("layout/fragment_dialog_credits_promo_code_apply_success_0".equals(tag)) {
          return new FragmentDialogCreditsPromoCodeApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_credits_promo_code_apply_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEERROR: {
        if ("layout/fragment_dialog_credits_purchase_error_0".equals(tag)) {
          return new FragmentDialogCreditsPurchaseErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_credits_purchase_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCREDITSPURCHASEPROMPT: {
        if ("layout/fragment_dialog_credits_purchase_prompt_0".equals(tag)) {
          return new FragmentDialogCreditsPurchasePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_credits_purchase_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCREDITSPURCHASESUCCESS: {
        if ("layout/fragment_dialog_credits_purchase_success_0".equals(tag)) {
          return new FragmentDialogCreditsPurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_credits_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLEADERBOARDRANKING: {
        if ("layout/fragment_dialog_leaderboard_ranking_0".equals(tag)) {
          return new FragmentDialogLeaderboardRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_leaderboard_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLOGOUT: {
        if ("layout/fragment_dialog_logout_0".equals(tag)) {
          return new FragmentDialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPROMO: {
        if ("layout/fragment_dialog_promo_0".equals(tag)) {
          return new FragmentDialogPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGREWARDCARDINFO: {
        if ("layout/fragment_dialog_reward_card_info_0".equals(tag)) {
          return new FragmentDialogRewardCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reward_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILESUCCESSFUL: {
        if ("layout/fragment_edit_profile_successful_0".equals(tag)) {
          return new FragmentEditProfileSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENVIRONMENT: {
        if ("layout/fragment_environment_0".equals(tag)) {
          return new FragmentEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Forgot-password screens, ids 22 to 25. Each one still needs its own exact tag, because a
      // tag only matches the layout named in it.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDCHANGEPASSWORD: {
        if ("layout/fragment_forgot_password_change_password_0".equals(tag)) {
          return new FragmentForgotPasswordChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDLINKSENTSUCCESS: {
        if ("layout/fragment_forgot_password_link_sent_success_0".equals(tag)) {
          return new FragmentForgotPasswordLinkSentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_link_sent_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDPASSWORDCHANGESUCCESS: {
        if ("layout/fragment_forgot_password_password_change_success_0".equals(tag)) {
          return new FragmentForgotPasswordPasswordChangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_password_change_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSENDLINK: {
        if ("layout/fragment_forgot_password_send_link_0".equals(tag)) {
          return new FragmentForgotPasswordSendLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_send_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTUNEWHEEL: {
        if ("layout/fragment_fortune_wheel_0".equals(tag)) {
          return new FragmentFortuneWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortune_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMES: {
        if ("layout/fragment_games_0".equals(tag)) {
          return new FragmentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGDPRPOLICY: {
        if ("layout/fragment_gdpr_policy_0".equals(tag)) {
          return new FragmentGdprPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gdpr_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAIL: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          return new FragmentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new FragmentLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAGENT: {
        if ("layout/fragment_live_agent_0".equals(tag)) {
          return new FragmentLiveAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_agent is invalid. Received: " + tag);
      }
      // Tag comparison is exact and case-sensitive. A tag of "layout/fragment_login_1" or
      // "Layout/fragment_login_0" would fall through to the throw below.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYLOUNGE: {
        if ("layout/fragment_loyalty_lounge_0".equals(tag)) {
          return new FragmentLoyaltyLoungeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_lounge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new FragmentMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATOR: {
        if ("layout/fragment_navigator_0".equals(tag)) {
          return new FragmentNavigatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDSUCCESS: {
        if ("layout/fragment_password_success_0".equals(tag)) {
          return new FragmentPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOS: {
        if ("layout/fragment_promos_0".equals(tag)) {
          return new FragmentPromosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASELIMIT: {
        if ("layout/fragment_purchase_limit_0".equals(tag)) {
          return new FragmentPurchaseLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFER: {
        if ("layout/fragment_refer_0".equals(tag)) {
          return new FragmentReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONLITE: {
        if ("layout/fragment_registration_lite_0".equals(tag)) {
          return new FragmentRegistrationLiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_lite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONSIBLEGAMING: {
        if ("layout/fragment_responsible_gaming_0".equals(tag)) {
          return new FragmentResponsibleGamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_responsible_gaming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDACCOUNTLINKINGSUCCESS: {
        if ("layout/fragment_reward_account_linking_success_0".equals(tag)) {
          return new FragmentRewardAccountLinkingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_account_linking_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDCARD: {
        if ("layout/fragment_reward_card_0".equals(tag)) {
          return new FragmentRewardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHGAMES: {
        if ("layout/fragment_search_games_0".equals(tag)) {
          return new FragmentSearchGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Last case in this method, id 50. The next layout, 51, is handled by
      // internalGetViewDataBinding1 because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case above. Given the routing in getDataBinder,
    // that means an id outside 1 to 50.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 with the same pattern as
   * internalGetViewDataBinding0. The difference is two cases, 94 and 100, which each accept either
   * a default tag or an xhdpi tag and build a different binding class for each.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: the terms-and-conditions fragment is id 51, and (51 - 1) / 50 =
      // 1.
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADEACCOUNT: {
        if ("layout/fragment_upgrade_account_0".equals(tag)) {
          return new FragmentUpgradeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBPROMOS: {
        if ("layout/fragment_web_promos_0".equals(tag)) {
          return new FragmentWebPromosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_promos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWGAME: {
        if ("layout/fragment_webview_game_0".equals(tag)) {
          return new FragmentWebviewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // Item layouts start here at 57. Every item case through 91 follows the single-tag pattern.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVATAR: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDIT: {
        if ("layout/item_credit_0".equals(tag)) {
          return new ItemCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERHISTORY: {
        if ("layout/item_filter_history_0".equals(tag)) {
          return new ItemFilterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLOBBY: {
        if ("layout/item_filter_lobby_0".equals(tag)) {
          return new ItemFilterLobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_lobby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAME: {
        if ("layout/item_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYBONUS: {
        if ("layout/item_history_bonus_0".equals(tag)) {
          return new ItemHistoryBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYDEPOSIT: {
        if ("layout/item_history_deposit_0".equals(tag)) {
          return new ItemHistoryDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYDETAIL: {
        if ("layout/item_history_detail_0".equals(tag)) {
          return new ItemHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYMESSAGE: {
        if ("layout/item_history_message_0".equals(tag)) {
          return new ItemHistoryMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYWAGER: {
        if ("layout/item_history_wager_0".equals(tag)) {
          return new ItemHistoryWagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_wager is invalid. Received: " + tag);
      }
      // The leaderboard item layouts, ids 69 to 73, are separate entries. Each needs its own tag
      // even though the names share a prefix, because equals compares the whole string.
      case  LAYOUT_ITEMLEADERBOARDPLAYER: {
        if ("layout/item_leaderboard_player_0".equals(tag)) {
          return new ItemLeaderboardPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARDTEXT: {
        if ("layout/item_leaderboard_text_0".equals(tag)) {
          return new ItemLeaderboardTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARDTOP3: {
        if ("layout/item_leaderboard_top3_0".equals(tag)) {
          return new ItemLeaderboardTop3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_top3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARDTOPPLAYER: {
        if ("layout/item_leaderboard_top_player_0".equals(tag)) {
          return new ItemLeaderboardTopPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_top_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERBOARDTYPE: {
        if ("layout/item_leaderboard_type_0".equals(tag)) {
          return new ItemLeaderboardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOBBYFORTUNEWHEELPROMO: {
        if ("layout/item_lobby_fortune_wheel_promo_0".equals(tag)) {
          return new ItemLobbyFortuneWheelPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_fortune_wheel_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOBBYGAMEPROMO: {
        if ("layout/item_lobby_game_promo_0".equals(tag)) {
          return new ItemLobbyGamePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_game_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOBBYPROMO: {
        if ("layout/item_lobby_promo_0".equals(tag)) {
          return new ItemLobbyPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOYALTYLOUNGEGAME: {
        if ("layout/item_loyalty_lounge_game_0".equals(tag)) {
          return new ItemLoyaltyLoungeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_lounge_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOFAVORITESSET: {
        if ("layout/item_no_favorites_set_0".equals(tag)) {
          return new ItemNoFavoritesSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_favorites_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOCONTENT: {
        if ("layout/item_promo_content_0".equals(tag)) {
          return new ItemPromoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOEMPTY: {
        if ("layout/item_promo_empty_0".equals(tag)) {
          return new ItemPromoEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOSECTION: {
        if ("layout/item_promo_section_0".equals(tag)) {
          return new ItemPromoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONSCTABUTTON: {
        if ("layout/item_promotions_cta_button_0".equals(tag)) {
          return new ItemPromotionsCtaButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_cta_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONSFORTUNEWHEELPROMO: {
        if ("layout/item_promotions_fortune_wheel_promo_0".equals(tag)) {
          return new ItemPromotionsFortuneWheelPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_fortune_wheel_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONSGAMEPROMO: {
        if ("layout/item_promotions_game_promo_0".equals(tag)) {
          return new ItemPromotionsGamePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_game_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONSOPTINMESSAGE: {
        if ("layout/item_promotions_opt_in_message_0".equals(tag)) {
          return new ItemPromotionsOptInMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_opt_in_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONSPROMO: {
        if ("layout/item_promotions_promo_0".equals(tag)) {
          return new ItemPromotionsPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotions_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGAME: {
        if ("layout/item_search_game_0".equals(tag)) {
          return new ItemSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSANDCONDITIONS: {
        if ("layout/item_terms_and_conditions_0".equals(tag)) {
          return new ItemTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSANDCONDITIONSCHALLENGE: {
        if ("layout/item_terms_and_conditions_challenge_0".equals(tag)) {
          return new ItemTermsAndConditionsChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_and_conditions_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKBOXESTERMSANDCONDITIONSCHALLENGE: {
        if ("layout/item_tick_boxes_terms_and_conditions_challenge_0".equals(tag)) {
          return new ItemTickBoxesTermsAndConditionsChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tick_boxes_terms_and_conditions_challenge is invalid. Received: " + tag);
      }
      // The layout_ group begins at 92 in this method. Only 92 to 100 are handled here; the rest
      // are in internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTCREDITSTOREBONUS: {
        if ("layout/layout_credit_store_bonus_0".equals(tag)) {
          return new LayoutCreditStoreBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_store_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGMOREINFOITEM: {
        if ("layout/layout_dialog_more_info_item_0".equals(tag)) {
          return new LayoutDialogMoreInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_more_info_item is invalid. Received: " + tag);
      }
      // Both tags of this layout map to the same R.layout id, so the layout id alone cannot tell
      // the variants apart and the tag decides. A root tagged "layout/layout_error_password_0"
      // gets LayoutErrorPasswordBindingImpl, while one tagged
      // "layout-xhdpi/layout_error_password_0" gets LayoutErrorPasswordBindingXhdpiImpl.
      case  LAYOUT_LAYOUTERRORPASSWORD: {
        if ("layout/layout_error_password_0".equals(tag)) {
          return new LayoutErrorPasswordBindingImpl(component, view);
        }
        // Checked only after the default tag fails to match. The order makes no difference to the
        // result, because a tag can equal at most one of the two strings.
        if ("layout-xhdpi/layout_error_password_0".equals(tag)) {
          return new LayoutErrorPasswordBindingXhdpiImpl(component, view);
        }
        // Thrown only when the tag matches neither the default nor the xhdpi string, for example a
        // tag from another density folder.
        throw new IllegalArgumentException("The tag for layout_error_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORGOTPASSWORDTOOLBAR: {
        if ("layout/layout_forgot_password_toolbar_0".equals(tag)) {
          return new LayoutForgotPasswordToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_password_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMLEADERBOARDTIMERBOX: {
        if ("layout/layout_item_leaderboard_timer_box_0".equals(tag)) {
          return new LayoutItemLeaderboardTimerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_leaderboard_timer_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPROMOTIMER: {
        if ("layout/layout_item_promo_timer_0".equals(tag)) {
          return new LayoutItemPromoTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_promo_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPROMOTIMERBOX: {
        if ("layout/layout_item_promo_timer_box_0".equals(tag)) {
          return new LayoutItemPromoTimerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_promo_timer_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEADERBOARDFLOATINGVIEW: {
        if ("layout/layout_leaderboard_floating_view_0".equals(tag)) {
          return new LayoutLeaderboardFloatingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leaderboard_floating_view is invalid. Received: " + tag);
      }
      // Id 100, the last of this block: (100 - 1) / 50 = 1. Like 94, it chooses between a default
      // and an xhdpi binding class by tag, because both tags share
      // R.layout.layout_leaderboard_timer.
      case  LAYOUT_LAYOUTLEADERBOARDTIMER: {
        if ("layout/layout_leaderboard_timer_0".equals(tag)) {
          return new LayoutLeaderboardTimerBindingImpl(component, view);
        }
        // Selects LayoutLeaderboardTimerBindingXhdpiImpl when the root came from the xhdpi folder
        // variant of the layout.
        if ("layout-xhdpi/layout_leaderboard_timer_0".equals(tag)) {
          return new LayoutLeaderboardTimerBindingXhdpiImpl(component, view);
        }
        // Reached when neither the default nor the xhdpi tag matches.
        throw new IllegalArgumentException("The tag for layout_leaderboard_timer is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here, which after block routing means an id
    // outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 111. Each case follows the single-tag pattern, and
   * none of these layouts has an xhdpi variant.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // For example, R.layout.layout_login maps to 101, and (101 - 1) / 50 = 2 routes the call
      // here. A root tagged "layout/layout_login_0" then gets a LayoutLoginBindingImpl.
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINAPPLEBACK: {
        if ("layout/layout_login_apple_back_0".equals(tag)) {
          return new LayoutLoginAppleBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_apple_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINBACK: {
        if ("layout/layout_login_back_0".equals(tag)) {
          return new LayoutLoginBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINFACEBOOKBACK: {
        if ("layout/layout_login_facebook_back_0".equals(tag)) {
          return new LayoutLoginFacebookBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_facebook_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINOPTIONS: {
        if ("layout/layout_login_options_0".equals(tag)) {
          return new LayoutLoginOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_options is invalid. Received: " + tag);
      }
      // Same single-tag rule as the other cases. The tag must be exactly
      // "layout/layout_prismic_text_page_item_0" for the binding to be built.
      case  LAYOUT_LAYOUTPRISMICTEXTPAGEITEM: {
        if ("layout/layout_prismic_text_page_item_0".equals(tag)) {
          return new LayoutPrismicTextPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prismic_text_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTRATIONBONUS: {
        if ("layout/layout_registration_bonus_0".equals(tag)) {
          return new LayoutRegistrationBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_registration_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDCARDAFTER: {
        if ("layout/layout_reward_card_after_0".equals(tag)) {
          return new LayoutRewardCardAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_card_after is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDCARDBEFORE: {
        if ("layout/layout_reward_card_before_0".equals(tag)) {
          return new LayoutRewardCardBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_card_before is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDCARDGUEST: {
        if ("layout/layout_reward_card_guest_0".equals(tag)) {
          return new LayoutRewardCardGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_card_guest is invalid. Received: " + tag);
      }
      // Last case overall, id 111.
      case  LAYOUT_LAYOUTSOCIALNETWORK: {
        if ("layout/layout_social_network_0".equals(tag)) {
          return new LayoutSocialNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_network is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 101 to 111.
    return null;
  }

  /**
   * Turns one root view into its binding. It translates layoutId to an internal number, requires a
   * tag on the view, then passes the call to the switch method for that number's block. It returns
   * null for a layout id this mapper does not hold, and it throws when the view has no tag or a
   * tag that does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Any layout id not put in the static block
    // therefore yields 0 here, including ids from other modules.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is unknown; every real internal id is at least 1.
    if (internalId > 0) {
      // The tag is read only for known layouts. A view from an unknown layout returns null even if
      // it has no tag.
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against the expected tag string.
      // This path throws a RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Splits ids into blocks of fifty: 1 to 50 give 0, 51 to 100 give 1, and 101 to 111 give
        // 2. Subtracting 1 first keeps 50 and 100 in the lower block, since 50 / 50 would be 1 but
        // (50 - 1) / 50 is 0. Integer division truncates, so (111 - 1) / 50 = 2.
        switch ((internalId - 1) / 50) {
          case 0: {
            return internalGetViewDataBinding0(component, view, internalId, tag);
          }
          case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
          }
          case 2: {
            return internalGetViewDataBinding2(component, view, internalId, tag);
          }
        }
      }
    }
    // Reached for unknown layout ids, and also for any block number without a case above.
    return null;
  }

  /**
   * Overload for a layout whose inflation gave several root views. Only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. This ensures views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means this mapper does not hold the layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is read; the tags of any further views are not examined.
      Object tag = views[0].getTag();
      if (tag == null) {
        // A known layout with an untagged first view throws, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      } else {
        // The switch has no cases. For every known layout with a tagged first view, control
        // reaches the return null below, so none of the 111 layouts gets a binding through this
        // overload.
        switch ((internalId - 1) / 50) {
        }
      }
    }
    // Returned for an empty or null array, an unknown layout, or any known layout once its tag has
    // been checked.
    return null;
  }

  /**
   * Looks up the R.layout id for a root view's tag string. It returns 0 for a null tag or for a
   * tag that is not a key in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered without touching InnerLayoutIdLookup, so it never causes that holder
    // class to be initialized.
    if (tag == null) {
      return 0;
    }
    // Both "layout/layout_error_password_0" and "layout-xhdpi/layout_error_password_0" return
    // R.layout.layout_error_password, and the same holds for the leaderboard timer. The variants
    // therefore collapse to one layout id here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException. That 0 matches the not-found value used by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property index into its name through InnerBrLookup. For example, 6 gives
   * "item" and 10 gives "vm". SparseArray.get yields null for an index outside 0 to 11, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, filling its table before the read completes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns eight mappers in a new mutable list. The data binding library's base-adapters mapper
   * comes first, followed by one mapper from each of seven other project modules. Each call builds
   * new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of add calls below, so the list is sized for all of them at
    // once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The order of the add calls is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.privalix.core.DataBinderMapperImpl());
    result.add(new com.privalix.modules.appupdate.DataBinderMapperImpl());
    result.add(new com.privalix.modules.billing.DataBinderMapperImpl());
    result.add(new com.privalix.modules.common.DataBinderMapperImpl());
    result.add(new com.privalix.modules.compose.DataBinderMapperImpl());
    result.add(new com.privalix.modules.gmslocation.DataBinderMapperImpl());
    result.add(new com.privalix.modules.sim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table. As a nested static class it is initialized only when sKeys is
   * first read in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Twelve entries with indices 0 to 11 and no gaps; the capacity of 12 matches the number of
     * puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // The names, "_all" included, are stored in ascending string order, so each index is a
      // name's position in that order. Adding a name in the middle would shift the indices of
      // every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "anchorViewId");
      sKeys.put(3, "contract");
      sKeys.put(4, "isFortuneWheel");
      sKeys.put(5, "isOnLobby");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "timeLeft");
      sKeys.put(9, "title");
      sKeys.put(10, "vm");
      sKeys.put(11, "webFileHandler");
    }
  }

  /**
   * Holds the tag-to-layout table. Like InnerBrLookup, it is initialized only on first use, here
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 113 entries: one for each of the 111 layouts plus the two xhdpi tags. Those two extra
     * entries are the only reason the count differs from INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Keys are the exact tag strings that the switch methods compare against. If a key here
      // disagreed with its case string, getLayoutId would accept a tag that getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_suspended_0", R.layout.fragment_account_suspended);
      sKeys.put("layout/fragment_avatars_0", R.layout.fragment_avatars);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_credits_0", R.layout.fragment_credits);
      sKeys.put("layout/fragment_current_password_0", R.layout.fragment_current_password);
      sKeys.put("layout/fragment_dialog_accept_terms_and_conditions_0", R.layout.fragment_dialog_accept_terms_and_conditions);
      sKeys.put("layout/fragment_dialog_credits_promo_code_apply_success_0", R.layout.fragment_dialog_credits_promo_code_apply_success);
      sKeys.put("layout/fragment_dialog_credits_purchase_error_0", R.layout.fragment_dialog_credits_purchase_error);
      sKeys.put("layout/fragment_dialog_credits_purchase_prompt_0", R.layout.fragment_dialog_credits_purchase_prompt);
      sKeys.put("layout/fragment_dialog_credits_purchase_success_0", R.layout.fragment_dialog_credits_purchase_success);
      sKeys.put("layout/fragment_dialog_leaderboard_ranking_0", R.layout.fragment_dialog_leaderboard_ranking);
      sKeys.put("layout/fragment_dialog_logout_0", R.layout.fragment_dialog_logout);
      sKeys.put("layout/fragment_dialog_promo_0", R.layout.fragment_dialog_promo);
      sKeys.put("layout/fragment_dialog_reward_card_info_0", R.layout.fragment_dialog_reward_card_info);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_successful_0", R.layout.fragment_edit_profile_successful);
      sKeys.put("layout/fragment_environment_0", R.layout.fragment_environment);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_forgot_password_change_password_0", R.layout.fragment_forgot_password_change_password);
      sKeys.put("layout/fragment_forgot_password_link_sent_success_0", R.layout.fragment_forgot_password_link_sent_success);
      sKeys.put("layout/fragment_forgot_password_password_change_success_0", R.layout.fragment_forgot_password_password_change_success);
      sKeys.put("layout/fragment_forgot_password_send_link_0", R.layout.fragment_forgot_password_send_link);
      sKeys.put("layout/fragment_fortune_wheel_0", R.layout.fragment_fortune_wheel);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_gdpr_policy_0", R.layout.fragment_gdpr_policy);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_live_agent_0", R.layout.fragment_live_agent);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_loyalty_lounge_0", R.layout.fragment_loyalty_lounge);
      sKeys.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_navigator_0", R.layout.fragment_navigator);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_password_success_0", R.layout.fragment_password_success);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_promos_0", R.layout.fragment_promos);
      sKeys.put("layout/fragment_purchase_limit_0", R.layout.fragment_purchase_limit);
      sKeys.put("layout/fragment_refer_0", R.layout.fragment_refer);
      sKeys.put("layout/fragment_registration_lite_0", R.layout.fragment_registration_lite);
      sKeys.put("layout/fragment_responsible_gaming_0", R.layout.fragment_responsible_gaming);
      sKeys.put("layout/fragment_reward_account_linking_success_0", R.layout.fragment_reward_account_linking_success);
      sKeys.put("layout/fragment_reward_card_0", R.layout.fragment_reward_card);
      sKeys.put("layout/fragment_search_games_0", R.layout.fragment_search_games);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_upgrade_account_0", R.layout.fragment_upgrade_account);
      sKeys.put("layout/fragment_web_promos_0", R.layout.fragment_web_promos);
      sKeys.put("layout/fragment_webview_game_0", R.layout.fragment_webview_game);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_credit_0", R.layout.item_credit);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_filter_history_0", R.layout.item_filter_history);
      sKeys.put("layout/item_filter_lobby_0", R.layout.item_filter_lobby);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_history_bonus_0", R.layout.item_history_bonus);
      sKeys.put("layout/item_history_deposit_0", R.layout.item_history_deposit);
      sKeys.put("layout/item_history_detail_0", R.layout.item_history_detail);
      sKeys.put("layout/item_history_message_0", R.layout.item_history_message);
      sKeys.put("layout/item_history_wager_0", R.layout.item_history_wager);
      sKeys.put("layout/item_leaderboard_player_0", R.layout.item_leaderboard_player);
      sKeys.put("layout/item_leaderboard_text_0", R.layout.item_leaderboard_text);
      sKeys.put("layout/item_leaderboard_top3_0", R.layout.item_leaderboard_top3);
      sKeys.put("layout/item_leaderboard_top_player_0", R.layout.item_leaderboard_top_player);
      sKeys.put("layout/item_leaderboard_type_0", R.layout.item_leaderboard_type);
      sKeys.put("layout/item_lobby_fortune_wheel_promo_0", R.layout.item_lobby_fortune_wheel_promo);
      sKeys.put("layout/item_lobby_game_promo_0", R.layout.item_lobby_game_promo);
      sKeys.put("layout/item_lobby_promo_0", R.layout.item_lobby_promo);
      sKeys.put("layout/item_loyalty_lounge_game_0", R.layout.item_loyalty_lounge_game);
      sKeys.put("layout/item_no_favorites_set_0", R.layout.item_no_favorites_set);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_promo_content_0", R.layout.item_promo_content);
      sKeys.put("layout/item_promo_empty_0", R.layout.item_promo_empty);
      sKeys.put("layout/item_promo_section_0", R.layout.item_promo_section);
      sKeys.put("layout/item_promotions_cta_button_0", R.layout.item_promotions_cta_button);
      sKeys.put("layout/item_promotions_fortune_wheel_promo_0", R.layout.item_promotions_fortune_wheel_promo);
      sKeys.put("layout/item_promotions_game_promo_0", R.layout.item_promotions_game_promo);
      sKeys.put("layout/item_promotions_opt_in_message_0", R.layout.item_promotions_opt_in_message);
      sKeys.put("layout/item_promotions_promo_0", R.layout.item_promotions_promo);
      sKeys.put("layout/item_search_game_0", R.layout.item_search_game);
      sKeys.put("layout/item_terms_and_conditions_0", R.layout.item_terms_and_conditions);
      sKeys.put("layout/item_terms_and_conditions_challenge_0", R.layout.item_terms_and_conditions_challenge);
      sKeys.put("layout/item_tick_boxes_terms_and_conditions_challenge_0", R.layout.item_tick_boxes_terms_and_conditions_challenge);
      sKeys.put("layout/layout_credit_store_bonus_0", R.layout.layout_credit_store_bonus);
      sKeys.put("layout/layout_dialog_more_info_item_0", R.layout.layout_dialog_more_info_item);
      // The default and xhdpi tags of layout_error_password both map to the same layout id, so
      // getLayoutId cannot tell them apart. Only getDataBinder does, by reading the tag again.
      sKeys.put("layout/layout_error_password_0", R.layout.layout_error_password);
      // Second tag for layout_error_password. It differs from the entry above only in its folder
      // prefix.
      sKeys.put("layout-xhdpi/layout_error_password_0", R.layout.layout_error_password);
      sKeys.put("layout/layout_forgot_password_toolbar_0", R.layout.layout_forgot_password_toolbar);
      sKeys.put("layout/layout_item_leaderboard_timer_box_0", R.layout.layout_item_leaderboard_timer_box);
      sKeys.put("layout/layout_item_promo_timer_0", R.layout.layout_item_promo_timer);
      sKeys.put("layout/layout_item_promo_timer_box_0", R.layout.layout_item_promo_timer_box);
      sKeys.put("layout/layout_leaderboard_floating_view_0", R.layout.layout_leaderboard_floating_view);
      sKeys.put("layout/layout_leaderboard_timer_0", R.layout.layout_leaderboard_timer);
      // Second tag for layout_leaderboard_timer, pairing with the default tag on the line above.
      sKeys.put("layout-xhdpi/layout_leaderboard_timer_0", R.layout.layout_leaderboard_timer);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_login_apple_back_0", R.layout.layout_login_apple_back);
      sKeys.put("layout/layout_login_back_0", R.layout.layout_login_back);
      sKeys.put("layout/layout_login_facebook_back_0", R.layout.layout_login_facebook_back);
      sKeys.put("layout/layout_login_options_0", R.layout.layout_login_options);
      sKeys.put("layout/layout_prismic_text_page_item_0", R.layout.layout_prismic_text_page_item);
      sKeys.put("layout/layout_registration_bonus_0", R.layout.layout_registration_bonus);
      sKeys.put("layout/layout_reward_card_after_0", R.layout.layout_reward_card_after);
      sKeys.put("layout/layout_reward_card_before_0", R.layout.layout_reward_card_before);
      sKeys.put("layout/layout_reward_card_guest_0", R.layout.layout_reward_card_guest);
      // Last of the 113 entries.
      sKeys.put("layout/layout_social_network_0", R.layout.layout_social_network);
    }
  }
}
