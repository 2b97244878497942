/*
 * Shows local images and videos in a swipeable pager so the user can pick items to send, then
 * closes with RESULT_OK or RESULT_CANCELED. A PreviewLocalFacade holds the working state: the
 * paged list, the chosen list, the current item and position, and the original-picture flag. The
 * ChoosePictureData singleton supplies the lists and also stores the original flag. onCreate must
 * run the helper, layout, view lookup, data setup and listener wiring in that order, because each
 * step uses what the one before it set. Selection and send taps check per-type size limits, a
 * count cap and a one-video rule before adding the current item.
 */
package im.valmeno.views.ui.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.viewpager.QTViewPager;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.chooseimage.ChoosePictureData;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 类描述： 本地预览
 * 
 */
@Route(path = "/commonview/preview")
public class PreviewLocalActivity extends Activity implements PreviewLocalView.LoadImage {
	/**
	 * Request code for the image editor route; onActivityResult does not check it.
	 */
	private static final int REQUEST_CODE_IMAGE_EDIT = 1;
	public String okText;
	protected TextView tvOk; // 确定按钮
	protected TextView tvTitle;

	private PreviewLocalAdapter adapter;
	private QTViewPager vpMyViewpager; // viewPager
	LinearLayout rlOriginalPicture; // 原图按钮
	private ImageView ivOriginalPicture; // 原图
	private ImageView ivChoose; // 选择按钮
	private ImageView ivBack; // 返回按钮
	private RelativeLayout rlTitle; // 标题布局
	private LinearLayout llOriginalPictureAndChoose;// 原图和选择
	private RelativeLayout rlChoosePicture;
	private TextView tvEditImage;

	/**
	 * Byte cap for JPEG and PNG items; -1, the default when the parameter is absent or unparsable,
	 * turns the check off.
	 */
	private int imgMaxLength;

	/**
	 * facade层
	 */
    public PreviewLocalFacade facade;
	protected TextView tvChooseSize;
	protected BaseActivityHelper activityHelper;

	/**
	 * Cap on the number of chosen items, 9 by default; only enforced when selecting through
	 * selectorResponse.
	 */
	private int maxChooseSize;
	private boolean isCanEdit;
	/**
	 * Result code the editor must return for onActivityResult to accept its output; it is compared
	 * against resultCode, unlike the platform RESULT_OK used when this screen closes.
	 */
	private static final int RESULT_CODE_OK = 1;

