/*
 * Android activity that shows a grid of local images and videos, with a camera tile, and returns
 * the user's selection to the screen that opened it. Startup runs findView, then init, which reads
 * the route parameters. init then asks for storage read permission and starts loading through the
 * shared ChoosePictureData instance. Loaded pictures come back through onLoadSuccess, which
 * rebuilds the grid and then prunes rows whose files are gone. In multi-select mode, choices
 * gather in the shared choose list until Send or the preview screen calls onOk. In single-select
 * mode, one tap calls onOk at once. onOk checks the files, may ask about mobile data for videos,
 * then sets the result and finishes.
 */
package im.valmeno.views.ui.chooseimage;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.res.MediaScanQueue;
import app.db.DbManager;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.model.db.LocalFileDO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.R;
import im.valmeno.views.util.NetworkDialogHelper;
import im.valmeno.views.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered under the router path "/commonview/choosepicture". It also acts as the loader's
 * listener, so onLoadSuccess and onProcessGroupEnd are called with the loaded data.
 */
@Route(path = "/commonview/choosepicture")
public class ChooseImageActivity extends BaseActivity implements PictureDataLoader.LoadPictureListener{

	/**
	 * Result extra that holds the chosen PictureModel objects as a parcelable list.
	 */
	public static final String KEY_CHOOSE_LIST_MODEL = "KEY_CHOOSE_LIST_MODEL";
	
	/**
	 * Result extra that holds only the file paths of the chosen items that still exist on disk.
	 */
	public static final String KEY_CHOOSE_LIST = "KEY_CHOOSE_LIST";
	
	/**
	 * Request codes passed to navigateForResult and matched again in onActivityResult to tell
	 * which screen has returned.
	 */
	public static final int REQUEST_CODE_CAMERE = 17;
	public static final int REQUEST_CODE_GALLERY = 18;
	public static final int REQUEST_CODE_PREVIEW = 19;
	public static final int REQUEST_CODE_IMAGE_LIST = 20;
	public static final int REQUEST_CODE_IMAGE_EDIT = 21;
	/**
	 * Result code the image editor must send back; it is 1, which differs from Activity.RESULT_OK
	 * (-1), so the edit branch checks it on its own.
	 */
	private static final int RESULT_CODE_OK = 1;
	
	public static final int SCAN_OK = 16;
	/**
	 * Marker path of the placeholder model used for the camera tile; item clicks compare against
	 * the same text.
	 */
	public static final String MY_CAMERA_PATH = "CAMERA_PATH";
	
	/**
	 * This is static, so once init raises it to 4 on a wide screen, it stays 4 for later instances
	 * in the same process.
	 */
	public static int SPAN_COUNT = 3;
	RecyclerView recyclerView;
	LinearLayout llMenuSelect;
	TextView menuTextView;
	TextView tvEditImage;
	LinearLayout menuLayout;
	private ImageView ivBack;
	ChooseImageRecyclerAdapter adapter;
	//存放选中的数据
	public List<PictureModel> choosePaths;
	//数据源
	public List<PictureModel> paths;
	
	View viewLine;
	public boolean isCheckbox = true;
	protected TextView tvTitle;
	protected TextView tvOk;
	protected TextView tvChooseSize;

	TextView tvPreview;
	/**
	 * Selection limit, read from the "maxSize" parameter with a default of 9; adding an item is
	 * refused once choosePaths reaches it.
	 */
	private int maxChosen = 9;
	/**
	 * Size limit for JPEG and PNG, compared against PictureModel.size; -1 turns the check off.
	 */
	private int imgMaxLength = -1;
	private String imgMaxLengthContent = "";
	public String maxLimitContent, okText;	//最多大小限制文案
	private ImageView mIvOriginalPictureIcon;
	
	private long startTime;
	private AppEventBus eventBus = AppEventBus.create();
	
	//保存的图片不能进行编辑
	private boolean isCanEdit = true;
	
	MediaScanQueue mediaScanner;
	
	//只显示视频
	private boolean filterVideo = false;
	//是否过滤显示gif图片
	private boolean filterGif = true;
	
	ChoosePictureData pictureData;
	
    /**
     * Set from the mobile-data prompt's confirm button; when true, onOk skips the network check
     * for videos.
     */
    private boolean continueOperation = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initActivityHelper();
		
		setContentView(R.layout.activity_choose_image);
		
