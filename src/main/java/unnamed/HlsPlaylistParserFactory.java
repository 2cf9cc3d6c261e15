/*
 * Supplies ExoPlayer HLS playlist parsers, with or without an already known multivariant playlist.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public final class HlsPlaylistParserFactory implements com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory {
    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        // With no context given, parsing starts from the empty multivariant playlist and no
        // previous media playlist.
        return new HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null);
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist masterPlaylist, @Nullable HlsMediaPlaylist previousMediaPlaylist) {
        // Both playlists go straight to the parser, and previousMediaPlaylist may be null.
        return new HlsPlaylistParser(masterPlaylist, previousMediaPlaylist);
    }
}
