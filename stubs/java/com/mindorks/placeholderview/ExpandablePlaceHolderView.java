package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.expand.Collapse;
import com.mindorks.placeholderview.annotations.expand.Expand;
import com.mindorks.placeholderview.annotations.expand.Parent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for PlaceholderView's ExpandablePlaceHolderView: a vertical list of view classes. A
 * @Parent class is a heading; the rows added after it belong to it and start hidden, and a tap
 * on the heading shows or hides them.
 */
public class ExpandablePlaceHolderView extends LinearLayout {
    private List<View> rows;

    public ExpandablePlaceHolderView(Context context) {
        this(context, null);
    }

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain vertical LinearLayout holds every row at once, where the library's view is a
        // RecyclerView that builds rows as they scroll in.
        setOrientation(VERTICAL);
    }

    /** Inflates the resolver's @Layout, binds its @View fields and calls its @Resolve method. */
    public ExpandablePlaceHolderView addView(Object resolver) {
        View view = LayoutInflater.from(getContext()).inflate(resolver.getClass().getAnnotation(Layout.class).value(), this, false);
        try {
            for (Field field : resolver.getClass().getFields()) {
                if (field.isAnnotationPresent(com.mindorks.placeholderview.annotations.View.class)) {
                    field.set(resolver, view.findViewById(field.getAnnotation(com.mindorks.placeholderview.annotations.View.class).value()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // Resolve runs once, when the row is added; in the library it runs each time the row is
        // bound.
        call(resolver, Resolve.class);
        super.addView(view);
        if (resolver.getClass().isAnnotationPresent(Parent.class)) {
            List<View> children = rows = new ArrayList<>();
            boolean[] open = {false};
            view.setOnClickListener(v -> {
                open[0] = !open[0];
                for (View row : children) {
                    row.setVisibility(open[0] ? VISIBLE : GONE);
                }
                call(resolver, open[0] ? Expand.class : Collapse.class);
            });
        } else if (rows != null) {
            view.setVisibility(GONE);
            rows.add(view);
        }
        return this;
    }

    private static void call(Object resolver, Class<? extends Annotation> annotation) {
        try {
            for (Method method : resolver.getClass().getMethods()) {
                if (method.isAnnotationPresent(annotation)) {
                    method.invoke(resolver);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
