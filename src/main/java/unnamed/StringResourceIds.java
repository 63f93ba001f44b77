/*
 * Holds integer identifiers for string entries as compile-time constants, in runs that share a
 * name prefix: bdpapp_m, microapp_g, microapp_m, two single entries, and an abc run declared last.
 * The class declares no methods and keeps no state, so callers read the fields directly. Within
 * each run the values rise by exactly one per field, in the ASCII order of the names, and the runs
 * do not overlap, so all 392 values are distinct. Because each field is a static final int with a
 * constant initializer, Java copies the value into every class that reads it, so a changed value
 * reaches callers only after they are recompiled.
 */
package unnamed;

/**
 * Identifiers of the string resources.
 */
public final class StringResourceIds {

    /**
     * First of 80 bdpapp_m fields, covering 0x7f120080 through 0x7f1200cf with no gaps. A field's
     * position in the run is its value minus 0x7f120080; for example, bdpapp_m_about gives
     * 0x7f120086 - 0x7f120080 = 6. The six uppercase REQUEST_PERMISSION_DESCRIPT names take
     * positions 0 to 5 because uppercase letters sort below lowercase ones in ASCII.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f120080;

    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f120081;

    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f120082;

    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f120083;

    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f120084;

    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f120085;

    /**
     * The microapp_m run follows bdpapp_m_about with eight about_ entries, but this run has none,
     * so bdpapp_m_acquire_album is only one higher, at 0x7f120087.
     */
    public static final int bdpapp_m_about = 0x7f120086;

    /**
     * Parallel names in the two _m families are not a fixed distance apart, so one cannot be
     * turned into the other by adding a constant. For the camera REQUEST entry the distance is
     * 0x7f120217 - 0x7f120080 = 0x197, while for acquire_album it is 0x7f120227 - 0x7f120087 =
     * 0x1a0.
     */
    public static final int bdpapp_m_acquire_album = 0x7f120087;

    public static final int bdpapp_m_acquire_camera = 0x7f120088;

    public static final int bdpapp_m_acquire_geo_info = 0x7f120089;

    public static final int bdpapp_m_acquire_microphone = 0x7f12008a;

    public static final int bdpapp_m_acquire_public_info = 0x7f12008b;

    public static final int bdpapp_m_acquire_your_binding_phonenum = 0x7f12008c;

    public static final int bdpapp_m_acquire_your_phonenum = 0x7f12008d;

    public static final int bdpapp_m_acquire_your_receive_address = 0x7f12008e;

    /**
     * This name comes after acquire_your_receive_address because 'c' sorts below 'd'. The next
     * field, add_short_cut, comes after it because '_' (0x5f) sorts below 'd'.
     */
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = 0x7f12008f;

    public static final int bdpapp_m_add_short_cut = 0x7f120090;

    public static final int bdpapp_m_added_desktop = 0x7f120091;

    /**
     * The _prefix and _suffix entries are two separate identifiers with consecutive values,
     * 0x7f120092 and 0x7f120093. Nothing in this class links them beyond that adjacency.
     */
    public static final int bdpapp_m_address_authorize_description_prefix = 0x7f120092;

    public static final int bdpapp_m_address_authorize_description_suffix = 0x7f120093;

    public static final int bdpapp_m_address_receive_mail = 0x7f120094;

    public static final int bdpapp_m_album = 0x7f120095;

    public static final int bdpapp_m_album_authorize_description = 0x7f120096;

    public static final int bdpapp_m_backhome = 0x7f120097;

    public static final int bdpapp_m_brand_no_permission_tip = 0x7f120098;

    public static final int bdpapp_m_brand_permission_ok = 0x7f120099;

    public static final int bdpapp_m_brand_permission_tip = 0x7f12009a;

    public static final int bdpapp_m_brand_title_permission_cancel = 0x7f12009b;

    public static final int bdpapp_m_camera_authorize_description = 0x7f12009c;

    public static final int bdpapp_m_city_area = 0x7f12009d;

    public static final int bdpapp_m_click_back_live_room = 0x7f12009e;

    public static final int bdpapp_m_close_debug = 0x7f12009f;

    public static final int bdpapp_m_collect = 0x7f1200a0;

    public static final int bdpapp_m_create_timeline_diagram = 0x7f1200a1;

    public static final int bdpapp_m_debug_mode = 0x7f1200a2;

    public static final int bdpapp_m_endandupload = 0x7f1200a3;

    public static final int bdpapp_m_facial_verify = 0x7f1200a4;

    public static final int bdpapp_m_facial_verify_desc = 0x7f1200a5;

