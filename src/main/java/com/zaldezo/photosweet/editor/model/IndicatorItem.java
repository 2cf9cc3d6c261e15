package com.zaldezo.photosweet.editor.model;

/**
 * A background pattern entry: its thumbnail image and the pattern it applies. Read from the
 * catalogue, it carries instead the count and the two formats that number the entries.
 */
public class IndicatorItem {
    public int count;
    public String nameFormat;
    public String valueFormat;
    public String image;
    public String pattern;

    public IndicatorItem() {
    }

    public IndicatorItem(String image, String pattern) {
        this.image = image;
        this.pattern = pattern;
    }
}
