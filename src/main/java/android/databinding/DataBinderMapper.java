/*
 * Maps layout resource ids to the binding objects for those layouts, and maps a view's tag string
 * back to a layout id. A caller with a view inflated from one of the listed layouts passes its id
 * to the three-argument view method. That method hands the view and the binding component to the
 * layout's binding class, or, for view_post_clip_dialog, picks one of two implementations by the
 * view's tag. The string method lets a caller start from a root view's tag instead, turning it
 * into the id the view method switches on. The class holds no mutable state, so calls can come in
 * any order on any instance; unknown ids give null and unknown tags give 0.
 */
package android.databinding;

import android.view.View;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.databinding.DialogBirthdayPickerBinding;
import tv.talmelix.harajuku.databinding.DialogUserReactionBinding;
import tv.talmelix.harajuku.databinding.FragmentChannelDetailBinding;
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding;
import tv.talmelix.harajuku.databinding.FragmentFortuneDetailBinding;
import tv.talmelix.harajuku.databinding.FragmentFortuneSettingBinding;
import tv.talmelix.harajuku.databinding.FragmentGiftBinding;
import tv.talmelix.harajuku.databinding.FragmentInvitationCodeBinding;
import tv.talmelix.harajuku.databinding.FragmentInviteFriendsBinding;
import tv.talmelix.harajuku.databinding.FragmentLotteryBinding;
import tv.talmelix.harajuku.databinding.FragmentMenuHeaderBinding;
import tv.talmelix.harajuku.databinding.FragmentModuleAutoBinding;
import tv.talmelix.harajuku.databinding.FragmentModuleRenderBinding;
import tv.talmelix.harajuku.databinding.FragmentMultiTabBinding;
import tv.talmelix.harajuku.databinding.FragmentPointClipListBinding;
import tv.talmelix.harajuku.databinding.FragmentPostInfoEditBinding;
import tv.talmelix.harajuku.databinding.FragmentProfileBinding;
import tv.talmelix.harajuku.databinding.FragmentQrReaderBinding;
import tv.talmelix.harajuku.databinding.FragmentReactionListBinding;
import tv.talmelix.harajuku.databinding.FragmentReportBinding;
import tv.talmelix.harajuku.databinding.FragmentShopInfoEditBinding;
import tv.talmelix.harajuku.databinding.FragmentSupporterListBinding;
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkAppLovinViewBinding;
import tv.talmelix.harajuku.databinding.ViewAudienceNetworkBinding;
import tv.talmelix.harajuku.databinding.ViewChannelDetailHeaderBinding;
import tv.talmelix.harajuku.databinding.ViewChannelItemRowBinding;
import tv.talmelix.harajuku.databinding.ViewChannelListHeaderItemBinding;
import tv.talmelix.harajuku.databinding.ViewClipCommentOwnerRowBinding;
import tv.talmelix.harajuku.databinding.ViewClipCommentRowBinding;
import tv.talmelix.harajuku.databinding.ViewClipInfoBinding;
import tv.talmelix.harajuku.databinding.ViewClipItemRowBinding;
import tv.talmelix.harajuku.databinding.ViewClipLikeRowBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowAnalyticsBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowBattleBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowSequenceBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowSplitBinding;
import tv.talmelix.harajuku.databinding.ViewContainerBinding;
import tv.talmelix.harajuku.databinding.ViewContainerCarouselBinding;
import tv.talmelix.harajuku.databinding.ViewCouponDialogBinding;
import tv.talmelix.harajuku.databinding.ViewGiftItemRowBinding;
import tv.talmelix.harajuku.databinding.ViewMainTopTabRowBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleFbApplovinBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimpleFiveBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAd116x9SimplePolyBinding;
import tv.talmelix.harajuku.databinding.ViewModuleAutoHeaderBinding;
import tv.talmelix.harajuku.databinding.ViewModuleChannel116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleChannel13x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleChannel1AutoNormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip12x3NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip13x2NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip2AutoNormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip3AutoNormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleleft2x3NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleright2x3NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClipTriples1x1ColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClipTriples2x3ColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalEmptyBinding;
import tv.talmelix.harajuku.databinding.ViewModuleFortuneBinding;
import tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModulePointcontent116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModulePointcontent13x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleRankingclip116x9NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleRankinguser11x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleTag116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeNormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleText1FreeSimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser11x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser1x1SColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser41x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewMyClipListItemBinding;
import tv.talmelix.harajuku.databinding.ViewMyListItemBinding;
import tv.talmelix.harajuku.databinding.ViewPointClipListHeaderBinding;
import tv.talmelix.harajuku.databinding.ViewPointGetDialogBinding;
import tv.talmelix.harajuku.databinding.ViewPostCategoryItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostChannelItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostClipDialogBindingImpl;
import tv.talmelix.harajuku.databinding.ViewPostClipDialogBindingV19Impl;
import tv.talmelix.harajuku.databinding.ViewPostDescriptionItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostLanguageItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoHeaderItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostShopInfoItemBinding;
import tv.talmelix.harajuku.databinding.ViewPostTitleItemBinding;
import tv.talmelix.harajuku.databinding.ViewReactionRowBinding;
import tv.talmelix.harajuku.databinding.ViewReportChartBinding;
import tv.talmelix.harajuku.databinding.ViewSeeMoreClipBinding;
import tv.talmelix.harajuku.databinding.ViewShareInviteCodeBinding;
import tv.talmelix.harajuku.databinding.ViewSortClipChannelBinding;
import tv.talmelix.harajuku.databinding.ViewSortPopularLatestBinding;
import tv.talmelix.harajuku.databinding.ViewSubTabItemBinding;
import tv.talmelix.harajuku.databinding.ViewSupporterBinding;
import tv.talmelix.harajuku.databinding.ViewSupporterItemRowBinding;
import tv.talmelix.harajuku.databinding.ViewSupporterRowBinding;
import tv.talmelix.harajuku.databinding.ViewUserChainRowBinding;
import tv.talmelix.harajuku.databinding.ViewWhiteYellowDialogBinding;
import tv.talmelix.harajuku.databinding.ViewWinningNumberBinding;

