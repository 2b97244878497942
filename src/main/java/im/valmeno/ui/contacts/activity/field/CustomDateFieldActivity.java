/*
 * Screen routed at the custom date field path. It injects its route arguments, inflates its layout
 * and wires the back button to close the screen. onCreate injects before setting the content view,
 * then binds the views before initData runs.
 */
package im.valmeno.ui.contacts.activity.field;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

@Route(path = "/account/field/custom/date")
public class CustomDateFieldActivity extends LoginedTitleActivity {

    /**
     * No name is given here, and this activity's injector fills the field from the "data" extra.
     */
    @Autowired
    MutualDomainInfo.ExtendFieldBean extendField;

    private void initView() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QtRouter.getInstance().inject(this);
        setContentView(LayoutRes2.activity_custom_date_field);
        initView();
        initData();
    }

    private void initData() {
    }
}
