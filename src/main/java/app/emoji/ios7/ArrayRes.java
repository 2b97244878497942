/*
 * Maps array names to int values through public static final fields in a final class with no
 * methods. The two cloud_file_select fields are blank finals filled in by the static initializer,
 * and the rest take literals.
 */
package app.emoji.ios7;

/**
 * description: This is the resource access entrance of array
 */
public final class ArrayRes {

    /**
     * Blank final: its only assignment is in the static block, so it is read at run time instead
     * of being copied into callers, and it cannot be a switch case label.
     */
    public static final int cloud_file_select_file_dates;
    /**
     * Fields set from literals are constant variables, so callers hold copies of their values and
     * must be recompiled if one changes.
     */
    public static final int smssdk_country_group_h = 2130903065;
    public static final int smssdk_country_group_n = 2130903071;
    public static final int smssdk_country_group_c = 2130903060;
    public static final int smssdk_country_group_w = 2130903080;
    public static final int smssdk_country_group_z = 2130903083;
    /**
     * Set in the same static block as cloud_file_select_file_dates.
     */
    public static final int cloud_file_select_file_types;
    public static final int smssdk_country_group_v = 2130903079;
    public static final int crm_entries = 2130903044;
    public static final int smssdk_country_group_k = 2130903068;
    public static final int smssdk_country_group_u = 2130903078;
    public static final int auth_retry_type = 2130903041;
    public static final int crm_values = 2130903045;
    public static final int smssdk_country_group_b = 2130903059;
    public static final int smssdk_country_group_g = 2130903064;
    public static final int smssdk_country_group_m = 2130903070;
    public static final int smssdk_country_group_y = 2130903082;
    public static final int smssdk_country_group_q = 2130903074;
    public static final int smssdk_country_group_j = 2130903067;
    public static final int smssdk_country_group_f = 2130903063;
    public static final int select_country_simple_name = 2130903056;
    public static final int smssdk_country_group_s = 2130903076;
    public static final int smssdk_country_group_l = 2130903069;
    public static final int smssdk_country_group_t = 2130903077;
    public static final int smssdk_country_group_d = 2130903061;
    public static final int tls_directions_entries = 2130903085;
    public static final int smssdk_country_group_p = 2130903073;
    public static final int select_country_code = 2130903054;
    public static final int smssdk_country_group_x = 2130903081;
    public static final int vpn_types = 2130903087;
    public static final int tls_directions_values = 2130903086;
    public static final int smssdk_country_group_a = 2130903058;
    public static final int smssdk_country_group_r = 2130903075;
    public static final int select_country_name = 2130903055;
    public static final int smssdk_country_group_o = 2130903072;
    public static final int smssdk_country_group_e = 2130903062;
    public static final int smssdk_country_group_i = 2130903066;

    static {
        // Runs once at class initialization; both blank finals must be assigned exactly once here
        // or the class does not compile.
        cloud_file_select_file_dates = 2130903042;
        cloud_file_select_file_types = 2130903043;
    }
}
