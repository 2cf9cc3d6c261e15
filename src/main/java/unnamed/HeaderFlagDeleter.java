package unnamed;

public final class HeaderFlagDeleter implements Runnable {
    public final int flag;
    public final e24 helper;

    public HeaderFlagDeleter(e24 background) {
        // flag is always 0 here, so run only removes rows whose flag column equals 0.
        this.flag = 0;
        this.helper = background;
    }

    // Deletes the stored HTTP header rows carrying this flag; any failure is ignored.
    @Override
    public final void run() {
        try {
            this.helper.b.getWritableDatabase().delete("video_http_header_t", "flag=?", new String[]{String.valueOf(this.flag)});
        } catch (Throwable unused) {
        }
    }
}
