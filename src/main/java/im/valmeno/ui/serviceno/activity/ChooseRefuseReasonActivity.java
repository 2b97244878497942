/*
 * Lets the user pick one of four reasons for refusing an application and return it to the caller.
 * Four CheckTextViews act as a single-choice group through selectedIndex, which counts from 1 and
 * starts at 4, the "none" option. Each tap updates the index and redraws the checks. OK sends back
 * the chosen text and its zero-based position through setResult; back finishes without setting a
 * result.
 */
package im.valmeno.ui.serviceno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.ui.serviceno.LayoutIds;
import app.module.ui.serviceno.StringResources;
import app.module.ui.serviceno.ViewIds;

import im.valmeno.ui.serviceno.view.CheckTextView;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/serviceno/choose/reason")
public class ChooseRefuseReasonActivity extends BaseLoginedActivity implements View.OnClickListener {
    private ImageView ivBack;
    private CheckTextView ctvReason1;
    private CheckTextView ctvReason2;
    private CheckTextView ctvReason3;
    private CheckTextView ctvReason4;

    private Button btnOk;

    /**
     * Kept in the order reasons 1 to 4, so selectedIndex - 1 is the position in this list.
     */
    private List<CheckTextView> reasonViews = new ArrayList<>();
    /**
     * Counts from 1 to 4; the default of 4 preselects the last reason, whose reason text is sent
     * back empty.
     */
    private int selectedIndex = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_choose_refuse_reason);
        initView();
        initListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(ViewIds.iv_back);
        TextView tvTitle = (TextView) findViewById(ViewIds.tv_title);
        tvTitle.setText(StringResources.ui_serviceno_apply_choose_refuse_reason);

        ctvReason1 = (CheckTextView) findViewById(ViewIds.ctv_1);
        ctvReason2 = (CheckTextView) findViewById(ViewIds.ctv_2);
        ctvReason3 = (CheckTextView) findViewById(ViewIds.ctv_3);
        ctvReason4 = (CheckTextView) findViewById(ViewIds.ctv_4);

        ctvReason1.setContent(getString(StringResources.ui_serviceno_apply_name_exist));
        ctvReason2.setContent(getString(StringResources.ui_serviceno_apply_avatar_or_name_invalid));
        ctvReason3.setContent(getString(StringResources.ui_serviceno_apply_count_limit));
        ctvReason4.setContent(getString(StringResources.ui_serviceno_apply_none));

        btnOk = findViewById(ViewIds.btn_ok);

        // Cleared first so the list always holds exactly the four views, even if initView runs
        // more than once.
        reasonViews.clear();
        reasonViews.add(ctvReason1);
        reasonViews.add(ctvReason2);
        reasonViews.add(ctvReason3);
        reasonViews.add(ctvReason4);

        updateCheckState();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ctvReason1.setOnClickListener(this);
        ctvReason2.setOnClickListener(this);
        ctvReason3.setOnClickListener(this);
        ctvReason4.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    /**
     * Choosing 4 returns an empty reason. Choosing 1 to 3 returns that view's text: for example,
     * selectedIndex 2 reads reasonViews.get(1) and sends reasonIndex 1.
     */
    private void submitReason() {
        String reason = "";
        if (selectedIndex == 0) {
            return;
        } else if (selectedIndex == 4) {
            reason = "";
        } else {
            reason = reasonViews.get(selectedIndex - 1).getContent();
        }

        // The launching Intent is reused as the result, so any extras it already carried go back
        // along with reason and reasonIndex.
        Intent data = getIntent();
        data.putExtra("reason", reason);
        data.putExtra("reasonIndex", selectedIndex - 1);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Unchecking all four and then checking one keeps exactly one reason checked; selectedIndex
     * must stay between 1 and 4 for the lookup.
     */
    private void updateCheckState() {
        for (CheckTextView ctv : reasonViews) {
            ctv.setCheck(false);
        }

        reasonViews.get(selectedIndex - 1).setCheck(true);
    }

    @Override
    public void onClick(View view) {
        // A reason tap only changes selectedIndex. OK submits and then still reaches
        // updateCheckState, while back returns early.
        int id = view.getId();
        if (id == ViewIds.ctv_1) {
            selectedIndex = 1;
        } else if (id == ViewIds.ctv_2) {
            selectedIndex = 2;
        } else if (id == ViewIds.ctv_3) {
            selectedIndex = 3;
        } else if (id == ViewIds.ctv_4) {
            selectedIndex = 4;
        } else if (id == ViewIds.btn_ok) {
            submitReason();
        } else if (id == ViewIds.iv_back) {
            finish();
            return;
        }

        updateCheckState();
    }
}
