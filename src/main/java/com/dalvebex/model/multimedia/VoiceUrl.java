package com.dalvebex.model.multimedia;

/**
 * The answer to an upload of a voice file.
 */
public class VoiceUrl {
}
