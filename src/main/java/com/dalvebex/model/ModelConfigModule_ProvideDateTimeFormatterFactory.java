/*
 * Dagger factory for the DateTimeFormatter binding. get() and the static provideDateTimeFormatter
 * both end in the module method. checkNotNull turns a null formatter into a NullPointerException
 * carrying the message shown, so a null never reaches an injection site.
 */
package com.dalvebex.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class ModelConfigModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final ModelConfigModule module;
  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {  
    this.module = module;
  }
  
  @Override
  public DateTimeFormatter get() {  
    return provideDateTimeFormatter(module);
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {  
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(ModelConfigModule instance) {  
    return Preconditions.checkNotNull(instance.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
