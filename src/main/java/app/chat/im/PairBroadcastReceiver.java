/*
 * Turns each received broadcast into a Pair of its "from" and "type" string extras and hands it to
 * the callback; a missing extra becomes null in the pair.
 */
package app.chat.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import reactive.ResultCallback;

class PairBroadcastReceiver extends BroadcastReceiver {
    final ChatProvider provider;
    final ResultCallback callback;

    PairBroadcastReceiver(ChatProvider provider, ResultCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.onResult(Pair.create(intent.getStringExtra("from"), intent.getStringExtra("type")));
    }
}
