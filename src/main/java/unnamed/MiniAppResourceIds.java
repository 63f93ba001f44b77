/*
 * Republishes string ids from StringIds under the same names as public static final int fields,
 * with no methods and no mutable state. There are 80 bdpapp_m_ fields followed by 244 microapp_m_
 * fields, and each run is sorted by character code: uppercase comes before lowercase, and an
 * underscore comes before any letter. Every initializer reads only the like-named field of
 * StringIds. The textual order of the fields therefore never changes a value, and each field here
 * always holds the same number as its StringIds namesake.
 */
package unnamed;

/**
 * The class is final but declares no constructor, so Java still supplies a public no-argument one;
 * an instance can be created, but it carries no state and every member is reached statically.
 * Whether the fields are compile-time constants depends on StringIds. If a StringIds field is a
 * static final primitive set from a constant expression, its copy here is a constant variable too.
 * Javac then inlines the value into callers and allows it in switch case labels, so changing the
 * StringIds value means recompiling callers of this class as well.
 */
public final class MiniAppResourceIds {
    /**
     * Each initializer compiles only while StringIds declares a field of exactly this name whose
     * type converts to int, so renaming or removing one there breaks the matching line here. When
     * a value is not a compile-time constant, the first read of any field initializes this class,
     * and that in turn triggers initialization of StringIds if it has not yet run. The six
     * all-caps names open the bdpapp_m_ run because uppercase letters sort before lowercase ones.
     */
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringIds.bdpapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    /**
     * From here the bdpapp_m_ names run in lowercase character-code order. A new bdpapp_m_ id
     * belongs at its sorted place, above the first microapp_m_ line, so the two prefix runs stay
     * apart.
     */
    public static final int bdpapp_m_about = StringIds.bdpapp_m_about;
    public static final int bdpapp_m_acquire_album = StringIds.bdpapp_m_acquire_album;
    public static final int bdpapp_m_acquire_camera = StringIds.bdpapp_m_acquire_camera;
    public static final int bdpapp_m_acquire_geo_info = StringIds.bdpapp_m_acquire_geo_info;
    public static final int bdpapp_m_acquire_microphone = StringIds.bdpapp_m_acquire_microphone;
    public static final int bdpapp_m_acquire_public_info = StringIds.bdpapp_m_acquire_public_info;
    public static final int bdpapp_m_acquire_your_binding_phonenum = StringIds.bdpapp_m_acquire_your_binding_phonenum;
    public static final int bdpapp_m_acquire_your_phonenum = StringIds.bdpapp_m_acquire_your_phonenum;
    public static final int bdpapp_m_acquire_your_receive_address = StringIds.bdpapp_m_acquire_your_receive_address;
    public static final int bdpapp_m_ad_site_phone_number_permission_hint = StringIds.bdpapp_m_ad_site_phone_number_permission_hint;
    public static final int bdpapp_m_add_short_cut = StringIds.bdpapp_m_add_short_cut;
    public static final int bdpapp_m_added_desktop = StringIds.bdpapp_m_added_desktop;
    /**
     * The _prefix and _suffix names are two independent ids; nothing in this class joins them, so
     * any combining of the two happens in calling code.
     */
    public static final int bdpapp_m_address_authorize_description_prefix = StringIds.bdpapp_m_address_authorize_description_prefix;
    public static final int bdpapp_m_address_authorize_description_suffix = StringIds.bdpapp_m_address_authorize_description_suffix;
    public static final int bdpapp_m_address_receive_mail = StringIds.bdpapp_m_address_receive_mail;
    public static final int bdpapp_m_album = StringIds.bdpapp_m_album;
    public static final int bdpapp_m_album_authorize_description = StringIds.bdpapp_m_album_authorize_description;
    public static final int bdpapp_m_backhome = StringIds.bdpapp_m_backhome;
    public static final int bdpapp_m_brand_no_permission_tip = StringIds.bdpapp_m_brand_no_permission_tip;
    public static final int bdpapp_m_brand_permission_ok = StringIds.bdpapp_m_brand_permission_ok;
    public static final int bdpapp_m_brand_permission_tip = StringIds.bdpapp_m_brand_permission_tip;
    public static final int bdpapp_m_brand_title_permission_cancel = StringIds.bdpapp_m_brand_title_permission_cancel;
    public static final int bdpapp_m_camera_authorize_description = StringIds.bdpapp_m_camera_authorize_description;
    public static final int bdpapp_m_city_area = StringIds.bdpapp_m_city_area;
    public static final int bdpapp_m_click_back_live_room = StringIds.bdpapp_m_click_back_live_room;
    public static final int bdpapp_m_close_debug = StringIds.bdpapp_m_close_debug;
    /**
     * bdpapp_m_collect, bdpapp_m_create_timeline_diagram, bdpapp_m_remove_collect and
     * bdpapp_m_subscribe_message_permission are the only bdpapp_m_ fields with no microapp_m_
     * field of the same suffix. Code that swaps one prefix for the other has no counterpart for
     * these four.
     */
    public static final int bdpapp_m_collect = StringIds.bdpapp_m_collect;
    public static final int bdpapp_m_create_timeline_diagram = StringIds.bdpapp_m_create_timeline_diagram;
    public static final int bdpapp_m_debug_mode = StringIds.bdpapp_m_debug_mode;
    public static final int bdpapp_m_endandupload = StringIds.bdpapp_m_endandupload;
    public static final int bdpapp_m_facial_verify = StringIds.bdpapp_m_facial_verify;
    public static final int bdpapp_m_facial_verify_desc = StringIds.bdpapp_m_facial_verify_desc;
    public static final int bdpapp_m_facial_verify_protocol_text = StringIds.bdpapp_m_facial_verify_protocol_text;
    public static final int bdpapp_m_feedback_faq_list_title = StringIds.bdpapp_m_feedback_faq_list_title;
    public static final int bdpapp_m_geo_location = StringIds.bdpapp_m_geo_location;
    public static final int bdpapp_m_know = StringIds.bdpapp_m_know;
    public static final int bdpapp_m_live_finished = StringIds.bdpapp_m_live_finished;
    public static final int bdpapp_m_miniapp_request_permission = StringIds.bdpapp_m_miniapp_request_permission;
    public static final int bdpapp_m_miniapp_request_your_permission = StringIds.bdpapp_m_miniapp_request_your_permission;
    public static final int bdpapp_m_more_menu_cancel = StringIds.bdpapp_m_more_menu_cancel;
    public static final int bdpapp_m_open_debug = StringIds.bdpapp_m_open_debug;
    public static final int bdpapp_m_permission_camera_tip = StringIds.bdpapp_m_permission_camera_tip;
    public static final int bdpapp_m_permission_cancel = StringIds.bdpapp_m_permission_cancel;
    public static final int bdpapp_m_permission_contacts_tip = StringIds.bdpapp_m_permission_contacts_tip;
    public static final int bdpapp_m_permission_device_id_tip = StringIds.bdpapp_m_permission_device_id_tip;
    public static final int bdpapp_m_permission_go_to_settings = StringIds.bdpapp_m_permission_go_to_settings;
    public static final int bdpapp_m_permission_location_tip = StringIds.bdpapp_m_permission_location_tip;
    public static final int bdpapp_m_permission_microphone_tip = StringIds.bdpapp_m_permission_microphone_tip;
    public static final int bdpapp_m_permission_multi_tip = StringIds.bdpapp_m_permission_multi_tip;
    public static final int bdpapp_m_permission_request = StringIds.bdpapp_m_permission_request;
    public static final int bdpapp_m_permission_storage_tip = StringIds.bdpapp_m_permission_storage_tip;
    public static final int bdpapp_m_phone_number = StringIds.bdpapp_m_phone_number;
    public static final int bdpapp_m_protocol_detail = StringIds.bdpapp_m_protocol_detail;
    public static final int bdpapp_m_record_authorize_description = StringIds.bdpapp_m_record_authorize_description;
    public static final int bdpapp_m_record_problem = StringIds.bdpapp_m_record_problem;
    public static final int bdpapp_m_remove_collect = StringIds.bdpapp_m_remove_collect;
    public static final int bdpapp_m_restart_program = StringIds.bdpapp_m_restart_program;
    public static final int bdpapp_m_screen_record = StringIds.bdpapp_m_screen_record;
    public static final int bdpapp_m_screen_record_tip = StringIds.bdpapp_m_screen_record_tip;
    /**
     * setting and settings are separate fields, each copying its own StringIds field. Java rejects
     * a duplicate field name at compile time, so similar names must stay distinct rather than be
     * merged.
     */
    public static final int bdpapp_m_setting = StringIds.bdpapp_m_setting;
    public static final int bdpapp_m_settings = StringIds.bdpapp_m_settings;
    public static final int bdpapp_m_share = StringIds.bdpapp_m_share;
    public static final int bdpapp_m_short_cut_more = StringIds.bdpapp_m_short_cut_more;
    public static final int bdpapp_m_short_cut_tip1 = StringIds.bdpapp_m_short_cut_tip1;
    public static final int bdpapp_m_short_cut_tip2 = StringIds.bdpapp_m_short_cut_tip2;
    /**
     * shortcut_tutorial sorts after short_cut_tip2 because after short the underscore (code 95)
     * comes before c (code 99). The same rule places ad_site before add_short_cut, and
     * user_location before userd, in the microapp_m_ run.
     */
    public static final int bdpapp_m_shortcut_tutorial = StringIds.bdpapp_m_shortcut_tutorial;
    public static final int bdpapp_m_subscribe_message = StringIds.bdpapp_m_subscribe_message;
    public static final int bdpapp_m_subscribe_message_permission = StringIds.bdpapp_m_subscribe_message_permission;
    public static final int bdpapp_m_subscribe_message_permission_desc = StringIds.bdpapp_m_subscribe_message_permission_desc;
    public static final int bdpapp_m_try_add_short_cut = StringIds.bdpapp_m_try_add_short_cut;
    public static final int bdpapp_m_user_info = StringIds.bdpapp_m_user_info;
    public static final int bdpapp_m_user_location_authorize_description = StringIds.bdpapp_m_user_location_authorize_description;
    /**
     * The last two bdpapp_m_ fields mirror the last two microapp_m_ fields by suffix. Here, as
     * everywhere, each prefix copies its own StringIds field, so an equal suffix does not imply an
     * equal value.
     */
    public static final int bdpapp_m_your_toutiao_account_prefix = StringIds.bdpapp_m_your_toutiao_account_prefix;
    public static final int bdpapp_m_your_toutiao_account_suffix = StringIds.bdpapp_m_your_toutiao_account_suffix;
    /**
     * The microapp_m_ run starts here and, like the first run, opens with its all-caps names. Its
     * 244 fields cover every bdpapp_m_ suffix except the four noted at bdpapp_m_collect.
     */
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_CAMERA;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_CONTACT;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_LOCATION;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE;
    public static final int microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = StringIds.microapp_m_REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO;
    public static final int microapp_m_about = StringIds.microapp_m_about;
    /**
     * The about_ family lists the plain about id first and its longer variants after it, because a
     * name that is a prefix of another always sorts first in character order.
     */
    public static final int microapp_m_about_back_miniapp = StringIds.microapp_m_about_back_miniapp;
    public static final int microapp_m_about_developer = StringIds.microapp_m_about_developer;
    public static final int microapp_m_about_headline_platform = StringIds.microapp_m_about_headline_platform;
    public static final int microapp_m_about_service_category = StringIds.microapp_m_about_service_category;
    public static final int microapp_m_about_subject_information = StringIds.microapp_m_about_subject_information;
    public static final int microapp_m_about_update_time = StringIds.microapp_m_about_update_time;
    public static final int microapp_m_about_url = StringIds.microapp_m_about_url;
    public static final int microapp_m_about_version_info = StringIds.microapp_m_about_version_info;
    public static final int microapp_m_accept_send_message = StringIds.microapp_m_accept_send_message;
    public static final int microapp_m_acquire_album = StringIds.microapp_m_acquire_album;
    public static final int microapp_m_acquire_camera = StringIds.microapp_m_acquire_camera;
    public static final int microapp_m_acquire_geo_info = StringIds.microapp_m_acquire_geo_info;
    public static final int microapp_m_acquire_microphone = StringIds.microapp_m_acquire_microphone;
    public static final int microapp_m_acquire_public_info = StringIds.microapp_m_acquire_public_info;
    public static final int microapp_m_acquire_your_binding_phonenum = StringIds.microapp_m_acquire_your_binding_phonenum;
    public static final int microapp_m_acquire_your_phonenum = StringIds.microapp_m_acquire_your_phonenum;
    public static final int microapp_m_acquire_your_receive_address = StringIds.microapp_m_acquire_your_receive_address;
    public static final int microapp_m_ad_site_phone_number_permission_hint = StringIds.microapp_m_ad_site_phone_number_permission_hint;
    public static final int microapp_m_add_short_cut = StringIds.microapp_m_add_short_cut;
    public static final int microapp_m_added_desktop = StringIds.microapp_m_added_desktop;
    public static final int microapp_m_address_authorize_description_prefix = StringIds.microapp_m_address_authorize_description_prefix;
    public static final int microapp_m_address_authorize_description_suffix = StringIds.microapp_m_address_authorize_description_suffix;
    public static final int microapp_m_address_receive_mail = StringIds.microapp_m_address_receive_mail;
    public static final int microapp_m_agreement_dialog_cancel = StringIds.microapp_m_agreement_dialog_cancel;
    public static final int microapp_m_agreement_dialog_confirm = StringIds.microapp_m_agreement_dialog_confirm;
    public static final int microapp_m_album = StringIds.microapp_m_album;
    public static final int microapp_m_album_authorize_description = StringIds.microapp_m_album_authorize_description;
    public static final int microapp_m_all_dir_name = StringIds.microapp_m_all_dir_name;
    public static final int microapp_m_all_image = StringIds.microapp_m_all_image;
    public static final int microapp_m_all_video = StringIds.microapp_m_all_video;
    public static final int microapp_m_allow_send_message = StringIds.microapp_m_allow_send_message;
    public static final int microapp_m_always_keep_choice = StringIds.microapp_m_always_keep_choice;
    public static final int microapp_m_anchor_add = StringIds.microapp_m_anchor_add;
    public static final int microapp_m_anchor_remove = StringIds.microapp_m_anchor_remove;
    public static final int microapp_m_anchor_request_share_info_fail = StringIds.microapp_m_anchor_request_share_info_fail;
    public static final int microapp_m_backhome = StringIds.microapp_m_backhome;
    public static final int microapp_m_basebundle_update_success = StringIds.microapp_m_basebundle_update_success;
    public static final int microapp_m_brand_no_permission_tip = StringIds.microapp_m_brand_no_permission_tip;
    public static final int microapp_m_brand_permission_ok = StringIds.microapp_m_brand_permission_ok;
    public static final int microapp_m_brand_permission_tip = StringIds.microapp_m_brand_permission_tip;
    public static final int microapp_m_brand_title_permission_cancel = StringIds.microapp_m_brand_title_permission_cancel;
    public static final int microapp_m_camera_authorize_description = StringIds.microapp_m_camera_authorize_description;
    public static final int microapp_m_choose_file_need_upload = StringIds.microapp_m_choose_file_need_upload;
    public static final int microapp_m_city_area = StringIds.microapp_m_city_area;
    public static final int microapp_m_click_back_live_room = StringIds.microapp_m_click_back_live_room;
    public static final int microapp_m_click_restart = StringIds.microapp_m_click_restart;
    public static final int microapp_m_click_to_retry = StringIds.microapp_m_click_to_retry;
    public static final int microapp_m_close_debug = StringIds.microapp_m_close_debug;
    public static final int microapp_m_close_profile = StringIds.microapp_m_close_profile;
    public static final int microapp_m_confirm = StringIds.microapp_m_confirm;
    public static final int microapp_m_confirm_upload = StringIds.microapp_m_confirm_upload;
    public static final int microapp_m_count_string = StringIds.microapp_m_count_string;
    public static final int microapp_m_current_device_in_blacklist = StringIds.microapp_m_current_device_in_blacklist;
    public static final int microapp_m_current_device_lower_then_miniversion = StringIds.microapp_m_current_device_lower_then_miniversion;
    /**
     * The day, hour, minute, month, second and year ids are spread through the run by the sort
     * rather than grouped, so look each one up by its own name.
     */
    public static final int microapp_m_day = StringIds.microapp_m_day;
    public static final int microapp_m_debug_mode = StringIds.microapp_m_debug_mode;
    public static final int microapp_m_determine = StringIds.microapp_m_determine;
    public static final int microapp_m_done = StringIds.microapp_m_done;
    public static final int microapp_m_endandupload = StringIds.microapp_m_endandupload;
    public static final int microapp_m_facial_verify = StringIds.microapp_m_facial_verify;
    public static final int microapp_m_facial_verify_desc = StringIds.microapp_m_facial_verify_desc;
    public static final int microapp_m_facial_verify_protocol_text = StringIds.microapp_m_facial_verify_protocol_text;
    public static final int microapp_m_favorite_fail = StringIds.microapp_m_favorite_fail;
    public static final int microapp_m_favorite_guide_add = StringIds.microapp_m_favorite_guide_add;
    public static final int microapp_m_favorite_guide_tip = StringIds.microapp_m_favorite_guide_tip;
    public static final int microapp_m_favorite_miniapp_need_after_login = StringIds.microapp_m_favorite_miniapp_need_after_login;
    public static final int microapp_m_favorite_success = StringIds.microapp_m_favorite_success;
    public static final int microapp_m_favorite_to_my_favorite_list = StringIds.microapp_m_favorite_to_my_favorite_list;
    public static final int microapp_m_feedback_commit_contact_information = StringIds.microapp_m_feedback_commit_contact_information;
    public static final int microapp_m_feedback_commit_contact_information_hint = StringIds.microapp_m_feedback_commit_contact_information_hint;
    public static final int microapp_m_feedback_commit_hint = StringIds.microapp_m_feedback_commit_hint;
    public static final int microapp_m_feedback_commit_submit_feedback_title = StringIds.microapp_m_feedback_commit_submit_feedback_title;
    public static final int microapp_m_feedback_faq_commit_send = StringIds.microapp_m_feedback_faq_commit_send;
    public static final int microapp_m_feedback_faq_contact_error_message = StringIds.microapp_m_feedback_faq_contact_error_message;
    public static final int microapp_m_feedback_faq_detail_feedback = StringIds.microapp_m_feedback_faq_detail_feedback;
    public static final int microapp_m_feedback_faq_detail_feedback_prefix = StringIds.microapp_m_feedback_faq_detail_feedback_prefix;
    public static final int microapp_m_feedback_faq_detail_related_question_tip = StringIds.microapp_m_feedback_faq_detail_related_question_tip;
    public static final int microapp_m_feedback_faq_detail_thanks = StringIds.microapp_m_feedback_faq_detail_thanks;
    public static final int microapp_m_feedback_faq_detail_title = StringIds.microapp_m_feedback_faq_detail_title;
    public static final int microapp_m_feedback_faq_detail_useful = StringIds.microapp_m_feedback_faq_detail_useful;
    public static final int microapp_m_feedback_faq_detail_useless = StringIds.microapp_m_feedback_faq_detail_useless;
    public static final int microapp_m_feedback_faq_list_tip = StringIds.microapp_m_feedback_faq_list_tip;
    public static final int microapp_m_feedback_faq_list_title = StringIds.microapp_m_feedback_faq_list_title;
    public static final int microapp_m_feedback_faq_report_title = StringIds.microapp_m_feedback_faq_report_title;
    public static final int microapp_m_feedback_faq_scene = StringIds.microapp_m_feedback_faq_scene;
    public static final int microapp_m_feedback_faq_select_scene = StringIds.microapp_m_feedback_faq_select_scene;
    public static final int microapp_m_feedback_loading = StringIds.microapp_m_feedback_loading;
    public static final int microapp_m_feedback_number_counts = StringIds.microapp_m_feedback_number_counts;
    public static final int microapp_m_feedback_posting = StringIds.microapp_m_feedback_posting;
    public static final int microapp_m_feedback_submit_feedback_error_toast = StringIds.microapp_m_feedback_submit_feedback_error_toast;
    public static final int microapp_m_feedback_submit_feedback_success_toast = StringIds.microapp_m_feedback_submit_feedback_success_toast;
    public static final int microapp_m_follow = StringIds.microapp_m_follow;
    public static final int microapp_m_game_has_banned = StringIds.microapp_m_game_has_banned;
    public static final int microapp_m_generating_publish_content = StringIds.microapp_m_generating_publish_content;
    public static final int microapp_m_geo_location = StringIds.microapp_m_geo_location;
    public static final int microapp_m_has_banned = StringIds.microapp_m_has_banned;
    public static final int microapp_m_hour = StringIds.microapp_m_hour;
    public static final int microapp_m_isopening_sth = StringIds.microapp_m_isopening_sth;
    public static final int microapp_m_keyboard_done = StringIds.microapp_m_keyboard_done;
    public static final int microapp_m_keyboard_go = StringIds.microapp_m_keyboard_go;
    public static final int microapp_m_keyboard_next = StringIds.microapp_m_keyboard_next;
    public static final int microapp_m_keyboard_search = StringIds.microapp_m_keyboard_search;
    public static final int microapp_m_keyboard_send = StringIds.microapp_m_keyboard_send;
    public static final int microapp_m_know = StringIds.microapp_m_know;
    public static final int microapp_m_launch_to_app = StringIds.microapp_m_launch_to_app;
    public static final int microapp_m_little_app_debug_info = StringIds.microapp_m_little_app_debug_info;
    public static final int microapp_m_little_app_load_failed_retry_late = StringIds.microapp_m_little_app_load_failed_retry_late;
    public static final int microapp_m_live_finished = StringIds.microapp_m_live_finished;
    public static final int microapp_m_load_failed = StringIds.microapp_m_load_failed;
    public static final int microapp_m_load_failed_no_permission = StringIds.microapp_m_load_failed_no_permission;
    public static final int microapp_m_load_failed_preview_expired = StringIds.microapp_m_load_failed_preview_expired;
    public static final int microapp_m_location = StringIds.microapp_m_location;
    public static final int microapp_m_location_params_error = StringIds.microapp_m_location_params_error;
    public static final int microapp_m_map_dialog_baidu = StringIds.microapp_m_map_dialog_baidu;
    public static final int microapp_m_map_dialog_cancel = StringIds.microapp_m_map_dialog_cancel;
    public static final int microapp_m_map_dialog_gaode = StringIds.microapp_m_map_dialog_gaode;
    public static final int microapp_m_map_dialog_show_lines = StringIds.microapp_m_map_dialog_show_lines;
    public static final int microapp_m_map_dialog_show_lines_close = StringIds.microapp_m_map_dialog_show_lines_close;
    public static final int microapp_m_map_dialog_tencent = StringIds.microapp_m_map_dialog_tencent;
    public static final int microapp_m_microapp = StringIds.microapp_m_microapp;
    public static final int microapp_m_microgame = StringIds.microapp_m_microgame;
    /**
     * miniapp_request comes before its two longer variants because it is a prefix of both. All
     * three come before minute because the names first differ at the fourth letter, where i (105)
     * precedes u (117).
     */
    public static final int microapp_m_miniapp_request = StringIds.microapp_m_miniapp_request;
    public static final int microapp_m_miniapp_request_permission = StringIds.microapp_m_miniapp_request_permission;
    public static final int microapp_m_miniapp_request_your_permission = StringIds.microapp_m_miniapp_request_your_permission;
    public static final int microapp_m_minute = StringIds.microapp_m_minute;
    public static final int microapp_m_month = StringIds.microapp_m_month;
    public static final int microapp_m_more_menu_cancel = StringIds.microapp_m_more_menu_cancel;
    public static final int microapp_m_msg_amount_limit = StringIds.microapp_m_msg_amount_limit;
    public static final int microapp_m_msg_size_limit = StringIds.microapp_m_msg_size_limit;
    public static final int microapp_m_network_bad_check = StringIds.microapp_m_network_bad_check;
    public static final int microapp_m_network_fail = StringIds.microapp_m_network_fail;
    public static final int microapp_m_network_request_failed = StringIds.microapp_m_network_request_failed;
    public static final int microapp_m_offline = StringIds.microapp_m_offline;
    public static final int microapp_m_open_debug = StringIds.microapp_m_open_debug;
    public static final int microapp_m_pay = StringIds.microapp_m_pay;
    public static final int microapp_m_performance_cpu = StringIds.microapp_m_performance_cpu;
    public static final int microapp_m_performance_miniapp_download_time = StringIds.microapp_m_performance_miniapp_download_time;
    public static final int microapp_m_performance_miniapp_launch_time = StringIds.microapp_m_performance_miniapp_launch_time;
    public static final int microapp_m_performance_page_fps = StringIds.microapp_m_performance_page_fps;
    /**
     * In the ten performance_ fields, page_re_render precedes page_render: after page_re the
     * underscore (95) sorts before n (110). Likewise page_render precedes page_router because e
     * precedes o.
     */
    public static final int microapp_m_performance_page_re_render = StringIds.microapp_m_performance_page_re_render;
    public static final int microapp_m_performance_page_render = StringIds.microapp_m_performance_page_render;
    public static final int microapp_m_performance_page_router = StringIds.microapp_m_performance_page_router;
    public static final int microapp_m_performance_set_storage_size = StringIds.microapp_m_performance_set_storage_size;
    public static final int microapp_m_performance_title = StringIds.microapp_m_performance_title;
    public static final int microapp_m_performance_total_memory = StringIds.microapp_m_performance_total_memory;
    public static final int microapp_m_permission_camera_tip = StringIds.microapp_m_permission_camera_tip;
    public static final int microapp_m_permission_cancel = StringIds.microapp_m_permission_cancel;
    public static final int microapp_m_permission_contacts_tip = StringIds.microapp_m_permission_contacts_tip;
    public static final int microapp_m_permission_device_id_tip = StringIds.microapp_m_permission_device_id_tip;
    public static final int microapp_m_permission_go_to_settings = StringIds.microapp_m_permission_go_to_settings;
    public static final int microapp_m_permission_location_tip = StringIds.microapp_m_permission_location_tip;
    public static final int microapp_m_permission_microphone_tip = StringIds.microapp_m_permission_microphone_tip;
    public static final int microapp_m_permission_multi_tip = StringIds.microapp_m_permission_multi_tip;
    public static final int microapp_m_permission_privacy_policy = StringIds.microapp_m_permission_privacy_policy;
    public static final int microapp_m_permission_privacy_policy_title = StringIds.microapp_m_permission_privacy_policy_title;
    public static final int microapp_m_permission_request = StringIds.microapp_m_permission_request;
    public static final int microapp_m_permission_storage_tip = StringIds.microapp_m_permission_storage_tip;
    public static final int microapp_m_personal = StringIds.microapp_m_personal;
    public static final int microapp_m_phone_number = StringIds.microapp_m_phone_number;
    public static final int microapp_m_preview = StringIds.microapp_m_preview;
    public static final int microapp_m_protocol_detail = StringIds.microapp_m_protocol_detail;
    public static final int microapp_m_record_authorize_description = StringIds.microapp_m_record_authorize_description;
    public static final int microapp_m_record_problem = StringIds.microapp_m_record_problem;
    public static final int microapp_m_reject_no_ask = StringIds.microapp_m_reject_no_ask;
    public static final int microapp_m_remove_favorite_fail = StringIds.microapp_m_remove_favorite_fail;
    public static final int microapp_m_remove_favorite_from_favorite_list = StringIds.microapp_m_remove_favorite_from_favorite_list;
    public static final int microapp_m_remove_favorite_success = StringIds.microapp_m_remove_favorite_success;
    public static final int microapp_m_report_desc_hint = StringIds.microapp_m_report_desc_hint;
    public static final int microapp_m_report_desc_title = StringIds.microapp_m_report_desc_title;
    public static final int microapp_m_report_error_img_uploading = StringIds.microapp_m_report_error_img_uploading;
    public static final int microapp_m_report_error_original_link = StringIds.microapp_m_report_error_original_link;
    public static final int microapp_m_report_evidence_desc = StringIds.microapp_m_report_evidence_desc;
    public static final int microapp_m_report_evidence_title = StringIds.microapp_m_report_evidence_title;
    public static final int microapp_m_report_original_help = StringIds.microapp_m_report_original_help;
    public static final int microapp_m_report_original_hint = StringIds.microapp_m_report_original_hint;
    public static final int microapp_m_report_original_title = StringIds.microapp_m_report_original_title;
    public static final int microapp_m_report_submit_failed = StringIds.microapp_m_report_submit_failed;
    public static final int microapp_m_report_submit_succeed = StringIds.microapp_m_report_submit_succeed;
    public static final int microapp_m_report_tip_infringement_desc = StringIds.microapp_m_report_tip_infringement_desc;
    public static final int microapp_m_report_tip_plagiarize_desc = StringIds.microapp_m_report_tip_plagiarize_desc;
    /**
     * report_title closes the fourteen report_ fields even though report_tip_ names share its
     * first letters, because after report_ti the letter p (112) sorts before t (116).
     */
    public static final int microapp_m_report_title = StringIds.microapp_m_report_title;
    public static final int microapp_m_requesting_paying = StringIds.microapp_m_requesting_paying;
    public static final int microapp_m_require_following_permission_with_appname = StringIds.microapp_m_require_following_permission_with_appname;
    public static final int microapp_m_restart_game = StringIds.microapp_m_restart_game;
    public static final int microapp_m_restart_program = StringIds.microapp_m_restart_program;
    public static final int microapp_m_retry_later = StringIds.microapp_m_retry_later;
    public static final int microapp_m_screen_record = StringIds.microapp_m_screen_record;
    public static final int microapp_m_screen_record_tip = StringIds.microapp_m_screen_record_tip;
    public static final int microapp_m_second = StringIds.microapp_m_second;
    public static final int microapp_m_secrecy_tip = StringIds.microapp_m_secrecy_tip;
    public static final int microapp_m_see_profile = StringIds.microapp_m_see_profile;
    public static final int microapp_m_select = StringIds.microapp_m_select;
    public static final int microapp_m_select_image_title = StringIds.microapp_m_select_image_title;
    public static final int microapp_m_select_null = StringIds.microapp_m_select_null;
    public static final int microapp_m_select_title = StringIds.microapp_m_select_title;
    public static final int microapp_m_select_video_title = StringIds.microapp_m_select_video_title;
    public static final int microapp_m_setting = StringIds.microapp_m_setting;
    public static final int microapp_m_settings = StringIds.microapp_m_settings;
    public static final int microapp_m_share = StringIds.microapp_m_share;
    public static final int microapp_m_share_fail = StringIds.microapp_m_share_fail;
    public static final int microapp_m_short_cut_more = StringIds.microapp_m_short_cut_more;
    public static final int microapp_m_short_cut_tip1 = StringIds.microapp_m_short_cut_tip1;
    public static final int microapp_m_short_cut_tip2 = StringIds.microapp_m_short_cut_tip2;
    public static final int microapp_m_shortcut_tutorial = StringIds.microapp_m_shortcut_tutorial;
    public static final int microapp_m_string_following = StringIds.microapp_m_string_following;
    public static final int microapp_m_string_has_followed = StringIds.microapp_m_string_has_followed;
    public static final int microapp_m_string_loading_dialog = StringIds.microapp_m_string_loading_dialog;
    public static final int microapp_m_subscribe_message = StringIds.microapp_m_subscribe_message;
    public static final int microapp_m_subscribe_message_manager = StringIds.microapp_m_subscribe_message_manager;
    public static final int microapp_m_subscribe_message_notify = StringIds.microapp_m_subscribe_message_notify;
    public static final int microapp_m_subscribe_message_permission_desc = StringIds.microapp_m_subscribe_message_permission_desc;
    public static final int microapp_m_subscribe_message_permission_title = StringIds.microapp_m_subscribe_message_permission_title;
    public static final int microapp_m_subscribe_message_update_no_network = StringIds.microapp_m_subscribe_message_update_no_network;
    public static final int microapp_m_take_picture = StringIds.microapp_m_take_picture;
    public static final int microapp_m_take_video = StringIds.microapp_m_take_video;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_info = StringIds.microapp_m_tip_localtest_jssdk_upgrade_info;
    public static final int microapp_m_tip_localtest_jssdk_upgrade_restart = StringIds.microapp_m_tip_localtest_jssdk_upgrade_restart;
    public static final int microapp_m_try_add_short_cut = StringIds.microapp_m_try_add_short_cut;
    public static final int microapp_m_trying_loading = StringIds.microapp_m_trying_loading;
    public static final int microapp_m_unknown = StringIds.microapp_m_unknown;
    public static final int microapp_m_upload_failed_retry = StringIds.microapp_m_upload_failed_retry;
    public static final int microapp_m_upload_success_thanks = StringIds.microapp_m_upload_success_thanks;
    public static final int microapp_m_user_info = StringIds.microapp_m_user_info;
    public static final int microapp_m_user_location_authorize_description = StringIds.microapp_m_user_location_authorize_description;
    public static final int microapp_m_userd_for_littleapp_pay_notification = StringIds.microapp_m_userd_for_littleapp_pay_notification;
    public static final int microapp_m_vdom_version_code_switch = StringIds.microapp_m_vdom_version_code_switch;
    public static final int microapp_m_video = StringIds.microapp_m_video;
    public static final int microapp_m_video_dir_name = StringIds.microapp_m_video_dir_name;
    public static final int microapp_m_video_exception_deleted = StringIds.microapp_m_video_exception_deleted;
    public static final int microapp_m_video_exception_transcode = StringIds.microapp_m_video_exception_transcode;
    public static final int microapp_m_video_retry_tips = StringIds.microapp_m_video_retry_tips;
    public static final int microapp_m_video_retry_tips_in_small_size = StringIds.microapp_m_video_retry_tips_in_small_size;
    public static final int microapp_m_video_retry_tips_neterror = StringIds.microapp_m_video_retry_tips_neterror;
    public static final int microapp_m_video_retry_tips_neterror_in_small_size = StringIds.microapp_m_video_retry_tips_neterror_in_small_size;
    public static final int microapp_m_year = StringIds.microapp_m_year;
    public static final int microapp_m_your_toutiao_account_prefix = StringIds.microapp_m_your_toutiao_account_prefix;
    /**
     * Nothing follows the fields: there is no static block and no other member. Field order only
     * guides readers, and a new field still belongs at its sorted place within its prefix run.
     */
    public static final int microapp_m_your_toutiao_account_suffix = StringIds.microapp_m_your_toutiao_account_suffix;
}
