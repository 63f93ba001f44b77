/*
 * Holds named int constants whose fixed values rise in the same order the fields are listed.
 */
package unnamed;

/**
 * Every field is a static final primitive, so code compiled against this class inlines the values
 * and must be recompiled if any of them change.
 */
public final class DimenIds {

    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    /**
     * The bdpapp_ group and the microapp_ group share the same five suffixes, in the same order,
     * each group with consecutive values.
     */
    public static final int bdpapp_m_modal_dialog_base_max_height = 2131427331;
    public static final int bdpapp_m_modal_dialog_base_max_width = 2131427332;
    public static final int bdpapp_m_modal_dialog_base_screen_width = 2131427333;
    public static final int bdpapp_m_permission_dialog_base_max_height = 2131427334;
    public static final int bdpapp_m_permission_dialog_base_max_width = 2131427335;
    public static final int cancel_button_image_alpha = 2131427337;
    public static final int config_tooltipAnimTime = 2131427338;
    public static final int microapp_m_modal_dialog_base_max_height = 2131427343;
    public static final int microapp_m_modal_dialog_base_max_width = 2131427344;
    public static final int microapp_m_modal_dialog_base_screen_width = 2131427345;
    public static final int microapp_m_permission_dialog_base_max_height = 2131427346;
    public static final int microapp_m_permission_dialog_base_max_width = 2131427347;
    public static final int status_bar_notification_info_maxnum = 2131427353;
}
