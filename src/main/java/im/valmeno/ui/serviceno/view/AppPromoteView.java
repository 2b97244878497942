/*
 * Shows one promote icon with a close button and reports taps on either one, along with the bound
 * AppsPromoteEntity, to an OnPromoteActionListener. The constructor inflates the layout into this
 * view before initViews looks up the children and attaches click handlers. bind then stores the
 * entity and listener, which those handlers read when tapped, and picks the icon source. Taps
 * before bind, or with a null listener, do nothing.
 */
package im.valmeno.ui.serviceno.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ui.serviceno.model.AppsPromoteEntity;
import im.valmeno.views.AvatarUtil;

import java.util.Locale;

public class AppPromoteView extends LinearLayout {
    ImageView closeView;
    ImageView iconView;
    Context context;

    public AppPromoteView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes this LinearLayout the parent, so findViewById in
        // initViews can find the children.
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_app_promote, this, true);
        this.context = context;

        initViews();
    }

    private void initViews() {
        iconView = findViewById(ViewIds.iv_icon);
        closeView = findViewById(ViewIds.iv_close);

        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onIconClick(entity);
                }
            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick(entity);
                }
            }
        });
    }

    OnPromoteActionListener listener;
    AppsPromoteEntity entity;

    /**
     * A local drawable is set as the background when entity.isRes is true. Otherwise the icon URL
     * is chosen by the app locale: enUrl when the language is English, zhUrl for any other
     * language.
     */
    public void bind(AppsPromoteEntity entity, OnPromoteActionListener listener) {
        this.entity = entity;
        this.listener = listener;

        if (entity.isRes) {
            iconView.setBackgroundResource(entity.res);
        } else {
            String url;
            Locale locale =
                    LocaleManager.getOrCreateInstance(context.getApplicationContext()).getLocale();
            if (locale
                    .getLanguage()
                    .equals(Locale.ENGLISH.getLanguage())) {
                url = this.entity.enUrl;
            } else {
                url = this.entity.zhUrl;
            }

            // The failure drawable is passed for both of AvatarUtil's image arguments, so an empty
            // or failed URL shows the same square fallback.
            AvatarUtil.loadAvatar(
                    context.getApplicationContext(),
                    iconView,
                    url,
                    DrawableIds.icon_avatar_fail_square, DrawableIds.icon_avatar_fail_square);
        }
    }

    public interface OnPromoteActionListener {
        void onIconClick(AppsPromoteEntity entity);

        void onCloseClick(AppsPromoteEntity entity);
    }
}
