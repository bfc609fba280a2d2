/*
 * Turns inflated layout roots into their binding objects, and answers the name lookups that the
 * data binding runtime asks of a mapper. A layout resource id first passes through
 * resourceToLayoutCode, which gives a small code from 1 to 183. getDataBinder then picks one of
 * four batch methods by (code - 1) / 50, and that method checks the root view's tag string before
 * it constructs the matching binding class. getLayoutId goes the other way, from a tag string back
 * to a layout resource id, and convertBrIdToString turns a bindable field id into its name; each
 * uses a static table that is loaded on first use. The resource-to-code table, the batch switches
 * and the tag table must list the same 183 layouts with matching names, or one lookup finds a
 * layout that another misses or rejects.
 */
package tv.talmelix.harajuku;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.talmelix.harajuku.databinding.ChannelPostedUserListFragmentBindingImpl;
import tv.talmelix.harajuku.databinding.DialogBirthdayPickerBindingImpl;
import tv.talmelix.harajuku.databinding.DialogFortuneCoachBindingImpl;
import tv.talmelix.harajuku.databinding.DialogProfileImageBindingImpl;
import tv.talmelix.harajuku.databinding.DialogProfileTextBindingImpl;
import tv.talmelix.harajuku.databinding.DialogPushReminderBindingImpl;
import tv.talmelix.harajuku.databinding.DialogUserReactionBindingImpl;
import tv.talmelix.harajuku.databinding.ErrorItemBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentChannelDetailBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentClipDetailBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentDistributeVideoBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentFortuneDetailBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentFortuneSettingBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentGiftBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentImageCropBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentInvitationCodeBinding;
import tv.talmelix.harajuku.databinding.FragmentInviteFriendsBinding;
import tv.talmelix.harajuku.databinding.FragmentLiveArchiveCommentBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentLiveInfoEditBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentLiveVideoBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentLotteryBinding;
import tv.talmelix.harajuku.databinding.FragmentMenuHeaderBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentModuleAutoBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentModuleRenderBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentMultiTabBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentNewMyClipListBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentNewProfileBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentNewProfileEditBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentNewUserClipListBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentNewUserListBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentPointClipListBinding;
import tv.talmelix.harajuku.databinding.FragmentPostInfoEditBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentProfileBinding;
import tv.talmelix.harajuku.databinding.FragmentQrReaderBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentReactionListBinding;
import tv.talmelix.harajuku.databinding.FragmentReportBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentShopInfoEditBinding;
import tv.talmelix.harajuku.databinding.FragmentSnsListBindingImpl;
import tv.talmelix.harajuku.databinding.FragmentSupporterListBindingImpl;
import tv.talmelix.harajuku.databinding.MutedClipItemBindingImpl;
import tv.talmelix.harajuku.databinding.MutedClipListFragmentBindingImpl;
import tv.talmelix.harajuku.databinding.TagItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.TemplateCommentItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.UserItemBindingImpl;
import tv.talmelix.harajuku.databinding.V3FragmentLoginTopBindingImpl;
import tv.talmelix.harajuku.databinding.V3FragmentMailLoginBindingImpl;
import tv.talmelix.harajuku.databinding.V3FragmentMailSignUpBindingImpl;
import tv.talmelix.harajuku.databinding.V3LoadingBindingImpl;
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkAppLovinViewBinding;
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkBindingImpl;
import tv.talmelix.harajuku.databinding.ViewCategoryPickerItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewChannelDetailHeaderBindingImpl;
import tv.talmelix.harajuku.databinding.ViewChannelItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewChannelListHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewChannelPickerItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipCommentOwnerRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipCommentRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipInfoBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipLikeRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipRowAnalyticsBindingImpl;
import tv.talmelix.harajuku.databinding.ViewClipRowBattleBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowSequenceBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowSplitBinding;
import tv.talmelix.harajuku.databinding.ViewContainerBindingImpl;
import tv.talmelix.harajuku.databinding.ViewContainerCarouselBindingImpl;
import tv.talmelix.harajuku.databinding.ViewCouponDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewGiftItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLanguageListItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveArchiveCommentRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveCategoryPickerItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveCommentItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveEcItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveShareBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveShopPickerItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveShopProductPickerItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewLiveThumbnailBindingImpl;
import tv.talmelix.harajuku.databinding.ViewMainTopTabRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewMenuListIconItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleFbApplovinBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleFiveBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimplePolyBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAutoHeaderBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleChannel116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleChannel13x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleChannel1AutoNormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip12x3NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip13x2NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip2AutoNormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClip3AutoNormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleleft2x3NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleright2x3NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClipTriples1x1ColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleClipTriples2x3ColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalEmptyBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleFortuneBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleLive19x16NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleLiveN9x16NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleLiveN9x16NormalColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModulePointcontent116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModulePointcontent13x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleRankingclip116x9NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleRankinguser11x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleTag116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeNormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeSimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser116x9SimpleBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser11x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser1x1SColumnBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleUser41x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewModuleWebfeature11x1NormalBindingImpl;
import tv.talmelix.harajuku.databinding.ViewMyClipListItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewMyListItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewNewAppearanceClipItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewNewEditClipItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewNewSortPopularLatestBindingImpl;
import tv.talmelix.harajuku.databinding.ViewNewUserItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPlaceListItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPointClipListHeaderBinding;
import tv.talmelix.harajuku.databinding.ViewPointGetDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostCategoryItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostChannelItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostClipDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostDescriptionHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostDescriptionItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostLanguageItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostOverlayTextHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostOverlayTextItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostOverlayUrlHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostOverlayUrlItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoNameHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoNameItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoTelHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoTelItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostThumbnailItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostTitleHeaderItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostTitleItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewReactionRowBinding;
import tv.talmelix.harajuku.databinding.ViewReportChartBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSearchCategoryRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSearchSuggestItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSearchTagRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSeeMoreClipBinding;
import tv.talmelix.harajuku.databinding.ViewShareInviteCodeBinding;
import tv.talmelix.harajuku.databinding.ViewSnsItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSortClipChannelBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSortMyClipBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSortPopularLatestBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSubTabItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSupporterBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSupporterItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewSupporterRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewTagListItemBindingImpl;
import tv.talmelix.harajuku.databinding.ViewTextWithBlurBackgroundBindingImpl;
import tv.talmelix.harajuku.databinding.ViewTutorialLoginDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewUserChainRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewUserClipItemRowBindingImpl;
import tv.talmelix.harajuku.databinding.ViewWhiteYellowDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewWideFitAdBindingImpl;
import tv.talmelix.harajuku.databinding.ViewWinningNumberBinding;

