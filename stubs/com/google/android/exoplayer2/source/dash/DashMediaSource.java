/* Stand-in for ExoPlayer's DASH media source (the exoplayer-dash module is not on the class path, and its
   manifest-refresh method is private and obfuscated as z in the first commit): only what a posted lambda calls. */
package com.google.android.exoplayer2.source.dash;

/** A DASH source: re-processing the manifest refreshes the timeline its listener sees. */
public final class DashMediaSource {

    public Runnable timelineListener;
    public int manifestLoads;

    /** Processes the current manifest again; scheduleRefresh asks for the next manifest load. */
    public void z(boolean scheduleRefresh) {
        if (scheduleRefresh) {
            manifestLoads++;
        }
        if (timelineListener != null) {
            timelineListener.run();
        }
    }
}
