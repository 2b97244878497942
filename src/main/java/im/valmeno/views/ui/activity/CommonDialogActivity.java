/*
 * Routed screen whose content is decided by a caller-supplied callback. onCreate installs an empty
 * View as the content, then invokes the "onCreated" function from the data params with this
 * activity and that view, if such a function is present.
 */
package im.valmeno.views.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.views.ui.BaseActivity;

@Route(path = "/commonview/dialog")
public class CommonDialogActivity extends BaseActivity {
    public static final String DOWNLOAD = "download";
    public static final String VERSION = "version";
    String title;
    String content;
    String[] items;

    View contentView;

    VarargsFunction onCreated;
    VarargsFunction<Integer> onItemClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = new View(this);
        setContentView(contentView);

        // Without an onCreated function the screen stays blank.
        onCreated=getDataParams().getFunction("onCreated");
        if(onCreated!=null)onCreated.invoke(this, contentView);
    }
}
