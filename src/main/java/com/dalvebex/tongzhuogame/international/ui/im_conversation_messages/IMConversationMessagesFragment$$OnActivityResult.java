/*
 * Routes activity results for the chat fragment by request code to the matching fragment handler,
 * passing the result Intent through. It returns true only when a handler ran. An unknown request
 * code, or a known code with a result code it does not handle, returns false.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.app.Activity;
import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class IMConversationMessagesFragment$$OnActivityResult<T extends IMConversationMessagesFragment> implements IOnActivityResult<T> {
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean onResult(T target, int requestCode, int resultCode, Intent data) {
    // Most codes react only to RESULT_OK. Code 1024 handles both OK and CANCELED with different
    // handlers, and 915 reacts only to RESULT_CANCELED.
    if (requestCode == 0) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onSendImageFromGalleryResult(data);
        return true;
      }
    } else
    if (requestCode == 1024) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onGameEndResultOk(data);
        return true;
      }
      if(resultCode == Activity.RESULT_CANCELED) {
        target.onGameEndResult(data);
        return true;
      }
    } else
    if (requestCode == 2) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onAddEmoticonResult(data);
        return true;
      }
    } else
    if (requestCode == 3) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onAddEmoticonSureResult(data);
        return true;
      }
    } else
    if (requestCode == 915) {
    
      if(resultCode == Activity.RESULT_CANCELED) {
        target.onSettingResult(data);
        return true;
      }
    } else
    if (requestCode == 4) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onSetEmoticonResult(data);
        return true;
      }
    } else
    if (requestCode == 5) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onFlashImageResult(data);
        return true;
      }
    } else
    if (requestCode == 6) {
    
      if(resultCode == Activity.RESULT_OK) {
        target.onSendImageFromCameraResult(data);
        return true;
      }
    } else
    {
      // Unlisted request codes end here, while known codes with an unmatched result code reach the
      // final return false below.
      return false;
    }
    return false;
  }
}
