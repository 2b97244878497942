/*
 * Renders a received link message as a card with a title, a summary and a thumbnail, and opens the
 * link when the card is tapped. A body that starts with the configured WPS login prefix goes
 * through the WPS auth url, with the original body passed as the teamwork url; any other body is
 * launched directly. A Copy entry added to the long-press dialog puts the body on the clipboard.
 * Forwarding passes the link's content, title, image and source label.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.module.message.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ImageLoader;
import im.valmeno.views.ui.fonticon.FontIconUtils;

import java.util.ArrayList;

public class InLinkItem extends BaseItem<LinkDetail> {
    ImageView imageView;
    TextView titleTV;
    TextView contentTV;

    View linkContentLayout;
    /**
     * The same string is both added to the dialog items and compared against the chosen item, so
     * the entry and its handler always match.
     */
    final String textCopy = context.getResources().getString(R.string.copy);

    public InLinkItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_link, inflater, parent);
    }

    public InLinkItem(int layout, LayoutInflater inflater, ViewGroup parent) {
        super(layout, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        linkContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A body with the WPS login prefix is not opened itself. It is launched as the
                // "wpsTeamworkUrl" extra of the WPS auth url, together with the flag pair "wps" =
                // "true".
                if (getMessageVO().getBody().startsWith(AppConfig.wpsLogin)) {
                    AppLauncher.launch(getActivity(), MsgUrls.MSG_URLS.wpsAuthUrl,
                            "wps", "true",
                            "wpsTeamworkUrl", getMessageVO().getBody());
                } else {
                    AppLauncher.launch(getActivity(), getMessageVO().getBody());
                }
            }
        });
        // Long presses on the card go to this item's own long-click handling, which shows the
        // dialog built from getDialogItem.
        linkContentLayout.setOnLongClickListener(this);
    }

    @Override
    protected void findView() {
        super.findView();
        titleTV = findViewById(R.id.item_chat_link_title);
        contentTV = findViewById(R.id.item_chat_link_content);
        imageView = findViewById(R.id.item_chat_link_icon);
        linkContentLayout = findViewById(R.id.view_chat_content);
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList itemArray) {
        // Copy is appended to the list before the base implementation handles it.
        itemArray.add(textCopy);
        return super.getDialogItem(itemArray);
    }

    @Override
    protected void initForwardParams(MessageVO<LinkDetail> messageVO, RouteBuilder builder) {
        super.initForwardParams(messageVO, builder);
        // Null fields are simply left out of the route. linkFrom is always set, and falls back to
        // the app label when from is null or empty.
        if (messageVO.getDetail().content != null) {
            builder.putString("linkContent", messageVO.getDetail().content);
        }
        if (messageVO.getDetail().title != null) {
            builder.putString("linkTitle", messageVO.getDetail().title);
        }
        if (messageVO.getDetail().image != null) {
            builder.putString("linkImage", messageVO.getDetail().image);
        }
        if (!TextUtils.isEmpty(messageVO.getDetail().from)) {
            builder.putString("linkFrom", messageVO.getDetail().from);
        } else {
            builder.putString("linkFrom", AppHelper.getAppConfig(context).appLabel.toString());
        }
    }

    @Override
    protected void onDialogClick(MessageVO itemMsg, DialogInterface dialog, String item) {
        if (item.equals(textCopy)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the message body, which is the launched link, not the displayed title. The
            // clip label is null.
            ClipData clip = ClipData.newPlainText(null, getMessageVO().getBody());
            clipboard.setPrimaryClip(clip);
        } else {
            super.onDialogClick(itemMsg, dialog, item);
        }
    }


    @Override
    public void render(MessageVO<LinkDetail> messageVO) {
        super.render(messageVO);
        // Without a detail, the raw body is shown as both title and content, and no image is
        // loaded.
        String title = messageVO.getDetail() != null ? messageVO.getDetail().title : messageVO.getBody();
        String content = messageVO.getDetail() != null ? messageVO.getDetail().content : messageVO.getBody();
        CharSequence image = messageVO.getDetail() != null ? messageVO.getDetail().image : null;


        titleTV.setText(title);
        contentTV.setText(content);

        // A grey font-icon bitmap is drawn once per render. It serves as Glide's placeholder, as
        // its error image, and as the image when the detail has none.
        Bitmap bitmap = FontIconUtils.getIconBitmapUnitDP(getActivity().getApplicationContext(),
                "\ue620", Color.rgb(204, 204, 204), 60, 15);
        final Drawable drawable = new BitmapDrawable(bitmap);

        if (image != null) {
            // The request url is built from the image and the message body by
            // ImageLoader.buildGlideUrl, and the result is center-cropped into the thumbnail.
            Glide.with(getActivity())
                    .load(ImageLoader.buildGlideUrl(image.toString(), messageVO.getBody()))
                    .placeholder(drawable)
                    .error(drawable)
                    .centerCrop()
                    .into(imageView);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }
}
