package com.app.model;

import android.view.View;

public interface InsetsCallback {
    InsetsCompat applyInsets(View view, InsetsCompat insets);
}
