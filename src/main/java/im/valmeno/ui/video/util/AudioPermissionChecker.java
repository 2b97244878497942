/*
 * Probes microphone access by opening an AudioRecord with fixed settings, starting it and trying
 * one read. The result code is 1 when samples arrive, -1 when recording does not reach the
 * recording state, and -2 when starting throws or the read returns nothing. Every path releases
 * the recorder before returning.
 */
package im.valmeno.ui.video.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class AudioPermissionChecker {

    //-1被占用  -2无权限
    public static int checkAudioPermission() {
        //录音机源
        int audioSource = MediaRecorder.AudioSource.DEFAULT;
        //采样率
        int sampleRateInHz = 44100;
        //声道 单声道
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        //音频格式 			//编码制式
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        // The minimum buffer size in bytes for 44100 Hz mono 16-bit input, which the probe's
        // buffer and read size are based on.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);

        // The internal buffer is made 100 times the minimum size.
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, minBufferSize * 100);
        // Sized in shorts, so it holds minBufferSize samples, twice the byte count the minimum
        // asks for.
        short[] point = new short[minBufferSize];
        try {
            // A thrown exception here is reported as -2, the same code as an empty read.
            audioRecord.startRecording();//检测是否可以进入初始化状态

        } catch (Exception e) {
            audioRecord.release();
            return -2;

        }
        // A recorder that starts without reaching RECORDSTATE_RECORDING is reported as -1.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();//释放资源
            Log.d("CheckAudioPermission", "录音机被占用");
            return -1;//被占用
        } else {
            // Reads up to minBufferSize samples; zero or a negative error code gives -2.
            int read = audioRecord.read(point, 0, minBufferSize);
            if (read <= 0) {//读不到数据
                audioRecord.stop();
                audioRecord.release();//释放资源
                Log.d("CheckAudioPermission", "录音的结果为空");
                return -2;//无权限

            }

        }
        audioRecord.stop();
        audioRecord.release();//释放资源
        // Reached only when the read returned at least one sample.
        return 1;
    }
}
