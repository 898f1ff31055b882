package com.dalvebex.model.multimedia;

/**
 * The answer to an upload of an audio file.
 */
public class AudioUrl {
}
