package com.dalvebex.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import q.e.a.w.c_2;

public final class ModelConfigModule_ProvideDateTimeFormatterFactory implements Factory<c_2> {
  private final ModelConfigModule module;
  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {  
    this.module = module;
  }
  
  @Override
  public c_2 get() {  
    // Asks the module afresh on every get().
    return provideDateTimeFormatter(module);
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {  
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message instead of injecting
   * null.
   */
  public static c_2 provideDateTimeFormatter(ModelConfigModule instance) {  
    return Preconditions.checkNotNull(instance.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
