/*
 * Covers WrappedDelegate, a single class whose behaviour is chosen by the int passed beside the
 * wrapped object. Here it builds Gson collections, merges sequenceable loaders, forwards flow
 * values and exposes a live snapshot. It also handles NTP load callbacks, relays audio-sink
 * events, reports a display, builds ContentInfo, performs swipe dismissal and measures recycler
 * bounds. Finally it answers menu selections, delivers a billing result, records a crash and
 * drives a grid item provider. Each test sets up the wrapped object, calls one delegate method and
 * checks the effect. The only shared state is the context and the static MediaLog.ntpInitialized
 * flag, which resetNtp clears after each test.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.ContentInfo;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.leanback.widget.m_2;
import androidx.leanback.widget.p_2;
import audio.AudioRendererEventListener.EventDispatcher;
import audio.CodecAudioRenderer;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.exoplayer2.ext.ffmpeg.b_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import crashlytics.CrashlyticsController;
import dash.DashMediaSource;
import dash.NtpTimeCallback;
import flowsource.FlowSource;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import logging.MediaLog;
import menu.MenuBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;
import settings.SettingsProvider;
import source.SequenceableLoader;
import upstream.Loadable;
import upstream.Loader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // library roles; the app's own Application plays no part
public class WrappedDelegateTest {
    /**
     * Taken from RuntimeEnvironment, so it is the plain Application that the class's Config
     * installs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetNtp() {
        // The NTP test sets this static flag, and clearing it keeps later tests from starting with
        // the time already known.
        MediaLog.ntpInitialized = false;
    }

    @Test
    public void enumSetConstructorBuildsAnEmptySetAndRefusesRawType() {
        // TypeToken keeps the TimeUnit type argument, so the set can be built; the complement of
        // an empty set is every constant, which proves the set is empty.
        EnumSet<?> set = (EnumSet<?>) new WrappedDelegate(new TypeToken<EnumSet<TimeUnit>>() {}.getType(), 0).construct();
        assertEquals(EnumSet.allOf(TimeUnit.class), EnumSet.complementOf((EnumSet<TimeUnit>) set));
        // The raw EnumSet class gives no element type to build from, so construct throws
        // JsonIOException.
        assertThrows(JsonIOException.class, () -> new WrappedDelegate(EnumSet.class, 0).construct());
    }

    /** Loads 1000 at a time up to end, then reports MIN_VALUE (finished). */
    private static SequenceableLoader loader(long start, long end) {
        return new SequenceableLoader() {
            long next = start;

            public boolean continueLoading(long positionUs) {
                // Each load advances next by 1000 while it stays within end; a step that would
                // pass end sets Long.MIN_VALUE. For example, loader(3000, 4000) goes 3000, then
                // 4000, then MIN_VALUE.
                next = next + 1000 > end ? Long.MIN_VALUE : next + 1000;
                return true;
            }

            public void reevaluateBuffer(long positionUs) {}

            public boolean isLoading() { return next != Long.MIN_VALUE; }

            public long getNextLoadPositionUs() { return next; }

            public long getBufferedPositionUs() { return next; }
        };
    }

    @Test
    public void compositeLoaderLoadsUntilEveryChildFinishes() {
        // The children are one at 5000 that finishes on its first load, one already finished at
        // Long.MIN_VALUE, and one at 3000 that needs two loads.
        WrappedDelegate composite = new WrappedDelegate(new SequenceableLoader[] {
                loader(5000, 5000), loader(Long.MIN_VALUE, 0), loader(3000, 4000)}, 0);
        // The buffered position is the least among the children, ignoring the finished child's
        // Long.MIN_VALUE, so min(5000, 3000) gives 3000.
        assertEquals(3000, composite.getBufferedPositionUs());
        // A single call keeps loading until no child is loading, and it reports true because
        // progress was made.
        assertTrue(composite.continueLoading(0) && !composite.isLoading());
        // With every child finished, the next load position is Long.MIN_VALUE, and a further call
        // makes no progress and returns false.
        assertEquals(Long.MIN_VALUE, composite.getNextLoadPositionUs());
        assertFalse(composite.continueLoading(0));
    }

    @Test
    public void flowCollectForwardsTheSourceValues() throws InterruptedException {
        // The source emits two values into whatever collector it receives and returns the result
        // of the second emit.
        FlowSource source = (collector, c) -> {
            collector.emit("a", c);
            return collector.emit("b", c);
        };
        List<Object> got = new ArrayList<>();
        // runBlocking drives the suspending collect to completion on this thread; add always
        // returns true for an ArrayList, so the collector always answers Unit.
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                new WrappedDelegate(source, 0).collect((value, c2) -> got.add(value) ? Unit.INSTANCE : null, c));
        assertEquals(Arrays.asList("a", "b"), got);
    }

    @Test
    public void snapshotIsReadOnlyLiveViewAndGlideNodeNamesFragment() {
        WrappedDelegate registrar = new WrappedDelegate(0);
        // The snapshot is taken before the add and still sees it, so it is a live view over the
        // target set.
        Set<?> snapshot = registrar.getSnapshot();
        ((HashSet<Object>) registrar.getTarget()).add("lib/1.0");
        assertTrue(snapshot.contains("lib/1.0"));
        assertThrows(UnsupportedOperationException.class, () -> ((Set<Object>) snapshot).add("x"));
        // Kind 13 over a null object yields a string ending in fragment=null.
        assertTrue(new WrappedDelegate((Object) null, 13).toString().endsWith("{fragment=null}"));
    }

    @Test
    public void ntpCallbackProcessesManifestUnlessTimeIsKnown() {
        List<String> calls = new ArrayList<>();
        // Records every manifest request together with its refresh flag.
        DashMediaSource dash = refresh -> calls.add("manifest " + refresh);
        WrappedDelegate callback = new WrappedDelegate(new NtpTimeCallback() {
            public DashMediaSource getSource() { return dash; }

            public void onInitialized() { calls.add("initialized"); }
        }, 0);
        Loadable loadable = new Loadable() {};
        assertSame(Loader.DONT_RETRY, callback.onLoadError(loadable, new IOException("timeout"), 1));
        callback.onLoadCompleted(loadable, 0, 0);
        // Marks the time as known before the second completion.
        MediaLog.ntpInitialized = true;
        callback.onLoadCompleted(loadable, 0, 0);
        // The log covers the error and both completions together, and only the second completion
        // follows the flag change.
        assertEquals(Arrays.asList("manifest true", "manifest true", "initialized"), calls);
    }

    @Test
    public void audioSinkResetWakesPlayerAndErrorsReachListener() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<Exception> errors = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(handler, errors::add);
        CodecAudioRenderer renderer = new CodecAudioRenderer(dispatcher);
        // The wakeup listener posts to the same main-looper handler, so a reset shows up as a
        // pending message with what 2 before anything runs.
        renderer.wakeupListener = new CodecAudioRenderer.WakeupListener(new CodecAudioRenderer.PlaybackLoop(handler));
        WrappedDelegate sink = new WrappedDelegate(renderer, 0);
        sink.onAudioSinkReset();
        assertTrue(handler.hasMessages(2));
        Exception error = new IllegalStateException("sink");
        sink.onAudioSinkError(error);
        // Kind 14 with another wrapper built on the same dispatcher sends its error to the same
        // listener.
        new WrappedDelegate(new b_2(dispatcher), 14).onAudioSinkError(error);
        // Errors travel through the handler and reach the list only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(error, error), errors);
    }

    @Test
    public void displayHelperReportsDefaultDisplay() {
        Display[] seen = new Display[1];
        // seen[0] is read right after register returns, so the display is reported during the call
        // itself.
        new WrappedDelegate(context.getSystemService(WindowManager.class), 0).register(display -> seen[0] = display);
        assertEquals(Display.DEFAULT_DISPLAY, seen[0].getDisplayId());
    }

    @Test
    public void contentInfoBuilderBuildsPlatformContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Uri link = Uri.parse("https://example.com/page");
        WrappedDelegate builder = new WrappedDelegate(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(link);
        builder.setExtras(null);
        // build() yields a wrapper whose compat.info is the platform ContentInfo holding the clip,
        // flags and link set on the builder.
        ContentInfo info = builder.build().compat.info;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(link, info.getLinkUri());
    }

    @Test
    public void swipeDismissShiftsViewTowardTheSwipeAndHidesIt() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        View view = new View(context);
        view.layout(0, 0, 100, 10);
        behavior.c = 1; // end to start, left to right: to the left
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        // perform returns true, slides the view by its full 100-pixel width, fades it to alpha 0
        // and reports it to the listener.
        assertTrue(new WrappedDelegate(behavior, 0).perform(view));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(List.of(view), dismissed);
        // Laying out again resets left to 0, so the second swipe's offset is measured from the
        // same start.
        view.layout(0, 0, 100, 10);
        behavior.c = 0; // start to end: to the right
        new WrappedDelegate(behavior, 0).perform(view);
        assertEquals(100, view.getLeft());
    }

    @Test
    public void viewBoundsAreVerticalWithPaddingAndMargins() {
        ViewGroup parent = new ViewGroup(context) {
            protected void onLayout(boolean changed, int l, int t, int r, int b) {}
        };
        // Top padding 8 and bottom padding 16 on an 800-tall parent give a parent range from 8 to
        // 784.
        parent.setPadding(0, 8, 0, 16);
        parent.layout(0, 0, 100, 800);
        View child = new View(context);
        RecyclerLayoutParams params = new RecyclerLayoutParams(100, 40);
        params.topMargin = 4;
        params.bottomMargin = 6;
        parent.addView(child, params);
        child.layout(0, 20, 100, 60);
        WrappedDelegate bounds = new WrappedDelegate(new RecyclerLayoutManager(parent), 0);
        // The child's start is its top 20 less the top margin 4, giving 16; its end is its bottom
        // 60 plus the bottom margin 6, giving 66.
        assertEquals(Arrays.asList(8, 784, 16, 66), Arrays.asList(bounds.getParentStart(), bounds.getParentEnd(),
                bounds.getChildStart(child), bounds.getChildEnd(child)));
        assertSame(child, bounds.getChildAt(0));
    }

    @Test
    public void menuItemSelectionReturnsListenersAnswer() {
        ActionMenuView menuView = new ActionMenuView();
        WrappedDelegate callback = new WrappedDelegate(menuView, 0);
        // The answer is false until a predicate is assigned on the next line; afterwards it is
        // that predicate's result for item 7.
        assertFalse(callback.onMenuItemSelected(new MenuBuilder(), new RoboMenuItem(7)));
        menuView.D = clicked -> clicked.getItemId() == 7;
        assertTrue(callback.onMenuItemSelected(new MenuBuilder(), new RoboMenuItem(7)));
    }

    @Test
    public void billingResultReachesReceiverAndActivityFinishes() {
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        int[] code = {-1};
        // A ResultReceiver with a null handler runs onReceiveResult on the calling thread, so code
        // holds the result as soon as onActivityResult returns.
        activity.p = new ResultReceiver(null) {
            protected void onReceiveResult(int resultCode, Bundle resultData) { code[0] = resultCode; }
        };
        // The response code travels in the RESPONSE_CODE extra, and the receiver gets 1 from it
        // before the activity finishes.
        new WrappedDelegate(activity, 0).onActivityResult(
                new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 1)));
        assertEquals(1, code[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crashHandlerRecordsCrashAndReturns() {
        RuntimeException crash = new RuntimeException("boom");
        new WrappedDelegate(new CrashlyticsController(), 0)
                .handleUncaughtException(new SettingsProvider() {}, Thread.currentThread(), crash);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.throwable == crash));
    }

    /**
     * Gives the item the requested minimum width, a 20-pixel minimum height, wrap-content sizes
     * and 5-pixel side margins.
     */
    private View item(int width) {
        View view = new View(context);
        view.setMinimumWidth(width);
        view.setMinimumHeight(20);
        m_2 params = new m_2(-2, -2);
        params.leftMargin = params.rightMargin = 5;
        view.setLayoutParams(params);
        return view;
    }

    @Test
    public void gridProviderAddsLaysOutAndRemovesItemsButSkipsRemovedOnes() {
        // The removed item is still handed out by createItem but never joins the children.
        View removed = item(30);
        View shown = item(40);
        ((m_2) removed.getLayoutParams()).itemRemoved = true;
        p_2 grid = new p_2(Arrays.asList(removed, shown));
        grid.u = 1; // grid index = adapter position + 1
        grid.t.itemCount = 2;
        grid.U.i.j = 12;
        WrappedDelegate provider = new WrappedDelegate(grid, 0);
        Object[] created = new Object[1];
        // Index 2 maps to adapter position 1, the shown view, and 50 is its minimum width 40 plus
        // margins of 5 and 5.
        assertEquals(50, provider.createItem(2, true, created, false));
        assertSame(shown, created[0]);
        provider.createItem(1, false, created, false);
        assertSame(removed, created[0]);
        assertEquals(Arrays.asList(shown), grid.a.children);
        // 3 is the item count of 2 plus the index offset of 1.
        assertEquals(3, provider.getEndIndex());

        provider.layoutItem(shown, 2, 50, 0, Integer.MIN_VALUE); // no edge: from the start padding
        assertEquals(62, shown.getRight());
        assertEquals(7, provider.getViewEdge(2)); // decorated start: left 12 less margin 5
        assertEquals(60, provider.getViewSize(2)); // 12..62 widened by both margins
        grid.S.c = true; // reversed flow: grows back from the edge
        provider.layoutItem(shown, 2, 50, 0, 100);
        assertEquals(50, shown.getLeft());

        grid.z = 1; // laying out: scrapped
        provider.relayoutView(2);
        assertEquals(Arrays.asList(shown), grid.y.scrap);
        grid.z = 0;
        grid.a.children.add(shown);
        // Outside layout the same call removes the view from the children instead of scrapping it.
        provider.relayoutView(2);
        assertTrue(grid.a.children.isEmpty());
    }
}
