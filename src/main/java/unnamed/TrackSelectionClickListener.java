/*
 * Applies a pick from a track menu of StyledPlayerControlView. On click, when K of the control
 * view is not null, it takes the TrackSelectionParams from l(). It replaces any override whose
 * group has the same track type as the chosen group and removes option.a.c from the disabled
 * types. It then passes the rebuilt parameters to d(), calls e(option.c) and dismisses A0.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.j option;
    public final StyledPlayerControlView.k trackSelectionView;
    public final TrackGroup track;

    public TrackSelectionClickListener(StyledPlayerControlView.k trackSelectionView, TrackGroup track, StyledPlayerControlView.j option) {
        this.trackSelectionView = trackSelectionView;
        this.track = track;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.k trackSelectionView = this.trackSelectionView;
        StyledPlayerControlView controlView = trackSelectionView.this$0;
        com.google.android.exoplayer2.w player = controlView.K;
        if (player != null) {
            TrackSelectionParams params = player.l();
            com.google.common.collect.g currentOverrides = params.overrides.map;
            // The overrides are copied so that the map inside params is left untouched while
            // entries are removed and added.
            HashMap map = new HashMap<>(currentOverrides);
            Object creator = ((TrackOverrides.Entry) null).creator;
            StyledPlayerControlView.j option = this.option;
            IndexList indices = com.google.common.collect.e.q(option.b);
            TrackGroup track = this.track;
            TrackOverrides.Entry entry = new TrackOverrides.Entry(track, indices);
            TrackGroup group = entry.trackGroup;
            // The track type comes from the first format only, so every group involved needs at
            // least one format.
            int trackType = MimeTypes.getTrackType(group.formats[0].l);
            // Drop any existing override for the same track type before adding the new one.
            Iterator iterator = map.values().iterator();
            while (iterator.hasNext()) {
                if (MimeTypes.getTrackType(((TrackOverrides.Entry) iterator.next()).trackGroup.formats[0].l) == trackType) {
                    iterator.remove();
                }
            }
            // After the loop, at most one override of this type remains: the new entry, keyed by
            // its group. For example, an override for audio group A is dropped when audio group B
            // is chosen.
            map.put(group, entry);
            TrackOverrides overrides = new TrackOverrides(map);
            com.google.common.collect.i disabledTypes = params.disabledTrackTypes;
            HashSet set = new HashSet<>(disabledTypes);
            set.remove(option.a.c);
            com.google.android.exoplayer2.w currentPlayer = controlView.K;
            // The parameters are rebuilt from the old ones, so only the overrides and disabled
            // types change.
            currentPlayer.d(params.buildUpon().setOverrides(overrides).setDisabledTrackTypes(set).build());
            trackSelectionView.e(option.c);
            controlView.A0.dismiss();
        }
    }
}
