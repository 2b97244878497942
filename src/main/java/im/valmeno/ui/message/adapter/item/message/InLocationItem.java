/*
 * Renders a received location message with a title, optional address text and a map image. Tapping
 * any of these three views opens the location detail screen with the title, content and
 * coordinates. Long presses on the same views go to this item's long-click handling. Forwarding
 * passes the same fields plus the raw message body.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.module.message.R;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.model.detail.LocationDetail;
import im.valmeno.ui.message.model.MessageVO;

public class InLocationItem extends BaseItem<LocationDetail> {
    protected TextView tvTitle;
    protected TextView tvContent;
    protected ImageView ivLocation;

    public InLocationItem(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_chat_receive_location, inflater, parent);
    }

    public InLocationItem(int layout, LayoutInflater inflater, ViewGroup parent) {
        super(layout, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        tvTitle = findViewById(R.id.tv_location_title);
        tvContent = findViewById(R.id.tv_location_content);
        ivLocation = findViewById(R.id.iv_location);
    }

    @Override
    protected boolean isCanForward() {
        return super.isCanForward();
    }

    @Override
    protected void initForwardParams(MessageVO<LocationDetail> messageVO, RouteBuilder builder) {
        super.initForwardParams(messageVO, builder);
        // latitude and longitude go through putValue, not putString, so they are handed to the
        // builder as they are rather than as strings.
        builder.putString("title", messageVO.getDetail().title);
        builder.putString("content", messageVO.getDetail().content);
        builder.putValue("latitude", messageVO.getDetail().latitude);
        builder.putValue("longitude", messageVO.getDetail().longitude);
        builder.putString("body", messageVO.getBody());
    }

    @Override
    public void render(MessageVO<LocationDetail> messageVO) {
        super.render(messageVO);
        tvTitle.setText(messageVO.getDetail().title);
        // A null or empty content hides the address line entirely.
        if (TextUtils.isEmpty(messageVO.getDetail().content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(messageVO.getDetail().content);
        }
        // The listener captures this render's messageVO, so it is rebuilt on every render and a
        // tap always opens the location of the message currently shown.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the same title, content and coordinates as
                // forwarding, but not the raw body.
                RouteBuilder builder = RouteBuilder.of("/message/location/detail");
                builder.putString("title", messageVO.getDetail().title);
                builder.putString("content", messageVO.getDetail().content);
                builder.putValue("latitude", messageVO.getDetail().latitude);
                builder.putValue("longitude", messageVO.getDetail().longitude);
                builder.navigate();
            }
        };
        tvTitle.setOnClickListener(l);
        tvContent.setOnClickListener(l);
        ivLocation.setOnClickListener(l);

        // The same three views also carry the item's long-press handling, so a press anywhere on
        // the location bubble can open the message dialog.
        tvTitle.setOnLongClickListener(this);
        tvContent.setOnLongClickListener(this);
        ivLocation.setOnLongClickListener(this);
    }
}
