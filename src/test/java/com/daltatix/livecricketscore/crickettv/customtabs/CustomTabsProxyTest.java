/*
 * Exercises the hand-written Binder proxy for the custom-tabs service with no second process. The
 * proxy wraps a local Binder whose onTransact unpacks the parcel the proxy wrote. It stores the
 * transaction code and the decoded arguments in this test's fields, then writes a reply. Before
 * calling the proxy, each test sets the int answer to return or the exception to fail with. It
 * then compares the recorded code and arguments with what it passed, and the proxy's result with
 * the reply.
 */
package com.daltatix.livecricketscore.crickettv.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** ICustomTabsService's proxy marshals each call into a transaction on a binder that records it. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsProxyTest {
    /**
     * These fields are shared between the test thread and onTransact. A local Binder's transact
     * runs in the calling thread, so the values are set before the proxy call returns.
     */
    int code;
    int answer = 1;
    RuntimeException failure;
    List<Object> args = new ArrayList<>();

    final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
            code = c;
            // Reads must mirror the proxy's write order exactly, starting with the interface
            // token. enforceInterface throws when the token differs, and that error would surface
            // through the proxy.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            if (c == 2) {
                // warmup (code 2) sends only its long flags. Every other call sent here starts
                // with the callback's binder.
                args.add(data.readLong());
            } else {
                // A binder from this process reads back as the very same object, which is why
                // assertSame on the callback holds. A null callback reads back as null.
                args.add(data.readStrongBinder());
            }
            if (c == 4) {
                // A leading int of 1 marks a present Uri or Bundle. Any other marker decodes as
                // null, which the all-null mayLaunchUrl call relies on.
                args.add(data.readInt() == 1 ? Uri.CREATOR.createFromParcel(data) : null);
                args.add(data.readInt() == 1 ? data.readBundle() : null);
                // A null list arrives as a negative length, which makes createTypedArrayList
                // return null.
                args.add(data.createTypedArrayList(Bundle.CREATOR));
            }
            if (failure != null) {
                // The exception goes into the reply so the proxy's readException rethrows it in
                // the caller.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                // answer starts at 1, so calls return true unless a test changes it.
                reply.writeInt(answer);
            }
            return true;
        }
    };
    final ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(remote);
    /**
     * The callback methods are empty; only the stub's binder identity is checked.
     */
    final ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
        @Override
        public void onNavigationEvent(int event, Bundle extras) {
        }

        @Override
        public void extraCallback(String name, Bundle args) {
        }

        @Override
        public void onMessageChannelReady(Bundle extras) {
        }

        @Override
        public void onPostMessage(String message, Bundle extras) {
        }

        @Override
        public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        }

        @Override
        public Bundle extraCallbackWithResult(String name, Bundle args) {
            return null;
        }
    };

    @Test
    public void warmupIsTransactionTwoWithItsFlagsAndReplyIntBecomesBoolean() throws Exception {
        assertTrue(proxy.warmup(5L));
        assertEquals(2, code);
        assertEquals(Arrays.asList(5L), args);
        answer = 0;
        // A reply of 0 must turn into false.
        assertFalse(proxy.warmup(0L));
    }

    @Test
    public void newSessionIsTransactionThreeWithTheCallback() throws Exception {
        // Any nonzero reply reads as true. Here 7 gives true, not only 1.
        answer = 7;
        assertTrue(proxy.newSession(callback));
        assertEquals(3, code);
        assertSame(callback, args.get(0));
    }

    @Test
    public void mayLaunchUrlIsTransactionFourWithItsArgumentsOrNullMarkers() throws Exception {
        Bundle extra = new Bundle();
        extra.putString("k", "v");
        Bundle other = new Bundle();
        other.putInt("n", 2);
        assertTrue(proxy.mayLaunchUrl(callback, Uri.parse("http://127.0.0.1/page"), extra, Arrays.asList(other, new Bundle())));
        assertEquals(4, code);
        assertSame(callback, args.get(0));
        assertEquals("http://127.0.0.1/page", args.get(1).toString());
        assertEquals("v", ((Bundle) args.get(2)).getString("k"));
        List<?> urls = (List<?>) args.get(3);
        assertEquals(2, urls.size());
        assertEquals(2, ((Bundle) urls.get(0)).getInt("n"));
        args.clear();
        answer = 0;
        assertFalse(proxy.mayLaunchUrl(null, null, null, null));
        // Every absent argument is recorded as null: the null binder, the two null markers and the
        // null list.
        assertEquals(Arrays.asList(null, null, null, null), args);
    }

    @Test
    public void remoteExceptionIsRethrown() throws Exception {
        failure = new IllegalStateException("refused");
        try {
            proxy.warmup(1L);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("refused", e.getMessage());
        }
    }
}