/**
 * Both lookup tables live entirely in the switch statements below, and keeping them consistent is
 * the main rule when editing. Every layout given a case in the view method should also have its
 * tag string in the tag method. Otherwise a lookup that starts from a tag gets 0 and never reaches
 * that layout's binding.
 */
class DataBinderMapper {
    final static int a = 16;

    /**
     * Nothing needs setting up, because each method works only from its arguments and the R
     * constants, so a newly constructed mapper is ready to use at once.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for the root view of a layout, chosen purely by layoutId; the view
     * itself is only inspected in the view_post_clip_dialog case. The component is passed through
     * unchanged to whichever binding is built. The caller must pass the view that was actually
     * inflated from layoutId, since only the tag test for view_post_clip_dialog compares the view
     * against the id.
     */
    public ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The switch compiles only because each R.layout value is a constant expression. Case
        // order has no effect on the result, and every case returns directly, so no layout falls
        // through into another.
        switch(layoutId) {
            case R.layout.dialog_birthday_picker:
                // Every plain case has this shape: call the binding class's static bind with the
                // view first and the component second, and return its result. Adding a layout
                // means one case here in the same form, plus its tag entry in the string method.
                return DialogBirthdayPickerBinding.bind(view, bindingComponent);
            case R.layout.dialog_user_reaction:
                return DialogUserReactionBinding.bind(view, bindingComponent);
            case R.layout.fragment_channel_detail:
                return FragmentChannelDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_clip_detail:
                return FragmentClipDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_fortune_detail:
                return FragmentFortuneDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_fortune_setting:
                return FragmentFortuneSettingBinding.bind(view, bindingComponent);
            case R.layout.fragment_gift:
                return FragmentGiftBinding.bind(view, bindingComponent);
            case R.layout.fragment_invitation_code:
                return FragmentInvitationCodeBinding.bind(view, bindingComponent);
            case R.layout.fragment_invite_friends:
                return FragmentInviteFriendsBinding.bind(view, bindingComponent);
            case R.layout.fragment_lottery:
                return FragmentLotteryBinding.bind(view, bindingComponent);
            case R.layout.fragment_menu_header:
                return FragmentMenuHeaderBinding.bind(view, bindingComponent);
            case R.layout.fragment_module_auto:
                return FragmentModuleAutoBinding.bind(view, bindingComponent);
            case R.layout.fragment_module_render:
                return FragmentModuleRenderBinding.bind(view, bindingComponent);
            case R.layout.fragment_multi_tab:
                return FragmentMultiTabBinding.bind(view, bindingComponent);
            case R.layout.fragment_point_clip_list:
                return FragmentPointClipListBinding.bind(view, bindingComponent);
            case R.layout.fragment_post_info_edit:
                return FragmentPostInfoEditBinding.bind(view, bindingComponent);
            case R.layout.fragment_profile:
                return FragmentProfileBinding.bind(view, bindingComponent);
            case R.layout.fragment_qr_reader:
                return FragmentQrReaderBinding.bind(view, bindingComponent);
            case R.layout.fragment_reaction_list:
                return FragmentReactionListBinding.bind(view, bindingComponent);
            case R.layout.fragment_report:
                return FragmentReportBinding.bind(view, bindingComponent);
            case R.layout.fragment_shop_info_edit:
                return FragmentShopInfoEditBinding.bind(view, bindingComponent);
            case R.layout.fragment_supporter_list:
                return FragmentSupporterListBinding.bind(view, bindingComponent);
            case R.layout.view_audience_network:
                return ViewAudienceNetworkBinding.bind(view, bindingComponent);
            case R.layout.view_audience_network_app_lovin_view:
                return ViewAudienceNetworkAppLovinViewBinding.bind(view, bindingComponent);
            case R.layout.view_channel_detail_header:
                return ViewChannelDetailHeaderBinding.bind(view, bindingComponent);
            case R.layout.view_channel_item_row:
                return ViewChannelItemRowBinding.bind(view, bindingComponent);
            case R.layout.view_channel_list_header_item:
                return ViewChannelListHeaderItemBinding.bind(view, bindingComponent);
            case R.layout.view_clip_comment_owner_row:
                return ViewClipCommentOwnerRowBinding.bind(view, bindingComponent);
            case R.layout.view_clip_comment_row:
                return ViewClipCommentRowBinding.bind(view, bindingComponent);
            case R.layout.view_clip_info:
                return ViewClipInfoBinding.bind(view, bindingComponent);
            case R.layout.view_clip_item_row:
                return ViewClipItemRowBinding.bind(view, bindingComponent);
            case R.layout.view_clip_like_row:
                return ViewClipLikeRowBinding.bind(view, bindingComponent);
            case R.layout.view_clip_row_analytics:
                return ViewClipRowAnalyticsBinding.bind(view, bindingComponent);
            case R.layout.view_clip_row_battle:
                return ViewClipRowBattleBinding.bind(view, bindingComponent);
            case R.layout.view_clip_row_sequence:
                return ViewClipRowSequenceBinding.bind(view, bindingComponent);
            case R.layout.view_clip_row_split:
                return ViewClipRowSplitBinding.bind(view, bindingComponent);
            case R.layout.view_container:
                return ViewContainerBinding.bind(view, bindingComponent);
            case R.layout.view_container_carousel:
                return ViewContainerCarouselBinding.bind(view, bindingComponent);
            case R.layout.view_coupon_dialog:
                return ViewCouponDialogBinding.bind(view, bindingComponent);
            case R.layout.view_gift_item_row:
                return ViewGiftItemRowBinding.bind(view, bindingComponent);
            case R.layout.view_main_top_tab_row:
                return ViewMainTopTabRowBinding.bind(view, bindingComponent);
            // The four ad_1_16x9_simple variants each have their own layout id and binding class.
            // A view inflated from one variant must be passed with that variant's id, because a
            // sibling's id would hand the view to a binding class generated for a different
            // layout.
            case R.layout.view_module_ad_1_16x9_simple:
                return ViewModuleAd116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_ad_1_16x9_simple_fb_applovin:
                return ViewModuleAd116x9SimpleFbApplovinBinding.bind(view, bindingComponent);
            case R.layout.view_module_ad_1_16x9_simple_five:
                return ViewModuleAd116x9SimpleFiveBinding.bind(view, bindingComponent);
            case R.layout.view_module_ad_1_16x9_simple_poly:
                return ViewModuleAd116x9SimplePolyBinding.bind(view, bindingComponent);
            case R.layout.view_module_auto_header:
                return ViewModuleAutoHeaderBinding.bind(view, bindingComponent);
            case R.layout.view_module_channel_1_16x9_simple:
                return ViewModuleChannel116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_channel_1_3x1_normal:
                return ViewModuleChannel13x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_channel_1_auto_normal:
                return ViewModuleChannel1AutoNormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_1_16x9_normal:
                return ViewModuleClip116x9NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_1_16x9_simple:
                return ViewModuleClip116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_1_2x3_normal:
                return ViewModuleClip12x3NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_1_3x2_normal:
                return ViewModuleClip13x2NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_2_1x1_normal:
                return ViewModuleClip21x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_2_1x1_normal_column:
                return ViewModuleClip21x1NormalColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_2_9x16_normal:
                return ViewModuleClip29x16NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_2_9x16_normal_column:
                return ViewModuleClip29x16NormalColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_2_auto_normal_column:
                return ViewModuleClip2AutoNormalColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_3_9x16_normal:
                return ViewModuleClip39x16NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_3_9x16_normal_column:
                return ViewModuleClip39x16NormalColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_3_9x16_simple:
                return ViewModuleClip39x16SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_3_9x16_simple_column:
                return ViewModuleClip39x16SimpleColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_3_auto_normal_column:
                return ViewModuleClip3AutoNormalColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_tripleleft_2x3_normal:
                return ViewModuleClipTripleleft2x3NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_tripleright_2x3_normal:
                return ViewModuleClipTripleright2x3NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_triples_1x1_column:
                return ViewModuleClipTriples1x1ColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_clip_triples_2x3_column:
                return ViewModuleClipTriples2x3ColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_fortune:
                return ViewModuleFortuneBinding.bind(view, bindingComponent);
            case R.layout.view_module_fortune_1_1x1_normal:
                return ViewModuleFortune11x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_fortune_1_1x1_normal_empty:
                return ViewModuleFortune11x1NormalEmptyBinding.bind(view, bindingComponent);
            case R.layout.view_module_image_1_free_normal:
                return ViewModuleImage1FreeNormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_link_1_16x9_simple:
                return ViewModuleLink116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_pointcontent_1_16x9_simple:
                return ViewModulePointcontent116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_pointcontent_1_3x1_normal:
                return ViewModulePointcontent13x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_rankingclip_1_16x9_normal:
                return ViewModuleRankingclip116x9NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_rankinguser_1_1x1_normal:
                return ViewModuleRankinguser11x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_tag_1_16x9_simple:
                return ViewModuleTag116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_text_1_free_normal:
                return ViewModuleText1FreeNormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_text_1_free_simple:
                return ViewModuleText1FreeSimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_1_16x9_simple:
                return ViewModuleUser116x9SimpleBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_1_1x1_normal:
                return ViewModuleUser11x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_1x1_m_column:
                return ViewModuleUser1x1MColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_1x1_s_column:
                return ViewModuleUser1x1SColumnBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_2_1x1_normal:
                return ViewModuleUser21x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_3_1x1_normal:
                return ViewModuleUser31x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_module_user_4_1x1_normal:
                return ViewModuleUser41x1NormalBinding.bind(view, bindingComponent);
            case R.layout.view_my_clip_list_item:
                return ViewMyClipListItemBinding.bind(view, bindingComponent);
            case R.layout.view_my_list_item:
                return ViewMyListItemBinding.bind(view, bindingComponent);
            case R.layout.view_point_clip_list_header:
                return ViewPointClipListHeaderBinding.bind(view, bindingComponent);
            case R.layout.view_point_get_dialog:
                return ViewPointGetDialogBinding.bind(view, bindingComponent);
            case R.layout.view_post_category_item:
                return ViewPostCategoryItemBinding.bind(view, bindingComponent);
            case R.layout.view_post_channel_item:
                return ViewPostChannelItemBinding.bind(view, bindingComponent);
            // This layout is the only one here with more than one resource variant, so it cannot
            // go through a single static bind. The braces scope tagObject to this case so the name
            // cannot clash with other cases in the same switch.
            case R.layout.view_post_clip_dialog:{
                // The root view's tag records which variant was inflated, as a string of the form
                // directory/name_0, and it is the only thing used to choose the implementation.
                final Object tagObject = view.getTag();
                // A view with no tag cannot be matched to either variant, so the method throws a
                // RuntimeException here rather than pick one, unlike the plain cases, which never
                // look at the tag.
                if(tagObject == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // equals is called on the literal, so a tag that is not a String, such as an
                // Integer, simply fails both tests and reaches the exception below instead of
                // causing a ClassCastException. A tag of layout-v19/view_post_clip_dialog_0
                // selects the V19 implementation.
                if ("layout-v19/view_post_clip_dialog_0".equals(tagObject)) {
                    return new ViewPostClipDialogBindingV19Impl(bindingComponent, view);
                }
                // The tag from the default layout directory selects the plain implementation. Both
                // constructors take the component first and the view second, the reverse of bind's
                // argument order.
                if ("layout/view_post_clip_dialog_0".equals(tagObject)) {
                    return new ViewPostClipDialogBindingImpl(bindingComponent, view);
                }
                // Any other tag ends up here, for example layout/view_post_clip_dialog_1 or a tag
                // from another layout. The message appends the received value through string
                // concatenation, so it shows exactly what tag the view carried.
                throw new IllegalArgumentException("The tag for view_post_clip_dialog is invalid. Received: " + tagObject);
            }
            case R.layout.view_post_description_item:
                return ViewPostDescriptionItemBinding.bind(view, bindingComponent);
            case R.layout.view_post_language_item:
                return ViewPostLanguageItemBinding.bind(view, bindingComponent);
            case R.layout.view_post_shop_info_header_item:
                return ViewPostShopInfoHeaderItemBinding.bind(view, bindingComponent);
            case R.layout.view_post_shop_info_item:
                return ViewPostShopInfoItemBinding.bind(view, bindingComponent);
            case R.layout.view_post_title_item:
                return ViewPostTitleItemBinding.bind(view, bindingComponent);
            case R.layout.view_reaction_row:
                return ViewReactionRowBinding.bind(view, bindingComponent);
            case R.layout.view_report_chart:
                return ViewReportChartBinding.bind(view, bindingComponent);
            case R.layout.view_see_more_clip:
                return ViewSeeMoreClipBinding.bind(view, bindingComponent);
            case R.layout.view_share_invite_code:
                return ViewShareInviteCodeBinding.bind(view, bindingComponent);
            case R.layout.view_sort_clip_channel:
                return ViewSortClipChannelBinding.bind(view, bindingComponent);
            case R.layout.view_sort_popular_latest:
                return ViewSortPopularLatestBinding.bind(view, bindingComponent);
            case R.layout.view_sub_tab_item:
                return ViewSubTabItemBinding.bind(view, bindingComponent);
            case R.layout.view_supporter:
                return ViewSupporterBinding.bind(view, bindingComponent);
            case R.layout.view_supporter_item_row:
                return ViewSupporterItemRowBinding.bind(view, bindingComponent);
            case R.layout.view_supporter_row:
                return ViewSupporterRowBinding.bind(view, bindingComponent);
            case R.layout.view_user_chain_row:
                return ViewUserChainRowBinding.bind(view, bindingComponent);
            case R.layout.view_white_yellow_dialog:
                return ViewWhiteYellowDialogBinding.bind(view, bindingComponent);
            case R.layout.view_winning_number:
                return ViewWinningNumberBinding.bind(view, bindingComponent);
        }
        // An id with no case above falls out of the switch and yields null rather than an
        // exception, so callers must null-check the result before using the binding.
        return null;
    }

