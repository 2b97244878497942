/*
 * Shows one local image full-screen for preview. onCreate inflates the layout and calls findViews
 * before bindData, because bindData uses the views that findViews stores. bindData then sets the
 * title, makes the back arrow close the screen and renders the file named by the "path" extra.
 */
package im.valmeno.ui.file.activity.mobilefile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.preview.PreviewLocalView;

@Route(path = "/file/mobilefilesimgpreview")
public class ChooseMobileImsPreviewActivity extends BaseLoginedActivity {

    private PreviewLocalView previewView;
    private TextView tvTitle;
    private ImageView ivBack;

    private void findViews() {
        ivBack = findViewById(ViewIds.iv_back);
        tvTitle = findViewById(ViewIds.tv_title);
        previewView = findViewById(ViewIds.plv_preview);
        // The load result is ignored; only a tap on the preview matters here, and it closes the
        // screen just as the back arrow does.
        previewView.setLoadImage(new PreviewLocalView.LoadImage() {
            @Override
            public void isSuccess(boolean isSuccess, String path) {

            }

            @Override
            public void onLocalViewClick() {
                finish();
            }
        });
    }

    private void bindData() {
        tvTitle.setText(getResources().getString(StringResources.mobile_file));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The MIME type passed is always "image/jpg", whatever the file at the path actually is.
        previewView.render(getDataParams().getString("path"), "image/jpg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_choose_mobilefiles_previewimg);
        findViews();
        bindData();
    }
}
