package tv.talmelix.harajuku.service;

import android.app.IntentService;
import android.content.Intent;

import tv.talmelix.harajuku.util.BatchUtil;

/**
 * Sets Batch up again after the app's own package was replaced by an update.
 */
public class BatchInitService extends IntentService {
    public BatchInitService() {
        super(BatchInitService.class.getCanonicalName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        BatchUtil.configure(getApplicationContext());
    }
}
