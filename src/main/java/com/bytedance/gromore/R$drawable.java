/*
 * Gives each drawable resource a fixed int ID, so code can name a drawable by field instead of by
 * literal number. There are no methods and no state: every field is a compile-time constant that
 * callers read directly. The values ascend in declaration order but are not consecutive.
 */
package com.bytedance.gromore;

/**
 * Every field is a public static final int set from a literal, so Java inlines its value into any
 * class that reads it. If a value changes here, callers compiled earlier keep the old number until
 * they are rebuilt. The numbers must also match the resource table packaged with the app, or a
 * lookup gets the wrong drawable or a not-found error.
 */
public final class R$drawable {
    /**
     * Android resource IDs pack a package byte, a type byte and a 16-bit entry index as
     * 0xPPTTEEEE. 2131230766 is 0x7F08002E, so the package byte is 0x7F, the type byte is 0x08 and
     * the entry index is 0x002E (46).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
    public static final int abc_action_bar_item_background_material = 2131230767;
    public static final int abc_btn_borderless_material = 2131230768;
    public static final int abc_btn_check_material = 2131230769;
    /**
     * The value jumps from 2131230769 to 2131230771, skipping one number. Jumps like this recur
     * through the class, so no ID may be computed from a neighbouring field by adding an offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;
    public static final int abc_btn_colored_material = 2131230773;
    public static final int abc_btn_default_mtrl_shape = 2131230774;
    public static final int abc_btn_radio_material = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;
    public static final int abc_cab_background_internal_bg = 2131230781;
    public static final int abc_cab_background_top_material = 2131230782;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230783;
    public static final int abc_control_background_material = 2131230784;
    public static final int abc_dialog_material_background = 2131230785;
    public static final int abc_edit_text_material = 2131230786;
    public static final int abc_ic_ab_back_material = 2131230787;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230788;
    public static final int abc_ic_clear_material = 2131230789;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230790;
    public static final int abc_ic_go_search_api_material = 2131230791;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230792;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230793;
    public static final int abc_ic_menu_overflow_material = 2131230794;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230797;
    public static final int abc_ic_search_api_material = 2131230798;
    public static final int abc_ic_voice_search_api_material = 2131230799;
    public static final int abc_item_background_holo_dark = 2131230800;
    public static final int abc_item_background_holo_light = 2131230801;
    public static final int abc_list_divider_material = 2131230802;
    public static final int abc_list_divider_mtrl_alpha = 2131230803;
    public static final int abc_list_focused_holo = 2131230804;
    public static final int abc_list_longpressed_holo = 2131230805;
    public static final int abc_list_pressed_holo_dark = 2131230806;
    public static final int abc_list_pressed_holo_light = 2131230807;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230808;
    public static final int abc_list_selector_background_transition_holo_light = 2131230809;
    public static final int abc_list_selector_disabled_holo_dark = 2131230810;
    public static final int abc_list_selector_disabled_holo_light = 2131230811;
    public static final int abc_list_selector_holo_dark = 2131230812;
    public static final int abc_list_selector_holo_light = 2131230813;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230814;
    public static final int abc_popup_background_mtrl_mult = 2131230815;
    public static final int abc_ratingbar_indicator_material = 2131230816;
    public static final int abc_ratingbar_material = 2131230817;
    public static final int abc_ratingbar_small_material = 2131230818;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230819;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230820;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230821;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230823;
    public static final int abc_seekbar_thumb_material = 2131230824;
    public static final int abc_seekbar_tick_mark_material = 2131230825;
    public static final int abc_seekbar_track_material = 2131230826;
    public static final int abc_spinner_mtrl_am_alpha = 2131230827;
    public static final int abc_spinner_textfield_background_material = 2131230828;
    /**
     * Here the value rises by three, from 2131230828 to 2131230831. Code that steps through IDs
     * one at a time would hit numbers that no field in this class holds.
     */
    public static final int abc_switch_thumb_material = 2131230831;
    public static final int abc_switch_track_mtrl_alpha = 2131230832;
    public static final int abc_tab_indicator_material = 2131230833;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230834;
    public static final int abc_text_cursor_material = 2131230835;
    /**
     * Another jump, from 2131230835 to 2131230839, confirms that only the declared fields are
     * valid IDs in this range.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_material = 2131230843;
    public static final int abc_vector_test = 2131230844;
    /**
     * 2131231482 is 0x7F0802FA, entry 0x02FA (762). It keeps the same 0x7F08 prefix as the first
     * field, and every field through the last one also stays within 0x7F080000 to 0x7F08FFFF, so
     * the fields differ only in their low 16 bits.
     */
    public static final int live_loading_anim = 2131231482;
    public static final int live_loading_background = 2131231483;
    /**
     * 2131231544 is 0x7F080338, entry 824. From here to notify_panel_notification_icon_bg the
     * values are consecutive, running to 2131231555.
     */
    public static final int notification_action_background = 2131231544;
    public static final int notification_bg = 2131231545;
    public static final int notification_bg_low = 2131231546;
    public static final int notification_bg_low_normal = 2131231547;
    public static final int notification_bg_low_pressed = 2131231548;
    public static final int notification_bg_normal = 2131231549;
    public static final int notification_bg_normal_pressed = 2131231550;
    public static final int notification_icon_background = 2131231551;
    public static final int notification_template_icon_bg = 2131231552;
    public static final int notification_template_icon_low_bg = 2131231553;
    public static final int notification_tile_bg = 2131231554;
    public static final int notify_panel_notification_icon_bg = 2131231555;
    /**
     * 2131231744 is 0x7F080400, entry 1024. After 2131231555 the values next resume here, and from
     * this field they stay consecutive for a long run.
     */
    public static final int tooltip_frame_dark = 2131231744;
    public static final int tooltip_frame_light = 2131231745;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231746;
    public static final int tt_ad_logo = 2131231747;
    public static final int tt_ad_logo_backup = 2131231748;
    public static final int tt_ad_logo_new = 2131231749;
    public static final int tt_ad_logo_small = 2131231750;
    public static final int tt_ad_skip_btn_bg = 2131231751;
    public static final int tt_adapter_baidu_logo = 2131231752;
    public static final int tt_adapter_gdt_logo = 2131231753;
    public static final int tt_adapter_ks_logo = 2131231754;
    public static final int tt_adl_action_bg = 2131231755;
    public static final int tt_adl_action_new_bg = 2131231756;
    public static final int tt_adl_download_progress_bar_horizontal = 2131231757;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131231758;
    public static final int tt_adl_install_action_bg = 2131231759;
    public static final int tt_app_detail_back_btn = 2131231760;
    public static final int tt_app_detail_black = 2131231761;
    public static final int tt_app_detail_info = 2131231762;
    public static final int tt_appdownloader_action_bg = 2131231763;
    public static final int tt_appdownloader_action_new_bg = 2131231764;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231765;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231766;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231767;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231768;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231769;
    public static final int tt_arrow_down = 2131231770;
    public static final int tt_arrow_left = 2131231771;
    public static final int tt_arrow_right = 2131231772;
    public static final int tt_arrow_up = 2131231773;
    /**
     * tt_back_video is 2131231774 and the next field is 2131231776, so 2131231775 falls between
     * them with no field here. The consecutive run breaks at this point.
     */
    public static final int tt_back_video = 2131231774;
    public static final int tt_blue_hand = 2131231776;
    public static final int tt_browser_progress_style = 2131231777;
    public static final int tt_close_btn = 2131231778;
    public static final int tt_close_move_details_normal = 2131231779;
    public static final int tt_copy_privacy_url_btn = 2131231780;
    public static final int tt_coupon_bg = 2131231781;
    public static final int tt_dislike_icon = 2131231782;
    public static final int tt_dislike_icon2 = 2131231783;
    public static final int tt_dislike_icon_inter_night = 2131231784;
    public static final int tt_dislike_icon_night = 2131231785;
    public static final int tt_download_btn_bg = 2131231786;
    public static final int tt_download_dialog_btn_bg = 2131231787;
    public static final int tt_ecomm_page_backup_img = 2131231788;
    public static final int tt_ecomm_page_btn_bg = 2131231789;
    public static final int tt_ecomm_page_line = 2131231790;
    public static final int tt_enlarge_video = 2131231791;
    public static final int tt_forward_video = 2131231792;
    /**
     * The value skips from 2131231792 to 2131231794, another one-number gap.
     */
    public static final int tt_ic_back_light = 2131231794;
    public static final int tt_ic_top_again_bg = 2131231795;
    public static final int tt_ic_top_arrow_right = 2131231796;
    public static final int tt_icon_live_video = 2131231797;
    public static final int tt_im_fs_handle = 2131231798;
    public static final int tt_im_fs_tip = 2131231799;
    /**
     * The value skips from 2131231799 to 2131231801. From here to the end of the class every value
     * is one more than the one before it.
     */
    public static final int tt_live_ad_loading_btn_status = 2131231801;
    public static final int tt_live_ad_status_icon = 2131231802;
    public static final int tt_live_avatar_bg = 2131231803;
    public static final int tt_live_feed_status_icon = 2131231804;
    public static final int tt_live_icon_red = 2131231805;
    public static final int tt_live_loading = 2131231806;
    public static final int tt_live_video_loading_progress = 2131231807;
    public static final int tt_lu_backup_img = 2131231808;
    public static final int tt_mute = 2131231809;
    public static final int tt_new_pause_video = 2131231810;
    public static final int tt_new_play_video = 2131231811;
    public static final int tt_normalscreen_loading = 2131231812;
    public static final int tt_open_app_detail_download_btn_bg = 2131231813;
    public static final int tt_open_app_detail_list_item = 2131231814;
    public static final int tt_play_movebar_textpage = 2131231815;
    public static final int tt_playable_btn_bk = 2131231816;
    public static final int tt_playable_game_icon = 2131231817;
    public static final int tt_ratingbar_empty_star2 = 2131231818;
    public static final int tt_ratingbar_full_star2 = 2131231819;
    public static final int tt_refreshing_video_textpage = 2131231820;
    public static final int tt_refreshing_video_textpage_normal = 2131231821;
    public static final int tt_refreshing_video_textpage_pressed = 2131231822;
    public static final int tt_retain_gift = 2131231823;
    public static final int tt_reward_auth_gold_icon = 2131231824;
    public static final int tt_reward_box_time_bg = 2131231825;
    public static final int tt_reward_browse_multi_icon = 2131231826;
    public static final int tt_reward_chest_box = 2131231827;
    public static final int tt_reward_chest_btn_bg = 2131231828;
    public static final int tt_reward_chest_gift2 = 2131231829;
    public static final int tt_reward_chest_gift_open2 = 2131231830;
    public static final int tt_reward_chest_tip = 2131231831;
    public static final int tt_reward_coin = 2131231832;
    public static final int tt_reward_dislike_icon = 2131231833;
    public static final int tt_reward_full_feedback = 2131231834;
    public static final int tt_reward_full_mute = 2131231835;
    public static final int tt_reward_full_unmute = 2131231836;
    public static final int tt_right_arrow = 2131231837;
    public static final int tt_saas_close = 2131231838;
    public static final int tt_shadow_fullscreen_top = 2131231839;
    public static final int tt_shop_page_red_bag = 2131231840;
    public static final int tt_shop_page_return = 2131231841;
    public static final int tt_shrink_fullscreen = 2131231842;
    public static final int tt_shrink_video = 2131231843;
    public static final int tt_skip_btn = 2131231844;
    public static final int tt_splash_ad_backup_bg = 2131231845;
    public static final int tt_splash_ad_backup_btn_bg = 2131231846;
    public static final int tt_splash_arrow = 2131231847;
    public static final int tt_splash_card_btn_bg = 2131231848;
    public static final int tt_splash_card_close = 2131231849;
    public static final int tt_splash_card_feedback_bg = 2131231850;
    public static final int tt_splash_card_shake = 2131231851;
    public static final int tt_splash_click_bar_go = 2131231852;
    public static final int tt_splash_hand = 2131231853;
    public static final int tt_splash_hand2 = 2131231854;
    public static final int tt_splash_hand3 = 2131231855;
    public static final int tt_splash_mute = 2131231856;
    public static final int tt_splash_rock = 2131231857;
    public static final int tt_splash_shake_hand = 2131231858;
    public static final int tt_splash_slide_right_bg = 2131231859;
    public static final int tt_splash_slide_right_circle = 2131231860;
    public static final int tt_splash_slide_up_10 = 2131231861;
    public static final int tt_splash_slide_up_arrow = 2131231862;
    public static final int tt_splash_slide_up_bg = 2131231863;
    public static final int tt_splash_slide_up_circle = 2131231864;
    public static final int tt_splash_slide_up_finger = 2131231865;
    public static final int tt_splash_twist = 2131231866;
    public static final int tt_splash_unlock_btn_bg = 2131231867;
    public static final int tt_splash_unlock_icon_empty = 2131231868;
    public static final int tt_splash_unlock_image_arrow = 2131231869;
    public static final int tt_splash_unlock_image_go = 2131231870;
    public static final int tt_splash_unmute = 2131231871;
    public static final int tt_star = 2131231872;
    public static final int tt_star_empty_bg = 2131231873;
    public static final int tt_star_full_bg = 2131231874;
    public static final int tt_star_thick = 2131231875;
    public static final int tt_stop_movebar_textpage = 2131231876;
    public static final int tt_suggestion_logo = 2131231877;
    public static final int tt_tooltip_people = 2131231878;
    public static final int tt_ugen_back = 2131231879;
    public static final int tt_ugen_close = 2131231880;
    public static final int tt_ugen_logo = 2131231881;
    public static final int tt_ugen_muted = 2131231882;
    public static final int tt_ugen_rating_star = 2131231883;
    public static final int tt_ugen_unmuted = 2131231884;
    public static final int tt_unmute = 2131231885;
    public static final int tt_user = 2131231886;
    public static final int tt_video_close_drawable = 2131231887;
    public static final int tt_video_loading_progress_bar = 2131231888;
    public static final int tt_white_hand = 2131231889;
    public static final int tt_white_righterbackicon_titlebar = 2131231890;
    public static final int tt_white_slide_up = 2131231891;
    public static final int tt_wriggle_union = 2131231892;
    public static final int tt_wriggle_union_white = 2131231893;
    /**
     * 2131231894 is 0x7F080496, entry 1174. These fields continue the same consecutive run
     * directly after tt_wriggle_union_white at 2131231893.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231894;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231895;
    public static final int ttdownloader_bg_button_blue_corner = 2131231896;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231897;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231898;
    public static final int ttdownloader_bg_transparent = 2131231899;
    public static final int ttdownloader_bg_white_corner = 2131231900;
    public static final int ttdownloader_dash_line = 2131231901;
    public static final int ttdownloader_icon_back_arrow = 2131231902;
    public static final int ttdownloader_icon_download = 2131231903;
    /**
     * 2131231904 is 0x7F0804A0, entry 1184, the largest value in the class. It is still far below
     * the 16-bit entry limit of 0xFFFF, so the shared 0x7F08 prefix holds for every field.
     */
    public static final int ttdownloader_icon_yes = 2131231904;
}
