/*
 * Works out a short ROM version label by checking vendor marker properties in build.prop in a
 * fixed order. The first marker present decides which value is used. If no marker matches, or the
 * properties cannot be read, the label falls back to Build.DISPLAY. Most values pass through
 * normalizeVersion; the MIUI and Samsung branches instead prefix a raw property.
 */
package im.valmeno.common.utils.rom;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

public class RomVersion {

  private static String getDisplayVersion() {
    return normalizeVersion(Build.DISPLAY);
  }

  public static String getRomVersion() {
    try {
      BuildProperties buildProperties = BuildProperties.getInstance();
      if (buildProperties.hasProperty("ro.build.version.emui")) {
        return normalizeVersion(buildProperties.getProperty("ro.build.version.emui"));
      } else if (buildProperties.hasProperty("ro.miui.ui.version.code") || buildProperties
          .hasProperty("ro.miui.ui.version.name")) {
        return "miui" + buildProperties.getProperty("ro.miui.ui.version.code");
      } else if (buildProperties.hasProperty("persist.sys.use.flyme.icon") || buildProperties
          .hasProperty("ro.meizu.setupwizard.flyme") || buildProperties
          .hasProperty("ro.flyme.published")) {
        return getDisplayVersion();
      } else if (buildProperties.hasProperty("ro.vivo.os.build.display.id")) {
        return normalizeVersion(buildProperties.getProperty("ro.vivo.os.build.display.id"));
      } else if (buildProperties.hasProperty("ro.oppo.theme.version")) {
        // Here the presence check and the value read use different keys. If
        // ro.rom.different.version is missing, normalizeVersion returns "android".
        return normalizeVersion(buildProperties.getProperty("ro.rom.different.version"));
      } else if ("samsung".equals(buildProperties.getProperty("ro.product.manufacturer"))) {
        // Unlike the other branches, the release string is appended without normalizing, so its
        // dots remain.
        return "touchwiz" + buildProperties.getProperty("ro.build.version.release");
      } else if (buildProperties.hasProperty("ro.build.display.id")) {
        return normalizeVersion(buildProperties.getProperty("ro.build.display.id"));
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return getDisplayVersion();
  }


  /**
   * Removes spaces and underscores, then keeps the text before the first dot. "V 9.1_2" becomes
   * "V9.12" and then "V9". A null or empty input gives "android".
   */
  private static String normalizeVersion(String version) {
    if (TextUtils.isEmpty(version)) {
      return "android";
    }
    // 去除空白符
    version = version.replace(" ", "");
    version = version.replace("_", "");
    // 清除“.”比较出来版本号
    version = version.split("\\.")[0];
    return version;
  }
}
