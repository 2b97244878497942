/*
 * Shows a single-field edit screen for a signed-in user. onCreate inflates the shared edit layout,
 * looks up the views, reads "old" from the route parameters, and shows it with the cursor at the
 * end. The OK button turns active only while the text differs from old. Tapping it, or any
 * keyboard editor action, copies the text into value and shows a non-cancelable saving dialog that
 * dismissProDialog closes. Back and the back arrow finish the screen through onCanale or finish.
 */
package im.valmeno.views.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;

public class BaseEditActivity extends BaseLoginedActivity {

	
	
	public String value;
	public EditText editText;
	public TextView tvOk;
	public TextView tvTitle;
	public ImageView ivBack;
	public Context context;
	public String old;
	public static final String CHANNEL_NAME = "^(?!_)[a-zA-Z0-9_\\u4e00-\\u9fa5]+";
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.activity_edit_base);
		this.context=getApplicationContext();
		// initView must run before rander, which writes into tvTitle and editText. The
		// setText(old) in rander fires the text watcher while the text equals old, so OK starts
		// grey and not clickable. If old is null, the empty text does not equal it and OK starts
		// active.
		initView();
		old=getDataParams().getString("old");
		rander();
	}
	protected void rander(){
		
		tvTitle.setText(StringResources.change_self_info);
		editText.setText(old);
		// Moves the cursor to the end of the text shown.
		editText.setSelection(editText.getText().length());
	}
	protected void setTvTitle(String title){
		tvTitle.setText(title);
	}
	
	protected void initView(){
		tvTitle=(TextView)findViewById(ViewIds.tv_title);
		tvOk=(TextView)findViewById(ViewIds.tv_ok);
		tvOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickFinish();
			}
		});
		ivBack=(ImageView)findViewById(ViewIds.iv_back);
		ivBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	     editText=(EditText)findViewById(ViewIds.edit_group_name);
	     // Every editor action, including Enter, goes to the OK button's click handler and is
	     // reported as consumed.
	     editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				tvOk.performClick();
				return true;
			}
		});
	     editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Plain string equality, so "abc " and "abc" count as different and OK becomes
				// active.
				if (!s.toString().equals(old)) {
					tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));
					tvOk.setClickable(true);
				}else {
					tvOk.setTextColor(getResources().getColor(ColorRes2.low_text_color));
					tvOk.setClickable(false);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	protected void onClickFinish(){
		this.value=editText.getText().toString();
		showProDialog();
	}
	/**
	 * Runs the parent's back handling first, then onCanale, which finishes by default.
	 */
	@Override
	public void doOnBackPressed() {
		super.doOnBackPressed();
		onCanale();
	}
	protected void onCanale(){
		finish();
	}
	/**
	 * The Handler belongs to the calling thread's looper. After 300 ms it focuses the field and
	 * asks the input method to show the keyboard.
	 */
	protected void showInput(final EditText editText,final Context context){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				editText.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editText, 0);
			}

		}, 300);
	}
	protected void hidekey(){
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
	}
	  /**
	   * Separate from BaseActivity's progressDialog, so dismissProgressDialog does not close this
	   * one.
	   */
	  Dialog dialog;

	 /**
	  * Each call creates a new dialog and overwrites the field. A dialog still showing from an
	  * earlier call can no longer be reached by dismissProDialog.
	  */
	 protected  void showProDialog() {
		 dialog = DialogFactory.createMessageProgress(this, getString(StringResources.saving), false);
	     dialog.setCancelable(false);
		 dialog.show();
	 }

	 protected  void dismissProDialog() {
		 if (dialog != null && dialog.isShowing()) {
			 dialog.dismiss();		
		 }
	 }

}