    public static final int bdpapp_m_facial_verify_protocol_text = 0x7f1200a6;

    public static final int bdpapp_m_feedback_faq_list_title = 0x7f1200a7;

    public static final int bdpapp_m_geo_location = 0x7f1200a8;

    public static final int bdpapp_m_know = 0x7f1200a9;

    public static final int bdpapp_m_live_finished = 0x7f1200aa;

    public static final int bdpapp_m_miniapp_request_permission = 0x7f1200ab;

    public static final int bdpapp_m_miniapp_request_your_permission = 0x7f1200ac;

    public static final int bdpapp_m_more_menu_cancel = 0x7f1200ad;

    public static final int bdpapp_m_open_debug = 0x7f1200ae;

    /**
     * The permission_ entries here run from camera_tip at 0x7f1200af to storage_tip at 0x7f1200b8.
     * In the microapp_m run, two privacy_policy entries sit between multi_tip and request. Because
     * of them, camera_tip differs by 0x200 between the families (0x7f1202af), while
     * permission_request differs by 0x202 (0x7f1200b7 against 0x7f1202b9).
     */
    public static final int bdpapp_m_permission_camera_tip = 0x7f1200af;

    public static final int bdpapp_m_permission_cancel = 0x7f1200b0;

    public static final int bdpapp_m_permission_contacts_tip = 0x7f1200b1;

    public static final int bdpapp_m_permission_device_id_tip = 0x7f1200b2;

    public static final int bdpapp_m_permission_go_to_settings = 0x7f1200b3;

    public static final int bdpapp_m_permission_location_tip = 0x7f1200b4;

    public static final int bdpapp_m_permission_microphone_tip = 0x7f1200b5;

    public static final int bdpapp_m_permission_multi_tip = 0x7f1200b6;

    public static final int bdpapp_m_permission_request = 0x7f1200b7;

    public static final int bdpapp_m_permission_storage_tip = 0x7f1200b8;

    public static final int bdpapp_m_phone_number = 0x7f1200b9;

    public static final int bdpapp_m_protocol_detail = 0x7f1200ba;

    public static final int bdpapp_m_record_authorize_description = 0x7f1200bb;

    public static final int bdpapp_m_record_problem = 0x7f1200bc;

    public static final int bdpapp_m_remove_collect = 0x7f1200bd;

    public static final int bdpapp_m_restart_program = 0x7f1200be;

    public static final int bdpapp_m_screen_record = 0x7f1200bf;

    public static final int bdpapp_m_screen_record_tip = 0x7f1200c0;

    /**
     * bdpapp_m_setting (0x7f1200c1) and bdpapp_m_settings (0x7f1200c2) differ only by a trailing
     * s, yet they are distinct identifiers, so one cannot stand in for the other.
     */
    public static final int bdpapp_m_setting = 0x7f1200c1;

    public static final int bdpapp_m_settings = 0x7f1200c2;

    public static final int bdpapp_m_share = 0x7f1200c3;

    public static final int bdpapp_m_short_cut_more = 0x7f1200c4;

    public static final int bdpapp_m_short_cut_tip1 = 0x7f1200c5;

    public static final int bdpapp_m_short_cut_tip2 = 0x7f1200c6;

    /**
     * shortcut_tutorial sorts after short_cut_tip2 because '_' (0x5f) is below 'c' (0x63), which
     * puts it at 0x7f1200c7.
     */
    public static final int bdpapp_m_shortcut_tutorial = 0x7f1200c7;

    public static final int bdpapp_m_subscribe_message = 0x7f1200c8;

    public static final int bdpapp_m_subscribe_message_permission = 0x7f1200c9;

    public static final int bdpapp_m_subscribe_message_permission_desc = 0x7f1200ca;

    public static final int bdpapp_m_try_add_short_cut = 0x7f1200cb;

    public static final int bdpapp_m_user_info = 0x7f1200cc;

    public static final int bdpapp_m_user_location_authorize_description = 0x7f1200cd;

    public static final int bdpapp_m_your_toutiao_account_prefix = 0x7f1200ce;

    /**
     * Last bdpapp_m value. The next declared field jumps to 0x7f1201f0, so the 288 values from
     * 0x7f1200d0 through 0x7f1201ef have no field in this class. Code that treats identifiers as
     * one continuous range must stop at this boundary.
     */
    public static final int bdpapp_m_your_toutiao_account_suffix = 0x7f1200cf;

    /**
     * First of 39 microapp_g fields, covering 0x7f1201f0 through 0x7f120216 with no gaps.
     */
    public static final int microapp_g_game_stuck_continue = 0x7f1201f0;

