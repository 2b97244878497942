/*
 * Draws a voice message as a row of thin vertical bars plus a play-progress line. Bars come either
 * from saved Line objects parsed from JSON in setWaveDatas, or from gain samples that are set
 * directly or decoded from an audio file by loadWaveform off the main thread; the saved lines win
 * when both exist. On every draw, gains are regrouped into bars, smoothed, reported as JSON
 * through the listener, then painted. A touch-down reports the touched fraction of the width.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.emoji.ios9.R;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.ui.message.utils.sound.SoundFile;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音消息的波形图
 *
 * <p>使用方式:
 *
 * <p>1、加载已生成的波形数据：{@link #setWaveDatas}，或读取音频文件的 gain：{@link #loadWaveform}
 *
 * <p>2、由 gain 绘制波形后，序列化的 json 通过 {@link #setWaveListener}--->{@link WaveListener#onCreateWave} 回调
 *
 * <p>3、动态的设置进度条的位置： {@link #setCurrentPlayPosition}
 */
public class VoiceWaveFormView extends View {

    /**
     * Raw gain samples. setGainsData does not redraw, so callers invalidate afterwards, as
     * loadWaveform does.
     */
    private int[] gainsData;

    private Paint progressPaint;

    /**
     * Precomputed bars in view coordinates. When non-empty they are drawn as they are and
     * gainsData is ignored.
     */
    private List<VoiceWaveFormView.Line> waveLines;

    /**
     * Fraction of the width from 0 to 1; the progress line is drawn only when it is above 0.
     */
    private float currentPlayPosition = 0f;

    private int verticalLineColor = Color.parseColor("#333333");

    private VoiceWaveFormView.WaveListener waveListener;

    /**
     * Holds the latest loadWaveform subscription so reset can dispose it; a second load replaces
     * the first handle.
     */
    private Disposable subscription;

    public VoiceWaveFormView(Context context) {
        this(context, null);
    }

