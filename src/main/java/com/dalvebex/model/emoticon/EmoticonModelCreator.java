/*
 * Singleton factory that meets EmoticonModel.Creator by passing every argument, unchanged and in
 * the same order, straight to the AutoValue_Emoticon constructor.
 */
package com.dalvebex.model.emoticon;

import java.util.List;

public final class EmoticonModelCreator implements EmoticonModel.Creator {
    public static final EmoticonModelCreator INSTANCE = new EmoticonModelCreator();

    /**
     * Private, so callers share INSTANCE instead of building their own creators.
     */
    private EmoticonModelCreator() {

    }

    @Override
    public final EmoticonModel create(long id, Long _package_id, String name, String description, String url, String thumb,
                                      Long sort, List _tags, String _text) {
        return new AutoValue_Emoticon(id, _package_id, name, description, url, thumb, sort, _tags, _text);
    }
}
