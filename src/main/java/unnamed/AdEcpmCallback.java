/*
 * Callback given a pooled ad's position type and eCPM price.
 */
package unnamed;

/**
 * 缓存池里有一个还没通知过的高价广告：它的广告位类型和价格
 */
public interface AdEcpmCallback {

    void onEcpm(int positionType, double ecpm);
}
