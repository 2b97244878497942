/*
 * Adds an icon ImageView to the rich-link row, using the image-and-text row layout.
 */
package im.valmeno.ui.message.adapter.item.message.serviceno;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

public class LineImgTextLink extends LineLink {

    ImageView imageView;

    public LineImgTextLink(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
        // The view field has already been inflated by the LineLink constructor, so the icon can be
        // looked up here.
        imageView = view.findViewById(ViewIds.iv_service_rich_link_icon);
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    protected int getViewResource() {
        return LayoutRes2.view_item_chat_multi_text_img;
    }


}
