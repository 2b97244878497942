/*
 * Wires CreateTopicActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each required view, stores it in the activity's field and installs
 * debounced click listeners. These call closeActivity, showBottomDialog (from three cover views),
 * showEnterpriseDialog and checkTopicParams. The clickable views are kept so unbind can detach
 * their listeners and null every bound field, after which the binding cannot be used again.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.emoji.ios4.ResourceIds2;

import im.valmeno.qtui.widget.layout.QtNextLinearLayout;

public class CreateTopicActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks a binding that has already been released.
     */
    private CreateTopicActivity target;

    /**
     * Clickable views are held apart from the activity's fields, so unbind can remove their
     * listeners even after those fields are nulled.
     */
    private View backView;

    private View chooseTopicCoverView;

    private View topicCoverView;

    private View changeTopicCoverView;

    private View selectEnterpriseView;

    private View createTopicView;

    @UiThread
    public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is found once,
        // cast into the field, kept for unbind, then given its listener.
        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, ResourceIds2.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, ResourceIds2.iv_back, "field 'ivBack' and method 'closeActivity'");
        target.ivBack = Utils.castView(view, ResourceIds2.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and the main thread has moved on, which damps rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeActivity();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds2.tv_title, "field 'tvTitle'", TextView.class);
        // The cover image, the choose icon and the change text all open the same camera-or-album
        // dialog.
        view = Utils.findRequiredView(source, ResourceIds2.iv_topic_cover, "field 'ivTopicCover' and method 'showBottomDialog'");
        target.ivTopicCover = Utils.castView(view, ResourceIds2.iv_topic_cover, "field 'ivTopicCover'", ImageView.class);
        topicCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showBottomDialog();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds2.iv_choose_topic_cover, "field 'ivChooseTopicCover' and method 'showBottomDialog'");
        target.ivChooseTopicCover = Utils.castView(view, ResourceIds2.iv_choose_topic_cover, "field 'ivChooseTopicCover'", ImageView.class);
        chooseTopicCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showBottomDialog();
            }
        });
        target.tvUploadTopicCover = Utils.findRequiredViewAsType(source, ResourceIds2.tv_upload_topic_cover, "field 'tvUploadTopicCover'", TextView.class);
        view = Utils.findRequiredView(source, ResourceIds2.tv_change_topic_cover, "field 'tvChangeTopicCover' and method 'showBottomDialog'");
        target.tvChangeTopicCover = Utils.castView(view, ResourceIds2.tv_change_topic_cover, "field 'tvChangeTopicCover'", TextView.class);
        changeTopicCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showBottomDialog();
            }
        });
        // Bound as a field only, with no listener.
        target.clTopicCover = Utils.findRequiredViewAsType(source, ResourceIds2.cl_topic_cover, "field 'clTopicCover'", ConstraintLayout.class);
        target.etTopicName = Utils.findRequiredViewAsType(source, ResourceIds2.et_topic_name, "field 'etTopicName'", EditText.class);
        target.etTopicDesc = Utils.findRequiredViewAsType(source, ResourceIds2.et_topic_desc, "field 'etTopicDesc'", EditText.class);
        view = Utils.findRequiredView(source, ResourceIds2.qnl_select_enterprise, "field 'qnlSelectEnterprise' and method 'showEnterpriseDialog'");
        target.qnlSelectEnterprise = Utils.castView(view, ResourceIds2.qnl_select_enterprise, "field 'qnlSelectEnterprise'", QtNextLinearLayout.class);
        selectEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showEnterpriseDialog();
            }
        });
        // The create button goes through parameter checking first, not straight to the upload.
        view = Utils.findRequiredView(source, ResourceIds2.btn_create_topic, "field 'btnCreateTopic' and method 'checkTopicParams'");
        target.btnCreateTopic = Utils.castView(view, ResourceIds2.btn_create_topic, "field 'btnCreateTopic'", TextView.class);
        createTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkTopicParams();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so a second call sees null
        // and throws rather than clearing twice.
        CreateTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivTopicCover = null;
        target.ivChooseTopicCover = null;
        target.tvUploadTopicCover = null;
        target.tvChangeTopicCover = null;
        target.clTopicCover = null;
        target.etTopicName = null;
        target.etTopicDesc = null;
        target.qnlSelectEnterprise = null;
        target.btnCreateTopic = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        topicCoverView.setOnClickListener(null);
        topicCoverView = null;
        chooseTopicCoverView.setOnClickListener(null);
        chooseTopicCoverView = null;
        changeTopicCoverView.setOnClickListener(null);
        changeTopicCoverView = null;
        selectEnterpriseView.setOnClickListener(null);
        selectEnterpriseView = null;
        createTopicView.setOnClickListener(null);
        createTopicView = null;
    }
}
