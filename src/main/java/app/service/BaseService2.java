/*
 * Holds the shared state and plumbing for services run by ServiceLauncher: a dependency counter
 * moved by retain and release, an atomic started flag, and arguments and a registry key that are
 * set from outside. onStart registers the service with EventBusUtil and onStop unregisters it, so
 * a subclass that overrides either one loses that unless it calls super. Helper methods collect Rx
 * subscriptions so they can be cancelled together. Events go out through an EventSender that can
 * be replaced.
 */
package app.service;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import com.dalvebex.common.utils.EventBusUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public abstract  class BaseService2 implements Service2{

    /**
     * Created on demand by addSubscribe and set back to null by unSubscribeAll.
     */
    private CompositeSubscription mCompositeSubscription;


    /**
     * 依赖计数
     */
    private int mDependCount = 0;


    /**
     * Service 是否启动
     */
    private AtomicBoolean mStart = new AtomicBoolean(false);


    /**
     * service的参数
     */
    private  Bundle mArguments = new Bundle();


    protected int INVALID_INT = -1;


    /**
     * service的key,由ServiceFactory设置
     */
    private Class<?> mKey;


    /**
     * Null until dispatchEvent builds the default EventBusUtil sender or setIEventSender installs
     * one.
     */
    private EventSender mEventSender;

    @Override
    public void onStart(Service2... others) {
        EventBusUtil.register(this);
    }


    @Override
    public void onStop() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void release() {
        // There is no lower bound, so a release with no matching retain leaves a negative count,
        // which ServiceLauncher.stopIfUnused treats as unused because it checks for <= 0.
        mDependCount--;
        Timber.d("release %d", mDependCount);
    }


    @Override
    public void retain() {
        mDependCount++;
        Timber.d("retain %d", mDependCount);
    }

    @Override
    public Class<?> getKey() {
        return mKey;
    }

    @Override
    public boolean isStarted() {
        return mStart.get();
    }


    /**
     * 此Service的依赖计数
     * @return 此service被依赖的数目
     */
    @Override
    public int getDependCount() {
        return mDependCount;
    }


    @Override
    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    /**
     * 设置service的key,由ServiceFactory设置
     */
    @Override
    public void setKey(Class<?> key) {
        mKey = key;
    }

    /**
     * 设置service启动的成功与否
     */
    @Override
    public void setStarted(boolean start) {
        // Comparing against the opposite value leaves the flag equal to start either way; for
        // example, setStarted(true) on a started service changes nothing.
        mStart.compareAndSet(!start, start);
    }

    @Override
    public Bundle getArguments() {
        return mArguments;
    }




    protected void addSubscribe(Subscription subscription) {
        // A new container is made when none exists or isUnsubscribed() is true, so adds after unSubscribeAll
        // still take effect.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void  unSubscribeAll() {
        if (null != mCompositeSubscription && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        // Clearing the field makes the next addSubscribe create a fresh container instead of
        // adding to a cancelled one.
        mCompositeSubscription = null;
    }



    /**
     * Falls back to posting on EventBusUtil only while no sender is set; a sender passed to
     * setIEventSender at any time replaces it for later events.
     */
    protected void  dispatchEvent(Object  event) {
        if (mEventSender == null) {
            mEventSender = new EventSender(){
                @Override
                public void send(Object event) {
                    EventBusUtil.post(event);
                }
            };

        }
        mEventSender.send(event);
    }




    public void setIEventSender(EventSender bridge){
        mEventSender = bridge;
    }

}
