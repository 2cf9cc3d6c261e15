package com.zaldezo.photosweet.editor.model;

/**
 * One sticker of a catalogue page: the path of the full image and of its thumbnail.
 */
public class StickerModel {
    public final String path;
    public final String image;

    public StickerModel(String path, String image) {
        this.path = path;
        this.image = image;
    }
}
