package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** An item of the sidebar: a built-in shortcut (id, icon resource) or an app (package, launch intent). */
public class AppIconLoader {
    private String packageName;
    private String label;
    private int iconResId;
    private Intent intent;

    public AppIconLoader() {
    }

    public AppIconLoader(String id, int iconRes, String label) {
        this.packageName = id;
        this.iconResId = iconRes;
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void loadIconInto(Context context, AppIconView view) {
        if (iconResId != 0) {
            view.setIcon(context.getResources().getDrawable(iconResId));
            return;
        }
        try {
            view.setIcon(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            view.setIcon(null);
        }
    }
}