    /**
     * This overload, for a layout bound from several root views, returns null for every input
     * regardless of the array or the id. No layout in this mapper can be reached through it, so a
     * caller gets no binding this way.
     */
    ViewDataBinding a(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Looks up the layout id whose root-view tag equals the given string, the reverse of the tags
     * the view method checks. Example: layout/fragment_gift_0 returns R.layout.fragment_gift, and
     * passing that id with the view to the view method yields a FragmentGiftBinding.
     */
    int a(String tag) {
        // The guard is required because a switch on a null String throws NullPointerException.
        // Returning 0 here makes a null tag behave like any unmatched tag.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive, and case order is irrelevant. A tag with another
        // suffix, such as _1, or another directory prefix does not match, so every entry must
        // spell the directory, the layout name and the _0 suffix exactly.
        switch(tag) {
            // Each entry pairs one tag with one id. Tracing layout/view_post_language_item_0: the
            // switch finds this case and returns R.layout.view_post_language_item, which the view
            // method then binds through ViewPostLanguageItemBinding.
            case "layout/view_post_language_item_0":
                return R.layout.view_post_language_item;
            case "layout/view_winning_number_0":
                return R.layout.view_winning_number;
            case "layout/view_module_user_2_1x1_normal_0":
                return R.layout.view_module_user_2_1x1_normal;
            case "layout/view_post_shop_info_header_item_0":
                return R.layout.view_post_shop_info_header_item;
            case "layout/view_module_clip_tripleright_2x3_normal_0":
                return R.layout.view_module_clip_tripleright_2x3_normal;
            case "layout/view_module_channel_1_auto_normal_0":
                return R.layout.view_module_channel_1_auto_normal;
            case "layout/view_module_clip_tripleleft_2x3_normal_0":
                return R.layout.view_module_clip_tripleleft_2x3_normal;
            case "layout/view_audience_network_app_lovin_view_0":
                return R.layout.view_audience_network_app_lovin_view;
            case "layout/view_clip_row_analytics_0":
                return R.layout.view_clip_row_analytics;
            case "layout/view_post_category_item_0":
                return R.layout.view_post_category_item;
            case "layout/view_post_channel_item_0":
                return R.layout.view_post_channel_item;
            case "layout/view_supporter_item_row_0":
                return R.layout.view_supporter_item_row;
            case "layout/view_sort_popular_latest_0":
                return R.layout.view_sort_popular_latest;
            case "layout/view_module_pointcontent_1_16x9_simple_0":
                return R.layout.view_module_pointcontent_1_16x9_simple;
            case "layout/view_module_clip_3_auto_normal_column_0":
                return R.layout.view_module_clip_3_auto_normal_column;
            case "layout/view_report_chart_0":
                return R.layout.view_report_chart;
            case "layout/view_module_fortune_0":
                return R.layout.view_module_fortune;
            case "layout/view_clip_row_battle_0":
                return R.layout.view_clip_row_battle;
            case "layout/fragment_fortune_setting_0":
                return R.layout.fragment_fortune_setting;
            case "layout/view_module_user_1_1x1_normal_0":
                return R.layout.view_module_user_1_1x1_normal;
            case "layout/dialog_user_reaction_0":
                return R.layout.dialog_user_reaction;
            case "layout/view_module_text_1_free_simple_0":
                return R.layout.view_module_text_1_free_simple;
            case "layout/view_clip_comment_owner_row_0":
                return R.layout.view_clip_comment_owner_row;
            case "layout/view_module_auto_header_0":
                return R.layout.view_module_auto_header;
            case "layout/fragment_shop_info_edit_0":
                return R.layout.fragment_shop_info_edit;
            case "layout/view_clip_item_row_0":
                return R.layout.view_clip_item_row;
            case "layout/view_supporter_row_0":
                return R.layout.view_supporter_row;
            case "layout/view_audience_network_0":
                return R.layout.view_audience_network;
            case "layout/fragment_gift_0":
                return R.layout.fragment_gift;
            case "layout/fragment_reaction_list_0":
                return R.layout.fragment_reaction_list;
            case "layout/view_white_yellow_dialog_0":
                return R.layout.view_white_yellow_dialog;
            case "layout/view_point_clip_list_header_0":
                return R.layout.view_point_clip_list_header;
            case "layout/fragment_post_info_edit_0":
                return R.layout.fragment_post_info_edit;
            case "layout/view_see_more_clip_0":
                return R.layout.view_see_more_clip;
            case "layout/view_module_rankingclip_1_16x9_normal_0":
                return R.layout.view_module_rankingclip_1_16x9_normal;
            case "layout/view_share_invite_code_0":
                return R.layout.view_share_invite_code;
            case "layout/view_supporter_0":
                return R.layout.view_supporter;
            case "layout/view_channel_list_header_item_0":
                return R.layout.view_channel_list_header_item;
            case "layout/view_gift_item_row_0":
                return R.layout.view_gift_item_row;
            case "layout/view_module_channel_1_3x1_normal_0":
                return R.layout.view_module_channel_1_3x1_normal;
            case "layout/view_main_top_tab_row_0":
                return R.layout.view_main_top_tab_row;
            case "layout/view_module_user_1x1_s_column_0":
                return R.layout.view_module_user_1x1_s_column;
            case "layout/view_post_description_item_0":
                return R.layout.view_post_description_item;
            case "layout/fragment_fortune_detail_0":
                return R.layout.fragment_fortune_detail;
            case "layout/view_module_clip_2_9x16_normal_0":
                return R.layout.view_module_clip_2_9x16_normal;
            case "layout/view_user_chain_row_0":
                return R.layout.view_user_chain_row;
            case "layout/view_module_clip_2_9x16_normal_column_0":
                return R.layout.view_module_clip_2_9x16_normal_column;
            case "layout/view_module_text_1_free_normal_0":
                return R.layout.view_module_text_1_free_normal;
            case "layout/fragment_invite_friends_0":
                return R.layout.fragment_invite_friends;
            case "layout/view_module_fortune_1_1x1_normal_0":
                return R.layout.view_module_fortune_1_1x1_normal;
            case "layout/view_sub_tab_item_0":
                return R.layout.view_sub_tab_item;
            case "layout/view_module_clip_3_9x16_simple_0":
                return R.layout.view_module_clip_3_9x16_simple;
            case "layout/view_clip_like_row_0":
                return R.layout.view_clip_like_row;
            case "layout/dialog_birthday_picker_0":
                return R.layout.dialog_birthday_picker;
            case "layout/view_module_link_1_16x9_simple_0":
                return R.layout.view_module_link_1_16x9_simple;
            case "layout/view_module_clip_1_16x9_simple_0":
                return R.layout.view_module_clip_1_16x9_simple;
            case "layout/view_module_tag_1_16x9_simple_0":
                return R.layout.view_module_tag_1_16x9_simple;
            case "layout/view_channel_item_row_0":
                return R.layout.view_channel_item_row;
            case "layout/view_module_clip_3_9x16_simple_column_0":
                return R.layout.view_module_clip_3_9x16_simple_column;
            case "layout/fragment_module_auto_0":
                return R.layout.fragment_module_auto;
            case "layout/fragment_lottery_0":
                return R.layout.fragment_lottery;
            case "layout/view_module_clip_2_1x1_normal_column_0":
                return R.layout.view_module_clip_2_1x1_normal_column;
            case "layout/view_module_clip_2_auto_normal_column_0":
                return R.layout.view_module_clip_2_auto_normal_column;
            case "layout/view_my_list_item_0":
                return R.layout.view_my_list_item;
            case "layout/fragment_multi_tab_0":
                return R.layout.fragment_multi_tab;
            case "layout/view_post_shop_info_item_0":
                return R.layout.view_post_shop_info_item;
            case "layout/view_module_user_1x1_m_column_0":
                return R.layout.view_module_user_1x1_m_column;
            case "layout/view_channel_detail_header_0":
                return R.layout.view_channel_detail_header;
            case "layout/view_module_clip_triples_2x3_column_0":
                return R.layout.view_module_clip_triples_2x3_column;
            case "layout/view_sort_clip_channel_0":
                return R.layout.view_sort_clip_channel;
            case "layout/view_clip_row_sequence_0":
                return R.layout.view_clip_row_sequence;
            case "layout/view_module_clip_2_1x1_normal_0":
                return R.layout.view_module_clip_2_1x1_normal;
            case "layout/fragment_clip_detail_0":
                return R.layout.fragment_clip_detail;
            case "layout/view_module_clip_triples_1x1_column_0":
                return R.layout.view_module_clip_triples_1x1_column;
            // Both tag variants of view_post_clip_dialog, this one and the layout-v19 one further
            // down, map to the same id, so this lookup loses which variant was found. The view
            // method recovers the variant by reading the view's tag again.
            case "layout/view_post_clip_dialog_0":
                return R.layout.view_post_clip_dialog;
            case "layout/view_module_ad_1_16x9_simple_five_0":
                return R.layout.view_module_ad_1_16x9_simple_five;
            case "layout/fragment_invitation_code_0":
                return R.layout.fragment_invitation_code;
            case "layout/view_module_clip_1_2x3_normal_0":
                return R.layout.view_module_clip_1_2x3_normal;
            case "layout/view_module_clip_3_9x16_normal_0":
                return R.layout.view_module_clip_3_9x16_normal;
            case "layout/view_coupon_dialog_0":
                return R.layout.view_coupon_dialog;
            case "layout/view_my_clip_list_item_0":
                return R.layout.view_my_clip_list_item;
            case "layout/view_module_clip_1_16x9_normal_0":
                return R.layout.view_module_clip_1_16x9_normal;
            case "layout/view_container_0":
                return R.layout.view_container;
            case "layout/fragment_supporter_list_0":
                return R.layout.fragment_supporter_list;
            case "layout/view_module_ad_1_16x9_simple_poly_0":
                return R.layout.view_module_ad_1_16x9_simple_poly;
            case "layout/view_module_user_4_1x1_normal_0":
                return R.layout.view_module_user_4_1x1_normal;
            case "layout/fragment_module_render_0":
                return R.layout.fragment_module_render;
            case "layout/view_module_fortune_1_1x1_normal_empty_0":
                return R.layout.view_module_fortune_1_1x1_normal_empty;
            case "layout/view_module_clip_1_3x2_normal_0":
                return R.layout.view_module_clip_1_3x2_normal;
            // This is the second variant's tag. Removing either entry would make that variant's
            // views return 0 here, even though the view method can still bind them when given the
            // id directly.
            case "layout-v19/view_post_clip_dialog_0":
                return R.layout.view_post_clip_dialog;
            case "layout/fragment_report_0":
                return R.layout.fragment_report;
            case "layout/view_container_carousel_0":
                return R.layout.view_container_carousel;
            case "layout/view_post_title_item_0":
                return R.layout.view_post_title_item;
            case "layout/view_module_user_3_1x1_normal_0":
                return R.layout.view_module_user_3_1x1_normal;
            case "layout/view_clip_comment_row_0":
                return R.layout.view_clip_comment_row;
            case "layout/fragment_channel_detail_0":
                return R.layout.fragment_channel_detail;
            case "layout/view_module_clip_3_9x16_normal_column_0":
                return R.layout.view_module_clip_3_9x16_normal_column;
            case "layout/view_point_get_dialog_0":
                return R.layout.view_point_get_dialog;
            case "layout/fragment_qr_reader_0":
                return R.layout.fragment_qr_reader;
            case "layout/view_reaction_row_0":
                return R.layout.view_reaction_row;
            case "layout/view_module_rankinguser_1_1x1_normal_0":
                return R.layout.view_module_rankinguser_1_1x1_normal;
            case "layout/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout/fragment_point_clip_list_0":
                return R.layout.fragment_point_clip_list;
            case "layout/view_clip_info_0":
                return R.layout.view_clip_info;
            case "layout/view_module_ad_1_16x9_simple_0":
                return R.layout.view_module_ad_1_16x9_simple;
            case "layout/view_module_pointcontent_1_3x1_normal_0":
                return R.layout.view_module_pointcontent_1_3x1_normal;
            case "layout/view_clip_row_split_0":
                return R.layout.view_clip_row_split;
            case "layout/view_module_user_1_16x9_simple_0":
                return R.layout.view_module_user_1_16x9_simple;
            case "layout/fragment_menu_header_0":
                return R.layout.fragment_menu_header;
            case "layout/view_module_channel_1_16x9_simple_0":
                return R.layout.view_module_channel_1_16x9_simple;
            case "layout/view_module_image_1_free_normal_0":
                return R.layout.view_module_image_1_free_normal;
            case "layout/view_module_ad_1_16x9_simple_fb_applovin_0":
                return R.layout.view_module_ad_1_16x9_simple_fb_applovin;
        }
        // An unmatched tag returns 0, the same value as a null tag, so callers cannot tell the two
        // apart. Passing that 0 on to the view method gives null, since Android resource ids are
        // never 0 and no case can match it.
        return 0;
    }
}
