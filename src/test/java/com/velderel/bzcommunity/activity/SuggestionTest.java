/*
 * Robolectric tests cover the feedback screen against the shared backend. They check that the
 * member's feedback loads, that a new entry is added above the answered one, that blank text is
 * refused, and that a missing login is refused. `list` reaches the ListView inside the
 * pull-to-refresh view, and `row` binds one adapter row for typed access. `feedbacksOf` counts the
 * backend's stored feedback for one mobile number, so each test checks the server side as well as
 * the screen.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.databinding.YijianfankuaiitemBinding;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static ListView list(SuggestionActivity a) {
        // The pull-to-refresh widget wraps a plain ListView. The adapter under test belongs to
        // that inner view.
        return ((PullToRefreshListView) a.findViewById(R.id.yijianlist)).getRefreshableView();
    }

    private static YijianfankuaiitemBinding row(ListView list, int i) {
        // Passing a null convert view makes the adapter build a new row for index `i`. The
        // generated binding then exposes that row's views by name.
        return YijianfankuaiitemBinding.bind(list.getAdapter().getView(i, null, list));
    }

    private static int feedbacksOf(String mobile) throws Exception {
        // Counts the entries in the backend's `feedbacks` array that carry this mobile number. It
        // reads fresh state on each call, so it shows what the server holds at that moment.
        int n = 0;
        for (JsonElement f : TestBackend.state().getAsJsonArray("feedbacks")) {
            if (mobile.equals(f.getAsJsonObject().get("mobile").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void sentFeedbackIsListedAboveTheAnsweredOne() throws Exception {
        // 13700060002 has an answered feedback in the stand-in's seed
        TestBackend.signUp("13700060002", "secret1");
        // `setup()` takes the screen through create, start and resume. The list then fills
        // asynchronously, so the test waits until it holds the one stored answer.
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        TestBackend.await(() -> list(a).getAdapter() != null && list(a).getAdapter().getCount() == 1);

        ((TextView) a.findViewById(R.id.et_content)).setText("希望增加生鲜品类");
        // After a send the input is cleared and the list reloads with two rows. The new entry
        // comes first, at index 0.
        a.findViewById(R.id.text_submittj).performClick();
        TestBackend.await(() -> list(a).getAdapter().getCount() == 2);
        assertEquals("", ((TextView) a.findViewById(R.id.et_content)).getText().toString());

        YijianfankuaiitemBinding sent = row(list(a), 0);
        assertEquals("希望增加生鲜品类", sent.textyijian.getText().toString());
        assertEquals("13700060002", sent.nameyijian.getText().toString());
        // The reply area stays hidden for unanswered feedback. It is shown with the reply text
        // only on the answered row.
        assertEquals(View.GONE, sent.kefuid.getVisibility());
        YijianfankuaiitemBinding answered = row(list(a), 1);
        assertEquals(View.VISIBLE, answered.kefuid.getVisibility());
        assertEquals("感谢建议，夜间配送正在筹备中", answered.textyijiankf.getText().toString());
        // Two entries are expected: the one already stored for this number plus the one just sent.
        assertEquals(2, feedbacksOf("13700060002"));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        TestBackend.signUp("13700060012", "secret1");
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_content)).setText("   ");
        a.findViewById(R.id.text_submittj).performClick();
        // Idling the main looper lets the toast appear. The backend count of 0 proves nothing was
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals(0, feedbacksOf("13700060012"));
    }

    @Test
    public void notLoggedInIsRefused() throws Exception {
        // Empty token and mobile values count as logged out. The list load on opening is then
        // refused with a login toast.
        SpUtil.put("token", "");
        SpUtil.put("user_mobile", "");
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
        // Clears the first toast, so the next wait can only pass on a new toast raised by the
        // submit.
        ShadowToast.reset();
        ((TextView) a.findViewById(R.id.et_content)).setText("没有登录也想反馈");
        a.findViewById(R.id.text_submittj).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
        ListAdapter shown = list(a).getAdapter();
        // The adapter may never be set when the load is refused, so both null and empty count as
        // showing nothing.
        assertTrue(shown == null || shown.getCount() == 0);
        assertFalse(TestBackend.state().toString().contains("没有登录也想反馈"));
    }
}
