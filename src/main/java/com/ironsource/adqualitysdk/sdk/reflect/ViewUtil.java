/*
 * Static helpers over the view tree: building a view by reflection for an activity, testing
 * whether a view shows on the screen, breadth-first searching below a root, and listing every
 * visible view of the current activity's window. That listing starts at findRoot and applies
 * isVisible to each node before it looks at the node's children.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over the app's views that the scripts use (through ViewHelper) and that ViewVisibilityTracker
 * uses to see which views are on the screen.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Makes a view of the given class for the activity, through the constructor that takes the activity
     * followed by the extra arguments.
     *
     * @param id    the view's id, or -1 to leave it
     * @param extra the constructor's arguments after the activity
     * @param tag   the view's tag, or null to leave it
     */
    public static <T extends View> T createView(Activity activity, Class<T> type, int id, List extra, String tag) {
        // The activity always comes first and the extras follow in list order. A null extra list
        // leaves the activity as the only argument.
        List<Object> args = new ArrayList<>();
        args.add(activity);
        if (extra != null) {
            args.addAll(extra);
        }
        T view;
        try {
            // A failure to create the instance or to cast it is rethrown as an
            // IllegalArgumentException that carries the class name and the original cause.
            view = type.cast(ReflectUtil.newInstance(type, args));
        } catch (Exception e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
        // -1 keeps whatever id the constructor set. Any other value, including 0, is applied.
        if (id != -1) {
            view.setId(id);
        }
        if (tag != null) {
            view.setTag(tag);
        }
        return view;
    }

    /**
     * @return whether the view is shown, not fully transparent and has a part on the screen
     */
    public static boolean isVisible(View view) {
        // A view detached from any window fails on its null token, and one clipped entirely off
        // the screen fails getGlobalVisibleRect. The Rect is only scratch space.
        return view != null && view.isShown() && view.getAlpha() > 0.0F && view.getWindowToken() != null
                && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * @param deep whether the whole tree below the root is searched, or only the root's children
     * @return the first view below the root (breadth first) that is an instance of the type, or null
     */
    public static View findViewOfType(View root, Class type, boolean deep) {
        // The root itself is never tested. Each pass holds one depth level, so a nearer match wins
        // over a deeper one.
        List<View> level = new ArrayList<>();
        level.add(root);
        while (!level.isEmpty()) {
            List<View> next = new ArrayList<>();
            for (View view : level) {
                if (!(view instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (type.isInstance(child)) {
                        return child;
                    }
                    next.add(child);
                }
            }
            // With deep false, only the root's direct children are tested, so a button inside a
            // layout inside the root is not found.
            if (!deep) {
                break;
            }
            level = next;
        }
        return null;
    }

    /**
     * @return the root view of the activity's window, or null when it has none yet
     */
    public static View findRoot(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
    }

    /**
     * Reads what the SDK reports of a video view (the video's address), which sits in private fields of
     * the platform's class named by hidden strings.
     */
    public static Object getInfo(VideoView videoView) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the views of the current activity's window that are visible now (see isVisible), root first
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        List<View> views = new ArrayList<>();
        View root = findRoot(ActivityLifecycleTracker.getInstance().getCurrentActivity());
        // When there is no current activity, or its window has no decor view yet, the result is an
        // empty list, never null.
        if (root == null) {
            return views;
        }
        List<View> pending = new ArrayList<>();
        pending.add(root);
        // pending grows while it is walked by index, which gives breadth-first order. Children are
        // added only for views that passed, so a hidden parent hides its whole subtree.
        for (int i = 0; i < pending.size(); i++) {
            View view = pending.get(i);
            if (!isVisible(view)) {
                continue;
            }
            views.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int j = 0; j < group.getChildCount(); j++) {
                    pending.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }
}