    public VoiceWaveFormView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        initTouchListener();
    }

    private void initTouchListener() {
        setOnTouchListener(
                new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Reports x divided by width, so a press at x 150 on a 300 px view reports
                        // 0.5. Returning false leaves the event to the view's own handling.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && waveListener != null) {
                            waveListener.onDragWave(motionEvent.getX() / getWidth());
                        }
                        return false;
                    }
                });
    }

    /**
     * Reads verticalLineColor, whose field initialiser has already run by the time the constructor
     * calls this.
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(verticalLineColor);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1f));

        progressPaint = new Paint();
        progressPaint.setColor(getContext().getResources().getColor(R.color.chat_item_voice_progress_line));
        progressPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1f));
    }

    private Paint linePaint;

    /**
     * Largest bar average from the latest buildLines pass. interpolateHeight divides by maxGain
     * minus 10, so this must be set first.
     */
    private int maxGain;

    /**
     * 删除无效的波形数据,解决初次进来暂未生成波形图的数据
     */
    private void removeInvalidLines() {
        if (CollectionUtils.isListEmpty(waveLines)) return;
        for (Line line : waveLines) {
            // A single null line or point discards the whole list, so onDraw falls back to gains
            // when any are set.
            if (line == null || line.endP == null || line.startP == null) {
                waveLines = null;
                return;
            }
        }
    }

    public void reset() {
        gainsData = null;
        waveLines = null;
        waveListener = null;
        // The listener is cleared too, so setWaveListener must be called again after a reset for
        // callbacks to resume.
        if (subscription != null) subscription.dispose();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved lines take precedence. With neither source the view draws nothing, not even the
        // progress line.
        if (hasWaveData()) {
            for (VoiceWaveFormView.Line l : waveLines) {
                canvas.drawLine(l.startP.x, l.startP.y, l.endP.x, l.endP.y, linePaint);
            }
        } else if (hasGains()) {
            drawWave(canvas);
        } else {
            return;
        }
        if (currentPlayPosition > 0) {
            drawProgressLine(canvas);
        }
    }

    private void drawProgressLine(Canvas canvas) {
        // On a 300 px canvas at 0.25 the line sits at x 75 and spans the full height.
        float progressLeft = canvas.getWidth() * currentPlayPosition;
        canvas.drawLine(progressLeft, 0, progressLeft, canvas.getHeight(), progressPaint);
    }

    private void drawWave(Canvas canvas) {
        List<VoiceWaveFormView.Line> lines = buildLines(canvas.getWidth(), canvas.getHeight());
        lines = smoothLines(lines);
        if (waveListener != null) {
            // Runs on each draw from gains, so the listener receives the JSON again whenever the
            // view is redrawn.
            waveListener.onCreateWave(GsonUtils.toJson(lines));
        }
        for (VoiceWaveFormView.Line l : lines) {
            canvas.drawLine(l.startP.x, l.startP.y, l.endP.x, l.endP.y, linePaint);
        }
    }

    /**
     * 平滑上下坐标
     *
     * @param lines 柱线列表
     */
    private List<VoiceWaveFormView.Line> smoothLines(List<VoiceWaveFormView.Line> lines) {
        if (lines.size() < 4) return lines;
        // Each bar keeps its midpoint and takes the mean height of itself and its neighbours; edge
        // bars average two. The list is changed in place, so the left neighbour is already
        // smoothed. Heights 10, 20, 30 give a first bar of 15, then (15 + 20 + 30) / 3, about
        // 21.7, for the second.
        for (int i = 0; i < lines.size(); i++) {
            VoiceWaveFormView.Line l = lines.get(i);
            if (i == 0) {
                float v = (lines.get(i).endP.y - lines.get(i).startP.y + lines.get(i + 1).endP.y - lines.get(i + 1).startP.y) / 2;
                float mid = (l.startP.y + l.endP.y) / 2;
                v = v / 2;
                l.startP.y = mid - v;
                l.endP.y = mid + v;
            } else if (i == lines.size() - 1) {
                float v = (lines.get(i - 1).endP.y - lines.get(i - 1).startP.y + lines.get(i).endP.y - lines.get(i).startP.y) / 2;
                float mid = (l.startP.y + l.endP.y) / 2;
                v = v / 2;
                l.startP.y = mid - v;
                l.endP.y = mid + v;
            } else {
                float v = lines.get(i - 1).endP.y - lines.get(i - 1).startP.y + lines.get(i).endP.y - lines.get(i).startP.y + lines.get(i + 1).endP.y - lines.get(i + 1).startP.y;
                float mid = (l.startP.y + l.endP.y) / 2;
                v = v / 3 / 2;
                l.startP.y = mid - v;
                l.endP.y = mid + v;
            }
        }
        return lines;
    }

    public boolean hasWaveData() {
        return waveLines != null && !waveLines.isEmpty();
    }

    public boolean hasGains() {
        return gainsData != null && gainsData.length > 0;
    }

    /**
     * 按宽度把 gain 数据分组，生成对应的柱线
     */
    private List<VoiceWaveFormView.Line> buildLines(float width, float height) {
        // Each bar is 1 dp wide and bars start 2.5 dp apart; heights stay between 10% and 85% of
        // the view height.
        float lineWidth = DensityUtils.dpToPx(getContext(), 1f);
        float lineHeightMin = height * 0.1f;
        float lineHeightMax = height * 0.85f;
        float lineHeight;
        float space = lineWidth + DensityUtils.dpToPx(getContext(), 1.5f);
        // The leftover width that no full step fits is passed to each Line and added to every x,
        // shifting all bars right by that amount.
        float invalid = width % space;

        List<VoiceWaveFormView.Line> lines;
        float centerY = height / 2;
        //计算宽度上能容纳多少个柱线
        int cps = (int) Math.floor(width / space);
        // gs is the number of samples averaged per bar and ms the remainder. With 10 samples and 3
        // bars, gs is 3 and ms is 1. Bar 1 averages samples 0 to 2 and bar 2 samples 3 to 5. Bar 3
        // takes the ms branch with index 7 and averages sample 6 alone.
        int gs = gainsData.length / cps;
        int ms = gainsData.length % cps;
        maxGain = 0;
        // This first pass only finds maxGain; the second loop repeats the same averages to build
        // the bars.
        for (int i = 1; i <= cps; i++) {
            int mx;
            if (i == cps && ms > 0) {
                mx = averageGain(ms, gs * (i - 1) + ms);
            } else {
                mx = averageGain(gs, i * gs);
            }
            if (maxGain < mx) {
                maxGain = mx;
            }
        }

        //保证 maxGain 大于 10
        if (maxGain <= 10) {
            // Raising maxGain to 11 keeps the divisor maxGain - 10 in interpolateHeight at 1 or
            // more.
            maxGain = 11;
        }

        if (gs != 0) {
            lines = new ArrayList<>();
            for (int i = 1; i <= cps; i++) {
                int gain;
                if (i == cps && ms > 0) {
                    gain = averageGain(ms, gs * (i - 1) + ms);
                } else {
                    gain = averageGain(gs, i * gs);
                }

                lineHeight = interpolateHeight(gain, lineHeightMin, lineHeightMax);
                PointF startP = new PointF();
                startP.x = (i - 1) * space;
                startP.y = centerY - lineHeight / 2;

                PointF endP = new PointF();
                endP.x = startP.x;
                endP.y = lineHeight / 2 + centerY;
                lines.add(new VoiceWaveFormView.Line(invalid, startP, endP));
            }
        } else {
            lines = buildLinesFlat(invalid, centerY, cps, space, lineHeightMin, lineHeightMax);
        }

        return lines;
    }

    @NonNull
    private List<VoiceWaveFormView.Line> buildLinesFlat(float invalid, float centerY, int cps, float space, float lineHeightMin, float lineHeightMax) {
        List<VoiceWaveFormView.Line> lines = new ArrayList<>();
        // Gives each bar one sample. The first cps-minus-sample-count bars get the minimum height
        // through a gain of 10, and the rest take the samples in order. With 5 bars and 3 samples,
        // bars 1 and 2 are minimal and bars 3 to 5 use samples 0 to 2.
        int base_10 = cps - gainsData.length;
        for (int i = 1; i <= cps; i++) {
            float lineHeight;
            if (i <= base_10) {
                lineHeight = interpolateHeight(10, lineHeightMin, lineHeightMax);
            } else {
                lineHeight = interpolateHeight(gainsData[i - base_10 - 1], lineHeightMin, lineHeightMax);
            }
            PointF startP = new PointF();
            startP.x = (i - 1) * space;
            startP.y = centerY - lineHeight / 2;

            PointF endP = new PointF();
            endP.x = startP.x;
            endP.y = lineHeight / 2 + centerY;
            lines.add(new VoiceWaveFormView.Line(invalid, startP, endP));
        }
        return lines;
    }

    /**
     * 按 gain 在最小高度与最大高度之间线性取值
     *
     * @param cur         gain 值
     * @param lineMin     最小高度
     * @param lineMaxHalf 最大高度
     * @return 柱线高度
     */
    private float interpolateHeight(int cur, float lineMin, float lineMaxHalf) {
        // Gains of 10 or less map to the minimum. For a 100 px view the range is 10 to 85; with
        // maxGain 60, a gain of 35 gives 0.5 × 75 + 10 = 47.5.
        if (cur <= 10) {
            return lineMin;
        }
        float totalHeight = lineMaxHalf - lineMin;
        float heightPer = (float) (cur - 10) / (maxGain - 10);
        return heightPer * totalHeight + lineMin;
    }

    private int averageGain(int ms, int index) {
        // Integer mean of the ms samples just before index, from gainsData[index - ms] to
        // gainsData[index - 1]; the division truncates.
        int gains = 0;
        for (int i = 1; i <= ms; i++) {
            gains += gainsData[index - i];
        }
        return gains / ms;
    }

    public void setWaveDatas(String lines) {
        List<VoiceWaveFormView.Line> datas = GsonUtils.fromJson(lines, new TypeToken<List<VoiceWaveFormView.Line>>() {
        }.getType());
        // When the parsed list is empty the previous waveLines stay in place; the view is redrawn
        // either way.
        if (!CollectionUtils.isListEmpty(datas)) {
            this.waveLines = datas;
            removeInvalidLines();
        }
        invalidate();
    }

    /**
     * @param currentPlayPosition 当前播放位置占总长度的比例
     */
    public void setCurrentPlayPosition(float currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
        invalidate();
    }

    public void setGainsData(int[] gainsData) {
        this.gainsData = gainsData;
    }

    public void setVerticalLineColor(int verticalLineColor) {
        this.verticalLineColor = verticalLineColor;
        // Updates the existing paint but does not invalidate, so the new color shows on the next
        // redraw.
        linePaint.setColor(verticalLineColor);
    }

    public void setWaveListener(VoiceWaveFormView.WaveListener waveListener) {
        this.waveListener = waveListener;
    }

    @Keep
    public static class Line {

        /**
         * 反序列化时也接受字段名 a / b
         */
        @SerializedName(value = "startP", alternate = "a")
        PointF startP;
        @SerializedName(value = "endP", alternate = "b")
        PointF endP;

        public Line() {
        }

        public Line(PointF s, PointF e) {
            this.startP = s;
            this.endP = e;
        }

        /**
         * Changes the passed points by adding left to both x values; buildLines uses this to apply
         * its leftover-width offset.
         */
        public Line(float left, PointF sp, PointF ep) {
            this.startP = sp;
            this.endP = ep;
            this.startP.x += left;
            this.endP.x += left;
        }
    }

    public void loadWaveform(String mFileName) {
        if (TextUtils.isEmpty(mFileName)) return;
        Single
                .create(
                        new SingleOnSubscribe<Object>() {
                            @Override
                            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                                // Decoding runs on the computation scheduler, and the result is
                                // delivered on the main thread.
                                SoundFile mSoundFile = SoundFile.create(mFileName, null);
                                if (mSoundFile != null) emitter.onSuccess(mSoundFile.getWaveform());
                                else emitter.onSuccess(null);
                            }
                        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseSingleObserver<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                subscription = d;
                            }

                            @Override
                            public void onSuccess(Object o) {
                                if (o != null && Looper.getMainLooper() == Looper.myLooper()) {
                                    // The result is cast to int[] and the view is redrawn. A null
                                    // result is ignored, and errors are dropped by the empty
                                    // onError.
                                    setGainsData((int[]) o);
                                    invalidate();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
    }

    public interface WaveListener {

        /**
         * 由 gain 画好波形图后的回调
         *
         * @param json 柱线列表序列化后的 json
         */
        void onCreateWave(String json);

        /**
         * 按下波形图时的回调
         *
         * @param progress 按下位置占宽度的比例
         */
        void onDragWave(float progress);
    }
}
