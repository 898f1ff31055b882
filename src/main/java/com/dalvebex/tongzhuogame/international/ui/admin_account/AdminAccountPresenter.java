/*
 * Drives the admin-account chat screen: it loads, pages and sends messages through the
 * ConversationManager for the one injected admin account id, and pushes results to the attached
 * MessageListView. Each load chain follows the same steps: convert raw messages with
 * MessageMapper, record the last message id as the paging cursor, insert ShareMessage time tips,
 * do the work on the io scheduler and deliver on the Android main thread. lastMessageId is the
 * state shared between full loads and loadOlderMessages, so any full load resets where paging
 * resumes. Every subscribed chain sends failures to RxUtils.IgnoreErrorProcessor, so the view gets
 * no error callback.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.MessageListView;
import com.dalvebex.tongzhuogame.international.ui.home.models.PlayerStateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareMessage;

import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import hugo.weaving.DebugLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.ZonedDateTime;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import app.chat.notify.ConversationManager;
import top.zibin.luban.Luban;

@PerActivity
public class AdminAccountPresenter extends BaseEventPresenter<MessageListView> implements AdminAccountView {

    /**
     * Delay of the one-shot timer that scheduleReload merges with scroll events, so one reload
     * happens 500 ms after scheduling even if no scroll event arrives.
     */
    private static final int DELAY_MS = 500;

    private final EventBus eventBus;
    private final ConversationManager accountRepository;
    private final String adminAccountId;
    private final MessageMapper messageConverter;
    private final Context context;

    /**
     * Id of the last message in the most recent page. It is the paging cursor for loadOlderMessages, and
     * an empty string means there is nothing to page from.
     */
    private String lastMessageId = "";

    /**
     * Anonymity flag forwarded with every text and image send; it starts false.
     */
    private boolean isAnonymous;

    /**
     * The admin account id arrives through the tz_admin_account qualifier, and every repository
     * call below targets that one conversation.
     */
    @Inject
    AdminAccountPresenter(EventBus eventBus, ConversationManager accountRepository, @Named("tz_admin_account") String adminAccountId, MessageMapper messageConverter, Context context) {
        this.eventBus = eventBus;
        this.accountRepository = accountRepository;
        this.adminAccountId = adminAccountId;
        this.messageConverter = messageConverter;
        this.context = context;
    }

    /**
     * Returns a side effect that moves the paging cursor to the msgId of the list's final element,
     * or empties it when the list is empty so loadOlderMessages stops requesting pages. Each chain
     * runs it before insertTimeTips, so the cursor comes from a converted message and not from an
     * inserted tip.
     */
    private Action1<List<ImMessage>> createLastIdUpdater() {
        return list -> {
            if (!list.isEmpty()) {
                lastMessageId = list.get(list.size() - 1).msgId();
            } else {
                lastMessageId = "";
            }
        };
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Unlike markConversationRead, this also posts a PlayerStateHolder built with 0 on the event
     * bus after marking the conversation read.
     */
    @Override
    public void clearUnreadBadge() {
        accountRepository.markConversationRead(adminAccountId);
        eventBus.post(new PlayerStateHolder(0));
    }

    @Override
    public void markConversationRead() {
        accountRepository.markConversationRead(adminAccountId);
    }

    @Override
    public void sendRobotMessage(RobotItem robotItem) {
        // The emitted value is dropped; only the subscription matters, and this chain is not
        // registered with addSubscription.
        accountRepository.sendRobotMessage(adminAccountId, robotItem).subscribe(it -> {
        }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void sendTextMessage(String text) {
        // A plain call with no Rx chain, so this presenter does not observe whether the send
        // succeeded.
        accountRepository.sendTextMessage(adminAccountId, text, AppLike.selfName(), isAnonymous);
    }

    @Override
    public void loadMessages(boolean refresh) {
        // Loads a fresh page, resets the cursor from it and hands the tip-filled list to
        // showMessages with the caller's refresh flag; the -1 is passed through to
        // loadMessagesPage as is.
        addSubscription(accountRepository.loadMessagesPage(adminAccountId, -1)
                .map(messageConverter)
                .doOnNext(createLastIdUpdater())
                .map(insertTimeTips(ZonedDateTime.now()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (isViewAttached()) {
                        getMvpView().showMessages(it, refresh);
                        // The 20 is compared with the list after insertTimeTips, so tips count: 19
                        // messages plus the trailing tip make 20 items and noMoreMessages is not
                        // called. loadOlderMessages counts before tips instead.
                        if (it.size() < 20) {
                            getMvpView().noMoreMessages();
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void sendImages(List<String> images) {
        //上传解析，发送
        addSubscription(Observable.from(images)
                .map(s -> {
                    // Compresses each picked image with Luban and sends the compressed file's
                    // path; files below the ignoreBy threshold of 50 are not compressed. get(0)
                    // takes the single result for the single path loaded.
                    try {
                        return Luban.with(context)
                                .load(s)
                                .ignoreBy(50)
                                .get()
                                .get(0)
                                .getPath();
                    } catch (IOException e) {
                        /* ignore */
                    } catch (OutOfMemoryError e) {
                        // Dropping the Fresco and Glide memory caches frees heap after the failed
                        // compression; the code then falls through to send the original path.
                        Fresco.getImagePipeline().clearMemoryCaches();
                        com.bumptech.glide.Glide.get(context).clearMemory();
                    }
                    // Reached only after an IOException or OutOfMemoryError, so the uncompressed
                    // original is sent.
                    return s;
                })
                .flatMap(s -> accountRepository.sendFileMessage(adminAccountId, s, AppLike.selfName(), isAnonymous))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Runs once per successful file send, so sending three images reloads the list
                    // three times with refresh true.
                    loadMessages(true);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadHistory() {
        // Same chain as loadMessages, except the list always replaces the shown one.
        addSubscription(accountRepository.loadHistory(adminAccountId)
                .map(messageConverter)
                .doOnNext(createLastIdUpdater())
                .map(insertTimeTips(ZonedDateTime.now()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (isViewAttached()) {
                        getMvpView().showMessages(it, true);
                        if (it.size() < 20) {
                            getMvpView().noMoreMessages();
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadOlderMessages() {
        // An empty cursor, either before any load or after an empty page, ends paging without a
        // request.
        if (!TextUtils.isEmpty(lastMessageId)) {
            // One-element array so the lambda below can store the page size; it is written in
            // doOnNext on the io thread and read later in the main-thread subscriber.
            final int[] pageSize = new int[1];
            // Requests a page of 20 through loadMessagesBefore from the current cursor, and moves
            // the cursor to that page's last converted message before tips are added.
            addSubscription(accountRepository.loadMessagesBefore(adminAccountId, lastMessageId, 20).map(messageConverter)
                    .doOnNext(createLastIdUpdater())
                    .doOnNext(list -> pageSize[0] = list.size())
                    .map(insertTimeTips(ZonedDateTime.now()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        if (isViewAttached()) {
                            getMvpView().appendMessages(it);
                            // Uses the size taken before insertTimeTips: a full page of 20
                            // messages keeps paging open, 19 closes it, however many tips were
                            // added.
                            if (pageSize[0] < 20) {
                                getMvpView().noMoreMessages();
                            }
                        }
                    }, RxUtils.IgnoreErrorProcessor));
        } else {
            getMvpView().noMoreMessages();
        }
    }

    @Override
    public void showEmpty() {
        // Every incoming message triggers a full reload with refresh false. loadMessages
        // chooses its own threads.
        addSubscription(accountRepository.findMessage(adminAccountId).subscribeOn(Schedulers.io())
                .subscribe(ctrlArgs -> {
                    if (isViewAttached()) {
                        loadMessages(false);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void sendControlCommand(EMCtrlArgs ctrlArgs) {
        accountRepository.sendControlCommand(adminAccountId, ctrlArgs);
    }

    /**
     * Reloads with refresh true on every scroll event and once more when the 500 ms timer fires;
     * the timer's Long tick is converted only so both streams fit one merged Integer stream.
     */
    private void scheduleReload(Observable<Integer> scrollEventObservable) {
        Observable<Integer> afterDelay = Observable.timer(DELAY_MS, TimeUnit.MILLISECONDS)
                .map(Long::intValue);

        addSubscription(Observable.merge(scrollEventObservable, afterDelay)
                .subscribeOn(Schedulers.computation())
                .subscribe(it -> {
                    loadMessages(true);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Builds a new list that keeps every message in order and adds ShareMessage time tips carrying
     * the sender, the message time and a label from formatDateWithTime relative to
     * currentDateTime. A tip goes right after a message when isWithinTimeUnit with a five-minute
     * unit returns true for it and the following message, and the final message always gets one.
     * Example: A, B, C where only the A to B check passes gives A, tip(A), B, C, tip(C).
     */
    @DebugLog
    Func1<List<ImMessage>, List<ImMessage>> insertTimeTips(final ZonedDateTime currentDateTime) {
        return messages -> {
            // Returning early is needed because iterator.next() below requires at least one
            // element.
            if (messages.size() == 0) {
                return messages;
            }
            List<ImMessage> result = new ArrayList<>(messages.size());

            ListIterator<ImMessage> iterator = messages.listIterator();

            // next always holds the message not yet added; each loop turn adds the previous one,
            // and the final message is added after the loop.
            ImMessage next = iterator.next();
            while (iterator.hasNext()) {
                ImMessage previous = next;

                next = iterator.next();

                result.add(previous);

                if (DateTimeUtils.isWithinTimeUnit(previous.time(),
                        next.time(), TimeUnit.MINUTES, 5)) {
                    result.add(ShareMessage.builder(adminAccountId, String.valueOf(System.currentTimeMillis()), previous.time(), previous.sender(), 0)
                            .setShareContent(DateTimeUtils.formatDateWithTime(currentDateTime, previous.time()))
                            .build());
                }
            }
            // The last message has no successor to compare against, so it is added with a tip
            // unconditionally.
            result.add(next);
            result.add(ShareMessage.builder(adminAccountId, String.valueOf(System.currentTimeMillis()), next.time(), next.sender(), 0)
                    .setShareContent(DateTimeUtils.formatDateWithTime(currentDateTime, next.time())).build());
            return result;
        };
    }
}