		// findView must run before init, because init sets text and listeners on the views that
		// findView looks up.
		pictureData = ChoosePictureData.getInstance();
		
		findView();
		init();
	}
	
	private void findView() {
		recyclerView = findViewById(R.id.recyclerview);
		llMenuSelect = findViewById(R.id.ll_menu_select);
		menuTextView = (TextView) findViewById(R.id.tv_menu);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvTitle = (TextView)findViewById(R.id.tv_title);
		tvTitle.setText(getResources().getString(R.string.choose_image_title));
		tvOk = (TextView)findViewById(R.id.tv_ok);
		tvChooseSize = (TextView)findViewById(R.id.tv_choose_size);
		viewLine = findViewById(R.id.view_line);
		
		tvEditImage = (TextView)findViewById(R.id.tv_edit_image);
		tvEditImage.setEnabled(false);
		// Opens the image editor on the first chosen item. The edited path comes back through
		// REQUEST_CODE_IMAGE_EDIT.
		tvEditImage.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(choosePaths !=null && choosePaths.size()>0) {
					String imgPath = choosePaths.get(0).path;
					RouteBuilder builder = RouteBuilder.of(ChooseImageActivity.this, "/file/image/edit");
					builder.putString("path", imgPath);
					builder.putString("isAlbum", "true");
					builder.putString("domainId", "");
                    builder.navigateForResult(REQUEST_CODE_IMAGE_EDIT);
				}
			}
		});
		tvPreview = (TextView)findViewById(R.id.tv_preview);
		// Preview of the whole current selection, with "preview" set to "true". On a non-cancel
		// result the activity calls onOk; on cancel it only refreshes the Send and Preview
		// buttons.
		tvPreview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//预览
                RouteBuilder builder = RouteBuilder.of(ChooseImageActivity.this, "/commonview/preview");
                builder.putString("preview", "true");
                builder.putValue("imgMaxLength", imgMaxLength);
                builder.putString("okText", okText);
                builder.navigateForResult(REQUEST_CODE_PREVIEW);
			}
		});
		
		menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
		// The empty listener makes the menu bar clickable, so taps on it are consumed instead of
		// reaching the views beneath.
		menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		mIvOriginalPictureIcon = (ImageView)findViewById(R.id.iv_original_picture);
		
		// Flips the shared "original picture" flag and swaps the check icon to match; onResume
		// re-reads the same flag.
		findViewById(R.id.ll_original_picture).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				boolean isOriginalPicture = !pictureData.isOriginalPicture();
				pictureData.setOriginalPicture(isOriginalPicture);
				mIvOriginalPictureIcon.setImageResource(isOriginalPicture ? R.drawable.icon_check_check : R.drawable.icon_check_uncheck);
				refreshOriginalPictureSize();
			}
		});
	}
	
	/**
	 * Reads the route parameters as strings and parses each with a default. A missing or
	 * unparseable value falls back: multi-select on, original choice allowed, original off, limit
	 * 9, editing allowed, no size limit.
	 */
	private void init() {
		isCheckbox = StringUtils.parseBooleanOr(getDataParams().getString("isCheckbox"), true);//是否是多选
		boolean isCanChooseOriginal =  StringUtils.parseBooleanOr(getDataParams().getString("isCanChooseOriginal"), true);//是否可以选择原图
		boolean isOriginalPicture = StringUtils.parseBooleanOr(getDataParams().getString("isOriginalPicture"), false);//默认是否采用原图
		maxChosen = StringUtils.parseIntOrDefault(getDataParams().getString("maxSize"), 9);
		isCanEdit =  StringUtils.parseBooleanOr(getDataParams().getString("isCanEdit"), true);//是否可以对图片进行操作
		imgMaxLength = StringUtils.parseIntOrDefault(getDataParams().getString("imgMaxLength"), -1);//图片大小
		imgMaxLengthContent = getDataParams().getString("imgMaxLengthContent");//图片大小超过限制的提示文案
		// When no size-limit message is passed, the built-in "image too large" text is used.
		if(TextUtils.isEmpty(imgMaxLengthContent)) {
			imgMaxLengthContent = getResources().getString(R.string.image_too_large_send);
		}
		String isFilterVideo = getDataParams().getString("filterVideo");
		String isFilterGif = getDataParams().getString("filterGif");
		maxLimitContent = getDataParams().getString("maxLimitContent");//最多只能选择9张图片的提示文案
		// The default limit message is formatted with maxChosen, so it matches the actual limit,
		// for example 9.
		if(TextUtils.isEmpty(maxLimitContent)) {
			maxLimitContent = getResources().getString(R.string.choose_most_nine, maxChosen);
		}
		okText = getDataParams().getString("okText");
		// A blank okText falls back to the "send" string. setIsChooseOk later appends the
		// selection count to this text.
		if(StringUtils.isBlank(okText)) {
			okText = getString(R.string.send);;	
		}
		
		// Only the exact text "true" turns on filterVideo. That flag changes the title and menu
		// label and is passed to loadPicture.
		if(!TextUtils.isEmpty(isFilterVideo) && TextUtils.equals("true", isFilterVideo)){
			filterVideo = true;
		}
		if(filterVideo) {
			tvTitle.setText(getResources().getString(R.string.choose_image));
		}
		// GIF filtering stays on unless the parameter is exactly "false".
		if(!TextUtils.isEmpty(isFilterGif) && TextUtils.equals("false", isFilterGif)){
			filterGif = false;
		}
		menuTextView.setText(filterVideo ? R.string.all_local_img : R.string.local_img);
		
		pictureData.setFilterGif(filterGif);
		pictureData.setCanChooseOriginal(isCanChooseOriginal);
		pictureData.setOriginalPicture(isOriginalPicture);
		
		paths = new ArrayList<PictureModel>();
		pictureData.setPictureListener(this);
		choosePaths = pictureData.getChooseList();
		
		setIsCheckboxView(isCheckbox);
	    setIsChooseOk();
		setTvPreview();
		
		// Picks the grid column count. A screen 1440 px wide gives 480 per column and keeps 3
		// columns; 1600 px gives 533, which is over 500, so 4 columns are used.
		int width = DensityUtils.getScreenWidth(this);
		if((width / SPAN_COUNT) > 500){
			SPAN_COUNT = 4;
		}
		GridLayoutManager manager = new GridLayoutManager(this,SPAN_COUNT);
		recyclerView.setLayoutManager(manager);
		adapter = new ChooseImageRecyclerAdapter(this, paths, isCheckbox);
		adapter.setOnItemClickListener(new GalleryItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Row 0 of paths is the camera placeholder, so a tap on it starts the camera flow
				// instead of picking a file.
				if(paths.get(position).path.equals("CAMERA_PATH")) {//拍摄照片
					Utils.checkPermissions(ChooseImageActivity.this);
				} else {
					final PictureModel model = paths.get(position);
					LogUtils.logDebug("路径：" + model.path + ", name = " + model.name + ", size = " + model.size);
					// A row whose file has disappeared is removed from the grid here, and the tap
					// is ignored.
					if(fileNotExists(model, position)) return;
					// Multi-select opens the preview at this item. Single-select returns the item
					// at once, unless it is over the size limit.
					if(isCheckbox) {
						//图片预览
						RouteBuilder builder = RouteBuilder.of(ChooseImageActivity.this, "/commonview/preview");
						builder.putString("currentPath", model.path);
						builder.putString("preview", "false");
						builder.putValue("maxSize", maxChosen);
						builder.putValue("isCanEdit", isCanEdit);
						builder.putString("okText", okText);
						builder.putValue("imgMaxLength", imgMaxLength);
						builder.navigateForResult(REQUEST_CODE_PREVIEW);
					} else {
						// Only JPEG and PNG are size-checked. With imgMaxLength 5000, an item of
						// size 5000 is already refused, because the test is >=.
						if((paths.get(position).tempType.equals("image/jpeg") || paths.get(position).tempType.equals("image/png")) && imgMaxLength != -1){
							if(paths.get(position).size >= imgMaxLength){
								DialogFactory.createPositiveDialog(ChooseImageActivity.this, imgMaxLengthContent, getString(R.string.ok), new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
									}
								}).show();
								return;
							}
						}
						choosePaths.add(model);
						onOk();
					}
				}
			}

			@Override
			public void onItemChooseClick(View view, int position) {
				if(isCheckbox) {
					addOrRemoveChoose(view, position);
					switchEditImageButton();
				} else {
					//如果特殊大小的那种,就不能选中
					if((paths.get(position).tempType.equals("image/jpeg") || paths.get(position).tempType.equals("image/png")) && imgMaxLength != -1){
						if(paths.get(position).size >= imgMaxLength){
							DialogFactory.createPositiveDialog(ChooseImageActivity.this, imgMaxLengthContent, getString(R.string.ok), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).show();
							return;
						}
					}
					choosePaths.add(paths.get(position));
					onOk();
				}
				refreshOriginalPictureSize();
			}
		});
		recyclerView.setAdapter(adapter);
		
		tvOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onOk();
			}
		});
		
		llMenuSelect.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				RouteBuilder.of(ChooseImageActivity.this, "/commonview/chooselist").navigateForResult(REQUEST_CODE_IMAGE_LIST);
			}
		});
		
		// Loading starts only after read permission is granted. startTime is taken here so
		// onLoadSuccess can log how long loading took. If permission is denied, a toast is shown
		// with its "{mkt}" placeholder filled.
		QTPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				startTime = System.currentTimeMillis();
				pictureData.loadPicture(filterVideo);
			}
		}).onDenied(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				String tip = getString(R.string.permission_can_not_available).replace("{mkt}", getString(R.string.file_read_no_permission));;
				QtToast.showToast(ChooseImageActivity.this,tip,2000);
			}
		}).start();
		mediaScanner = new MediaScanQueue(this);
	}
	
	/**
	 * Toggles selection for a grid row and updates its check icon. Adding runs these checks in
	 * order: file exists, GIF limits, JPEG/PNG size, selection count, video rules. The first
	 * failing check shows a message and returns without selecting.
	 */
	private void addOrRemoveChoose(View view, int position) {
		if(paths.get(position).isChoose){
			choosePaths.remove(paths.get(position));
			paths.get(position).isChoose = false;
			((ImageView)view).setImageResource(R.drawable.icon_unselected);
		} else{
			//如果本地文件已经删除，请先刷新数据
			PictureModel pictureModel = paths.get(position);
			if(fileNotExists(pictureModel, position)) return;
			// A GIF is refused when size/1024 is at least 1024, that is 1,048,576 bytes or more,
			// or when either side is 1024 px or more. A GIF of 1,048,575 bytes gives 1023 and
			// passes.
			if(pictureModel.tempType.equals("image/gif")) {
				long k = pictureModel.size / 1024;
				if(k >= 1024 || pictureModel.width >=  1024 || pictureModel.height >= 1024) {
					DialogFactory.createPositiveDialog(ChooseImageActivity.this, 
							getResources().getString(R.string.gif_too_large_send), 
							getString(R.string.ok), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
					}).show();
					return;
				}
			} else if(pictureModel.tempType.equals("image/jpeg") || pictureModel.tempType.equals("image/png")){
				// Same JPEG/PNG size rule as single-select mode, skipped when imgMaxLength is -1.
				if(imgMaxLength != -1 && pictureModel.size >= imgMaxLength){
					DialogFactory.createPositiveDialog(ChooseImageActivity.this, 
							imgMaxLengthContent, getString(R.string.ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}).show();
					return;
				}
			}
			// A new selection is refused once the count reaches maxChosen; with the default 9, the
			// tenth is rejected.
			if(choosePaths.size() >= maxChosen){
				DialogFactory.createPositiveDialog(ChooseImageActivity.this, 
						maxLimitContent, getString(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
				return;
			}
			
			//本地视频选择规则：
			//视频最大限制是100M或者时长不大于5分钟  或者 ：只能选择一个
			if(paths.get(position).tempType.equals("video")){
				//是否已经存在一个视频
				boolean existVideo = false;
				// Only one video may be chosen at a time, so this looks for an existing video in
				// the selection first.
				for (PictureModel model : choosePaths) {
					if(model.tempType.equals("video")){
						existVideo = true;
						break;
					}
				}
				//不能选择的情况：
				if(existVideo){
					QtToast.showToast(ChooseImageActivity.this, R.string.only_one_can_be_choose);
					setIsChooseOk();
					setTvPreview();
					return;
				}
				
				long vSize = pictureModel.size; //视频文件大小上限： 100*1024*1024
				long vDuration = pictureModel.duration; //视频时长上限： 5*60*1000
				
				// && binds tighter than ||, so this reads (size known and over 104,857,600 bytes)
				// or (duration known and over 300,000 ms). A zero value counts as unknown and
				// never triggers the dialog.
				if(vSize != 0 && vSize > 100*1024*1024 || vDuration != 0 && vDuration > 5*60*1000){
					DialogFactory.createTitledDialog(ChooseImageActivity.this, "", 
							getResources().getString(R.string.video_not_supported), 
							getResources().getString(R.string.continue_), 
							getResources().getString(R.string.cancel), false, 
							new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// "Continue" still selects the oversized video. The grid icon and
							// buttons are updated here because the outer method has already
							// returned.
							choosePaths.add(paths.get(position));
							paths.get(position).isChoose = true;
							((ImageView)view).setImageResource(R.drawable.icon_selected);
							setIsChooseOk();
							setTvPreview();
						}
					}, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).show();
					
					return;
				}
				
			}
			// The normal path for adding an item: it goes into the shared selection and is marked
			// on its model, so the adapter shows it as chosen on later binds.
			choosePaths.add(paths.get(position));
			paths.get(position).isChoose = true;
			((ImageView)view).setImageResource(R.drawable.icon_selected);
		}
		setIsChooseOk();
		setTvPreview();
		
	}
	
	/**
	 * Switches the grid to folder `position` of the loaded folder list. An out-of-range position
	 * is ignored. Otherwise the list is rebuilt with the camera tile first, scrolled to the top,
	 * and labelled with the folder's name.
	 */
	private void refreshData(int position) {
		List<PictureDirVO> viewList = pictureData.getPicDirs();
		if (viewList.size() > position)
		{
			String name = viewList.get(position).name;
			List<PictureVO> tempData = pictureData.selectDir(position);
			paths.clear();
			paths.add(getCamereModel());
			if(tempData != null){
				paths.addAll(tempData);
			}
			adapter.notifyDataSetChanged();
			recyclerView.scrollToPosition(0);
			menuTextView.setText(name.toString());
		}
	}
	
	/**
	 * Back key down with no repeat finishes at once and consumes the event. No result is set here,
	 * so the caller receives RESULT_CANCELED.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//按下返回键时直接finish，不调用onBackPressed方法
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0){
			try {
				finish();
		        return true;
			} catch (Throwable e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	@Override
	public void doOnBackPressed() {
		super.doOnBackPressed();
		onCanale();
	}
	
	/**
	 * Ends the picker with an explicit cancel result and an empty intent.
	 */
	protected void onCanale() {
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
	}
	
	/**
	 * 拿到图片之后的一些处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than cancel is routed by request code. The folder list returns a
		// "position" extra; the camera and preview results lead to onOk.
		if(resultCode != RESULT_CANCELED) {
			if (requestCode == REQUEST_CODE_IMAGE_LIST) {
				int position = data.getIntExtra("position", 0);
				refreshData(position);
			} else if (requestCode == REQUEST_CODE_CAMERE) {
				// A camera shot replaces the whole selection with the new file saved in
				// Utils.imgFile, typed as JPEG, and returns it at once.
				choosePaths.clear();
				PictureModel model = new PictureModel();
				model.path = Utils.imgFile.getPath();
				model.isChoose = true;
				model.type = "image/jpeg";
				choosePaths.add(model);
				onOk();
			} else if(requestCode == REQUEST_CODE_PREVIEW) {
				onOk();
			}
		} else {
			if(requestCode == REQUEST_CODE_PREVIEW){
				//重新设置
				setIsChooseOk();
				setTvPreview();
			}
		}
		
		// Checked separately from the branches above. The editor's new path replaces the first
		// chosen item's path before the selection is returned.
		if(requestCode == REQUEST_CODE_IMAGE_EDIT && resultCode == RESULT_CODE_OK) {
			//修改图片
			if(choosePaths !=null && choosePaths.size()>0) {
				choosePaths.get(0).path = data.getStringExtra("path");
				onOk();
			}
		}
	}
	
	/**
	 * Builds the activity result. models holds the same PictureModel objects as choosePaths, so
	 * the path rewrites below also show up in models.
	 */
	private void onOk() {
		Intent intent = new Intent();
		ArrayList<PictureModel> models = new ArrayList<PictureModel>();
		models.addAll(choosePaths);
		// For image types, the path is replaced by the file returned from
		// ImageUtils.prepareImageFile, but only when that file is not null.
		for (PictureModel m : choosePaths) {
			if (m.type != null && m.type.contains("image")) {
				File cachePicFile = ImageUtils.prepareImageFile(
						this.getApplicationContext(), m.path, false);
				if (cachePicFile != null) {
					m.path = cachePicFile.getPath();
				}
			}
		}
		
		ArrayList<String> strModels = new ArrayList<String>();
		PictureModel model;
		// Only paths that exist go into strModels. Missing ones are dropped from both the grid and
		// the selection.
		for (int i = 0; i < choosePaths.size(); i++) {
			model = choosePaths.get(i);
			File file = new File(model.path);
			if (file.exists()) {
				strModels.add(model.path);
			} else {
				paths.remove(model);//防止这个时候文件被删除了
				choosePaths.remove(i);
			}
		}
		
		// If any file went missing, the selection is shown again with a toast and nothing is
		// returned; the user must confirm again.
		if(models.size() > strModels.size()){
			adapter.notifyDataSetChanged();
			setIsChooseOk();
			setTvPreview();
			QtToast.showToast(this, getResources().getString(R.string.chosen_files_has_delete_hint), 1);
			return;
		}
		// The total size and the video flag decide whether the mobile-data prompt below can
		// appear.
		long totalSize = 0;
		boolean hasVideoModel = false;
		for (PictureModel model2 : models) {
			totalSize += model2.size;
			if(TextUtils.equals("video", model2.tempType)){
				hasVideoModel = true;
			}
		}
		
		
		if(hasVideoModel){
			SharedPreferences pre =  AppHelper.getSharedPreferences(this);
			String lastSelectVideo = pre.getString("album_video_file", "");
			
			//判断时间
			long cur = System.currentTimeMillis();
			// The prompt is considered when there is a video and one of these holds: the total is
			// at least 20,971,520 bytes, no confirm time is stored, or the stored time is older
			// than 86,400,000 ms (one day).
			if(totalSize >= 20*1024*1024 || TextUtils.isEmpty(lastSelectVideo) ||
					!TextUtils.isEmpty(lastSelectVideo) && cur - Long.parseLong(lastSelectVideo) > 24*60*60*1000){
				//判断是否有权限使用流量
				if (!continueOperation) {
					//判断网络
					if(detectNetwork(this, models))
						return;
				}
			}
		}
	
		// The normal result: models, the list of existing paths, and the original flag. The shared
		// data is cleared before finishing.
		boolean isOriginalPicture = pictureData.isOriginalPicture();
		intent.putParcelableArrayListExtra(KEY_CHOOSE_LIST_MODEL, models);
		intent.putStringArrayListExtra(KEY_CHOOSE_LIST, strModels);
		intent.putExtra("isOriginalPicture", isOriginalPicture);
		setResult(RESULT_OK, intent);
		pictureData.clearData();
		finish();
		
	}
	
	/**
	 * Returns what NetworkDialogHelper.promptIfMobileNetwork returns. A true value makes onOk stop
	 * and wait for the dialog.
	 */
	private boolean detectNetwork(Context mContext, final  List<PictureModel> returnList) {
		boolean mobileConn = NetworkDialogHelper.promptIfMobileNetwork(mContext, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		}, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// On confirm, the flag is flipped and the current time is stored as the last
				// confirm time, which the one-day check in onOk uses. This result carries
				// returnList and the original flag, but not KEY_CHOOSE_LIST.
				continueOperation = !continueOperation;
				//把时间存到本地
				AppHelper.getSharedPreferences(ChooseImageActivity.this).edit()
				.putString("album_video_file", String.valueOf(System.currentTimeMillis())).commit();
				
				Intent intent = new Intent();
				boolean isOriginalPicture = pictureData.isOriginalPicture();
				intent.putParcelableArrayListExtra(KEY_CHOOSE_LIST_MODEL, (ArrayList<PictureModel>) returnList);
				intent.putExtra("isOriginalPicture", isOriginalPicture);
				setResult(RESULT_OK, intent);
				pictureData.clearData();
				finish();
			}
		});
		return mobileConn;
	}
	
	/**
	 * Rebinds the grid and the original-picture icon from the shared state each time the activity
	 * comes back to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
		mIvOriginalPictureIcon.setImageResource(pictureData.isOriginalPicture() ? R.drawable.icon_check_check : R.drawable.icon_check_uncheck);
		refreshOriginalPictureSize();
	}

	/**
	 * Loader callback with all pictures. The grid is rebuilt with the camera tile at index 0, so
	 * adapter positions match paths. A background prune of deleted files starts afterwards.
	 */
	@Override
	public void onLoadSuccess(List<PictureVO> pictures) {
		LogUtils.logInfo("结束查询时间：" + (System.currentTimeMillis() - startTime));
		paths.clear();
		paths.add(getCamereModel());
		paths.addAll(pictures);
		adapter.notifyDataSetChanged();
		//加载完成后显示本地图片
		menuTextView.setText(getResources().getString(R.string.local_img));
		processExistsFile();
	}

	private void setIsCheckboxView(boolean isCheckbox) {
		if(isCheckbox) {
			tvPreview.setVisibility(View.VISIBLE);
			tvOk.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
			tvEditImage.setVisibility(View.VISIBLE);
			findViewById(R.id.ll_original_picture).setVisibility(View.VISIBLE);
		} else {
			tvPreview.setVisibility(View.GONE);
			tvOk.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
			tvEditImage.setVisibility(View.GONE);
			findViewById(R.id.ll_original_picture).setVisibility(View.GONE);
		}
	}
	
	/**
	 * The Preview button is greyed out and disabled while nothing is chosen.
	 */
	private void setTvPreview() {
		if(choosePaths.size() == 0){
			tvPreview.setTextColor(getResources().getColor(R.color.low_text_color));
			tvPreview.setEnabled(false);
		} else {
			tvPreview.setTextColor(getResources().getColor(R.color.white));
			tvPreview.setEnabled(true);
		}
	}

	/**
	 * The Send button is disabled while nothing is chosen. Otherwise the chosen count and
	 * maxChosen are appended in the "(%d/%d)" form, for example two of nine.
	 */
	private void setIsChooseOk() {
		if(choosePaths.size() == 0){
			tvOk.setText(okText);
			tvOk.setTextColor(getResources().getColor(R.color.low_text_color));
			tvOk.setEnabled(false);
		} else {
			
			tvOk.setText(okText + StringUtils.formatSafely("(%d/%d)", choosePaths.size(), maxChosen));
			tvOk.setTextColor(getResources().getColor(R.color.app_color));
			tvOk.setEnabled(true);
		}
		
	}
	
	/**
	 * Callbacks the adapter uses for a tap on the item body and a tap on its selection control,
	 * both given the row position in paths.
	 */
	public interface GalleryItemClickListener {

		public void onItemClick(View view, int position);
		
		public void onItemChooseClick(View view, int position);
	}

	public interface MenuItemClickListener {
		public void onItemClick(View view, int position);
	}
	
	/**
	 * 校验文件是否存在，不存在时提示并从数据源中移除
	 */
	private boolean fileNotExists(PictureModel pictureModel, int position ){
		// Returns false when the path is set and the file exists. Otherwise it queues a media
		// rescan of the path, shows a message based on the type, removes the row at `position`,
		// and returns true so the caller stops.
		if(!TextUtils.isEmpty(pictureModel.path) && new File(pictureModel.path).exists()){
			return false;
		}
		//重新扫描一遍这个文件
		mediaScanner.scanPath(pictureModel.path);
		
		// Message for a missing file: video and GIF get their own texts, and every other type gets
		// the image text.
		if(pictureModel.tempType.equals("video")) { 
			DialogFactory.createMessageDialog(ChooseImageActivity.this, 
					getResources().getString(R.string.video_file_not_exsit_not_be_selected)).show();
		}
		else if(pictureModel.tempType.equals("image/gif")) {
			DialogFactory.createMessageDialog(ChooseImageActivity.this, 
					getResources().getString(R.string.the_gif_file_not_exsit_not_be_selected)).show();
		} else {
			DialogFactory.createMessageDialog(ChooseImageActivity.this, 
					getResources().getString(R.string.image_file_not_exsit_not_be_selected)).show();
		}
		//从数据源中移除并刷新
	    paths.remove(position);
	    // Redraws the grid right away, so the removed row disappears and later positions stay in
	    // line with paths.
	    adapter.notifyDataSetChanged();
		return true;
	}
	
	/**
	 * 切换编辑按钮样式
	 */
	private void switchEditImageButton() {
		// The edit button is enabled only for exactly one chosen item whose type contains "image"
		// but not "gif", and only when isCanEdit is true. Any other count disables it. A single
		// item that is not editable leaves the button unchanged.
		if(choosePaths.size() == 1) {
			PictureModel pm = choosePaths.get(0);
			String type = pm.type;
			
			if(type.contains("image") && !type.contains("gif") && isCanEdit) {
				enableImageEdit();
			}
		} else {
			disableImageEdit();
		}
	}
	
	private void disableImageEdit() {
		tvEditImage.setEnabled(false);
		tvEditImage.setTextColor(getResources().getColor(R.color.middle_text_color));
	}
	
	private void enableImageEdit() {
		tvEditImage.setEnabled(true);
		tvEditImage.setTextColor(getResources().getColor(R.color.white));
	}
	
	/**
	 * 刷新数据源
	 */
	public void processExistsFile() {
		// On a background thread, reads every LocalFileDO row. For each row whose file is missing,
		// it deletes the row and records the index of the first grid item with that path. The
		// indexes are removed on the UI thread.
		AppHelper.executeCompute(new Runnable() {
			
			@Override
			public void run() {
				final List<Integer> positions = new ArrayList<Integer>();
				try {
					DbManager dbManager = LocalFileDO.getLocalFileDBManager();
					List<LocalFileDO> localFiles = dbManager.findAll(LocalFileDO.class);
					if (localFiles != null && localFiles.size() > 0) {
						for (LocalFileDO lf : localFiles) {
							if (!new File(lf.path).exists()) {
								//把db中的删除掉
								dbManager.delete(lf);
								// Only the first matching grid row is recorded for each database
								// row.
								for (int i = 0; i < paths.size(); i++) {
									PictureModel pictureModel = paths.get(i);
									if(TextUtils.equals(pictureModel.path, lf.path)){
										positions.add(i);
										break;
									}
								}
							}
						}
					}
				} catch (Exception e) {
					LogUtils.logException(e);
				}
				
				if (positions.size() > 0) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								//从后往前删除，避免下标错位
								Collections.sort(positions, Collections.reverseOrder());
								for (Integer position : positions) {
									// The list is sorted in descending order, so removing index 5
									// before index 2 leaves index 2 still valid. intValue() picks
									// remove(int) instead of remove(Object).
									paths.remove(position.intValue());
								}
								adapter.notifyDataSetChanged();
							} catch (Exception e2) {
								LogUtils.logException(e2);
							}
						}
					});
				}
			}
		});
	}
	
	/**
	 * Shows or hides both the size label and the original-picture row, based only on whether the
	 * original can be chosen.
	 */
	private void refreshOriginalPictureSize() {
    	tvChooseSize.setVisibility(ChoosePictureData.getInstance().isCanChooseOriginal() ? View.VISIBLE : View.GONE);
    	findViewById(R.id.ll_original_picture).setVisibility(!ChoosePictureData.getInstance().isCanChooseOriginal() ? View.GONE : View.VISIBLE);
    }
	
	/**
	 * @return 相机入口的占位数据
	 */
	private PictureModel getCamereModel(){
		// Placeholder for the camera tile at index 0. Its path is MY_CAMERA_PATH and it is never
		// marked chosen.
		PictureModel model = new PictureModel();
		model.path = MY_CAMERA_PATH;
		model.isChoose = false;
		return model;
	}
	
	/**
	 * Clears the shared picture data when the activity is destroyed. onOk also clears it before
	 * finishing.
	 */
	@Override
	protected void onDestroy() {
		//清除数据源,不让占用内存
		pictureData.clearData();
		super.onDestroy();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the camera output path, so a camera result can still find the file if the activity
		// is recreated.
		if(Utils.imgFile != null) {
			outState.putString("Utils.imgFile", Utils.imgFile.getPath());
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restores the camera path only when it is currently null, so a path already set is not
		// overwritten.
		if(Utils.imgFile == null) {
			String path = savedInstanceState.getString("Utils.imgFile");
			if(!TextUtils.isEmpty(path)) {
				Utils.imgFile = new File(path);
			}
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onProcessGroupEnd(List<PictureDirVO> groups) {
		// Once folder grouping ends, the menu label shows the current folder's name, if there is
		// one.
		if(pictureData != null && pictureData.getCurrentDirVO() != null){
			menuTextView.setText(pictureData.getCurrentDirVO().name);
		}
	}
	
}
