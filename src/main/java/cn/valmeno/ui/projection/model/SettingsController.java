/*
 * Drives one setting row made of an optional container and its QtNextLinearLayout. renderState
 * turns a SettingEntity's showState into visibility, background and alpha. When a SettingListener
 * is given, clicks on the row are forwarded to it, and it is told after every render.
 */
package cn.valmeno.ui.projection.model;

import android.view.View;
import android.widget.LinearLayout;

import cn.valmeno.manager.projection.model.SettingEntity;

import app.emoji.ios3.ColorRes2;
import app.emoji.ios3.DrawableIds;
import projection.listener.SettingListener;

import im.valmeno.qtui.widget.layout.QtNextLinearLayout;

public class SettingsController {
    public LinearLayout parent;
    public QtNextLinearLayout qtNext;
    public SettingEntity entity;
    public SettingListener renderCallback;

    /**
     * The two-argument form attaches no click listener and skips the render callback.
     */
    public SettingsController(LinearLayout parent, QtNextLinearLayout qtNext) {
        init(parent, qtNext, null);
    }

    public SettingsController(LinearLayout parent, QtNextLinearLayout qtNext, SettingListener renderCallback) {
        init(parent, qtNext, renderCallback);
    }


    /**
     * A click listener is attached only when a callback exists, so a row built without one gets no
     * click handling from this class.
     */
    private void init(LinearLayout parent, QtNextLinearLayout qtNext, SettingListener renderCallback) {
        this.parent = parent;
        this.qtNext = qtNext;
        this.renderCallback = renderCallback;
        if (renderCallback != null) {
            this.qtNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingsController.this.renderCallback.onClick(v);
                }
            });
        }
    }

    /**
     * Shows or hides the outer container when there is one, and otherwise the row view itself.
     * parent may be null, but qtNext must not be.
     */
    private void setVisible(int visible) {
        if (parent != null) {
            parent.setVisibility(visible);

        } else {
            qtNext.setVisibility(visible);
        }
    }

    /**
     * For showState 0, the row stays visible with a half-transparent white background, and its
     * description and arrow drop to 0.5 alpha. State 1 restores the drawable background and full
     * alpha, so a row can switch back and forth between the two.
     */
    public void renderState(SettingEntity entity) {
        this.entity = entity;
        // 1: 可用, 0: 不可用（半透明）, 其他: 隐藏
        if (entity.showState == 1) {
            setVisible(View.VISIBLE);
            qtNext.getLlParent().setBackgroundResource(DrawableIds.ui_projection_bg_setting_item);
            qtNext.getDescriptionView().setAlpha(1f);
            qtNext.getArrowRightView().setAlpha(1f);
        } else if (entity.showState == 0) {
            setVisible(View.VISIBLE);
            qtNext.getLlParent().setBackgroundColor(qtNext.getContext().getResources().getColor(ColorRes2.white_alpha_50));
            qtNext.getDescriptionView().setAlpha(0.5f);
            qtNext.getArrowRightView().setAlpha(0.5f);
        } else {
            setVisible(View.GONE);
        }
        // The callback is told about every render, including those that hide the row.
        if (renderCallback != null) {
            renderCallback.onSettingChanged(entity);
        }
    }
}