    public static final int microapp_g_game_stuck_msg = 0x7f1201f1;

    public static final int microapp_g_game_stuck_restart = 0x7f1201f2;

    public static final int microapp_g_generating_share_content = 0x7f1201f3;

    public static final int microapp_g_health_op_btn_cancel = 0x7f1201f4;

    public static final int microapp_g_health_op_btn_known = 0x7f1201f5;

    public static final int microapp_g_health_op_failed = 0x7f1201f6;

    public static final int microapp_g_health_op_tip = 0x7f1201f7;

    /**
     * health_ot_btn follows health_op_tip because 'p' sorts below 't'. The op and ot entries are
     * therefore adjacent but belong to different name groups.
     */
    public static final int microapp_g_health_ot_btn = 0x7f1201f8;

    public static final int microapp_g_health_ot_desc_1 = 0x7f1201f9;

    public static final int microapp_g_health_ot_desc_2 = 0x7f1201fa;

    public static final int microapp_g_health_ot_title = 0x7f1201fb;

    public static final int microapp_g_health_vg_btn_exit = 0x7f1201fc;

    public static final int microapp_g_health_vg_btn_l = 0x7f1201fd;

    public static final int microapp_g_health_vg_btn_v = 0x7f1201fe;

    public static final int microapp_g_health_vg_desc = 0x7f1201ff;

    /**
     * The value crosses from 0x7f1201ff (health_vg_desc) to 0x7f120200 without a gap. A change in
     * the hex digits therefore does not mark the edge of a run; only the name prefix does.
     */
    public static final int microapp_g_health_vg_title = 0x7f120200;

    public static final int microapp_g_health_vi_btn_help = 0x7f120201;

    public static final int microapp_g_health_vi_btn_submit = 0x7f120202;

    public static final int microapp_g_health_vi_btn_submit_now = 0x7f120203;

    public static final int microapp_g_health_vi_card_empty = 0x7f120204;

    public static final int microapp_g_health_vi_card_ill = 0x7f120205;

    public static final int microapp_g_health_vi_desc = 0x7f120206;

    public static final int microapp_g_health_vi_name_empty = 0x7f120207;

    public static final int microapp_g_health_vi_name_ill = 0x7f120208;

    public static final int microapp_g_health_vi_res_exp = 0x7f120209;

    public static final int microapp_g_health_vi_res_failed = 0x7f12020a;

    public static final int microapp_g_health_vi_res_network = 0x7f12020b;

    public static final int microapp_g_health_vi_res_other = 0x7f12020c;

    public static final int microapp_g_health_vi_res_succeed = 0x7f12020d;

    public static final int microapp_g_health_vi_title = 0x7f12020e;

    /**
     * The five more_game_ entries run from 0x7f12020f to 0x7f120213. Within them, the btn entry is
     * lowest and the title entry is highest, purely from name order.
     */
    public static final int microapp_g_more_game_btn = 0x7f12020f;

    public static final int microapp_g_more_game_default_desc = 0x7f120210;

    public static final int microapp_g_more_game_guide = 0x7f120211;

    public static final int microapp_g_more_game_loading = 0x7f120212;

    public static final int microapp_g_more_game_title = 0x7f120213;

    public static final int microapp_g_startgame = 0x7f120214;

    public static final int microapp_g_volume_call = 0x7f120215;

    /**
     * Last microapp_g value. The microapp_m run starts at the very next value, 0x7f120217. Unlike
     * the bdpapp boundary, these two runs touch, and only the name prefix tells them apart.
     */
    public static final int microapp_g_volume_music = 0x7f120216;

    /**
     * First of 244 microapp_m fields, covering 0x7f120217 through 0x7f12030a. The six uppercase
     * REQUEST entries again take positions 0 to 5 of their run, matching the bdpapp_m order.
     */
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = 0x7f120217;

    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = 0x7f120218;

    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 0x7f120219;

    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = 0x7f12021a;

    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 0x7f12021b;

    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 0x7f12021c;

    public static final int microapp_m_about = 0x7f12021d;

    /**
     * First of eight about_ entries, 0x7f12021e through 0x7f120225. Together with
     * accept_send_message at 0x7f120226, they push microapp_m_acquire_album to position 16 of this
     * run.
     */
    public static final int microapp_m_about_back_miniapp = 0x7f12021e;

    public static final int microapp_m_about_developer = 0x7f12021f;

    public static final int microapp_m_about_headline_platform = 0x7f120220;

    public static final int microapp_m_about_service_category = 0x7f120221;

