/*
 * Helpers for the logging package: message formatting that never throws, per-process log directory
 * paths, the xlog public key read from app assets, and a caller-location tag taken from the stack.
 */
package im.valmeno.common.log;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LogUtils {

    public static String format(String text, Object... values) {
        if (values != null && values.length != 0) {
            for (int i = 0, len = values.length; i < len; i++) {
                // Nulls are replaced in the caller's array itself, so they print as empty strings
                // instead of "null".
                if (values[i] == null) {
                    values[i] = "";
                }
            }

            // Any format error, such as more specifiers than values or a %d given a string, leaves
            // the text unformatted.
            try {
                text = String.format(text, values);
            } catch (Exception e) {
                // ignore
            }
        }
        return text;
    }

    public static String getInternalLogDir(Context context) {
        String processName = getIdentity(context);
        // The suffix is the process name's hash in base 36, giving each process its own folder; a
        // negative hash keeps its sign, so -35 gives "log_-z".
        int hashCode = processName.hashCode();
        String spacePrefix = Integer.toString(hashCode, 36);
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "log_" + spacePrefix;
        return path;
    }

    public static String getExternalLogDir(Context context) {
        String processName = getIdentity(context);
        int hashCode = processName.hashCode();
        String spacePrefix = Integer.toString(hashCode, 36);
        String path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "log_" + spacePrefix;
        return path;
    }

    public static String getPublicKey(Context context) {
        InputStream is = null;
        String publicKey = "";
        Properties props = new Properties();
        // A missing asset or key yields an empty string; IO errors are only printed.
        try {
            is = context.getAssets().open("configs/xlog.properties");
            props.load(is);
            publicKey = props.getProperty("publicKey", "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return publicKey;
    }

    public static String prependLocation(final CharSequence message, int StackOffset) {
        StackTraceElement[] traces = new Throwable().getStackTrace();
        String location;
        if (traces != null && traces.length > StackOffset) {
            StringBuilder infoBuilder = new StringBuilder();
            StackTraceElement infoStack = traces[StackOffset];
            String clsName = infoStack.getClassName();
            infoBuilder.append(clsName.substring(clsName.lastIndexOf(".") + 1));
            infoBuilder.append(".");
            infoBuilder.append(infoStack.getMethodName());
            infoBuilder.append("(L:");
            infoBuilder.append(infoStack.getLineNumber());
            infoBuilder.append(")");
            location = infoBuilder.toString();
        } else {
            location = "_UnknownLocation";
        }
        return !TextUtils.isEmpty(message) ? message + ":" + location : location;
    }


    public static String getIdentity(Context context) {
        return ProcessUtil.INSTANCE.getProcessName(context);
    }

}