	/**
	 * 查找view
	 */
	private void findViews() {
		vpMyViewpager = (QTViewPager) findViewById(ViewIds.vp_my_viewpager);
		llOriginalPictureAndChoose = (LinearLayout) findViewById(ViewIds.ll_original_picture_and_choose);
		ivOriginalPicture = (ImageView) findViewById(ViewIds.iv_original_picture);
		rlOriginalPicture = (LinearLayout) findViewById(ViewIds.rl_original_picture);
		ivChoose = (ImageView) findViewById(ViewIds.iv_choose);
		ivBack = (ImageView) findViewById(ViewIds.iv_back);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCanale();
			}
		});
		tvTitle = (TextView) findViewById(ViewIds.tv_title);
		tvChooseSize = (TextView) findViewById(ViewIds.tv_choose_size);
		tvTitle.setText(getResources().getString(StringResources.choose_image));
		tvOk = (TextView) findViewById(ViewIds.tv_ok);
		// setIsChooseOk later replaces this text with okText, which may come from the caller.
		tvOk.setText(StringResources.send);
		rlTitle = (RelativeLayout) findViewById(ViewIds.rl_title);		
		rlChoosePicture = (RelativeLayout) findViewById(ViewIds.rl_choose_picture);
		tvEditImage = (TextView) findViewById(ViewIds.tv_edit_image);
	}

	/**
	 * 设置事件监听器
	 */
	private void initListener() {
		// Tapping the choose area toggles the current item in or out of the selection.
		rlChoosePicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectorResponse();
			}
		});
		
		rlOriginalPicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (facade.isOriginalPicture ) {
					facade.isOriginalPicture = false;
					ChoosePictureData.getInstance().setOriginalPicture(false);
				} else {
					facade.isOriginalPicture = true;
					ChoosePictureData.getInstance().setOriginalPicture(true);
				}
				setIvOriginalPicture();
				// Turning original on while nothing is chosen also selects the current item, so
				// the flag never stands alone with an empty selection; otherwise only the send
				// label is refreshed.
				if (facade.choosePaths.size() == 0 && facade.isOriginalPicture) { 
					selectorResponse();
				}else{
					setIsChooseOk();
				}
			}
		});
		
		tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With items already chosen, send goes straight to onOk; with none, the current
				// item is validated and then sent on its own.
				if (facade.choosePaths.size() <= 0) {
					if (facade == null || facade.currentPictureModel == null) {
						return;
					}
					if ("image/gif".equals(facade.currentPictureModel.tempType)) {
						// GIF rule: integer division gives kilobytes, so 1,049,600 bytes gives
						// 1025 and is rejected while 1,048,576 gives 1024 and passes; a width or
						// height of 1024 or more is also rejected.
						if (facade.currentPictureModel.size / 1024 > 1024
								|| facade.currentPictureModel.width >= 1024
								|| facade.currentPictureModel.height >= 1024) {
							Dialog messageDialog = DialogFactory
									.createMessageDialog(PreviewLocalActivity.this,
											getResources().getString(StringResources.gif_too_large_send));
							messageDialog.show();
							return;
						}
					} else {
						if ("image/jpeg".equals(facade.currentPictureModel.tempType)
								|| "image/png".equals(facade.currentPictureModel.tempType)) {
							// Example: with imgMaxLength 2,000,000, an item of exactly 2,000,000
							// bytes is refused because the test is >=.
							if (imgMaxLength != -1 && facade.currentPictureModel.size >= imgMaxLength) {
								Dialog messageDialog = DialogFactory.createMessageDialog(PreviewLocalActivity.this,
										getResources().getString(StringResources.image_too_large_send));
								messageDialog.show();
								return;
							}
						} else if ("video".equals(facade.currentPictureModel.tempType)) {
							// && binds tighter than ||, so this reads (size known and over
							// 104,857,600 bytes) or (duration known and over 300000); a zero size
							// or duration skips its half.
							if (facade.currentPictureModel.size != 0 && facade.currentPictureModel.size > 100 * 1024 * 1024
									|| facade.currentPictureModel.duration != 0
											&& facade.currentPictureModel.duration > 300000) {
								// The oversized-video dialog lets the user send anyway; only the
								// continue button adds the item and finishes, and cancel does
								// nothing.
								Dialog messageDialog = DialogFactory.createTitledDialog(PreviewLocalActivity.this, "",
										getResources().getString(StringResources.video_not_supported), getResources().getString(StringResources.continue_),
										getResources().getString(StringResources.cancel), false, new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										facade.choosePaths.add(facade.currentPictureModel);
										facade.currentPictureModel.isChoose = true;
										onOk();
									}
								}, new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										
									}
								});
								messageDialog.show();
								return;
							}
						}
					}
					// Types other than GIF, JPEG, PNG and video reach here unchecked.
					facade.currentPictureModel.isChoose = true;
					facade.choosePaths.add(facade.currentPictureModel);
				}
				
				onOk();
			}
		});
		tvEditImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the editor on the current item; the edited path comes back through
				// onActivityResult.
				RouteBuilder routeBuilder = RouteBuilder.of(PreviewLocalActivity.this,
                    "/file/image/edit");
            routeBuilder.putString("path",facade.currentPictureModel.path);
            routeBuilder.putString("isAlbum","true");
            routeBuilder.putString("domainId","");
            routeBuilder.navigateForResult(REQUEST_CODE_IMAGE_EDIT);
			}
		});
	}

	/**
	 * An empty Intent is returned; callers read the selection from the shared ChoosePictureData
	 * lists rather than from the result.
	 */
	private void onOk(){
		setResult(RESULT_OK, new Intent());
		activityHelper.finish();
	}

	/**
	 * 选择按钮的响应
	 */
	private void selectorResponse() {
		// Guards the case where setDate returned before the facade was built.
		if (facade == null || facade.currentPictureModel == null) {
			return;
		}
		// Deselecting needs no checks; selecting runs the type limits, then the count cap, then
		// the video rules.
		if (facade.currentPictureModel.isChoose) {
			facade.currentPictureModel.isChoose = false;
			facade.choosePaths.remove(facade.currentPictureModel);
		} else {
			// Only JPEG and PNG are compared against imgMaxLength; other non-GIF types pass this
			// step.
			if (!facade.currentPictureModel.tempType.equals("image/gif")) {
				if (facade.currentPictureModel.tempType.equals("image/jpeg")
						|| facade.currentPictureModel.tempType.equals("image/png")) {
					if (imgMaxLength != -1
							&& facade.currentPictureModel.size >= imgMaxLength) {
						Dialog messageDialog = DialogFactory.createMessageDialog(PreviewLocalActivity.this,
								getResources().getString(StringResources.image_too_large_send));
						messageDialog.show();
						return;
					}
				}
			} else {
				if (facade.currentPictureModel.size / 1024 > 1024
						|| facade.currentPictureModel.width >= 1024
						|| facade.currentPictureModel.height >= 1024) {
					Dialog messageDialog = DialogFactory.createMessageDialog(PreviewLocalActivity.this,
							getResources().getString(StringResources.gif_too_large_send));
					messageDialog.show();
					return;
				}
			}
			// Example: with the default cap of 9 and nine items chosen, a tenth is refused with a
			// dialog.
			if (facade.choosePaths.size() >= maxChooseSize) {
				Dialog messageDialog = DialogFactory.createMessageDialog(PreviewLocalActivity.this,
						getResources().getString(StringResources.choose_most_nine , maxChooseSize));
				messageDialog.show();
				return;
			}
			// At most one video may be chosen; if one is already in the list, a toast is shown and
			// only the views are refreshed.
			if (facade.currentPictureModel.tempType.equals("video")) {
				boolean flag = false;
				for (PictureModel pictureModel : facade.choosePaths) {
					if (pictureModel.tempType.equals("video")) {
						QtToast.showToast(this,StringResources.only_one_can_be_choose);
						flag = true;
						break;
					}
				}
				// 已选过视频时不再添加，只刷新界面
				if (!flag) {
					// Same size and duration test as the send button; here continuing selects the
					// item and refreshes the views instead of finishing.
					if (facade.currentPictureModel.size != 0
							&& facade.currentPictureModel.size > 100 * 1024 * 1024
							|| facade.currentPictureModel.duration != 0
									&& facade.currentPictureModel.duration > 300000) {
						Dialog messageDialog = DialogFactory.createTitledDialog(PreviewLocalActivity.this, "",
								getResources().getString(StringResources.video_not_supported),
								getResources().getString(StringResources.continue_), getResources().getString(StringResources.cancel), false, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								facade.choosePaths.add(facade.currentPictureModel);
								facade.currentPictureModel.isChoose = true;
								setIvChoose();
								setIsChooseOk();
								setCanImageEdit();
							}
						}, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
							}
						});
						messageDialog.show();
						return;
					}
					facade.choosePaths.add(facade.currentPictureModel);
					facade.currentPictureModel.isChoose = true;
				}
			} else {
				facade.currentPictureModel.isChoose = true;
				facade.choosePaths.add(facade.currentPictureModel);
			}
		}
		// All three refreshes run after every toggle, because the count, tick and edit button all
		// depend on the chosen list.
		setIvChoose();
		setIsChooseOk();
		setCanImageEdit();
	}
	
	/**
	 * 设置图片编辑按钮
	 */
	private void setCanImageEdit(){
		
		PictureModel pictureModel = facade.currentPictureModel;
		boolean flag = false;
		// Editing is offered only for a single chosen, non-GIF image; choosing a second item turns
		// the button off. This reads type, while the other checks read tempType.
		if (isCanEdit 
				&& facade.currentPictureModel != null
				&& pictureModel.type.contains("image") 
				&& pictureModel.isChoose
				&& !pictureModel.type.contains("gif")
				&& facade.choosePaths.size() == 1) {
			flag = true;
		}
		if (flag) {
			enableImageEdit();
		}else{
			disableImageEdit();
		}
		
	}
	
	/**
	 * 不能图片编辑
	 */
	private void disableImageEdit(){
		// Disabled state is shown by a dimmer text color as well as by setEnabled.
		tvEditImage.setEnabled(false);
		tvEditImage.setTextColor(getResources().getColor(ColorRes2.middle_text_color));
	}
	
	/**
	 * 可以图片编辑
	 */
	private void enableImageEdit(){
		tvEditImage.setEnabled(true);
		tvEditImage.setTextColor(getResources().getColor(ColorRes2.white));
	}
	
	/**
	 * 给控件赋值
	 */
	private void setDate() {
		// Reads every launch parameter as a string through the helper, falling back to defaults
		// when one is blank or unparsable.
		okText = activityHelper.getDataParams().getString("okText");
		if (StringUtils.isBlank(okText)) {
			okText = this.getString(StringResources.send);
		}
		String preview = activityHelper.getDataParams().getString("preview");
		isCanEdit = StringUtils.parseBooleanOr(activityHelper.getDataParams().getString("isCanEdit"), true);
		maxChooseSize = StringUtils.parseIntOrDefault(activityHelper.getDataParams().getString("maxSize"), 9);
		imgMaxLength = StringUtils.parseIntOrDefault(activityHelper.getDataParams().getString("imgMaxLength"), -1);
		if ("true".equals(preview)) {
			// Preview mode pages through the current selection only; with an empty selection the
			// activity finishes and no facade is created.
			if (ChoosePictureData.getInstance().getChooseList().size()==0) {
				finish();
				return;
			}
			// Preview mode opens on the first chosen item; the pager gets its own copy of the
			// list, while the chosen list is passed as the singleton returns it.
			String currentPath = ChoosePictureData.getInstance().getChooseList().get(0).path;
			List<PictureModel> allImageList = new ArrayList<PictureModel>();
			allImageList.addAll(ChoosePictureData.getInstance().getChooseList());
			facade = new PreviewLocalFacade(PreviewLocalActivity.this, 
					allImageList, 
					ChoosePictureData.getInstance().getChooseList(), 
					currentPath, 
					ChoosePictureData.getInstance().isOriginalPicture());
		}else{
			// Gallery mode pages through all items and opens on the path supplied by the caller.
			String currentPath = activityHelper.getDataParams().getString("currentPath");
			List<PictureModel> allImageList = new ArrayList<PictureModel>();
			allImageList.addAll(ChoosePictureData.getInstance().getAllPath());
			// List.remove drops the first element equal to this placeholder, so the outcome
			// depends on how PictureModel compares instances.
			allImageList.remove(getCamereModel());
			facade = new PreviewLocalFacade(PreviewLocalActivity.this, allImageList, ChoosePictureData.getInstance().getChooseList(), currentPath, ChoosePictureData.getInstance().isOriginalPicture());
		}
		adapter = new PreviewLocalAdapter(this, facade.paths, facade.getMap());
		vpMyViewpager.setAdapter(adapter);
		vpMyViewpager.setCurrentItem(facade.currentPosition);
		
		// Videos have no original option, so the toggle is hidden for them and when no current
		// item was found.
		if (facade.currentPictureModel == null||"video".equals(facade.currentPictureModel.tempType))
			rlOriginalPicture.setVisibility(View.GONE);
		else
			rlOriginalPicture.setVisibility(View.VISIBLE);
		
		setIsChooseOk();
		setIvChoose();
		setIvOriginalPicture();
		vpMyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int newposition) {
				Log.i("newposition", newposition + "");
				// The facade's current item must follow the pager, because every button reads
				// facade.currentPictureModel.
				facade.currentPosition = newposition;
				facade.currentPictureModel = facade.paths.get(newposition);
				if ("video".equals(facade.currentPictureModel.tempType)) {
					rlOriginalPicture.setVisibility(View.GONE);
				}else{
					rlOriginalPicture.setVisibility(View.VISIBLE);
				}
				setIvChoose();
				setIvOriginalPicture();
				setCanImageEdit();
				// The facade's map is keyed by path plus position, so the key for a given page is
				// built the same way here.
				if (facade.getMap().containsKey(facade.currentPictureModel.path + newposition)) {
					facade.setResetImage(newposition);
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
		// Run after the listener is set so the edit button matches the item shown first.
		setCanImageEdit();
	}

	private PictureModel getCamereModel() {
		// Placeholder used only for the removal in setDate.
		PictureModel pictureModel = new PictureModel();
		pictureModel.path = "CAMERA_PATH";
		pictureModel.isChoose = false;
		return pictureModel;
	}
	
	/**
	 * 是否选择完毕
	 */
	private void setIsChooseOk() {
		// Shows the chosen count twice: with two items chosen and okText Send, the label reads
		// Send(2/2).
		if (facade.choosePaths.size() > 0) {
			tvOk.setText(okText + StringUtils.formatSafely("(%d/%d)", facade.choosePaths.size() ,  facade.choosePaths.size()));
		} else {
			tvOk.setText(okText);
		}
		tvOk.setTextColor(getResources().getColor(ColorRes2.app_color));
		tvOk.setEnabled(true);
		// The size label follows the same singleton flag that controls the original-picture tick.
		tvChooseSize.setVisibility(ChoosePictureData.getInstance().isCanChooseOriginal() ? View.VISIBLE : View.GONE);
	}
	
	private void setIvChoose(){
		if (facade.currentPictureModel != null && facade.currentPictureModel.isChoose) {
			ivChoose.setImageResource(EmojiIosDrawableIds.icon_check_check);
		} else {
			ivChoose.setImageResource(EmojiIosDrawableIds.icon_check_uncheck);
		}
	}
	
	private void setIvOriginalPicture(){
		// When originals are allowed but the flag is off, only the icon changes and visibility is
		// left as it was.
		if (ChoosePictureData.getInstance().isCanChooseOriginal()) {
			if (facade.isOriginalPicture) {
				ivOriginalPicture.setVisibility(View.VISIBLE);
				ivOriginalPicture.setImageResource(EmojiIosDrawableIds.icon_check_check);
			} else {
				ivOriginalPicture.setImageResource(EmojiIosDrawableIds.icon_check_uncheck);
			}
		} else {
			ivOriginalPicture.setVisibility(View.GONE);
		}
	}

	protected void initActivityHelper() {
		activityHelper = new BaseActivityHelper(this);
		activityHelper.onActivityCreate();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Replaces the current item's path with the edited file's path and finishes, so the edited
		// image is what the caller receives.
		if (resultCode == RESULT_CODE_OK) {
			facade.currentPictureModel.path=data.getStringExtra("path");
			onOk();
		}
	}
	@Override
	public void onBackPressed() {
		onCanale();
	}
	protected void onCanale() {
		// Cancel leaves the shared selection as it was and only reports RESULT_CANCELED.
		setResult(RESULT_CANCELED, new Intent());
		activityHelper.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper comes first because setDate reads launch parameters from it.
		initActivityHelper();
		setContentView(LayoutRes2.activity_local_preview);
		findViews();
		setDate();
		initListener();
	}

	@Override
	public void onDestroy() {
		// Clears the facade's static map so it does not outlive this screen.
		PreviewLocalFacade.map = null;
		activityHelper.onActivityDestroy();
		super.onDestroy();
	}

	@Override
	public void onLocalViewClick() {
		// A tap on the image hides or shows both bars; INVISIBLE keeps their space, so the image
		// does not shift.
		if (rlTitle.getVisibility() == View.VISIBLE) {
			rlTitle.setVisibility(View.INVISIBLE);
		} else {
			rlTitle.setVisibility(View.VISIBLE);
		}

		if (llOriginalPictureAndChoose.getVisibility() == View.VISIBLE) {
			llOriginalPictureAndChoose.setVisibility(View.INVISIBLE);
		} else {
			llOriginalPictureAndChoose.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityHelper.onActivityPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityHelper.onActivityResume();
	}

	/**
	 * Image load results are ignored by this screen.
	 */
	@Override
	public void isSuccess(boolean isSuccess, String uri) {}

	@Override
	protected void onStop() {
		activityHelper.onActivityStop();
		super.onStop();
	}

}