/**
 * Keeps no per-instance state: its tables are static and are filled in static initializers, so
 * separate instances behave the same. It holds three views of one set of layouts: by resource id
 * (resourceToLayoutCode), by internal code (the LAYOUT_ constants and the batch switches) and by
 * tag string (InnerLayoutIdLookup). Adding or renaming a layout therefore means touching all
 * three, plus the binding-class import, and keeping the names and codes in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". Codes 1 to 161 follow the alphabetical
   * order of the layout names, and they are the values the batch switches match on. The batch a
   * code lands in is fixed by arithmetic rather than by any listing, so a code must stay in step
   * with the method whose switch holds its case.
   */
  private static final int LAYOUT_CHANNELPOSTEDUSERLISTFRAGMENT = 1;
  private static final int LAYOUT_DIALOGBIRTHDAYPICKER = 2;
  private static final int LAYOUT_DIALOGFORTUNECOACH = 3;
  private static final int LAYOUT_DIALOGPROFILEIMAGE = 4;
  private static final int LAYOUT_DIALOGPROFILETEXT = 5;
  private static final int LAYOUT_DIALOGPUSHREMINDER = 6;
  private static final int LAYOUT_DIALOGUSERREACTION = 7;
  private static final int LAYOUT_ERRORITEM = 8;
  private static final int LAYOUT_FRAGMENTCHANNELDETAIL = 9;
  private static final int LAYOUT_FRAGMENTCLIPDETAIL = 10;
  private static final int LAYOUT_FRAGMENTDISTRIBUTEVIDEO = 11;
  private static final int LAYOUT_FRAGMENTFORTUNEDETAIL = 12;
  private static final int LAYOUT_FRAGMENTFORTUNESETTING = 13;
  private static final int LAYOUT_FRAGMENTGIFT = 14;
  private static final int LAYOUT_FRAGMENTIMAGECROP = 15;
  private static final int LAYOUT_FRAGMENTLIVEARCHIVECOMMENT = 16;
  private static final int LAYOUT_FRAGMENTLIVEINFOEDIT = 17;
  private static final int LAYOUT_FRAGMENTLIVEVIDEO = 18;
  private static final int LAYOUT_FRAGMENTMENUHEADER = 19;
  private static final int LAYOUT_FRAGMENTMODULEAUTO = 20;
  private static final int LAYOUT_FRAGMENTMODULERENDER = 21;
  private static final int LAYOUT_FRAGMENTMULTITAB = 22;
  private static final int LAYOUT_FRAGMENTNEWMYCLIPLIST = 23;
  private static final int LAYOUT_FRAGMENTNEWPROFILE = 24;
  private static final int LAYOUT_FRAGMENTNEWPROFILEEDIT = 25;
  private static final int LAYOUT_FRAGMENTNEWUSERCLIPLIST = 26;
  private static final int LAYOUT_FRAGMENTNEWUSERLIST = 27;
  private static final int LAYOUT_FRAGMENTPOSTINFOEDIT = 28;
  private static final int LAYOUT_FRAGMENTQRREADER = 29;
  private static final int LAYOUT_FRAGMENTREPORT = 30;
  private static final int LAYOUT_FRAGMENTSNSLIST = 31;
  private static final int LAYOUT_FRAGMENTSUPPORTERLIST = 32;
  private static final int LAYOUT_MUTEDCLIPITEM = 33;
  private static final int LAYOUT_MUTEDCLIPLISTFRAGMENT = 34;
  private static final int LAYOUT_TAGITEMROW = 35;
  private static final int LAYOUT_TEMPLATECOMMENTITEMROW = 36;
  private static final int LAYOUT_USERITEM = 37;
  private static final int LAYOUT_V3FRAGMENTLOGINTOP = 38;
  private static final int LAYOUT_V3FRAGMENTMAILLOGIN = 39;
  private static final int LAYOUT_V3FRAGMENTMAILSIGNUP = 40;
  private static final int LAYOUT_V3LOADING = 41;
  private static final int LAYOUT_VIEWAUDIENCENETWORK = 42;
  private static final int LAYOUT_VIEWCATEGORYPICKERITEM = 43;
  private static final int LAYOUT_VIEWCHANNELDETAILHEADER = 44;
  private static final int LAYOUT_VIEWCHANNELITEMROW = 45;
  private static final int LAYOUT_VIEWCHANNELLISTHEADERITEM = 46;
  private static final int LAYOUT_VIEWCHANNELPICKERITEM = 47;
  private static final int LAYOUT_VIEWCLIPCOMMENTOWNERROW = 48;
  /**
   * Code 50 is the last code of batch one, because (50 - 1) / 50 = 0 in integer division; the next
   * constant, 51, gives 1.
   */
  private static final int LAYOUT_VIEWCLIPCOMMENTROW = 49;
  private static final int LAYOUT_VIEWCLIPINFO = 50;
  /**
   * Opens batch two: (51 - 1) / 50 = 1, so getDataBinder routes this code to
   * createBindingBatchTwo, whose switch starts with this constant. If a layout moved across the 50
   * boundary without its case moving too, getDataBinder would call a batch method that has no case
   * for it, and that method would fall through to return null.
   */
  private static final int LAYOUT_VIEWCLIPITEMROW = 51;
  private static final int LAYOUT_VIEWCLIPLIKEROW = 52;
  private static final int LAYOUT_VIEWCLIPROWANALYTICS = 53;
  private static final int LAYOUT_VIEWCONTAINER = 54;
  private static final int LAYOUT_VIEWCONTAINERCAROUSEL = 55;
  private static final int LAYOUT_VIEWCOUPONDIALOG = 56;
  private static final int LAYOUT_VIEWGIFTITEMROW = 57;
  private static final int LAYOUT_VIEWLANGUAGELISTITEM = 58;
  private static final int LAYOUT_VIEWLIVEARCHIVECOMMENTROW = 59;
  private static final int LAYOUT_VIEWLIVECATEGORYPICKERITEM = 60;
  private static final int LAYOUT_VIEWLIVECOMMENTITEMROW = 61;
  private static final int LAYOUT_VIEWLIVEECITEMROW = 62;
  private static final int LAYOUT_VIEWLIVESHARE = 63;
  private static final int LAYOUT_VIEWLIVESHOPPICKERITEM = 64;
  private static final int LAYOUT_VIEWLIVESHOPPRODUCTPICKERITEM = 65;
  private static final int LAYOUT_VIEWLIVETHUMBNAIL = 66;
  private static final int LAYOUT_VIEWMAINTOPTABROW = 67;
  private static final int LAYOUT_VIEWMENULISTICONITEM = 68;
  private static final int LAYOUT_VIEWMODULEAD116X9SIMPLE = 69;
  private static final int LAYOUT_VIEWMODULEAUTOHEADER = 70;
  private static final int LAYOUT_VIEWMODULECHANNEL116X9SIMPLE = 71;
  private static final int LAYOUT_VIEWMODULECHANNEL13X1NORMAL = 72;
  private static final int LAYOUT_VIEWMODULECHANNEL1AUTONORMAL = 73;
  private static final int LAYOUT_VIEWMODULECLIP116X9NORMAL = 74;
  private static final int LAYOUT_VIEWMODULECLIP116X9SIMPLE = 75;
  private static final int LAYOUT_VIEWMODULECLIP12X3NORMAL = 76;
  private static final int LAYOUT_VIEWMODULECLIP13X2NORMAL = 77;
  private static final int LAYOUT_VIEWMODULECLIP21X1NORMAL = 78;
  private static final int LAYOUT_VIEWMODULECLIP21X1NORMALCOLUMN = 79;
  private static final int LAYOUT_VIEWMODULECLIP29X16NORMAL = 80;
  private static final int LAYOUT_VIEWMODULECLIP29X16NORMALCOLUMN = 81;
  private static final int LAYOUT_VIEWMODULECLIP2AUTONORMALCOLUMN = 82;
  private static final int LAYOUT_VIEWMODULECLIP39X16NORMAL = 83;
  private static final int LAYOUT_VIEWMODULECLIP39X16NORMALCOLUMN = 84;
  private static final int LAYOUT_VIEWMODULECLIP39X16SIMPLE = 85;
  private static final int LAYOUT_VIEWMODULECLIP39X16SIMPLECOLUMN = 86;
  private static final int LAYOUT_VIEWMODULECLIP3AUTONORMALCOLUMN = 87;
  private static final int LAYOUT_VIEWMODULECLIPTRIPLELEFT2X3NORMAL = 88;
  private static final int LAYOUT_VIEWMODULECLIPTRIPLERIGHT2X3NORMAL = 89;
  private static final int LAYOUT_VIEWMODULECLIPTRIPLES1X1COLUMN = 90;
  private static final int LAYOUT_VIEWMODULECLIPTRIPLES2X3COLUMN = 91;
  private static final int LAYOUT_VIEWMODULEFORTUNE = 92;
  private static final int LAYOUT_VIEWMODULEFORTUNE11X1NORMAL = 93;
  private static final int LAYOUT_VIEWMODULEFORTUNE11X1NORMALEMPTY = 94;
  private static final int LAYOUT_VIEWMODULEIMAGE1FREENORMAL = 95;
  private static final int LAYOUT_VIEWMODULELINK116X9SIMPLE = 96;
  private static final int LAYOUT_VIEWMODULELIVE19X16NORMAL = 97;
  private static final int LAYOUT_VIEWMODULELIVEN9X16NORMAL = 98;
  private static final int LAYOUT_VIEWMODULELIVEN9X16NORMALCOLUMN = 99;
  /**
   * Code 100 closes batch two, since (100 - 1) / 50 = 1 still selects createBindingBatchTwo.
   */
  private static final int LAYOUT_VIEWMODULERANKINGCLIP116X9NORMAL = 100;
  /**
   * First code of batch three: (101 - 1) / 50 = 2, so createBindingBatchThree builds this layout's
   * binding.
   */
  private static final int LAYOUT_VIEWMODULERANKINGUSER11X1NORMAL = 101;
  private static final int LAYOUT_VIEWMODULETAG116X9SIMPLE = 102;
  private static final int LAYOUT_VIEWMODULETEXT1FREENORMAL = 103;
  private static final int LAYOUT_VIEWMODULETEXT1FREESIMPLE = 104;
  private static final int LAYOUT_VIEWMODULEUSER116X9SIMPLE = 105;
  private static final int LAYOUT_VIEWMODULEUSER11X1NORMAL = 106;
  private static final int LAYOUT_VIEWMODULEUSER1X1MCOLUMN = 107;
  private static final int LAYOUT_VIEWMODULEUSER1X1SCOLUMN = 108;
  private static final int LAYOUT_VIEWMODULEUSER21X1NORMAL = 109;
  private static final int LAYOUT_VIEWMODULEUSER31X1NORMAL = 110;
  private static final int LAYOUT_VIEWMODULEUSER41X1NORMAL = 111;
  private static final int LAYOUT_VIEWMODULEWEBFEATURE11X1NORMAL = 112;
  private static final int LAYOUT_VIEWMYCLIPLISTITEM = 113;
  private static final int LAYOUT_VIEWMYLISTITEM = 114;
  private static final int LAYOUT_VIEWNEWAPPEARANCECLIPITEMROW = 115;
  private static final int LAYOUT_VIEWNEWEDITCLIPITEMROW = 116;
  private static final int LAYOUT_VIEWNEWSORTPOPULARLATEST = 117;
  private static final int LAYOUT_VIEWNEWUSERITEMROW = 118;
  private static final int LAYOUT_VIEWPLACELISTITEM = 119;
  private static final int LAYOUT_VIEWPOINTGETDIALOG = 120;
  private static final int LAYOUT_VIEWPOSTCATEGORYITEM = 121;
  private static final int LAYOUT_VIEWPOSTCHANNELITEM = 122;
  private static final int LAYOUT_VIEWPOSTCLIPDIALOG = 123;
  private static final int LAYOUT_VIEWPOSTDESCRIPTIONHEADERITEM = 124;
  private static final int LAYOUT_VIEWPOSTDESCRIPTIONITEM = 125;
  private static final int LAYOUT_VIEWPOSTLANGUAGEITEM = 126;
  private static final int LAYOUT_VIEWPOSTOVERLAYTEXTHEADERITEM = 127;
  private static final int LAYOUT_VIEWPOSTOVERLAYTEXTITEM = 128;
  private static final int LAYOUT_VIEWPOSTOVERLAYURLHEADERITEM = 129;
  private static final int LAYOUT_VIEWPOSTOVERLAYURLITEM = 130;
  private static final int LAYOUT_VIEWPOSTSHOPINFOADDRESSHEADERITEM = 131;
  private static final int LAYOUT_VIEWPOSTSHOPINFOADDRESSITEM = 132;
  private static final int LAYOUT_VIEWPOSTSHOPINFOHEADERITEM = 133;
  private static final int LAYOUT_VIEWPOSTSHOPINFONAMEHEADERITEM = 134;
  private static final int LAYOUT_VIEWPOSTSHOPINFONAMEITEM = 135;
  private static final int LAYOUT_VIEWPOSTSHOPINFOTELHEADERITEM = 136;
  private static final int LAYOUT_VIEWPOSTSHOPINFOTELITEM = 137;
  private static final int LAYOUT_VIEWPOSTSHOPINFOURLHEADERITEM = 138;
  private static final int LAYOUT_VIEWPOSTSHOPINFOURLITEM = 139;
  private static final int LAYOUT_VIEWPOSTTHUMBNAILITEM = 140;
  private static final int LAYOUT_VIEWPOSTTITLEHEADERITEM = 141;
  private static final int LAYOUT_VIEWPOSTTITLEITEM = 142;
  private static final int LAYOUT_VIEWREPORTCHART = 143;
  private static final int LAYOUT_VIEWSEARCHCATEGORYROW = 144;
  private static final int LAYOUT_VIEWSEARCHSUGGESTITEMROW = 145;
  private static final int LAYOUT_VIEWSEARCHTAGROW = 146;
  private static final int LAYOUT_VIEWSNSITEMROW = 147;
  private static final int LAYOUT_VIEWSORTCLIPCHANNEL = 148;
  private static final int LAYOUT_VIEWSORTMYCLIP = 149;
  /**
   * Code 150 is the last code of batch three, since (150 - 1) / 50 = 2; the constant that follows
   * opens batch four.
   */
  private static final int LAYOUT_VIEWSORTPOPULARLATEST = 150;
  /**
   * From 151 upward, (code - 1) / 50 = 3, so this code and every later one up to 200 go to
   * createBindingBatchFour.
   */
  private static final int LAYOUT_VIEWSUBTABITEM = 151;
  private static final int LAYOUT_VIEWSUPPORTER = 152;
  private static final int LAYOUT_VIEWSUPPORTERITEMROW = 153;
  private static final int LAYOUT_VIEWSUPPORTERROW = 154;
  private static final int LAYOUT_VIEWTAGLISTITEM = 155;
  private static final int LAYOUT_VIEWTEXTWITHBLURBACKGROUND = 156;
  private static final int LAYOUT_VIEWTUTORIALLOGINDIALOG = 157;
  private static final int LAYOUT_VIEWUSERCHAINROW = 158;
  private static final int LAYOUT_VIEWUSERCLIPITEMROW = 159;
  private static final int LAYOUT_VIEWWHITEYELLOWDIALOG = 160;
  /**
   * Last layout whose binding class name ends in Impl. Its case is already in batch four, because
   * (161 - 1) / 50 = 3, so createBindingBatchFour handles it together with codes 162 to 183.
   */
  private static final int LAYOUT_VIEWWIDEFITAD = 161;
  /**
   * Codes 162 to 183 are the layouts whose binding classes extend ViewDataBinding directly, with no
   * Impl class. They follow the others instead of taking their place in name order, so no code
   * above moved; all of them fall in batch four, since (183 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTINVITATIONCODE = 162;
  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 163;
  private static final int LAYOUT_FRAGMENTLOTTERY = 164;
  private static final int LAYOUT_FRAGMENTPOINTCLIPLIST = 165;
  private static final int LAYOUT_FRAGMENTPROFILE = 166;
  private static final int LAYOUT_FRAGMENTREACTIONLIST = 167;
  private static final int LAYOUT_FRAGMENTSHOPINFOEDIT = 168;
  private static final int LAYOUT_VIEWAUDIENCENETWORKAPPLOVINVIEW = 169;
  private static final int LAYOUT_VIEWCLIPROWBATTLE = 170;
  private static final int LAYOUT_VIEWCLIPROWSEQUENCE = 171;
  private static final int LAYOUT_VIEWCLIPROWSPLIT = 172;
  private static final int LAYOUT_VIEWMODULEAD116X9SIMPLEFBAPPLOVIN = 173;
  private static final int LAYOUT_VIEWMODULEAD116X9SIMPLEFIVE = 174;
  private static final int LAYOUT_VIEWMODULEAD116X9SIMPLEPOLY = 175;
  private static final int LAYOUT_VIEWMODULEPOINTCONTENT116X9SIMPLE = 176;
  private static final int LAYOUT_VIEWMODULEPOINTCONTENT13X1NORMAL = 177;
  private static final int LAYOUT_VIEWPOINTCLIPLISTHEADER = 178;
  private static final int LAYOUT_VIEWPOSTSHOPINFOITEM = 179;
  private static final int LAYOUT_VIEWREACTIONROW = 180;
  private static final int LAYOUT_VIEWSEEMORECLIP = 181;
  private static final int LAYOUT_VIEWSHAREINVITECODE = 182;
  /**
   * 183 is the highest code, and it matches the initial sizes given to resourceToLayoutCode and
   * layoutIdsByTag. A further layout could take a code from 184 to 200 and still land in batch
   * four. Code 201, however, would give (201 - 1) / 50 = 4, for which getDataBinder has no branch,
   * so that layout would get null back without any error.
   */
  private static final int LAYOUT_VIEWWINNINGNUMBER = 183;

  /**
   * Translates an R.layout resource id into the internal code above. It starts with room for 183
   * pairs, so the 183 puts below fit without growing the backing arrays. Lookups are binary
   * searches over the sorted keys. Absent keys read back as 0, which is the "unknown layout"
   * signal that getDataBinder relies on.
   */
  private static final SparseIntArray resourceToLayoutCode = new SparseIntArray(183);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Insertion order does not matter, because SparseIntArray keeps its keys sorted.
    // What matters is that each R.layout id appears only once: a second put with the same key
    // would replace the earlier code.
    resourceToLayoutCode.put(R.layout.channel_posted_user_list_fragment, LAYOUT_CHANNELPOSTEDUSERLISTFRAGMENT);
    resourceToLayoutCode.put(R.layout.dialog_birthday_picker, LAYOUT_DIALOGBIRTHDAYPICKER);
    resourceToLayoutCode.put(R.layout.dialog_fortune_coach, LAYOUT_DIALOGFORTUNECOACH);
    resourceToLayoutCode.put(R.layout.dialog_profile_image, LAYOUT_DIALOGPROFILEIMAGE);
    resourceToLayoutCode.put(R.layout.dialog_profile_text, LAYOUT_DIALOGPROFILETEXT);
    resourceToLayoutCode.put(R.layout.dialog_push_reminder, LAYOUT_DIALOGPUSHREMINDER);
    resourceToLayoutCode.put(R.layout.dialog_user_reaction, LAYOUT_DIALOGUSERREACTION);
    resourceToLayoutCode.put(R.layout.error_item, LAYOUT_ERRORITEM);
    resourceToLayoutCode.put(R.layout.fragment_channel_detail, LAYOUT_FRAGMENTCHANNELDETAIL);
    resourceToLayoutCode.put(R.layout.fragment_clip_detail, LAYOUT_FRAGMENTCLIPDETAIL);
    resourceToLayoutCode.put(R.layout.fragment_distribute_video, LAYOUT_FRAGMENTDISTRIBUTEVIDEO);
    resourceToLayoutCode.put(R.layout.fragment_fortune_detail, LAYOUT_FRAGMENTFORTUNEDETAIL);
    resourceToLayoutCode.put(R.layout.fragment_fortune_setting, LAYOUT_FRAGMENTFORTUNESETTING);
    resourceToLayoutCode.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    resourceToLayoutCode.put(R.layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    resourceToLayoutCode.put(R.layout.fragment_live_archive_comment, LAYOUT_FRAGMENTLIVEARCHIVECOMMENT);
    resourceToLayoutCode.put(R.layout.fragment_live_info_edit, LAYOUT_FRAGMENTLIVEINFOEDIT);
    resourceToLayoutCode.put(R.layout.fragment_live_video, LAYOUT_FRAGMENTLIVEVIDEO);
    resourceToLayoutCode.put(R.layout.fragment_menu_header, LAYOUT_FRAGMENTMENUHEADER);
    resourceToLayoutCode.put(R.layout.fragment_module_auto, LAYOUT_FRAGMENTMODULEAUTO);
    resourceToLayoutCode.put(R.layout.fragment_module_render, LAYOUT_FRAGMENTMODULERENDER);
    resourceToLayoutCode.put(R.layout.fragment_multi_tab, LAYOUT_FRAGMENTMULTITAB);
    resourceToLayoutCode.put(R.layout.fragment_new_my_clip_list, LAYOUT_FRAGMENTNEWMYCLIPLIST);
    resourceToLayoutCode.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    resourceToLayoutCode.put(R.layout.fragment_new_profile_edit, LAYOUT_FRAGMENTNEWPROFILEEDIT);
    resourceToLayoutCode.put(R.layout.fragment_new_user_clip_list, LAYOUT_FRAGMENTNEWUSERCLIPLIST);
    resourceToLayoutCode.put(R.layout.fragment_new_user_list, LAYOUT_FRAGMENTNEWUSERLIST);
    resourceToLayoutCode.put(R.layout.fragment_post_info_edit, LAYOUT_FRAGMENTPOSTINFOEDIT);
    resourceToLayoutCode.put(R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
    resourceToLayoutCode.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    resourceToLayoutCode.put(R.layout.fragment_sns_list, LAYOUT_FRAGMENTSNSLIST);
    resourceToLayoutCode.put(R.layout.fragment_supporter_list, LAYOUT_FRAGMENTSUPPORTERLIST);
    resourceToLayoutCode.put(R.layout.muted_clip_item, LAYOUT_MUTEDCLIPITEM);
    resourceToLayoutCode.put(R.layout.muted_clip_list_fragment, LAYOUT_MUTEDCLIPLISTFRAGMENT);
    resourceToLayoutCode.put(R.layout.tag_item_row, LAYOUT_TAGITEMROW);
    resourceToLayoutCode.put(R.layout.template_comment_item_row, LAYOUT_TEMPLATECOMMENTITEMROW);
    resourceToLayoutCode.put(R.layout.user_item, LAYOUT_USERITEM);
    resourceToLayoutCode.put(R.layout.v3_fragment_login_top, LAYOUT_V3FRAGMENTLOGINTOP);
    resourceToLayoutCode.put(R.layout.v3_fragment_mail_login, LAYOUT_V3FRAGMENTMAILLOGIN);
    resourceToLayoutCode.put(R.layout.v3_fragment_mail_sign_up, LAYOUT_V3FRAGMENTMAILSIGNUP);
    resourceToLayoutCode.put(R.layout.v3_loading, LAYOUT_V3LOADING);
    resourceToLayoutCode.put(R.layout.view_audience_network, LAYOUT_VIEWAUDIENCENETWORK);
    resourceToLayoutCode.put(R.layout.view_category_picker_item, LAYOUT_VIEWCATEGORYPICKERITEM);
    resourceToLayoutCode.put(R.layout.view_channel_detail_header, LAYOUT_VIEWCHANNELDETAILHEADER);
    resourceToLayoutCode.put(R.layout.view_channel_item_row, LAYOUT_VIEWCHANNELITEMROW);
    resourceToLayoutCode.put(R.layout.view_channel_list_header_item, LAYOUT_VIEWCHANNELLISTHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_channel_picker_item, LAYOUT_VIEWCHANNELPICKERITEM);
    resourceToLayoutCode.put(R.layout.view_clip_comment_owner_row, LAYOUT_VIEWCLIPCOMMENTOWNERROW);
    resourceToLayoutCode.put(R.layout.view_clip_comment_row, LAYOUT_VIEWCLIPCOMMENTROW);
    resourceToLayoutCode.put(R.layout.view_clip_info, LAYOUT_VIEWCLIPINFO);
    resourceToLayoutCode.put(R.layout.view_clip_item_row, LAYOUT_VIEWCLIPITEMROW);
    resourceToLayoutCode.put(R.layout.view_clip_like_row, LAYOUT_VIEWCLIPLIKEROW);
    resourceToLayoutCode.put(R.layout.view_clip_row_analytics, LAYOUT_VIEWCLIPROWANALYTICS);
    resourceToLayoutCode.put(R.layout.view_container, LAYOUT_VIEWCONTAINER);
    resourceToLayoutCode.put(R.layout.view_container_carousel, LAYOUT_VIEWCONTAINERCAROUSEL);
    resourceToLayoutCode.put(R.layout.view_coupon_dialog, LAYOUT_VIEWCOUPONDIALOG);
    resourceToLayoutCode.put(R.layout.view_gift_item_row, LAYOUT_VIEWGIFTITEMROW);
    resourceToLayoutCode.put(R.layout.view_language_list_item, LAYOUT_VIEWLANGUAGELISTITEM);
    resourceToLayoutCode.put(R.layout.view_live_archive_comment_row, LAYOUT_VIEWLIVEARCHIVECOMMENTROW);
    resourceToLayoutCode.put(R.layout.view_live_category_picker_item, LAYOUT_VIEWLIVECATEGORYPICKERITEM);
    resourceToLayoutCode.put(R.layout.view_live_comment_item_row, LAYOUT_VIEWLIVECOMMENTITEMROW);
    resourceToLayoutCode.put(R.layout.view_live_ec_item_row, LAYOUT_VIEWLIVEECITEMROW);
    resourceToLayoutCode.put(R.layout.view_live_share, LAYOUT_VIEWLIVESHARE);
    resourceToLayoutCode.put(R.layout.view_live_shop_picker_item, LAYOUT_VIEWLIVESHOPPICKERITEM);
    resourceToLayoutCode.put(R.layout.view_live_shop_product_picker_item, LAYOUT_VIEWLIVESHOPPRODUCTPICKERITEM);
    resourceToLayoutCode.put(R.layout.view_live_thumbnail, LAYOUT_VIEWLIVETHUMBNAIL);
    resourceToLayoutCode.put(R.layout.view_main_top_tab_row, LAYOUT_VIEWMAINTOPTABROW);
    resourceToLayoutCode.put(R.layout.view_menu_list_icon_item, LAYOUT_VIEWMENULISTICONITEM);
    // This base ad layout gets code 69 from name order. Its three longer-named variants further
    // down take codes 173 to 175 instead. They are separate resources, so their ids are separate
    // keys in this table and they never share this code.
    resourceToLayoutCode.put(R.layout.view_module_ad_1_16x9_simple, LAYOUT_VIEWMODULEAD116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_auto_header, LAYOUT_VIEWMODULEAUTOHEADER);
    resourceToLayoutCode.put(R.layout.view_module_channel_1_16x9_simple, LAYOUT_VIEWMODULECHANNEL116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_channel_1_3x1_normal, LAYOUT_VIEWMODULECHANNEL13X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_channel_1_auto_normal, LAYOUT_VIEWMODULECHANNEL1AUTONORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_1_16x9_normal, LAYOUT_VIEWMODULECLIP116X9NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_1_16x9_simple, LAYOUT_VIEWMODULECLIP116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_clip_1_2x3_normal, LAYOUT_VIEWMODULECLIP12X3NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_1_3x2_normal, LAYOUT_VIEWMODULECLIP13X2NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_2_1x1_normal, LAYOUT_VIEWMODULECLIP21X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_2_1x1_normal_column, LAYOUT_VIEWMODULECLIP21X1NORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_2_9x16_normal, LAYOUT_VIEWMODULECLIP29X16NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_2_9x16_normal_column, LAYOUT_VIEWMODULECLIP29X16NORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_2_auto_normal_column, LAYOUT_VIEWMODULECLIP2AUTONORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_3_9x16_normal, LAYOUT_VIEWMODULECLIP39X16NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_3_9x16_normal_column, LAYOUT_VIEWMODULECLIP39X16NORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_3_9x16_simple, LAYOUT_VIEWMODULECLIP39X16SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_clip_3_9x16_simple_column, LAYOUT_VIEWMODULECLIP39X16SIMPLECOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_3_auto_normal_column, LAYOUT_VIEWMODULECLIP3AUTONORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_tripleleft_2x3_normal, LAYOUT_VIEWMODULECLIPTRIPLELEFT2X3NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_tripleright_2x3_normal, LAYOUT_VIEWMODULECLIPTRIPLERIGHT2X3NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_clip_triples_1x1_column, LAYOUT_VIEWMODULECLIPTRIPLES1X1COLUMN);
    resourceToLayoutCode.put(R.layout.view_module_clip_triples_2x3_column, LAYOUT_VIEWMODULECLIPTRIPLES2X3COLUMN);
    // view_module_fortune sorts before view_module_fortune_1_1x1_normal, so it gets 92 and the
    // longer name gets 93. The two are distinct resources with distinct binding classes and
    // distinct tags.
    resourceToLayoutCode.put(R.layout.view_module_fortune, LAYOUT_VIEWMODULEFORTUNE);
    resourceToLayoutCode.put(R.layout.view_module_fortune_1_1x1_normal, LAYOUT_VIEWMODULEFORTUNE11X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_fortune_1_1x1_normal_empty, LAYOUT_VIEWMODULEFORTUNE11X1NORMALEMPTY);
    resourceToLayoutCode.put(R.layout.view_module_image_1_free_normal, LAYOUT_VIEWMODULEIMAGE1FREENORMAL);
    resourceToLayoutCode.put(R.layout.view_module_link_1_16x9_simple, LAYOUT_VIEWMODULELINK116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_live_1_9x16_normal, LAYOUT_VIEWMODULELIVE19X16NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_live_n_9x16_normal, LAYOUT_VIEWMODULELIVEN9X16NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_live_n_9x16_normal_column, LAYOUT_VIEWMODULELIVEN9X16NORMALCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_rankingclip_1_16x9_normal, LAYOUT_VIEWMODULERANKINGCLIP116X9NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_rankinguser_1_1x1_normal, LAYOUT_VIEWMODULERANKINGUSER11X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_tag_1_16x9_simple, LAYOUT_VIEWMODULETAG116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_text_1_free_normal, LAYOUT_VIEWMODULETEXT1FREENORMAL);
    resourceToLayoutCode.put(R.layout.view_module_text_1_free_simple, LAYOUT_VIEWMODULETEXT1FREESIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_user_1_16x9_simple, LAYOUT_VIEWMODULEUSER116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_user_1_1x1_normal, LAYOUT_VIEWMODULEUSER11X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_user_1x1_m_column, LAYOUT_VIEWMODULEUSER1X1MCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_user_1x1_s_column, LAYOUT_VIEWMODULEUSER1X1SCOLUMN);
    resourceToLayoutCode.put(R.layout.view_module_user_2_1x1_normal, LAYOUT_VIEWMODULEUSER21X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_user_3_1x1_normal, LAYOUT_VIEWMODULEUSER31X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_user_4_1x1_normal, LAYOUT_VIEWMODULEUSER41X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_module_webfeature_1_1x1_normal, LAYOUT_VIEWMODULEWEBFEATURE11X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_my_clip_list_item, LAYOUT_VIEWMYCLIPLISTITEM);
    resourceToLayoutCode.put(R.layout.view_my_list_item, LAYOUT_VIEWMYLISTITEM);
    resourceToLayoutCode.put(R.layout.view_new_appearance_clip_item_row, LAYOUT_VIEWNEWAPPEARANCECLIPITEMROW);
    resourceToLayoutCode.put(R.layout.view_new_edit_clip_item_row, LAYOUT_VIEWNEWEDITCLIPITEMROW);
    resourceToLayoutCode.put(R.layout.view_new_sort_popular_latest, LAYOUT_VIEWNEWSORTPOPULARLATEST);
    resourceToLayoutCode.put(R.layout.view_new_user_item_row, LAYOUT_VIEWNEWUSERITEMROW);
    resourceToLayoutCode.put(R.layout.view_place_list_item, LAYOUT_VIEWPLACELISTITEM);
    resourceToLayoutCode.put(R.layout.view_point_get_dialog, LAYOUT_VIEWPOINTGETDIALOG);
    resourceToLayoutCode.put(R.layout.view_post_category_item, LAYOUT_VIEWPOSTCATEGORYITEM);
    resourceToLayoutCode.put(R.layout.view_post_channel_item, LAYOUT_VIEWPOSTCHANNELITEM);
    resourceToLayoutCode.put(R.layout.view_post_clip_dialog, LAYOUT_VIEWPOSTCLIPDIALOG);
    resourceToLayoutCode.put(R.layout.view_post_description_header_item, LAYOUT_VIEWPOSTDESCRIPTIONHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_description_item, LAYOUT_VIEWPOSTDESCRIPTIONITEM);
    resourceToLayoutCode.put(R.layout.view_post_language_item, LAYOUT_VIEWPOSTLANGUAGEITEM);
    resourceToLayoutCode.put(R.layout.view_post_overlay_text_header_item, LAYOUT_VIEWPOSTOVERLAYTEXTHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_overlay_text_item, LAYOUT_VIEWPOSTOVERLAYTEXTITEM);
    resourceToLayoutCode.put(R.layout.view_post_overlay_url_header_item, LAYOUT_VIEWPOSTOVERLAYURLHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_overlay_url_item, LAYOUT_VIEWPOSTOVERLAYURLITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_address_header_item, LAYOUT_VIEWPOSTSHOPINFOADDRESSHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_address_item, LAYOUT_VIEWPOSTSHOPINFOADDRESSITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_header_item, LAYOUT_VIEWPOSTSHOPINFOHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_name_header_item, LAYOUT_VIEWPOSTSHOPINFONAMEHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_name_item, LAYOUT_VIEWPOSTSHOPINFONAMEITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_tel_header_item, LAYOUT_VIEWPOSTSHOPINFOTELHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_tel_item, LAYOUT_VIEWPOSTSHOPINFOTELITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_url_header_item, LAYOUT_VIEWPOSTSHOPINFOURLHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_url_item, LAYOUT_VIEWPOSTSHOPINFOURLITEM);
    resourceToLayoutCode.put(R.layout.view_post_thumbnail_item, LAYOUT_VIEWPOSTTHUMBNAILITEM);
    resourceToLayoutCode.put(R.layout.view_post_title_header_item, LAYOUT_VIEWPOSTTITLEHEADERITEM);
    resourceToLayoutCode.put(R.layout.view_post_title_item, LAYOUT_VIEWPOSTTITLEITEM);
    resourceToLayoutCode.put(R.layout.view_report_chart, LAYOUT_VIEWREPORTCHART);
    resourceToLayoutCode.put(R.layout.view_search_category_row, LAYOUT_VIEWSEARCHCATEGORYROW);
    resourceToLayoutCode.put(R.layout.view_search_suggest_item_row, LAYOUT_VIEWSEARCHSUGGESTITEMROW);
    resourceToLayoutCode.put(R.layout.view_search_tag_row, LAYOUT_VIEWSEARCHTAGROW);
    resourceToLayoutCode.put(R.layout.view_sns_item_row, LAYOUT_VIEWSNSITEMROW);
    resourceToLayoutCode.put(R.layout.view_sort_clip_channel, LAYOUT_VIEWSORTCLIPCHANNEL);
    resourceToLayoutCode.put(R.layout.view_sort_my_clip, LAYOUT_VIEWSORTMYCLIP);
    resourceToLayoutCode.put(R.layout.view_sort_popular_latest, LAYOUT_VIEWSORTPOPULARLATEST);
    resourceToLayoutCode.put(R.layout.view_sub_tab_item, LAYOUT_VIEWSUBTABITEM);
    resourceToLayoutCode.put(R.layout.view_supporter, LAYOUT_VIEWSUPPORTER);
    resourceToLayoutCode.put(R.layout.view_supporter_item_row, LAYOUT_VIEWSUPPORTERITEMROW);
    resourceToLayoutCode.put(R.layout.view_supporter_row, LAYOUT_VIEWSUPPORTERROW);
    resourceToLayoutCode.put(R.layout.view_tag_list_item, LAYOUT_VIEWTAGLISTITEM);
    resourceToLayoutCode.put(R.layout.view_text_with_blur_background, LAYOUT_VIEWTEXTWITHBLURBACKGROUND);
    resourceToLayoutCode.put(R.layout.view_tutorial_login_dialog, LAYOUT_VIEWTUTORIALLOGINDIALOG);
    resourceToLayoutCode.put(R.layout.view_user_chain_row, LAYOUT_VIEWUSERCHAINROW);
    resourceToLayoutCode.put(R.layout.view_user_clip_item_row, LAYOUT_VIEWUSERCLIPITEMROW);
    resourceToLayoutCode.put(R.layout.view_white_yellow_dialog, LAYOUT_VIEWWHITEYELLOWDIALOG);
    // Last of the 161 entries whose bindings end in Impl. The puts that follow cover codes 162 to
    // 183 in code order rather than name order.
    resourceToLayoutCode.put(R.layout.view_wide_fit_ad, LAYOUT_VIEWWIDEFITAD);
    // By name, fragment_invitation_code would sort among the fragment_ layouts near the top, yet
    // it is registered here with code 162. Only the code value in this pair decides which batch
    // method later builds its binding, so where the put appears in this block has no effect.
    resourceToLayoutCode.put(R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
    resourceToLayoutCode.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    resourceToLayoutCode.put(R.layout.fragment_lottery, LAYOUT_FRAGMENTLOTTERY);
    resourceToLayoutCode.put(R.layout.fragment_point_clip_list, LAYOUT_FRAGMENTPOINTCLIPLIST);
    resourceToLayoutCode.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    resourceToLayoutCode.put(R.layout.fragment_reaction_list, LAYOUT_FRAGMENTREACTIONLIST);
    resourceToLayoutCode.put(R.layout.fragment_shop_info_edit, LAYOUT_FRAGMENTSHOPINFOEDIT);
    resourceToLayoutCode.put(R.layout.view_audience_network_app_lovin_view, LAYOUT_VIEWAUDIENCENETWORKAPPLOVINVIEW);
    resourceToLayoutCode.put(R.layout.view_clip_row_battle, LAYOUT_VIEWCLIPROWBATTLE);
    resourceToLayoutCode.put(R.layout.view_clip_row_sequence, LAYOUT_VIEWCLIPROWSEQUENCE);
    resourceToLayoutCode.put(R.layout.view_clip_row_split, LAYOUT_VIEWCLIPROWSPLIT);
    resourceToLayoutCode.put(R.layout.view_module_ad_1_16x9_simple_fb_applovin, LAYOUT_VIEWMODULEAD116X9SIMPLEFBAPPLOVIN);
    resourceToLayoutCode.put(R.layout.view_module_ad_1_16x9_simple_five, LAYOUT_VIEWMODULEAD116X9SIMPLEFIVE);
    resourceToLayoutCode.put(R.layout.view_module_ad_1_16x9_simple_poly, LAYOUT_VIEWMODULEAD116X9SIMPLEPOLY);
    resourceToLayoutCode.put(R.layout.view_module_pointcontent_1_16x9_simple, LAYOUT_VIEWMODULEPOINTCONTENT116X9SIMPLE);
    resourceToLayoutCode.put(R.layout.view_module_pointcontent_1_3x1_normal, LAYOUT_VIEWMODULEPOINTCONTENT13X1NORMAL);
    resourceToLayoutCode.put(R.layout.view_point_clip_list_header, LAYOUT_VIEWPOINTCLIPLISTHEADER);
    resourceToLayoutCode.put(R.layout.view_post_shop_info_item, LAYOUT_VIEWPOSTSHOPINFOITEM);
    resourceToLayoutCode.put(R.layout.view_reaction_row, LAYOUT_VIEWREACTIONROW);
    resourceToLayoutCode.put(R.layout.view_see_more_clip, LAYOUT_VIEWSEEMORECLIP);
    resourceToLayoutCode.put(R.layout.view_share_invite_code, LAYOUT_VIEWSHAREINVITECODE);
    // Final pair, code 183. If the R.layout ids are all distinct, the table now maps 183 resource
    // ids one-to-one onto codes 1 through 183, with no gaps.
    resourceToLayoutCode.put(R.layout.view_winning_number, LAYOUT_VIEWWINNINGNUMBER);
  }

  /**
   * Builds bindings for codes 1 to 50. Each case compares the view's tag with the single tag
   * string expected for that layout's root, and either constructs the binding or throws
   * IllegalArgumentException; no case breaks out of the switch. The method is private and is
   * called only from getDataBinder, after the null-tag check there, so tag is non-null on this
   * path.
   */
  private final ViewDataBinding createBindingBatchOne(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId is the internal code from resourceToLayoutCode, between 1 and 50 for this batch,
    // and not the raw R.layout id.
    switch(internalId) {
      case  LAYOUT_CHANNELPOSTEDUSERLISTFRAGMENT: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. A tag of another type, such as an Integer set through
        // setTag, also compares false. Either way the match must be exact: the tag of a different
        // layout, or this name with another suffix, leads to the throw below.
        if ("layout/channel_posted_user_list_fragment_0".equals(tag)) {
          // Reached only when the tag matched, so the binding is given a root whose tag names
          // channel_posted_user_list_fragment. The DataBindingComponent is passed through
          // unchanged from getDataBinder.
          return new ChannelPostedUserListFragmentBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, which calls its toString. For example, a root tagged
        // "layout/error_item_0" arriving here gives "The tag for channel_posted_user_list_fragment
        // is invalid. Received: layout/error_item_0". This case is reached only when the resource
        // id passed to getDataBinder and the root's tag disagree.
        throw new IllegalArgumentException("The tag for channel_posted_user_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIRTHDAYPICKER: {
        if ("layout/dialog_birthday_picker_0".equals(tag)) {
          return new DialogBirthdayPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORTUNECOACH: {
        if ("layout/dialog_fortune_coach_0".equals(tag)) {
          return new DialogFortuneCoachBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fortune_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEIMAGE: {
        if ("layout/dialog_profile_image_0".equals(tag)) {
          return new DialogProfileImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILETEXT: {
        if ("layout/dialog_profile_text_0".equals(tag)) {
          return new DialogProfileTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUSHREMINDER: {
        if ("layout/dialog_push_reminder_0".equals(tag)) {
          return new DialogPushReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_push_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERREACTION: {
        if ("layout/dialog_user_reaction_0".equals(tag)) {
          return new DialogUserReactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_reaction is invalid. Received: " + tag);
      }
      // error_item, code 8. Like its neighbours, it throws on a mismatched tag instead of
      // returning null. So a null result from this method never means "wrong tag", only "code not
      // in this batch".
      case  LAYOUT_ERRORITEM: {
        if ("layout/error_item_0".equals(tag)) {
          return new ErrorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELDETAIL: {
        if ("layout/fragment_channel_detail_0".equals(tag)) {
          return new FragmentChannelDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIPDETAIL: {
        if ("layout/fragment_clip_detail_0".equals(tag)) {
          return new FragmentClipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTEVIDEO: {
        if ("layout/fragment_distribute_video_0".equals(tag)) {
          return new FragmentDistributeVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribute_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTUNEDETAIL: {
        if ("layout/fragment_fortune_detail_0".equals(tag)) {
          return new FragmentFortuneDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortune_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTUNESETTING: {
        if ("layout/fragment_fortune_setting_0".equals(tag)) {
          return new FragmentFortuneSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortune_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGECROP: {
        if ("layout/fragment_image_crop_0".equals(tag)) {
          return new FragmentImageCropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEARCHIVECOMMENT: {
        if ("layout/fragment_live_archive_comment_0".equals(tag)) {
          return new FragmentLiveArchiveCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_archive_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEINFOEDIT: {
        if ("layout/fragment_live_info_edit_0".equals(tag)) {
          return new FragmentLiveInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIDEO: {
        if ("layout/fragment_live_video_0".equals(tag)) {
          return new FragmentLiveVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUHEADER: {
        if ("layout/fragment_menu_header_0".equals(tag)) {
          return new FragmentMenuHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULEAUTO: {
        if ("layout/fragment_module_auto_0".equals(tag)) {
          return new FragmentModuleAutoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODULERENDER: {
        if ("layout/fragment_module_render_0".equals(tag)) {
          return new FragmentModuleRenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_render is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTITAB: {
        if ("layout/fragment_multi_tab_0".equals(tag)) {
          return new FragmentMultiTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMYCLIPLIST: {
        if ("layout/fragment_new_my_clip_list_0".equals(tag)) {
          return new FragmentNewMyClipListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_clip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROFILE: {
        if ("layout/fragment_new_profile_0".equals(tag)) {
          return new FragmentNewProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROFILEEDIT: {
        if ("layout/fragment_new_profile_edit_0".equals(tag)) {
          return new FragmentNewProfileEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWUSERCLIPLIST: {
        if ("layout/fragment_new_user_clip_list_0".equals(tag)) {
          return new FragmentNewUserClipListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_user_clip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWUSERLIST: {
        if ("layout/fragment_new_user_list_0".equals(tag)) {
          return new FragmentNewUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTINFOEDIT: {
        if ("layout/fragment_post_info_edit_0".equals(tag)) {
          return new FragmentPostInfoEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_info_edit is invalid. Received: " + tag);
      }
      // fragment_qr_reader, code 29. resourceToLayoutCode maps its resource id to 29, and (29 - 1)
      // / 50 = 0 sends it here. The tag checked here, "layout/fragment_qr_reader_0", is also the
      // key that getLayoutId looks up for the same resource.
      case  LAYOUT_FRAGMENTQRREADER: {
        if ("layout/fragment_qr_reader_0".equals(tag)) {
          return new FragmentQrReaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNSLIST: {
        if ("layout/fragment_sns_list_0".equals(tag)) {
          return new FragmentSnsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sns_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTERLIST: {
        if ("layout/fragment_supporter_list_0".equals(tag)) {
          return new FragmentSupporterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supporter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTEDCLIPITEM: {
        if ("layout/muted_clip_item_0".equals(tag)) {
          return new MutedClipItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for muted_clip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTEDCLIPLISTFRAGMENT: {
        if ("layout/muted_clip_list_fragment_0".equals(tag)) {
          return new MutedClipListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for muted_clip_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGITEMROW: {
        if ("layout/tag_item_row_0".equals(tag)) {
          return new TagItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECOMMENTITEMROW: {
        if ("layout/template_comment_item_row_0".equals(tag)) {
          return new TemplateCommentItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for template_comment_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEM: {
        if ("layout/user_item_0".equals(tag)) {
          return new UserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
      }
      // The v3_ prefix sorts after user_item and before view_. That is why these v3_ layouts sit
      // at codes 38 to 41, between LAYOUT_USERITEM and LAYOUT_VIEWAUDIENCENETWORK.
      case  LAYOUT_V3FRAGMENTLOGINTOP: {
        if ("layout/v3_fragment_login_top_0".equals(tag)) {
          return new V3FragmentLoginTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v3_fragment_login_top is invalid. Received: " + tag);
      }
      case  LAYOUT_V3FRAGMENTMAILLOGIN: {
        if ("layout/v3_fragment_mail_login_0".equals(tag)) {
          return new V3FragmentMailLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v3_fragment_mail_login is invalid. Received: " + tag);
      }
      case  LAYOUT_V3FRAGMENTMAILSIGNUP: {
        if ("layout/v3_fragment_mail_sign_up_0".equals(tag)) {
          return new V3FragmentMailSignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v3_fragment_mail_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_V3LOADING: {
        if ("layout/v3_loading_0".equals(tag)) {
          return new V3LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v3_loading is invalid. Received: " + tag);
      }
      // view_audience_network, code 42, has an Impl binding and is built in batch one. The
      // longer-named layout that starts with the same name has code 169 and is built in batch
      // four; the exact string comparison keeps either tag from being accepted for the other.
      case  LAYOUT_VIEWAUDIENCENETWORK: {
        if ("layout/view_audience_network_0".equals(tag)) {
          return new ViewAudienceNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_audience_network is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYPICKERITEM: {
        if ("layout/view_category_picker_item_0".equals(tag)) {
          return new ViewCategoryPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_category_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHANNELDETAILHEADER: {
        if ("layout/view_channel_detail_header_0".equals(tag)) {
          return new ViewChannelDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_channel_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHANNELITEMROW: {
        if ("layout/view_channel_item_row_0".equals(tag)) {
          return new ViewChannelItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_channel_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHANNELLISTHEADERITEM: {
        if ("layout/view_channel_list_header_item_0".equals(tag)) {
          return new ViewChannelListHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_channel_list_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHANNELPICKERITEM: {
        if ("layout/view_channel_picker_item_0".equals(tag)) {
          return new ViewChannelPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_channel_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPCOMMENTOWNERROW: {
        if ("layout/view_clip_comment_owner_row_0".equals(tag)) {
          return new ViewClipCommentOwnerRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_comment_owner_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPCOMMENTROW: {
        if ("layout/view_clip_comment_row_0".equals(tag)) {
          return new ViewClipCommentRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_comment_row is invalid. Received: " + tag);
      }
      // Code 50, the last case of this batch. Across the four batch methods each code has exactly
      // one case (50 + 50 + 50 + 33 = 183 cases), so the tag checks never overlap between batches.
      case  LAYOUT_VIEWCLIPINFO: {
        if ("layout/view_clip_info_0".equals(tag)) {
          return new ViewClipInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_info is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. Through getDataBinder that cannot happen,
    // because every code from 1 to 50 has a case here; any other value would return null.
    return null;
  }

  /**
   * Builds bindings for codes 51 to 100, in the same way as batch one. getDataBinder sends a code
   * here when (code - 1) / 50 equals 1. For example, view_module_clip_1_16x9_simple has code 75,
   * and 74 / 50 = 1.
   */
  private final ViewDataBinding createBindingBatchTwo(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this batch, code 51. Its tag literal is the same string that
      // InnerLayoutIdLookup maps back to R.layout.view_clip_item_row, so getLayoutId and this
      // check agree on what a view_clip_item_row root carries.
      case  LAYOUT_VIEWCLIPITEMROW: {
        if ("layout/view_clip_item_row_0".equals(tag)) {
          return new ViewClipItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPLIKEROW: {
        if ("layout/view_clip_like_row_0".equals(tag)) {
          return new ViewClipLikeRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_like_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPROWANALYTICS: {
        if ("layout/view_clip_row_analytics_0".equals(tag)) {
          return new ViewClipRowAnalyticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_row_analytics is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINER: {
        if ("layout/view_container_0".equals(tag)) {
          return new ViewContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERCAROUSEL: {
        if ("layout/view_container_carousel_0".equals(tag)) {
          return new ViewContainerCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_container_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUPONDIALOG: {
        if ("layout/view_coupon_dialog_0".equals(tag)) {
          return new ViewCouponDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTITEMROW: {
        if ("layout/view_gift_item_row_0".equals(tag)) {
          return new ViewGiftItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLANGUAGELISTITEM: {
        if ("layout/view_language_list_item_0".equals(tag)) {
          return new ViewLanguageListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_language_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEARCHIVECOMMENTROW: {
        if ("layout/view_live_archive_comment_row_0".equals(tag)) {
          return new ViewLiveArchiveCommentRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_archive_comment_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVECATEGORYPICKERITEM: {
        if ("layout/view_live_category_picker_item_0".equals(tag)) {
          return new ViewLiveCategoryPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_category_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVECOMMENTITEMROW: {
        if ("layout/view_live_comment_item_row_0".equals(tag)) {
          return new ViewLiveCommentItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_comment_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEECITEMROW: {
        if ("layout/view_live_ec_item_row_0".equals(tag)) {
          return new ViewLiveEcItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_ec_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHARE: {
        if ("layout/view_live_share_0".equals(tag)) {
          return new ViewLiveShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOPPICKERITEM: {
        if ("layout/view_live_shop_picker_item_0".equals(tag)) {
          return new ViewLiveShopPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_shop_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOPPRODUCTPICKERITEM: {
        if ("layout/view_live_shop_product_picker_item_0".equals(tag)) {
          return new ViewLiveShopProductPickerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_shop_product_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVETHUMBNAIL: {
        if ("layout/view_live_thumbnail_0".equals(tag)) {
          return new ViewLiveThumbnailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINTOPTABROW: {
        if ("layout/view_main_top_tab_row_0".equals(tag)) {
          return new ViewMainTopTabRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_main_top_tab_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENULISTICONITEM: {
        if ("layout/view_menu_list_icon_item_0".equals(tag)) {
          return new ViewMenuListIconItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_list_icon_item is invalid. Received: " + tag);
      }
      // Among the ad layouts with this prefix, only the base one is built with an Impl binding and
      // handled in this batch. Its three variants have their own codes and cases in batch four.
      // Their tags are longer strings, so the exact equals here would reject them even if one
      // reached this case.
      case  LAYOUT_VIEWMODULEAD116X9SIMPLE: {
        if ("layout/view_module_ad_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleAd116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_ad_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEAUTOHEADER: {
        if ("layout/view_module_auto_header_0".equals(tag)) {
          return new ViewModuleAutoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_auto_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECHANNEL116X9SIMPLE: {
        if ("layout/view_module_channel_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleChannel116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_channel_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECHANNEL13X1NORMAL: {
        if ("layout/view_module_channel_1_3x1_normal_0".equals(tag)) {
          return new ViewModuleChannel13x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_channel_1_3x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECHANNEL1AUTONORMAL: {
        if ("layout/view_module_channel_1_auto_normal_0".equals(tag)) {
          return new ViewModuleChannel1AutoNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_channel_1_auto_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP116X9NORMAL: {
        if ("layout/view_module_clip_1_16x9_normal_0".equals(tag)) {
          return new ViewModuleClip116x9NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_1_16x9_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP116X9SIMPLE: {
        if ("layout/view_module_clip_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleClip116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP12X3NORMAL: {
        if ("layout/view_module_clip_1_2x3_normal_0".equals(tag)) {
          return new ViewModuleClip12x3NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_1_2x3_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP13X2NORMAL: {
        if ("layout/view_module_clip_1_3x2_normal_0".equals(tag)) {
          return new ViewModuleClip13x2NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_1_3x2_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP21X1NORMAL: {
        if ("layout/view_module_clip_2_1x1_normal_0".equals(tag)) {
          return new ViewModuleClip21x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_2_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP21X1NORMALCOLUMN: {
        if ("layout/view_module_clip_2_1x1_normal_column_0".equals(tag)) {
          return new ViewModuleClip21x1NormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_2_1x1_normal_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP29X16NORMAL: {
        if ("layout/view_module_clip_2_9x16_normal_0".equals(tag)) {
          return new ViewModuleClip29x16NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_2_9x16_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP29X16NORMALCOLUMN: {
        if ("layout/view_module_clip_2_9x16_normal_column_0".equals(tag)) {
          return new ViewModuleClip29x16NormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_2_9x16_normal_column is invalid. Received: " + tag);
      }
      // Code 82, view_module_clip_2_auto_normal_column: (82 - 1) / 50 = 1. The _auto_ layouts sort
      // after the 9x16 ones of the same count, because the letter "a" follows the digit "9".
      case  LAYOUT_VIEWMODULECLIP2AUTONORMALCOLUMN: {
        if ("layout/view_module_clip_2_auto_normal_column_0".equals(tag)) {
          return new ViewModuleClip2AutoNormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_2_auto_normal_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP39X16NORMAL: {
        if ("layout/view_module_clip_3_9x16_normal_0".equals(tag)) {
          return new ViewModuleClip39x16NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_3_9x16_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP39X16NORMALCOLUMN: {
        if ("layout/view_module_clip_3_9x16_normal_column_0".equals(tag)) {
          return new ViewModuleClip39x16NormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_3_9x16_normal_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP39X16SIMPLE: {
        if ("layout/view_module_clip_3_9x16_simple_0".equals(tag)) {
          return new ViewModuleClip39x16SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_3_9x16_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP39X16SIMPLECOLUMN: {
        if ("layout/view_module_clip_3_9x16_simple_column_0".equals(tag)) {
          return new ViewModuleClip39x16SimpleColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_3_9x16_simple_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIP3AUTONORMALCOLUMN: {
        if ("layout/view_module_clip_3_auto_normal_column_0".equals(tag)) {
          return new ViewModuleClip3AutoNormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_3_auto_normal_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIPTRIPLELEFT2X3NORMAL: {
        if ("layout/view_module_clip_tripleleft_2x3_normal_0".equals(tag)) {
          return new ViewModuleClipTripleleft2x3NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_tripleleft_2x3_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIPTRIPLERIGHT2X3NORMAL: {
        if ("layout/view_module_clip_tripleright_2x3_normal_0".equals(tag)) {
          return new ViewModuleClipTripleright2x3NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_tripleright_2x3_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIPTRIPLES1X1COLUMN: {
        if ("layout/view_module_clip_triples_1x1_column_0".equals(tag)) {
          return new ViewModuleClipTriples1x1ColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_triples_1x1_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULECLIPTRIPLES2X3COLUMN: {
        if ("layout/view_module_clip_triples_2x3_column_0".equals(tag)) {
          return new ViewModuleClipTriples2x3ColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_clip_triples_2x3_column is invalid. Received: " + tag);
      }
      // Code 92, view_module_fortune, whose tag and binding class differ from the 1_1x1 fortune
      // layouts in the next two cases.
      case  LAYOUT_VIEWMODULEFORTUNE: {
        if ("layout/view_module_fortune_0".equals(tag)) {
          return new ViewModuleFortuneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEFORTUNE11X1NORMAL: {
        if ("layout/view_module_fortune_1_1x1_normal_0".equals(tag)) {
          return new ViewModuleFortune11x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_fortune_1_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEFORTUNE11X1NORMALEMPTY: {
        if ("layout/view_module_fortune_1_1x1_normal_empty_0".equals(tag)) {
          return new ViewModuleFortune11x1NormalEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_fortune_1_1x1_normal_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEIMAGE1FREENORMAL: {
        if ("layout/view_module_image_1_free_normal_0".equals(tag)) {
          return new ViewModuleImage1FreeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_image_1_free_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULELINK116X9SIMPLE: {
        if ("layout/view_module_link_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleLink116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_link_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULELIVE19X16NORMAL: {
        if ("layout/view_module_live_1_9x16_normal_0".equals(tag)) {
          return new ViewModuleLive19x16NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_live_1_9x16_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULELIVEN9X16NORMAL: {
        if ("layout/view_module_live_n_9x16_normal_0".equals(tag)) {
          return new ViewModuleLiveN9x16NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_live_n_9x16_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULELIVEN9X16NORMALCOLUMN: {
        if ("layout/view_module_live_n_9x16_normal_column_0".equals(tag)) {
          return new ViewModuleLiveN9x16NormalColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_live_n_9x16_normal_column is invalid. Received: " + tag);
      }
      // Code 100 ends batch two. view_module_rankinguser_1_1x1_normal, next by name, opens batch
      // three at code 101.
      case  LAYOUT_VIEWMODULERANKINGCLIP116X9NORMAL: {
        if ("layout/view_module_rankingclip_1_16x9_normal_0".equals(tag)) {
          return new ViewModuleRankingclip116x9NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_rankingclip_1_16x9_normal is invalid. Received: " + tag);
      }
    }
    // Same fall-through as batch one: null here means the code lies outside 51 to 100, not that
    // the tag was wrong, since a wrong tag throws.
    return null;
  }

  /**
   * Builds bindings for codes 101 to 150. getDataBinder reaches it when (code - 1) / 50 is 2. For
   * example, view_post_title_item has code 142, and 141 / 50 = 2, so its binding is built here.
   */
  private final ViewDataBinding createBindingBatchThree(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 101, the first case of batch three, since (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWMODULERANKINGUSER11X1NORMAL: {
        if ("layout/view_module_rankinguser_1_1x1_normal_0".equals(tag)) {
          return new ViewModuleRankinguser11x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_rankinguser_1_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULETAG116X9SIMPLE: {
        if ("layout/view_module_tag_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleTag116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_tag_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULETEXT1FREENORMAL: {
        if ("layout/view_module_text_1_free_normal_0".equals(tag)) {
          return new ViewModuleText1FreeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_text_1_free_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULETEXT1FREESIMPLE: {
        if ("layout/view_module_text_1_free_simple_0".equals(tag)) {
          return new ViewModuleText1FreeSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_text_1_free_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER116X9SIMPLE: {
        if ("layout/view_module_user_1_16x9_simple_0".equals(tag)) {
          return new ViewModuleUser116x9SimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER11X1NORMAL: {
        if ("layout/view_module_user_1_1x1_normal_0".equals(tag)) {
          return new ViewModuleUser11x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_1_1x1_normal is invalid. Received: " + tag);
      }
      // The _m_column and _s_column user layouts sort after user_1_1x1 because "x" follows "_",
      // which gives them codes 107 and 108. Their tags differ in a single letter, and the exact
      // string comparison still tells them apart.
      case  LAYOUT_VIEWMODULEUSER1X1MCOLUMN: {
        if ("layout/view_module_user_1x1_m_column_0".equals(tag)) {
          return new ViewModuleUser1x1MColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_1x1_m_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER1X1SCOLUMN: {
        if ("layout/view_module_user_1x1_s_column_0".equals(tag)) {
          return new ViewModuleUser1x1SColumnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_1x1_s_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER21X1NORMAL: {
        if ("layout/view_module_user_2_1x1_normal_0".equals(tag)) {
          return new ViewModuleUser21x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_2_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER31X1NORMAL: {
        if ("layout/view_module_user_3_1x1_normal_0".equals(tag)) {
          return new ViewModuleUser31x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_3_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEUSER41X1NORMAL: {
        if ("layout/view_module_user_4_1x1_normal_0".equals(tag)) {
          return new ViewModuleUser41x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_user_4_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEWEBFEATURE11X1NORMAL: {
        if ("layout/view_module_webfeature_1_1x1_normal_0".equals(tag)) {
          return new ViewModuleWebfeature11x1NormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_webfeature_1_1x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYCLIPLISTITEM: {
        if ("layout/view_my_clip_list_item_0".equals(tag)) {
          return new ViewMyClipListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_clip_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYLISTITEM: {
        if ("layout/view_my_list_item_0".equals(tag)) {
          return new ViewMyListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWAPPEARANCECLIPITEMROW: {
        if ("layout/view_new_appearance_clip_item_row_0".equals(tag)) {
          return new ViewNewAppearanceClipItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_appearance_clip_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWEDITCLIPITEMROW: {
        if ("layout/view_new_edit_clip_item_row_0".equals(tag)) {
          return new ViewNewEditClipItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_edit_clip_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSORTPOPULARLATEST: {
        if ("layout/view_new_sort_popular_latest_0".equals(tag)) {
          return new ViewNewSortPopularLatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_sort_popular_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWUSERITEMROW: {
        if ("layout/view_new_user_item_row_0".equals(tag)) {
          return new ViewNewUserItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_user_item_row is invalid. Received: " + tag);
      }
      // view_place_list_item, code 119: (119 - 1) / 50 = 2. As in every case, the constructed
      // binding receives the view that getDataBinder was given, not a copy or a child of it.
      case  LAYOUT_VIEWPLACELISTITEM: {
        if ("layout/view_place_list_item_0".equals(tag)) {
          return new ViewPlaceListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_place_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTGETDIALOG: {
        if ("layout/view_point_get_dialog_0".equals(tag)) {
          return new ViewPointGetDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_point_get_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTCATEGORYITEM: {
        if ("layout/view_post_category_item_0".equals(tag)) {
          return new ViewPostCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTCHANNELITEM: {
        if ("layout/view_post_channel_item_0".equals(tag)) {
          return new ViewPostChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTCLIPDIALOG: {
        if ("layout/view_post_clip_dialog_0".equals(tag)) {
          return new ViewPostClipDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_clip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTDESCRIPTIONHEADERITEM: {
        if ("layout/view_post_description_header_item_0".equals(tag)) {
          return new ViewPostDescriptionHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_description_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTDESCRIPTIONITEM: {
        if ("layout/view_post_description_item_0".equals(tag)) {
          return new ViewPostDescriptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTLANGUAGEITEM: {
        if ("layout/view_post_language_item_0".equals(tag)) {
          return new ViewPostLanguageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTOVERLAYTEXTHEADERITEM: {
        if ("layout/view_post_overlay_text_header_item_0".equals(tag)) {
          return new ViewPostOverlayTextHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_overlay_text_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTOVERLAYTEXTITEM: {
        if ("layout/view_post_overlay_text_item_0".equals(tag)) {
          return new ViewPostOverlayTextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_overlay_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTOVERLAYURLHEADERITEM: {
        if ("layout/view_post_overlay_url_header_item_0".equals(tag)) {
          return new ViewPostOverlayUrlHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_overlay_url_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTOVERLAYURLITEM: {
        if ("layout/view_post_overlay_url_item_0".equals(tag)) {
          return new ViewPostOverlayUrlItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_overlay_url_item is invalid. Received: " + tag);
      }
      // The view_post_shop_info_ layouts that have Impl bindings take codes 131 to 139 in this
      // batch. view_post_shop_info_item, with its plain binding class, sits at code 179 in batch
      // four.
      case  LAYOUT_VIEWPOSTSHOPINFOADDRESSHEADERITEM: {
        if ("layout/view_post_shop_info_address_header_item_0".equals(tag)) {
          return new ViewPostShopInfoAddressHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_address_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOADDRESSITEM: {
        if ("layout/view_post_shop_info_address_item_0".equals(tag)) {
          return new ViewPostShopInfoAddressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOHEADERITEM: {
        if ("layout/view_post_shop_info_header_item_0".equals(tag)) {
          return new ViewPostShopInfoHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFONAMEHEADERITEM: {
        if ("layout/view_post_shop_info_name_header_item_0".equals(tag)) {
          return new ViewPostShopInfoNameHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_name_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFONAMEITEM: {
        if ("layout/view_post_shop_info_name_item_0".equals(tag)) {
          return new ViewPostShopInfoNameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOTELHEADERITEM: {
        if ("layout/view_post_shop_info_tel_header_item_0".equals(tag)) {
          return new ViewPostShopInfoTelHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_tel_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOTELITEM: {
        if ("layout/view_post_shop_info_tel_item_0".equals(tag)) {
          return new ViewPostShopInfoTelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_tel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOURLHEADERITEM: {
        if ("layout/view_post_shop_info_url_header_item_0".equals(tag)) {
          return new ViewPostShopInfoUrlHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_url_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTSHOPINFOURLITEM: {
        if ("layout/view_post_shop_info_url_item_0".equals(tag)) {
          return new ViewPostShopInfoUrlItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_url_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTTHUMBNAILITEM: {
        if ("layout/view_post_thumbnail_item_0".equals(tag)) {
          return new ViewPostThumbnailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_thumbnail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTTITLEHEADERITEM: {
        if ("layout/view_post_title_header_item_0".equals(tag)) {
          return new ViewPostTitleHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_title_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTTITLEITEM: {
        if ("layout/view_post_title_item_0".equals(tag)) {
          return new ViewPostTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPORTCHART: {
        if ("layout/view_report_chart_0".equals(tag)) {
          return new ViewReportChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_report_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHCATEGORYROW: {
        if ("layout/view_search_category_row_0".equals(tag)) {
          return new ViewSearchCategoryRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_category_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHSUGGESTITEMROW: {
        if ("layout/view_search_suggest_item_row_0".equals(tag)) {
          return new ViewSearchSuggestItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_suggest_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHTAGROW: {
        if ("layout/view_search_tag_row_0".equals(tag)) {
          return new ViewSearchTagRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_tag_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSNSITEMROW: {
        if ("layout/view_sns_item_row_0".equals(tag)) {
          return new ViewSnsItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sns_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSORTCLIPCHANNEL: {
        if ("layout/view_sort_clip_channel_0".equals(tag)) {
          return new ViewSortClipChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_clip_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSORTMYCLIP: {
        if ("layout/view_sort_my_clip_0".equals(tag)) {
          return new ViewSortMyClipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_my_clip is invalid. Received: " + tag);
      }
      // Code 150, the last case in batch three. view_sub_tab_item, at code 151, begins batch four.
      case  LAYOUT_VIEWSORTPOPULARLATEST: {
        if ("layout/view_sort_popular_latest_0".equals(tag)) {
          return new ViewSortPopularLatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_popular_latest is invalid. Received: " + tag);
      }
    }
    // Null only for codes outside 101 to 150. A tag mismatch inside this range throws instead.
    return null;
  }

  /**
   * Builds bindings for codes 151 to 183. The first eleven cases construct Impl classes and the
   * remaining twenty-two construct classes without that suffix; all of them use the same
   * (DataBindingComponent, View) constructor shape. This batch could take codes up to 200 before
   * getDataBinder would need a fifth branch.
   */
  private final ViewDataBinding createBindingBatchFour(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Code 151, the first case in batch four, since (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWSUBTABITEM: {
        if ("layout/view_sub_tab_item_0".equals(tag)) {
          return new ViewSubTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUPPORTER: {
        if ("layout/view_supporter_0".equals(tag)) {
          return new ViewSupporterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supporter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUPPORTERITEMROW: {
        if ("layout/view_supporter_item_row_0".equals(tag)) {
          return new ViewSupporterItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supporter_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUPPORTERROW: {
        if ("layout/view_supporter_row_0".equals(tag)) {
          return new ViewSupporterRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supporter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGLISTITEM: {
        if ("layout/view_tag_list_item_0".equals(tag)) {
          return new ViewTagListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tag_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTWITHBLURBACKGROUND: {
        if ("layout/view_text_with_blur_background_0".equals(tag)) {
          return new ViewTextWithBlurBackgroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_text_with_blur_background is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTUTORIALLOGINDIALOG: {
        if ("layout/view_tutorial_login_dialog_0".equals(tag)) {
          return new ViewTutorialLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERCHAINROW: {
        if ("layout/view_user_chain_row_0".equals(tag)) {
          return new ViewUserChainRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_chain_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERCLIPITEMROW: {
        if ("layout/view_user_clip_item_row_0".equals(tag)) {
          return new ViewUserClipItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_clip_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWHITEYELLOWDIALOG: {
        if ("layout/view_white_yellow_dialog_0".equals(tag)) {
          return new ViewWhiteYellowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_white_yellow_dialog is invalid. Received: " + tag);
      }
      // Code 161, the last Impl case. From here to the end of the switch the constructed classes
      // have no Impl suffix, but the tag rule is the same.
      case  LAYOUT_VIEWWIDEFITAD: {
        if ("layout/view_wide_fit_ad_0".equals(tag)) {
          return new ViewWideFitAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_wide_fit_ad is invalid. Received: " + tag);
      }
      // Constructs FragmentInvitationCodeBinding itself rather than an Impl subclass. That class
      // lives in another package and this class does not extend it, so under Java access rules its
      // (DataBindingComponent, View) constructor must be public for this line to compile.
      case  LAYOUT_FRAGMENTINVITATIONCODE: {
        if ("layout/fragment_invitation_code_0".equals(tag)) {
          return new FragmentInvitationCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERY: {
        if ("layout/fragment_lottery_0".equals(tag)) {
          return new FragmentLotteryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTCLIPLIST: {
        if ("layout/fragment_point_clip_list_0".equals(tag)) {
          return new FragmentPointClipListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_clip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_reaction_list, code 167: (167 - 1) / 50 = 3, so batch four builds it, even though
      // by name it would sit among the fragment_ codes of batch one.
      case  LAYOUT_FRAGMENTREACTIONLIST: {
        if ("layout/fragment_reaction_list_0".equals(tag)) {
          return new FragmentReactionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPINFOEDIT: {
        if ("layout/fragment_shop_info_edit_0".equals(tag)) {
          return new FragmentShopInfoEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_info_edit is invalid. Received: " + tag);
      }
      // Code 169. Its tag begins with the name of view_audience_network at code 42, but equals
      // compares the whole string, so neither layout's tag is accepted in place of the other's.
      case  LAYOUT_VIEWAUDIENCENETWORKAPPLOVINVIEW: {
        if ("layout/view_audience_network_app_lovin_view_0".equals(tag)) {
          return new ViewAudienceNetworkAppLovinViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_audience_network_app_lovin_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPROWBATTLE: {
        if ("layout/view_clip_row_battle_0".equals(tag)) {
          return new ViewClipRowBattleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_row_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPROWSEQUENCE: {
        if ("layout/view_clip_row_sequence_0".equals(tag)) {
          return new ViewClipRowSequenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_row_sequence is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLIPROWSPLIT: {
        if ("layout/view_clip_row_split_0".equals(tag)) {
          return new ViewClipRowSplitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_clip_row_split is invalid. Received: " + tag);
      }
      // Codes 173 to 175 are the three variants of the base ad layout at code 69. Each has its own
      // tag string and binding class, and none shares a case with the base layout.
      case  LAYOUT_VIEWMODULEAD116X9SIMPLEFBAPPLOVIN: {
        if ("layout/view_module_ad_1_16x9_simple_fb_applovin_0".equals(tag)) {
          return new ViewModuleAd116x9SimpleFbApplovinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_ad_1_16x9_simple_fb_applovin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEAD116X9SIMPLEFIVE: {
        if ("layout/view_module_ad_1_16x9_simple_five_0".equals(tag)) {
          return new ViewModuleAd116x9SimpleFiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_ad_1_16x9_simple_five is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEAD116X9SIMPLEPOLY: {
        if ("layout/view_module_ad_1_16x9_simple_poly_0".equals(tag)) {
          return new ViewModuleAd116x9SimplePolyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_ad_1_16x9_simple_poly is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEPOINTCONTENT116X9SIMPLE: {
        if ("layout/view_module_pointcontent_1_16x9_simple_0".equals(tag)) {
          return new ViewModulePointcontent116x9SimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_pointcontent_1_16x9_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODULEPOINTCONTENT13X1NORMAL: {
        if ("layout/view_module_pointcontent_1_3x1_normal_0".equals(tag)) {
          return new ViewModulePointcontent13x1NormalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_module_pointcontent_1_3x1_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTCLIPLISTHEADER: {
        if ("layout/view_point_clip_list_header_0".equals(tag)) {
          return new ViewPointClipListHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_point_clip_list_header is invalid. Received: " + tag);
      }
      // view_post_shop_info_item, code 179, is the only shop-info layout built in this batch. The
      // header and field layouts of that family are built in batch three.
      case  LAYOUT_VIEWPOSTSHOPINFOITEM: {
        if ("layout/view_post_shop_info_item_0".equals(tag)) {
          return new ViewPostShopInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_shop_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREACTIONROW: {
        if ("layout/view_reaction_row_0".equals(tag)) {
          return new ViewReactionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reaction_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEEMORECLIP: {
        if ("layout/view_see_more_clip_0".equals(tag)) {
          return new ViewSeeMoreClipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_see_more_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREINVITECODE: {
        if ("layout/view_share_invite_code_0".equals(tag)) {
          return new ViewShareInviteCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_share_invite_code is invalid. Received: " + tag);
      }
      // Code 183, the highest code. Its case is the last branch that any layout can reach through
      // getDataBinder.
      case  LAYOUT_VIEWWINNINGNUMBER: {
        if ("layout/view_winning_number_0".equals(tag)) {
          return new ViewWinningNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_winning_number is invalid. Received: " + tag);
      }
    }
    // Reached for codes outside 151 to 183. Through getDataBinder, that would need
    // resourceToLayoutCode to hold a code from 184 to 200, and none of its 183 puts gives one.
    return null;
  }

  /**
   * Maps a root's tag string back to its R.layout id, the reverse of the tag checks in the batch
   * methods. A null tag returns 0 before the map is consulted, and an unknown tag also returns 0.
   * For example, "layout/fragment_gift_0" yields R.layout.fragment_gift, while
   * "layout/fragment_gift", without the suffix, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading layoutIdsByTag is what triggers InnerLayoutIdLookup's static initializer on first
    // use. Callers that never ask for a layout id therefore never build the 183-entry map.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so a miss returns 0 instead of
    // throwing NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one inflated root. The resource id is translated to an internal code,
   * and 0 means the layout is not listed, so the result is null. A listed layout's root must carry
   * a tag, and then the code picks a batch. For example, R.layout.view_search_tag_row gives code
   * 146, and (146 - 1) / 50 = 2, so createBindingBatchThree checks for
   * "layout/view_search_tag_row_0" and constructs ViewSearchTagRowBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A miss yields 0, because SparseIntArray.get without a default returns 0. No listed layout
    // has code 0, so the check below separates known ids from unknown ones.
    int localizedLayoutId = resourceToLayoutCode.get(layoutId);
    // Unknown layouts skip the tag check and end at return null, so an untagged root of an
    // unlisted layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once, and that same object goes to the batch method, which compares it by
      // equals.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails with a plain RuntimeException. The batch
      // methods throw IllegalArgumentException, a subclass, for a tag that is present but wrong.
      // Catching IllegalArgumentException does not catch this one, while catching RuntimeException
      // catches both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups codes by fifty: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give
      // 2, and 151 to 200 give 3. Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1, which
      // is why batch one ends exactly at 50. The switch has no default, so a result of 4 or more
      // would fall out to return null.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0: codes 1 to 50, from channel_posted_user_list_fragment to view_clip_info.
        case 0: {
          return createBindingBatchOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1: codes 51 to 100, from view_clip_item_row to
        // view_module_rankingclip_1_16x9_normal.
        case 1: {
          return createBindingBatchTwo(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2: codes 101 to 150, from view_module_rankinguser_1_1x1_normal to
        // view_sort_popular_latest.
        case 2: {
          return createBindingBatchThree(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 now holds the 33 codes from 151 to 183, and it is the last group this switch
        // handles.
        case 3: {
          return createBindingBatchFour(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unlisted layouts and for groups with no branch. A listed code whose root has a
    // tag never gets here, because the batch method either returns a binding or throws for each of
    // its codes.
    return null;
  }

  /**
   * Overload for an array of root views. For a listed layout it only checks that the first view
   * carries a tag, and throws RuntimeException if not. Every path that does not throw returns
   * null, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so index 0 is in range further
    // down.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; a result of 0 skips the tag check.
    int localizedLayoutId = resourceToLayoutCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The unlisted case and a listed layout whose first view has a tag both end here with null.
    return null;
  }

  /**
   * Turns a bindable field id from BR back into its name; for example, BR.viewModel gives
   * "viewModel". The first call loads InnerBrLookup. An id that is not among its 145 entries gives
   * null, because SparseArray.get without a default returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed straight to the caller; no fallback name is produced.
    return tmpVal;
  }

  /**
   * Names the library mappers this one depends on: the androidx base-adapters mapper and the Epoxy
   * data binding mapper. Each call builds a new list holding two new mapper instances, in the
   * order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because the simple name DataBinderMapperImpl already means this
    // class, and importing another class of that name would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same name clash; it is added second, after the androidx
    // mapper.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holder for the id-to-name table. A nested static class is initialized on first access to one
   * of its static fields, so the 145 puts below run when convertBrIdToString is first called, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 145 entries put below. The keys are BR field values, and each value is the
     * name of the field the key came from. An id with no put here reads back as null from
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(145);

    static {
      // BR._all is stored under the name "_all", like any other id; the table does not treat it
      // differently.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.action, "action");
      sKeys.put(BR.actionClickListener, "actionClickListener");
      sKeys.put(BR.actionHandlers, "actionHandlers");
      sKeys.put(BR.addressClickListener, "addressClickListener");
      sKeys.put(BR.altOptionVisible, "altOptionVisible");
      sKeys.put(BR.backClickListener, "backClickListener");
      sKeys.put(BR.badgeText, "badgeText");
      sKeys.put(BR.buttonsHidden, "buttonsHidden");
      sKeys.put(BR.caption, "caption");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.categoryClickListener, "categoryClickListener");
      sKeys.put(BR.chainUsers, "chainUsers");
      sKeys.put(BR.channel, "channel");
      sKeys.put(BR.channelListClickListener, "channelListClickListener");
      sKeys.put(BR.checkedChangeListener, "checkedChangeListener");
      sKeys.put(BR.checkedListener, "checkedListener");
      sKeys.put(BR.clickHandlers, "clickHandlers");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.clickable, "clickable");
      sKeys.put(BR.clip, "clip");
      sKeys.put(BR.clipActionHandlers, "clipActionHandlers");
      sKeys.put(BR.clipHandlers, "clipHandlers");
      sKeys.put(BR.clipStatus, "clipStatus");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.commentClickListener, "commentClickListener");
      sKeys.put(BR.commentMode, "commentMode");
      sKeys.put(BR.confirmClickListener, "confirmClickListener");
      sKeys.put(BR.constellation, "constellation");
      sKeys.put(BR.contentDetail, "contentDetail");
      sKeys.put(BR.coverClickListener, "coverClickListener");
      sKeys.put(BR.coverVisible, "coverVisible");
      sKeys.put(BR.dVisible, "dVisible");
      sKeys.put(BR.editClickListener, "editClickListener");
      sKeys.put(BR.editing, "editing");
      sKeys.put(BR.error, "error");
      sKeys.put(BR.favoriteDisabled, "favoriteDisabled");
      sKeys.put(BR.firstClickListener, "firstClickListener");
      sKeys.put(BR.firstItem, "firstItem");
      sKeys.put(BR.follow, "follow");
      sKeys.put(BR.followClickListener, "followClickListener");
      sKeys.put(BR.followHandlers, "followHandlers");
      sKeys.put(BR.followed, "followed");
      sKeys.put(BR.followerClickListener, "followerClickListener");
      sKeys.put(BR.followingClickListener, "followingClickListener");
      sKeys.put(BR.footerClickListener, "footerClickListener");
      sKeys.put(BR.fortune, "fortune");
      sKeys.put(BR.fourthItem, "fourthItem");
      sKeys.put(BR.groupVisible, "groupVisible");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.handlers, "handlers");
      sKeys.put(BR.hasMyList, "hasMyList");
      sKeys.put(BR.headerClickListener, "headerClickListener");
      sKeys.put(BR.headerModuleItem, "headerModuleItem");
      sKeys.put(BR.iconClickListener, "iconClickListener");
      sKeys.put(BR.isHidden, "isHidden");
      sKeys.put(BR.isLiked, "isLiked");
      sKeys.put(BR.isPlaying, "isPlaying");
      // item is one of several related names (item, mainItem, subItem, and firstItem to
      // fourthItem) that are separate BR ids, and each maps only to its own name.
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemClickListener, "itemClickListener");
      sKeys.put(BR.lVisible, "lVisible");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.language, "language");
      sKeys.put(BR.layout, "layout");
      sKeys.put(BR.liveActionHandlers, "liveActionHandlers");
      sKeys.put(BR.liveChannel, "liveChannel");
      sKeys.put(BR.liveMode, "liveMode");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.mainItem, "mainItem");
      sKeys.put(BR.mine, "mine");
      sKeys.put(BR.mode, "mode");
      sKeys.put(BR.module, "module");
      sKeys.put(BR.moduleItem, "moduleItem");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.nameClickListener, "nameClickListener");
      sKeys.put(BR.normalFortune, "normalFortune");
      sKeys.put(BR.onCheckedChangeListener, "onCheckedChangeListener");
      sKeys.put(BR.onClickListener, "onClickListener");
      sKeys.put(BR.openStateEnabled, "openStateEnabled");
      sKeys.put(BR.optionActive, "optionActive");
      sKeys.put(BR.optionClickListener, "optionClickListener");
      sKeys.put(BR.optionVisible, "optionVisible");
      sKeys.put(BR.outsideClickListener, "outsideClickListener");
      sKeys.put(BR.overlayVisible, "overlayVisible");
      sKeys.put(BR.place, "place");
      sKeys.put(BR.pointActionHandlers, "pointActionHandlers");
      sKeys.put(BR.pointContent, "pointContent");
      sKeys.put(BR.pointContentDetail, "pointContentDetail");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.previewModuleItem, "previewModuleItem");
      sKeys.put(BR.previewing, "previewing");
      sKeys.put(BR.primaryClickListener, "primaryClickListener");
      sKeys.put(BR.profileClickListener, "profileClickListener");
      sKeys.put(BR.profileImageClickListener, "profileImageClickListener");
      sKeys.put(BR.profileTextClickListener, "profileTextClickListener");
      sKeys.put(BR.progress, "progress");
      sKeys.put(BR.rankHidden, "rankHidden");
      sKeys.put(BR.rawCommentCount, "rawCommentCount");
      sKeys.put(BR.rawLikeCount, "rawLikeCount");
      sKeys.put(BR.report, "report");
      sKeys.put(BR.resource, "resource");
      sKeys.put(BR.rootClickListener, "rootClickListener");
      sKeys.put(BR.secondClickListener, "secondClickListener");
      sKeys.put(BR.secondItem, "secondItem");
      sKeys.put(BR.secondModuleItem, "secondModuleItem");
      sKeys.put(BR.secondaryClickListener, "secondaryClickListener");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.shopClickListener, "shopClickListener");
      sKeys.put(BR.shopInfo, "shopInfo");
      sKeys.put(BR.showLabel, "showLabel");
      sKeys.put(BR.showOpenDate, "showOpenDate");
      sKeys.put(BR.showing, "showing");
      sKeys.put(BR.sns, "sns");
      sKeys.put(BR.snsClickListener, "snsClickListener");
      sKeys.put(BR.snsTypes, "snsTypes");
      sKeys.put(BR.stockCheckedChangeListener, "stockCheckedChangeListener");
      sKeys.put(BR.subItem, "subItem");
      sKeys.put(BR.submitClickListener, "submitClickListener");
      sKeys.put(BR.submitting, "submitting");
      sKeys.put(BR.surveyClickListener, "surveyClickListener");
      // The bindable name "tag" is just one more entry here. convertBrIdToString does not read any
      // view's tag, and getLayoutId does not read this table.
      sKeys.put(BR.tag, "tag");
      sKeys.put(BR.tel, "tel");
      sKeys.put(BR.telClickListener, "telClickListener");
      sKeys.put(BR.tertiaryClickListener, "tertiaryClickListener");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.thirdClickListener, "thirdClickListener");
      sKeys.put(BR.thirdItem, "thirdItem");
      sKeys.put(BR.thumbClickListener, "thumbClickListener");
      sKeys.put(BR.thumbnailClickListener, "thumbnailClickListener");
      sKeys.put(BR.thumbnailUrl, "thumbnailUrl");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.uploadModel, "uploadModel");
      sKeys.put(BR.uploadStatusCloseClickListener, "uploadStatusCloseClickListener");
      sKeys.put(BR.uploadStatuses, "uploadStatuses");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.urlActionHandlers, "urlActionHandlers");
      sKeys.put(BR.urlClickListener, "urlClickListener");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.userActionHandlers, "userActionHandlers");
      sKeys.put(BR.userHandlers, "userHandlers");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewModule, "viewModule");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.visibleProgress, "visibleProgress");
      // Last of the 145 puts. If the BR values are all distinct, the SparseArray ends up with 145
      // pairs and has not grown past its initial size.
      sKeys.put(BR.winningNumber, "winningNumber");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded on first access in the same way
   * as InnerBrLookup. getDataBinder does not touch it, so building bindings alone does not fill
   * this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(183) rounds its table up to 256 buckets, and at the default load factor of 0.75 the
     * resize threshold is 192. The 183 puts below therefore fit without rehashing. The keys are
     * the exact tag strings that the batch methods compare against.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(183);

    static {
      // Each key here must spell the same string as the literal in the matching batch case. For
      // channel_posted_user_list_fragment both read "layout/channel_posted_user_list_fragment_0",
      // so getLayoutId on that tag and getDataBinder on that root agree about the layout.
      layoutIdsByTag.put("layout/channel_posted_user_list_fragment_0", R.layout.channel_posted_user_list_fragment);
      layoutIdsByTag.put("layout/dialog_birthday_picker_0", R.layout.dialog_birthday_picker);
      layoutIdsByTag.put("layout/dialog_fortune_coach_0", R.layout.dialog_fortune_coach);
      layoutIdsByTag.put("layout/dialog_profile_image_0", R.layout.dialog_profile_image);
      layoutIdsByTag.put("layout/dialog_profile_text_0", R.layout.dialog_profile_text);
      layoutIdsByTag.put("layout/dialog_push_reminder_0", R.layout.dialog_push_reminder);
      layoutIdsByTag.put("layout/dialog_user_reaction_0", R.layout.dialog_user_reaction);
      layoutIdsByTag.put("layout/error_item_0", R.layout.error_item);
      layoutIdsByTag.put("layout/fragment_channel_detail_0", R.layout.fragment_channel_detail);
      layoutIdsByTag.put("layout/fragment_clip_detail_0", R.layout.fragment_clip_detail);
      layoutIdsByTag.put("layout/fragment_distribute_video_0", R.layout.fragment_distribute_video);
      layoutIdsByTag.put("layout/fragment_fortune_detail_0", R.layout.fragment_fortune_detail);
      layoutIdsByTag.put("layout/fragment_fortune_setting_0", R.layout.fragment_fortune_setting);
      layoutIdsByTag.put("layout/fragment_gift_0", R.layout.fragment_gift);
      layoutIdsByTag.put("layout/fragment_image_crop_0", R.layout.fragment_image_crop);
      layoutIdsByTag.put("layout/fragment_live_archive_comment_0", R.layout.fragment_live_archive_comment);
      layoutIdsByTag.put("layout/fragment_live_info_edit_0", R.layout.fragment_live_info_edit);
      layoutIdsByTag.put("layout/fragment_live_video_0", R.layout.fragment_live_video);
      layoutIdsByTag.put("layout/fragment_menu_header_0", R.layout.fragment_menu_header);
      layoutIdsByTag.put("layout/fragment_module_auto_0", R.layout.fragment_module_auto);
      layoutIdsByTag.put("layout/fragment_module_render_0", R.layout.fragment_module_render);
      layoutIdsByTag.put("layout/fragment_multi_tab_0", R.layout.fragment_multi_tab);
      layoutIdsByTag.put("layout/fragment_new_my_clip_list_0", R.layout.fragment_new_my_clip_list);
      layoutIdsByTag.put("layout/fragment_new_profile_0", R.layout.fragment_new_profile);
      layoutIdsByTag.put("layout/fragment_new_profile_edit_0", R.layout.fragment_new_profile_edit);
      layoutIdsByTag.put("layout/fragment_new_user_clip_list_0", R.layout.fragment_new_user_clip_list);
      layoutIdsByTag.put("layout/fragment_new_user_list_0", R.layout.fragment_new_user_list);
      layoutIdsByTag.put("layout/fragment_post_info_edit_0", R.layout.fragment_post_info_edit);
      layoutIdsByTag.put("layout/fragment_qr_reader_0", R.layout.fragment_qr_reader);
      layoutIdsByTag.put("layout/fragment_report_0", R.layout.fragment_report);
      layoutIdsByTag.put("layout/fragment_sns_list_0", R.layout.fragment_sns_list);
      layoutIdsByTag.put("layout/fragment_supporter_list_0", R.layout.fragment_supporter_list);
      layoutIdsByTag.put("layout/muted_clip_item_0", R.layout.muted_clip_item);
      layoutIdsByTag.put("layout/muted_clip_list_fragment_0", R.layout.muted_clip_list_fragment);
      layoutIdsByTag.put("layout/tag_item_row_0", R.layout.tag_item_row);
      layoutIdsByTag.put("layout/template_comment_item_row_0", R.layout.template_comment_item_row);
      layoutIdsByTag.put("layout/user_item_0", R.layout.user_item);
      layoutIdsByTag.put("layout/v3_fragment_login_top_0", R.layout.v3_fragment_login_top);
      layoutIdsByTag.put("layout/v3_fragment_mail_login_0", R.layout.v3_fragment_mail_login);
      layoutIdsByTag.put("layout/v3_fragment_mail_sign_up_0", R.layout.v3_fragment_mail_sign_up);
      layoutIdsByTag.put("layout/v3_loading_0", R.layout.v3_loading);
      layoutIdsByTag.put("layout/view_audience_network_0", R.layout.view_audience_network);
      layoutIdsByTag.put("layout/view_category_picker_item_0", R.layout.view_category_picker_item);
      layoutIdsByTag.put("layout/view_channel_detail_header_0", R.layout.view_channel_detail_header);
      layoutIdsByTag.put("layout/view_channel_item_row_0", R.layout.view_channel_item_row);
      layoutIdsByTag.put("layout/view_channel_list_header_item_0", R.layout.view_channel_list_header_item);
      layoutIdsByTag.put("layout/view_channel_picker_item_0", R.layout.view_channel_picker_item);
      layoutIdsByTag.put("layout/view_clip_comment_owner_row_0", R.layout.view_clip_comment_owner_row);
      layoutIdsByTag.put("layout/view_clip_comment_row_0", R.layout.view_clip_comment_row);
      layoutIdsByTag.put("layout/view_clip_info_0", R.layout.view_clip_info);
      layoutIdsByTag.put("layout/view_clip_item_row_0", R.layout.view_clip_item_row);
      layoutIdsByTag.put("layout/view_clip_like_row_0", R.layout.view_clip_like_row);
      layoutIdsByTag.put("layout/view_clip_row_analytics_0", R.layout.view_clip_row_analytics);
      layoutIdsByTag.put("layout/view_container_0", R.layout.view_container);
      layoutIdsByTag.put("layout/view_container_carousel_0", R.layout.view_container_carousel);
      layoutIdsByTag.put("layout/view_coupon_dialog_0", R.layout.view_coupon_dialog);
      layoutIdsByTag.put("layout/view_gift_item_row_0", R.layout.view_gift_item_row);
      layoutIdsByTag.put("layout/view_language_list_item_0", R.layout.view_language_list_item);
      layoutIdsByTag.put("layout/view_live_archive_comment_row_0", R.layout.view_live_archive_comment_row);
      layoutIdsByTag.put("layout/view_live_category_picker_item_0", R.layout.view_live_category_picker_item);
      layoutIdsByTag.put("layout/view_live_comment_item_row_0", R.layout.view_live_comment_item_row);
      layoutIdsByTag.put("layout/view_live_ec_item_row_0", R.layout.view_live_ec_item_row);
      layoutIdsByTag.put("layout/view_live_share_0", R.layout.view_live_share);
      layoutIdsByTag.put("layout/view_live_shop_picker_item_0", R.layout.view_live_shop_picker_item);
      layoutIdsByTag.put("layout/view_live_shop_product_picker_item_0", R.layout.view_live_shop_product_picker_item);
      layoutIdsByTag.put("layout/view_live_thumbnail_0", R.layout.view_live_thumbnail);
      layoutIdsByTag.put("layout/view_main_top_tab_row_0", R.layout.view_main_top_tab_row);
      layoutIdsByTag.put("layout/view_menu_list_icon_item_0", R.layout.view_menu_list_icon_item);
      layoutIdsByTag.put("layout/view_module_ad_1_16x9_simple_0", R.layout.view_module_ad_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_auto_header_0", R.layout.view_module_auto_header);
      layoutIdsByTag.put("layout/view_module_channel_1_16x9_simple_0", R.layout.view_module_channel_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_channel_1_3x1_normal_0", R.layout.view_module_channel_1_3x1_normal);
      layoutIdsByTag.put("layout/view_module_channel_1_auto_normal_0", R.layout.view_module_channel_1_auto_normal);
      layoutIdsByTag.put("layout/view_module_clip_1_16x9_normal_0", R.layout.view_module_clip_1_16x9_normal);
      layoutIdsByTag.put("layout/view_module_clip_1_16x9_simple_0", R.layout.view_module_clip_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_clip_1_2x3_normal_0", R.layout.view_module_clip_1_2x3_normal);
      layoutIdsByTag.put("layout/view_module_clip_1_3x2_normal_0", R.layout.view_module_clip_1_3x2_normal);
      layoutIdsByTag.put("layout/view_module_clip_2_1x1_normal_0", R.layout.view_module_clip_2_1x1_normal);
      layoutIdsByTag.put("layout/view_module_clip_2_1x1_normal_column_0", R.layout.view_module_clip_2_1x1_normal_column);
      layoutIdsByTag.put("layout/view_module_clip_2_9x16_normal_0", R.layout.view_module_clip_2_9x16_normal);
      layoutIdsByTag.put("layout/view_module_clip_2_9x16_normal_column_0", R.layout.view_module_clip_2_9x16_normal_column);
      layoutIdsByTag.put("layout/view_module_clip_2_auto_normal_column_0", R.layout.view_module_clip_2_auto_normal_column);
      layoutIdsByTag.put("layout/view_module_clip_3_9x16_normal_0", R.layout.view_module_clip_3_9x16_normal);
      layoutIdsByTag.put("layout/view_module_clip_3_9x16_normal_column_0", R.layout.view_module_clip_3_9x16_normal_column);
      layoutIdsByTag.put("layout/view_module_clip_3_9x16_simple_0", R.layout.view_module_clip_3_9x16_simple);
      layoutIdsByTag.put("layout/view_module_clip_3_9x16_simple_column_0", R.layout.view_module_clip_3_9x16_simple_column);
      layoutIdsByTag.put("layout/view_module_clip_3_auto_normal_column_0", R.layout.view_module_clip_3_auto_normal_column);
      layoutIdsByTag.put("layout/view_module_clip_tripleleft_2x3_normal_0", R.layout.view_module_clip_tripleleft_2x3_normal);
      layoutIdsByTag.put("layout/view_module_clip_tripleright_2x3_normal_0", R.layout.view_module_clip_tripleright_2x3_normal);
      layoutIdsByTag.put("layout/view_module_clip_triples_1x1_column_0", R.layout.view_module_clip_triples_1x1_column);
      layoutIdsByTag.put("layout/view_module_clip_triples_2x3_column_0", R.layout.view_module_clip_triples_2x3_column);
      layoutIdsByTag.put("layout/view_module_fortune_0", R.layout.view_module_fortune);
      layoutIdsByTag.put("layout/view_module_fortune_1_1x1_normal_0", R.layout.view_module_fortune_1_1x1_normal);
      layoutIdsByTag.put("layout/view_module_fortune_1_1x1_normal_empty_0", R.layout.view_module_fortune_1_1x1_normal_empty);
      layoutIdsByTag.put("layout/view_module_image_1_free_normal_0", R.layout.view_module_image_1_free_normal);
      layoutIdsByTag.put("layout/view_module_link_1_16x9_simple_0", R.layout.view_module_link_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_live_1_9x16_normal_0", R.layout.view_module_live_1_9x16_normal);
      layoutIdsByTag.put("layout/view_module_live_n_9x16_normal_0", R.layout.view_module_live_n_9x16_normal);
      layoutIdsByTag.put("layout/view_module_live_n_9x16_normal_column_0", R.layout.view_module_live_n_9x16_normal_column);
      // Code 100's tag. Entries in this map carry no code or batch number: getLayoutId returns the
      // same kind of result for a batch-two layout as for any other.
      layoutIdsByTag.put("layout/view_module_rankingclip_1_16x9_normal_0", R.layout.view_module_rankingclip_1_16x9_normal);
      layoutIdsByTag.put("layout/view_module_rankinguser_1_1x1_normal_0", R.layout.view_module_rankinguser_1_1x1_normal);
      layoutIdsByTag.put("layout/view_module_tag_1_16x9_simple_0", R.layout.view_module_tag_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_text_1_free_normal_0", R.layout.view_module_text_1_free_normal);
      layoutIdsByTag.put("layout/view_module_text_1_free_simple_0", R.layout.view_module_text_1_free_simple);
      layoutIdsByTag.put("layout/view_module_user_1_16x9_simple_0", R.layout.view_module_user_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_user_1_1x1_normal_0", R.layout.view_module_user_1_1x1_normal);
      layoutIdsByTag.put("layout/view_module_user_1x1_m_column_0", R.layout.view_module_user_1x1_m_column);
      layoutIdsByTag.put("layout/view_module_user_1x1_s_column_0", R.layout.view_module_user_1x1_s_column);
      layoutIdsByTag.put("layout/view_module_user_2_1x1_normal_0", R.layout.view_module_user_2_1x1_normal);
      layoutIdsByTag.put("layout/view_module_user_3_1x1_normal_0", R.layout.view_module_user_3_1x1_normal);
      layoutIdsByTag.put("layout/view_module_user_4_1x1_normal_0", R.layout.view_module_user_4_1x1_normal);
      layoutIdsByTag.put("layout/view_module_webfeature_1_1x1_normal_0", R.layout.view_module_webfeature_1_1x1_normal);
      layoutIdsByTag.put("layout/view_my_clip_list_item_0", R.layout.view_my_clip_list_item);
      layoutIdsByTag.put("layout/view_my_list_item_0", R.layout.view_my_list_item);
      layoutIdsByTag.put("layout/view_new_appearance_clip_item_row_0", R.layout.view_new_appearance_clip_item_row);
      layoutIdsByTag.put("layout/view_new_edit_clip_item_row_0", R.layout.view_new_edit_clip_item_row);
      layoutIdsByTag.put("layout/view_new_sort_popular_latest_0", R.layout.view_new_sort_popular_latest);
      layoutIdsByTag.put("layout/view_new_user_item_row_0", R.layout.view_new_user_item_row);
      layoutIdsByTag.put("layout/view_place_list_item_0", R.layout.view_place_list_item);
      layoutIdsByTag.put("layout/view_point_get_dialog_0", R.layout.view_point_get_dialog);
      layoutIdsByTag.put("layout/view_post_category_item_0", R.layout.view_post_category_item);
      layoutIdsByTag.put("layout/view_post_channel_item_0", R.layout.view_post_channel_item);
      layoutIdsByTag.put("layout/view_post_clip_dialog_0", R.layout.view_post_clip_dialog);
      layoutIdsByTag.put("layout/view_post_description_header_item_0", R.layout.view_post_description_header_item);
      layoutIdsByTag.put("layout/view_post_description_item_0", R.layout.view_post_description_item);
      layoutIdsByTag.put("layout/view_post_language_item_0", R.layout.view_post_language_item);
      layoutIdsByTag.put("layout/view_post_overlay_text_header_item_0", R.layout.view_post_overlay_text_header_item);
      layoutIdsByTag.put("layout/view_post_overlay_text_item_0", R.layout.view_post_overlay_text_item);
      layoutIdsByTag.put("layout/view_post_overlay_url_header_item_0", R.layout.view_post_overlay_url_header_item);
      layoutIdsByTag.put("layout/view_post_overlay_url_item_0", R.layout.view_post_overlay_url_item);
      layoutIdsByTag.put("layout/view_post_shop_info_address_header_item_0", R.layout.view_post_shop_info_address_header_item);
      layoutIdsByTag.put("layout/view_post_shop_info_address_item_0", R.layout.view_post_shop_info_address_item);
      layoutIdsByTag.put("layout/view_post_shop_info_header_item_0", R.layout.view_post_shop_info_header_item);
      layoutIdsByTag.put("layout/view_post_shop_info_name_header_item_0", R.layout.view_post_shop_info_name_header_item);
      layoutIdsByTag.put("layout/view_post_shop_info_name_item_0", R.layout.view_post_shop_info_name_item);
      layoutIdsByTag.put("layout/view_post_shop_info_tel_header_item_0", R.layout.view_post_shop_info_tel_header_item);
      layoutIdsByTag.put("layout/view_post_shop_info_tel_item_0", R.layout.view_post_shop_info_tel_item);
      layoutIdsByTag.put("layout/view_post_shop_info_url_header_item_0", R.layout.view_post_shop_info_url_header_item);
      layoutIdsByTag.put("layout/view_post_shop_info_url_item_0", R.layout.view_post_shop_info_url_item);
      layoutIdsByTag.put("layout/view_post_thumbnail_item_0", R.layout.view_post_thumbnail_item);
      layoutIdsByTag.put("layout/view_post_title_header_item_0", R.layout.view_post_title_header_item);
      layoutIdsByTag.put("layout/view_post_title_item_0", R.layout.view_post_title_item);
      layoutIdsByTag.put("layout/view_report_chart_0", R.layout.view_report_chart);
      layoutIdsByTag.put("layout/view_search_category_row_0", R.layout.view_search_category_row);
      layoutIdsByTag.put("layout/view_search_suggest_item_row_0", R.layout.view_search_suggest_item_row);
      layoutIdsByTag.put("layout/view_search_tag_row_0", R.layout.view_search_tag_row);
      layoutIdsByTag.put("layout/view_sns_item_row_0", R.layout.view_sns_item_row);
      layoutIdsByTag.put("layout/view_sort_clip_channel_0", R.layout.view_sort_clip_channel);
      layoutIdsByTag.put("layout/view_sort_my_clip_0", R.layout.view_sort_my_clip);
      layoutIdsByTag.put("layout/view_sort_popular_latest_0", R.layout.view_sort_popular_latest);
      layoutIdsByTag.put("layout/view_sub_tab_item_0", R.layout.view_sub_tab_item);
      layoutIdsByTag.put("layout/view_supporter_0", R.layout.view_supporter);
      layoutIdsByTag.put("layout/view_supporter_item_row_0", R.layout.view_supporter_item_row);
      layoutIdsByTag.put("layout/view_supporter_row_0", R.layout.view_supporter_row);
      layoutIdsByTag.put("layout/view_tag_list_item_0", R.layout.view_tag_list_item);
      layoutIdsByTag.put("layout/view_text_with_blur_background_0", R.layout.view_text_with_blur_background);
      layoutIdsByTag.put("layout/view_tutorial_login_dialog_0", R.layout.view_tutorial_login_dialog);
      layoutIdsByTag.put("layout/view_user_chain_row_0", R.layout.view_user_chain_row);
      layoutIdsByTag.put("layout/view_user_clip_item_row_0", R.layout.view_user_clip_item_row);
      layoutIdsByTag.put("layout/view_white_yellow_dialog_0", R.layout.view_white_yellow_dialog);
      // Ends the 161 tags whose bindings end in Impl. As in resourceToLayoutCode, the 22 later
      // layouts follow in code order, although HashMap does not keep insertion order for lookups.
      layoutIdsByTag.put("layout/view_wide_fit_ad_0", R.layout.view_wide_fit_ad);
      layoutIdsByTag.put("layout/fragment_invitation_code_0", R.layout.fragment_invitation_code);
      layoutIdsByTag.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      layoutIdsByTag.put("layout/fragment_lottery_0", R.layout.fragment_lottery);
      layoutIdsByTag.put("layout/fragment_point_clip_list_0", R.layout.fragment_point_clip_list);
      layoutIdsByTag.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIdsByTag.put("layout/fragment_reaction_list_0", R.layout.fragment_reaction_list);
      layoutIdsByTag.put("layout/fragment_shop_info_edit_0", R.layout.fragment_shop_info_edit);
      layoutIdsByTag.put("layout/view_audience_network_app_lovin_view_0", R.layout.view_audience_network_app_lovin_view);
      layoutIdsByTag.put("layout/view_clip_row_battle_0", R.layout.view_clip_row_battle);
      layoutIdsByTag.put("layout/view_clip_row_sequence_0", R.layout.view_clip_row_sequence);
      layoutIdsByTag.put("layout/view_clip_row_split_0", R.layout.view_clip_row_split);
      layoutIdsByTag.put("layout/view_module_ad_1_16x9_simple_fb_applovin_0", R.layout.view_module_ad_1_16x9_simple_fb_applovin);
      layoutIdsByTag.put("layout/view_module_ad_1_16x9_simple_five_0", R.layout.view_module_ad_1_16x9_simple_five);
      layoutIdsByTag.put("layout/view_module_ad_1_16x9_simple_poly_0", R.layout.view_module_ad_1_16x9_simple_poly);
      layoutIdsByTag.put("layout/view_module_pointcontent_1_16x9_simple_0", R.layout.view_module_pointcontent_1_16x9_simple);
      layoutIdsByTag.put("layout/view_module_pointcontent_1_3x1_normal_0", R.layout.view_module_pointcontent_1_3x1_normal);
      layoutIdsByTag.put("layout/view_point_clip_list_header_0", R.layout.view_point_clip_list_header);
      layoutIdsByTag.put("layout/view_post_shop_info_item_0", R.layout.view_post_shop_info_item);
      layoutIdsByTag.put("layout/view_reaction_row_0", R.layout.view_reaction_row);
      layoutIdsByTag.put("layout/view_see_more_clip_0", R.layout.view_see_more_clip);
      layoutIdsByTag.put("layout/view_share_invite_code_0", R.layout.view_share_invite_code);
      // Last of the 183 puts, for code 183. A tag that is added to a batch switch but left out of
      // this map would still produce a binding, yet getLayoutId would answer 0 for it.
      layoutIdsByTag.put("layout/view_winning_number_0", R.layout.view_winning_number);
    }
  }
}
