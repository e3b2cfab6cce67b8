/*
 * Loads images into ImageViews through a single Picasso instance that downloads with the app's
 * OkHttp client. The public entry points differ only in placeholder, fade and corner clipping, and
 * all of them funnel into load. That method first handles a numeric "URL" as a drawable id, then a
 * blank URL, then a normal network request, and maps Picasso's callback onto the ImageCallback.
 */
package com.calbeza.component.providers;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.calbeza.component.interfaces.ImageProvider;
import com.squareup.picasso.Callback;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.modules.net.commands.CommandFactory;

/**
 * Loads images with Picasso over the app's HTTP client: the placeholder shows until the image
 * comes and stays when it fails, and a "URL" that is a drawable id written as a number shows that
 * drawable.
 */
public class PicassoImageProvider implements ImageProvider {

    private final Picasso picasso;

    public PicassoImageProvider(Context context) {
        // Built here rather than by Picasso's own content provider, which the app doesn't start.
        picasso = new Picasso.Builder(context).downloader(new OkHttp3Downloader(CommandFactory.getHttpClient())).build();
    }

    @Override
    public void loadImage(String url, int placeholder, ImageView imageView, ImageCallback callback) {
        load(url, placeholder, imageView, true, callback);
    }

    @Override
    public void loadImageNoAnimation(String url, ImageView imageView, int placeholder, ImageCallback callback) {
        load(url, placeholder, imageView, false, callback);
    }

    @Override
    public void loadImageNoAnimation(String url, ImageView imageView, ImageCallback callback) {
        load(url, 0, imageView, false, callback);
    }

    @Override
    public void loadImageWithRoundedCorners(String url, int placeholder, ImageView imageView, int radiusPx, ImageCallback callback) {
        // The outline is computed from the view's current size whenever it is requested, so the
        // corners stay right after layout, and clipToOutline crops the image to it. The provider
        // and clip stay on the view for later loads.
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        imageView.setClipToOutline(true);
        load(url, placeholder, imageView, true, callback);
    }

    private void load(String url, int placeholder, ImageView imageView, boolean fade, ImageCallback callback) {
        // A URL that parses as an int, for example "123", is taken as a drawable id. Any pending
        // Picasso request on the view is cancelled so it cannot overwrite the drawable, and the
        // callback succeeds at once.
        Integer resourceId = asResourceId(url);
        if (resourceId != null) {
            picasso.cancelRequest(imageView);
            imageView.setImageResource(resourceId);
            if (callback != null) callback.onSuccess();
            return;
        }
        boolean noUrl = url == null || url.trim().isEmpty();
        RequestCreator request = picasso.load(noUrl ? null : url);  // no URL: the placeholder only
        // For a null or blank URL the callback gets onError straight away, before the request is
        // even set up.
        if (noUrl && callback != null) callback.onError(url);
        // The same drawable serves as both placeholder and error image, so a failed load leaves it
        // showing; a placeholder of 0 sets neither.
        if (placeholder != 0) request.placeholder(placeholder).error(placeholder);
        if (!fade) request.noFade();
        // Picasso's exception is dropped and onError receives the original URL instead; with no
        // callback, null is passed to into.
        request.into(imageView, callback == null ? null : new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                callback.onError(url);
            }
        });
    }

    private static Integer asResourceId(String url) {
        try {
            return Integer.valueOf(url);
        } catch (NumberFormatException e) {
            // This branch is also reached for a null URL, because Integer.valueOf(null) throws
            // NumberFormatException.
            return null;
        }
    }
}
