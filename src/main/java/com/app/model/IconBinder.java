package com.app.model;

import android.view.View;

/** Keeps an icon up to date with a value while the icon is in a window. */
public class IconBinder {

    public static <T> void bind(final AppIconView view, ObservableValue<T> source, final IconUpdateListener<AppIconView, T> updater) {
        final Subscription subscription = source.addListener(new ValueListener<T>() {
            @Override
            public void onValueChanged(T value) {
                updater.update(view, value);
            }
        });
        if (subscription == null) {
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                subscription.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
