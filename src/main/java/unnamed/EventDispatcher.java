/*
 * Runs analytics work on a background handler, which takes integer message codes and dispatches
 * them in handleMessage to build task modules, flush buffered events, and update page and user
 * state. Producers on any thread call enqueueEvent, which appends to the shared eventQueue list
 * under that list's own lock and schedules flush message 4. flushEvents takes a snapshot of the
 * queue and clears it. Task modules sit in the tasks list and run either inline or through message
 * 9 rescheduling. Helper objects such as the device id holder and the id helper are created lazily
 * with double-checked locking on this instance.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.applog.i;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;

public class EventDispatcher implements Handler.Callback, Comparator {
    /**
     * When null, enqueueEvent hands events to EventQueue instead of this dispatcher's list.
     */
    public static EventDispatcher instance;

    public AppConfig config;
    public Application application;
    /**
     * Volatile so the unlocked null check in getIdHelperValue sees a fully published helper.
     */
    public volatile i idHelper;
    public ConfigFetcher sessionRecorder;
    public LaunchTask launchTask;
    public NetworkTask networkTask;
    public LabelHolder appInfo;
    public ActivatorConfig pendingTask;
    public ActivatorTask activeTask;
    public BaseModule currentTask;
    public PageTask pageTask;
    public Storage storage;
    /**
     * Module list filled by message 2 and message 11; message 13 removes the session task from it.
     */
    public ArrayList<BaseModule> tasks;
    /**
     * Every access synchronizes on this list itself, because enqueueEvent adds to it from other
     * threads.
     */
    public ArrayList<BaseAction> eventQueue;

    public Handler uiHandler;
    /**
     * Volatile because enqueueEvent and runTask read it from threads other than its looper.
     */
    public volatile Handler workHandler;
    public volatile StubRequest sessionTask;
    public volatile EventHandlerRegistry deviceIdHolder;

    @Override
    public boolean handleMessage(Message msg) {
        long n;
        boolean started = true;
        switch (msg.what) {
            case 1:
                // Stores the boolean preference as 1 or 0, defaulting to 0 when the key is absent.
                config.bavLogCollect = config.prefs.getBoolean("bav_log_collect", Boolean.FALSE) ? 1 : 0;
                storage.commit();
                throw null;
            case 2:
                // Registration order is launch, then config fetcher only if the secondary label is
                // non-empty, then network, then user task only if the primary label is non-empty.
                launchTask = new LaunchTask(this);
                tasks.add(launchTask);
                LabelHolder labelHolder = getAppInfo();
                if (!TextUtils.isEmpty(labelHolder.getSecondaryLabel())) {
                    sessionRecorder = new ConfigFetcher(this);
                    tasks.add(sessionRecorder);
                }
                networkTask = new NetworkTask(this);
                tasks.add(networkTask);
                if (!TextUtils.isEmpty(labelHolder.getPrimaryLabel())) {
                    UserTask userTask = new UserTask(this);
                    tasks.add(userTask);
                }
                // Removing before sending leaves at most one pending message 13.
                workHandler.removeMessages(13);
                workHandler.sendEmptyMessage(13);
                config.manager.init();
                throw null;
            case 4:
                flushEvents((String[]) msg.obj, false);
                throw null;
            case 6:
                workHandler.removeMessages(6);
                config.manager.stopSession();
                throw null;
            case 7:
                synchronized (eventQueue) {
                    ArrayList<BaseAction> arrayList = eventQueue;
                    // The shared default page event is created once and then reused, with its time
                    // reset to 0 before each enqueue.
                    if (PageTask.defaultEvent == null) {
                        PageTask.defaultEvent = new PageTask.PageEvent(null);
                    }
                    PageTask.defaultEvent.setTime(0L);
                    arrayList.add(PageTask.defaultEvent);
                }
                flushEvents(null, false);
                throw null;
            case 8:
                ArrayList<BaseAction> list = (ArrayList<BaseAction>) msg.obj;
                handleEvents(list);
                throw null;
            case 9:
                BaseModule taskItem = this.currentTask;
                // Message 9 runs the current task, whose work() returns the absolute time of its
                // next run. For example, work() returning now+5000 posts message 9 again after
                // 5000 ms, and Android treats a negative delay as 0.
                if (!taskItem.isStopped()) {
                    n = taskItem.work();
                    // A task that stopped itself during work() is not rescheduled.
                    if (taskItem.isStopped()) {
                        break;
                    }
                    // run again at the time the task asked for
                    workHandler.sendEmptyMessageDelayed(9, (long) (n - System.currentTimeMillis()));
                }
                break;
            case 10:
                synchronized (this.eventQueue) {
                    EventQueue.drainEvents(this.eventQueue);
                }
                // The static log queue is copied into an array and cleared, and stays null when
                // empty, so flushEvents skips parsing it.
                LinkedList<String> queue = EventQueue.logQueue;
                int logCount = queue.size();
                String[] logs = null;
                if (logCount > 0) {
                    logs = new String[logCount];
                    queue.toArray(logs);
                    queue.clear();
                }
                flushEvents(logs, false);
                throw null;
            case 11:
                // An existing activator task is restarted by clearing its stop flag, which avoids
                // adding a second copy to tasks.
                ActivatorTask activatorTask = activeTask;
                if (activatorTask == null) {
                    activatorTask = new ActivatorTask(this);
                    this.activeTask = activatorTask;
                    tasks.add(this.activeTask);
                } else {
                    activatorTask.setStop(false);
                }
                runTask(this.activeTask);
                break;
            case 12:
                // msg.obj is expected as an array of user id and page handler; a missing handler
                // falls back to a clone of the current activity's handler, so the tracked object
                // is not mutated.
                Object[] objects = (Object[]) msg.obj;
                String userId = (String) objects[0];
                PageEventHandler pageEventHandler = (PageEventHandler) objects[1];
                runTask(this.networkTask);
                if (pageEventHandler == null) {
                    pageEventHandler = ActivityTracker2.getCurrentActivity();
                    if (pageEventHandler != null) {
                        pageEventHandler = (PageEventHandler) pageEventHandler.clone();
                    }
                }
                new ArrayList<>();
                long curTime = System.currentTimeMillis();
                if (pageEventHandler == null) {
                    storage.putValue("user_unique_id", userId);
                    throw null;
                } else {
                    long dur = curTime - pageEventHandler.startTime;
                    pageEventHandler.setStartTime(curTime);
                    // Negative durations from a clock step are clamped, e.g. start 1000 and now
                    // 900 gives 0 instead of -100.
                    pageEventHandler.duration = dur >= 0 ? dur : 0L;
                    pageEventHandler.referrer = pageTask.pageState;
                    pageTask.handlePageEvent(pageEventHandler);
                    throw null;
                }
            case 13:
                boolean abEnable = config.prefs.getBoolean("bav_ab_config", Boolean.FALSE);
                if (abEnable) {
                    config.manager.startAbConfig();
                    throw null;
                }
                // Stops and unregisters the session task before clearing the field, so no stopped
                // module stays in tasks.
                if (this.sessionTask != null) {
                    this.sessionTask.setStop(true);
                    this.tasks.remove(this.sessionTask);
                    this.sessionTask = null;
                }
                storage.flush(null);
                throw null;
            default:
                AppLogger.log("U SHALL NOT PASS!", null);
                break;
        }
        return started;
    }

    @Override
    public int compare(Object first, Object second) {
        BaseAction action1 = (BaseAction) first;
        BaseAction action2 = (BaseAction) second;
        long n = action1.timestamp - action2.timestamp;
        if (n < 0) return -1;
        if (n > 0) return 1;
        return 0;
    }

    public static void enqueueEvent(BaseAction action) {
        long sendTs = action.timestamp;
        // A zero timestamp is only logged; the event is still queued.
        if (sendTs == 0) {
            AppLogger.log("U SHALL NOT PASS!", null);
        }
        EventDispatcher dispatcher = instance;
        if (dispatcher == null) {
            EventQueue.addEvent(action);
            return;
        }
        // count is the size before this add, so flushes trigger at sizes 0, 10, 20 and so on. The
        // first event flushes after 300 ms, and later multiples of ten flush immediately. Removing
        // message 4 first collapses pending flushes into one.
        int count = 0;
        ArrayList<BaseAction> eventQueue = dispatcher.eventQueue;
        synchronized (eventQueue) {
            count = dispatcher.eventQueue.size();
            dispatcher.eventQueue.add(action);
        }
        // flush after every tenth event, the first one with a short delay
        if (count % 10 == 0) {
            Handler workHandler = dispatcher.workHandler;
            workHandler.removeMessages(4);
            long delay = count == 0 ? 300 : 0;
            workHandler.sendEmptyMessageDelayed(4, delay);
        }
    }

    /**
     * Returns the cached label holder; loading is only attempted while the field is null.
     */
    public LabelHolder getAppInfo() {
        LabelHolder labelHolder = this.appInfo;
        if (labelHolder == null) {
            config.manager.loadLabels();
            throw null;
        }
        return labelHolder;
    }

    public void flushEvents(String[] strings, boolean b) {
        ArrayList<BaseAction> eventQueue;
        // Snapshot-and-clear under the lock keeps producers blocked only for the copy, not for the
        // processing. Raw log strings are then parsed and appended to the snapshot.
        synchronized (this.eventQueue) {
            eventQueue = (ArrayList<BaseAction>) this.eventQueue.clone();
            this.eventQueue.clear();
        }
        if (strings != null) {
            eventQueue.ensureCapacity(eventQueue.size() + strings.length);
            for (String log : strings) {
                BaseAction action = BaseAction.parse(log);
                eventQueue.add(action);
            }
        }
        config.manager.init();
        throw null;
    }

    public EventHandlerRegistry getDeviceIdHolder() {
        // Double-checked locking: the volatile field is rechecked inside synchronized(this) so
        // only one holder is created.
        if (this.deviceIdHolder == null) {
            synchronized (this) {
                EventHandlerRegistry deviceIdHolder = this.deviceIdHolder;
                if (deviceIdHolder == null) {
                    Object handlersValue = EventHandlerRegistry.lock;
                    config.manager.initDeviceId();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
                this.deviceIdHolder = deviceIdHolder;
            }
        }
        return this.deviceIdHolder;
    }

    public int getIdHelperValue() {
        // Creates the helper at most once under this instance's lock, then returns the result of
        // its call.
        if (this.idHelper == null) {
            synchronized (this) {
                i idHelper = this.idHelper;
                this.idHelper = idHelper == null ? new i(this) : idHelper;
            }
        }
        return this.idHelper.oo000000();
    }

    public final void runTask(BaseModule task) {
        // Does nothing without a work handler or task. On the work looper the task runs inline;
        // from other threads message 6 is posted instead, and any pending message 6 is replaced.
        if (this.workHandler != null && task != null) {
            task.markImmediate();
            if (Looper.myLooper() == workHandler.getLooper()) {
                task.work();
            } else {
                Handler workHandler = this.workHandler;
                workHandler.removeMessages(6);
                workHandler.sendEmptyMessage(6);
            }
        }
    }

    public final boolean handleEvents(ArrayList<BaseAction> arrayList) {
        storage.prepare();
        throw null;
    }
}
