package com.calbeza.component.providers;

import android.widget.ImageView;

import com.calbeza.component.interfaces.ImageProvider;

/**
 * Stand-in for the image-loading library: no images are fetched. It shows the drawable when the
 * "URL" is a drawable id written as a number, and the placeholder otherwise, and tells the
 * callback which one it did.
 */
public class PlaceholderImageProvider implements ImageProvider {

    @Override
    public void loadImage(String url, int placeholder, ImageView imageView, ImageCallback callback) {
        Integer resourceId = asResourceId(url);
        if (resourceId != null) {
            imageView.setImageResource(resourceId);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        if (callback != null) {
            callback.onError(url);
        }
    }

    @Override
    public void loadImageNoAnimation(String url, ImageView imageView, int placeholder, ImageCallback callback) {
        loadImage(url, placeholder, imageView, callback);
    }

    @Override
    public void loadImageNoAnimation(String url, ImageView imageView, ImageCallback callback) {
        loadImage(url, 0, imageView, callback);
    }

    @Override
    public void loadImageWithRoundedCorners(String url, int placeholder, ImageView imageView, int radiusPx, ImageCallback callback) {
        imageView.setClipToOutline(radiusPx > 0);
        loadImage(url, placeholder, imageView, callback);
    }

    private static Integer asResourceId(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(url);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
