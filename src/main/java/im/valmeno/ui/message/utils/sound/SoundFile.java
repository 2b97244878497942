/*
 * Decodes the first audio track of a file to 16-bit PCM and turns the result into an int array for
 * drawing a waveform. create is the only way to get an instance: it checks that the file exists
 * and runs decodeFile synchronously. decodeFile feeds compressed samples from MediaExtractor into
 * a MediaCodec decoder and appends decoded output to a growing ByteBuffer. It stops at the
 * decoder's end-of-stream flag or once the expected sample count is reached. It then views the
 * bytes as little-endian shorts and builds the waveform. An optional ProgressListener sees the
 * share of file bytes read and can cancel the work.
 */
package im.valmeno.ui.message.utils.sound;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Decodes an audio file and computes waveform samples for drawing.
 */
public class SoundFile {

    /**
     * getSamplesPerFrame returns this value; decodeFile uses it only to decide whether the
     * waveform gets one extra bin.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    public class InvalidInputException extends Exception {
        private static final long serialVersionUID = -2505698991597837165L;

        public InvalidInputException(String msg) {
            super(msg);
        }
    }

    private int sampleRate;
    private int channels;
    private int frameCount;
    private ByteBuffer decodedBytes;
    private ShortBuffer samples;
    private int fileSize;
    private int bitrate;
    private ProgressListener progressListener = null;
    private int[] waveform;
    private int binCount;
    private File file = null;

    public interface ProgressListener {
        /**
         * Will be called by the SoundFile class periodically
         *
         * @param fractionComplete: 0.0 at start, 1.0 at end
         * @return true to keep running, false to cancel
         */
        boolean onProgress(double fractionComplete);
    }

    private SoundFile() {
    }

    /**
     * 音频文件转化为波形采样
     *
     * @param filename         :存在的文件
     * @param progressListener: 进度回调
     * @throws FileNotFoundException, IOException, InvalidInputException
     */
    public static SoundFile create(String filename, ProgressListener progressListener) throws FileNotFoundException, IOException, InvalidInputException {
        // The existence check happens before any decoder is created, so a missing path fails fast
        // with the path as the message.
        File f = new File(filename);
        if (!f.exists()) {
            throw new FileNotFoundException(filename);
        }

        SoundFile instance = new SoundFile();
        instance.setProgressListener(progressListener);

        instance.decodeFile(f);
        return instance;
    }

    /**
     * 返回采集点，用于UI绘图用
     *
     * @return:waveform
     */
    public int[] getWaveform() {
        // Stays null if the listener cancelled decoding, because the cancel path returns before
        // the array is built.
        return waveform;
    }

    private void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Check the file and ready it for decoding,
     * 读取文件，周期性地调用ProgressListener 回调方法，可以根据返回的值决定是否继续
     *
     * @param inputFile: the file to get ready
     * @throws FileNotFoundException, IOException, InvalidInputException
     */
    private void decodeFile(File inputFile) throws FileNotFoundException, IOException, InvalidInputException {
        MediaExtractor extractor = new MediaExtractor();
        MediaFormat format = null;
        int i;
        file = inputFile;

        // 选择音轨
        fileSize = (int) file.length();
        extractor.setDataSource(file.getPath());
        // The first track whose MIME type starts with "audio/" is selected; later audio tracks are
        // ignored.
        int numTracks = extractor.getTrackCount();
        for (i = 0; i < numTracks; i++) {
            format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                break;
            }
        }
        // i only equals numTracks when the loop ran to the end without a match, which also covers
        // a file with zero tracks.
        if (i == numTracks) {
            throw new InvalidInputException("No audio track found in " + file);
        }
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // The sample rate also turns the track duration into expectedNumSamples. For example,
        // 3,000,000 µs at 44100 Hz gives 3.0 * 44100 + 0.5, truncated to 132300.
        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);

        // 期望的采样
        int expectedNumSamples =
                (int) ((format.getLong(MediaFormat.KEY_DURATION) / 1000000.f) * sampleRate + 0.5f);

        //======================解码相关================
        MediaCodec codec = null;
        ByteBuffer[] inputBuffers = null;
        ByteBuffer[] outputBuffers = null;
        //MediaCodec.BufferInfo 用于描述ByteBuffer
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        // The decoder type is taken from the selected track's MIME string, and the codec is
        // configured with that same track format.
        codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();
        inputBuffers = codec.getInputBuffers();
        outputBuffers = codec.getOutputBuffers();

        // 解码数据缓存，初始1M容量，不足时扩容
        decodedBytes = ByteBuffer.allocate(1 << 20);
        Boolean firstSampleData = true;
        int decodedSamplesSize = 0;  // size of the output buffer containing decoded samples
        byte[] decodedSamples = null;
        int sampleSize;
        int inputSampleIndex = -1;  //缓存编号
        long presentationTimeUs;
        int totalSizeRead = 0;
        boolean done = false;  // 输入是否已读完

        // 解码循环：直到输出结束标记或已得到期望的采样数
        do {
            // Read data from file and feed it to the decoder input buffers.
            inputSampleIndex = codec.dequeueInputBuffer(100);
            // A negative index means no input buffer came free within 100 µs, so this turn only
            // polls for output. After end of stream has been queued, done stops further reads.
            if (!done && inputSampleIndex >= 0) {
                sampleSize = extractor.readSampleData(inputBuffers[inputSampleIndex], 0);
                if (firstSampleData
                        && format.getString(MediaFormat.KEY_MIME).equals("audio/mp4a-latm")
                        && sampleSize == 2) {
                    // 特殊情况：AAC首个采样只有2字节，跳过
                    extractor.advance();
                    // The skipped two bytes still count toward totalSizeRead, so progress keeps
                    // tracking bytes taken from the file.
                    totalSizeRead += sampleSize;
                } else if (sampleSize < 0) {
                    // 读到文件末尾，送入结束标记
                    codec.queueInputBuffer(inputSampleIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    done = true;
                } else {
                    presentationTimeUs = extractor.getSampleTime();
                    codec.queueInputBuffer(inputSampleIndex, 0, sampleSize, presentationTimeUs, 0);
                    extractor.advance();
                    totalSizeRead += sampleSize;
                    if (progressListener != null) {
                        // Progress is compressed bytes read over the file length, for example
                        // 100,000 of 500,000 gives 0.2.
                        if (!progressListener.onProgress((float) totalSizeRead / fileSize)) {
                            // 取消
                            extractor.release();
                            // Cancelling releases the extractor and codec and returns normally, so
                            // create still returns an instance whose waveform is null.
                            codec.stop();
                            codec.release();
                            return;
                        }
                    }
                }
                firstSampleData = false;
            }

            // 解码编码样本
            int result = codec.dequeueOutputBuffer(info, 100);
            if (result >= 0) {
                int outputBufIndex = result;
                if (info.size > 0) {
                    // The scratch array only grows. Output sizes of 4096 then 2048 reuse the
                    // 4096-byte array and copy only 2048 bytes.
                    if (decodedSamplesSize < info.size) {
                        decodedSamplesSize = info.size;
                        decodedSamples = new byte[decodedSamplesSize];
                    }
                    outputBuffers[result].get(decodedSamples, 0, info.size);
                    ((Buffer) outputBuffers[result]).clear();

                    // Check if buffer is big enough. Resize it if it's too small.
                    if (decodedBytes.remaining() < info.size) {
                        // Getting a rough estimate of the total size, allocate 20% more
                        int position = decodedBytes.position();
                        // The estimate scales the bytes decoded so far by fileSize / totalSizeRead
                        // and adds 20%. For example, 4,000,000 decoded bytes after reading 100,000
                        // of 500,000 file bytes gives 4,000,000 * 5 * 1.2 = 24,000,000.
                        int newSize = (int) ((position * (1.0 * fileSize / totalSizeRead)) * 1.2);
                        // This sets a floor: the new buffer always has room for the current output
                        // plus 5 MiB beyond the current position, even when the estimate is
                        // smaller.
                        if (newSize - position < info.size + 5 * (1 << 20)) {
                            newSize = position + info.size + 5 * (1 << 20);
                        }

                        ByteBuffer newDecodedBytes = null;
                        // Try to allocate memory, retrying up to 10 times on OOM.
                        int retry = 10;
                        // Each retry asks for the same size. If all 10 fail, retry is 0 and the
                        // break leaves the decode loop. Frame count, release and waveform then
                        // work on the bytes already decoded.
                        while (retry > 0) {
                            try {
                                newDecodedBytes = ByteBuffer.allocate(newSize);
                                break;
                            } catch (OutOfMemoryError oome) {
                                retry--;
                            }
                        }
                        if (retry == 0) {
                            // Failed to allocate memory: stop decoding and keep what was read so far.
                            break;
                        }
                        // Copy the currently decoded bytes to the new buffer and set the position.
                        ((Buffer) decodedBytes).rewind();
                        // rewind does not move the limit, so the whole old capacity is copied,
                        // written or not. Restoring position puts the write point right after the
                        // real decoded data.
                        newDecodedBytes.put(decodedBytes);
                        decodedBytes = newDecodedBytes;
                        ((Buffer) decodedBytes).position(position);
                    }
                    decodedBytes.put(decodedSamples, 0, info.size);
                    codec.releaseOutputBuffer(outputBufIndex, false);
                }
            } else if (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // The cached array must be refetched after this signal. Other negative results,
                // such as a timeout or a format change, fall through and the loop polls again.
                outputBuffers = codec.getOutputBuffers();
            }
        } while ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0
                && decodedBytes.position() / (2 * channels) < expectedNumSamples);
        // Each frame is one 16-bit sample per channel. For example, 1,058,400 bytes of stereo data
        // gives 264,600 frames.
        frameCount = decodedBytes.position() / (2 * channels);
        ((Buffer) decodedBytes).rewind();
        // The byte order must be set before asShortBuffer, because the view takes the order and
        // position the buffer has at that moment. The rewind above makes the view start at byte 0.
        decodedBytes.order(ByteOrder.LITTLE_ENDIAN);
        samples = decodedBytes.asShortBuffer();
        final float mFrameCount = frameCount;
        final float mSampleRate = sampleRate;
        final float mFileSize = fileSize;
        // The result is in kbit/s over the decoded duration. For example, 480,000 bytes, 44100 Hz
        // and 132300 frames gives 3,840,000 * (1/3) / 1000 = 1280. With zero frames the float
        // division gives infinity, which the int cast turns into Integer.MAX_VALUE.
        bitrate = (int)(mFileSize * 8 * (mSampleRate / mFrameCount) / 1000);

        // Release the Android resources.
        extractor.release();
        codec.stop();
        codec.release();

        //==========初始化数据===================
        binCount = frameCount;
        int samplePerFrameSize = getSamplesPerFrame();
        if (frameCount % getSamplesPerFrame() != 0) {
            binCount = binCount + 1;
        }

        waveform = new int[binCount];
        int[] bitratePerFrame = new int[binCount];
        int[] frameDuration   = new int[binCount];
        int bitratePerFrameSample = (bitrate*1000/8);
        int frameDurationSample  = samplePerFrameSize;

        // 逐帧生成
        for (int binIndex = 0; binIndex < binCount; binIndex++) {
            //for every sample
            int sumPower = 0;
            // 所有的采样声道平均值
            for (int c = 0; c < channels; c++) {
                // Each bin consumes one sample per channel while any remain. A trailing extra bin
                // finds the buffer empty and ends up 0.
                if (samples.remaining() > 0){
                    // 累加各声道采样的绝对值
                    sumPower = sumPower + Math.abs(samples.get());
                }
            }
            // Both steps use integer math. Stereo samples of -300 and 500 give 800 / 2 = 400, and
            // the square root gives 20.
            int avaragePower = (sumPower / channels);
            waveform[binIndex] = (int)Math.sqrt(avaragePower);
        }


        // 重置缓存区
        ((Buffer) samples).rewind();
    }

    /**
     * return:Length of frame(samples).
     */
    public int getSamplesPerFrame() {
        return SoundFile.SAMPLES_PER_FRAME;
    }
}
