package com.zaldezo.photosweet.editor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the sticker catalogue: its title and icon, and the count of stickers whose paths and
 * thumbnails are built from the folder and a 1-based number through pathFormat and thumbFormat.
 */
public class StickerIndicatorItem implements Parcelable {
    public String title;
    public String icon;
    public boolean recent;
    public int count;
    public String folder;
    public String pathFormat;
    public String thumbFormat;

    public StickerIndicatorItem() {
    }

    protected StickerIndicatorItem(Parcel in) {
        title = in.readString();
        icon = in.readString();
        recent = in.readByte() != 0;
        count = in.readInt();
        folder = in.readString();
        pathFormat = in.readString();
        thumbFormat = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeByte((byte) (recent ? 1 : 0));
        dest.writeInt(count);
        dest.writeString(folder);
        dest.writeString(pathFormat);
        dest.writeString(thumbFormat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerIndicatorItem> CREATOR = new Creator<StickerIndicatorItem>() {
        @Override
        public StickerIndicatorItem createFromParcel(Parcel in) {
            return new StickerIndicatorItem(in);
        }

        @Override
        public StickerIndicatorItem[] newArray(int size) {
            return new StickerIndicatorItem[size];
        }
    };
}
