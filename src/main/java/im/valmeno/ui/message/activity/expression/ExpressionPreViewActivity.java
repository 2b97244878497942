/*
 * Previews one expression passed in as string route parameters and offers actions on it from a
 * menu. initData reads the parameters, decides whether the logo and name are shown, and sizes the
 * GifImageView to fit the screen. It then shows the GIF from a local path or downloads it through
 * ExpressionLoader. localPath is shared between these steps: it comes from the parameters or from
 * a finished download, and the save and share actions read it. The menu offers add, forward and
 * save when urlMain is non-empty, otherwise only save. Adding calls ExpressionManager off the UI
 * thread, stores the result locally and posts an AddExpressionEvent. A ShareSuccessEvent received
 * on the main thread shows a sent dialog.
 */
package im.valmeno.ui.message.activity.expression;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.model.ExpressionAddSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.view.expression.AddExpressionEvent;
import im.valmeno.ui.message.view.expression.ExpressionImageUtils;
import im.valmeno.ui.message.view.expression.ExpressionLoader;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 表情详情预览页
 */
@Route(path = "/message/expression/preview")
public class ExpressionPreViewActivity extends BaseLoginedActivity {
    /**
     * 主图的地址
     */
    private String urlMain;
    /**
     * 缩略图
     */
    private String gifThumbUrl;
    /**
     * 高度
     */
    private String height;
    /**
     * 图片的大小
     */
    private String size;
    /**
     * 图片名称
     */
    private String text;
    /**
     * 缩略图
     */
    private String thumb;
    /**
     * 图片宽度
     */
    private String width;
    /**
     * 分享需要的信息
     */
    private String contentType;
    /**
     * type and body are used only by shareExpression, which sends body under the key "text", while
     * the field text goes out as "name".
     */
    private String type;
    private String body;
    /**
     * 表情的来源
     */
    private String source;
    /**
     * 图片的本地路径
     */
    private String localPath;
    /**
     * 表情的管理类
     */
    private ExpressionManager expressionManager;
    /**
     * 图片的加载类
     */
    private ExpressionLoader imageLoader;
    /**
     * 返回按钮
     */
    ImageView backButton;
    /**
     * 标题
     */
    TextView titleView;
    /**
     * 更多按钮
     */
    ImageView moreButton;
    /**
     * 图片的进度条
     */
    ProgressBar progressBar;
    /**
     * 显示图片的控件
     */
    GifImageView gifView;
    /**
     * 表情包的名字控件
     */
    TextView nameView;
    /**
     * 表情包的名字
     */
    String nameText;
    /**
     * 表情包的logo
     */
    private RelativeLayout logoLayout;
    /**
     * findView must run before initData, because initData writes to the views it looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_expression_preview);
        findView();
        initData();
        initListener();
    }
    private void findView() {
        logoLayout = (RelativeLayout) findViewById(ViewIds.rl_expression_logo);
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        // The shared title bar's text view is hidden on this page.
        titleView.setVisibility(View.GONE);
        moreButton = (ImageView) findViewById(ViewIds.iv_point);
        progressBar = (ProgressBar) findViewById(ViewIds.pb_loading_progress);
        gifView = (GifImageView) findViewById(ViewIds.giv_gif_view);
        nameView = (TextView) findViewById(ViewIds.tv_expression_name);
    }
    /**
     * Every parameter is read as a string. source, width, height and size are parsed to int only
     * where they are used.
     */
    private void initData() {
        expressionManager = ExpressionManager.getInstance(getLander());
        imageLoader = new ExpressionLoader();
        urlMain = getDataParams().getString("urlMain");
        gifThumbUrl = getDataParams().getString("gifThumb");
        height = getDataParams().getString("height");
        size = getDataParams().getString("size");
        text = getDataParams().getString("text");
        thumb = getDataParams().getString("thumb");
        width = getDataParams().getString("width");
        contentType = getDataParams().getString("contentType");
        type = getDataParams().getString("type");
        body = getDataParams().getString("body");
        source = getDataParams().getString("source");
        localPath = getDataParams().getString("path");
        LogUtils.logDebug("urlMain=" + urlMain);
        LogUtils.logDebug("gifThumb=" + gifThumbUrl);
        LogUtils.logDebug("height=" + height);
        LogUtils.logDebug("size=" + size);
        LogUtils.logDebug("text=" + text);
        LogUtils.logDebug("thumb=" + thumb);
        LogUtils.logDebug("width=" + width);
        LogUtils.logDebug("source=" + source);
        LogUtils.logDebug("contentType =" + contentType);

        // The logo is shown only when source parses to 12. A null or empty source hides it.
        if (source != null && !source.isEmpty()
                && Integer.parseInt(source) == 12) {
            logoLayout.setVisibility(View.VISIBLE);
        } else {
            logoLayout.setVisibility(View.GONE);
        }
        // A null or empty source, or one equal to 12, 11 or 0, gives an empty name. nameView
        // receives nameText only in the success callback of loadImage.
        if (source != null && !source.isEmpty()
                && Integer.parseInt(source) != 12
                && Integer.parseInt(source) != 11
                && Integer.parseInt(source) != 0) {
            nameText = text;
        } else {
            nameText = "";
        }
        //修改控件尺寸
        adjustImageSize(DensityUtils.dpToPx(this, Integer.parseInt(width)),
                DensityUtils.dpToPx(this, Integer.parseInt(height)));
        // The progress bar is shown and the GIF view hidden until an image is ready on one of the
        // two paths below.
        progressBar.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);

