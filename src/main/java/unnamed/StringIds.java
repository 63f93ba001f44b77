/*
 * Exposes Android-style string resource ids as int constants, each copied from the field of the
 * same name in StringResourceIds. Callers can refer to the ids through StringIds, but no value
 * originates here. The class holds only constants: no methods, no instance state, and no required
 * call order. The fields fall into three name groups, bdpapp_m_, microapp_g_ and microapp_m_, and
 * run in character-code name order. Many bdpapp_m_ names repeat a microapp_m_ suffix, such as
 * about, share or debug_mode, and each name still reads its own StringResourceIds field. To add an
 * id, declare it in StringResourceIds first, because every initializer here reads that class.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * the default public one. An instance would carry no state, because every member is static.
 * Whether each field is a compile-time constant depends on how StringResourceIds declares its
 * fields. If they are constant expressions, javac copies the numbers into this class and into its
 * callers, and changing one means recompiling those callers as well. If they are not, the values
 * are set in this class's static initializer, in declaration order, the first time StringIds is
 * initialized.
 */
public final class StringIds {

    /**
     * The six REQUEST_PERMISSION_DESCRIPT names come first in this group because uppercase letters
     * sort before lowercase in character-code order. The microapp_m_ group starts with the same
     * six suffixes. Keep the name here identical to the StringResourceIds field, since the
     * initializer reads that field by exactly this name.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringResourceIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    /**
     * Lowercase bdpapp_m_ names start here and continue alphabetically. For example, about comes
     * before acquire_album because 'b' sorts before 'c' after the shared 'a'. Placing a new field
     * by this rule keeps the block searchable, although Java itself does not care about
     * declaration order for constant ids.
     */
    public static final int bdpapp_m_about = StringResourceIds.bdpapp_m_about;
    public static final int bdpapp_m_acquire_album = StringResourceIds.bdpapp_m_acquire_album;
    public static final int bdpapp_m_acquire_camera = StringResourceIds.bdpapp_m_acquire_camera;
    public static final int bdpapp_m_acquire_geo_info = StringResourceIds.bdpapp_m_acquire_geo_info;
    public static final int bdpapp_m_acquire_microphone = StringResourceIds.bdpapp_m_acquire_microphone;
    public static final int bdpapp_m_acquire_public_info = StringResourceIds.bdpapp_m_acquire_public_info;
    /**
     * acquire_your_binding_phonenum and acquire_your_phonenum are separate fields, each bound to
     * its own StringResourceIds entry. They share no value through this class, so renaming one
     * does not affect the other.
     */
    public static final int bdpapp_m_acquire_your_binding_phonenum = StringResourceIds.bdpapp_m_acquire_your_binding_phonenum;
    public static final int bdpapp_m_acquire_your_phonenum = StringResourceIds.bdpapp_m_acquire_your_phonenum;
    public static final int bdpapp_m_acquire_your_receive_address = StringResourceIds.bdpapp_m_acquire_your_receive_address;
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = StringResourceIds.bdpapp_m_ad_site_phone_number_permission_hint;
    public static final int bdpapp_m_add_short_cut = StringResourceIds.bdpapp_m_add_short_cut;
    public static final int bdpapp_m_added_desktop = StringResourceIds.bdpapp_m_added_desktop;
    /**
     * The _prefix and _suffix fields are declared as an adjacent pair. Both read
     * StringResourceIds, so removing one from that class breaks compilation of this pair here. The
     * same prefix/suffix shape appears again under your_toutiao_account and in the microapp_m_
     * group.
     */
    public static final int bdpapp_m_address_authorize_description_prefix = StringResourceIds.bdpapp_m_address_authorize_description_prefix;
    public static final int bdpapp_m_address_authorize_description_suffix = StringResourceIds.bdpapp_m_address_authorize_description_suffix;
    public static final int bdpapp_m_address_receive_mail = StringResourceIds.bdpapp_m_address_receive_mail;
    public static final int bdpapp_m_album = StringResourceIds.bdpapp_m_album;
    public static final int bdpapp_m_album_authorize_description = StringResourceIds.bdpapp_m_album_authorize_description;
    public static final int bdpapp_m_backhome = StringResourceIds.bdpapp_m_backhome;
    /**
     * The four brand_ ids sort by their next word: no_permission_tip, permission_ok,
     * permission_tip, then title_permission_cancel. Each one maps directly to the like-named
     * StringResourceIds field with no transformation.
     */
    public static final int bdpapp_m_brand_no_permission_tip = StringResourceIds.bdpapp_m_brand_no_permission_tip;
    public static final int bdpapp_m_brand_permission_ok = StringResourceIds.bdpapp_m_brand_permission_ok;
    public static final int bdpapp_m_brand_permission_tip = StringResourceIds.bdpapp_m_brand_permission_tip;
    public static final int bdpapp_m_brand_title_permission_cancel = StringResourceIds.bdpapp_m_brand_title_permission_cancel;
    public static final int bdpapp_m_camera_authorize_description = StringResourceIds.bdpapp_m_camera_authorize_description;
    public static final int bdpapp_m_city_area = StringResourceIds.bdpapp_m_city_area;
    public static final int bdpapp_m_click_back_live_room = StringResourceIds.bdpapp_m_click_back_live_room;
    public static final int bdpapp_m_close_debug = StringResourceIds.bdpapp_m_close_debug;
    public static final int bdpapp_m_collect = StringResourceIds.bdpapp_m_collect;
    public static final int bdpapp_m_create_timeline_diagram = StringResourceIds.bdpapp_m_create_timeline_diagram;
    /**
     * debug_mode sits between create_timeline_diagram and endandupload by name order. Its relation
     * to open_debug and close_debug comes only from the names; this class links them in no way.
     */
    public static final int bdpapp_m_debug_mode = StringResourceIds.bdpapp_m_debug_mode;
    public static final int bdpapp_m_endandupload = StringResourceIds.bdpapp_m_endandupload;
    public static final int bdpapp_m_facial_verify = StringResourceIds.bdpapp_m_facial_verify;
    public static final int bdpapp_m_facial_verify_desc = StringResourceIds.bdpapp_m_facial_verify_desc;
    public static final int bdpapp_m_facial_verify_protocol_text = StringResourceIds.bdpapp_m_facial_verify_protocol_text;
    public static final int bdpapp_m_feedback_faq_list_title = StringResourceIds.bdpapp_m_feedback_faq_list_title;
    public static final int bdpapp_m_geo_location = StringResourceIds.bdpapp_m_geo_location;
    public static final int bdpapp_m_know = StringResourceIds.bdpapp_m_know;
    public static final int bdpapp_m_live_finished = StringResourceIds.bdpapp_m_live_finished;
    public static final int bdpapp_m_miniapp_request_permission = StringResourceIds.bdpapp_m_miniapp_request_permission;
    public static final int bdpapp_m_miniapp_request_your_permission = StringResourceIds.bdpapp_m_miniapp_request_your_permission;
    public static final int bdpapp_m_more_menu_cancel = StringResourceIds.bdpapp_m_more_menu_cancel;
    public static final int bdpapp_m_open_debug = StringResourceIds.bdpapp_m_open_debug;
    /**
     * The permission_ block lists one tip per kind, such as camera, contacts, device_id, location,
     * microphone, multi and storage. It also lists cancel, go_to_settings and request ids. Each is
     * a plain int copy, and none depends on another field in this class.
     */
    public static final int bdpapp_m_permission_camera_tip = StringResourceIds.bdpapp_m_permission_camera_tip;
    public static final int bdpapp_m_permission_cancel = StringResourceIds.bdpapp_m_permission_cancel;
    public static final int bdpapp_m_permission_contacts_tip = StringResourceIds.bdpapp_m_permission_contacts_tip;
    public static final int bdpapp_m_permission_device_id_tip = StringResourceIds.bdpapp_m_permission_device_id_tip;
    public static final int bdpapp_m_permission_go_to_settings = StringResourceIds.bdpapp_m_permission_go_to_settings;
    public static final int bdpapp_m_permission_location_tip = StringResourceIds.bdpapp_m_permission_location_tip;
    public static final int bdpapp_m_permission_microphone_tip = StringResourceIds.bdpapp_m_permission_microphone_tip;
    public static final int bdpapp_m_permission_multi_tip = StringResourceIds.bdpapp_m_permission_multi_tip;
    public static final int bdpapp_m_permission_request = StringResourceIds.bdpapp_m_permission_request;
    public static final int bdpapp_m_permission_storage_tip = StringResourceIds.bdpapp_m_permission_storage_tip;
    public static final int bdpapp_m_phone_number = StringResourceIds.bdpapp_m_phone_number;
    public static final int bdpapp_m_protocol_detail = StringResourceIds.bdpapp_m_protocol_detail;
    public static final int bdpapp_m_record_authorize_description = StringResourceIds.bdpapp_m_record_authorize_description;
    public static final int bdpapp_m_record_problem = StringResourceIds.bdpapp_m_record_problem;
    public static final int bdpapp_m_remove_collect = StringResourceIds.bdpapp_m_remove_collect;
    public static final int bdpapp_m_restart_program = StringResourceIds.bdpapp_m_restart_program;
    public static final int bdpapp_m_screen_record = StringResourceIds.bdpapp_m_screen_record;
    public static final int bdpapp_m_screen_record_tip = StringResourceIds.bdpapp_m_screen_record_tip;
    public static final int bdpapp_m_setting = StringResourceIds.bdpapp_m_setting;
    /**
     * setting and settings are distinct fields. The shorter name sorts first because it is a
     * prefix of the longer one. Each takes its value from its own StringResourceIds field.
     */
    public static final int bdpapp_m_settings = StringResourceIds.bdpapp_m_settings;
    public static final int bdpapp_m_share = StringResourceIds.bdpapp_m_share;
    public static final int bdpapp_m_short_cut_more = StringResourceIds.bdpapp_m_short_cut_more;
    public static final int bdpapp_m_short_cut_tip1 = StringResourceIds.bdpapp_m_short_cut_tip1;
    public static final int bdpapp_m_short_cut_tip2 = StringResourceIds.bdpapp_m_short_cut_tip2;
    public static final int bdpapp_m_shortcut_tutorial = StringResourceIds.bdpapp_m_shortcut_tutorial;
    public static final int bdpapp_m_subscribe_message = StringResourceIds.bdpapp_m_subscribe_message;
    public static final int bdpapp_m_subscribe_message_permission = StringResourceIds.bdpapp_m_subscribe_message_permission;
    public static final int bdpapp_m_subscribe_message_permission_desc = StringResourceIds.bdpapp_m_subscribe_message_permission_desc;
    public static final int bdpapp_m_try_add_short_cut = StringResourceIds.bdpapp_m_try_add_short_cut;
    public static final int bdpapp_m_user_info = StringResourceIds.bdpapp_m_user_info;
    public static final int bdpapp_m_user_location_authorize_description = StringResourceIds.bdpapp_m_user_location_authorize_description;
    /**
     * This is the last prefix/suffix pair of the bdpapp_m_ group, and the group ends at the next
     * line. The microapp_m_ group repeats both names with the microapp_m_ prefix.
     */
    public static final int bdpapp_m_your_toutiao_account_prefix = StringResourceIds.bdpapp_m_your_toutiao_account_prefix;
    public static final int bdpapp_m_your_toutiao_account_suffix = StringResourceIds.bdpapp_m_your_toutiao_account_suffix;
    /**
     * The microapp_g_ group begins here and sorts between bdpapp_m_ and microapp_m_ because 'g'
     * comes before 'm'. Its names do not repeat in the other two groups, which differs from the
     * bdpapp_m_/microapp_m_ overlap.
     */
    public static final int microapp_g_game_stuck_continue = StringResourceIds.microapp_g_game_stuck_continue;
    public static final int microapp_g_game_stuck_msg = StringResourceIds.microapp_g_game_stuck_msg;
    public static final int microapp_g_game_stuck_restart = StringResourceIds.microapp_g_game_stuck_restart;
    public static final int microapp_g_generating_share_content = StringResourceIds.microapp_g_generating_share_content;
    /**
     * The health_ ids nest by a two-letter segment: op, ot, vg and vi. Each segment keeps its own
     * btn_, desc, title or res_ entries. Inside health_vi_, btn_submit sorts before btn_submit_now
     * because it is a prefix of it.
     */
    public static final int microapp_g_health_op_btn_cancel = StringResourceIds.microapp_g_health_op_btn_cancel;
    public static final int microapp_g_health_op_btn_known = StringResourceIds.microapp_g_health_op_btn_known;
    public static final int microapp_g_health_op_failed = StringResourceIds.microapp_g_health_op_failed;
    public static final int microapp_g_health_op_tip = StringResourceIds.microapp_g_health_op_tip;
    public static final int microapp_g_health_ot_btn = StringResourceIds.microapp_g_health_ot_btn;
    public static final int microapp_g_health_ot_desc_1 = StringResourceIds.microapp_g_health_ot_desc_1;
    public static final int microapp_g_health_ot_desc_2 = StringResourceIds.microapp_g_health_ot_desc_2;
    public static final int microapp_g_health_ot_title = StringResourceIds.microapp_g_health_ot_title;
    public static final int microapp_g_health_vg_btn_exit = StringResourceIds.microapp_g_health_vg_btn_exit;
    public static final int microapp_g_health_vg_btn_l = StringResourceIds.microapp_g_health_vg_btn_l;
    public static final int microapp_g_health_vg_btn_v = StringResourceIds.microapp_g_health_vg_btn_v;
    public static final int microapp_g_health_vg_desc = StringResourceIds.microapp_g_health_vg_desc;
    public static final int microapp_g_health_vg_title = StringResourceIds.microapp_g_health_vg_title;
    public static final int microapp_g_health_vi_btn_help = StringResourceIds.microapp_g_health_vi_btn_help;
    public static final int microapp_g_health_vi_btn_submit = StringResourceIds.microapp_g_health_vi_btn_submit;
    public static final int microapp_g_health_vi_btn_submit_now = StringResourceIds.microapp_g_health_vi_btn_submit_now;
    public static final int microapp_g_health_vi_card_empty = StringResourceIds.microapp_g_health_vi_card_empty;
    public static final int microapp_g_health_vi_card_ill = StringResourceIds.microapp_g_health_vi_card_ill;
    public static final int microapp_g_health_vi_desc = StringResourceIds.microapp_g_health_vi_desc;
    public static final int microapp_g_health_vi_name_empty = StringResourceIds.microapp_g_health_vi_name_empty;
    public static final int microapp_g_health_vi_name_ill = StringResourceIds.microapp_g_health_vi_name_ill;
    /**
     * The res_ entries under health_vi_ run exp, failed, network, other, succeed. Each is its own
     * StringResourceIds value, so this class does not group them into any lookup or enum.
     */
    public static final int microapp_g_health_vi_res_exp = StringResourceIds.microapp_g_health_vi_res_exp;
    public static final int microapp_g_health_vi_res_failed = StringResourceIds.microapp_g_health_vi_res_failed;
    public static final int microapp_g_health_vi_res_network = StringResourceIds.microapp_g_health_vi_res_network;
    public static final int microapp_g_health_vi_res_other = StringResourceIds.microapp_g_health_vi_res_other;
    public static final int microapp_g_health_vi_res_succeed = StringResourceIds.microapp_g_health_vi_res_succeed;
    public static final int microapp_g_health_vi_title = StringResourceIds.microapp_g_health_vi_title;
    /**
     * The more_game_ ids form a contiguous block: btn, default_desc, guide, loading and title. The
     * last microapp_g_ fields follow it, namely startgame and the volume_ ids.
     */
    public static final int microapp_g_more_game_btn = StringResourceIds.microapp_g_more_game_btn;
    public static final int microapp_g_more_game_default_desc = StringResourceIds.microapp_g_more_game_default_desc;
    public static final int microapp_g_more_game_guide = StringResourceIds.microapp_g_more_game_guide;
    public static final int microapp_g_more_game_loading = StringResourceIds.microapp_g_more_game_loading;
    public static final int microapp_g_more_game_title = StringResourceIds.microapp_g_more_game_title;
    public static final int microapp_g_startgame = StringResourceIds.microapp_g_startgame;
    public static final int microapp_g_volume_call = StringResourceIds.microapp_g_volume_call;
    public static final int microapp_g_volume_music = StringResourceIds.microapp_g_volume_music;
    /**
     * The microapp_m_ group opens with the same six uppercase REQUEST_PERMISSION_DESCRIPT names as
     * bdpapp_m_, for the same sorting reason. Each line reads the microapp_m_ field, not the
     * bdpapp_m_ one, so the two sets may differ in value.
     */
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringResourceIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    /**
     * Unlike bdpapp_m_about, microapp_m_about is followed by further about_ fields such as
     * developer, update_time, url and version_info. Each of those is a separate id, with no link
     * to the plain about entry beyond its name.
     */
    public static final int microapp_m_about = StringResourceIds.microapp_m_about;
    public static final int microapp_m_about_back_miniapp = StringResourceIds.microapp_m_about_back_miniapp;
    public static final int microapp_m_about_developer = StringResourceIds.microapp_m_about_developer;
    public static final int microapp_m_about_headline_platform = StringResourceIds.microapp_m_about_headline_platform;
    public static final int microapp_m_about_service_category = StringResourceIds.microapp_m_about_service_category;
    public static final int microapp_m_about_subject_information = StringResourceIds.microapp_m_about_subject_information;
    public static final int microapp_m_about_update_time = StringResourceIds.microapp_m_about_update_time;
    public static final int microapp_m_about_url = StringResourceIds.microapp_m_about_url;
    public static final int microapp_m_about_version_info = StringResourceIds.microapp_m_about_version_info;
    public static final int microapp_m_accept_send_message = StringResourceIds.microapp_m_accept_send_message;
    public static final int microapp_m_acquire_album = StringResourceIds.microapp_m_acquire_album;
    public static final int microapp_m_acquire_camera = StringResourceIds.microapp_m_acquire_camera;
    public static final int microapp_m_acquire_geo_info = StringResourceIds.microapp_m_acquire_geo_info;
    public static final int microapp_m_acquire_microphone = StringResourceIds.microapp_m_acquire_microphone;
    public static final int microapp_m_acquire_public_info = StringResourceIds.microapp_m_acquire_public_info;
    public static final int microapp_m_acquire_your_binding_phonenum = StringResourceIds.microapp_m_acquire_your_binding_phonenum;
    public static final int microapp_m_acquire_your_phonenum = StringResourceIds.microapp_m_acquire_your_phonenum;
    public static final int microapp_m_acquire_your_receive_address = StringResourceIds.microapp_m_acquire_your_receive_address;
    public static final int microapp_m_ad_site_phone_number_permission_hint = StringResourceIds.microapp_m_ad_site_phone_number_permission_hint;
    public static final int microapp_m_add_short_cut = StringResourceIds.microapp_m_add_short_cut;
    public static final int microapp_m_added_desktop = StringResourceIds.microapp_m_added_desktop;
    /**
     * This prefix/suffix pair mirrors the bdpapp_m_address_authorize_description pair name for
     * name. The two pairs still read different StringResourceIds fields.
     */
    public static final int microapp_m_address_authorize_description_prefix = StringResourceIds.microapp_m_address_authorize_description_prefix;
    public static final int microapp_m_address_authorize_description_suffix = StringResourceIds.microapp_m_address_authorize_description_suffix;
    public static final int microapp_m_address_receive_mail = StringResourceIds.microapp_m_address_receive_mail;
    /**
     * agreement_dialog_cancel and agreement_dialog_confirm, and later all_dir_name, all_image and
     * all_video, exist only in the microapp_m_ group. No bdpapp_m_ counterpart is declared for
     * them.
     */
    public static final int microapp_m_agreement_dialog_cancel = StringResourceIds.microapp_m_agreement_dialog_cancel;
    public static final int microapp_m_agreement_dialog_confirm = StringResourceIds.microapp_m_agreement_dialog_confirm;
    public static final int microapp_m_album = StringResourceIds.microapp_m_album;
    public static final int microapp_m_album_authorize_description = StringResourceIds.microapp_m_album_authorize_description;
    public static final int microapp_m_all_dir_name = StringResourceIds.microapp_m_all_dir_name;
    public static final int microapp_m_all_image = StringResourceIds.microapp_m_all_image;
    public static final int microapp_m_all_video = StringResourceIds.microapp_m_all_video;
    public static final int microapp_m_allow_send_message = StringResourceIds.microapp_m_allow_send_message;
    public static final int microapp_m_always_keep_choice = StringResourceIds.microapp_m_always_keep_choice;
    public static final int microapp_m_anchor_add = StringResourceIds.microapp_m_anchor_add;
    public static final int microapp_m_anchor_remove = StringResourceIds.microapp_m_anchor_remove;
    public static final int microapp_m_anchor_request_share_info_fail = StringResourceIds.microapp_m_anchor_request_share_info_fail;
    public static final int microapp_m_backhome = StringResourceIds.microapp_m_backhome;
    public static final int microapp_m_basebundle_update_success = StringResourceIds.microapp_m_basebundle_update_success;
    public static final int microapp_m_brand_no_permission_tip = StringResourceIds.microapp_m_brand_no_permission_tip;
    public static final int microapp_m_brand_permission_ok = StringResourceIds.microapp_m_brand_permission_ok;
    public static final int microapp_m_brand_permission_tip = StringResourceIds.microapp_m_brand_permission_tip;
    public static final int microapp_m_brand_title_permission_cancel = StringResourceIds.microapp_m_brand_title_permission_cancel;
    public static final int microapp_m_camera_authorize_description = StringResourceIds.microapp_m_camera_authorize_description;
    public static final int microapp_m_choose_file_need_upload = StringResourceIds.microapp_m_choose_file_need_upload;
    public static final int microapp_m_city_area = StringResourceIds.microapp_m_city_area;
    public static final int microapp_m_click_back_live_room = StringResourceIds.microapp_m_click_back_live_room;
    public static final int microapp_m_click_restart = StringResourceIds.microapp_m_click_restart;
    public static final int microapp_m_click_to_retry = StringResourceIds.microapp_m_click_to_retry;
    public static final int microapp_m_close_debug = StringResourceIds.microapp_m_close_debug;
    public static final int microapp_m_close_profile = StringResourceIds.microapp_m_close_profile;
    public static final int microapp_m_confirm = StringResourceIds.microapp_m_confirm;
    public static final int microapp_m_confirm_upload = StringResourceIds.microapp_m_confirm_upload;
    /**
     * count_string is a single int id, like every field here. Any formatting of a count happens
     * wherever the id is resolved, not in this class.
     */
    public static final int microapp_m_count_string = StringResourceIds.microapp_m_count_string;
    public static final int microapp_m_current_device_in_blacklist = StringResourceIds.microapp_m_current_device_in_blacklist;
    public static final int microapp_m_current_device_lower_then_miniversion = StringResourceIds.microapp_m_current_device_lower_then_miniversion;
    /**
     * The time-unit ids are scattered by name order rather than kept together: day here, then
     * hour, minute, month and second later, and year near the end. To find them, search by name
     * instead of expecting a block.
     */
    public static final int microapp_m_day = StringResourceIds.microapp_m_day;
    public static final int microapp_m_debug_mode = StringResourceIds.microapp_m_debug_mode;
    public static final int microapp_m_determine = StringResourceIds.microapp_m_determine;
    public static final int microapp_m_done = StringResourceIds.microapp_m_done;
    public static final int microapp_m_endandupload = StringResourceIds.microapp_m_endandupload;
    public static final int microapp_m_facial_verify = StringResourceIds.microapp_m_facial_verify;
    public static final int microapp_m_facial_verify_desc = StringResourceIds.microapp_m_facial_verify_desc;
    public static final int microapp_m_facial_verify_protocol_text = StringResourceIds.microapp_m_facial_verify_protocol_text;
    /**
     * The favorite_ ids sort fail, guide_add, guide_tip, miniapp_need_after_login, success,
     * to_my_favorite_list. The remove_favorite_ ids further down are separate fields with their
     * own values.
     */
    public static final int microapp_m_favorite_fail = StringResourceIds.microapp_m_favorite_fail;
    public static final int microapp_m_favorite_guide_add = StringResourceIds.microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_tip = StringResourceIds.microapp_m_favorite_guide_tip;
    public static final int microapp_m_favorite_miniapp_need_after_login = StringResourceIds.microapp_m_favorite_miniapp_need_after_login;
    public static final int microapp_m_favorite_success = StringResourceIds.microapp_m_favorite_success;
    public static final int microapp_m_favorite_to_my_favorite_list = StringResourceIds.microapp_m_favorite_to_my_favorite_list;
    /**
     * The feedback_ block is the largest run in this class, with feedback_commit_ first and then
     * feedback_faq_ entries. feedback_faq_detail_feedback sorts just before
     * feedback_faq_detail_feedback_prefix because it is a prefix of that name.
     */
    public static final int microapp_m_feedback_commit_contact_information = StringResourceIds.microapp_m_feedback_commit_contact_information;
    public static final int microapp_m_feedback_commit_contact_information_hint = StringResourceIds.microapp_m_feedback_commit_contact_information_hint;
    public static final int microapp_m_feedback_commit_hint = StringResourceIds.microapp_m_feedback_commit_hint;
    public static final int microapp_m_feedback_commit_submit_feedback_title = StringResourceIds.microapp_m_feedback_commit_submit_feedback_title;
    public static final int microapp_m_feedback_faq_commit_send = StringResourceIds.microapp_m_feedback_faq_commit_send;
    public static final int microapp_m_feedback_faq_contact_error_message = StringResourceIds.microapp_m_feedback_faq_contact_error_message;
    public static final int microapp_m_feedback_faq_detail_feedback = StringResourceIds.microapp_m_feedback_faq_detail_feedback;
    public static final int microapp_m_feedback_faq_detail_feedback_prefix = StringResourceIds.microapp_m_feedback_faq_detail_feedback_prefix;
    public static final int microapp_m_feedback_faq_detail_related_question_tip = StringResourceIds.microapp_m_feedback_faq_detail_related_question_tip;
    public static final int microapp_m_feedback_faq_detail_thanks = StringResourceIds.microapp_m_feedback_faq_detail_thanks;
    public static final int microapp_m_feedback_faq_detail_title = StringResourceIds.microapp_m_feedback_faq_detail_title;
    public static final int microapp_m_feedback_faq_detail_useful = StringResourceIds.microapp_m_feedback_faq_detail_useful;
    public static final int microapp_m_feedback_faq_detail_useless = StringResourceIds.microapp_m_feedback_faq_detail_useless;
    public static final int microapp_m_feedback_faq_list_tip = StringResourceIds.microapp_m_feedback_faq_list_tip;
    public static final int microapp_m_feedback_faq_list_title = StringResourceIds.microapp_m_feedback_faq_list_title;
    public static final int microapp_m_feedback_faq_report_title = StringResourceIds.microapp_m_feedback_faq_report_title;
    public static final int microapp_m_feedback_faq_scene = StringResourceIds.microapp_m_feedback_faq_scene;
    public static final int microapp_m_feedback_faq_select_scene = StringResourceIds.microapp_m_feedback_faq_select_scene;
    public static final int microapp_m_feedback_loading = StringResourceIds.microapp_m_feedback_loading;
    public static final int microapp_m_feedback_number_counts = StringResourceIds.microapp_m_feedback_number_counts;
    public static final int microapp_m_feedback_posting = StringResourceIds.microapp_m_feedback_posting;
    public static final int microapp_m_feedback_submit_feedback_error_toast = StringResourceIds.microapp_m_feedback_submit_feedback_error_toast;
    public static final int microapp_m_feedback_submit_feedback_success_toast = StringResourceIds.microapp_m_feedback_submit_feedback_success_toast;
    public static final int microapp_m_follow = StringResourceIds.microapp_m_follow;
    /**
     * game_has_banned and has_banned are different fields. They sit far apart only because name
     * order puts 'g' long before 'h'.
     */
    public static final int microapp_m_game_has_banned = StringResourceIds.microapp_m_game_has_banned;
    public static final int microapp_m_generating_publish_content = StringResourceIds.microapp_m_generating_publish_content;
    public static final int microapp_m_geo_location = StringResourceIds.microapp_m_geo_location;
    public static final int microapp_m_has_banned = StringResourceIds.microapp_m_has_banned;
    public static final int microapp_m_hour = StringResourceIds.microapp_m_hour;
    public static final int microapp_m_isopening_sth = StringResourceIds.microapp_m_isopening_sth;
    /**
     * The keyboard_ ids done, go, next, search and send are adjacent. Each is an independent copy
     * from StringResourceIds.
     */
    public static final int microapp_m_keyboard_done = StringResourceIds.microapp_m_keyboard_done;
    public static final int microapp_m_keyboard_go = StringResourceIds.microapp_m_keyboard_go;
    public static final int microapp_m_keyboard_next = StringResourceIds.microapp_m_keyboard_next;
    public static final int microapp_m_keyboard_search = StringResourceIds.microapp_m_keyboard_search;
    public static final int microapp_m_keyboard_send = StringResourceIds.microapp_m_keyboard_send;
    public static final int microapp_m_know = StringResourceIds.microapp_m_know;
    public static final int microapp_m_launch_to_app = StringResourceIds.microapp_m_launch_to_app;
    public static final int microapp_m_little_app_debug_info = StringResourceIds.microapp_m_little_app_debug_info;
    public static final int microapp_m_little_app_load_failed_retry_late = StringResourceIds.microapp_m_little_app_load_failed_retry_late;
    public static final int microapp_m_live_finished = StringResourceIds.microapp_m_live_finished;
    /**
     * load_failed precedes load_failed_no_permission and load_failed_preview_expired, and
     * little_app_load_failed_retry_late sits separately above. All four are distinct ids.
     */
    public static final int microapp_m_load_failed = StringResourceIds.microapp_m_load_failed;
    public static final int microapp_m_load_failed_no_permission = StringResourceIds.microapp_m_load_failed_no_permission;
    public static final int microapp_m_load_failed_preview_expired = StringResourceIds.microapp_m_load_failed_preview_expired;
    public static final int microapp_m_location = StringResourceIds.microapp_m_location;
    public static final int microapp_m_location_params_error = StringResourceIds.microapp_m_location_params_error;
    /**
     * The map_dialog_ ids include cancel, show_lines and show_lines_close alongside provider-named
     * entries. Like all fields here, each is only an int reference with no behavior attached.
     */
    public static final int microapp_m_map_dialog_baidu = StringResourceIds.microapp_m_map_dialog_baidu;
    public static final int microapp_m_map_dialog_cancel = StringResourceIds.microapp_m_map_dialog_cancel;
    public static final int microapp_m_map_dialog_gaode = StringResourceIds.microapp_m_map_dialog_gaode;
    public static final int microapp_m_map_dialog_show_lines = StringResourceIds.microapp_m_map_dialog_show_lines;
    public static final int microapp_m_map_dialog_show_lines_close = StringResourceIds.microapp_m_map_dialog_show_lines_close;
    public static final int microapp_m_map_dialog_tencent = StringResourceIds.microapp_m_map_dialog_tencent;
    public static final int microapp_m_microapp = StringResourceIds.microapp_m_microapp;
    public static final int microapp_m_microgame = StringResourceIds.microapp_m_microgame;
    public static final int microapp_m_miniapp_request = StringResourceIds.microapp_m_miniapp_request;
    public static final int microapp_m_miniapp_request_permission = StringResourceIds.microapp_m_miniapp_request_permission;
    public static final int microapp_m_miniapp_request_your_permission = StringResourceIds.microapp_m_miniapp_request_your_permission;
    public static final int microapp_m_minute = StringResourceIds.microapp_m_minute;
    public static final int microapp_m_month = StringResourceIds.microapp_m_month;
    public static final int microapp_m_more_menu_cancel = StringResourceIds.microapp_m_more_menu_cancel;
    public static final int microapp_m_msg_amount_limit = StringResourceIds.microapp_m_msg_amount_limit;
    public static final int microapp_m_msg_size_limit = StringResourceIds.microapp_m_msg_size_limit;
    public static final int microapp_m_network_bad_check = StringResourceIds.microapp_m_network_bad_check;
    public static final int microapp_m_network_fail = StringResourceIds.microapp_m_network_fail;
    public static final int microapp_m_network_request_failed = StringResourceIds.microapp_m_network_request_failed;
    public static final int microapp_m_offline = StringResourceIds.microapp_m_offline;
    public static final int microapp_m_open_debug = StringResourceIds.microapp_m_open_debug;
    public static final int microapp_m_pay = StringResourceIds.microapp_m_pay;
    /**
     * The performance_ ids cover cpu, miniapp download and launch time, page fps, render,
     * re_render and router, storage size, title and total memory. Only their names relate them;
     * this class computes or stores no measurements.
     */
    public static final int microapp_m_performance_cpu = StringResourceIds.microapp_m_performance_cpu;
    public static final int microapp_m_performance_miniapp_download_time = StringResourceIds.microapp_m_performance_miniapp_download_time;
    public static final int microapp_m_performance_miniapp_launch_time = StringResourceIds.microapp_m_performance_miniapp_launch_time;
    public static final int microapp_m_performance_page_fps = StringResourceIds.microapp_m_performance_page_fps;
    public static final int microapp_m_performance_page_re_render = StringResourceIds.microapp_m_performance_page_re_render;
    public static final int microapp_m_performance_page_render = StringResourceIds.microapp_m_performance_page_render;
    public static final int microapp_m_performance_page_router = StringResourceIds.microapp_m_performance_page_router;
    public static final int microapp_m_performance_set_storage_size = StringResourceIds.microapp_m_performance_set_storage_size;
    public static final int microapp_m_performance_title = StringResourceIds.microapp_m_performance_title;
    public static final int microapp_m_performance_total_memory = StringResourceIds.microapp_m_performance_total_memory;
    public static final int microapp_m_permission_camera_tip = StringResourceIds.microapp_m_permission_camera_tip;
    public static final int microapp_m_permission_cancel = StringResourceIds.microapp_m_permission_cancel;
    public static final int microapp_m_permission_contacts_tip = StringResourceIds.microapp_m_permission_contacts_tip;
    public static final int microapp_m_permission_device_id_tip = StringResourceIds.microapp_m_permission_device_id_tip;
    public static final int microapp_m_permission_go_to_settings = StringResourceIds.microapp_m_permission_go_to_settings;
    public static final int microapp_m_permission_location_tip = StringResourceIds.microapp_m_permission_location_tip;
    public static final int microapp_m_permission_microphone_tip = StringResourceIds.microapp_m_permission_microphone_tip;
    public static final int microapp_m_permission_multi_tip = StringResourceIds.microapp_m_permission_multi_tip;
    /**
     * permission_privacy_policy and permission_privacy_policy_title have no bdpapp_m_
     * counterparts, while the permission tips around them do. Check each name separately when
     * keeping the groups aligned.
     */
    public static final int microapp_m_permission_privacy_policy = StringResourceIds.microapp_m_permission_privacy_policy;
    public static final int microapp_m_permission_privacy_policy_title = StringResourceIds.microapp_m_permission_privacy_policy_title;
    public static final int microapp_m_permission_request = StringResourceIds.microapp_m_permission_request;
    public static final int microapp_m_permission_storage_tip = StringResourceIds.microapp_m_permission_storage_tip;
    public static final int microapp_m_personal = StringResourceIds.microapp_m_personal;
    public static final int microapp_m_phone_number = StringResourceIds.microapp_m_phone_number;
    public static final int microapp_m_preview = StringResourceIds.microapp_m_preview;
    public static final int microapp_m_protocol_detail = StringResourceIds.microapp_m_protocol_detail;
    public static final int microapp_m_record_authorize_description = StringResourceIds.microapp_m_record_authorize_description;
    public static final int microapp_m_record_problem = StringResourceIds.microapp_m_record_problem;
    public static final int microapp_m_reject_no_ask = StringResourceIds.microapp_m_reject_no_ask;
    public static final int microapp_m_remove_favorite_fail = StringResourceIds.microapp_m_remove_favorite_fail;
    public static final int microapp_m_remove_favorite_from_favorite_list = StringResourceIds.microapp_m_remove_favorite_from_favorite_list;
    public static final int microapp_m_remove_favorite_success = StringResourceIds.microapp_m_remove_favorite_success;
    /**
     * The report_ ids include desc, error, evidence, original, submit results and tip
     * descriptions. report_title sorts last among them because 't' follows the other second words.
     */
    public static final int microapp_m_report_desc_hint = StringResourceIds.microapp_m_report_desc_hint;
    public static final int microapp_m_report_desc_title = StringResourceIds.microapp_m_report_desc_title;
    public static final int microapp_m_report_error_img_uploading = StringResourceIds.microapp_m_report_error_img_uploading;
    public static final int microapp_m_report_error_original_link = StringResourceIds.microapp_m_report_error_original_link;
    public static final int microapp_m_report_evidence_desc = StringResourceIds.microapp_m_report_evidence_desc;
    public static final int microapp_m_report_evidence_title = StringResourceIds.microapp_m_report_evidence_title;
    public static final int microapp_m_report_original_help = StringResourceIds.microapp_m_report_original_help;
    public static final int microapp_m_report_original_hint = StringResourceIds.microapp_m_report_original_hint;
    public static final int microapp_m_report_original_title = StringResourceIds.microapp_m_report_original_title;
    public static final int microapp_m_report_submit_failed = StringResourceIds.microapp_m_report_submit_failed;
    public static final int microapp_m_report_submit_succeed = StringResourceIds.microapp_m_report_submit_succeed;
    public static final int microapp_m_report_tip_infringement_desc = StringResourceIds.microapp_m_report_tip_infringement_desc;
    public static final int microapp_m_report_tip_plagiarize_desc = StringResourceIds.microapp_m_report_tip_plagiarize_desc;
    public static final int microapp_m_report_title = StringResourceIds.microapp_m_report_title;
    public static final int microapp_m_requesting_paying = StringResourceIds.microapp_m_requesting_paying;
    public static final int microapp_m_require_following_permission_with_appname = StringResourceIds.microapp_m_require_following_permission_with_appname;
    public static final int microapp_m_restart_game = StringResourceIds.microapp_m_restart_game;
    public static final int microapp_m_restart_program = StringResourceIds.microapp_m_restart_program;
    public static final int microapp_m_retry_later = StringResourceIds.microapp_m_retry_later;
    public static final int microapp_m_screen_record = StringResourceIds.microapp_m_screen_record;
    public static final int microapp_m_screen_record_tip = StringResourceIds.microapp_m_screen_record_tip;
    public static final int microapp_m_second = StringResourceIds.microapp_m_second;
    public static final int microapp_m_secrecy_tip = StringResourceIds.microapp_m_secrecy_tip;
    public static final int microapp_m_see_profile = StringResourceIds.microapp_m_see_profile;
    public static final int microapp_m_select = StringResourceIds.microapp_m_select;
    public static final int microapp_m_select_image_title = StringResourceIds.microapp_m_select_image_title;
    public static final int microapp_m_select_null = StringResourceIds.microapp_m_select_null;
    public static final int microapp_m_select_title = StringResourceIds.microapp_m_select_title;
    public static final int microapp_m_select_video_title = StringResourceIds.microapp_m_select_video_title;
    public static final int microapp_m_setting = StringResourceIds.microapp_m_setting;
    public static final int microapp_m_settings = StringResourceIds.microapp_m_settings;
    public static final int microapp_m_share = StringResourceIds.microapp_m_share;
    public static final int microapp_m_share_fail = StringResourceIds.microapp_m_share_fail;
    public static final int microapp_m_short_cut_more = StringResourceIds.microapp_m_short_cut_more;
    public static final int microapp_m_short_cut_tip1 = StringResourceIds.microapp_m_short_cut_tip1;
    public static final int microapp_m_short_cut_tip2 = StringResourceIds.microapp_m_short_cut_tip2;
    public static final int microapp_m_shortcut_tutorial = StringResourceIds.microapp_m_shortcut_tutorial;
    /**
     * string_following, string_has_followed and string_loading_dialog carry a literal string_
     * segment in the field name. They are still int ids read from StringResourceIds.
     */
    public static final int microapp_m_string_following = StringResourceIds.microapp_m_string_following;
    public static final int microapp_m_string_has_followed = StringResourceIds.microapp_m_string_has_followed;
    public static final int microapp_m_string_loading_dialog = StringResourceIds.microapp_m_string_loading_dialog;
    /**
     * microapp_m_subscribe_message_permission_title has no bdpapp_m_ counterpart here, while
     * bdpapp_m_subscribe_message_permission does and has no microapp_m_ counterpart. The two
     * groups are therefore not exact mirrors.
     */
    public static final int microapp_m_subscribe_message = StringResourceIds.microapp_m_subscribe_message;
    public static final int microapp_m_subscribe_message_manager = StringResourceIds.microapp_m_subscribe_message_manager;
    public static final int microapp_m_subscribe_message_notify = StringResourceIds.microapp_m_subscribe_message_notify;
    public static final int microapp_m_subscribe_message_permission_desc = StringResourceIds.microapp_m_subscribe_message_permission_desc;
    public static final int microapp_m_subscribe_message_permission_title = StringResourceIds.microapp_m_subscribe_message_permission_title;
    public static final int microapp_m_subscribe_message_update_no_network = StringResourceIds.microapp_m_subscribe_message_update_no_network;
    public static final int microapp_m_take_picture = StringResourceIds.microapp_m_take_picture;
    public static final int microapp_m_take_video = StringResourceIds.microapp_m_take_video;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_info = StringResourceIds.microapp_m_tip_localtest_jssdk_upgrade_info;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = StringResourceIds.microapp_m_tip_localtest_jssdk_upgrade_restart;
    public static final int microapp_m_try_add_short_cut = StringResourceIds.microapp_m_try_add_short_cut;
    public static final int microapp_m_trying_loading = StringResourceIds.microapp_m_trying_loading;
    public static final int microapp_m_unknown = StringResourceIds.microapp_m_unknown;
    public static final int microapp_m_upload_failed_retry = StringResourceIds.microapp_m_upload_failed_retry;
    public static final int microapp_m_upload_success_thanks = StringResourceIds.microapp_m_upload_success_thanks;
    public static final int microapp_m_user_info = StringResourceIds.microapp_m_user_info;
    public static final int microapp_m_user_location_authorize_description = StringResourceIds.microapp_m_user_location_authorize_description;
    /**
     * userd_for_littleapp_pay_notification sorts after user_location_authorize_description because
     * '_' comes before 'd' in character codes. The name is kept exactly as in StringResourceIds.
     */
    public static final int microapp_m_userd_for_littleapp_pay_notification = StringResourceIds.microapp_m_userd_for_littleapp_pay_notification;
    public static final int microapp_m_vdom_version_code_switch = StringResourceIds.microapp_m_vdom_version_code_switch;
    public static final int microapp_m_video = StringResourceIds.microapp_m_video;
    public static final int microapp_m_video_dir_name = StringResourceIds.microapp_m_video_dir_name;
    public static final int microapp_m_video_exception_deleted = StringResourceIds.microapp_m_video_exception_deleted;
    public static final int microapp_m_video_exception_transcode = StringResourceIds.microapp_m_video_exception_transcode;
    /**
     * The four video_retry_tips fields pair a base form with in_small_size and neterror forms.
     * Each reads its own StringResourceIds field.
     */
    public static final int microapp_m_video_retry_tips = StringResourceIds.microapp_m_video_retry_tips;
    public static final int microapp_m_video_retry_tips_in_small_size = StringResourceIds.microapp_m_video_retry_tips_in_small_size;
    public static final int microapp_m_video_retry_tips_neterror = StringResourceIds.microapp_m_video_retry_tips_neterror;
    public static final int microapp_m_video_retry_tips_neterror_in_small_size = StringResourceIds.microapp_m_video_retry_tips_neterror_in_small_size;
    public static final int microapp_m_year = StringResourceIds.microapp_m_year;
    /**
     * The final pair mirrors bdpapp_m_your_toutiao_account_prefix and _suffix and closes the
     * microapp_m_ group.
     */
    public static final int microapp_m_your_toutiao_account_prefix = StringResourceIds.microapp_m_your_toutiao_account_prefix;
    public static final int microapp_m_your_toutiao_account_suffix = StringResourceIds.microapp_m_your_toutiao_account_suffix;
}
