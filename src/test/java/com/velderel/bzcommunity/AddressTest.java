/*
 * Exercises the member address screens under Robolectric against a running test backend: listing,
 * adding, editing, setting the default, deleting, picking for an order or a profile, the city
 * picker, form checks and refused replies. Each test that touches addresses signs up its own
 * mobile number, so one test's addresses never show up in another's list. Addresses are seeded
 * through addInStandIn's direct HTTP call. The tests then drive the activities by clicks and by
 * handing started intents to Robolectric, wait on TestBackend.await for asynchronous replies, and
 * check both the views and the backend's state JSON. The rows and row helpers force a fixed-size
 * layout on the RecyclerView so its item views exist and can be bound.
 */
package com.velderel.bzcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.bzcommunity.activity.AddAddressActivity;
import com.velderel.bzcommunity.activity.AddressActivity;
import com.velderel.bzcommunity.activity.AddressActivitytow;
import com.velderel.bzcommunity.activity.AddressUpdateWebviewActivity;
import com.velderel.bzcommunity.activity.DizhiHtml;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.databinding.AddressItemViewBinding;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Runs once before any test in the class; every test depends on the backend for sign-up,
     * address calls and state().
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listShowsTheMembersAddresses() throws Exception {
        // signUp returns the token that addInStandIn has to send for this member.
        String token = TestBackend.signUp("13766600001", "secret1");
        // Only the second seeded address has isdefault "1", so the first row should offer "设为默认"
        // and the second should show "默认地址".
        addInStandIn(token, "13766600001", "张三", "13800000001", "廊坊市", "幸福小区3号楼", "0");
        addInStandIn(token, "13766600001", "李四", "13800000002", "天津市", "和平路8号", "1");

        // setup() takes the activity through create, start and resume, so its list request has
        // already gone out when rows starts waiting.
        AddressActivitytow activity = Robolectric.buildActivity(AddressActivitytow.class,
                new Intent().putExtra("dzpd", "0")).setup().get();

        // rows waits until the adapter holds 2 items; the assertions expect them in the order they
        // were added.
        List<AddressItemViewBinding> rows = rows(activity, 2);
        assertEquals("张三", rows.get(0).tvName.getText().toString());
        assertEquals("13800000001", rows.get(0).tvMobile.getText().toString());
        assertEquals("廊坊市", rows.get(0).tvAddress.getText().toString());
        assertEquals("幸福小区3号楼", rows.get(0).tvAddressDetailed.getText().toString());
        assertEquals("设为默认", rows.get(0).textmoren.getText().toString());
        assertEquals("李四", rows.get(1).tvName.getText().toString());
        assertEquals("默认地址", rows.get(1).textmoren.getText().toString());
        // The default row's rb must be checked as well as labelled.
        assertTrue(rows.get(1).rb.isChecked());
    }

    @Test
    public void addedAddressIsKeptAndListed() throws Exception {
        TestBackend.signUp("13766600002", "secret1");
        AddressActivitytow list = Robolectric.buildActivity(AddressActivitytow.class,
                new Intent().putExtra("dzpd", "0")).setup().get();
        // getNextStartedActivity hands back the intent the list started, so the same intent can
        // later carry the add page's result back through receiveResult.
        list.findViewById(R.id.relative_add).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, toAdd).setup().get();

        ((TextView) add.findViewById(R.id.et_name)).setText("王五");
        ((TextView) add.findViewById(R.id.et_mobile)).setText("13800000003");
        // Choosing the region must open DizhiHtml; its answer is then faked with receiveResult,
        // using the same extras cityPickerReturnsThePickedCity sees DizhiHtml return.
        add.findViewById(R.id.tv_choose_address).performClick();
        Intent toPicker = shadowOf(add).getNextStartedActivity();
        assertEquals(DizhiHtml.class.getName(), toPicker.getComponent().getClassName());
        shadowOf(add).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("address", "廊坊市")
                .putExtra("xx", "39.5380").putExtra("yy", "116.6838").putExtra("city", "5"));
        ((TextView) add.findViewById(R.id.et_address)).setText("建设路1号");
        ((android.widget.CheckBox) add.findViewById(R.id.ck_isdefault)).setChecked(true);
        // The form is complete at this point, so the submit goes to the backend instead of
        // stopping at a local check.
        add.findViewById(R.id.bt_submit).performClick();

        // The add page only finishes after the backend's reply, so the test waits for isFinishing
        // before reading toasts or state.
        TestBackend.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The member had no addresses before, so the new one is element 0 of the backend's array.
        JsonObject kept = addresses("13766600002").get(0).getAsJsonObject();
        assertEquals("王五", kept.get("name").getAsString());
        assertEquals("13800000003", kept.get("phone").getAsString());
        assertEquals("廊坊市", kept.get("address").getAsString());
        assertEquals("建设路1号", kept.get("address_detailed").getAsString());
        assertEquals("39.5380", kept.get("xx").getAsString());
        // The checked ck_isdefault box is stored as isdefault "1".
        assertEquals("1", kept.get("isdefault").getAsString());

        // RESULT_OK with no data is what the add page hands back; the list is expected to reload
        // and show the new row.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        assertEquals("王五", rows(list, 1).get(0).tvName.getText().toString());
    }

    @Test
    public void editChangesTheAddress() throws Exception {
        String token = TestBackend.signUp("13766600003", "secret1");
        addInStandIn(token, "13766600003", "赵六", "13800000004", "保定市", "东风路2号", "0");
        AddressActivitytow list = Robolectric.buildActivity(AddressActivitytow.class,
                new Intent().putExtra("dzpd", "0")).setup().get();
        // Tapping a row's linearbj opens the edit page, which is built from the intent the list
        // started.
        rows(list, 1).get(0).linearbj.performClick();
        AddressUpdateWebviewActivity edit = Robolectric.buildActivity(AddressUpdateWebviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView name = edit.findViewById(R.id.et_name);
        // The edit form is filled from a backend reply, so the test waits until the name shows
        // before reading the other fields.
        TestBackend.await(() -> "赵六".equals(name.getText().toString()));
        assertEquals("东风路2号", ((TextView) edit.findViewById(R.id.et_address)).getText().toString());

        // Only the name changes; the later check that the address is still "保定市" shows that the
        // other loaded fields are sent back unchanged.
        name.setText("赵七");
        edit.findViewById(R.id.bt_submit).performClick();

        TestBackend.await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject kept = addresses("13766600003").get(0).getAsJsonObject();
        assertEquals("赵七", kept.get("name").getAsString());
        assertEquals("保定市", kept.get("address").getAsString());
    }

    @Test
    public void setDefaultMovesTheDefault() throws Exception {
        String token = TestBackend.signUp("13766600004", "secret1");
        // The first address starts as the default and the second does not, so the click has to
        // move the default to the other row.
        addInStandIn(token, "13766600004", "孙一", "13800000005", "北京市", "长安街1号", "1");
        addInStandIn(token, "13766600004", "孙二", "13800000006", "北京市", "长安街2号", "0");
        AddressActivitytow list = Robolectric.buildActivity(AddressActivitytow.class,
                new Intent().putExtra("dzpd", "0")).setup().get();
        // Clicking the second row's rb sends the change to the backend.
        rows(list, 2).get(1).rb.performClick();

        // row binds the views again on each check, so the await sees the labels after the list has
        // reloaded, not a stale binding.
        TestBackend.await(() -> "默认地址".equals(row(list, 1).textmoren.getText().toString()));
        assertEquals("设为默认", row(list, 0).textmoren.getText().toString());
        JsonArray kept = addresses("13766600004");
        // In the backend state the old default is cleared to "0", so only one address stays
        // marked.
        assertEquals("0", kept.get(0).getAsJsonObject().get("isdefault").getAsString());
        assertEquals("1", kept.get(1).getAsJsonObject().get("isdefault").getAsString());
    }

    @Test
    public void deleteFromTheErrandPageRemovesTheAddress() throws Exception {
        String token = TestBackend.signUp("13766600005", "secret1");
        // The id that addInStandIn returns is the id the edit page expects in its idxg extra.
        String id = addInStandIn(token, "13766600005", "周一", "13800000007", "天津市", "南京路5号", "0");
        AddressUpdateWebviewActivity edit = Robolectric.buildActivity(AddressUpdateWebviewActivity.class,
                new Intent().putExtra("idxg", id)).setup().get();
        TestBackend.await(() -> "周一".equals(((TextView) edit.findViewById(R.id.et_name)).getText().toString()));

        edit.findViewById(R.id.delete_address).performClick();

        TestBackend.await(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The delete removed the member's only address, so the array is empty.
        assertEquals(0, addresses("13766600005").size());
    }

    @Test
    public void pickReturnsTheAddressToTheOrder() throws Exception {
        String token = TestBackend.signUp("13766600006", "secret1");
        String id = addInStandIn(token, "13766600006", "吴一", "13800000008", "石家庄市", "中山路6号", "1");
        // With come set to "order", a row tap returns the address to the caller instead of opening
        // the edit page.
        AddressActivitytow activity = Robolectric.buildActivity(AddressActivitytow.class,
                new Intent().putExtra("come", "order")).setup().get();

        rows(activity, 1).get(0).getRoot().performClick();

        // No await is needed: picking makes no backend call, so the activity is already finishing
        // when performClick returns.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen address travels back as a serialized AddressBean under "addressbean".
        AddressBean picked = (AddressBean) shadowOf(activity).getResultIntent().getSerializableExtra("addressbean");
        assertEquals(id, picked.id);
        assertEquals("吴一", picked.name);
        assertEquals("13800000008", picked.phone);
        assertEquals("中山路6号", picked.address_detailed);
    }

    @Test
    public void pickSetsTheRegisteredAddressOfTheProfile() throws Exception {
        String token = TestBackend.signUp("13766600007", "secret1");
        addInStandIn(token, "13766600007", "郑一", "13800000009", "廊坊市", "新华路7号", "0");
        // Opened with a licheng_id extra, a row tap writes the address to the member's profile
        // instead of returning it.
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("licheng_id", "4")).setup().get();

        rows(activity, 1).get(0).getRoot().performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject member = TestBackend.state().getAsJsonObject("members").getAsJsonObject("13766600007");
        // The profile field is the region and the detailed address joined with no separator: "廊坊市"
        // + "新华路7号".
        assertEquals("廊坊市新华路7号", member.get("census_address").getAsString());
        // The member's plain address field is left empty; only census_address is set.
        assertEquals("", member.get("address").getAsString());
    }

    @Test
    public void cityPickerReturnsThePickedCity() throws Exception {
        // The picker reads xx and yy from SpUtil, so both are seeded before it is built.
        SpUtil.put("xx", "39.50");
        SpUtil.put("yy", "116.70");
        DizhiHtml activity = Robolectric.buildActivity(DizhiHtml.class,
                new Intent().putExtra("diziming", "霸州市")).setup().get();
        // Before anything is picked, the activity has already set a result with address "0", which
        // is what the caller gets if the user leaves.
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("address"));

        // The WebView is the first child of the R.id.webview container, not the container itself.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        // The page is fetched over HTTP from the backend so the test can read the calls it would
        // make.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        // Captures the four single-quoted arguments of each Android.postMessage call in the page
        // source.
        Matcher call = Pattern.compile("Android\\.postMessage\\('([^']*)','([^']*)','([^']*)','([^']*)'\\)").matcher(page);
        assertTrue(call.find());
        // The first call carries the name passed in as diziming; the second is the city the test
        // picks.
        assertEquals("霸州市", call.group(1));
        assertTrue(call.find());
        assertEquals("廊坊市", call.group(1));
        // Calls the activity's bridge method directly with the second call's arguments, as the
        // page's script would.
        activity.postMessage(call.group(1), call.group(2), call.group(3), call.group(4));

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("廊坊市", result.getStringExtra("address"));
        // The page's values come back unchanged as the xx, yy and city extras.
        assertEquals("39.5380", result.getStringExtra("xx"));
        assertEquals("116.6838", result.getStringExtra("yy"));
        assertEquals("5", result.getStringExtra("city"));
    }

    @Test
    public void formChecksEachFieldBeforeSending() throws Exception {
        TestBackend.signUp("13766600008", "secret1");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each row gives name, mobile, chosen address and the expected toast. Each row fixes the
        // field the previous row complained about, so the toasts follow the order the form checks
        // fields: name, mobile present, mobile format ("12345" fails), address chosen, then
        // detailed address.
        String[][] steps = {
                {"", "", "", "请输入收货人姓名"},
                {"钱一", "", "", "请输入手机号"},
                {"钱一", "12345", "", "手机号格式不正确"},
                {"钱一", "13800000010", "", "请选择所在地址"},
                {"钱一", "13800000010", "保定市", "请输入详细地址"}};
        for (String[] step : steps) {
            ((TextView) add.findViewById(R.id.et_name)).setText(step[0]);
            ((TextView) add.findViewById(R.id.et_mobile)).setText(step[1]);
            ((TextView) add.findViewById(R.id.tv_choose_address)).setText(step[2]);
            add.findViewById(R.id.bt_submit).performClick();
            // These checks answer without the backend, so running the main looper until idle is
            // enough for the toast to appear.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isFinishing());
        // No step reached the backend: the page is still open and the member has no address.
        assertEquals(0, addresses("13766600008").size());
    }

    @Test
    public void refusedRepliesAreShown() throws Exception {
        String token = TestBackend.signUp("13766600009", "secret1");
        String id = addInStandIn(token, "13766600009", "冯一", "13800000011", "天津市", "解放路9号", "0");
        AddressUpdateWebviewActivity edit = Robolectric.buildActivity(AddressUpdateWebviewActivity.class,
                new Intent().putExtra("idxg", id)).setup().get();
        TestBackend.await(() -> "冯一".equals(((TextView) edit.findViewById(R.id.et_name)).getText().toString()));
        get(BaseServerConfig.DEL_ADDRESS + "token=" + token + "&mobile=13766600009&id=" + id);

        edit.findViewById(R.id.delete_address).performClick();
        // The refusal's message is shown as a toast and the page stays open.
        TestBackend.await(() -> ShadowToast.showedToast("地址不存在"));
        assertFalse(edit.isFinishing());

        // A token the backend does not know makes the list request fail, and the list asks the
        // user to log in again.
        SpUtil.put("token", "not-a-token");
        Robolectric.buildActivity(AddressActivitytow.class, new Intent().putExtra("dzpd", "0")).setup();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
    }

    /** The list's rows once it holds n addresses, laid out as the user sees them. */
    private static List<AddressItemViewBinding> rows(Activity activity, int n) throws InterruptedException {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rv.getAdapter().getItemCount() == n);
        List<AddressItemViewBinding> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) rows.add(row(activity, i));
        return rows;
    }

    /**
     * Binds row i from the RecyclerView's i-th child view.
     */
    private static AddressItemViewBinding row(Activity activity, int i) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates item views only once it is measured and laid out; without this,
        // getChildAt returns null. The exact 1080×1920 size lays out only as many rows as fit in
        // that height, which is enough for the two rows these tests use.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return AddressItemViewBinding.bind(rv.getChildAt(i));
    }

    /** An address put into the stand-in directly, as another device of the member would; its id. */
    private static String addInStandIn(String token, String mobile, String name, String phone, String address,
                                       String detailed, String isdefault) throws Exception {
        // Chinese values are URL-encoded, while xx and yy are fixed because no test checks them.
        // The reply's resultCode is returned as the new address's id.
        return get(BaseServerConfig.ADD_ADDRESSE + "token=" + token + "&mobile=" + mobile + "&name=" + enc(name)
                + "&phone=" + phone + "&address=" + enc(address) + "&address_detailed=" + enc(detailed)
                + "&xx=39.0&yy=116.0&isdefault=" + isdefault).get("resultCode").getAsString();
    }

    /**
     * Reads the member's address list straight from the backend's state rather than through the
     * app.
     */
    private static JsonArray addresses(String mobile) throws Exception {
        return TestBackend.state().getAsJsonObject("members").getAsJsonObject(mobile).getAsJsonArray("addresses");
    }

    private static JsonObject get(String url) throws Exception {
        return JsonParser.parseString(fetch(url)).getAsJsonObject();
    }

    private static String fetch(String url) throws Exception {
        // toASCIIString percent-encodes any non-ASCII characters left in the URL, such as a
        // Chinese page URL, before it is opened. Escapes already in the URL, as from enc, stay as
        // they are. try-with-resources closes the stream.
        try (InputStream in = new URL(new URI(url).toASCIIString()).openStream()) {
            // Reads the whole body and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) throws Exception {
        // Form encoding, so a space becomes "+", and Chinese characters become UTF-8 percent
        // escapes.
        return URLEncoder.encode(s, "UTF-8");
    }
}
