package com.app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the most recent photos (small copies) for the panel's photo row off the main thread,
 * then shows the row; without photos the panel moves on to its next content.
 */
class PhotoIconLoadTask implements Runnable {
    final HomePanel owner;
    final List<ImageView> icons;
    final View panelView;

    PhotoIconLoadTask(HomePanel owner, List<ImageView> icons, View panelView) {
        this.owner = owner;
        this.icons = icons;
        this.panelView = panelView;
    }

    @Override
    public void run() {
        final List<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (ImageGroup group : ImageGroup.loadRecent(AppContextHolder.getAppContext(), icons.size())) {
                for (RecentImage image : group.getImages()) {
                    InputStream in = AppContextHolder.getAppContext().getContentResolver().openInputStream(image.getUri());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            }
        } catch (Throwable t) {
        }
        owner.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.rootView == null) {
                    return;
                }
                if (bitmaps.isEmpty()) {
                    owner.refreshPanel();
                    return;
                }
                for (int i = 0; i < bitmaps.size() && i < icons.size(); i++) {
                    icons.get(i).setImageBitmap(bitmaps.get(i));
                }
                Settings2.getInstance().saveTimestampS();
                owner.contentLayout.addView(panelView);
            }
        });
    }

}