    public static final int microapp_m_about_subject_information = 0x7f120222;

    public static final int microapp_m_about_update_time = 0x7f120223;

    public static final int microapp_m_about_url = 0x7f120224;

    public static final int microapp_m_about_version_info = 0x7f120225;

    public static final int microapp_m_accept_send_message = 0x7f120226;

    public static final int microapp_m_acquire_album = 0x7f120227;

    public static final int microapp_m_acquire_camera = 0x7f120228;

    public static final int microapp_m_acquire_geo_info = 0x7f120229;

    public static final int microapp_m_acquire_microphone = 0x7f12022a;

    public static final int microapp_m_acquire_public_info = 0x7f12022b;

    public static final int microapp_m_acquire_your_binding_phonenum = 0x7f12022c;

    public static final int microapp_m_acquire_your_phonenum = 0x7f12022d;

    public static final int microapp_m_acquire_your_receive_address = 0x7f12022e;

    public static final int microapp_m_ad_site_phone_number_permission_hint = 0x7f12022f;

    public static final int microapp_m_add_short_cut = 0x7f120230;

    public static final int microapp_m_added_desktop = 0x7f120231;

    public static final int microapp_m_address_authorize_description_prefix = 0x7f120232;

    public static final int microapp_m_address_authorize_description_suffix = 0x7f120233;

    public static final int microapp_m_address_receive_mail = 0x7f120234;

    public static final int microapp_m_agreement_dialog_cancel = 0x7f120235;

    public static final int microapp_m_agreement_dialog_confirm = 0x7f120236;

    public static final int microapp_m_album = 0x7f120237;

    public static final int microapp_m_album_authorize_description = 0x7f120238;

    public static final int microapp_m_all_dir_name = 0x7f120239;

    /**
     * all_image and all_video sort before allow_send_message because '_' (0x5f) is below 'o'
     * (0x6f). That places the three all_ entries at 0x7f120239 to 0x7f12023b.
     */
    public static final int microapp_m_all_image = 0x7f12023a;

    public static final int microapp_m_all_video = 0x7f12023b;

    public static final int microapp_m_allow_send_message = 0x7f12023c;

    public static final int microapp_m_always_keep_choice = 0x7f12023d;

    public static final int microapp_m_anchor_add = 0x7f12023e;

    public static final int microapp_m_anchor_remove = 0x7f12023f;

    public static final int microapp_m_anchor_request_share_info_fail = 0x7f120240;

    public static final int microapp_m_backhome = 0x7f120241;

    public static final int microapp_m_basebundle_update_success = 0x7f120242;

    public static final int microapp_m_brand_no_permission_tip = 0x7f120243;

    public static final int microapp_m_brand_permission_ok = 0x7f120244;

    public static final int microapp_m_brand_permission_tip = 0x7f120245;

    public static final int microapp_m_brand_title_permission_cancel = 0x7f120246;

    public static final int microapp_m_camera_authorize_description = 0x7f120247;

    public static final int microapp_m_choose_file_need_upload = 0x7f120248;

    public static final int microapp_m_city_area = 0x7f120249;

    public static final int microapp_m_click_back_live_room = 0x7f12024a;

    public static final int microapp_m_click_restart = 0x7f12024b;

    public static final int microapp_m_click_to_retry = 0x7f12024c;

    public static final int microapp_m_close_debug = 0x7f12024d;

    public static final int microapp_m_close_profile = 0x7f12024e;

    public static final int microapp_m_confirm = 0x7f12024f;

    public static final int microapp_m_confirm_upload = 0x7f120250;

    public static final int microapp_m_count_string = 0x7f120251;

    public static final int microapp_m_current_device_in_blacklist = 0x7f120252;

    public static final int microapp_m_current_device_lower_then_miniversion = 0x7f120253;

    /**
     * The time-unit entries are scattered rather than adjacent: day 0x7f120254, hour 0x7f12027e,
     * minute 0x7f12029a, month 0x7f12029b, second 0x7f1202da and year 0x7f120308. One unit's
     * identifier cannot be reached from another's by a fixed step.
     */
    public static final int microapp_m_day = 0x7f120254;

    public static final int microapp_m_debug_mode = 0x7f120255;

    public static final int microapp_m_determine = 0x7f120256;

    public static final int microapp_m_done = 0x7f120257;

    public static final int microapp_m_endandupload = 0x7f120258;

    public static final int microapp_m_facial_verify = 0x7f120259;

    public static final int microapp_m_facial_verify_desc = 0x7f12025a;

    public static final int microapp_m_facial_verify_protocol_text = 0x7f12025b;

