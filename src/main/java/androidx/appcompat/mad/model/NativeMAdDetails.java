/*
 * Holds one in-house ad, built either from a cached JSON entry by fromJson or from a Parcel by the
 * protected constructor, and written back out by writeToParcel. The has* checks treat null and
 * empty strings alike, while isComplete needs a non-empty title but only non-null icon and link
 * values. The Parcel reader and writer carry no keys, so they must list the fields in the same
 * order.
 */
package androidx.appcompat.mad.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One in-house ("MAd") ad: texts, image/media/video URLs and the link a tap opens. Passed to
 * MAdActivity as the "data" extra, so it is Parcelable.
 */
public class NativeMAdDetails implements Parcelable {
    public String packageName;
    public String title;
    public String body;
    public String sponsor;
    public String iconUrl;
    public String imageUrl;
    public String mediaUrl;
    public String videoUrl;
    public String fileUrl;
    /** The ad file itself, when the server sent it inline instead of as fileUrl. */
    public String fileData;
    public String link;
    public String clickUrl;
    /**
     * Defaults to true, so an ad made with the no-argument constructor counts as active.
     */
    public boolean active = true;

    public NativeMAdDetails() {
    }

    /** Reads one entry of the cached ad list; missing keys stay null. */
    public static NativeMAdDetails fromJson(JSONObject json) {
        NativeMAdDetails d = new NativeMAdDetails();
        d.packageName = json.optString("packageName", null);
        d.title = json.optString("title", null);
        d.body = json.optString("body", null);
        d.sponsor = json.optString("sponsor", null);
        d.iconUrl = json.optString("iconUrl", null);
        d.imageUrl = json.optString("imageUrl", null);
        d.mediaUrl = json.optString("mediaUrl", null);
        d.videoUrl = json.optString("videoUrl", null);
        d.fileUrl = json.optString("fileUrl", null);
        d.fileData = json.optString("fileData", null);
        d.link = json.optString("link", null);
        // With no "clickUrl" key the tap target falls back to link, so {"link":"a"} gives clickUrl
        // "a"; link is read first for this reason.
        d.clickUrl = json.optString("clickUrl", d.link);
        // A missing "active" key keeps the ad active, matching the field's default.
        d.active = json.optBoolean("active", true);
        return d;
    }

    public boolean hasTitle() {
        return title != null && title.length() > 0;
    }

    public boolean hasBody() {
        return body != null && body.length() > 0;
    }

    public boolean hasVideo() {
        return videoUrl != null && videoUrl.length() > 0;
    }

    public boolean hasEmbeddedFile() {
        return fileData != null && fileData.length() > 0;
    }

    /** An ad can be shown only with a title, an icon and a link to open. */
    public boolean isComplete() {
        // An empty string still passes for iconUrl and link here, since only title goes through an
        // emptiness check.
        return hasTitle() && iconUrl != null && link != null;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one field on either side shifts
     * every later value into the wrong field.
     */
    protected NativeMAdDetails(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        body = in.readString();
        sponsor = in.readString();
        iconUrl = in.readString();
        imageUrl = in.readString();
        mediaUrl = in.readString();
        videoUrl = in.readString();
        fileUrl = in.readString();
        fileData = in.readString();
        link = in.readString();
        clickUrl = in.readString();
        // Any non-zero int reads as true; writeToParcel writes only 1 or 0.
        active = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(sponsor);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeString(mediaUrl);
        dest.writeString(videoUrl);
        dest.writeString(fileUrl);
        dest.writeString(fileData);
        dest.writeString(link);
        dest.writeString(clickUrl);
        dest.writeInt(active ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the ad when the extra is read back
     * from the Intent.
     */
    public static final Creator<NativeMAdDetails> CREATOR = new Creator<NativeMAdDetails>() {
        @Override
        public NativeMAdDetails createFromParcel(Parcel in) {
            return new NativeMAdDetails(in);
        }

        @Override
        public NativeMAdDetails[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new NativeMAdDetails[size];
        }
    };
}
