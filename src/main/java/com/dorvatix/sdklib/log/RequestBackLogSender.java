/*
 * Drains queued tracking requests from the backlog store on a dedicated sender thread and prunes
 * expired entries on a separate cleaner thread. startSending posts a task that reposts itself
 * every retryIntervalMs. On each tick it checks connectivity and, once the previous batch is
 * finished, loads recent entries, sends them one by one and deletes each after sending.
 * startCleanup runs a single pruning pass.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public class RequestBackLogSender extends ConnectivitySender {
    private final Handler cleanupHandler;
    private Runnable cleanupTask;
    private Runnable sendTask;
    private List<PendingRequest> pendingRequests;
    private final Handler sendHandler;
    /**
     * Delay between send ticks, set to 1000 ms.
     */
    private int retryIntervalMs;
    private BacklogDao store;

    private class PendingRequest {
        private BacklogEntry request;
        private Boolean sent;

        PendingRequest(BacklogEntry request) {
            this.sent = false;
            this.request = request;
        }

        BacklogEntry getRequest() {
            return this.request;
        }

        void setSent(boolean sent) {
            this.sent = sent;
        }

        Boolean isSent() {
            return this.sent;
        }
    }

    public RequestBackLogSender(Context context) {
        super(context);
        this.retryIntervalMs = 1000;
        this.cleanupTask = new Runnable() {
            public void run() {
                RequestBackLogSender.this.cleanOldRequests();
            }
        };
        this.sendTask = new Runnable() {
            public void run() {
                RequestBackLogSender.this.sendPending();
                // Reposting after each pass keeps the loop running on the sender thread; each
                // startSending call posts one more such loop.
                RequestBackLogSender.this.sendHandler.postDelayed(this, (long) RequestBackLogSender.this.retryIntervalMs);
            }
        };
        HandlerThread senderThread = new HandlerThread(getClass().getCanonicalName() + ":sender");
        senderThread.start();
        this.sendHandler = new Handler(senderThread.getLooper());
        HandlerThread cleanerThread = new HandlerThread(getClass().getCanonicalName() + ":cleaner");
        cleanerThread.start();
        this.cleanupHandler = new Handler(cleanerThread.getLooper());
        this.store = new BacklogDao();
    }

    private void loadPendingRequests() {
        this.pendingRequests = new ArrayList<>();
        for (BacklogEntry entry : this.store.getRecentEntries()) {
            this.pendingRequests.add(new PendingRequest(entry));
        }
    }

    // A new batch is loaded only once the previous one has been fully sent or dropped on disconnect
    private Boolean canSendPending() {
        if (isNetworkConnected()) {
            return this.pendingRequests == null || this.pendingRequests.size() == 0 || allRequestsSent();
        }
        return false;
    }

    private Boolean allRequestsSent() {
        // Returns false at the first unsent entry, so an empty list counts as all sent.
        Boolean allRequestsSent = true;
        for (PendingRequest p : this.pendingRequests) {
            if (!p.isSent().booleanValue()) {
                return false;
            }
        }
        return allRequestsSent;
    }

    public void startSending() {
        this.sendHandler.post(this.sendTask);
    }

    public void startCleanup() {
        this.cleanupHandler.post(this.cleanupTask);
    }

    void cleanOldRequests() {
        this.store.deleteExpired();
    }

    void sendPending() {
        if (canSendPending().booleanValue()) {
            loadPendingRequests();
            // Each entry is deleted from the store after send returns and is then marked sent. If
            // a batch is cut short, its unsent entries stay in the store for a later pass.
            for (PendingRequest request : this.pendingRequests) {
                if (isNetworkConnected()) {
                    send(request.getRequest());
                    this.store.deleteById(request.getRequest().getEntryId());
                    request.setSent(true);
                } else {
                    // Dropping the batch makes canSendPending true again once the network is back,
                    // so the next pass reloads from the store.
                    this.pendingRequests = null;
                    break;
                }
            }
        }
    }
}
