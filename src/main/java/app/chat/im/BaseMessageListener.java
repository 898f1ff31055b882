package app.chat.im;

import com.hyphenate.EMMessageListener;

/**
 * Base of the provider's IM message listeners; each overrides the callbacks it handles.
 */
abstract class BaseMessageListener implements EMMessageListener {
}
