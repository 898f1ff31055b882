// Stand-in for the Kotlin floating-window library the app calls "EasyFloat" (its real name not
// identified). A small view from a layout floats at the bottom end of every resumed activity except the
// filtered ones, and can be dragged; dismiss() removes it everywhere.
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatWindow {

    public static final Companion Companion = new Companion();

    private static Builder current;

    private FloatWindow() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder layout(int layoutId) {
            return new Builder(layoutId);
        }

        public void dismiss(Activity activity) {
            if (current == null) return;
            activity.getApplication().unregisterActivityLifecycleCallbacks(current);
            current.detach();
            current = null;
        }
    }

    public static final class Builder implements Application.ActivityLifecycleCallbacks {

        private final int layoutId;
        private final List<Class<?>> filter = new ArrayList<>();
        private Function1<? super View, Unit> onViewCreated;
        private View view;

        Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        /** Activities on which the view is not shown. */
        public Builder filter(List<Class<?>> activities) {
            filter.addAll(activities);
            return this;
        }

        /** Called with each new copy of the view, to fill it and set its listeners. */
        public Builder onViewCreated(Function1<? super View, Unit> onViewCreated) {
            this.onViewCreated = onViewCreated;
            return this;
        }

        public void show(Activity activity) {
            Companion.dismiss(activity);
            current = this;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            attach(activity);
        }

        private void attach(Activity activity) {
            if (view != null || filter.contains(activity.getClass())) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            content.addView(view, lp);
            view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX, lastY;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        lastX = e.getRawX();
                        lastY = e.getRawY();
                    } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        v.setTranslationX(v.getTranslationX() + e.getRawX() - lastX);
                        v.setTranslationY(v.getTranslationY() + e.getRawY() - lastY);
                        lastX = e.getRawX();
                        lastY = e.getRawY();
                    }
                    return false;
                }
            });
            if (onViewCreated != null) onViewCreated.invoke(view);
        }

        void detach() {
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            attach(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            detach();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
