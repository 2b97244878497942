/*
 * Builds a confirmation dialog for forwarding content, or adding a note, to a set of chosen
 * contacts. The caller constructs it and calls show to inflate the layout, look up the views and
 * wire the buttons. It then uses the chained show and set methods to fill in the preview (file,
 * text, image, GIF or video), the recipients grid and the send label; those methods touch views
 * that exist only after show. On send, the typed text goes to the ForwardListener's forward or
 * addNote, depending on the type set. The dialog closes only when the listener's callback reports
 * true.
 */
package im.valmeno.ui.message.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import contacts.select.Selectable;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StyleIds;
import app.emoji.ios9.ViewIds;

import e.a.f.j.format.TimeFormatter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom;
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener;
import im.valmeno.manager.file.video.VideoCoverLoader;
import im.valmeno.ui.message.view.expression.ExpressionLoader;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ForwardDialog {

    private Context context;
    private ForwardListener listener;
    private RecyclerView recycler;
    private EditText messageEdit;
    private ImageView contentImage;
    private ChooseMoreUserAdapter adapter;
    private TextView sendButton;
    private TextView cancelButton;
    private TextView contentText;
    private TextView title;
    /**
     * Dialog width in pixels, set in show; each preview method derives its maximum width as this
     * value minus 22dp.
     */
    private int width = 0;
    /**
     * Compared with "note" when send is tapped; any other value, including the default empty
     * string, sends through forward.
     */
    private String type = "";
    private LinearLayout forwardContent;
    GifImageView gifView;
    Dialog dialog;
    ExpressionLoader imageLoader;
    private FrameLayout shortVideoContent;
    private ImageView videoFirstFrame;
    private TextView videoDuration;
    /**
     * Used only when showImage has no local file path. Once the image has been loaded by id, Glide
     * draws the resulting file into contentImage with center crop, ignoring the view passed back.
     * A failure is only logged with the id and message.
     */
    BitmapLoadListener bitmapLoadListener = new BitmapLoadListener() {
        @Override
        public void onLoadStarted(String id) {

        }

        @Override
        public void onLoading(String id, long total, long current) {

        }

        @Override
        public void onLoadCompleted(String id, String filepath, View view, BitmapLoadFrom from) {
            Glide.with(context).load(filepath).centerCrop().into(contentImage);
        }

        @Override
        public void onLoadFailed(String id, Exception e) {
            LogUtils.logVerbose(id + "\n" + e.getMessage());
        }
    };
    /**
     * Both send methods receive the message box text and a callback: true closes the dialog, while
     * false leaves it open. onCancel fires from the cancel button and when the dialog is
     * cancelled.
     */
    public interface ForwardListener {
         void forward(String msg, SimpleCallback<Boolean> callback);
          void addNote(String msg, SimpleCallback<Boolean> callback);
        void onCancel();
    }

    public ForwardDialog(Context context ) {
        this.context = context;
        // The dialog exists from construction, but its content view and child views are set only
        // in show.
        dialog = new Dialog(context, StyleIds.downloadfile_dialog);
        imageLoader = new ExpressionLoader();
    }


    private void bindListeners() {
        // dismiss does not call this listener, so the cancel button below reports onCancel itself;
        // this path covers a cancel such as the back key.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // type is read at tap time, so setType may be called before or after show.
                    if ("note".equals(type)){
                        listener.addNote(messageEdit.getText().toString(), new SimpleCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                if (data){
                                    close();
                                }
                            }
                        });
                    }else {
                        listener.forward(messageEdit.getText().toString(), new SimpleCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                              if (data){
                                  close();
                              }
                            }
                        });
                    }
                } else {
                    // With no listener there is nothing to deliver, so send only closes.
                    close();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                close();
            }
        });

    }

    private void findViews() {
        title = dialog.findViewById(ViewIds.tv_title);
        cancelButton = dialog.findViewById(ViewIds.btn_cancel);
        sendButton = dialog.findViewById(ViewIds.btn_send);
        messageEdit = dialog.findViewById(ViewIds.et_message);
        // Lets the message box scroll its text vertically.
        messageEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentImage = dialog.findViewById(ViewIds.iv_content);
        contentText = dialog.findViewById(ViewIds.tv_content);
        gifView = dialog.findViewById(ViewIds.giv_gif_view);
        shortVideoContent = dialog.findViewById(ViewIds.share_shortVideo_content);
        videoFirstFrame = dialog.findViewById(ViewIds.iv_video_first_frame);
        videoDuration = dialog.findViewById(ViewIds.tv_share_video_duration);
        forwardContent = dialog.findViewById(ViewIds.ll_forward_content);
        recycler = dialog.findViewById(ViewIds.recycler);
        // Recipients are laid out five per row; setItems relies on this when it caps the height
        // for more than ten items.
        recycler.setLayoutManager(new GridLayoutManager(context, 5));
        // Starts empty; setItems replaces the data.
        adapter = new ChooseMoreUserAdapter(new ArrayList<Selectable>());
        recycler .setAdapter(adapter);
    }

    public void addContentView(View view){
        // Needs show to have run first, since forwardContent is looked up there.
        forwardContent.addView(view);
    }

    public void show() {
        dialog.show();
        // The cast requires an Activity context. The width is in pixels, for example 1080 - 180 =
        // 900 on a 1080px-wide screen.
        width = DensityUtils.getScreenWidth((Activity) context) - 180;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is shown and sized before the layout is set. Child views can only be found
        // after setContentView, so findViews and then bindListeners must come after it.
        dialog.setContentView(LayoutRes2.dialog_choosemore_forward);
        findViews();
        bindListeners();
    }

    public ForwardDialog showFile(String fileName, String suffix) {
        gifView.setVisibility(View.GONE);
        contentText.setVisibility(View.VISIBLE);
        contentText.setMaxLines(2);
        contentImage.setVisibility(View.VISIBLE);
        // These values are raw pixels, not dp, so the icon box has the same pixel size on every
        // density.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentImage.getLayoutParams();
        lp.width = 190;
        lp.height = 190;
        lp.setMargins(0, 0, 0, 30);
        contentImage.setLayoutParams(lp);
        contentImage.setPadding(34, 31, 34, 31);


        contentText.setText(fileName);
        // Long names are left aligned and short ones centred. With width 900 and 22dp converting
        // to 66px, a name measuring more than 834px goes left.
        if (measureText(fileName, contentText.getTextSize()) > width - DensityUtils.dpToPx(context, 22)) {
            contentText.setGravity(Gravity.LEFT);
        } else {
            contentText.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        int ficoId = FileIcoHelper.getFileIco(fileName, suffix);
        contentImage.setImageResource(ficoId);

        return this;
    }

    public ForwardDialog showText(String text) {
        contentText.setVisibility(View.VISIBLE);
        contentImage.setVisibility(View.GONE);
        gifView.setVisibility(View.GONE);
        contentText.setText(text);
        return this;
    }

    public ForwardDialog setSendText(String text) {
        // An empty or null text keeps the layout's own label.
        if (!TextUtils.isEmpty(text))
            sendButton.setText(text);
        return this;
    }

    public ForwardDialog showImage(String id, String filepath, int width, int height, LanderContainer lander) {
        // Maximum preview width is the dialog width less 22dp; 350 is passed as the second bound.
        int width1 = this.width - DensityUtils.dpToPx(context, 22);
        // The width and height arguments here are the image's own size. The result's first entry
        // becomes the view width and its second the view height.
        int[] scaledSize = ImageUtils.calculateScaledSize(width, height, width1, 350, 64, 42);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentImage.getLayoutParams();
        lp.width = scaledSize[0];
        lp.height = scaledSize[1];
        contentImage.setLayoutParams(lp);

        contentText.setVisibility(View.GONE);
        gifView.setVisibility(View.GONE);
        contentImage.setVisibility(View.VISIBLE);

        // With no local file, the image is loaded by id through the lander's BitmapHelper with the
        // same bounds, and bitmapLoadListener draws it when done. With a file path, Glide loads it
        // directly.
        if (TextUtils.isEmpty(filepath))
            BitmapHelper.getInstance(lander).loadHandy(contentImage, id, width1, 350, bitmapLoadListener);
        else
            Glide.with(context).load(filepath).centerCrop().into(contentImage);
        return this;
    }

    public ForwardDialog setTitle(String text) {
        if (!TextUtils.isEmpty(text))
            title.setText(text);
        return this;
    }

    /**
     * Measures with a fresh paint that has only the size set, so the result ignores the TextView's
     * typeface and style.
     */
    public float measureText(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        return textPaint.measureText(text);
    }

    public ForwardDialog showImageSized(String id, String filepath, String width, String height, LanderContainer lander) {
        // If the width fails to parse, both sizes stay 0; if only the height fails, the parsed
        // width is kept. For example, ("200", "x") gives 200 by 0, and ("abc", "100") gives 0 by
        // 0. Null input also lands in the catch.
        int imageWidth = 0;
        int imageHeight;
        try {
            imageWidth = Integer.parseInt(width);
            imageHeight = Integer.parseInt(height);
        } catch (Exception e) {
            imageHeight = 0;
        }
        return showImage(id, filepath, imageWidth, imageHeight, lander);
    }

    public ForwardDialog showVideo(String videoId, String videoPath, String videoDuration, String flag, int width1, int height1, String channelId, LanderContainer lander) {
        LogUtils.logInfo(String.format("转发：videoId = %s ,transverse = %s ,width = %s ,height = %s ",videoId,flag,width1,height1));
        int width = this.width - DensityUtils.dpToPx(context, 22);
        // The box is at most the dialog width less 22dp wide and two thirds of that tall; for a
        // width of 600 the height is 400.
        int height = (width * 2) / 3;
        ViewGroup.LayoutParams lp = shortVideoContent.getLayoutParams();

        // If either source dimension is 0, the resizing below is skipped, so the box keeps the
        // layout's own size.
        int transverse = 0;
        // An empty flag or the text "null" counts as 0; any other non-numeric text throws
        // NumberFormatException from parseInt.
        if (!TextUtils.isEmpty(flag) && !TextUtils.equals("null",flag))
            transverse = Integer.parseInt(flag);

        //1为横屏，0 为竖屏
        if (height1 != 0 && width1 != 0) {
            // Portrait (0): the box takes the full height and a width scaled by the short side
            // over the long side. With height 400, a 720x1280 or a 1280x720 video both give
            // 400*720/1280 = 225.
            if (transverse == 0) {
                lp.height = height;
                if (height1 > width1) {
                    lp.width = (height * width1) / height1;

                } else {
                    lp.width = (height * height1) / width1;
                }

                LogUtils.logInfo(String.format("转发：判断条件1,width = %s ,height = %s ",lp.width,lp.height));

            } else {
                // Landscape (1): the box takes the full width, and its height is scaled by the
                // short side over the long side, capped at the two-thirds height. With width 600,
                // a 1280x720 video gives 600*720/1280 = 337, which is under the 400 cap.
                lp.width = width;
                if (width1 > height1) {
                    int temp = (width * height1) / width1;
                    lp.height = temp <= height ? temp : height;
                } else {
                    int temp = (width * width1) / height1;
                    lp.height = temp <= height ? temp : height;
                }
                LogUtils.logInfo(String.format("转发：判断条件2,width = %s ,height = %s ",width,(width * height1) / width1));

            }
        }
        shortVideoContent.setLayoutParams(lp);
        shortVideoContent.setVisibility(View.VISIBLE);

        contentText.setVisibility(View.GONE);
        gifView.setVisibility(View.GONE);
        contentImage.setVisibility(View.GONE);


        // The duration text must be a whole number for Long.valueOf, and TimeFormatter turns it
        // into display text; an empty duration hides the label.
        if (!TextUtils.isEmpty(videoDuration)) {
            this.videoDuration.setVisibility(View.VISIBLE);
            this.videoDuration.setText(TimeFormatter.formatDuration(Long.valueOf(videoDuration)));
        } else
            this.videoDuration.setVisibility(View.GONE);

        // A local path is used first. Otherwise the cover is fetched by video id through
        // VideoCoverLoader with the lander's HTTP manager and channelId, and cached on disk. With
        // neither, the frame view keeps whatever it showed before.
        if (!TextUtils.isEmpty(videoPath)) {
            Glide.with(context).load(videoPath).centerCrop().into(videoFirstFrame);

        } else if (!TextUtils.isEmpty(videoId)) {
            Glide.with(context).using(new VideoCoverLoader(lander.getHttpManager(), channelId)).load(videoId).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(videoFirstFrame);
        }
        return this;
    }

    public ForwardDialog showGif(String fileName, String filepath, int width, int height, LanderContainer lander) {
        int width2 = this.width - DensityUtils.dpToPx(context, 22);
        // Same bounds as showImage, but with 0 for the last two arguments.
        int[] scaledSize = ImageUtils.calculateScaledSize(width, height, width2, 350, 0.0F, 0.0F);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gifView.getLayoutParams();
        lp.width = scaledSize[0];
        lp.height = scaledSize[1];
        gifView.setLayoutParams(lp);

        contentText.setVisibility(View.GONE);
        contentImage.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        // With no local file, the GIF is loaded by name through ExpressionLoader with a grey
        // placeholder. A local file is decoded straight into a GifDrawable. If that throws
        // IOException, loading by name is tried, and with no name the view is left unchanged.
        if (TextUtils.isEmpty(filepath)) {
            imageLoader.load(context, fileName, false, gifView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logDebug("加载成功");

                }
            });
        } else {
            try {
                GifDrawable gifDrawable = new GifDrawable(filepath);
                gifView.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                if (!TextUtils.isEmpty(fileName))
                    imageLoader.load(context, fileName, false, gifView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            LogUtils.logDebug("加载成功");

                        }
                    });
            }
        }


        return this;
    }

    public ForwardDialog showGifSized(String fileName, String filepath, String width, String height, LanderContainer lander) {
        // Parsing follows showImageSized: a bad width gives 0 by 0, and a bad height keeps the
        // parsed width.
        int gifWidth = 0;
        int gifHeight;
        try {
            gifWidth = Integer.parseInt(width);
            gifHeight = Integer.parseInt(height);
        } catch (Exception e) {
            gifHeight = 0;
        }
        return showGif(fileName, filepath, gifWidth, gifHeight, lander);
    }

    public ForwardDialog setItems(List<Selectable> selectItems) {
        adapter.setNewData(selectItems);
        // More than ten recipients means more than two rows of five, so the grid gets a fixed
        // 102dp height and full width and scrolls within it. Ten or fewer keep the layout's size.
        if(selectItems.size()>10 ){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recycler.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtils.dpToPx(context, 102);
            recycler.setLayoutParams(lp);
        }
        return this;
    }

    public ForwardDialog setListener(ForwardListener listener) {
        this.listener = listener;
        return this;
    }

    public ForwardDialog setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Only dismisses, so the cancel listener is not triggered and a successful send does not
     * report onCancel.
     */
    public void close() {

        dialog.dismiss();
    }
}
