/*
 * Helpers for voice messages: building a timestamped file path under the app's external voice
 * folder, converting a PCM stream into an AMR-NB file, pulling text out of a speech recognition
 * JSON result, and dividing by 30 to scale volume values.
 */
package app.chat.util;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;

import io.kvh.media.amr.AmrEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AudioUtils {

    public static String getVoiceFilePath(Context context, String suffix) {
        String rootPath = context.getExternalFilesDir(null) + "/voice";
        LogUtils.logDebug("voice path:" + rootPath);
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdir();
        }
        // mkdir creates only the voice folder itself. The file name is the current time plus the
        // suffix, so a time of 1700 and a suffix of ".amr" give voice/1700.amr.
        return rootFile + "/" + AppHelper.getCurrentTime() + suffix;
    }

    public static void pcmToAmr(InputStream pcmIn, String path) {
        // MR122 is the 12.2 kbit/s mode of AMR-NB.
        int mode = AmrEncoder.Mode.MR122.ordinal();
        try {
            OutputStream amrOut = new FileOutputStream(path);
            LogUtils.logDebug("start output");
            // AMR 文件头 "#!AMR\n"
            amrOut.write(0x23);
            amrOut.write(0x21);
            amrOut.write(0x41);
            amrOut.write(0x4D);
            amrOut.write(0x52);
            amrOut.write(0x0A);
            LogUtils.logDebug("write header success");
            AmrEncoder.init(0);
            byte[] data = new byte[160 * 2];
            // Each pass reads up to 320 bytes and reads them as 160 little-endian 16-bit samples,
            // which is one 20 ms frame at 8 kHz. It then writes only the encodeNum bytes that the
            // encoder produced.
            while (pcmIn.read(data) > 0) {
                short[] comp = new short[160];
                byte[] encodeData = new byte[32];
                ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(comp);
                int encodeNum = AmrEncoder.encode(mode, comp, encodeData);
                amrOut.write(encodeData, 0, encodeNum);
            }

            LogUtils.logDebug("output success");
            amrOut.close();
            pcmIn.close();
            AmrEncoder.exit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String parseRecognitionJson(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            // Expects input shaped like {"ws":[{"cw":[{"w":...}]}]}. For ws entries holding "hel"
            // and "lo", the result is "hello". A parse error returns whatever text was appended
            // before it, or an empty string if nothing was.
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public static float framesToSeconds(int frame) {
        // SpeechInput passes recognizer volume values here, so a volume of 15 becomes 0.5.
        return frame / 30f;
    }

}
