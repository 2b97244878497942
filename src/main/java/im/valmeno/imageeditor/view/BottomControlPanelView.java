/*
 * Connects a panel of color, line-width, text-size and mode toggles to an ImageEditView and its
 * UndoManager. Choosing a mode creates a new rect, line or text action from the current color and
 * width or text size. Changing color or width while an action is current records the tag, the old
 * value and the new value as pending entries, then commits them with that action. setImageEditView
 * must be called before the panel is used: it fetches the step manager and registers listeners
 * that keep the toggles in step with the selected action, swap in a delete bar while an action is
 * dragged, hide the panel while scaling, and rebuild widths and defaults whenever the image scale
 * changes.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.ColorRes2;
import im.valmeno.imageeditor.LayoutRes2;
import im.valmeno.imageeditor.ViewIds;
import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.manager.UndoManager;
import im.valmeno.common.utils.DensityUtils;

/**
 * Control panel for image editing, consists of color picker and bottom toggle buttons
 */
public class BottomControlPanelView extends LinearLayout implements View.OnClickListener {
    private TextView textSmall;
    private TextView textMiddle;
    private TextView textLarge;
    private ToggleViewGroup colorGroup;
    private ToggleViewGroup lineGroup;
    private ToggleViewGroup functionGroup;
    private LinearLayout textGroup;
    private LinearLayout selectBar;
    private LinearLayout bottomBar;
    private LinearLayout deleteBar;

    private ToggleView undoButton;
    private ToggleView redoButton;
    private ImageView cropButton;
    private FrameLayout cropContainer;

    private ImageEditView imageEditView;
    private UndoManager stepManager;
    /**
     * Widths for the small, middle and large line toggles, set by updateLineWidths from the image
     * scale; they stay 0 until the first scale change.
     */
    private float smallLineWidth;
    private float middleLineWidth;
    private float largeLineWidth;

    /**
     * The action that color and width changes apply to; mode changes, action selection and
     * resetDefaults set it, and the toggle listeners do nothing while it is null.
     */
    private Action2 currentShape;


    public BottomControlPanelView(Context context) {
        this(context, null);
    }

