/*
 * Builds a default group avatar image on disk from the group name. `generateGroupAvatar` runs
 * three private steps in order: take up to two leading characters into a 44dp `LetterDrawable`
 * with a white border, draw it into a `Bitmap`, then write it as a JPEG under a "groupAvatar"
 * folder in the app's files directory. Each failing step ends the call with an empty string rather
 * than null or an exception, so callers must test for "". File names hash the group id, member id
 * and current time together.
 */
package im.valmeno.common.avatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AvatarGenerator {

    /**
     * 自动生成群组默认的头像
     *
     * @return 头像图片的绝对路径，失败时返回空字符串
     */
    public static String generateGroupAvatar(String groupName, String memberId, String id) {
        LogUtils.logDebug(String.format("生成群头像：name = %s,memberId = %s,groupId = %s", groupName, memberId, id));
        // Returns null only when the group name is empty.
        LetterDrawable drawable = createTextDrawable(groupName);
        if (drawable == null) {
            LogUtils.logDebug("获取 TextDrawable 失败");
            return "";
        }

        Bitmap bitmap = drawToBitmap(drawable);
        if (bitmap == null) {
            return "";
        }

        try {
            // Empty when either id is empty.
            String avatarPath = buildAvatarPath(memberId, id);
            LogUtils.logDebug("头像图片路径：" + avatarPath);
            if (TextUtils.isEmpty(avatarPath)){
                return "";
            }
            // Passing false truncates any existing file instead of appending to it.
            FileOutputStream fileOutputStream = new FileOutputStream(avatarPath, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            return avatarPath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 创建头像 Drawable
     *
     * @param groupName 群名称
     */
    private static LetterDrawable createTextDrawable(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return null;
        }
        LogUtils.logDebug("需要生成头像的群：群名称：" + groupName);

        // 目前规则是，选取群名称前两个字符用做头像生成用的。
        String textForAvatar = "";
        // For example "Valmeno" gives "Va" while "AB" or "A" is used whole; `substring` counts
        // UTF-16 units, so a surrogate pair counts as two characters.
        if (!TextUtils.isEmpty(groupName)) {
            if (groupName.length() > 2) {
                textForAvatar = groupName.substring(0, 2);
            } else {
                textForAvatar = groupName;
            }
        }

        LetterDrawable.Builder builder = LetterDrawable.builder().createBuilder();
        builder.setBorderColor(Color.WHITE);
        builder.setBorderWidth(DensityUtils.dipToPx(AppHelper.app, 16f));
        builder.setWidth(DensityUtils.dipToPx(AppHelper.app, 44f));
        builder.setHeight(DensityUtils.dipToPx(AppHelper.app, 44f));

        return builder.build().withText(textForAvatar, 0xff86afee);
    }

    /**
     * 把 Drawable 转成 Bitmap
     */
    private static Bitmap drawToBitmap(LetterDrawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Uses 32-bit ARGB whenever the drawable may have transparency, and the 16-bit `RGB_565`
        // format only when it reports itself fully opaque.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap size so the drawable fills the whole canvas.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 图片的本地地址 builder
     *
     * @param memberId
     * @param groupId
     * @return String
     */
    private static String buildAvatarPath(String memberId, String groupId) {
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(groupId)) {
            return "";
        }
        String path = AppHelper.app.getFilesDir().getAbsolutePath() + File.separator + "groupAvatar";
        // Mixing in `currentTimeMillis` makes names for the same group and member differ from one
        // call to the next.
        String name = groupId + "!@#$%^&*" + memberId + System.currentTimeMillis();
        name = HashUtils.hash(name) + ".jpg";

        File dir = new File(path);
        // A plain file sitting at the folder path is deleted so `mkdirs` can create the directory
        // there.
        if (!dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator + name;
    }
}
