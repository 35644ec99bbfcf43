/*
 * Maps this app's layout resources to their binding classes, so that a view inflated from one of
 * those layouts can be wrapped in the matching ViewDataBinding subclass. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 114. getDataBinder reads the root
 * view's tag and picks one of three helper methods by the block of 50 that the internal id falls
 * in. The chosen helper accepts the view only if its tag equals the single expected string, and
 * only then constructs the binding. getLayoutId goes the other way, from a tag string back to an
 * R.layout id, and convertBrIdToString names five bindable ids; both tables live in nested holder
 * classes. collectDependencies returns three further mappers for layouts this one does not list.
 */
package com.qualavio.jkyb_onetoone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavio.jkyb_onetoone.databinding.ActivityErrorBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityInvitationCodeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityLoginBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityMainBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivitySplashBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityVideoCallBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityVoiceCallBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ActivityWebViewBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.ChatFragmentBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.DialogfragmentMyWalletChrageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentAboutJkybBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentAntiHarassmentBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentBlackListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentBosomFriendMessageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentBuyInvitationCodeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentCoverVideoListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicAcMessageBaseBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicCreateActivityBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicCreateBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicCreateIncludBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicDeatilBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicPicturesPreviewItemBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicViewpageItemBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentEditUserInfoBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentFaceidPrepareBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentFaceidResultBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentFeedbackBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentFootprintBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentHelpListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentHomeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentInformerBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentInvitationCodeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentInvitationCodeMyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentInviteBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentJkDynamicBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLeaderBoardBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentListNoToolbarBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLoadingGirlsBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLoadingGirlsPrepareBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLocationBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLocationSearchBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLocationShowBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLoginBindingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentLoginBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMainBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMessageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMessageChatBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMessageSysBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyChlidDynamicBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyChlidPicturesBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyEarningsBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyMissionBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletBaseBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletCashBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletDiamondBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentNearBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentOfficialistBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewItemBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentPicturesPreviewSelfItemBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentRecevicePhoneBillBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentRecommmendBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSafetyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSearchBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectSexBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectSexSignInBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectVideoCahtBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSetPatternLockerBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingNewActionNotifyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingPrivacyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSettlementBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInFlowBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInPhoneNumberBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInVerifyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSettingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSoundsAddBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSoundsSettingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupWordsAddBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupWordsSettingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentUnsubscribeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentUserDynamicBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentUserHomePageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentUserHomePageEmpotyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoAuthBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoAuthPrepareBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoCallBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoCallLoadingBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoPlayerBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentViewpagerBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVisitApplyPicturePreviewBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVisitListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentVoiceCallBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletBaseBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletDiamondBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletRechargeBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludHeadMessagePageVideocallBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludHeadUserinfoBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludeListBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludeListOfficiaNotifyBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludeNewThereTagsBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludeRecyclerviewBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.IncludeUserhomepageTagsBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.LayoutBannerGiftBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.LayoutHeadViewDynamicFiltrateBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.LayoutHeadViewDynamicPageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.LayoutHeadViewDynamicToastBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.LayoutHeadViewHomePageBindingImpl;
import com.qualavio.jkyb_onetoone.databinding.PopDynamicTimeFiltrateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer alike. Each layout
 * appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns that constant's block of 50, and a tag
 * entry in InnerLayoutIdLookup. Leave out the put or the case and getDataBinder returns null for
 * that layout; leave out the tag entry and getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "unknown layout"; an internal id of 0 could not be told apart from a
   * missing one. This first id goes to internalGetViewDataBinding0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  /**
   * Consecutive values with no gaps keep the block arithmetic in getDataBinder simple: ids 1 to
   * 50, 51 to 100 and 101 to 150 each belong to one helper.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  /**
   * Id 6 is for the activity-level video call layout; the fragment-level one is 87 and lives in a
   * different helper, so the two can never be confused by id or by tag.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCALL = 6;

  private static final int LAYOUT_ACTIVITYVOICECALL = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_CHATFRAGMENT = 9;

  private static final int LAYOUT_DIALOGFRAGMENTMYWALLETCHRAGE = 10;

  private static final int LAYOUT_FRAGMENTABOUTJKYB = 11;

  private static final int LAYOUT_FRAGMENTANTIHARASSMENT = 12;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 13;

  private static final int LAYOUT_FRAGMENTBOSOMFRIENDMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTBUYINVITATIONCODE = 15;

  private static final int LAYOUT_FRAGMENTCOVERVIDEOLIST = 16;

  /**
   * Id 17 begins a run of layouts sharing the fragment_dynamic prefix, 17 to 24. Their tags are
   * all distinct full strings, so a prefix match is never enough to pass a case.
   */
  private static final int LAYOUT_FRAGMENTDYNAMIC = 17;

  private static final int LAYOUT_FRAGMENTDYNAMICACMESSAGEBASE = 18;

  private static final int LAYOUT_FRAGMENTDYNAMICCREATE = 19;

  private static final int LAYOUT_FRAGMENTDYNAMICCREATEACTIVITY = 20;

  private static final int LAYOUT_FRAGMENTDYNAMICCREATEINCLUD = 21;

  private static final int LAYOUT_FRAGMENTDYNAMICDEATIL = 22;

  private static final int LAYOUT_FRAGMENTDYNAMICPICTURESPREVIEWITEM = 23;

  private static final int LAYOUT_FRAGMENTDYNAMICVIEWPAGEITEM = 24;

  private static final int LAYOUT_FRAGMENTEDITUSERINFO = 25;

  private static final int LAYOUT_FRAGMENTFACEIDPREPARE = 26;

  private static final int LAYOUT_FRAGMENTFACEIDRESULT = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTFOOTPRINT = 29;

  private static final int LAYOUT_FRAGMENTHELPLIST = 30;

  /**
   * Id 31 is the example used under getLayoutId: fragment_home maps here, and (31 - 1) / 50 = 0
   * selects the first helper.
   */
  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTINFORMER = 32;

  private static final int LAYOUT_FRAGMENTINVITATIONCODE = 33;

  private static final int LAYOUT_FRAGMENTINVITATIONCODEMY = 34;

  private static final int LAYOUT_FRAGMENTINVITE = 35;

  private static final int LAYOUT_FRAGMENTJKDYNAMIC = 36;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 37;

  private static final int LAYOUT_FRAGMENTLIST = 38;

  private static final int LAYOUT_FRAGMENTLISTNOTOOLBAR = 39;

  private static final int LAYOUT_FRAGMENTLOADINGGIRLS = 40;

  private static final int LAYOUT_FRAGMENTLOADINGGIRLSPREPARE = 41;

  private static final int LAYOUT_FRAGMENTLOCATION = 42;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 43;

  private static final int LAYOUT_FRAGMENTLOCATIONSHOW = 44;

  /**
   * Ids 45 and 46 belong to two distinct layouts whose names share a prefix. Each has its own tag
   * string, so a view from one is rejected by the other's case.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTLOGINBINDING = 46;

  private static final int LAYOUT_FRAGMENTMAIN = 47;

  private static final int LAYOUT_FRAGMENTMESSAGE = 48;

  private static final int LAYOUT_FRAGMENTMESSAGECHAT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0 still selects internalGetViewDataBinding0. The
   * next id, 51, moves to the second helper.
   */
  private static final int LAYOUT_FRAGMENTMESSAGESYS = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMY = 51;

  private static final int LAYOUT_FRAGMENTMYCHLIDDYNAMIC = 52;

  private static final int LAYOUT_FRAGMENTMYCHLIDPICTURES = 53;

  private static final int LAYOUT_FRAGMENTMYEARNINGS = 54;

  private static final int LAYOUT_FRAGMENTMYMISSION = 55;

  /**
   * Ids 56 to 58 and 94 to 96 are separate wallet layouts, each with its own constant, case and
   * tag. A view from one set cannot be bound as the other.
   */
  private static final int LAYOUT_FRAGMENTMYWALLETBASE = 56;

  private static final int LAYOUT_FRAGMENTMYWALLETCASH = 57;

  private static final int LAYOUT_FRAGMENTMYWALLETDIAMOND = 58;

  private static final int LAYOUT_FRAGMENTNEAR = 59;

  private static final int LAYOUT_FRAGMENTOFFICIALIST = 60;

  private static final int LAYOUT_FRAGMENTPICTURES = 61;

  private static final int LAYOUT_FRAGMENTPICTURESPREVIEW = 62;

  private static final int LAYOUT_FRAGMENTPICTURESPREVIEWITEM = 63;

  private static final int LAYOUT_FRAGMENTPICTURESPREVIEWSELFITEM = 64;

  private static final int LAYOUT_FRAGMENTRECEVICEPHONEBILL = 65;

  private static final int LAYOUT_FRAGMENTRECOMMMEND = 66;

  private static final int LAYOUT_FRAGMENTSAFETY = 67;

  private static final int LAYOUT_FRAGMENTSEARCH = 68;

  private static final int LAYOUT_FRAGMENTSELECTSEX = 69;

  private static final int LAYOUT_FRAGMENTSELECTSEXSIGNIN = 70;

  private static final int LAYOUT_FRAGMENTSELECTVIDEOCAHT = 71;

  private static final int LAYOUT_FRAGMENTSETPATTERNLOCKER = 72;

  private static final int LAYOUT_FRAGMENTSETTING = 73;

  private static final int LAYOUT_FRAGMENTSETTINGNEWACTIONNOTIFY = 74;

  private static final int LAYOUT_FRAGMENTSETTINGPRIVACY = 75;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 76;

  private static final int LAYOUT_FRAGMENTSIGNIN = 77;

  private static final int LAYOUT_FRAGMENTSIGNINFLOW = 78;

  private static final int LAYOUT_FRAGMENTSIGNINPHONENUMBER = 79;

  private static final int LAYOUT_FRAGMENTSIGNINVERIFY = 80;

  private static final int LAYOUT_FRAGMENTUNSUBSCRIBE = 81;

  private static final int LAYOUT_FRAGMENTUSERDYNAMIC = 82;

  private static final int LAYOUT_FRAGMENTUSERHOMEPAGE = 83;

  private static final int LAYOUT_FRAGMENTUSERHOMEPAGEEMPOTY = 84;

  private static final int LAYOUT_FRAGMENTVIDEOAUTH = 85;

  private static final int LAYOUT_FRAGMENTVIDEOAUTHPREPARE = 86;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 87;

  private static final int LAYOUT_FRAGMENTVIDEOCALLLOADING = 88;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 89;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 90;

  private static final int LAYOUT_FRAGMENTVISITAPPLYPICTUREPREVIEW = 91;

  private static final int LAYOUT_FRAGMENTVISITLIST = 92;

  private static final int LAYOUT_FRAGMENTVOICECALL = 93;

  private static final int LAYOUT_FRAGMENTWALLETBASE = 94;

  private static final int LAYOUT_FRAGMENTWALLETDIAMOND = 95;

  private static final int LAYOUT_FRAGMENTWALLETRECHARGE = 96;

  private static final int LAYOUT_INCLUDHEADMESSAGEPAGEVIDEOCALL = 97;

  private static final int LAYOUT_INCLUDHEADUSERINFO = 98;

  private static final int LAYOUT_INCLUDELIST = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INCLUDELISTOFFICIANOTIFY = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles
   * everything from here up.
   */
  private static final int LAYOUT_INCLUDENEWTHERETAGS = 101;

  /**
   * Id 102 is the only layout whose binding class takes an array of root views. It is also the
   * only case in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 102;

  private static final int LAYOUT_INCLUDEUSERHOMEPAGETAGS = 103;

  private static final int LAYOUT_LAYOUTBANNERGIFT = 104;

  private static final int LAYOUT_LAYOUTHEADVIEWDYNAMICFILTRATE = 105;

  private static final int LAYOUT_LAYOUTHEADVIEWDYNAMICPAGE = 106;

  private static final int LAYOUT_LAYOUTHEADVIEWDYNAMICTOAST = 107;

  private static final int LAYOUT_LAYOUTHEADVIEWHOMEPAGE = 108;

  /**
   * Id 109 ends the alphabetical run; the five ids after it are placed after this one rather than
   * in name order.
   */
  private static final int LAYOUT_POPDYNAMICTIMEFILTRATE = 109;

  /**
   * Ids 110 to 114 follow 109 rather than sitting in name order. The order does not matter to any
   * lookup: each id only has to stay in 101 to 150 to be routed to the third helper, where all
   * five have cases.
   */
  private static final int LAYOUT_FRAGMENTSTRIKEUPSETTING = 110;

  private static final int LAYOUT_FRAGMENTSTRIKEUPSOUNDSADD = 111;

  private static final int LAYOUT_FRAGMENTSTRIKEUPSOUNDSSETTING = 112;

  private static final int LAYOUT_FRAGMENTSTRIKEUPWORDSADD = 113;

  /**
   * Highest internal id. (114 - 1) / 50 = 2, so the current ids never produce a helper index above
   * 2.
   */
  private static final int LAYOUT_FRAGMENTSTRIKEUPWORDSSETTING = 114;

  /**
   * Capacity 114 equals the number of puts in the static block below. Keys are R.layout resource
   * ids, which are large scattered ints; values are the LAYOUT_ constants. A sparse array maps
   * them without allocating storage indexed by resource id, and any key not stored reads back as
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Filled once, during class initialization, before any getDataBinder call can run, so lookups
    // never see a partial table. Each pairing here must match the case that builds that layout's
    // binding, because the internal id alone selects both the helper method and the case inside
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Resource ids come from the app's R class in this same package. InnerLayoutIdLookup refers to
    // the same class by its fully qualified name, so both tables use identical ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment_my_wallet_chrage, LAYOUT_DIALOGFRAGMENTMYWALLETCHRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_jkyb, LAYOUT_FRAGMENTABOUTJKYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_harassment, LAYOUT_FRAGMENTANTIHARASSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bosom_friend_message, LAYOUT_FRAGMENTBOSOMFRIENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_invitation_code, LAYOUT_FRAGMENTBUYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_video_list, LAYOUT_FRAGMENTCOVERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_ac_message_base, LAYOUT_FRAGMENTDYNAMICACMESSAGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_create, LAYOUT_FRAGMENTDYNAMICCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_create_activity, LAYOUT_FRAGMENTDYNAMICCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_create_includ, LAYOUT_FRAGMENTDYNAMICCREATEINCLUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_deatil, LAYOUT_FRAGMENTDYNAMICDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_pictures_preview_item, LAYOUT_FRAGMENTDYNAMICPICTURESPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_viewpage_item, LAYOUT_FRAGMENTDYNAMICVIEWPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_info, LAYOUT_FRAGMENTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faceid_prepare, LAYOUT_FRAGMENTFACEIDPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faceid_result, LAYOUT_FRAGMENTFACEIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_footprint, LAYOUT_FRAGMENTFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_list, LAYOUT_FRAGMENTHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_informer, LAYOUT_FRAGMENTINFORMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_code_my, LAYOUT_FRAGMENTINVITATIONCODEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jk_dynamic, LAYOUT_FRAGMENTJKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_no_toolbar, LAYOUT_FRAGMENTLISTNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_girls, LAYOUT_FRAGMENTLOADINGGIRLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_girls_prepare, LAYOUT_FRAGMENTLOADINGGIRLSPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_show, LAYOUT_FRAGMENTLOCATIONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_binding, LAYOUT_FRAGMENTLOGINBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_chat, LAYOUT_FRAGMENTMESSAGECHAT);
    // Maps to 50, the last id handled by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sys, LAYOUT_FRAGMENTMESSAGESYS);
    // Maps to 51, the first id routed to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chlid_dynamic, LAYOUT_FRAGMENTMYCHLIDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chlid_pictures, LAYOUT_FRAGMENTMYCHLIDPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_earnings, LAYOUT_FRAGMENTMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mission, LAYOUT_FRAGMENTMYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet_base, LAYOUT_FRAGMENTMYWALLETBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet_cash, LAYOUT_FRAGMENTMYWALLETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet_diamond, LAYOUT_FRAGMENTMYWALLETDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near, LAYOUT_FRAGMENTNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_officialist, LAYOUT_FRAGMENTOFFICIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures, LAYOUT_FRAGMENTPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures_preview, LAYOUT_FRAGMENTPICTURESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures_preview_item, LAYOUT_FRAGMENTPICTURESPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pictures_preview_self_item, LAYOUT_FRAGMENTPICTURESPREVIEWSELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recevice_phone_bill, LAYOUT_FRAGMENTRECEVICEPHONEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommmend, LAYOUT_FRAGMENTRECOMMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety, LAYOUT_FRAGMENTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sex, LAYOUT_FRAGMENTSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_sex_sign_in, LAYOUT_FRAGMENTSELECTSEXSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_video_caht, LAYOUT_FRAGMENTSELECTVIDEOCAHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pattern_locker, LAYOUT_FRAGMENTSETPATTERNLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_new_action_notify, LAYOUT_FRAGMENTSETTINGNEWACTIONNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_privacy, LAYOUT_FRAGMENTSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_flow, LAYOUT_FRAGMENTSIGNINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_phone_number, LAYOUT_FRAGMENTSIGNINPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_verify, LAYOUT_FRAGMENTSIGNINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsubscribe, LAYOUT_FRAGMENTUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dynamic, LAYOUT_FRAGMENTUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home_page, LAYOUT_FRAGMENTUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home_page_empoty, LAYOUT_FRAGMENTUSERHOMEPAGEEMPOTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_auth, LAYOUT_FRAGMENTVIDEOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_auth_prepare, LAYOUT_FRAGMENTVIDEOAUTHPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_loading, LAYOUT_FRAGMENTVIDEOCALLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_apply_picture_preview, LAYOUT_FRAGMENTVISITAPPLYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_list, LAYOUT_FRAGMENTVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_call, LAYOUT_FRAGMENTVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_base, LAYOUT_FRAGMENTWALLETBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_diamond, LAYOUT_FRAGMENTWALLETDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_recharge, LAYOUT_FRAGMENTWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includ_head_message_page_videocall, LAYOUT_INCLUDHEADMESSAGEPAGEVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includ_head_userinfo, LAYOUT_INCLUDHEADUSERINFO);
    // Maps to 99, in the second helper's block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_officia_notify, LAYOUT_INCLUDELISTOFFICIANOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_new_there_tags, LAYOUT_INCLUDENEWTHERETAGS);
    // Maps to 102. It is handled in the third helper by wrapping the single view in an array, and
    // in the View[] overload by passing the array through.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_userhomepage_tags, LAYOUT_INCLUDEUSERHOMEPAGETAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_gift, LAYOUT_LAYOUTBANNERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_view_dynamic_filtrate, LAYOUT_LAYOUTHEADVIEWDYNAMICFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_view_dynamic_page, LAYOUT_LAYOUTHEADVIEWDYNAMICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_view_dynamic_toast, LAYOUT_LAYOUTHEADVIEWDYNAMICTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_view_home_page, LAYOUT_LAYOUTHEADVIEWHOMEPAGE);
    // Maps to 109, the last id in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dynamic_time_filtrate, LAYOUT_POPDYNAMICTIMEFILTRATE);
    // The five layouts from here on map to 110 to 114. Their place in this block has no effect,
    // since keys are resource ids and SparseIntArray keeps its own key order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strikeup_setting, LAYOUT_FRAGMENTSTRIKEUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strikeup_sounds_add, LAYOUT_FRAGMENTSTRIKEUPSOUNDSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strikeup_sounds_setting, LAYOUT_FRAGMENTSTRIKEUPSOUNDSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strikeup_words_add, LAYOUT_FRAGMENTSTRIKEUPWORDSADD);
    // Final entry, mapping to 114; the puts total matches the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strikeup_words_setting, LAYOUT_FRAGMENTSTRIKEUPWORDSSETTING);
  }

  /**
   * Handles internal ids 1 through 50; every one of them has a case. Each case accepts the view
   * only if its tag equals the one string recorded for that layout, then constructs the matching
   * binding from the component and the root view. Any other tag, including a non-String object,
   * makes equals return false, and the case throws IllegalArgumentException naming the layout and
   * the received tag. Null is returned only for an id outside 1 to 50.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the dense internal id, not the R.layout id, so every case label is one of
    // the LAYOUT_ constants.
    switch(internalId) {
      // Example: an inflated activity_error view reaches here after getDataBinder maps
      // R.layout.activity_error to 1 and computes (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYERROR: {
        // The literal is on the left, so the comparison works for any tag object. Null never
        // arrives, because getDataBinder has already thrown for a null tag.
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        // Reached when the layout was recognized but the root view carries some other tag. The
        // message includes the tag's string form to show what was actually found.
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 4, the activity-level main layout; fragment_main is id 47, further down this same
      // helper, with a different tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECALL: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 9. Its tag string differs from the fragment_message_chat tag at id 49, so each layout's
      // view can only produce its own binding.
      case  LAYOUT_CHATFRAGMENT: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      // Id 10, the only layout here whose name starts with dialogfragment. It is handled exactly
      // like the others: tag match, then construction.
      case  LAYOUT_DIALOGFRAGMENTMYWALLETCHRAGE: {
        if ("layout/dialogfragment_my_wallet_chrage_0".equals(tag)) {
          return new DialogfragmentMyWalletChrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogfragment_my_wallet_chrage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTJKYB: {
        if ("layout/fragment_about_jkyb_0".equals(tag)) {
          return new FragmentAboutJkybBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_jkyb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTIHARASSMENT: {
        if ("layout/fragment_anti_harassment_0".equals(tag)) {
          return new FragmentAntiHarassmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anti_harassment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOSOMFRIENDMESSAGE: {
        if ("layout/fragment_bosom_friend_message_0".equals(tag)) {
          return new FragmentBosomFriendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bosom_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYINVITATIONCODE: {
        if ("layout/fragment_buy_invitation_code_0".equals(tag)) {
          return new FragmentBuyInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVERVIDEOLIST: {
        if ("layout/fragment_cover_video_list_0".equals(tag)) {
          return new FragmentCoverVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cover_video_list is invalid. Received: " + tag);
      }
      // Id 17. The tag must be exactly this string; a tag from any longer fragment_dynamic_*
      // layout fails equals and throws below.
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICACMESSAGEBASE: {
        if ("layout/fragment_dynamic_ac_message_base_0".equals(tag)) {
          return new FragmentDynamicAcMessageBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_ac_message_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCREATE: {
        if ("layout/fragment_dynamic_create_0".equals(tag)) {
          return new FragmentDynamicCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCREATEACTIVITY: {
        if ("layout/fragment_dynamic_create_activity_0".equals(tag)) {
          return new FragmentDynamicCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_create_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCREATEINCLUD: {
        if ("layout/fragment_dynamic_create_includ_0".equals(tag)) {
          return new FragmentDynamicCreateIncludBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_create_includ is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICDEATIL: {
        if ("layout/fragment_dynamic_deatil_0".equals(tag)) {
          return new FragmentDynamicDeatilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_deatil is invalid. Received: " + tag);
      }
      // Id 23, not to be confused with fragment_pictures_preview_item at id 63 in the second
      // helper. The two tags differ, so neither view can be bound as the other.
      case  LAYOUT_FRAGMENTDYNAMICPICTURESPREVIEWITEM: {
        if ("layout/fragment_dynamic_pictures_preview_item_0".equals(tag)) {
          return new FragmentDynamicPicturesPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_pictures_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICVIEWPAGEITEM: {
        if ("layout/fragment_dynamic_viewpage_item_0".equals(tag)) {
          return new FragmentDynamicViewpageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_viewpage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERINFO: {
        if ("layout/fragment_edit_user_info_0".equals(tag)) {
          return new FragmentEditUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEIDPREPARE: {
        if ("layout/fragment_faceid_prepare_0".equals(tag)) {
          return new FragmentFaceidPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceid_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEIDRESULT: {
        if ("layout/fragment_faceid_result_0".equals(tag)) {
          return new FragmentFaceidResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faceid_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTPRINT: {
        if ("layout/fragment_footprint_0".equals(tag)) {
          return new FragmentFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPLIST: {
        if ("layout/fragment_help_list_0".equals(tag)) {
          return new FragmentHelpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_list is invalid. Received: " + tag);
      }
      // Traced: getLayoutId on this tag returns R.layout.fragment_home; getDataBinder maps that to
      // 31, and (31 - 1) / 50 = 0 lands here.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMER: {
        if ("layout/fragment_informer_0".equals(tag)) {
          return new FragmentInformerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_informer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODE: {
        if ("layout/fragment_invitation_code_0".equals(tag)) {
          return new FragmentInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODEMY: {
        if ("layout/fragment_invitation_code_my_0".equals(tag)) {
          return new FragmentInvitationCodeMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJKDYNAMIC: {
        if ("layout/fragment_jk_dynamic_0".equals(tag)) {
          return new FragmentJkDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jk_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      // Ids 38 and 39 are separate layouts; this case rejects a view tagged for the no-toolbar
      // variant, which is handled by the next case.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTNOTOOLBAR: {
        if ("layout/fragment_list_no_toolbar_0".equals(tag)) {
          return new FragmentListNoToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGGIRLS: {
        if ("layout/fragment_loading_girls_0".equals(tag)) {
          return new FragmentLoadingGirlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_girls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGGIRLSPREPARE: {
        if ("layout/fragment_loading_girls_prepare_0".equals(tag)) {
          return new FragmentLoadingGirlsPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_girls_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
        if ("layout/fragment_location_search_0".equals(tag)) {
          return new FragmentLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSHOW: {
        if ("layout/fragment_location_show_0".equals(tag)) {
          return new FragmentLocationShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_show is invalid. Received: " + tag);
      }
      // Id 45. Its tag is a strict prefix of the tag at id 46, but equals compares whole strings,
      // so the two cannot match each other.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 46; the binding class name repeats Binding because the layout's own name ends in
      // binding.
      case  LAYOUT_FRAGMENTLOGINBINDING: {
        if ("layout/fragment_login_binding_0".equals(tag)) {
          return new FragmentLoginBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_binding is invalid. Received: " + tag);
      }
      // Id 47, the fragment-level main layout, distinct from activity_main at id 4.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECHAT: {
        if ("layout/fragment_message_chat_0".equals(tag)) {
          return new FragmentMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_chat is invalid. Received: " + tag);
      }
      // Last id of this block: (50 - 1) / 50 = 0. An id of 51 would give 1 and go to the next
      // helper.
      case  LAYOUT_FRAGMENTMESSAGESYS: {
        if ("layout/fragment_message_sys_0".equals(tag)) {
          return new FragmentMessageSysBindingImpl(component, view);
        }
        // As in every case, the exception replaces construction; a view with the wrong tag never
        // yields a partly built binding.
        throw new IllegalArgumentException("The tag for fragment_message_sys is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case here. Given getDataBinder's range dispatch, that
    // would need an id from 1 to 50 without a case, which none of the current constants is.
    return null;
  }

  /**
   * Same pattern for internal ids 51 through 100, fragment_my through include_list_officia_notify,
   * and every id in that range has a case. getDataBinder sends an id here when (id - 1) / 50 = 1:
   * for example 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id of this block, reached when (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCHLIDDYNAMIC: {
        if ("layout/fragment_my_chlid_dynamic_0".equals(tag)) {
          return new FragmentMyChlidDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_chlid_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCHLIDPICTURES: {
        if ("layout/fragment_my_chlid_pictures_0".equals(tag)) {
          return new FragmentMyChlidPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_chlid_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEARNINGS: {
        if ("layout/fragment_my_earnings_0".equals(tag)) {
          return new FragmentMyEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMISSION: {
        if ("layout/fragment_my_mission_0".equals(tag)) {
          return new FragmentMyMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mission is invalid. Received: " + tag);
      }
      // Id 56. Its tag contains my_wallet, which sets it apart from fragment_wallet_base at id 94
      // further down.
      case  LAYOUT_FRAGMENTMYWALLETBASE: {
        if ("layout/fragment_my_wallet_base_0".equals(tag)) {
          return new FragmentMyWalletBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLETCASH: {
        if ("layout/fragment_my_wallet_cash_0".equals(tag)) {
          return new FragmentMyWalletCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWALLETDIAMOND: {
        if ("layout/fragment_my_wallet_diamond_0".equals(tag)) {
          return new FragmentMyWalletDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEAR: {
        if ("layout/fragment_near_0".equals(tag)) {
          return new FragmentNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIALIST: {
        if ("layout/fragment_officialist_0".equals(tag)) {
          return new FragmentOfficialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_officialist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURES: {
        if ("layout/fragment_pictures_0".equals(tag)) {
          return new FragmentPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pictures is invalid. Received: " + tag);
      }
      // Id 62, the preview container. Ids 63 and 64 are the per-item layouts, each with its own
      // tag and binding.
      case  LAYOUT_FRAGMENTPICTURESPREVIEW: {
        if ("layout/fragment_pictures_preview_0".equals(tag)) {
          return new FragmentPicturesPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pictures_preview is invalid. Received: " + tag);
      }
      // Id 63. Its tag lacks the dynamic segment found in the id 23 tag, so only views from this
      // layout pass.
      case  LAYOUT_FRAGMENTPICTURESPREVIEWITEM: {
        if ("layout/fragment_pictures_preview_item_0".equals(tag)) {
          return new FragmentPicturesPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pictures_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURESPREVIEWSELFITEM: {
        if ("layout/fragment_pictures_preview_self_item_0".equals(tag)) {
          return new FragmentPicturesPreviewSelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pictures_preview_self_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEVICEPHONEBILL: {
        if ("layout/fragment_recevice_phone_bill_0".equals(tag)) {
          return new FragmentRecevicePhoneBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recevice_phone_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMMEND: {
        if ("layout/fragment_recommmend_0".equals(tag)) {
          return new FragmentRecommmendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommmend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETY: {
        if ("layout/fragment_safety_0".equals(tag)) {
          return new FragmentSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Ids 69 and 70 share a prefix. The shorter tag here will not match a view tagged for the
      // sign-in variant in the next case.
      case  LAYOUT_FRAGMENTSELECTSEX: {
        if ("layout/fragment_select_sex_0".equals(tag)) {
          return new FragmentSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSEXSIGNIN: {
        if ("layout/fragment_select_sex_sign_in_0".equals(tag)) {
          return new FragmentSelectSexSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sex_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTVIDEOCAHT: {
        if ("layout/fragment_select_video_caht_0".equals(tag)) {
          return new FragmentSelectVideoCahtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_video_caht is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPATTERNLOCKER: {
        if ("layout/fragment_set_pattern_locker_0".equals(tag)) {
          return new FragmentSetPatternLockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pattern_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGNEWACTIONNOTIFY: {
        if ("layout/fragment_setting_new_action_notify_0".equals(tag)) {
          return new FragmentSettingNewActionNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_new_action_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPRIVACY: {
        if ("layout/fragment_setting_privacy_0".equals(tag)) {
          return new FragmentSettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      // Ids 77 to 80 cover four sign-in layouts with four distinct tags; each case accepts only
      // its own.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINFLOW: {
        if ("layout/fragment_sign_in_flow_0".equals(tag)) {
          return new FragmentSignInFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINPHONENUMBER: {
        if ("layout/fragment_sign_in_phone_number_0".equals(tag)) {
          return new FragmentSignInPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINVERIFY: {
        if ("layout/fragment_sign_in_verify_0".equals(tag)) {
          return new FragmentSignInVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNSUBSCRIBE: {
        if ("layout/fragment_unsubscribe_0".equals(tag)) {
          return new FragmentUnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDYNAMIC: {
        if ("layout/fragment_user_dynamic_0".equals(tag)) {
          return new FragmentUserDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_dynamic is invalid. Received: " + tag);
      }
      // Id 83. The following case, id 84, is a separate layout with a longer tag, so the two never
      // match each other.
      case  LAYOUT_FRAGMENTUSERHOMEPAGE: {
        if ("layout/fragment_user_home_page_0".equals(tag)) {
          return new FragmentUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHOMEPAGEEMPOTY: {
        if ("layout/fragment_user_home_page_empoty_0".equals(tag)) {
          return new FragmentUserHomePageEmpotyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_page_empoty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUTH: {
        if ("layout/fragment_video_auth_0".equals(tag)) {
          return new FragmentVideoAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUTHPREPARE: {
        if ("layout/fragment_video_auth_prepare_0".equals(tag)) {
          return new FragmentVideoAuthPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_auth_prepare is invalid. Received: " + tag);
      }
      // Id 87, the fragment-level video call layout; activity_video_call is id 6 in the first
      // helper.
      case  LAYOUT_FRAGMENTVIDEOCALL: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCALLLOADING: {
        if ("layout/fragment_video_call_loading_0".equals(tag)) {
          return new FragmentVideoCallLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITAPPLYPICTUREPREVIEW: {
        if ("layout/fragment_visit_apply_picture_preview_0".equals(tag)) {
          return new FragmentVisitApplyPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_apply_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITLIST: {
        if ("layout/fragment_visit_list_0".equals(tag)) {
          return new FragmentVisitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECALL: {
        if ("layout/fragment_voice_call_0".equals(tag)) {
          return new FragmentVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_call is invalid. Received: " + tag);
      }
      // Id 94. Its tag has no my_ segment, which distinguishes it from the id 56 wallet layout.
      case  LAYOUT_FRAGMENTWALLETBASE: {
        if ("layout/fragment_wallet_base_0".equals(tag)) {
          return new FragmentWalletBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETDIAMOND: {
        if ("layout/fragment_wallet_diamond_0".equals(tag)) {
          return new FragmentWalletDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_diamond is invalid. Received: " + tag);
      }
      // Id 96. Like every case, it throws when the tag mismatches instead of falling through to
      // the next case.
      case  LAYOUT_FRAGMENTWALLETRECHARGE: {
        if ("layout/fragment_wallet_recharge_0".equals(tag)) {
          return new FragmentWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_recharge is invalid. Received: " + tag);
      }
      // Id 97. The layout name starts with includ rather than include, and the tag literal must be
      // spelled the same way to match.
      case  LAYOUT_INCLUDHEADMESSAGEPAGEVIDEOCALL: {
        if ("layout/includ_head_message_page_videocall_0".equals(tag)) {
          return new IncludHeadMessagePageVideocallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includ_head_message_page_videocall is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDHEADUSERINFO: {
        if ("layout/includ_head_userinfo_0".equals(tag)) {
          return new IncludHeadUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includ_head_userinfo is invalid. Received: " + tag);
      }
      // Id 99. Its tag is a prefix of the tag at id 100, but whole-string equality keeps the two
      // apart.
      case  LAYOUT_INCLUDELIST: {
        if ("layout/include_list_0".equals(tag)) {
          return new IncludeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
      }
      // Id 100, the last of this block: (100 - 1) / 50 = 1.
      case  LAYOUT_INCLUDELISTOFFICIANOTIFY: {
        if ("layout/include_list_officia_notify_0".equals(tag)) {
          return new IncludeListOfficiaNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_officia_notify is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reached only for an id without a case in this method, and no
    // id in 51 to 100 lacks one.
    return null;
  }

  /**
   * Handles internal ids 101 through 114, the only current ids with (id - 1) / 50 = 2, and all of
   * them have cases. The block is only partly filled: ids 115 to 150 would also be routed here, so
   * a new layout given such an id needs a case in this method, or getDataBinder returns null for
   * it.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first id of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_INCLUDENEWTHERETAGS: {
        if ("layout/include_new_there_tags_0".equals(tag)) {
          return new IncludeNewThereTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_new_there_tags is invalid. Received: " + tag);
      }
      // Id 102. This binding's constructor takes a View array, so the single root view is wrapped
      // in a one-element array. The View[] overload of getDataBinder builds the same class from
      // the caller's array.
      case  LAYOUT_INCLUDERECYCLERVIEW: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
        }
        // This throw matches the one in the View[] overload, so both paths reject a wrongly tagged
        // root in the same way.
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERHOMEPAGETAGS: {
        if ("layout/include_userhomepage_tags_0".equals(tag)) {
          return new IncludeUserhomepageTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_userhomepage_tags is invalid. Received: " + tag);
      }
      // Id 104. This is the first layout_ prefixed layout; ids 104 to 108 share that prefix.
      case  LAYOUT_LAYOUTBANNERGIFT: {
        if ("layout/layout_banner_gift_0".equals(tag)) {
          return new LayoutBannerGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADVIEWDYNAMICFILTRATE: {
        if ("layout/layout_head_view_dynamic_filtrate_0".equals(tag)) {
          return new LayoutHeadViewDynamicFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_view_dynamic_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADVIEWDYNAMICPAGE: {
        if ("layout/layout_head_view_dynamic_page_0".equals(tag)) {
          return new LayoutHeadViewDynamicPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_view_dynamic_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADVIEWDYNAMICTOAST: {
        if ("layout/layout_head_view_dynamic_toast_0".equals(tag)) {
          return new LayoutHeadViewDynamicToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_view_dynamic_toast is invalid. Received: " + tag);
      }
      // Id 108. Its tag contains home_page, which separates it from fragment_user_home_page at id
      // 83.
      case  LAYOUT_LAYOUTHEADVIEWHOMEPAGE: {
        if ("layout/layout_head_view_home_page_0".equals(tag)) {
          return new LayoutHeadViewHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_view_home_page is invalid. Received: " + tag);
      }
      // Id 109, the last layout in name order before the group appended at 110 to 114.
      case  LAYOUT_POPDYNAMICTIMEFILTRATE: {
        if ("layout/pop_dynamic_time_filtrate_0".equals(tag)) {
          return new PopDynamicTimeFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dynamic_time_filtrate is invalid. Received: " + tag);
      }
      // Id 110: (110 - 1) / 50 = 2 routes it here even though its put and its constant sit at the
      // end of their lists.
      case  LAYOUT_FRAGMENTSTRIKEUPSETTING: {
        if ("layout/fragment_strikeup_setting_0".equals(tag)) {
          return new FragmentStrikeupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strikeup_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIKEUPSOUNDSADD: {
        if ("layout/fragment_strikeup_sounds_add_0".equals(tag)) {
          return new FragmentStrikeupSoundsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strikeup_sounds_add is invalid. Received: " + tag);
      }
      // Id 112, one of two sounds layouts; the add variant at 111 has a different tag.
      case  LAYOUT_FRAGMENTSTRIKEUPSOUNDSSETTING: {
        if ("layout/fragment_strikeup_sounds_setting_0".equals(tag)) {
          return new FragmentStrikeupSoundsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strikeup_sounds_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIKEUPWORDSADD: {
        if ("layout/fragment_strikeup_words_add_0".equals(tag)) {
          return new FragmentStrikeupWordsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strikeup_words_add is invalid. Received: " + tag);
      }
      // Id 114, the highest: (114 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSTRIKEUPWORDSSETTING: {
        if ("layout/fragment_strikeup_words_setting_0".equals(tag)) {
          return new FragmentStrikeupWordsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strikeup_words_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here without a case, which covers the unused ids 115 to 150.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to the internal id and checks the
   * view's tag only once the layout is known. It then hands off to the helper that owns the id's
   * block of 50. It returns null for a layout this mapper does not list, and throws for a listed
   * layout whose root view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table comes back as 0, the SparseIntArray default, which fails the
    // next test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies in 1 to 114, so a positive result means the layout is listed here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unknown layout with no tag
      // still just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be checked against its expected string, so
        // the call stops here instead of building a binding on an unverified view.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method covers a block of 50 internal ids, starting at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 100 gives 1, id 101
      // gives 2, and id 114 gives 113 / 50 = 2. No other index occurs with the current ids; an id
      // of 151 or more would give 3 and fall through to null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any helper index other than 0, 1 or 2.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only include_recyclerview is handled.
   * Every other listed layout, including all of those the single-view overload accepts, has no
   * case in this switch and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags on the other views in the array
      // are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the internal id directly; no block-of-50 dispatch is needed for a single
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array goes to the constructor as received, while the single-view path
            // builds a one-element array instead.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null both for unknown layouts and for listed layouts other than include_recyclerview.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id recorded for it; null or any string not in
   * the table yields 0. Example: "layout/fragment_home_0" returns R.layout.fragment_home. Passing
   * that result to getDataBinder maps it to internal id 31 and the first helper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before touching InnerLayoutIdLookup, so a null tag returns 0 without initializing
    // that holder class.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 114-entry map is
    // built on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null. A missing tag maps to 0, the same value this
    // class uses elsewhere to mean "unknown".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id from the five-entry table: ids 0 to 4 give "_all", "click",
   * "model", "viewModel" and "vm". Any other id returns null, the SparseArray default, without
   * throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the holder's table is built on the first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, and each element is a new mapper instance; nothing is cached
   * here. Elements keep the order in which they are added. These mappers cover layouts and ids
   * from the packages they come from, for which this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The AndroidX data binding base adapters mapper comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are the mappers of the two library packages named in their class names,
    // added in this order.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder. Its table is created the first time the class is used, which in this
   * file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts; the keys run from 0 to 4 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all"; the remaining keys follow in ascending order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the reverse table used by getLayoutId, initialized on first use. Its 114 keys are
   * the same tag strings the helper cases compare against. Its values are the R.layout ids that
   * key INTERNAL_LAYOUT_ID_LOOKUP, so the chain from tag to layout id to internal id stays
   * consistent.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings such as "layout/fragment_home_0", and lookup is exact, so any
     * difference in case or suffix misses and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Entries follow the order of the constants 1 to 114. Each key equals the literal compared
      // in the matching helper case, and each value equals the key used in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_error_0", com.qualavio.jkyb_onetoone.R.layout.activity_error);
      sKeys.put("layout/activity_invitation_code_0", com.qualavio.jkyb_onetoone.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_0", com.qualavio.jkyb_onetoone.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.qualavio.jkyb_onetoone.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.qualavio.jkyb_onetoone.R.layout.activity_splash);
      sKeys.put("layout/activity_video_call_0", com.qualavio.jkyb_onetoone.R.layout.activity_video_call);
      sKeys.put("layout/activity_voice_call_0", com.qualavio.jkyb_onetoone.R.layout.activity_voice_call);
      sKeys.put("layout/activity_web_view_0", com.qualavio.jkyb_onetoone.R.layout.activity_web_view);
      sKeys.put("layout/chat_fragment_0", com.qualavio.jkyb_onetoone.R.layout.chat_fragment);
      sKeys.put("layout/dialogfragment_my_wallet_chrage_0", com.qualavio.jkyb_onetoone.R.layout.dialogfragment_my_wallet_chrage);
      sKeys.put("layout/fragment_about_jkyb_0", com.qualavio.jkyb_onetoone.R.layout.fragment_about_jkyb);
      sKeys.put("layout/fragment_anti_harassment_0", com.qualavio.jkyb_onetoone.R.layout.fragment_anti_harassment);
      sKeys.put("layout/fragment_black_list_0", com.qualavio.jkyb_onetoone.R.layout.fragment_black_list);
      sKeys.put("layout/fragment_bosom_friend_message_0", com.qualavio.jkyb_onetoone.R.layout.fragment_bosom_friend_message);
      sKeys.put("layout/fragment_buy_invitation_code_0", com.qualavio.jkyb_onetoone.R.layout.fragment_buy_invitation_code);
      sKeys.put("layout/fragment_cover_video_list_0", com.qualavio.jkyb_onetoone.R.layout.fragment_cover_video_list);
      sKeys.put("layout/fragment_dynamic_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_ac_message_base_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_ac_message_base);
      sKeys.put("layout/fragment_dynamic_create_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_create);
      sKeys.put("layout/fragment_dynamic_create_activity_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_create_activity);
      sKeys.put("layout/fragment_dynamic_create_includ_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_create_includ);
      sKeys.put("layout/fragment_dynamic_deatil_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_deatil);
      sKeys.put("layout/fragment_dynamic_pictures_preview_item_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_pictures_preview_item);
      sKeys.put("layout/fragment_dynamic_viewpage_item_0", com.qualavio.jkyb_onetoone.R.layout.fragment_dynamic_viewpage_item);
      sKeys.put("layout/fragment_edit_user_info_0", com.qualavio.jkyb_onetoone.R.layout.fragment_edit_user_info);
      sKeys.put("layout/fragment_faceid_prepare_0", com.qualavio.jkyb_onetoone.R.layout.fragment_faceid_prepare);
      sKeys.put("layout/fragment_faceid_result_0", com.qualavio.jkyb_onetoone.R.layout.fragment_faceid_result);
      sKeys.put("layout/fragment_feedback_0", com.qualavio.jkyb_onetoone.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_footprint_0", com.qualavio.jkyb_onetoone.R.layout.fragment_footprint);
      sKeys.put("layout/fragment_help_list_0", com.qualavio.jkyb_onetoone.R.layout.fragment_help_list);
      sKeys.put("layout/fragment_home_0", com.qualavio.jkyb_onetoone.R.layout.fragment_home);
      sKeys.put("layout/fragment_informer_0", com.qualavio.jkyb_onetoone.R.layout.fragment_informer);
      sKeys.put("layout/fragment_invitation_code_0", com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code);
      sKeys.put("layout/fragment_invitation_code_my_0", com.qualavio.jkyb_onetoone.R.layout.fragment_invitation_code_my);
      sKeys.put("layout/fragment_invite_0", com.qualavio.jkyb_onetoone.R.layout.fragment_invite);
      sKeys.put("layout/fragment_jk_dynamic_0", com.qualavio.jkyb_onetoone.R.layout.fragment_jk_dynamic);
      sKeys.put("layout/fragment_leader_board_0", com.qualavio.jkyb_onetoone.R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_list_0", com.qualavio.jkyb_onetoone.R.layout.fragment_list);
      sKeys.put("layout/fragment_list_no_toolbar_0", com.qualavio.jkyb_onetoone.R.layout.fragment_list_no_toolbar);
      sKeys.put("layout/fragment_loading_girls_0", com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls);
      sKeys.put("layout/fragment_loading_girls_prepare_0", com.qualavio.jkyb_onetoone.R.layout.fragment_loading_girls_prepare);
      sKeys.put("layout/fragment_location_0", com.qualavio.jkyb_onetoone.R.layout.fragment_location);
      sKeys.put("layout/fragment_location_search_0", com.qualavio.jkyb_onetoone.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_location_show_0", com.qualavio.jkyb_onetoone.R.layout.fragment_location_show);
      sKeys.put("layout/fragment_login_0", com.qualavio.jkyb_onetoone.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_binding_0", com.qualavio.jkyb_onetoone.R.layout.fragment_login_binding);
      sKeys.put("layout/fragment_main_0", com.qualavio.jkyb_onetoone.R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", com.qualavio.jkyb_onetoone.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_chat_0", com.qualavio.jkyb_onetoone.R.layout.fragment_message_chat);
      sKeys.put("layout/fragment_message_sys_0", com.qualavio.jkyb_onetoone.R.layout.fragment_message_sys);
      sKeys.put("layout/fragment_my_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_chlid_dynamic_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_chlid_dynamic);
      sKeys.put("layout/fragment_my_chlid_pictures_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_chlid_pictures);
      sKeys.put("layout/fragment_my_earnings_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_earnings);
      sKeys.put("layout/fragment_my_mission_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_mission);
      sKeys.put("layout/fragment_my_wallet_base_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_wallet_base);
      sKeys.put("layout/fragment_my_wallet_cash_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_wallet_cash);
      sKeys.put("layout/fragment_my_wallet_diamond_0", com.qualavio.jkyb_onetoone.R.layout.fragment_my_wallet_diamond);
      sKeys.put("layout/fragment_near_0", com.qualavio.jkyb_onetoone.R.layout.fragment_near);
      sKeys.put("layout/fragment_officialist_0", com.qualavio.jkyb_onetoone.R.layout.fragment_officialist);
      sKeys.put("layout/fragment_pictures_0", com.qualavio.jkyb_onetoone.R.layout.fragment_pictures);
      sKeys.put("layout/fragment_pictures_preview_0", com.qualavio.jkyb_onetoone.R.layout.fragment_pictures_preview);
      sKeys.put("layout/fragment_pictures_preview_item_0", com.qualavio.jkyb_onetoone.R.layout.fragment_pictures_preview_item);
      sKeys.put("layout/fragment_pictures_preview_self_item_0", com.qualavio.jkyb_onetoone.R.layout.fragment_pictures_preview_self_item);
      sKeys.put("layout/fragment_recevice_phone_bill_0", com.qualavio.jkyb_onetoone.R.layout.fragment_recevice_phone_bill);
      sKeys.put("layout/fragment_recommmend_0", com.qualavio.jkyb_onetoone.R.layout.fragment_recommmend);
      sKeys.put("layout/fragment_safety_0", com.qualavio.jkyb_onetoone.R.layout.fragment_safety);
      sKeys.put("layout/fragment_search_0", com.qualavio.jkyb_onetoone.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_sex_0", com.qualavio.jkyb_onetoone.R.layout.fragment_select_sex);
      sKeys.put("layout/fragment_select_sex_sign_in_0", com.qualavio.jkyb_onetoone.R.layout.fragment_select_sex_sign_in);
      sKeys.put("layout/fragment_select_video_caht_0", com.qualavio.jkyb_onetoone.R.layout.fragment_select_video_caht);
      sKeys.put("layout/fragment_set_pattern_locker_0", com.qualavio.jkyb_onetoone.R.layout.fragment_set_pattern_locker);
      sKeys.put("layout/fragment_setting_0", com.qualavio.jkyb_onetoone.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_new_action_notify_0", com.qualavio.jkyb_onetoone.R.layout.fragment_setting_new_action_notify);
      sKeys.put("layout/fragment_setting_privacy_0", com.qualavio.jkyb_onetoone.R.layout.fragment_setting_privacy);
      sKeys.put("layout/fragment_settlement_0", com.qualavio.jkyb_onetoone.R.layout.fragment_settlement);
      sKeys.put("layout/fragment_sign_in_0", com.qualavio.jkyb_onetoone.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_flow_0", com.qualavio.jkyb_onetoone.R.layout.fragment_sign_in_flow);
      sKeys.put("layout/fragment_sign_in_phone_number_0", com.qualavio.jkyb_onetoone.R.layout.fragment_sign_in_phone_number);
      sKeys.put("layout/fragment_sign_in_verify_0", com.qualavio.jkyb_onetoone.R.layout.fragment_sign_in_verify);
      sKeys.put("layout/fragment_unsubscribe_0", com.qualavio.jkyb_onetoone.R.layout.fragment_unsubscribe);
      sKeys.put("layout/fragment_user_dynamic_0", com.qualavio.jkyb_onetoone.R.layout.fragment_user_dynamic);
      sKeys.put("layout/fragment_user_home_page_0", com.qualavio.jkyb_onetoone.R.layout.fragment_user_home_page);
      sKeys.put("layout/fragment_user_home_page_empoty_0", com.qualavio.jkyb_onetoone.R.layout.fragment_user_home_page_empoty);
      sKeys.put("layout/fragment_video_auth_0", com.qualavio.jkyb_onetoone.R.layout.fragment_video_auth);
      sKeys.put("layout/fragment_video_auth_prepare_0", com.qualavio.jkyb_onetoone.R.layout.fragment_video_auth_prepare);
      sKeys.put("layout/fragment_video_call_0", com.qualavio.jkyb_onetoone.R.layout.fragment_video_call);
      sKeys.put("layout/fragment_video_call_loading_0", com.qualavio.jkyb_onetoone.R.layout.fragment_video_call_loading);
      sKeys.put("layout/fragment_video_player_0", com.qualavio.jkyb_onetoone.R.layout.fragment_video_player);
      sKeys.put("layout/fragment_viewpager_0", com.qualavio.jkyb_onetoone.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_visit_apply_picture_preview_0", com.qualavio.jkyb_onetoone.R.layout.fragment_visit_apply_picture_preview);
      sKeys.put("layout/fragment_visit_list_0", com.qualavio.jkyb_onetoone.R.layout.fragment_visit_list);
      sKeys.put("layout/fragment_voice_call_0", com.qualavio.jkyb_onetoone.R.layout.fragment_voice_call);
      sKeys.put("layout/fragment_wallet_base_0", com.qualavio.jkyb_onetoone.R.layout.fragment_wallet_base);
      sKeys.put("layout/fragment_wallet_diamond_0", com.qualavio.jkyb_onetoone.R.layout.fragment_wallet_diamond);
      sKeys.put("layout/fragment_wallet_recharge_0", com.qualavio.jkyb_onetoone.R.layout.fragment_wallet_recharge);
      sKeys.put("layout/includ_head_message_page_videocall_0", com.qualavio.jkyb_onetoone.R.layout.includ_head_message_page_videocall);
      sKeys.put("layout/includ_head_userinfo_0", com.qualavio.jkyb_onetoone.R.layout.includ_head_userinfo);
      sKeys.put("layout/include_list_0", com.qualavio.jkyb_onetoone.R.layout.include_list);
      // Entry for internal id 100, the end of the second helper's block.
      sKeys.put("layout/include_list_officia_notify_0", com.qualavio.jkyb_onetoone.R.layout.include_list_officia_notify);
      // Entry for internal id 101, the start of the third helper's block.
      sKeys.put("layout/include_new_there_tags_0", com.qualavio.jkyb_onetoone.R.layout.include_new_there_tags);
      sKeys.put("layout/include_recyclerview_0", com.qualavio.jkyb_onetoone.R.layout.include_recyclerview);
      sKeys.put("layout/include_userhomepage_tags_0", com.qualavio.jkyb_onetoone.R.layout.include_userhomepage_tags);
      sKeys.put("layout/layout_banner_gift_0", com.qualavio.jkyb_onetoone.R.layout.layout_banner_gift);
      sKeys.put("layout/layout_head_view_dynamic_filtrate_0", com.qualavio.jkyb_onetoone.R.layout.layout_head_view_dynamic_filtrate);
      sKeys.put("layout/layout_head_view_dynamic_page_0", com.qualavio.jkyb_onetoone.R.layout.layout_head_view_dynamic_page);
      sKeys.put("layout/layout_head_view_dynamic_toast_0", com.qualavio.jkyb_onetoone.R.layout.layout_head_view_dynamic_toast);
      sKeys.put("layout/layout_head_view_home_page_0", com.qualavio.jkyb_onetoone.R.layout.layout_head_view_home_page);
      // Entry for internal id 109, the last in name order.
      sKeys.put("layout/pop_dynamic_time_filtrate_0", com.qualavio.jkyb_onetoone.R.layout.pop_dynamic_time_filtrate);
      // The last five entries mirror ids 110 to 114. A HashMap does not depend on insertion order,
      // so their position here has no effect on lookups.
      sKeys.put("layout/fragment_strikeup_setting_0", com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_setting);
      sKeys.put("layout/fragment_strikeup_sounds_add_0", com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_sounds_add);
      sKeys.put("layout/fragment_strikeup_sounds_setting_0", com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_sounds_setting);
      sKeys.put("layout/fragment_strikeup_words_add_0", com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_words_add);
      // Final entry, bringing the map to 114 keys, the same count as the forward table.
      sKeys.put("layout/fragment_strikeup_words_setting_0", com.qualavio.jkyb_onetoone.R.layout.fragment_strikeup_words_setting);
    }
  }
}
