package com.dalvebex.common.di;

/**
 * Implemented by hosts (activities) that own a component their fragments inject themselves from.
 */
public interface HasComponent<C> {

    C getComponent();
}
