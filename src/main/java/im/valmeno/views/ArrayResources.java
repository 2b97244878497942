package im.valmeno.views;

/**
 * Array resource ids, from the R that aapt makes for the app.
 */
public final class ArrayResources {
    public static final int select_country_code = com.cisdi.im.R.array.select_country_code;
    public static final int select_country_simple_name = com.cisdi.im.R.array.select_country_simple_name;
}
