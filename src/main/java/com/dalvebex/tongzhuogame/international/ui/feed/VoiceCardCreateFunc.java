/*
 * RxJava 1 function that captures the publishing presenter and a post's text, subtitle, image,
 * voice card, count, location, visibility, tag ids and share info. When given the upstream list,
 * it passes all of them with that list to the presenter's createImageFeed and returns the result
 * unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;

import java.util.List;

import rx.functions.Func1;

public final class VoiceCardCreateFunc implements Func1 {
    @Override
    public final Object call(Object list) {
        // The raw Func1 receives an Object, so a value that is not a List fails here with
        // ClassCastException.
        return creator.createImageFeed(text, subtitle, imageUrl, songCard , count, location, isPublic, tagIds,shareInfo,  (List) list);
    }

    private final FeedPublishPresenterImpl creator;
    private final String text;
    private final String subtitle;
    private final String imageUrl;
    private final VoiceCardInfo songCard;
    private final int count;
    private final String location;
    private final boolean isPublic;
    private final int[] tagIds;
    private final ShareInnerInfo shareInfo;

    public VoiceCardCreateFunc(FeedPublishPresenterImpl creator, String text, String subtitle,  String imageUrl,
                                 VoiceCardInfo songCard ,int count, String location,
                                 boolean isPublic, int[] tagIds,ShareInnerInfo info) {
        this.creator = creator;
        this.text = text;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.songCard = songCard;
        this.count = count;
        this.location = location;
        this.isPublic = isPublic;
        this.tagIds = tagIds;
        this.shareInfo = info;
    }
}
