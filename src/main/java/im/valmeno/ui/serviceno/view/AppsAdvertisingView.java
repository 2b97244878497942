/*
 * Renders a single promote card with an icon, name, description and a create button that calls
 * ServiceNoRouter.createTeam. All three constructors inflate the layout and bind the children, so
 * setters work on any instance right after construction. Callers fill the card through the
 * setters. The icon comes either from a URL via AvatarUtil or from a drawable resource, and
 * NoDomainNoAppView's pager picks one by the entry's isRes flag.
 */
package im.valmeno.ui.serviceno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import app.serviceno.nav.ServiceNoRouter;
import im.valmeno.views.AvatarUtil;

public class AppsAdvertisingView extends LinearLayout {
    private ImageView iconView;
    private TextView nameView;
    private TextView descView;
    private Button createButton;

    public AppsAdvertisingView(Context context) {
        super(context);
        initView();
    }

    public AppsAdvertisingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppsAdvertisingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void bindViews() {
        iconView = findViewById(ViewIds.iv_icon);
        nameView = findViewById(ViewIds.tv_name);
        descView = findViewById(ViewIds.tv_desc);
        createButton = findViewById(ViewIds.btn_create);

        // The button always routes to team creation, whatever the card's content.
        createButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceNoRouter.createTeam();
            }
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_no_domain_no_app, this, true);

        bindViews();
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }


    /**
     * Loads a remote icon. The square fallback drawable is used for both of AvatarUtil's image
     * arguments.
     */
    public void setIcon(String url) {
        AvatarUtil.loadAvatar(
                getContext(),
                iconView,
                url,
                DrawableIds.icon_avatar_fail_square,
                DrawableIds.icon_avatar_fail_square);
    }

    /**
     * Sets the image content, while AppPromoteView sets local icons as a background instead.
     */
    public void setIconRes(int res) {
        iconView.setImageResource(res);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
