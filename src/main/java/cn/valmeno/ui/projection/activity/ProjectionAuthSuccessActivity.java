package cn.valmeno.ui.projection.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.valmeno.ui.projection.R;

/**
 * Tells that the box took the authorisation code (ProjectionAuthCodeActivity and
 * ProjectionPreAuthActivity open it); its button returns to the casting screen.
 */
public class ProjectionAuthSuccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projection_auth_success);
        findViewById(R.id.btn_ok).setOnClickListener(v -> finish());
    }
}
