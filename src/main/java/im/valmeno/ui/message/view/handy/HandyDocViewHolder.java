/*
 * Renders a non-image file item. It shows the name without its last extension, a type label chosen
 * from the extension or MIME type, and four fan icons filled with that type's colour. During an
 * upward swipe the fan icons rotate apart in proportion to the distance. On release they return to
 * the base angles recorded in initView. The loose state fades in a second copy of the name and
 * fades it out again. initView must run before render or any touch handling, because it binds
 * every view and stores the base angles in tags.
 */
package im.valmeno.ui.message.view.handy;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios9.R;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.views.ui.animation.AnimationUtil;

public class HandyDocViewHolder extends HandyFileViewHolder<HandyFileDO> implements View.OnTouchListener {

    ImageView fanIcon1;
    ImageView fanIcon2;
    ImageView fanIcon3;
    ImageView fanIcon4;

    TextView nameLabel;
    TextView typeLabel;
    TextView nameBack;

    /**
     * Maps swipe distance to degrees. The usable range is two thirds of the content height,
     * computed in integer arithmetic, and the distance is clamped to it before a linear mapping
     * onto 0–15. Example: a height of 300 (or 301) gives a range of 200. A distance of 100 then
     * yields 7.5, while 250 clamps to 200 and yields 15. A downward move gives a negative distance
     * and yields 0.
     */
    public float computeRotation(float touchFieldHeight) {
        //旋转角度随上滑距离线性增加，最大15度
        float touchFieldZero = contentView.getHeight() * 2 / 3;
        //从零开始的增量
        if (touchFieldHeight > touchFieldZero) {
            touchFieldHeight = touchFieldZero;
        } else if (touchFieldHeight < 0) {
            touchFieldHeight = 0;
        }
        float rotationMax = 15;
        float rotation = rotationMax / touchFieldZero * touchFieldHeight;
        LogUtils.logDebug("rotation:" + rotation);
        return rotation;
    }

    public HandyDocViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates without a parent; the adapter calls initView on the result straight after
     * construction.
     */
    public HandyDocViewHolder(LayoutInflater inflater, Activity activity) {
        this(inflater.inflate(R.layout.item_chat_bottom_handy_file, null));
        this.activity = activity;
    }

    @Override
    public void render(HandyFileDO file) {
        this.file = file;
        this.setFileName(file);
        this.bindFileInfo(file);
    }

    /**
     * Strips only the last extension and keeps a name starting with a dot whole. For example,
     * report.v2.pdf becomes report.v2 and .profile stays .profile. A null name shows as empty
     * text.
     */
    void setFileName(HandyFileDO file) {
        String fileName = file.fileName;
        if (fileName == null) {
            fileName = "";
        }
        int index = fileName.lastIndexOf(".");
        if (index > 0) {
            fileName = fileName.substring(0, index);
        }
        this.nameLabel.setText(fileName);
    }

    /**
     * Prefers the extension from the file name, lowercased to match the lowercase cases in
     * iconForType, and falls back to the MIME type's extension as returned. The result is kept in
     * the inherited typeName and drives both the label background and the fan colour.
     */
    void bindFileInfo(HandyFileDO file) {
        this.file = file;
        String typeName = StringUtils.getFileExtension(file.fileName);
        if (TextUtils.isEmpty(typeName)) {
            typeName = FileUtils.getExtensionFromMime(file.contentType);
        } else {
            typeName = typeName.toLowerCase();
        }
        this.typeName = typeName;
        int ntype;
        // An empty type skips iconForType, whose string switch would throw on null.
        if (TextUtils.isEmpty(typeName)) {
            ntype = R.drawable.img_file_type_other;
        } else {
            ntype = this.iconForType(typeName);
        }
        this.typeLabel.setBackgroundResource(ntype);

        int type = FileUtils.getFileTypeColor(typeName);
        // One drawable instance is shared by all four fan icons.
        ColorDrawable fd = new ColorDrawable(type);
        this.fanIcon1.setImageDrawable(fd);
        this.fanIcon2.setImageDrawable(fd);
        this.fanIcon3.setImageDrawable(fd);
        this.fanIcon4.setImageDrawable(fd);

    }

    @Override
    protected void handleUp(MotionEvent event) {
        super.handleUp(event);
        // After the base release handling, the fans snap back to their stored base angles.
        this.resetIconRotation();
    }

