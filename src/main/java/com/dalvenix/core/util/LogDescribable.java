package com.dalvenix.core.util;

/**
 * An object that the logger names by its toString() instead of its class name.
 */
public interface LogDescribable {
}
