package com.app.model;

import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

/** Loads ad images by URL into targets, through Picasso. */
public class ImageLoader2 {
    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    // Picasso keeps targets weakly: hold them until their image has arrived.
    private final Set<ImageTarget> pending = new HashSet<ImageTarget>();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageTarget target) {
        if (url == null || url.isEmpty() || target == null) {
            return;
        }
        pending.add(target);
        Picasso.with(AppContextHolder.getAppContext()).load(url).into(target);
    }

    void done(ImageTarget target) {
        pending.remove(target);
    }
}