    @Override
    protected void showLoose() {
        super.showLoose();
        // The name is copied on every call so the back label matches the current file. The fade-in
        // only runs on a hidden-to-visible change, so repeated calls don't restart it.
        this.nameBack.setText(this.nameLabel.getText());
        //show loose
        if (nameBack.getVisibility() == View.INVISIBLE) {
            nameBack.startAnimation(AnimationUtil.fadeInAnimation(350));
            nameBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each cast unboxes the Float stored by initView under the icon's own id; before initView the
     * tag is null and the cast fails.
     */
    void resetIconRotation() {
        fanIcon1.setRotation((float) fanIcon1.getTag(R.id.view_handy_file_1));
        fanIcon2.setRotation((float) fanIcon2.getTag(R.id.view_handy_file_2));
        fanIcon3.setRotation((float) fanIcon3.getTag(R.id.view_handy_file_3));
        fanIcon4.setRotation((float) fanIcon4.getTag(R.id.view_handy_file_4));
    }

    @Override
    public void initView() {
        super.initView();
        fanIcon1 = (ImageView) this.itemView.findViewById(R.id.view_handy_file_1);
        fanIcon2 = (ImageView) this.itemView.findViewById(R.id.view_handy_file_2);
        fanIcon3 = (ImageView) this.itemView.findViewById(R.id.view_handy_file_3);
        fanIcon4 = (ImageView) this.itemView.findViewById(R.id.view_handy_file_4);

        nameLabel = (TextView) this.itemView.findViewById(R.id.tv_handy_file_name);
        nameBack = (TextView) this.itemView.findViewById(R.id.tv_handy_file_name_back);
        typeLabel = (TextView) this.itemView.findViewById(R.id.tv_handy_file_type);

        // Records each icon's layout rotation as its base angle, used by onSwipeMove and
        // resetIconRotation.
        fanIcon1.setTag(R.id.view_handy_file_1, fanIcon1.getRotation());
        fanIcon2.setTag(R.id.view_handy_file_2, fanIcon2.getRotation());
        fanIcon3.setTag(R.id.view_handy_file_3, fanIcon3.getRotation());
        fanIcon4.setTag(R.id.view_handy_file_4, fanIcon4.getRotation());
    }

    /**
     * Cases are lowercase, and any unlisted type falls through to the generic icon, as does
     * "file".
     */
    int iconForType(String type) {
        switch (type) {
            case "jpg":
                return R.drawable.img_file_type_jpg;
            case "png":
                return R.drawable.img_file_type_png;
            case "file":
                return R.drawable.img_file_type_other;
            case "zip":
                return R.drawable.img_file_type_zip;
            case "rar":
                return R.drawable.img_file_type_rar;
            case "7z":
                return R.drawable.img_file_type_zz;
            case "doc":
            case "docx":
                return R.drawable.img_file_type_doc;
            case "pdf":
                return R.drawable.img_file_type_pdf;
            case "xls":
            case "xlsx":
                return R.drawable.img_file_type_xls;
            case "ppt":
            case "pptx":
                return R.drawable.img_file_type_ppt;
            case "txt":
                return R.drawable.img_file_type_txt;
            case "dwg":
                return R.drawable.img_file_type_dwg;
        }
        return R.drawable.img_file_type_other;
    }

    @Override
    protected void onSwipeMove(MotionEvent event) {
        super.onSwipeMove(event);
        // Positive when the finger has moved up from the down point.
        float offset = downY - event.getY();
        float rot = this.computeRotation(offset);
        // The first icon turns the opposite way to the other three, so the fan spreads as the
        // distance grows.
        this.fanIcon1.setRotation((float) this.fanIcon1.getTag(R.id.view_handy_file_1) - rot);
        this.fanIcon2.setRotation((float) this.fanIcon2.getTag(R.id.view_handy_file_2) + rot);
        this.fanIcon3.setRotation((float) this.fanIcon3.getTag(R.id.view_handy_file_3) + rot);
        this.fanIcon4.setRotation((float) this.fanIcon4.getTag(R.id.view_handy_file_4) + rot);
    }

    @Override
    protected void hideLoose() {
        super.hideLoose();
        //hide loose
        if (nameBack.getVisibility() == View.VISIBLE) {
            nameBack.startAnimation(AnimationUtil.fadeOutAnimation(350));
            nameBack.setVisibility(View.INVISIBLE);
        }
    }

}