    public static final int microapp_m_favorite_fail = 0x7f12025c;

    public static final int microapp_m_favorite_guide_add = 0x7f12025d;

    public static final int microapp_m_favorite_guide_tip = 0x7f12025e;

    public static final int microapp_m_favorite_miniapp_need_after_login = 0x7f12025f;

    public static final int microapp_m_favorite_success = 0x7f120260;

    public static final int microapp_m_favorite_to_my_favorite_list = 0x7f120261;

    public static final int microapp_m_feedback_commit_contact_information = 0x7f120262;

    public static final int microapp_m_feedback_commit_contact_information_hint = 0x7f120263;

    public static final int microapp_m_feedback_commit_hint = 0x7f120264;

    public static final int microapp_m_feedback_commit_submit_feedback_title = 0x7f120265;

    public static final int microapp_m_feedback_faq_commit_send = 0x7f120266;

    public static final int microapp_m_feedback_faq_contact_error_message = 0x7f120267;

    public static final int microapp_m_feedback_faq_detail_feedback = 0x7f120268;

    public static final int microapp_m_feedback_faq_detail_feedback_prefix = 0x7f120269;

    public static final int microapp_m_feedback_faq_detail_related_question_tip = 0x7f12026a;

    public static final int microapp_m_feedback_faq_detail_thanks = 0x7f12026b;

    public static final int microapp_m_feedback_faq_detail_title = 0x7f12026c;

    public static final int microapp_m_feedback_faq_detail_useful = 0x7f12026d;

    public static final int microapp_m_feedback_faq_detail_useless = 0x7f12026e;

    public static final int microapp_m_feedback_faq_list_tip = 0x7f12026f;

    public static final int microapp_m_feedback_faq_list_title = 0x7f120270;

    public static final int microapp_m_feedback_faq_report_title = 0x7f120271;

    public static final int microapp_m_feedback_faq_scene = 0x7f120272;

    public static final int microapp_m_feedback_faq_select_scene = 0x7f120273;

    public static final int microapp_m_feedback_loading = 0x7f120274;

    public static final int microapp_m_feedback_number_counts = 0x7f120275;

    public static final int microapp_m_feedback_posting = 0x7f120276;

    public static final int microapp_m_feedback_submit_feedback_error_toast = 0x7f120277;

    public static final int microapp_m_feedback_submit_feedback_success_toast = 0x7f120278;

    public static final int microapp_m_follow = 0x7f120279;

    public static final int microapp_m_game_has_banned = 0x7f12027a;

    public static final int microapp_m_generating_publish_content = 0x7f12027b;

    public static final int microapp_m_geo_location = 0x7f12027c;

    public static final int microapp_m_has_banned = 0x7f12027d;

    public static final int microapp_m_hour = 0x7f12027e;

    public static final int microapp_m_isopening_sth = 0x7f12027f;

    /**
     * The five keyboard_ entries (done, go, next, search, send) take consecutive values from
     * 0x7f120280 to 0x7f120284, in name order.
     */
    public static final int microapp_m_keyboard_done = 0x7f120280;

    public static final int microapp_m_keyboard_go = 0x7f120281;

    public static final int microapp_m_keyboard_next = 0x7f120282;

    public static final int microapp_m_keyboard_search = 0x7f120283;

    public static final int microapp_m_keyboard_send = 0x7f120284;

    public static final int microapp_m_know = 0x7f120285;

    public static final int microapp_m_launch_to_app = 0x7f120286;

    public static final int microapp_m_little_app_debug_info = 0x7f120287;

    public static final int microapp_m_little_app_load_failed_retry_late = 0x7f120288;

    public static final int microapp_m_live_finished = 0x7f120289;

    public static final int microapp_m_load_failed = 0x7f12028a;

    public static final int microapp_m_load_failed_no_permission = 0x7f12028b;

    public static final int microapp_m_load_failed_preview_expired = 0x7f12028c;

    public static final int microapp_m_location = 0x7f12028d;

    public static final int microapp_m_location_params_error = 0x7f12028e;

    public static final int microapp_m_map_dialog_baidu = 0x7f12028f;

    /**
     * map_dialog_cancel sorts into the middle of the map_dialog_ run, 0x7f12028f through
     * 0x7f120294. A loop over that range would also pick up the cancel and show_lines entries, not
     * just the other three options.
     */
    public static final int microapp_m_map_dialog_cancel = 0x7f120290;

    public static final int microapp_m_map_dialog_gaode = 0x7f120291;

    public static final int microapp_m_map_dialog_show_lines = 0x7f120292;

