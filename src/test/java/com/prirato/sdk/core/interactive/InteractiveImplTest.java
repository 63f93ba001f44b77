/*
 * Tests InteractiveImpl's task calls against the stub server that StubSdk starts and points
 * rule_engine_domain at. Each call answers through an UpdateTaskCallback. Tasks records the common
 * or the restrict result and opens a latch on the first answer, so await blocks for at most 20
 * seconds. The tests cover counting and querying tasks, an empty domain answering null at once,
 * and null answers for a non-zero code, a stopped server or a body that is not JSON.
 */
package com.prirato.sdk.core.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prirato.sdk.core.StubSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import unnamed.HttpUtils;

@RunWith(RobolectricTestRunner.class)
public class InteractiveImplTest {

    private StubServer server;
    private Context context;
    private final InteractiveImpl impl = new InteractiveImpl();

    static class Tasks implements UpdateTaskCallback {
        /**
         * A count of one: the first callback releases await, and later ones change nothing.
         */
        final CountDownLatch done = new CountDownLatch(1);
        TaskInformation common;
        RestrictTaskInformation restrict;

        @Override
        public void updateCommonTask(String taskId, TaskInformation taskInformation) {
            common = taskInformation;
            done.countDown();
        }

        @Override
        public void updateRestrictTask(String taskId, RestrictTaskInformation taskInformation) {
            restrict = taskInformation;
            done.countDown();
        }

        Tasks await() throws InterruptedException {
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        StubSdk sdk = new StubSdk();
        server = sdk.server;
        context = sdk.app;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void setDomain(String domain) {
        context.getSharedPreferences(HttpUtils.SDK_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("rule_engine_domain", domain).commit();
    }

    private Tasks submit(String taskId) throws InterruptedException {
        Tasks tasks = new Tasks();
        impl.submitTask(context, "act-1", taskId, 1, tasks);
        return tasks.await();
    }

    @Test
    public void submittedTasksAreCountedAndQueriedBack() throws Exception {
        // Submitting the same task twice raises reward_total from 1 to 2, so the server keeps
        // count across calls.
        assertEquals(1, submit("watch").common.getRewardTotal());
        assertEquals(2, submit("watch").common.getRewardTotal());

        Tasks query = new Tasks();
        // Reads the task back; its reward number matches the two submits above.
        impl.queryTaskInfo(context, "act-1", "watch", query);
        TaskInformation task = query.await().common;
        System.out.println("queryTaskInfo -> " + task);
        assertEquals("act-1", task.getActivityId());
        assertEquals(2, task.getRewardNumber());
        assertEquals(StubServer.TASK_MAX, task.getRewardMax());
        assertEquals(1, task.getDailyStatus());

        Tasks restricted = new Tasks();
        // Task type 3 and maximum 5 go in and come back unchanged, and received matches the two
        // submits.
        impl.queryRestrictTaskInfo(context, "act-1", "watch", 3, 5, restricted);
        RestrictTaskInformation restrict = restricted.await().restrict;
        System.out.println("queryRestrictTaskInfo -> received " + restrict.received + " of " + restrict.max);
        assertEquals(2, restrict.received);
        assertEquals(5, restrict.max);
        assertEquals(3, restrict.taskType);
    }

    @Test
    public void anEmptyConfigHandsOnNullAtOnce() {
        // With the domain empty, the submit URL is empty as well.
        setDomain("");
        assertEquals("", InterActiveURL.getTaskSubmitUrl(context));
        Tasks tasks = new Tasks();
        impl.submitTask(context, "act-1", "watch", 1, tasks);
        impl.queryTaskInfo(context, "act-1", "watch", tasks);
        impl.queryRestrictTaskInfo(context, "act-1", "watch", 3, 5, tasks);
        // A count of 0 without awaiting shows that the callbacks ran before the calls returned,
        // each with a null result.
        assertEquals(0, tasks.done.getCount());
        assertNull(tasks.common);
        assertNull(tasks.restrict);

        // Restoring the domain shows that a URL is the domain followed by a fixed path.
        setDomain(server.url());
        assertEquals(server.url() + "/api/v1/orchard/user_profile_fapp", InterActiveURL.getAppProfileUrl(context));
    }

    @Test
    public void aNonZeroCodeOrAServerThatIsDownHandsOnNull() throws Exception {
        // An empty task id gets a non-zero code from the stub server, so the callback receives
        // null.
        assertNull(submit("").common);

        Tasks restricted = new Tasks();
        impl.queryRestrictTaskInfo(context, "act-1", "", 3, 5, restricted);
        assertNull(restricted.await().restrict);

        // Once the server is stopped, the same submit that worked before answers null.
        server.stop();
        assertNull(submit("watch").common);
    }

    @Test
    public void anAnswerThatIsNotJsonHandsOnNull() throws Exception {
        // A separate JDK HttpServer on a free port answers 200 with HTML, so the body is not JSON.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> StubServer.reply(exchange, 200, "<html>busy</html>".getBytes()));
        page.start();
        try {
            setDomain("http://127.0.0.1:" + page.getAddress().getPort());
            Tasks query = new Tasks();
            impl.queryTaskInfo(context, "act-1", "watch", query);
            assertNull(query.await().common);
        } finally {
            page.stop(0);
        }
    }
}
