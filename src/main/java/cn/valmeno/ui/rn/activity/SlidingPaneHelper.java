/*
 * Optionally wraps an activity's content in a QTSlidingPaneLayout whose opening finishes the
 * activity, giving slide-to-close. Content goes from setContentViewById to setContentView3 to
 * setContentView2; because useSlidingPane returns false here, setContentView2 sets the view
 * directly unless a subclass overrides it. When the pane is used, a blank full-size view sits at
 * index 0 and a FrameLayout holding the content at index 1.
 */
package cn.valmeno.ui.rn.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.valmeno.qtui.widget.view.QTSlidingPaneLayout;

import java.lang.reflect.Field;

public class SlidingPaneHelper implements QTSlidingPaneLayout.PanelSlideListener {

  Activity activity;

  private Activity getActivity() {
    return activity;
  }

  private QTSlidingPaneLayout slidingPane;
  private FrameLayout contentContainer;


private void initSlidingPane() {
  try {
    slidingPane = new QTSlidingPaneLayout(getActivity());
    // The field named "e" is set to 0 through reflection before the pane is used; any failure in
    // setup is printed and swallowed, which can leave slidingPane or contentContainer null.
    Field field = QTSlidingPaneLayout.class.getDeclaredField("e");
    field.setAccessible(true);
    field.set(slidingPane, 0);

    slidingPane.setPanelSlideListener(this);

    View realView = new View(getActivity());
    realView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    slidingPane.addView(realView, 0);

    contentContainer = new FrameLayout(getActivity());
    contentContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    slidingPane.addView(contentContainer, 1);

    slidingPane.setmCanSlide(true);


  } catch (Exception e) {
    e.printStackTrace();
  }
}

public void setContentViewById(int layoutId) {
  setContentView3(getActivity().getLayoutInflater().inflate(layoutId, null));
}

public SlidingPaneHelper(Activity activity1){
  activity = activity1;
}
@Override
public void onPanelClosed(View view) {

}

@Override
public void onPanelOpened(View view) {
  // Opening the pane, that is sliding the content fully aside, closes the activity.
  getActivity().finish();
}

@Override
public void onPanelSlide(View view, float v) {

}

public void setContentView3(View view) {
  setContentView2(view, new ViewGroup.LayoutParams(-1, -1));
}

public void setContentView2(View view, ViewGroup.LayoutParams params) {
  if (this.useSlidingPane()) {
    // A new pane and container are built on each call, so earlier content is not kept.
    this.initSlidingPane();
    getActivity().setContentView(slidingPane, params);
    contentContainer.removeAllViews();
    contentContainer.addView(view, params);
  } else {
    getActivity().setContentView(view, params);
  }

}

public void setSlideEnabled(boolean enable) {

  // Null until a sliding pane has been built, so with useSlidingPane false this does nothing.
  if(slidingPane !=null ) {
    slidingPane.setmCanSlide(enable);
  }
}

/**
 * Returns false here, so content is set directly; a subclass returns true to get the sliding pane.
 */
protected boolean useSlidingPane() {
  return false;
}
}
