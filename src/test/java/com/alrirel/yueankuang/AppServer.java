package com.alrirel.yueankuang;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the watch platform's server for each test, and stores the logged-in user. The app's
 * tasks run in line, so that one idle() finishes a screen's chain of requests.
 */
public class AppServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.start();
        // The port is new for each test, so base_url is set again on every start.
        System.setProperty("base_url", "http://127.0.0.1:" + server.getPort());
        // AsyncTask work runs on the calling thread at once, so a request has already been
        // answered when idle() runs its callbacks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            // after() cannot throw a checked exception, so the IOException is wrapped.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the user id and the bound watch, as login and binding would.
     */
    public static void login(int userId, String imei) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("user_id", userId).putString("watch_imei", imei).commit();
    }

    /**
     * Queues a success answer with this JSON content, or none for null.
     */
    public AppServer answer(String content) {
        return answer("0", "执行成功", content);
    }

    public AppServer answer(String code, String message, String content) {
        // code and message are pasted in unescaped and must not contain quotes. content is
        // inserted as raw JSON.
        server.enqueue(new MockResponse().setBody("{\"code\":\"" + code + "\",\"message\":\"" + message + "\""
                + (content == null ? "" : ",\"content\":" + content) + "}"));
        return this;
    }

    /**
     * The next request the app sent, as "METHOD path body".
     */
    public String take() throws InterruptedException {
        // Waits up to 5 seconds. If nothing was sent, request is null and the next line throws, so
        // the test does not hang.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // A GET has an empty body, so its string ends in a space, as in "GET /users/1?userId=1 ".
        return request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
    }

    public static void idle() {
        // Runs every task queued on the main looper, including the request callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
