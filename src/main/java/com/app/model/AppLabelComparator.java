/*
 * Sorts resolved activities by their user-visible labels with the default locale's collation, so
 * the launchable app list comes out in natural alphabetical order.
 */
package com.app.model;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

class AppLabelComparator implements Comparator {
    private final PackageManager packageManager;
    private final Collator collator;

    AppLabelComparator(PackageManager packageManager) {
        this.collator = Collator.getInstance();
        this.packageManager = packageManager;
        // Primary strength compares base letters only, so case and accent differences do not
        // change the order, e.g. "app" and "App" compare equal.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Raw Comparator: any element that is not a ResolveInfo fails with a ClassCastException.
        return compareLabels((ResolveInfo) obj, (ResolveInfo) obj2);
    }

    // Compares by label, falling back to the activity class name.
    public final int compareLabels(ResolveInfo resolveInfo, ResolveInfo resolveInfo2) {
        CharSequence loadLabel = resolveInfo.loadLabel(this.packageManager);
        if (loadLabel == null) {
            loadLabel = resolveInfo.activityInfo.name;
        }
        CharSequence loadLabel2 = resolveInfo2.loadLabel(this.packageManager);
        if (loadLabel2 == null) {
            loadLabel2 = resolveInfo2.activityInfo.name;
        }
        return this.collator.compare(loadLabel.toString(), loadLabel2.toString());
    }
}
