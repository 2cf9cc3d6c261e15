package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

public final class HlsPlaylistParserFactory implements PlaylistParserFactory {
    @Override
    public final com.google.android.exoplayer2.upstream.d.a<HlsPlaylist> createPlaylistParser() {
        // With no master playlist given, a fixed default is used and there is no previous media
        // playlist.
        return new HlsPlaylistParser(com.google.android.exoplayer2.source.hls.playlist.b.n, null);
    }

    @Override
    public final com.google.android.exoplayer2.upstream.d.a<HlsPlaylist> createPlaylistParser(com.google.android.exoplayer2.source.hls.playlist.b masterPlaylist, @Nullable com.google.android.exoplayer2.source.hls.playlist.c previousMediaPlaylist) {
        // Passing the previous media playlist lets the parser build on it.
        return new HlsPlaylistParser(masterPlaylist, previousMediaPlaylist);
    }
}
