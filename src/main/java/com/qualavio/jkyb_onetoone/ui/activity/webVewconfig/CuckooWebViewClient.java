/*
 * WebViewClient for WebViewActivity that routes URLs before the WebView loads them.
 * shouldOverrideUrlLoading first hands any URL containing "scheme" to the payment helper. That
 * helper reduces the query with dealUrl and getMapFromString, then launches the decoded scheme URL
 * as a browsable intent. Next, open_buy_vip links open the pay dialog, one video-site prefix and
 * tel/sms/mailto links go to other apps, and everything else loads in the WebView with the
 * progress bar started. onPageFinished copies the page title to the toolbar.
 */
package com.qualavio.jkyb_onetoone.ui.activity.webVewconfig;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.NetworkUtils;
import com.qualavio.jkyb_onetoone.app.ext.CustomViewExtKt;
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.TreeMap;

public class CuckooWebViewClient extends WebViewClient {

    private final IWebPageView mIWebPageView;
    private final WebViewActivity mActivity;
    private final Toolbar toolbar;

    /**
     * The view passed in must be a WebViewActivity or the cast throws ClassCastException. Both
     * fields then refer to the same object.
     */
    public CuckooWebViewClient(IWebPageView IWebPageView, Toolbar toolbar) {
        this.mIWebPageView = IWebPageView;
        this.mActivity = (WebViewActivity) IWebPageView;
        this.toolbar = toolbar;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView handle an empty or null URL itself.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri;
        // The helper's result is not used, so a URL containing "scheme" still goes through the
        // checks below.
        if (url.contains("scheme")) {
            handlerAlipay(url);
        }
        if (url.contains("open_buy_vip")) {
            uri = Uri.parse(url);

            // The id query parameter is stored on the activity before showpay runs. For example,
            // .../open_buy_vip?id=7 sets rId to "7", and a URL without id gives null.
            mActivity.rId = uri.getQueryParameter("id");
            mActivity.showpay();
            return true;
        }
        else if (url.startsWith("http://v.youku.com/")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            mActivity.startActivity(intent);
            return true;
        } else if (url.startsWith("tel:") || url.startsWith("sms:") ||
                url.startsWith("mailto:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {}
            return true;
        } else {
            // Only URLs that fall through to here start the progress bar; the branches above
            // return true without it.
            mIWebPageView.startProgress();
            return false;
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        //完成进度条
        if (!NetworkUtils.isConnected()) {//网络没有连接
            mIWebPageView.hindProgressBar();
        }
        CustomViewExtKt.changeTitle(toolbar,view.getTitle());
        super.onPageFinished(view, url);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        float ratio = oldScale / newScale;
        // ratio is old over new scale. Zooming from 1.0 to 9.0 differs by 8, which is more than 7;
        // ratio is 0.111, current is 11, and the initial scale becomes 11 percent.
        if (newScale - oldScale > 7) {
            //缩放比例
            int current = (int) (ratio*100);
            view.setInitialScale(current);
        }
    }

    /**
     * 支付宝支付
     */
    private boolean handlerAlipay(String url) {

        // dealUrl keeps only key=value pairs, so a query without any pair returns false here.
        String query = dealUrl(url).params;

        if (TextUtils.isEmpty(query)) {
            return false;
        }

        TreeMap<String, String> queryParam = getMapFromString(query);

        if (queryParam.containsKey("scheme")) {
            String schemeUrl = queryParam.get("scheme");

            try {
                schemeUrl = URLDecoder.decode(schemeUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            try {
                Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                alipayIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the intent resolves only through its
                // action, category and data.
                alipayIntent.setComponent(null);
                alipayIntent.setSelector(null);
                alipayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PackageManager packageManager = mActivity.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(alipayIntent, 0);
                // The app launches only when some activity matches, so a missing app raises no
                // ActivityNotFoundException. Requesting code -1 asks for no result.
                boolean isValid = !activities.isEmpty();
                if (isValid) {
                    mActivity.startActivityIfNeeded(alipayIntent, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // True is returned whenever a scheme key was present, even if no activity matched.
            return true;
        }

        return false;
    }

    /**
     * 处理支付宝的东西
     */
    private static class DealedUrl {
        public String url;
        public String params;
    }

    /**
     * Splits at the first '?'. The text before it becomes url, and params keeps only &-separated
     * pieces that split into exactly two parts on '=', rejoined with '&'. For a?x=1&y&z=2=3&w=4,
     * params is x=1&w=4. With no '?', params is empty.
     */
    private static DealedUrl dealUrl(String url) {
        DealedUrl result = new DealedUrl();

        String findStr = "?";
        if (!url.contains(findStr)) {
            result.url = url;
            result.params = "";
            return result;
        }

        String query = url.substring(url.indexOf(findStr) + findStr.length());
        result.url = url.substring(0, url.indexOf(findStr));

        String[] subUrls = query.split("&");
        StringBuilder sb = new StringBuilder();
        for (String subUrl : subUrls) {
            if (subUrl.split("=").length == 2) {
                String key = subUrl.split("=")[0];
                sb.append(subUrl).append("&");
            }
        }

        if (sb.length() > 0) {
            // Drops the trailing '&' the loop leaves behind.
            sb.deleteCharAt(sb.length() - 1);
        }

        result.params = sb.toString();

        return result;
    }

    /**
     * Each &-separated item keeps its first two '=' parts, so z=2=3 maps z to 2. A later duplicate
     * key overwrites an earlier one, and the TreeMap orders keys alphabetically.
     */
    private static TreeMap<String, String> getMapFromString(String params) {

        TreeMap<String, String> result = new TreeMap<>();

        if (TextUtils.isEmpty(params)) {
            return result;
        }

        String[] temp = params.split("&");

        for (String item : temp) {
            String[] entry = item.split("=");
            if (entry.length >= 2) {
                result.put(entry[0], entry[1]);
            }
        }

        return result;
    }
}
