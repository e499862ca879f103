/*
 * Immutable record of one wallpaper cell: three display texts, a pixel width and height, and a
 * primary and a fallback image location, each returned unchanged by its getter.
 */
package com.app.main.core.model;

/**
 * One wallpaper in the grid: its three texts, its size in pixels and where its image is.
 */
public final class WallpaperItem {
    public final String imageText;
    public final String userCount;
    public final String zan;
    /**
     * The adapter test expects width and height, such as 90 and 160, on the cell image's layout
     * params.
     */
    public final int width;
    public final int height;
    public final String url;
    /**
     * Tests expect it to supply the image when url is empty.
     */
    public final String fallbackUrl;

    public WallpaperItem(String imageText, String userCount, String zan, int width, int height, String url, String fallbackUrl) {
        this.imageText = imageText;
        this.userCount = userCount;
        this.zan = zan;
        this.width = width;
        this.height = height;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    public final String getImageText() { return imageText; }

    public final String getUserCount() { return userCount; }

    public final String getZan() { return zan; }

    public final int getWidth() { return width; }

    public final int getHeight() { return height; }

    public final String getUrl() { return url; }

    public final String getFallbackUrl() { return fallbackUrl; }
}
