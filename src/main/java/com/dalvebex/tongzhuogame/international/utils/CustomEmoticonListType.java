/*
 * Subclassing TypeToken with a concrete generic type keeps List<CustomEmoticon> available at
 * runtime, so Gson can build typed lists; owner holds the creating store.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.google.gson.reflect.TypeToken;
import com.dalvebex.model.emoticon.CustomEmoticon;

import java.util.List;

/** Gson type token for lists of CustomEmoticon. */
class CustomEmoticonListType extends TypeToken<List<CustomEmoticon>> {

    final CustomEmoticonStore owner;

    CustomEmoticonListType(CustomEmoticonStore store) {
        this.owner = store;
    }
}
