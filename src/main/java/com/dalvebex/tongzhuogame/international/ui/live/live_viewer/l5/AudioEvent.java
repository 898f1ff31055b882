/*
 * Base type for audio events that expose an int type and an optional volume. typeAdapter gives
 * Gson a reader and writer that builds SimpleAudioEvent instances.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AudioEvent {
  public abstract int getEventType();

  @Nullable
  public abstract String getVolume();

  public static TypeAdapter<AudioEvent> typeAdapter(Gson gson) {
    return new SimpleAudioEvent.AudioEventTypeAdapter(gson);
  }
}
