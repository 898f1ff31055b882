/*
 * Static factory that creates a fresh EditTagsModule on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.di;

public final class EditTagsModuleFactory {
  public static EditTagsModule create() {
    return new EditTagsModule();
  }

  private EditTagsModuleFactory() {}
}
