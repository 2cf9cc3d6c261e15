/*
 * Lists audio clips in a RecyclerView with a cover image, a name, a duration and an optional
 * selection checkbox, and plays them inline through the base class's shared playback controller.
 * Tapping play on a row makes it selectedPosition, resets or creates the one MediaPlayer, loads
 * that clip's path and prepares it asynchronously. The prepared listener then starts the clip and
 * turns on ProgressHandler, which every 500 ms asks the selected row to rebind. Rows redraw
 * through bindPlaybackState, from either a full bind or the payload-only path in onBindViewHolder.
 * Pause, errors and detach stop the ticking by clearing running and dropping queued messages.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.mediapicker.widget.SoundItemLayout;
import androidx.appcompat.mediapicker.widget.WaveView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

// Playback states: 0 idle, 1 playing, 2 paused, 3 preparing.
// Change payloads: 1 previous item, 2 newly selected item, 3 progress or error.
public final class AudioListAdapter extends BaseListAdapter {

  /**
   * Each tick rebinds only the selected row with the progress payload, so its progress bar and
   * wave advance without a full rebind.
   */
  public final ProgressHandler progressHandler =
      new ProgressHandler(
          new ProgressHandler.TickListener() {
            @Override
            public void onTick() {
              notifyItemChanged(selectedPosition, 3);
            }
          });

  /**
   * Background tint of the selected row: alpha 0x20 over the theme primary's RGB.
   */
  public final int highlightColor;
  /**
   * Color handed to the row layout for the progress fill: alpha 0x50 over the primary's RGB.
   */
  public int progressColor;

  public AudioListAdapter(
      @NonNull final Context context,
      final RequestManager imageLoader,
      final ImageRequestOptions2 requestOptions) {

    super(context, imageLoader, requestOptions);

    playbackController.preparedListener =
        new MediaPlayer.OnPreparedListener() {
          @Override
          public void onPrepared(MediaPlayer player) {
            // Start the prepared clip and begin the periodic progress refresh.
            // A clip paused while still preparing stays paused.
            if (playbackController.state == 2) {
              return;
            }
            try {
              MediaPlayer mediaPlayer = playbackController.mediaPlayer;
              if (mediaPlayer != null && playbackController.prepared) {
                mediaPlayer.start();
                playbackController.state = 1;
              }
            } catch (Throwable ignored) {
            }
            // The tick loop starts even if start threw, so the row still refreshes; calling
            // handleMessage directly runs one tick now and queues the next.
            progressHandler.running = true;
            progressHandler.handleMessage(new Message());
          }
        };

    // Releases the player and stops ticking, then redraws the selected row so its progress drops;
    // returning true tells MediaPlayer the error was handled.
    playbackController.errorListener =
        new MediaPlayer.OnErrorListener() {
          @Override
          public boolean onError(MediaPlayer player, int what, int extra) {
            try {
              playbackController.release();
              progressHandler.running = false;
              progressHandler.removeMessages(0);
              notifyItemChanged(selectedPosition, 3);
            } catch (Throwable ignored) {
            }
            return true;
          }
        };

    // With a primary of 0xFF3F51B5 this gives progressColor 0x503F51B5 and highlightColor
    // 0x203F51B5; a primary that reads as 0 falls back to translucent red tints.
    int primary = ThemeUtils.getColor(context, ColorResources.colorPrimary);
    progressColor = primary;
    if (progressColor == 0) {
      progressColor = 0x50ff0000;
      highlightColor = 0x20ff0000;
    } else {
      progressColor &= 0x00ffffff;
      progressColor |= 0x50000000;
      highlightColor = (progressColor & 0x00ffffff) | 0x20000000;
    }
  }

  @Override
  public void clear(boolean isFull) {
    super.clear(isFull);
    // With -1 no row matches as selected, so later binds show every row idle; release drops the
    // player so a cleared list does not keep playing.
    selectedPosition = -1;
    playbackController.release();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Stops the tick loop so no notifyItemChanged runs after the adapter leaves its RecyclerView.
    progressHandler.running = false;
    progressHandler.removeMessages(0);
  }

  /**
   * Draws only the playback-dependent parts of a row (tint, progress, play and pause buttons,
   * wave), each keyed on whether position equals selectedPosition, so it serves both full and
   * payload binds.
   */
  public void bindPlaybackState(
      @NonNull final AudioViewHolder holder, final AudioItem item, final int position) {

    holder.itemView.setBackgroundColor((selectedPosition == position) ? highlightColor : 0x0);

    if (holder.itemView instanceof SoundItemLayout) {
      SoundItemLayout itemLayout = (SoundItemLayout) holder.itemView;
      if (selectedPosition == position) {
        int progress = 0;
        // Position is read only from a prepared player, because getCurrentPosition before
        // preparation can throw; otherwise progress stays 0.
        if (playbackController.mediaPlayer != null && playbackController.prepared) {
          try {
            progress = playbackController.mediaPlayer.getCurrentPosition();
          } catch (Throwable ignored) {
          }
        }
        itemLayout.setProgress(progress, (int) item.duration, progressColor);
      } else {
        // Rows that are not selected get zero progress and color, which resets a recycled view
        // that earlier showed the selected clip.
        itemLayout.setProgress(0, 0, 0);
      }
    }

    // While paused, every row shows play, the selected one included, so a tap resumes; otherwise
    // the selected row shows pause, even while still preparing.
    if (playbackController.state == 2) {
      holder.playButton.setVisibility(View.VISIBLE);
      holder.pauseButton.setVisibility(View.GONE);
    } else {
      holder.playButton.setVisibility((selectedPosition == position) ? View.GONE : View.VISIBLE);
      holder.pauseButton.setVisibility((selectedPosition == position) ? View.VISIBLE : View.GONE);
    }

    // The wave animates only on the selected row in state 1; while preparing or paused it stays
    // visible but still.
    boolean playing =
        ((selectedPosition == position)
            ? (playbackController.state == 1)
            : false);
    holder.waveView.setPlaying(playing);
    holder.waveView.setVisibility((selectedPosition == position) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onInternalItemClicked(
      final RecyclerView.ViewHolder viewHolder, final View view, final int position) {
    super.onInternalItemClicked(viewHolder, view, position);
    AudioItem item = getItem(position);
    // In multi-select mode a tap on the row flips the checkbox first, then passes the checkbox and
    // the item to toggleSelection.
    if (multiSelect && (item != null) && (viewHolder instanceof AudioViewHolder)) {
      AudioViewHolder holder = (AudioViewHolder) viewHolder;
      holder.selectCheckBox.toggle();
      toggleSelection(holder.selectCheckBox, item);
    }
  }

  @Override
  public void onItemBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    final AudioItem audioItem = getItem(position);

    if (audioItem != null) {
      final AudioViewHolder audioHolder = (AudioViewHolder) holder;

      // From Android Q the cover loads from the content uri; earlier versions load it from the
      // file path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        imageLoader
            .asDrawable()
            .load(new ImageSource(audioItem.uri))
            .apply(requestOptions)
            .transition(DrawableTransitions.standard())
            .into(audioHolder.coverView);
      } else {
        imageLoader
            .asDrawable()
            .load(new ImageSource(audioItem.path))
            .apply(requestOptions)
            .transition(DrawableTransitions.standard())
            .into(audioHolder.coverView);
      }

      bindPlaybackState(audioHolder, audioItem, position);

      audioHolder.nameView.setText(audioItem.name);
      audioHolder.durationView.setText(audioItem.durationText);

      audioHolder.selectCheckBox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
      // The checked state comes from whether selectedItems holds the clip's path and is set on
      // every bind, so a recycled row does not keep another clip's check.
      audioHolder.selectCheckBox.setChecked(selectedItems.contains(audioItem.path));
      audioHolder.selectCheckBox.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              CompoundButton checkBox = (CompoundButton) v;
              toggleSelection(checkBox, audioItem);
              if (getListener() != null) {
                // The adapter position is read at click time rather than captured at bind time,
                // since items may have moved since.
                getListener().onItemClick(holder.getBindingAdapterPosition());
              }
            }
          });

      View.OnClickListener onClickListener =
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // One listener serves both buttons: the tapped row becomes selected before the view
              // id picks play or pause.
              int oldPosition = selectedPosition;
              selectedPosition = audioHolder.getBindingAdapterPosition();
              int id = v.getId();
              if (id == IdRes.mp_play) {
                // A different row drops the old clip and loads this one from scratch, while the
                // same row resumes on the existing player.
                if ((oldPosition != selectedPosition)) {
                  playbackController.release();
                  // Load the newly selected clip; it starts once prepared.
                  try {
                    playbackController.state = 3;
                    playbackController.completed = false;
                    MediaPlayer mediaPlayer = playbackController.mediaPlayer;
                    if (mediaPlayer == null) {
                      playbackController.mediaPlayer = new MediaPlayer();
                      // Looping keeps the clip repeating, and the controller itself receives the
                      // prepared, error and completion callbacks.
                      playbackController.mediaPlayer.setLooping(true);
                      playbackController.mediaPlayer.setOnPreparedListener(playbackController);
                      playbackController.mediaPlayer.setOnErrorListener(playbackController);
                      playbackController.mediaPlayer.setOnCompletionListener(playbackController);
                    } else {
                      try {
                        mediaPlayer.reset();
                      } catch (Throwable ignored) {
                      }
                      // After reset the player needs a new data source and a new prepare, so
                      // prepared is cleared and state is set back to 0 before loading.
                      playbackController.prepared = false;
                      playbackController.state = 0;
                    }
                    playbackController.mediaPlayer.setDataSource(audioItem.path);
                    playbackController.mediaPlayer.prepareAsync();
                  } catch (Throwable ignored) {
                    // A failure while creating, resetting or loading goes through the same error
                    // listener as a playback error, so the row and the ticker reset the same way.
                    playbackController.release();
                    MediaPlayer.OnErrorListener errorListener = playbackController.errorListener;
                    if (errorListener != null) {
                      errorListener.onError(
                          null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                  }
                } else {
                  try {
                    MediaPlayer mediaPlayer = playbackController.mediaPlayer;
                    if (mediaPlayer != null && playbackController.prepared) {
                      mediaPlayer.start();
                      playbackController.state = 1;
                    } else if (mediaPlayer != null) {
                      // Still preparing: onPrepared starts it.
                      playbackController.state = 3;
                    }
                  } catch (Throwable ignored) {
                  }
                  // Resuming restarts the tick loop whether or not the player could start yet.
                  progressHandler.running = true;
                  progressHandler.handleMessage(new Message());
                }
              } else if (id == IdRes.mp_pause) {
                MediaPlayer mediaPlayer = playbackController.mediaPlayer;
                if (mediaPlayer != null) {
                  try {
                    // Pauses only a playing player, because pause in other states throws. A clip
                    // still preparing is marked paused so it does not start once prepared.
                    if (!playbackController.prepared) {
                      playbackController.state = 2;
                    } else if (mediaPlayer.isPlaying()) {
                      playbackController.mediaPlayer.pause();
                      playbackController.state = 2;
                    }
                  } catch (Throwable ignored) {
                  }
                }
                // Pause stops the ticker every time, even when the player was null or not playing.
                progressHandler.running = false;
                progressHandler.removeMessages(0);
              }
              // The previous row gets payload 1 and, if the selection moved, the new row gets
              // payload 2; any payload takes the partial path, so both only rerun
              // bindPlaybackState.
              notifyItemChanged(oldPosition, 1);
              if ((oldPosition != selectedPosition)) {
                notifyItemChanged(selectedPosition, 2);
              }
            }
          };

      audioHolder.playButton.setOnClickListener(onClickListener);
      audioHolder.pauseButton.setOnClickListener(onClickListener);
    }
  }

  @NonNull
  @Override
  public BaseViewHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context()).inflate(LayoutRes.mp_simple_audio_item, parent, false);
    return new AudioViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      @NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
    // A non-empty payload list means only playback changed, so the cover, texts and listeners stay
    // as they are; an empty list falls through to the base class.
    if (!payloads.isEmpty()) {
      final AudioItem audioItem = getItem(position);

      if (audioItem != null && holder instanceof AudioViewHolder) {
        final AudioViewHolder audioHolder = (AudioViewHolder) holder;
        bindPlaybackState(audioHolder, audioItem, position);
      }
    } else {
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  /**
   * Looks up each child view once by id, so binds don't search the view tree.
   */
  public static final class AudioViewHolder extends BaseViewHolder {
    public final WaveView waveView;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final ImageView coverView;
    public final CheckBox selectCheckBox;
    public final TextView nameView;
    public final TextView durationView;

    public AudioViewHolder(View itemView) {
      super(itemView);
      playButton = itemView.findViewById(IdRes.mp_play);
      pauseButton = itemView.findViewById(IdRes.mp_pause);
      coverView = itemView.findViewById(ViewIds3.mp_cover);
      nameView = itemView.findViewById(ViewIds3.mp_name);
      durationView = itemView.findViewById(IdRes.mp_duration);
      waveView = itemView.findViewById(IdRes.mp_wave_view);
      selectCheckBox = itemView.findViewById(IdRes.mp_checkbox);
    }
  }

  /**
   * Repeats a tick every 500 ms while running is true, by queuing message 0 again before each
   * tick.
   */
  public static final class ProgressHandler extends Handler {

    public final TickListener listener;
    public boolean running = false;

    public ProgressHandler(final TickListener listener) {
      this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
      // Removing the queued message 0 first keeps a direct call and a queued message from stacking
      // into two loops; once running is false the chain ends here.
      removeMessages(0);
      if (!running) {
        return;
      }
      sendMessageDelayed(obtainMessage(0), 500);
      // A throwing listener is swallowed after the next tick is already queued, so one failure
      // does not stop the loop.
      try {
        listener.onTick();
      } catch (Throwable ignored) {
      }
    }

    public interface TickListener {
      void onTick();
    }
  }
}
