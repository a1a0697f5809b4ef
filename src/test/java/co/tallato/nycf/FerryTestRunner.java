package co.tallato.nycf;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Robolectric as the device does it: the manifest's content providers (Firebase's init provider)
 * are created before Application.onCreate, and Firebase's and Branch's singletons and the app's
 * databases start fresh for each test.
 */
public class FerryTestRunner extends RobolectricTestRunner {
    private Sandbox current;

    public FerryTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        for (String c : new String[]{"com.google.firebase.FirebaseApp",
                "com.google.firebase.remoteconfig.internal.ConfigCacheClient",
                "com.google.firebase.remoteconfig.internal.ConfigStorageClient"}) {
            sandbox.getRobolectricClassLoader().loadClass(c).getMethod("clearInstancesForTest").invoke(null);
        }
        // the app's Room databases are process singletons: a new process opens them afresh
        Class<?> db = sandbox.getRobolectricClassLoader().loadClass("co.tallato.nycf.extras.AppDatabase");
        for (Field f : new Field[]{db.getDeclaredField("INSTANCE"), db.getDeclaredField("INSTANCES")}) {
            f.setAccessible(true);
            f.set(null, f.getType() == HashMap.class ? new HashMap<>() : null);
        }
        // so is Branch's session: a new process starts it afresh
        Method branch = sandbox.getRobolectricClassLoader().loadClass("io.branch.referral.Branch").getDeclaredMethod("shutDown");
        branch.setAccessible(true);
        branch.invoke(null);
        // tests that pause frames (Home's Compose Popup) leave them paused for the next one
        sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowChoreographer")
                .getMethod("setPaused", boolean.class).invoke(null, false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        current = sandbox;
    }

    /**
     * A test's background requests (Branch's session calls) answer within it, as its process would
     * end with it: their results reach its own main looper, which is reset after it.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ThreadPoolExecutor pool = (ThreadPoolExecutor) current.getRobolectricClassLoader().loadClass("android.os.AsyncTask")
                    .getField("THREAD_POOL_EXECUTOR").get(null);
            for (long end = System.currentTimeMillis() + 5000; (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