    public static final int microapp_m_map_dialog_show_lines_close = 0x7f120293;

    public static final int microapp_m_map_dialog_tencent = 0x7f120294;

    /**
     * microapp_m_microapp (0x7f120295) sorts before microapp_m_microgame (0x7f120296) because 'a'
     * is below 'g'.
     */
    public static final int microapp_m_microapp = 0x7f120295;

    public static final int microapp_m_microgame = 0x7f120296;

    /**
     * miniapp_request is a prefix of the next two names, so it sorts first: 0x7f120297, then
     * _permission at 0x7f120298, then _your_permission at 0x7f120299.
     */
    public static final int microapp_m_miniapp_request = 0x7f120297;

    public static final int microapp_m_miniapp_request_permission = 0x7f120298;

    public static final int microapp_m_miniapp_request_your_permission = 0x7f120299;

    public static final int microapp_m_minute = 0x7f12029a;

    public static final int microapp_m_month = 0x7f12029b;

    public static final int microapp_m_more_menu_cancel = 0x7f12029c;

    public static final int microapp_m_msg_amount_limit = 0x7f12029d;

    public static final int microapp_m_msg_size_limit = 0x7f12029e;

    public static final int microapp_m_network_bad_check = 0x7f12029f;

    public static final int microapp_m_network_fail = 0x7f1202a0;

    public static final int microapp_m_network_request_failed = 0x7f1202a1;

    public static final int microapp_m_offline = 0x7f1202a2;

    public static final int microapp_m_open_debug = 0x7f1202a3;

    public static final int microapp_m_pay = 0x7f1202a4;

    /**
     * The ten performance_ entries take 0x7f1202a5 through 0x7f1202ae. The title entry sits at
     * 0x7f1202ad, second to last, because names decide the order.
     */
    public static final int microapp_m_performance_cpu = 0x7f1202a5;

    public static final int microapp_m_performance_miniapp_download_time = 0x7f1202a6;

    public static final int microapp_m_performance_miniapp_launch_time = 0x7f1202a7;

    public static final int microapp_m_performance_page_fps = 0x7f1202a8;

    public static final int microapp_m_performance_page_re_render = 0x7f1202a9;

    public static final int microapp_m_performance_page_render = 0x7f1202aa;

    public static final int microapp_m_performance_page_router = 0x7f1202ab;

    public static final int microapp_m_performance_set_storage_size = 0x7f1202ac;

    public static final int microapp_m_performance_title = 0x7f1202ad;

    public static final int microapp_m_performance_total_memory = 0x7f1202ae;

    public static final int microapp_m_permission_camera_tip = 0x7f1202af;

    public static final int microapp_m_permission_cancel = 0x7f1202b0;

    public static final int microapp_m_permission_contacts_tip = 0x7f1202b1;

    public static final int microapp_m_permission_device_id_tip = 0x7f1202b2;

    public static final int microapp_m_permission_go_to_settings = 0x7f1202b3;

    public static final int microapp_m_permission_location_tip = 0x7f1202b4;

    public static final int microapp_m_permission_microphone_tip = 0x7f1202b5;

    public static final int microapp_m_permission_multi_tip = 0x7f1202b6;

    /**
     * These two privacy_policy entries have no bdpapp_m counterpart. They are what shifts the
     * later permission_ values in this run two places further than in the bdpapp run.
     */
    public static final int microapp_m_permission_privacy_policy = 0x7f1202b7;

    public static final int microapp_m_permission_privacy_policy_title = 0x7f1202b8;

    public static final int microapp_m_permission_request = 0x7f1202b9;

    public static final int microapp_m_permission_storage_tip = 0x7f1202ba;

    public static final int microapp_m_personal = 0x7f1202bb;

    public static final int microapp_m_phone_number = 0x7f1202bc;

    public static final int microapp_m_preview = 0x7f1202bd;

    public static final int microapp_m_protocol_detail = 0x7f1202be;

    public static final int microapp_m_record_authorize_description = 0x7f1202bf;

    public static final int microapp_m_record_problem = 0x7f1202c0;

    public static final int microapp_m_reject_no_ask = 0x7f1202c1;

    public static final int microapp_m_remove_favorite_fail = 0x7f1202c2;

    public static final int microapp_m_remove_favorite_from_favorite_list = 0x7f1202c3;

    public static final int microapp_m_remove_favorite_success = 0x7f1202c4;

    /**
     * The 14 report_ entries span 0x7f1202c5 through 0x7f1202d2. report_title comes last because
     * "tip_" sorts below "titl".
     */
    public static final int microapp_m_report_desc_hint = 0x7f1202c5;

