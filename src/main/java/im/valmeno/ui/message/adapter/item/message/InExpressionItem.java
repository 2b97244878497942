/*
 * Shows a received expression (animated image) message in the chat list. render sets the image
 * view's size from the message's declared width and height, then renderExpression shows one of
 * three states: a "too large" panel, a loading drawable when there is no main URL, or an
 * asynchronous image load with a progress bar. Tapping the image opens a preview route, and the
 * long-press menu can add the expression through the expression facade behind a progress dialog.
 * onCreateView registers this item with the expression facade and onDestroy unregisters it, so the
 * two calls must stay paired.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.imageview.RoundGifImageView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.facade.ForwardSelection;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.facade.item.GifExpressionFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.expression.ExpressionImageUtils;

import java.util.ArrayList;

public class InExpressionItem extends BaseItem<ExpressionDetail> {

    /**
     * View passed to GroupChatFacade.playAddOneAnimation when the add-one button is tapped.
     */
    protected ImageView iv_chat_item_add_one_anim;

    /**
     * Add-one button; renderAddOne and renderMoreSelectState both change its visibility.
     */
    protected ImageView ivChatItemAddOne;

    ProgressBar pbLoadingProgress;

    LinearLayout llLoadExpressionTooLarge;

    /**
     * Id of the message whose image load renderExpression last started; the load callbacks compare
     * it with the progress bar's tag.
     */
    Long msgId;

    /**
     * 最大允许的宽度
     */
    int maxWidth;

    /**
     * 最大允许的高度
     */
    int maxHeight;

    /**
     * Lower size bounds for the image view, set together with the maxima in
     * initMaxWidthAndMaxHeight.
     */
    int minWidth;

    int minHeight;

    RoundGifImageView gifImageView;

    /**
     * Field initializers run after the BaseItem constructor returns, so context must already be
     * set by then. onDialogClick uses equals on this label to recognise the menu entry that
     * getDialogItem puts first.
     */
    final String addExpression = context.getResources().getString(StringIds.preview_add_expression);

    /**
     * Replaced on every showProgressDialog call, so dismissProgressDialog only ever closes the
     * latest dialog.
     */
    private Dialog progressDialog;

    /**
     * Assigned in onCreateView and needed by onDestroy to unregister.
     */
    GifExpressionFacade gifFacade;


    public InExpressionItem(LayoutInflater inflater, ViewGroup parent) {
        this(LayoutRes2.item_chat_receive_expression, inflater, parent);
    }

    public InExpressionItem(int layoutResId, LayoutInflater inflater, ViewGroup parent) {
        super(layoutResId, inflater, parent);
    }

    /**
     * Opens the preview only when there is something to show. A blank urlMain with an empty path
     * shows a toast and stops. A blank urlMain with a non-empty path still opens the preview,
     * which then gets the path.
     */
    View.OnClickListener gifClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogUtils.logDebug("url=" + getMessageVO().getDetail().item.urlThumb);
            final ExpressionDetail detail = getMessageVO().getDetail();
            // TextUtils.isEmpty catches null and "", and the trim check also catches
            // whitespace-only URLs such as "  ".
            if(TextUtils.isEmpty(detail.item.urlMain) || "".equals(detail.item.urlMain.trim())){
                Log.e("GIF","渲染表情1，url为null");
                if(TextUtils.isEmpty(detail.item.path)){
                    QtToast.showToast(context, app.emoji.ios9.StringIds.chat_save_expression_has_not);
                    return;
                }
            }
            // Dimensions and size go to the preview as the raw strings from the message, without
            // parsing.
            final RouteBuilder urlBuilder = RouteBuilder.of(facade.getActivity(), "/message/expression/preview");
            urlBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            urlBuilder.putString("urlMain", detail.item.urlMain);
            urlBuilder.putString("gifThumb", detail.item.urlThumb);
            urlBuilder.putString("height", detail.item.height);
            urlBuilder.putString("size", detail.item.length);
            urlBuilder.putString("text", detail.item.name);
            urlBuilder.putString("thumb", detail.item.thumb);
            urlBuilder.putString("width", detail.item.width);
            urlBuilder.putString("contentType", detail.item.contentType);
            urlBuilder.putValue("type", getMessageVO().getType());
            urlBuilder.putValue("body", getMessageVO().getBody());
            urlBuilder.putString("source", detail.item.source);
            urlBuilder.putString("path",detail.item.path);
            LogUtils.logDebug(String.format("GIf 消息：%s", detail.item.toString()));
            // Navigation is posted 100 ms later on the image view's queue instead of starting
            // inside onClick.
            gifImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    urlBuilder.navigate();
                }
            },100);
        }
    };


    /**
     * The null and isShowing checks make this harmless when no dialog was created or it is already
     * closed.
     */
    private void dismissProgressDialog() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * If either dimension is 0, the view takes the full maximum box. Otherwise
     * ExpressionImageUtils.computeClampedSize gets both dimensions with the max and min bounds and
     * returns {width, height}.
     */
    private void initExpressionSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = gifImageView.getLayoutParams();
        if (width == 0 || height == 0) {
            layoutParams.height = maxHeight;
            layoutParams.width = maxWidth;
        } else {
            int[] ints = ExpressionImageUtils.computeClampedSize(
                    width, height, maxWidth, maxHeight, minWidth, minHeight);
            layoutParams.width = ints[0];
            layoutParams.height = ints[1];
        }
        gifImageView.setLayoutParams(layoutParams);
    }

    /**
     * Must run before any render, because initExpressionSize reads these bounds. onCreateView
     * calls it once.
     */
    private void initMaxWidthAndMaxHeight() {
        maxWidth = DensityUtils.dpToPx(context, 150);
        maxHeight = DensityUtils.dpToPx(context, 150);
        minWidth = DensityUtils.dpToPx(context, 40);
        minHeight = DensityUtils.dpToPx(context, 40);
    }


    /**
     * The button shows only when the caller asks for it and multi-select is off. Otherwise it is
     * GONE, so it takes no space.
     */
    private void renderAddOne(boolean isShowAdd) {
        if (isShowAdd && !facade.getForwardSelection().isMultiSelect()) {
            ivChatItemAddOne.setVisibility(View.VISIBLE);
        } else {
            ivChatItemAddOne.setVisibility(View.GONE);
        }
    }

    private void showProgressDialog(String message) {
        progressDialog = DialogFactory.createMessageProgress(facade.getActivity(), message, false);
        progressDialog.show();
    }

    /**
     * The add-one tap casts facade to GroupChatFacade, so any other facade type throws
     * ClassCastException on that tap.
     */
    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        gifImageView.setOnLongClickListener(itemLongClickListener);
        gifImageView.setOnClickListener(gifClickListener);
        ivChatItemAddOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GroupChatFacade) facade).playAddOneAnimation(iv_chat_item_add_one_anim, messageVO);
            }
        });
    }

    /**
     * The image view and the too-large panel are looked up on itemView directly, and the other
     * views through the findViewById helper.
     */
    @Override
    protected void findView() {
        super.findView();
        pbLoadingProgress = findViewById(ViewIds.pb_loading_progress);
        gifImageView = itemView.findViewById(ViewIds.giv_gif_view);
        llLoadExpressionTooLarge = itemView.findViewById(ViewIds.ll_load_expression_too_large);
        ivChatItemAddOne = findViewById(ViewIds.iv_chat_item_add_one);
        iv_chat_item_add_one_anim = findViewById(ViewIds.iv_chat_item_add_one_anim);
    }

    /**
     * The caller's list is cleared first. Without a main URL, the menu holds at most the delete
     * entry, and only if facade.canDelete(). With one, the base entries are filled in and the add
     * entry goes in front at index 0.
     */
    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList dialogItem) {
        dialogItem.clear();
        if (messageVO.getDetail().item.urlMain == null || messageVO.getDetail().item.urlMain.isEmpty()) {
            if (facade.canDelete()) {
                dialogItem.add(textDel);
            }
            return dialogItem;
        } else {
            super.getDialogItem(dialogItem);
            dialogItem.add(0, addExpression);
            return dialogItem;
        }
    }

    /**
     * Adds the expression fields after the base parameters. A null detail leaves only the base
     * parameters.
     */
    @Override
    protected void initForwardParams(MessageVO<ExpressionDetail> messageVO, RouteBuilder urlBuilder) {
        super.initForwardParams(messageVO, urlBuilder);
        final ExpressionDetail detail = messageVO.getDetail();
        if (detail == null) {
            return;
        }
        urlBuilder.putString("url", detail.item.urlThumb);
        urlBuilder.putString("urlMain", detail.item.urlMain);
        urlBuilder.putString("contentType", detail.item.contentType);
        urlBuilder.putString("name", detail.item.name);
        urlBuilder.putString("length", detail.item.length);
        urlBuilder.putString("height", detail.item.height);
        urlBuilder.putString("width", detail.item.width);
        urlBuilder.putString("thumb", detail.item.thumb);
        urlBuilder.putString("source", detail.item.source);
    }

    /**
     * Bounds are computed before the facade is fetched and this item registered. Each onCreateView
     * registers again.
     */
    @Override
    public BaseItem onCreateView() {
        super.onCreateView();
        initMaxWidthAndMaxHeight();
        gifFacade = facade.getExpressionFacade();
        gifFacade.registerListener(this);
        return this;
    }

    /**
     * Unregisters before the base teardown, balancing the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        gifFacade.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * Builds an ExpressionDO from the message. length goes through Integer.parseInt, so a null or
     * non-numeric length throws NumberFormatException. The type is the part of contentType after
     * the first "/": for "image/gif", indexOf gives 5 and substring(6) gives "gif". Without a
     * slash, indexOf gives -1 and the whole string is kept. Only onSuccess is overridden here, and
     * it closes the progress dialog.
     */
    @Override
    protected void onDialogClick(final MessageVO<ExpressionDetail> messageVO, DialogInterface dialog, String item) {
        if (item.equals(addExpression)) {
            if (TextUtils.isEmpty(messageVO.getDetail().item.urlMain)) {
                QtToast.showToast(context, app.emoji.ios9.StringIds.chat_save_expression_has_not);
                return;
            }
            ExpressionDO expressionDO = new ExpressionDO();
            expressionDO.urlMain = messageVO.getDetail().item.urlMain;
            expressionDO.urlThumb = messageVO.getDetail().item.urlThumb;
            expressionDO.height = messageVO.getDetail().item.height;
            expressionDO.size = Integer.parseInt(messageVO.getDetail().item.length);
            expressionDO.text = messageVO.getDetail().item.name;
            expressionDO.thumb = messageVO.getDetail().item.thumb;
            expressionDO.width = messageVO.getDetail().item.width;
            expressionDO.source = messageVO.getDetail().item.source;
            int startIndex = messageVO.getDetail().item.contentType.indexOf("/");
            expressionDO.type = messageVO.getDetail().item.contentType.substring(startIndex + 1, messageVO.getDetail().item.contentType.length());
            showProgressDialog(context.getResources().getString(StringIds.preview_add_expressio_loading));
            facade.getExpressionFacade().addExpression(expressionDO, new SimpleCallback() {
                @Override
                public void onSuccess(Object result) {
                    dismissProgressDialog();
                }
            });
        } else {
            super.onDialogClick(messageVO, dialog, item);
        }
    }

    /**
     * Width and height are dp strings turned into pixels; for example, "120" becomes dpToPx(120).
     * If either is null, the view falls back to the maximum box. A non-numeric value throws from
     * Integer.parseInt. Add-one needs both isShowAdd and status 2.
     */
    @Override
    public void render(MessageVO<ExpressionDetail> messageVO) {
        super.render(messageVO);
        String width = messageVO.getDetail().item.width;
        String height = messageVO.getDetail().item.height;
        if (width != null && height != null) {
            int widthPx = DensityUtils.dpToPx(context, Integer.parseInt(messageVO.getDetail().item.width));
            int heightPx = DensityUtils.dpToPx(context, Integer.parseInt(messageVO.getDetail().item.height));
            initExpressionSize(widthPx, heightPx);
        } else {
            initExpressionSize(0, 0);
        }
        renderExpression(messageVO.getDetail());
        boolean isShowAdd = messageVO.isShowAdd() && messageVO.getStatus() == 2;
        renderAddOne(isShowAdd);
    }

    /**
     * A null length counts as "0", and an empty one skips the size check. A length above 1024*1024
     * = 1,048,576 shows the too-large panel and starts no load. For example, "2097152" logs 2 and
     * hides the image. The else branch restores visibility because the item is reused for other
     * messages.
     */
    protected void renderExpression(ExpressionDetail detail) {
        String length = detail.item.length;
        if (length == null) {
            length = "0";
        }
        if (!length.isEmpty() && Integer.parseInt(length) > (1024 * 1024)) {
            Log.e("GIF","渲染表情，表情大小："+ Integer.parseInt(length) /1024/1024);
            llLoadExpressionTooLarge.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            return;
        } else {
            llLoadExpressionTooLarge.setVisibility(View.GONE);
            gifImageView.setVisibility(View.VISIBLE);
        }
        String url = detail.item.urlMain;
        LogUtils.logDebug("开始加载"+url);
        // Without a URL, only the loading drawable is set and the progress bar keeps its current
        // state.
        if (url == null || url.isEmpty()) {
            gifImageView.setImageResource(DrawableIds.img_chat_img_loading);
            return;
        } else {
            // The tag is set before loading starts. The callbacks hide the progress bar only when
            // the tag still equals msgId, and they read both at completion time.
            msgId = getMessageVO().getMsgId();
            pbLoadingProgress.setTag(msgId);
            pbLoadingProgress.setVisibility(View.VISIBLE);
            // The grey drawable is passed as the placeholder. Both callbacks only manage the
            // progress bar; the loader fills gifImageView itself.
            facade.getExpressionFacade().imageLoader.load(context, url, true, gifImageView, DrawableIds.file_img_bg_grey01, new SimpleCallback<String>() {

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug("加载失败"+ e.getMessage());
                    if (msgId.equals(pbLoadingProgress.getTag())) {
                        pbLoadingProgress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.logDebug("加载成功");
                    if (msgId.equals(pbLoadingProgress.getTag())) {
                        pbLoadingProgress.setVisibility(View.GONE);
                        LogUtils.logDebug("tag xiangtong=" + msgId + "--" + pbLoadingProgress.getTag());
                    } else {
                        LogUtils.logDebug("tag buxiangtong=" + msgId + "--" + pbLoadingProgress.getTag());
                    }

                }
            });
        }
    }

    /**
     * In multi-select mode, add-one is hidden, and the item either binds its select box or,
     * without one, becomes clickable. Otherwise add-one is shown, the box hidden and item clicking
     * turned off.
     */
    @Override
    protected void renderMoreSelectState() {
        ImageView multiSelBox = itemView.findViewById(ViewIds.layout_select_box);
        ForwardSelection forwardSelection = facade.getForwardSelection();
        if (forwardSelection.isMultiSelect()) {
            if (ivChatItemAddOne != null) {
                ivChatItemAddOne.setVisibility(View.GONE);
            }
            if (multiSelBox == null) {
                forwardSelection.setItemClickable(itemView, true, null);
            } else {
                forwardSelection.bindSelectBox(itemView, isCanForward(), messageVO, getForwardDataParams(), getActivity());
            }

        } else {
            if (ivChatItemAddOne != null) {
                ivChatItemAddOne.setVisibility(View.VISIBLE);
            }
            if (multiSelBox != null) {
                multiSelBox.setVisibility(View.GONE);
            }
            forwardSelection.setItemClickable(itemView, false, null);
        }
    }
}
