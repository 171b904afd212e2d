package app.database;

import static app.util2.SessionItemBundler.concat;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/*
 * Holder for a thread lock and a lock file channel on a per-path basis.
 */
public final class FileLockHolder {
    /*
     * A pool of thread locks, shared by all instances that use the same lock file path.
     */
    public static final HashMap LOCKS = new HashMap<String, Lock>();
    public final boolean inProcess;
    public final Lock threadLock;
    public final File file;
    /**
     * Assigned outside this class; unlock() closes it only if it is set.
     */
    public FileChannel channel;

    public FileLockHolder(String filePath, File directory, boolean isInProcess) {
        // The absolute path of "<filePath>.lck" is the pool key, so all holders for one path share
        // a single thread lock.
        file = new File(directory, concat(filePath, ".lck"));
        String lockPath = file.getAbsolutePath();
        Lock threadLock;

        /*
         * Reuse the pooled lock for this path, or create a new one and add it to the pool.
         */
        synchronized (FileLockHolder.LOCKS) {
            // The lookup and insert happen under the pool's monitor, so two threads cannot create
            // separate locks for the same path.
            threadLock = (Lock) FileLockHolder.LOCKS.get(lockPath);
            if (threadLock == null) {
                threadLock = new ReentrantLock();
                FileLockHolder.LOCKS.put(lockPath, threadLock);
            }
        }

        this.threadLock = threadLock;
        inProcess = isInProcess;
    }

    public final void unlock() {
        if (channel != null) {
            try {
                // Close errors are ignored so that the thread lock below is still released.
                channel.close();
            } catch (IOException e) {
            }
        }

        // The calling thread must hold this ReentrantLock, or unlock throws
        // IllegalMonitorStateException.
        threadLock.unlock();
    }
}
