/*
 * Holds int ids of array resources as public static final compile-time constants. Callers inline
 * these values when compiled, so any caller must be recompiled after a value changes. The class
 * has no methods or state; code passes a field wherever an array resource id is expected. The
 * values rise with field order but have gaps between groups, so one id cannot be computed from
 * another outside an unbroken run.
 */
package im.valmeno.ui.homepage;

/** Array resources of the homepage feature. */
public final class ArrayResources {
    public static final int auth_retry_type = 2130903041;
    public static final int crm_entries = 2130903044;
    public static final int crm_values = 2130903045;
    /**
     * The three select_country ids are consecutive, in the order code, name and simple name.
     */
    public static final int select_country_code = 2130903054;
    public static final int select_country_name = 2130903055;
    public static final int select_country_simple_name = 2130903056;
    public static final int setting_languages = 2130903057;
    /**
     * One constant per letter from a to z, 26 in all, each one above the previous letter's, so
     * group_a through group_z form an unbroken run.
     */
    public static final int smssdk_country_group_a = 2130903058;
    public static final int smssdk_country_group_b = 2130903059;
    public static final int smssdk_country_group_c = 2130903060;
    public static final int smssdk_country_group_d = 2130903061;
    public static final int smssdk_country_group_e = 2130903062;
    public static final int smssdk_country_group_f = 2130903063;
    public static final int smssdk_country_group_g = 2130903064;
    public static final int smssdk_country_group_h = 2130903065;
    public static final int smssdk_country_group_i = 2130903066;
    public static final int smssdk_country_group_j = 2130903067;
    public static final int smssdk_country_group_k = 2130903068;
    public static final int smssdk_country_group_l = 2130903069;
    public static final int smssdk_country_group_m = 2130903070;
    public static final int smssdk_country_group_n = 2130903071;
    public static final int smssdk_country_group_o = 2130903072;
    public static final int smssdk_country_group_p = 2130903073;
    public static final int smssdk_country_group_q = 2130903074;
    public static final int smssdk_country_group_r = 2130903075;
    public static final int smssdk_country_group_s = 2130903076;
    public static final int smssdk_country_group_t = 2130903077;
    public static final int smssdk_country_group_u = 2130903078;
    public static final int smssdk_country_group_v = 2130903079;
    public static final int smssdk_country_group_w = 2130903080;
    public static final int smssdk_country_group_x = 2130903081;
    public static final int smssdk_country_group_y = 2130903082;
    public static final int smssdk_country_group_z = 2130903083;
    public static final int tls_directions_entries = 2130903085;
    public static final int tls_directions_values = 2130903086;
    public static final int vpn_types = 2130903087;
}
