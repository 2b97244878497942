/*
 * Collapses or expands a view's height one pixel at a time on a new thread, posting each layout
 * height and a matching alpha to the view's UI thread. The pause between steps is the total time
 * divided by the full height, split into milliseconds and a nanosecond part for Thread.sleep.
 * slideUp re-reads the view's height and counts it down to zero. slideDown counts the shared
 * height field back up to oldHeight. onUpStart runs on the worker thread; the other listener
 * callbacks are posted to the view.
 */
package im.valmeno.views.ui;

import android.view.View;
import android.view.ViewGroup;

public class SlideAnimation {
    View view;
    ViewGroup.LayoutParams params;
    /**
     * Current animated height, written by the worker thread and read by the posted UI runnables.
     */
    int height = 1;
    /**
     * Full height that slideDown grows back to. It is set by the constructor and reset by each
     * slideUp.
     */
    int oldHeight = 0;
    /**
     * Overwritten by both constructors; the one-argument constructor passes 500.
     */
    long time = 300;
    long ms = 0;
    int ns = 0;
    boolean isEnd = false;
    OnAnimationListener listener;

    public SlideAnimation(View view) {
        this(view, 500);
    }

    public SlideAnimation(View view, long time) {
        this.view = view;
        this.time = time;
        // getMeasuredHeight is 0 if the view has not been measured yet, and slideDown then has no
        // height to grow to.
        oldHeight = height = view.getMeasuredHeight();
        params = view.getLayoutParams();
    }

    public void slideUp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != listener)
                    listener.onUpStart(view);
                height = view.getHeight();
                oldHeight = height;
                // Example: time 600 and height 200 give dms 3.0, so ms is 3 and ns is 0, a 3 ms
                // pause per pixel.
                double dms = (double) time / (double) oldHeight;
                ms = (long) (dms);
                dms -= ms;
                ns = (int) (dms * 1000);
                while (height > 0) {
                    // The posted runnable reads params and height when it runs on the UI thread,
                    // not when it was posted.
                    params.height = --height;
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(params);
                            // Alpha falls in step with height, for example 0.5 at half of
                            // oldHeight.
                            view.setAlpha((float) (height * 1.0 / oldHeight));
                        }
                    });
                    try {
                        Thread.sleep(ms, ns);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Posted after the last step's update, so the end callback runs after that update
                // on the UI thread.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener)
                            listener.onUpEnd(view);
                    }
                });

            }
        }).start();

    }

    private void anim(Runnable r) {
        double dms = (double) time / (double) oldHeight;
        ms = (long) (dms);
        dms -= ms;
        ns = (int) (dms * 1000);
        while (!isEnd) {
            r.run();
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setLayoutParams(params);
                }
            });
            try {
                Thread.sleep(ms, ns);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void slideDown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike onUpStart in slideUp, the start callback is posted to the UI thread here.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener)
                            listener.onDownStart(view);
                    }
                });
                double dms = (double) time / (double) oldHeight;
                ms = (long) (dms);
                dms -= ms;
                ns = (int) (dms * 1000);

                // Grows from the current height field, which is 0 after a finished slideUp, up to
                // oldHeight.
                while (height < oldHeight) {
                    params.height = ++height;
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setLayoutParams(params);
                            view.setAlpha((float) (height * 1.0 / oldHeight));
                        }
                    });
                    try {
                        Thread.sleep(ms, ns);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener)
                            listener.onDownEnd(view);
                    }
                });
            }
        }).start();

    }

    public void setListener(OnAnimationListener onAnimationListener) {
        listener = onAnimationListener;
    }

    /**
     * Every callback has an empty default body, so listeners override only the ones they need.
     */
    public static abstract class OnAnimationListener {
        public void onUpStart(View view) {
        }

        public void onUpEnd(View view) {
        }

        public void onDownStart(View view) {
        }

        public void onDownEnd(View view) {
        }

    }
}
