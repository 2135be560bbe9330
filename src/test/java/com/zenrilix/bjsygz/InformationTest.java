/*
 * Robolectric tests of the Information tab. Each test builds a fresh MainActivity, switches to the
 * tab and picks one category page of its ViewPager. The tests then inspect that page's
 * RecyclerView adapter: the banner header, paging to the last page and the article screen that a
 * tap starts. openTab sets main and info, and pager, page and list read them, so those helpers
 * work only after openTab.
 */
package com.zenrilix.bjsygz;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1 the Information tab: category tabs, paged articles, the banner, an article's page. */
public class InformationTest extends AppTest {

    /**
     * Rebuilt by every openTab call, so no screen state carries over between tests.
     */
    private MainActivity main;
    private Fragment info;

    /** Opens the Information tab at category tab {@code pos} and waits for its first page. */
    private RecyclerView openTab(int pos) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_information).performClick();
        // Waits until all three category pages are in the pager's adapter before selecting one.
        waitFor(() -> pager() != null && pager().getAdapter() != null && pager().getAdapter().getCount() == 3);
        pager().setCurrentItem(pos);
        info = main.getSupportFragmentManager().findFragmentByTag("information");
        // A page fragment and its view exist only after the pager builds them, and the data
        // arrives later still, so all three are checked.
        waitFor(() -> page(pos) != null && page(pos).getView() != null && adapter(list(pos)).getData().size() > 0);
        return list(pos);
    }

    private ViewPager pager() {
        return (ViewPager) main.findViewById(R.id.fragment_tabmain_viewPager);
    }

    private Fragment page(int pos) {
        // Uses the tag FragmentPagerAdapter gives its pages, "android:switcher:" plus the
        // container id and the position; the lookup returns null until that page is built.
        return info.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.fragment_tabmain_viewPager + ":" + pos);
    }

    private RecyclerView list(int pos) {
        return (RecyclerView) page(pos).getView().findViewById(R.id.rv_list);
    }

    private static BaseQuickAdapter adapter(RecyclerView list) {
        return (BaseQuickAdapter) list.getAdapter();
    }

    @Test
    public void tabsAndFirstPageWithBanner() {
        RecyclerView list = openTab(0);
        String tabs = visibleText(main.findViewById(R.id.fragment_tabmain_indicator));
        // Category names are read from the indicator's visible text, in tab order.
        assertTrue(tabs, tabs.contains("健康资讯\n疾病预防\n养生保健"));
        BaseQuickAdapter adapter = adapter(list);
        // The first page of the first category holds eight articles.
        assertEquals(8, adapter.getData().size());
        waitFor(() -> list.getChildCount() > 1);
        assertTrue(visibleText(list).contains("口腔健康从刷牙开始\n2026-03-10\n口腔科"));
        // sflb 1: the banner header shows the banner items
        BGABanner banner = (BGABanner) adapter.getHeaderLayout().findViewById(R.id.banner);
        // The first category shows a banner header listing the banner items' tips.
        assertEquals(Arrays.asList("健康讲座每周三开讲", "义诊活动进社区"), banner.getTips());
    }

    @Test
    public void noBannerForSflb0() {
        RecyclerView list = openTab(1);
        // The second category has no banner, so the adapter has no header.
        assertEquals(0, adapter(list).getHeaderLayoutCount());
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(visibleText(list).contains("接种疫苗的常见问题"));
    }

    @Test
    public void lastPageStopsLoading() {
        RecyclerView list = openTab(0);
        BaseQuickAdapter adapter = adapter(list);
        // Scrolling to the last item asks for the next page; two more rows bring the total to ten,
        // after which load-more is switched off.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 10 && !adapter.isLoadMoreEnable());
        // the footer is gone: header and ten rows, nothing more is asked for
        assertEquals(11, adapter.getItemCount());
        // Scrolling to the end again must not fetch more rows.
        list.scrollToPosition(10);
        waitFor(() -> !adapter.isLoading());
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void tappingNewArticleOpensItsPage() throws Exception {
        // an article the server gets after its start heads the first tab
        JsonElement added = new JsonParser().parse("{id: 113, lbid: 1, title: '夏季防暑小贴士', createDate: '2026-03-13',"
                + " author: '急诊科', image: '/upload/news/111.png', content: '避开高温时段外出，及时补充水分。'}");
        // The row is added before the activity is built, so the tab's first request already
        // includes it.
        server.table("healthArticles").add(added);
        try {
            RecyclerView list = openTab(0);
            // Position 1 because position 0 is the banner header.
            waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent page = nextStarted(main);
            assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("夏季防暑小贴士", page.getStringExtra(BaseWebActivity.TITLE));
            BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, page).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
            // The article page path is built from the article's id.
            assertEquals(server.address() + "/XhApp/wap/view/113", url);
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                assertTrue(in.useDelimiter("\\A").next().contains("避开高温时段外出"));
            }
        } finally {
            // Removed even when the test fails, so other tests see the table without it.
            server.table("healthArticles").remove(added);
        }
    }
}