    public static final int microapp_m_report_desc_title = 0x7f1202c6;

    public static final int microapp_m_report_error_img_uploading = 0x7f1202c7;

    public static final int microapp_m_report_error_original_link = 0x7f1202c8;

    public static final int microapp_m_report_evidence_desc = 0x7f1202c9;

    public static final int microapp_m_report_evidence_title = 0x7f1202ca;

    public static final int microapp_m_report_original_help = 0x7f1202cb;

    public static final int microapp_m_report_original_hint = 0x7f1202cc;

    public static final int microapp_m_report_original_title = 0x7f1202cd;

    public static final int microapp_m_report_submit_failed = 0x7f1202ce;

    public static final int microapp_m_report_submit_succeed = 0x7f1202cf;

    public static final int microapp_m_report_tip_infringement_desc = 0x7f1202d0;

    public static final int microapp_m_report_tip_plagiarize_desc = 0x7f1202d1;

    public static final int microapp_m_report_title = 0x7f1202d2;

    public static final int microapp_m_requesting_paying = 0x7f1202d3;

    /**
     * require_following_permission_with_appname follows requesting_paying because the fifth
     * letters compare as 'e' below 'i'.
     */
    public static final int microapp_m_require_following_permission_with_appname = 0x7f1202d4;

    public static final int microapp_m_restart_game = 0x7f1202d5;

    public static final int microapp_m_restart_program = 0x7f1202d6;

    public static final int microapp_m_retry_later = 0x7f1202d7;

    public static final int microapp_m_screen_record = 0x7f1202d8;

    public static final int microapp_m_screen_record_tip = 0x7f1202d9;

    public static final int microapp_m_second = 0x7f1202da;

    public static final int microapp_m_secrecy_tip = 0x7f1202db;

    public static final int microapp_m_see_profile = 0x7f1202dc;

    public static final int microapp_m_select = 0x7f1202dd;

    public static final int microapp_m_select_image_title = 0x7f1202de;

    public static final int microapp_m_select_null = 0x7f1202df;

    public static final int microapp_m_select_title = 0x7f1202e0;

    public static final int microapp_m_select_video_title = 0x7f1202e1;

    /**
     * These setting and settings identifiers are distinct both from each other and from their
     * bdpapp_m namesakes at 0x7f1200c1 and 0x7f1200c2.
     */
    public static final int microapp_m_setting = 0x7f1202e2;

    public static final int microapp_m_settings = 0x7f1202e3;

    public static final int microapp_m_share = 0x7f1202e4;

    public static final int microapp_m_share_fail = 0x7f1202e5;

    public static final int microapp_m_short_cut_more = 0x7f1202e6;

    public static final int microapp_m_short_cut_tip1 = 0x7f1202e7;

    public static final int microapp_m_short_cut_tip2 = 0x7f1202e8;

    public static final int microapp_m_shortcut_tutorial = 0x7f1202e9;

    public static final int microapp_m_string_following = 0x7f1202ea;

    public static final int microapp_m_string_has_followed = 0x7f1202eb;

    public static final int microapp_m_string_loading_dialog = 0x7f1202ec;

    public static final int microapp_m_subscribe_message = 0x7f1202ed;

    public static final int microapp_m_subscribe_message_manager = 0x7f1202ee;

    public static final int microapp_m_subscribe_message_notify = 0x7f1202ef;

    public static final int microapp_m_subscribe_message_permission_desc = 0x7f1202f0;

    public static final int microapp_m_subscribe_message_permission_title = 0x7f1202f1;

    public static final int microapp_m_subscribe_message_update_no_network = 0x7f1202f2;

    public static final int microapp_m_take_picture = 0x7f1202f3;

    public static final int microapp_m_take_video = 0x7f1202f4;

    public static final int microapp_m_tip_localtest_jssdk_upgrade_info = 0x7f1202f5;

    public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = 0x7f1202f6;

    public static final int microapp_m_try_add_short_cut = 0x7f1202f7;

    public static final int microapp_m_trying_loading = 0x7f1202f8;

    public static final int microapp_m_unknown = 0x7f1202f9;

    public static final int microapp_m_upload_failed_retry = 0x7f1202fa;

    public static final int microapp_m_upload_success_thanks = 0x7f1202fb;

    public static final int microapp_m_user_info = 0x7f1202fc;

    public static final int microapp_m_user_location_authorize_description = 0x7f1202fd;

