/*
 * Creates a new PreviewFlashImageModule. The private constructor keeps this static-only holder
 * from being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di;

public final class PreviewFlashImageModuleFactory {
  private PreviewFlashImageModuleFactory() {
  }

  public static PreviewFlashImageModule create() {
    return new PreviewFlashImageModule();
  }
}
