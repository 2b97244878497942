/*
 * Reads a screen-casting QR code whose text has at least two lines. The second line is Base64 that
 * decodes to UTF-8 JSON holding the values ip, wifi and p, which are copied into a
 * ProjectionQrCodeModel. Any other shape, and any decoding or JSON failure, is logged and yields
 * null.
 */
package im.valmeno.views.util;

import android.util.Base64;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.scan.model.ProjectionQrCodeModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectionQrParser {
    //解析投屏二维码信息
    public static ProjectionQrCodeModel parseProjectionQrCode(String match) {
        // Only the second line is used. Lines after it are ignored.
        if (match.contains("\n")) {
            String[] split = match.split("\n");
            if (split.length > 1) {
                try {
                    // NO_WRAP expects the Base64 on one line. Bad Base64 throws
                    // IllegalArgumentException, which the outer catch logs.
                    String decodeUrl = new String(Base64.decode(split[1], Base64.NO_WRAP), "UTF-8");
                    try {
                        JSONObject jsonObject = new JSONObject(decodeUrl);
                        ProjectionQrCodeModel projectionQrCodeModel = new ProjectionQrCodeModel();
                        // Only ip and wifi are checked. A missing "p", or an "ip" that is not a
                        // number, throws JSONException, which is logged, and the method returns
                        // null.
                        if (jsonObject.has("ip") && jsonObject.has("wifi")) {
                            projectionQrCodeModel.ip = jsonObject.getInt("ip");
                            projectionQrCodeModel.wifi = jsonObject.getString("wifi");
                            projectionQrCodeModel.pass = jsonObject.getString("p");
                            return projectionQrCodeModel;
                        }
                    } catch (JSONException e) {
                        LogUtils.logInfo(e.getMessage());
                    }
                } catch (Exception e) {
                    LogUtils.logInfo(e.getMessage());
                }
            }
        }
        return null;
    }
}
