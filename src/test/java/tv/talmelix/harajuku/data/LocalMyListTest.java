/*
 * Runs LocalMyListManager against a real SQLite file under a plain Application. Each manager gets
 * a new OrmaHolder, placed into its private field by reflection, so two managers in one test share
 * only the database file. The test adds clips, rejects a duplicate, and reads the joined keys and
 * the merge request. It then removes a clip through a second manager and reads the result through
 * the first.
 */
package tv.talmelix.harajuku.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.manager.LocalMyListManager;

/**
 * The logged-out my list: clips saved on the device, listed, removed, and sent for merging at login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalMyListTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addListRemoveKeptInSqlite() throws Exception {
        LocalMyListManager manager = manager();
        // toBlocking().single() waits for each insert to finish before the next one starts.
        manager.insertLocalMyList(3).toBlocking().single();
        manager.insertLocalMyList(7).toBlocking().single();
        // A clip already saved is not saved twice.
        assertTrue(manager.insertLocalMyList(3).isEmpty().toBlocking().single());
        // The keys are joined with "_" in the asserted order: 3 then 7 gives "3_7".
        assertEquals("3_7", manager.joinedKeys());
        // Index 1 is the entry for clip 7, and its sq is carried as a string.
        assertEquals("7", manager.buildMergeRequest().locallist.get(1).sq);

        // A new holder opens the same database file.
        LocalMyListManager reopened = manager();
        assertEquals(2, reopened.getCount());
        // The removal emits the number of rows deleted, here 1.
        assertEquals(Long.valueOf(1), reopened.removeLocalMyList(3).toBlocking().first());
        // The first manager sees the removal done through the second, because both read the same
        // file.
        assertFalse(manager.hasClip(3));
        assertEquals("7", manager.joinedKeys());
    }

    private LocalMyListManager manager() throws Exception {
        LocalMyListManager manager = new LocalMyListManager();
        Field holder = LocalMyListManager.class.getDeclaredField("ormaHolder");
        holder.setAccessible(true);
        holder.set(manager, new OrmaHolder(context));
        return manager;
    }
}
