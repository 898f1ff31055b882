/*
 * Public way to create a RedEnvelopeModule, whose class has package access only.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

public final class RedEnvelopeModuleFactory {
  private RedEnvelopeModuleFactory() {
  }

  public static RedEnvelopeModule createModule() {
    return new RedEnvelopeModule();
  }
}
