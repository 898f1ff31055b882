package com.dalvebex.model.multimedia;

/**
 * The answer to an upload of an image.
 */
public class ImageUrl {
}
