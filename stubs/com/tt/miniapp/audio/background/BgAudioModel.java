package com.tt.miniapp.audio.background;

/**
 * Stand-in for the mini-app runtime's background audio model (the track that BgAudioCallback
 * reports on).
 */
public class BgAudioModel {
}