        // An empty localPath goes straight to a download. Otherwise the file is decoded, and an
        // IOException from the decoder falls back to the same download.
        if (TextUtils.isEmpty(localPath)) {
            //如果本地路径不存在，需要进行下载
            loadImage();
        } else {
            try {
                GifDrawable gifFromFile = new GifDrawable(localPath);
                gifView.setImageDrawable(gifFromFile);
                progressBar.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                //说明本地文件不存在，也需要先进行下载
                loadImage();
            }
        }
    }
    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu();

            }
        });
    }
    /**
     * 加载gif图片
     */
    private void loadImage() {
        //如果主图的路由不等于空，就说明是自定义表情
        if (!TextUtils.isEmpty(urlMain)) {
            // Nothing is loaded when urlMain is empty, so the progress bar stays visible. The
            // failure callback only logs, and the views stay as they are.
            imageLoader.load(getApplicationContext(),
                    urlMain, true,
                    gifView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {
                        @Override
                        public void onFailure(Exception e) {
                            super.onFailure(e);
                            LogUtils.logDebug("\u4e0b\u8f7d\u5931\u8d25" + e.toString());
                        }

                        @Override
                        public void onSuccess(String s) {
                            //下载成功后返回的文件本地路径
                            localPath = s;
                            // By this point the downloaded file's path has been stored in
                            // localPath, so saveToGallery and shareExpression can use it.
                            progressBar.setVisibility(View.GONE);
                            gifView.setVisibility(View.VISIBLE);
                            nameView.setText(nameText);
                        }
                    });
        }
    }
    /**
     * 保存到相册
     */
    private void saveToGallery() {
        // Saving needs a file on disk, from either the route parameter or a finished download.
        if (TextUtils.isEmpty(localPath)) {
            //本地文件不存在，没有办法保存到本地,提示用户
            QtToast.showToast(activity.getApplicationContext(),
                    StringIds.chat_save_expression_has_not);
        } else {
            try {
                // The file type is the text after the first slash. For "image/gif", indexOf
                // returns 5 and substring(6) gives "gif". With no slash, indexOf returns -1 and
                // substring(0) keeps the whole string.
                int index = contentType.indexOf("/");
                String expressionType = contentType.substring(index + 1,
                        contentType.length());
                LogUtils.logDebug(String.format("type = %s,expressionType = %s,path = %s",
                        contentType, expressionType, localPath));
                LogUtils.logDebug("expressionType=" + expressionType);
                // An IOException from the album save shows the failure toast instead of the
                // success toast.
                ExpressionImageUtils.saveImageToAlbum(activity.getApplicationContext(),
                        localPath, expressionType);
                QtToast.showToast(activity.getApplicationContext(),
                        StringIds.chat_save_img_success);
            } catch (IOException e) {
                e.printStackTrace();
                QtToast.showToast(activity.getApplicationContext(),
                        StringIds.chat_save_img_fail);
            }
        }
    }
    /**
     * 分享表情
     */
    private void shareExpression() {
        // Forwards every preview parameter unchanged to the share route, including the current
        // localPath, with FLAG_ACTIVITY_CLEAR_TOP set on the navigation.
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/message/share");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.putString("url", gifThumbUrl);
        builder.putString("urlMain", urlMain);
        builder.putString("contentType", contentType);
        builder.putString("name", text);
        builder.putString("length", size);
        builder.putString("height", height);
        builder.putString("width", width);
        builder.putString("type", type);
        builder.putString("text", body);
        builder.putString("thumb", thumb);
        builder.putString("path", localPath);
        builder.putString("source", source);
        builder.navigate();
    }
    /**
     * 添加表情保存到自己的数据库中
     */
    private void addToExpressions() {
        // Adding needs urlMain; without it the same "has not" toast as saveToGallery is shown.
        if (TextUtils.isEmpty(urlMain)) {
            QtToast.showToast(activity.getApplicationContext(),
                    StringIds.chat_save_expression_has_not);
        } else {
            //保存到自己的表情中
            final ExpressionDO expression = new ExpressionDO();
            expression.urlMain = urlMain;
            expression.urlThumb = gifThumbUrl;
            expression.height = height;
            // size is parsed to an int, while width and height are copied as strings.
            expression.size = Integer.parseInt(size);
            expression.text = text;
            expression.thumb = thumb;
            expression.width = width;
            expression.source = source;
            int index = contentType.indexOf("/");
            // Uses the same slash-based derivation as saveToGallery, so "image/gif" is stored as
            // "gif".
            expression.type = contentType.substring(index + 1, contentType.length());
            showProgressDialog(getResources().getString(StringIds.preview_add_expressio_loading));
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the compute executor. Code 0 is the only result that sets time
                        // and serverId and stores the expression; every branch reports back
                        // through executeSerial.
                        ExpressionAddSO addResult = expressionManager.addExpression(expression);
                        if (addResult != null && addResult.code.intValue() == 0) {
                            expression.time = System.currentTimeMillis();
                            expression.serverId = addResult.data.id;
                            try {
                                expressionManager.saveExpression(expression);
                                AddExpressionEvent addExpressionEvent =
                                        new AddExpressionEvent(expression);
                                // The event carries the ExpressionDO with its serverId and time
                                // already set. The catch branch posts the same event, so
                                // subscribers see the addition whether or not the local save
                                // succeeded.
                                getLander().getEventBus().post(
                                        addExpressionEvent);
                            } catch (DbException e) {
                                //保存到数据库失败时仍然通知添加成功
                                AddExpressionEvent addExpressionEvent =
                                        new AddExpressionEvent(expression);
                                getLander().getEventBus().post(
                                        addExpressionEvent);
                            }

                            //提示添加成功
                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    QtToast.showToast(ExpressionPreViewActivity.this,
                                            StringIds.add_expression_success);
                                }
                            });

                        } else if (addResult != null
                                && addResult.code.intValue() == 49005) {
                            //提示已经添加
                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    QtToast.showToast(ExpressionPreViewActivity.this,
                                            StringIds.expression_has_been_added);

                                }
                            });
                        } else if (addResult != null
                                && addResult.code.intValue() == 45010) {
                            //添加的表情数达到最大
                            AppHelper.executeSerial(new Runnable() {
                                // Code 45010 gets a centered toast built from the
                                // add_expression_max string, not the plain toast used in the other
                                // branches.
                                @Override
                                public void run() {
                                    dismissProgressDialog();

                                    // This local variable hides the inherited activity field
                                    // inside this runnable.
                                    Activity activity = ExpressionPreViewActivity.this;
                                    QtToast.showToastCenter(activity,
                                            activity
                                                    .getResources().
                                                    getString(StringIds.add_expression_max),
                                            1);
                                }
                            });
                        } else {
                            //添加表情失败
                            AppHelper.executeSerial(new Runnable() {
                                // Any other code, or a null result, ends in the generic failure
                                // toast.
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    QtToast.showToast(ExpressionPreViewActivity.this,
                                            StringIds.add_expression_fail);
                                }
                            });

                        }
                    } catch (IOException e) {
                        //添加表情失败
                        AppHelper.executeSerial(new Runnable() {
                            // An IOException from addExpression gets the same failure toast as an
                            // unrecognised code.
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                QtToast.showToast(ExpressionPreViewActivity.this,
                                        StringIds.add_expression_fail);
                            }
                        });
                    }

                }
            });

        }

    }
    /**
     * 显示更多菜单
     */
    private void showMoreMenu() {
        // The order of entries fixes the meaning of which. With urlMain set the list is add,
        // forward, save, cancel, mapped to 0, 1, 2, and 3 does nothing. Without urlMain it is
        // save, cancel, so only 0 acts.
        ArrayList<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(urlMain)) {
            stringList.add(activity.getString(StringIds.preview_add_expression));
            stringList.add(activity.getString(StringIds.forward));
        }
        stringList.add(activity.getString(StringIds.save_img_to_gallery));
        stringList.add(activity.getString(StringIds.cancel));
        String stringItems[] = new String[stringList.size()];
        stringList.toArray(stringItems);
        DialogFactory.createListDialog(this, stringItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This repeats the urlMain check used to build the list. urlMain is only
                        // set in initData, so the indexes still match the items shown.
                        if (!TextUtils.isEmpty(urlMain)) {
                            //自定义表情
                            if (which == 0) {
                                //添加到表情
                                addToExpressions();
                            } else if (which == 1) {
                                //转发
                                shareExpression();
                            } else if (which == 2) {
                                //保存到相册
                                saveToGallery();
                            }

                        } else {
                            //不是自定义表情的处理
                            if (which == 0) {
                                //保存到相册
                                saveToGallery();
                            }

                        }
                    }
                }).show();
    }
    /**
     * 调整Imagview的大小
     *
     */
    private void adjustImageSize(int width, int height) {
        // Both arguments are already in pixels. The available area is the screen minus 100dp in
        // each direction, for example a 1080px-wide screen at density 3 leaves 780px.
        ViewGroup.LayoutParams params = gifView.getLayoutParams();
        //首先请求出来屏幕的高度
        int maxHeight = DensityUtils.getScreenHeight(this) - DensityUtils.dpToPx(this, 100.0F);
        int maxWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 100.0F);
        LogUtils.logDebug("maxHeight" +
                "=" + maxHeight);
        LogUtils.logDebug("maxWidth" +
                "=" + maxWidth);
        // A zero width or height, for example from a parameter of "0" converted by dpToPx, makes
        // the view fill the whole available area. Otherwise computeFitSize returns the fitted
        // width at index 0 and height at index 1.
        if (width == 0 || height == 0) {
            //说明无法通过获取宽度和高度来设置,这种情况应该优先使用最大的高度
            params.height = maxHeight;
            params.width = maxWidth;
        } else {
            //说明能读到高度信息
            int fitSize[] = ExpressionImageUtils
                    .computeFitSize(width, height, maxWidth, maxHeight);
            params.width = fitSize[0];
            params.height = fitSize[1];
        }

        LogUtils.logDebug("width" + params.width);
        LogUtils.logDebug("height" + params.height);
        gifView.setLayoutParams(params);
    }
    /**
     * Delivered on the main thread. isDestroyed needs API 17, hence the annotation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 17)
    public void onMessageShareSucc(ShareSuccessEvent event) {
        if (isDestroyed() || isFinishing()) return;
        // The sticky event is removed once handled so it is not delivered again, and the sent
        // dialog is shown for 1000 ms.
        activityHelper.getLander().getEventBus().removeStickyEvent(event);
        activityHelper.showSuccessDialog(StringIds.has_sent, 1000L);
    }



}
