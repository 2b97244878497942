/*
 * Error panel for a projection step, with an icon, a name line and two buttons whose clicks are
 * passed to a ProjectionErrorClickListener. The layout is inflated into this LinearLayout from the
 * constructor, so the text setters work right after construction.
 */
package im.valmeno.ui.webview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.valmeno.ui.webview.R;

public class MixWebProjectionErrorView extends LinearLayout {

	private ImageView ivIcon;
	private TextView tvName;
	private Button btnRechoose;
	private Button btnJoin;
	/**
	 * Read at click time, so replacing it affects the next click.
	 */
	ProjectionErrorClickListener clickListener;

	public void setProjectionErrorClickListener(ProjectionErrorClickListener clickListener) {
		this.clickListener = clickListener;
	}


	public MixWebProjectionErrorView(Context context) {
		super(context);
		init();
	}

	private void findViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_mix_web_projection_error, this);
		ivIcon = (ImageView) findViewById(R.id.iv_icon);
		tvName = (TextView) findViewById(R.id.tv_name);
		btnRechoose = (Button) findViewById(R.id.btn_rechoose);
		btnJoin = (Button) findViewById(R.id.btn_join);

		btnRechoose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicks before a listener is set, or after it is set to null, do nothing.
				if (clickListener != null) {
					clickListener.onRechoose();
				}
			}
		});
		btnJoin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (clickListener != null) {
					clickListener.onJoin();
				}
			}
		});
	}

	private void init() {
		findViews();
	}

	public void setName(CharSequence name) {
		if (name == null) {
			name = "";
		}
		tvName.setText(name);
	}

	public void setWifiName(CharSequence name) {
		if (name == null) {
			name = "";
		}
		// A null name becomes empty, so the line then shows only the appended no-network text.
		tvName.setText(name + getContext().getResources().getString(R.string.ui_webview_projection_no_net));
	}

	public interface ProjectionErrorClickListener {
		void onRechoose();

		void onJoin();
	}


}
