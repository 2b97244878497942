/*
 * Bottom toolbar of the image editor, which picks the edit mode (rectangle, line, text), the
 * colour, and the stroke or text size, and applies these to the element currently selected on the
 * canvas. It talks to the rest of the editor mostly through the EventBus: it listens for
 * selection, image, drag and show/hide events, and posts mode changes and redraw requests. The
 * mode, colour and size the user picks live in currentModel, which points at one of three per-mode
 * models so that each mode keeps its own settings. Every change made to a selected element is
 * first recorded on the undo manager with its old and new value, and only then applied. Size
 * presets are recomputed whenever a new image arrives, so they must be set before the per-mode
 * models that copy them.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import im.valmeno.imageeditor.ColorRes2;
import im.valmeno.imageeditor.DrawableRes2;
import im.valmeno.imageeditor.LayoutRes2;
import im.valmeno.imageeditor.StringIds;
import im.valmeno.imageeditor.ViewIds;
import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.action2.ColorActionAnimation;
import im.valmeno.imageeditor.action2.FloatActionAnimation;
import im.valmeno.imageeditor.action2.TextFontSizeAction;
import im.valmeno.imageeditor.event.ActionSelectEvent;
import im.valmeno.imageeditor.event.DragInDeleteViewEvent;
import im.valmeno.imageeditor.event.DragOutDeleteViewEvent;
import im.valmeno.imageeditor.event.EditModeChangeEvent;
import im.valmeno.imageeditor.event.HideControlViewEvent;
import im.valmeno.imageeditor.event.HideDeleteViewEvent;
import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.event.InvalidateEvent;
import im.valmeno.imageeditor.event.ShowControlViewEvent;
import im.valmeno.imageeditor.event.ShowDeleteViewEvent;
import im.valmeno.imageeditor.event.TextFontSizeChangeEvent;
import im.valmeno.imageeditor.event.ToggleControlViewEvent;
import im.valmeno.imageeditor.model.EditModeModel;
import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.undo.UndoManager;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.view.ToggleView;
import im.valmeno.imageeditor.view.ToggleViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomControlPanelViewV2 extends LinearLayout implements View.OnClickListener {

    /**
     * Runs the fade and show animations for this panel and its delete bar.
     */
    private EditAnimator panelListener;
    private EventBus eventBus;
    private UndoManager undoManager;
    private EditActionHelper host;
    /**
     * One model per mode, rebuilt on every image change; onModeToggled points currentModel at one
     * of them, so edits through currentModel persist per mode.
     */
    private EditModeModel textModeModel;
    private EditModeModel lineModeModel;
    private EditModeModel rectModeModel;
    private ImageEditViewV2 imageEditView;
    /**
     * Mode, colour and size shared by all listeners. For text mode its strokeSize holds the font
     * size.
     */
    private EditModeModel currentModel;
    private TextView textSmall;
    private TextView textMiddle;
    private TextView textLarge;
    /**
     * Text size presets in bitmap units: sp values divided by the image's fit scale, set in
     * updateTextSizes.
     */
    private float textSizeSmall;
    private float textSizeMiddle;
    private float textSizeLarge;
    private ToggleViewGroup colorGroup;
    private LinearLayout textSizeGroup;
    private ToggleViewGroup lineWidthGroup;
    /**
     * Stroke width presets in bitmap units, set in updateStrokeSizes the same way.
     */
    private float strokeSmall;
    private float strokeMiddle;
    private float strokeLarge;
    /**
     * Tracks whether the panel is shown, so hide and toggle events do not fade it out twice.
     */
    private boolean controlsVisible = true;
    private ToggleViewGroup modeGroup;
    /**
     * Element selected on the canvas, or null. Toggle listeners only edit it when it is non-null.
     */
    private Action2 selectedElement;
    private LinearLayout selectBar;
    private LinearLayout bottomBar;
    private LinearLayout deleteBar;
    private ToggleView undoButton;
    private ToggleView redoButton;
    private ImageView cropButton;
    private FrameLayout cropContainer;
    private FrameLayout undoFrame;
    private FrameLayout redoFrame;
    private TextView deleteLabel;
    private View deleteIcon;

    /**
     * The order matters: findViews must fill the fields before bindListeners uses them.
     * initDefaults comes last and creates currentModel before it selects the red toggle, so any
     * listener that selection fires already finds a model.
     */
    public BottomControlPanelViewV2(Context context, EventBus eventBus, EditActionHelper host, EditAnimator animator) {
        super(context);
        this.eventBus = eventBus;
        this.host = host;
        this.panelListener = animator;
        // The undo stack is owned by the host. This panel pushes actions onto it and listens to
        // its state.
        this.undoManager = host.getEditActionManager();
        this.eventBus.register(this);

        LayoutInflater.from(context).inflate(LayoutRes2.bottom_control_panel, this);

        findViews();
        bindListeners();
        initDefaults();
    }

    /**
     * Reads the size the controls currently show. In text mode the chosen label is the one
     * coloured white, so the labels are checked small, then middle, then large, and large is the
     * fallback. In other modes the active toggle of the width group is used.
     */
    private float getStrokeWidthFromView() {
        if (currentModel.editType == EditModeModel.Type.TEXT) {
            int color = getResources().getColor(ColorRes2.white);
            if (textSmall.getCurrentTextColor() == color) {
                return textSizeSmall;
            } else if (textMiddle.getCurrentTextColor() == color) {
                return textSizeMiddle;
            } else {
                return textSizeLarge;
            }
        } else {
            View selectedView = lineWidthGroup.getActiveView();
            if (selectedView.getId() == ViewIds.tgv_line_small) {
                return strokeSmall;
            } else if (selectedView.getId() == ViewIds.tgv_line_middle) {
                return strokeMiddle;
            } else {
                return strokeLarge;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionSelectEvent(ActionSelectEvent selectEvent) {
        // The selection is cleared during the sync so that size or colour callbacks it triggers,
        // such as applyTextSize, see a null element and return before they push undo actions or
        // change the element. The new element is stored only after the controls match it.
        Action2 action = null;
        selectedElement = action;
        syncModeWithElement(selectEvent.action);
        selectedElement = selectEvent.action;
    }

    @Override
    public void onClick(View v) {
        // imageEditView comes from the host in initDefaults. Until it is set, clicks do nothing.
        if (imageEditView == null) {
            return;
        }
        int id = v.getId();
        // Both the frame and the button inside it route to the same action, so a tap anywhere on
        // the frame counts.
        if (id == ViewIds.fr_undo || id == ViewIds.btn_undo) {
            undoManager.undo();
        } else if (id == ViewIds.fr_redo || id == ViewIds.btn_redo) {
            undoManager.redo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDragInDeleteViewEvent(DragInDeleteViewEvent dragInDeleteViewEvent) {
        // Finger is over the delete area: the label and icon tint switch to the positive colour.
        deleteLabel.setText(StringIds.leave_to_delete);
        Drawable icon = getResources().getDrawable(DrawableRes2.icon_delete);
        icon.setTint(getResources().getColor(ColorRes2.text_color_positive));
        deleteIcon.setBackground(icon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDragOutDeleteViewEvent(DragOutDeleteViewEvent dragOutDeleteViewEvent) {
        // Finger has left the delete area: the label and the white tint are restored.
        deleteLabel.setText(StringIds.move_to_delete);
        Drawable icon = getResources().getDrawable(DrawableRes2.icon_delete);
        icon.setTint(getResources().getColor(ColorRes2.white));
        deleteIcon.setBackground(icon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideControlViewEvent(HideControlViewEvent hideControlViewEvent) {
        // Fades out only if the panel is currently shown.
        if (controlsVisible) {
            panelListener.fadeOut(this);
            controlsVisible = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideDeleteViewEvent(HideDeleteViewEvent hideDeleteViewEvent) {
        // Restores the bottom and select bars and sets the delete bar to GONE before the fade-out
        // is run on it.
        showControlBar();
        panelListener.fadeOut(deleteBar);
    }

    /**
     * Priority 1 makes EventBus deliver this before lower-priority main-thread subscribers of the
     * same event. The presets are rescaled first because resetModels copies strokeMiddle and
     * textSizeMiddle into the new models. The event posted at the end carries currentModel, which
     * resetModels does not replace.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onImageChangeEvent(ImageChangeEvent imageChangeEvent) {
        updateTextSizes(host.calcFitScale(imageChangeEvent.bitmap.getWidth(), imageChangeEvent.bitmap.getHeight()));
        updateStrokeSizes(host.calcFitScale(imageChangeEvent.bitmap.getWidth(), imageChangeEvent.bitmap.getHeight()));
        resetModels();
        eventBus.post(new EditModeChangeEvent(currentModel));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowControlViewEvent(ShowControlViewEvent showControlViewEvent) {
        controlsVisible = true;
        // The default model from initDefaults has a null type, meaning no mode is chosen yet, and
        // is shown with false. Any chosen mode is shown with true.
        if (currentModel.editType == null) {
            panelListener.showBottomBar(this, false);
        } else {
            panelListener.showBottomBar(this, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDeleteViewEvent(ShowDeleteViewEvent showDeleteViewEvent) {
        showDeleteBar();
        panelListener.fadeIn(deleteBar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleControlViewEvent(ToggleControlViewEvent toggleControlViewEvent) {
        // Calls the handlers directly instead of posting, so only this panel reacts to the toggle.
        if (controlsVisible) {
            onHideControlViewEvent(new HideControlViewEvent());
        } else {
            onShowControlViewEvent(new ShowControlViewEvent());
        }
    }

    public void setOnCropClickListener(OnClickListener onCropClick) {
        cropButton.setOnClickListener(onCropClick);
    }

    private void initDefaults() {
        // The default model has no mode, a stroke of 0 and red. Marking the middle label white
        // makes middle the text size that getStrokeWidthFromView reports.
        currentModel = new EditModeModel(null, 0f, Color.RED);
        colorGroup.selectView(findViewById(ViewIds.tgv_red));
        textMiddle.setTextColor(getResources().getColor(ColorRes2.white));
        imageEditView = host.getImageView();
    }

    private void bindListeners() {
        // Consumes every touch that reaches the panel itself, so it does not fall through to the
        // views behind it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        undoFrame.setOnClickListener(this);
        redoFrame.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        modeGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView tgv) {
                onModeToggled(tgv);
            }
        });
        // The group handles touches by position rather than per child. Its width is split into
        // thirds with integer division: for a width of 300, x from 0 to 100 picks small, 100 to
        // 200 middle and 200 to 300 large, and a boundary x such as 100 goes to the earlier
        // branch. Touches outside 0 to width pick nothing, and true is returned so the children
        // never see the event.
        lineWidthGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventX = event.getX();
                float eventY = event.getY();
                switch (event.getAction() & 0xff) {
                    case MotionEvent.ACTION_DOWN:
                        if (eventX >= 0 && eventX <= lineWidthGroup.getWidth() / 3) {
                            lineWidthGroup.updateSelection(findViewById(ViewIds.tgv_line_small), true);
                        } else if (eventX >= lineWidthGroup.getWidth() / 3 && eventX <= (lineWidthGroup.getWidth() / 3) * 2) {
                            lineWidthGroup.updateSelection(findViewById(ViewIds.tgv_line_middle), true);
                        } else if (eventX >= (lineWidthGroup.getWidth() / 3) * 2 && eventX <= lineWidthGroup.getWidth()) {
                            lineWidthGroup.updateSelection(findViewById(ViewIds.tgv_line_large), true);
                        }
                        break;
                }
                return true;
            }
        });
        // The same thirds split, applied to the text size labels. It calls applyTextSize directly
        // because this group is a plain LinearLayout with no toggle callback.
        textSizeGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventX = event.getX();
                float eventY = event.getY();
                switch (event.getAction() & 0xff) {
                    case MotionEvent.ACTION_DOWN:
                        if (eventX >= 0 && eventX <= textSizeGroup.getWidth() / 3) {
                            applyTextSize(textSmall);
                        } else if (eventX >= textSizeGroup.getWidth() / 3 && eventX <= (textSizeGroup.getWidth() / 3) * 2) {
                            applyTextSize(textMiddle);
                        } else if (eventX >= (textSizeGroup.getWidth() / 3) * 2 && eventX <= textSizeGroup.getWidth()) {
                            applyTextSize(textLarge);
                        }
                        break;
                }
                return true;
            }
        });
        // The same thirds split for the modes. From left to right the thirds select rectangle,
        // line and text, and updateSelection then drives onModeToggled through the toggle
        // listener.
        modeGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventX = event.getX();
                float eventY = event.getY();
                switch (event.getAction() & 0xff) {
                    case MotionEvent.ACTION_DOWN:
                        if (eventX >= 0 && eventX <= modeGroup.getWidth() / 3) {
                            modeGroup.updateSelection(findViewById(ViewIds.btn_rect_mode), true);
                        } else if (eventX >= modeGroup.getWidth() / 3 && eventX <= (modeGroup.getWidth() / 3) * 2) {
                            modeGroup.updateSelection(findViewById(ViewIds.btn_line_mode), true);
                        } else if (eventX >= (modeGroup.getWidth() / 3) * 2 && eventX <= modeGroup.getWidth()) {
                            modeGroup.updateSelection(findViewById(ViewIds.btn_text_mode), true);
                        }
                        break;
                }
                return true;
            }
        });
        lineWidthGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView tgv) {
                // The model always takes the new width. The selected element changes only when it
                // exists and belongs to the current mode.
                int id = tgv.getId();
                if (id == ViewIds.tgv_line_small) {
                    currentModel.strokeSize = strokeSmall;
                } else if (id == ViewIds.tgv_line_middle) {
                    currentModel.strokeSize = strokeMiddle;
                } else if (id == ViewIds.tgv_line_large) {
                    currentModel.strokeSize = strokeLarge;
                }
                if (selectedElement == null) {
                    return;
                }
                if (!host.isActionOfMode(selectedElement, currentModel)) {
                    return;
                }
                eventBus.post(new EditModeChangeEvent(currentModel));
                if (selectedElement instanceof LineAction) {
                    // The old width is read before the setter runs, so the undo action holds the
                    // before and after values, for example 8 to 16.
                    undoManager.pushAction(new FloatActionAnimation(((LineAction) selectedElement).getStrokeWidth(), currentModel.strokeSize, selectedElement, imageEditView));
                    ((LineAction) selectedElement).setStrokeWidth(currentModel.strokeSize);
                } else if (selectedElement instanceof RectAction) {
                    undoManager.pushAction(new FloatActionAnimation(((RectAction) selectedElement).getStrokeWidth(), currentModel.strokeSize, selectedElement, imageEditView));
                    ((RectAction) selectedElement).setStrokeWidth(currentModel.strokeSize);
                }
                eventBus.post(new InvalidateEvent(selectedElement));
            }
        });
        colorGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView tgv) {
                onColorToggled(tgv);
            }
        });
        // The listener gives (redo, undo), and the arguments are swapped here to match
        // updateUndoRedo's (undo, redo) order.
        undoManager.setListener(new UndoManager.StackChangeListener() {
            @Override
            public void onStackChanged(boolean redoEnabled, boolean undoEnabled) {
                updateUndoRedo(undoEnabled, redoEnabled);
            }
        });
    }

    private void findViews() {
        textSmall = (TextView) findViewById(ViewIds.tv_text_small);
        textMiddle = (TextView) findViewById(ViewIds.tv_text_middle);
        textLarge = (TextView) findViewById(ViewIds.tv_text_large);
        colorGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_color_group);
        lineWidthGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_line_group);
        modeGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_function_group);
        textSizeGroup = (LinearLayout) findViewById(ViewIds.tgv_text_group);
        selectBar = (LinearLayout) findViewById(ViewIds.select_bar);
        bottomBar = (LinearLayout) findViewById(ViewIds.ll_bottom_bar);
        deleteBar = (LinearLayout) findViewById(ViewIds.ll_delete_bar);
        undoButton = (ToggleView) findViewById(ViewIds.btn_undo);
        redoButton = (ToggleView) findViewById(ViewIds.btn_redo);
        undoFrame = (FrameLayout) findViewById(ViewIds.fr_undo);
        redoFrame = (FrameLayout) findViewById(ViewIds.fr_redo);
        cropButton = (ImageView) findViewById(ViewIds.btn_crop);
        cropContainer = (FrameLayout) findViewById(ViewIds.fl_crop_image);
        deleteLabel = (TextView) findViewById(ViewIds.tv_delete_text);
        deleteIcon = findViewById(ViewIds.v_delete_icon);
    }

    /**
     * Every mode restarts at the middle preset and red for the new image, and the select bar is
     * hidden until a mode is picked again.
     */
    private void resetModels() {
        colorGroup.selectView(findViewById(ViewIds.tgv_red));
        rectModeModel = new EditModeModel(EditModeModel.Type.RECT, strokeMiddle, getResources().getColor(ColorRes2.red));
        lineModeModel = new EditModeModel(EditModeModel.Type.LINE, strokeMiddle, getResources().getColor(ColorRes2.red));
        textModeModel = new EditModeModel(EditModeModel.Type.TEXT, textSizeMiddle, getResources().getColor(ColorRes2.red));
        selectBar.setVisibility(GONE);
    }

    private void showDeleteBar() {
        bottomBar.setVisibility(GONE);
        selectBar.setVisibility(GONE);
        deleteBar.setVisibility(VISIBLE);
    }

    /**
     * Widths are divided by the fit scale so they keep a fixed on-screen size when the bitmap is
     * drawn scaled. For example, if dpToPx(4) returns 8 and the scale is 0.5, strokeMiddle is 16.
     */
    private void updateStrokeSizes(float scalingFactor) {
        strokeSmall = DensityUtils.dpToPx(getContext(), 2.0F) / scalingFactor;
        strokeMiddle = DensityUtils.dpToPx(getContext(), 4.0F) / scalingFactor;
        strokeLarge = DensityUtils.dpToPx(getContext(), 8.0F) / scalingFactor;
    }

    /**
     * Ids outside the five known toggles leave the colour unchanged. The colour is always stored
     * in the model, but it is pushed onto the undo stack and applied only when the selected
     * element belongs to the current mode.
     */
    private void onColorToggled(ToggleView tgv) {
        int id = tgv.getId();
        if (id == ViewIds.tgv_red) {
            currentModel.color = getResources().getColor(ColorRes2.red);
        } else if (id == ViewIds.tgv_yellow) {
            currentModel.color = getResources().getColor(ColorRes2.deep_yellow);
        } else if (id == ViewIds.tgv_blue) {
            currentModel.color = getResources().getColor(ColorRes2.light_blue);
        } else if (id == ViewIds.tgv_purple) {
            currentModel.color = getResources().getColor(ColorRes2.dark_purple);
        } else if (id == ViewIds.tgv_white) {
            currentModel.color = getResources().getColor(ColorRes2.white);
        }
        if (selectedElement == null) {
            return;
        }
        if (!host.isActionOfMode(selectedElement, currentModel)) {
            return;
        }
        eventBus.post(new EditModeChangeEvent(currentModel));
        // The old colour is captured before setColor, so undo can restore it.
        undoManager.pushAction(new ColorActionAnimation(selectedElement.getColor(), currentModel.color, selectedElement, imageEditView));
        selectedElement.setColor(currentModel.color);
        eventBus.post(new InvalidateEvent(selectedElement));
    }

    private void onModeToggled(ToggleView tgv) {
        try {
            // The select bar appears with the first mode choice, since resetModels hides it.
            selectBar.setVisibility(VISIBLE);
            if (currentModel == null) {
                currentModel = new EditModeModel(null, 0f, Color.RED);
            }
            if (tgv.getId() == ViewIds.btn_text_mode) {
                textSizeGroup.setVisibility(VISIBLE);
                lineWidthGroup.setVisibility(GONE);
                // From here currentModel is the mode's own model, so later edits are stored in
                // that model.
                currentModel = textModeModel;
                selectTextSizeToggle(currentModel.strokeSize);
            } else if (tgv.getId() == ViewIds.btn_line_mode) {
                textSizeGroup.setVisibility(GONE);
                lineWidthGroup.setVisibility(VISIBLE);
                currentModel = lineModeModel;
                selectStrokeToggle(currentModel.strokeSize);
            } else {
                textSizeGroup.setVisibility(GONE);
                lineWidthGroup.setVisibility(VISIBLE);
                currentModel = rectModeModel;
                selectStrokeToggle(currentModel.strokeSize);
            }
            // Shows the mode's stored colour, then takes the size back from the controls. If the
            // stored size matched no preset, the control that was already highlighted decides.
            syncColorToggle(currentModel.color);
            currentModel.strokeSize = getStrokeWidthFromView();
            eventBus.post(new EditModeChangeEvent(currentModel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact float equality works because model and element sizes are copied from these same
     * fields. A size computed under an earlier image scale matches none, and the selection stays
     * as it is.
     */
    private void selectStrokeToggle(float strokeSize) {
        if (strokeSmall == strokeSize) {
            lineWidthGroup.selectView(findViewById(ViewIds.tgv_line_small));
        } else if (strokeMiddle == strokeSize) {
            lineWidthGroup.selectView(findViewById(ViewIds.tgv_line_middle));
        } else if (strokeLarge == strokeSize) {
            lineWidthGroup.selectView(findViewById(ViewIds.tgv_line_large));
        }
    }

    /**
     * Same exact match as selectStrokeToggle, but through applyTextSize, so a match also updates
     * the model and posts a mode change.
     */
    private void selectTextSizeToggle(float textSize) {
        if (textSizeSmall == textSize) {
            applyTextSize(textSmall);
        } else if (textSizeMiddle == textSize) {
            applyTextSize(textMiddle);
        } else if (textSizeLarge == textSize) {
            applyTextSize(textLarge);
        }
    }

    public void hideCropContainer() {
        cropContainer.setVisibility(GONE);
    }

    /**
     * Font sizes in bitmap units: 13, 16 and 20 sp divided by the fit scale, as with the stroke
     * widths.
     */
    private void updateTextSizes(float scalingFactor) {
        textSizeSmall = DensityUtils.spToPx(getContext(), 13.0F) / scalingFactor;
        textSizeMiddle = DensityUtils.spToPx(getContext(), 16.0F) / scalingFactor;
        textSizeLarge = DensityUtils.spToPx(getContext(), 20.0F) / scalingFactor;
    }

    /**
     * The chosen label turns white and the others grey, and getStrokeWidthFromView relies on this
     * colouring. A TextView that is none of the three leaves both sizes at 0.
     */
    private void applyTextSize(TextView textView) {
        float newTextSize = 0;
        float newSize = 0;
        int white = getResources().getColor(ColorRes2.white);
        int grey = getResources().getColor(ColorRes2.normal_grey);
        // Read before it is overwritten: oldSize feeds the undo action, and the ratio newTextSize
        // is the new size over the old, for example 20 / 16 = 1.25.
        float oldSize = currentModel.strokeSize;
        if (textView == textSmall) {
            textSmall.setTextColor(white);
            textMiddle.setTextColor(grey);
            textLarge.setTextColor(grey);
            newSize = textSizeSmall;
            newTextSize = textSizeSmall / currentModel.strokeSize;
        } else if (textView == textMiddle) {
            textSmall.setTextColor(grey);
            textMiddle.setTextColor(white);
            textLarge.setTextColor(grey);
            newSize = textSizeMiddle;
            newTextSize = textSizeMiddle / currentModel.strokeSize;
        } else if (textView == textLarge) {
            textSmall.setTextColor(grey);
            textMiddle.setTextColor(grey);
            textLarge.setTextColor(white);
            newSize = textSizeLarge;
            newTextSize = textSizeLarge / currentModel.strokeSize;
        }
        currentModel.strokeSize = newSize;
        eventBus.post(new EditModeChangeEvent(currentModel));
        if (selectedElement == null) {
            return;
        }
        // Unlike the colour and width handlers, there is no mode check here: any selected
        // TextAction gets the new size, and other elements are left unchanged.
        if (selectedElement instanceof TextAction) {
            undoManager.pushAction(new TextFontSizeAction(imageEditView, (TextAction) selectedElement, oldSize, newSize));
            ((TextAction) selectedElement).setFontSize(currentModel.strokeSize);
            eventBus.post(new TextFontSizeChangeEvent(newTextSize, (TextAction) selectedElement));
        }
    }

    private void showControlBar() {
        bottomBar.setVisibility(VISIBLE);
        selectBar.setVisibility(VISIBLE);
        deleteBar.setVisibility(GONE);
    }

    private void syncModeWithElement(Action2 element) {
        // A null element changes nothing. For a text element the colour toggle is not synced here.
        if (element == null) {
            return;
        } else if (element instanceof TextAction) {
            modeGroup.selectView(findViewById(ViewIds.btn_text_mode));
            selectTextSizeToggle(((TextAction) element).getFontSize());
        } else if (element instanceof LineAction) {
            modeGroup.selectView(findViewById(ViewIds.btn_line_mode));
            syncColorToggle(element.getColor());
            selectStrokeToggle(((LineAction) element).getStrokeWidth());
        } else if (element instanceof RectAction) {
            modeGroup.selectView(findViewById(ViewIds.btn_rect_mode));
            syncColorToggle(element.getColor());
            selectStrokeToggle(((RectAction) element).getStrokeWidth());
        }
    }

    private void syncColorToggle(@ColorInt int color) {
        // Exact int match against the five palette colours. A colour outside the palette leaves
        // the current toggle selected.
        if (color == getResources().getColor(ColorRes2.red)) {
            colorGroup.selectView(findViewById(ViewIds.tgv_red));
        } else if (color == getResources().getColor(ColorRes2.deep_yellow)) {
            colorGroup.selectView(findViewById(ViewIds.tgv_yellow));
        } else if (color == getResources().getColor(ColorRes2.light_blue)) {
            colorGroup.selectView(findViewById(ViewIds.tgv_blue));
        } else if (color == getResources().getColor(ColorRes2.dark_purple)) {
            colorGroup.selectView(findViewById(ViewIds.tgv_purple));
        } else if (color == getResources().getColor(ColorRes2.white)) {
            colorGroup.selectView(findViewById(ViewIds.tgv_white));
        }
    }

    /**
     * Activates or deactivates each button to match whether the undo manager can undo or redo.
     */
    private void updateUndoRedo(boolean undoEnabled, boolean redoEnabled) {
        if (undoEnabled) {
            undoButton.activate();
        } else {
            undoButton.deactivate();
        }
        if (redoEnabled) {
            redoButton.activate();
        } else {
            redoButton.deactivate();
        }
    }
}
