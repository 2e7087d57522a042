package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPageData implements Handler.Callback {

    // 当前所在视图树，根节点--->展示节点
    public ViewTagInfo rootNode;

    // 存储扫描到的节点
    public ArrayList<ViewTagInfo> resultNodes = new ArrayList<>();

    // 存储WebView的页面信息
    public List<PageInfo> pageInfos = new ArrayList<>(2);

    // 接收WebView解析结果的Handler
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    public ScanCallback callback;

    // 本次扫描是否等待回调
    public boolean pendingCallback = false;
    // 等待解析的WebView计数
    public int pendingWebViewCount = 0;

    // 是否是预扫描
    public boolean isPreload;
    public Rect visibleRect = new Rect();

    public interface ScanCallback {
        void onScanFinished(ViewTagInfo root, List<PageInfo> pageInfos, List<ViewTagInfo> nodes);
    }

    @Override
    public boolean handleMessage(Message msg) {
        pendingWebViewCount--;
        WebView webView = (WebView) msg.obj;
        String info = msg.getData().getString("web_info");
        WebNodeParser parser = new WebNodeParser(webView, isPreload);
        PageInfo pageInfo;
        if (!TextUtils.isEmpty(info)) {
            try {
                if (WebNodeParser.screenWidth == 0) {
                    Context context = AppLogSession.getContext();
                    int widthPixels;
                    if (context != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                                .getDefaultDisplay();
                        if (Build.VERSION.SDK_INT >= 17) {
                            defaultDisplay.getRealMetrics(metrics);
                        } else {
                            defaultDisplay.getMetrics(metrics);
                        }
                        widthPixels = metrics.widthPixels;
                    } else {
                        widthPixels = 0;
                    }
                    WebNodeParser.screenWidth = widthPixels;
                }
                parser.webView.getLocationInWindow(parser.location);
                // 去掉首尾引号并还原转义字符
                String json = info.substring(1, info.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
                JSONObject object = new JSONObject(json);
                pageInfo = new PageInfo();
                String page = object.optString("page");
                pageInfo.pageName = page;
                JSONArray array = object.optJSONArray("info");
                List<PageInfo.NodeInfo> nodes = new ArrayList<>();
                // 缩放比例取屏幕宽度与各节点宽度之比的最小值，并按页面缓存
                if (WebNodeParser.scaleCache.get(page) != null) {
                    parser.scale = WebNodeParser.scaleCache.get(page).doubleValue();
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        int frameWidth = array.optJSONObject(i).optJSONObject("frame").optInt("width");
                        double scale = (double) WebNodeParser.screenWidth / frameWidth;
                        double currentScale = parser.scale;
                        if (currentScale == 0.0) {
                            parser.scale = scale;
                        } else {
                            parser.scale = Math.min(scale, currentScale);
                        }
                    }
                    WebNodeParser.scaleCache.put(page, parser.scale);
                }
                for (int i = 0; i < array.length(); i++) {
                    nodes.add(parser.parseNode(array.optJSONObject(i)));
                }
                pageInfo.nodes = nodes;
            } catch (JSONException e) {
                e.printStackTrace();
                pageInfo = null;
            }
        } else {
            pageInfo = null;
        }

        // 解析网页节点
        if (pageInfo != null) {
            List<PageInfo.NodeInfo> webNodes = pageInfo.nodes;

            int[] webViewLocation = new int[2];
            webView.getLocationInWindow(webViewLocation);
            PageInfo.ViewFrame frame = pageInfo.frame = new PageInfo.ViewFrame(webViewLocation[0], webViewLocation[1], webView.getWidth(), webView.getHeight());
            //解析clickevent
            ClickEvent clickEvent = ClickEventFactory.createClickEvent(webView, !isPreload);
            pageInfo.adId = clickEvent != null ? clickEvent.adId : "";
            pageInfos.add(pageInfo);

            // 将网页节点加入结果
            if (!isPreload) {
                collectWebNodes(frame, pageInfo.pageName, webNodes);
            }
        }

        notifyIfReady();
        return true;
    }

    public final void collectWebNodes(PageInfo.ViewFrame frame,String page, List<PageInfo.NodeInfo> nodeInfos) {
        for (PageInfo.NodeInfo nodeInfo : nodeInfos) {
            PageInfo.ViewFrame eleFrame = nodeInfo.frame;
            int width = eleFrame.width;
            int height = eleFrame.height;
            ClickEvent webClick = new ClickEvent(page, nodeInfo.nodeId, width, height, width / 2, height / 2, new ArrayList<String>(), (ArrayList<String>) nodeInfo.labels, (ArrayList<String>) nodeInfo.urls);
            ViewTagInfo childNode = new ViewTagInfo(webClick);
            childNode.frameLocation = new int[]{frame.x, frame.y};
            childNode.frameWidth = frame.width;
            childNode.frameHeight = frame.height;
            childNode.depth = nodeInfo.depth;
            childNode.location = new int[]{nodeInfo.frame.x, nodeInfo.frame.y};
            childNode.width = width;
            childNode.height = height;
            childNode.isWebView = true;
            resultNodes.add(childNode);
            if (nodeInfo.children != null && nodeInfo.children.size() > 0) {
                collectWebNodes(frame,page, nodeInfo.children);
            }
        }
    }

    public final void start(ScanCallback callback, Looper looper, boolean isPreload) {
        this.callback = callback;
        this.isPreload = isPreload;
        handler = new Handler(looper, this);
        ViewCaptureHelper.prepare();
        View[] rootViews = ViewCaptureHelper.getRootViews();
        for (View view : rootViews) {
            traverseView(view, null);
        }
        pendingCallback = true;
        notifyIfReady();
    }

    // 遍历视图树，收集可见的节点
    public final void traverseView(View view, ViewTagInfo parentNode) {
        if (view != null
                && (ViewCaptureHelper.isExcluded(view)
                || ((view.getWidth() > 0 && view.getHeight() > 0 && view.getAlpha() > 0f) || view.getLocalVisibleRect(new Rect())) &&
                        ((view.getVisibility() == View.VISIBLE &&
                                (view.getAnimation() != null && view.getAnimation().getFillAfter())) ||
                                view.getVisibility() == View.VISIBLE)
                )
        ) {
            ClickEvent clickEvent = null;
            ViewTagInfo viewTagInfo = null;
            if (isPreload || ViewTypeChecker.isTrackable(view)) {
                clickEvent = ClickEventFactory.createClickEvent(view, !isPreload);
                if (clickEvent != null) {
                    viewTagInfo = new ViewTagInfo(clickEvent);
                    boolean visible = view.getGlobalVisibleRect(visibleRect);
                    boolean fullyVisibleH = visibleRect.bottom - visibleRect.top >= view.getMeasuredHeight();
                    boolean fullyVisibleW = visibleRect.right - visibleRect.left >= view.getMeasuredWidth();
                    boolean ischildTrue = visible && fullyVisibleH == true && fullyVisibleW == true ? true:false;
                    if (ischildTrue) {
                        //判断被遮罩遮挡部分
                        boolean findout = false;
                        View source = view;
                        while (source.getParent() instanceof ViewGroup) {
                            ViewGroup parent = (ViewGroup) source.getParent();
                            if(parent.getVisibility() != View.VISIBLE){
                                findout = true;
                                break;
                            }
                            // 找到当前节点在父节点中的位置
                            int sourceIndex = 0;
                            for ( ; sourceIndex < parent.getChildCount(); ++sourceIndex) {
                                if(parent.getChildAt(sourceIndex) == source) {
                                    break;
                                }
                            }
                            boolean _findout = false;
                            for(int _otherIndex = sourceIndex+1; _otherIndex < parent.getChildCount(); ++ _otherIndex) {
                                Rect sourceRect = new Rect();
                                view.getGlobalVisibleRect(sourceRect);
                                View otherView = parent.getChildAt(_otherIndex);
                                Rect otherRect = new Rect();
                                otherView.getGlobalVisibleRect(otherRect);
                                if(Rect.intersects(sourceRect, otherRect)) {
                                    findout = true;
                                    _findout = true;
                                    break;
                                }
                            }
                            if(_findout) {
                                break;
                            }

                            source = parent;
                        }
                        int depth = findout ? 0 : Integer.MAX_VALUE;
                        viewTagInfo.depth = depth;
                    } else {
                        viewTagInfo.depth = 0;
                    }

                    if (!ViewTypeChecker.isTrackable(view)) {
                        viewTagInfo.invisible = true;
                        viewTagInfo.depth = 0;
                    }

                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    viewTagInfo.location = location;
                    viewTagInfo.width = view.getWidth();
                    viewTagInfo.height = view.getHeight();
                    viewTagInfo.isWebView = false;

                    if (parentNode == null) {
                        rootNode = viewTagInfo;
                    }

                    if (parentNode != null) {
                        parentNode.children.add(viewTagInfo);
                    }

                    //webView需要解析自身
                    if (view instanceof WebView) {
                        pendingWebViewCount++;
                        WebView webView = (WebView) view;
                        webView.post(new WebViewLoadTask(this, webView));
                        viewTagInfo.invisible = false;
                        viewTagInfo.isWebView = true;
                    }

                    // 预扫描时不收集节点
                    if (!isPreload) {
                        resultNodes.add(viewTagInfo);
                    }
                }
            }

            if (view instanceof ViewParent) {
                ViewGroup group = (ViewGroup) view;
                int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    traverseView(group.getChildAt(i), viewTagInfo != null ? viewTagInfo : parentNode);
                }
            }
        }
    }

    public final void notifyIfReady() {
        if (pendingCallback && pendingWebViewCount == 0) {
            if (callback != null) {
                callback.onScanFinished(rootNode, pageInfos, resultNodes);
            }
            pendingCallback = false;
        }
    }

}
