/*
 * Holds named int constants, all in one 0x7f03xxxx block and ascending in declaration order, with
 * gaps where no name here takes a value, e.g. 0x7f030002 and 0x7f030003 between auth_retry_type
 * and crm_entries.
 */
package app.emoji.ios4;

public final class ResourceIds {
    public static final int array_complaint_string = 0x7f030000;
    public static final int auth_retry_type = 0x7f030001;
    /**
     * The crm_entries and crm_values pair, like the tls_directions pair further down, sits at
     * adjacent values, here 0x7f030004 and 0x7f030005.
     */
    public static final int crm_entries = 0x7f030004;
    public static final int crm_values = 0x7f030005;
    /**
     * The three select_country constants run consecutively from 0x7f03000e to 0x7f030010, and the
     * next constant skips 0x7f030011.
     */
    public static final int select_country_code = 0x7f03000e;
    public static final int select_country_name = 0x7f03000f;
    public static final int select_country_simple_name = 0x7f030010;
    /**
     * The 26 smssdk_country_group constants run a to z one step per letter, from 0x7f030012 to
     * 0x7f03002b, so each sits at 0x7f030012 plus its zero-based alphabet index, e.g. z is 0x12 +
     * 25 = 0x2b.
     */
    public static final int smssdk_country_group_a = 0x7f030012;
    public static final int smssdk_country_group_b = 0x7f030013;
    public static final int smssdk_country_group_c = 0x7f030014;
    public static final int smssdk_country_group_d = 0x7f030015;
    public static final int smssdk_country_group_e = 0x7f030016;
    public static final int smssdk_country_group_f = 0x7f030017;
    public static final int smssdk_country_group_g = 0x7f030018;
    public static final int smssdk_country_group_h = 0x7f030019;
    public static final int smssdk_country_group_i = 0x7f03001a;
    public static final int smssdk_country_group_j = 0x7f03001b;
    public static final int smssdk_country_group_k = 0x7f03001c;
    public static final int smssdk_country_group_l = 0x7f03001d;
    public static final int smssdk_country_group_m = 0x7f03001e;
    public static final int smssdk_country_group_n = 0x7f03001f;
    public static final int smssdk_country_group_o = 0x7f030020;
    public static final int smssdk_country_group_p = 0x7f030021;
    public static final int smssdk_country_group_q = 0x7f030022;
    public static final int smssdk_country_group_r = 0x7f030023;
    public static final int smssdk_country_group_s = 0x7f030024;
    public static final int smssdk_country_group_t = 0x7f030025;
    public static final int smssdk_country_group_u = 0x7f030026;
    public static final int smssdk_country_group_v = 0x7f030027;
    public static final int smssdk_country_group_w = 0x7f030028;
    public static final int smssdk_country_group_x = 0x7f030029;
    public static final int smssdk_country_group_y = 0x7f03002a;
    public static final int smssdk_country_group_z = 0x7f03002b;
    /**
     * After the letter block, 0x7f03002c is skipped and the last three constants take 0x7f03002d
     * through 0x7f03002f.
     */
    public static final int tls_directions_entries = 0x7f03002d;
    public static final int tls_directions_values = 0x7f03002e;
    public static final int vpn_types = 0x7f03002f;
}