    /**
     * userd_for_littleapp_pay_notification sorts after user_location_authorize_description because
     * '_' is below 'd', which places it at 0x7f1202fe.
     */
    public static final int microapp_m_userd_for_littleapp_pay_notification = 0x7f1202fe;

    public static final int microapp_m_vdom_version_code_switch = 0x7f1202ff;

    public static final int microapp_m_video = 0x7f120300;

    public static final int microapp_m_video_dir_name = 0x7f120301;

    public static final int microapp_m_video_exception_deleted = 0x7f120302;

    public static final int microapp_m_video_exception_transcode = 0x7f120303;

    /**
     * The four video_retry_tips variants take 0x7f120304 through 0x7f120307. Each longer name
     * follows the shorter one it extends.
     */
    public static final int microapp_m_video_retry_tips = 0x7f120304;

    public static final int microapp_m_video_retry_tips_in_small_size = 0x7f120305;

    public static final int microapp_m_video_retry_tips_neterror = 0x7f120306;

    public static final int microapp_m_video_retry_tips_neterror_in_small_size = 0x7f120307;

    public static final int microapp_m_year = 0x7f120308;

    public static final int microapp_m_your_toutiao_account_prefix = 0x7f120309;

    /**
     * Last microapp_m value, 0x7f12030a. The next field, search_menu_title, is 0x8d (141) higher,
     * leaving 140 values without a field here.
     */
    public static final int microapp_m_your_toutiao_account_suffix = 0x7f12030a;

    /**
     * This single entry is 0x7f120397. The one after it, 0x7f1203bd, is 38 higher, with 37
     * unassigned values between them.
     */
    public static final int search_menu_title = 0x7f120397;

    /**
     * The largest value in the class. It is still below 0x80000000, so every field is a positive
     * int, and ordinary signed comparisons order the fields just as their hex values read.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1203bd;

    /**
     * First of 27 abc fields, covering 0x7f12000c through 0x7f120026. They are declared last but
     * hold the smallest values in the class, so declaration order differs from numeric order; code
     * that needs ascending identifiers must sort by value.
     */
    public static final int abc_action_bar_home_description = 0x7f12000c;

    public static final int abc_action_bar_up_description = 0x7f12000d;

    public static final int abc_action_menu_overflow_description = 0x7f12000e;

    public static final int abc_action_mode_done = 0x7f12000f;

    public static final int abc_activity_chooser_view_see_all = 0x7f120010;

    /**
     * activitychooserview_choose_application follows activity_chooser_view_see_all because '_'
     * (0x5f) sorts below 'c' (0x63).
     */
    public static final int abc_activitychooserview_choose_application = 0x7f120011;

    public static final int abc_capital_off = 0x7f120012;

    public static final int abc_capital_on = 0x7f120013;

    /**
     * The nine abc_menu_ shortcut labels take consecutive values from 0x7f120014 (alt) to
     * 0x7f12001c (sym). abc_prepend_shortcut_label follows them at 0x7f12001d.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120014;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f120015;

    public static final int abc_menu_delete_shortcut_label = 0x7f120016;

    public static final int abc_menu_enter_shortcut_label = 0x7f120017;

    public static final int abc_menu_function_shortcut_label = 0x7f120018;

    public static final int abc_menu_meta_shortcut_label = 0x7f120019;

    public static final int abc_menu_shift_shortcut_label = 0x7f12001a;

    public static final int abc_menu_space_shortcut_label = 0x7f12001b;

    public static final int abc_menu_sym_shortcut_label = 0x7f12001c;

    public static final int abc_prepend_shortcut_label = 0x7f12001d;

    public static final int abc_search_hint = 0x7f12001e;

    public static final int abc_searchview_description_clear = 0x7f12001f;

    /**
     * The five searchview_description_ entries run from 0x7f12001f to 0x7f120023, directly after
     * abc_search_hint. "search_" sorts below "searchv".
     */
    public static final int abc_searchview_description_query = 0x7f120020;

    public static final int abc_searchview_description_search = 0x7f120021;

    public static final int abc_searchview_description_submit = 0x7f120022;

    public static final int abc_searchview_description_voice = 0x7f120023;

    public static final int abc_shareactionprovider_share_with = 0x7f120024;

    public static final int abc_shareactionprovider_share_with_application = 0x7f120025;

    /**
     * Last declared field. Its value, 0x7f120026, lies below the first bdpapp_m value, so the 89
     * values from 0x7f120027 through 0x7f12007f have no field in this class. Since all 392 values
     * are distinct, any of these fields can share one switch statement as case labels.
     */
    public static final int abc_toolbar_collapse_description = 0x7f120026;
}