    public BottomControlPanelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run after bindViews, because every listener is attached to a view field that bindViews
     * fills.
     */
    private void bindListeners() {
        // Consuming every touch stops taps on the panel's empty areas from falling through to
        // views behind it.
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        textSmall.setOnClickListener(this);
        textMiddle.setOnClickListener(this);
        textLarge.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        lineGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView toggleView) {
                if (currentShape == null) {
                    return;
                }
                int lineWidth = getLineWidth();
                if (currentShape instanceof LineAction) {
                    // A width change is recorded as the LINE_WIDTH_CHANGE tag, the old width
                    // truncated to int and the new rounded width, then committed with the shape;
                    // for example, middle to large at scale 1 records the tag, 8 and 16.
                    stepManager.addPending(StepTypeTag.LINE_WIDTH_CHANGE);
                    stepManager.addPending((int) ((LineAction) currentShape).getStrokeWidth());
                    ((LineAction) currentShape).setStrokeWidth(lineWidth);
                    stepManager.addPending(lineWidth);
                    stepManager.commitLineWidth(currentShape);
                } else if (currentShape instanceof RectAction) {
                    stepManager.addPending(StepTypeTag.LINE_WIDTH_CHANGE);
                    stepManager.addPending((int) ((RectAction) currentShape).getStrokeWidth());
                    ((RectAction) currentShape).setStrokeWidth(lineWidth);
                    stepManager.addPending(lineWidth);
                    stepManager.commitLineWidth(currentShape);
                }
                // Redraws the edit view so the new stroke width shows at once.
                imageEditView.invalidate();
            }
        });
        colorGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView toggleView) {
                if (currentShape == null) {
                    return;
                }
                // Same pattern as the width change: the tag, the previous color and the new color
                // are queued, then committed together with the shape.
                stepManager.addPending(StepTypeTag.COLOR_CHANGE);
                stepManager.addPending(currentShape.getColor());
                int color = getToggleGroupColor();
                currentShape.setColor(color);
                stepManager.addPending(color);
                stepManager.commitColorChange(currentShape);
                imageEditView.invalidate();
            }
        });
        functionGroup.setOnToggleChangeListener(new ToggleViewGroup.OnToggleChangeListener() {
            @Override
            public void onToggleChanged(ToggleView toggleView) {
                // Each mode switch starts a new action with the current toggles; rect and line
                // modes show the width row, and text mode shows the text size row instead.
                if (toggleView.getId() == ViewIds.btn_rect_mode) {
                    lineGroup.setVisibility(VISIBLE);
                    textGroup.setVisibility(GONE);
                    currentShape = imageEditView.newRect(getToggleGroupColor(), getLineWidth());
                } else if (toggleView.getId() == ViewIds.btn_line_mode) {
                    lineGroup.setVisibility(VISIBLE);
                    textGroup.setVisibility(GONE);
                    currentShape = imageEditView.newLine(getToggleGroupColor(), getLineWidth());
                } else if (toggleView.getId() == ViewIds.btn_text_mode) {
                    lineGroup.setVisibility(GONE);
                    textGroup.setVisibility(VISIBLE);
                    currentShape = imageEditView.newText(getToggleGroupColor(), getTextSize());
                }
            }
        });

        // Picks a width by which third of the row is touched rather than by the toggle hit; the
        // thirds use integer division, so in a 300 px row x=50 selects small, x=150 middle, x=250
        // large, and x=100 matches small first.
        lineGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float eventX = event.getX();
                float eventY = event.getY();
                int actionMask = event.getAction() & MotionEvent.ACTION_MASK;
                switch (actionMask) {
                    case MotionEvent.ACTION_DOWN:
                        if (eventX >= 0 && eventX <= lineGroup.getWidth() / 3) {
                            lineGroup.updateSelection(findViewById(ViewIds.tgv_line_small), true);
                        } else if (eventX >= lineGroup.getWidth() / 3 && eventX <= lineGroup.getWidth() / 3 * 2) {
                            lineGroup.updateSelection(findViewById(ViewIds.tgv_line_middle), true);
                        } else if (eventX >= lineGroup.getWidth() / 3 * 2 && eventX <= lineGroup.getWidth()) {
                            lineGroup.updateSelection(findViewById(ViewIds.tgv_line_large), true);
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * The casts assume the inflated layout has these ids with these view types; a wrong type
     * throws ClassCastException, and a missing id leaves the field null.
     */
    private void bindViews() {
        textSmall = (TextView) findViewById(ViewIds.tv_text_small);
        textMiddle = (TextView) findViewById(ViewIds.tv_text_middle);
        textLarge = (TextView) findViewById(ViewIds.tv_text_large);
        colorGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_color_group);
        lineGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_line_group);
        functionGroup = (ToggleViewGroup) findViewById(ViewIds.tgv_function_group);
        textGroup = (LinearLayout) findViewById(ViewIds.tgv_text_group);
        selectBar = (LinearLayout) findViewById(ViewIds.select_bar);
        bottomBar = (LinearLayout) findViewById(ViewIds.ll_bottom_bar);
        deleteBar = (LinearLayout) findViewById(ViewIds.ll_delete_bar);

        undoButton = (ToggleView) findViewById(ViewIds.btn_undo);
        redoButton = (ToggleView) findViewById(ViewIds.btn_redo);
        cropButton = (ImageView) findViewById(ViewIds.btn_crop);
        cropContainer = (FrameLayout) findViewById(ViewIds.fl_crop_image);

    }

    /**
     * Shown while an action is dragged, so the delete bar replaces the normal bars.
     */
    private void showDeleteBar() {
        bottomBar.setVisibility(GONE);
        selectBar.setVisibility(GONE);
        deleteBar.setVisibility(VISIBLE);
    }

    public BottomControlPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void showBottomBar() {
        bottomBar.setVisibility(VISIBLE);
        selectBar.setVisibility(VISIBLE);
        deleteBar.setVisibility(GONE);
    }

    /**
     * Every shorter constructor delegates here; inflating with this view as root attaches the
     * layout's children before bindViews looks them up.
     */
    public BottomControlPanelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(LayoutRes2.bottom_control_panel, this);
        bindViews();
        bindListeners();
        initExtra();

    }

    private void initExtra() {

    }

    /**
     * Selects the line toggle whose width matches the given width
     *
     * @param width width of the line to select
     */
    private void selectLineByWidth(float width) {
        // Compares rounded widths, as getLineWidth does: at scale 3 the widths round to 1, 3 and
        // 5, so a stroke of 3 selects middle. When two round alike, the earlier branch wins, and a
        // width that matches none leaves the selection unchanged.
        if (Math.round(smallLineWidth) == width) {
            lineGroup.selectView(findViewById(ViewIds.tgv_line_small));
        } else if (Math.round(middleLineWidth) == width) {
            lineGroup.selectView(findViewById(ViewIds.tgv_line_middle));
        } else if (Math.round(largeLineWidth) == width) {
            lineGroup.selectView(findViewById(ViewIds.tgv_line_large));
        }
    }

    /**
     * Determine current line width setting according to the active toggle
     *
     * @return current active line width
     */
    private int getLineWidth() {
        // Returns the rounded width of the active toggle, or 20 when the active toggle is none of
        // the three.
        int id = lineGroup.getActiveView().getId();
        if (id == ViewIds.tgv_line_small) {
            return Math.round(smallLineWidth);
        } else if (id == ViewIds.tgv_line_middle) {
            return Math.round(middleLineWidth);
        } else if (id == ViewIds.tgv_line_large) {
            return Math.round(largeLineWidth);
        }
        return 20;
    }

    /**
     * Text size is fixed at 20 whichever size label is highlighted.
     */
    private int getTextSize() {
        return 20;
    }

    @ColorInt
    private int getToggleGroupColor() {
        // Maps the active color toggle to its color resource; an unknown toggle gives Color.RED.
        // selectColor performs the reverse mapping.
        int id = colorGroup.getActiveView().getId();
        if (id == ViewIds.tgv_red) {
            return getResources().getColor(ColorRes2.red);
        } else if (id == ViewIds.tgv_yellow) {
            return getResources().getColor(ColorRes2.deep_yellow);
        } else if (id == ViewIds.tgv_blue) {
            return getResources().getColor(ColorRes2.light_blue);
        } else if (id == ViewIds.tgv_purple) {
            return getResources().getColor(ColorRes2.dark_purple);
        } else if (id == ViewIds.tgv_white) {
            return getResources().getColor(ColorRes2.white);
        }
        return Color.RED;
    }

    /**
     * Setup default action settings
     */
    public void resetDefaults() {
        // Needs imageEditView, so setImageEditView must come first; it restores red and middle
        // width, shows the width row and starts a new rect.
        colorGroup.setDefaultActiveView(ViewIds.tgv_red);
        lineGroup.setDefaultActiveView(ViewIds.tgv_line_middle);
        lineGroup.setVisibility(VISIBLE);
        textGroup.setVisibility(GONE);
        currentShape = imageEditView.newRect(getToggleGroupColor(), getLineWidth());
        highlightTextSize(textMiddle);
    }

    /**
     * Greys all three size labels and then whitens the chosen one, so only one label looks
     * selected.
     */
    private void highlightTextSize(TextView tv) {
        int transWhite = getResources().getColor(ColorRes2.white);
        int transGrey = getResources().getColor(ColorRes2.normal_grey);
        textSmall.setTextColor(transGrey);
        textMiddle.setTextColor(transGrey);
        textLarge.setTextColor(transGrey);
        tv.setTextColor(transWhite);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setImageEditView has supplied the edit view and its step
        // manager.
        if (imageEditView == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.btn_undo) {
            stepManager.undo();
        } else if (id == ViewIds.btn_redo) {
            stepManager.redo();
        } else if (id == ViewIds.btn_crop) {
            // crop clicks go through setOnCropClickListener
        } else if (id == ViewIds.tv_text_small) {
            highlightTextSize(textSmall);
        } else if (id == ViewIds.tv_text_middle) {
            highlightTextSize(textMiddle);
        } else if (id == ViewIds.tv_text_large) {
            highlightTextSize(textLarge);
        }
    }

    public void setImageEditView(ImageEditView imageEditView) {
        // Setting the same view again returns early, so listeners are not registered twice; a null
        // argument throws on the equals call.
        if (imageEditView.equals(this.imageEditView)) {
            return;
        }
        this.imageEditView = imageEditView;
        stepManager = imageEditView.getStepManager();
        // All three stack callbacks only refresh the undo and redo buttons from the flags they
        // receive.
        stepManager.setListener(new UndoManager.StackChangeListener() {
            @Override
            public void onRedoStateChanged(boolean undoable, boolean redoable) {
                updateUndoRedo(undoable, redoable);
            }

            @Override
            public void onStackChanged(boolean undoable, boolean redoable) {
                updateUndoRedo(undoable, redoable);
            }

            @Override
            public void onUndoStateChanged(boolean undoable, boolean redoable) {
                updateUndoRedo(undoable, redoable);
            }
        });

        imageEditView.setOnSelectActionListener(new ImageEditView.SelectActionListener() {
            @Override
            public void onActionSelected(Action2 action) {
                // Moves the toggles to match the picked action's color, width and mode; a text
                // action only becomes current, and no toggle changes.
                currentShape = action;
                if (action instanceof LineAction) {
                    LineAction line = (LineAction) action;
                    selectColor(line.getColor());
                    selectLineByWidth(line.getStrokeWidth());
                    functionGroup.updateSelection(findViewById(ViewIds.btn_line_mode), false);
                    lineGroup.setVisibility(VISIBLE);
                    textGroup.setVisibility(GONE);
                } else if (action instanceof RectAction) {
                    RectAction rect = (RectAction) action;
                    selectColor(rect.getColor());
                    selectLineByWidth(rect.getStrokeWidth());
                    functionGroup.updateSelection(findViewById(ViewIds.btn_rect_mode), false);
                    lineGroup.setVisibility(VISIBLE);
                    textGroup.setVisibility(GONE);
                } else if (action instanceof TextAction) {
                    TextAction text = (TextAction) action;
                }
            }
        });

        imageEditView.setOnMovingListener(new ImageEditView.MovingListener() {
            // State held by this listener instance: nearBottom records whether the latest move
            // ended within the delete bar's height of the screen bottom.
            boolean nearBottom = false;
            float rawY;

            @Override
            public void onMoving(Action2 action, MotionEvent event) {
                showDeleteBar();
                rawY = event.getRawY();
                // Example: with a 2000 px screen and a 150 px delete bar, a raw Y of 1860 is 140
                // px from the bottom and marks the action; 1840 is 160 px away and does not.
                if (DensityUtils.getScreenHeight(getContext()) - rawY <= deleteBar.getHeight()) {
                    nearBottom = true;
                } else {
                    nearBottom = false;
                }
            }

            @Override
            public void onMovingEnd() {
                // When the drag ends the normal bars return, an action released near the bottom is
                // deleted, and the flag is cleared for the next drag.
                showBottomBar();
                if (nearBottom) {
                    imageEditView.deleteCurrentAction();
                    nearBottom = false;
                }
            }
        });

        imageEditView.setOnScalingListener(new ImageEditView.ScalingListener() {
            @Override
            public void onScaling(Action2 action) {
                // The whole panel hides while an action is being scaled and reappears when scaling
                // ends.
                setVisibility(GONE);
            }

            @Override
            public void onScalingEnd() {
                setVisibility(VISIBLE);
            }
        });

        imageEditView.setOnImageChangeListener(new ImageEditView.ImageChangeListener() {
            @Override
            public void onScaleChanged(float scale) {
                // Widths are recomputed before resetDefaults so its new rect gets the width for
                // the new scale; clearing currentShape first makes any toggle callback fired
                // during the reset return early.
                updateLineWidths(scale);
                currentShape = null;
                resetDefaults();
            }
        });
    }

    /**
     * Turns the button flags from the UndoManager into active or inactive button states.
     */
    private void updateUndoRedo(boolean undoable, boolean redoable) {
        if (undoable) {
            undoButton.activate();
        } else {
            undoButton.deactivate();
        }
        if (redoable) {
            redoButton.activate();
        } else {
            redoButton.deactivate();
        }
    }

    /**
     * A color outside the five palette colors leaves the color toggles unchanged.
     */
    private void selectColor(@ColorInt int color) {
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
     * Each width is divided by the scale: scale 2 gives 2, 4 and 8, and scale 0.5 gives 8, 16 and
     * 32.
     */
    private void updateLineWidths(float scale) {
        smallLineWidth = 4 / scale;
        middleLineWidth = 8 / scale;
        largeLineWidth = 16 / scale;
    }

    /**
     * The crop button gets only the listener passed here; it is not routed through onClick.
     */
    public void setOnCropClickListener(OnClickListener listener) {
        cropButton.setOnClickListener(listener);
    }
}
