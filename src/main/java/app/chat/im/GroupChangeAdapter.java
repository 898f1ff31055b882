package app.chat.im;

import com.hyphenate.EMGroupChangeListener;

/**
 * Group change listener whose callbacks do nothing until overridden.
 */
public class GroupChangeAdapter implements EMGroupChangeListener {
}
