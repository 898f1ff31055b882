/*
 * An unchanged FileProvider subclass that the manifest can declare as its own provider class.
 */
package com.dalvebex.tongzhuogame.international.utils;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
