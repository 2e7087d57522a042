/*
 * Implements the web-view container and base-fragment hooks with bodies that keep no state and
 * touch no views. Each void method either runs an empty loop or prints a fixed line behind a
 * clock, brand or arithmetic test. Each method that returns a value gives back a constant: false,
 * null or 0. With no fields, calls may come in any order and none depends on another.
 */
package com.xm.ark.adcore.web;

import android.os.Build;
import android.view.ViewGroup;

import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.IBaseWebViewContainer;

public class WebViewContainerFragment extends BaseFragment implements IBaseWebViewContainer
{

    @Override
    public void enableReloadWhenLogin(boolean enabled)
    {
        // The loop body is empty, so the enabled flag is ignored and the call returns after ten
        // idle iterations.
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void enablePullToRefresh(boolean enabled)
    {
        // Prints only when the clock in milliseconds reads below 67108864; the enabled flag is
        // never read.
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void enableOnBackPressed(boolean enabled)
    {
        // The clock in milliseconds is compared with the small API level integer, so the line
        // prints only if the device clock reads almost exactly the epoch.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean enabled)
    {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onBackPressed()
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The result is false in every case, whatever the check above did.
        return false;
    }

    @Override
    public void close()
    {
        // Math.floorDiv(12, 10) is 1, so the test is false and close prints nothing.
        if (Math.floorDiv(12, 10) < 0)
        {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void reload()
    {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public ViewGroup getNativeAdGroup()
    {
        if (Math.floorDiv(12, 10) < 0)
        {
            System.out.println("no, I am going to eat launch");
        }
        // Always null, so any caller has to handle a missing ad group.
        return null;
    }


    @Override
    public int getLayoutId()
    {
        // Both parts must hold: String.equals makes the brand match exact and case-sensitive, and
        // the clock must read below the API level.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        // Layout id 0 is returned on every path.
        return 0;
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initView()
    {

    }

    /**
     * isAutoGetGoldEnabled is not read; any value leads to the same check.
     */
    @Override
    public void updateTipStatus(int isAutoGetGoldEnabled)
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    /**
     * rewardData is never dereferenced, so a null bean passes without error.
     */
    @Override
    public void showRewardView(AdModuleExcitationBean rewardData)
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean rewardData)
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public void pullToRefresh()
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setActionButtons(String jsonData)
    {
        // jsonData is neither parsed nor stored; the empty loop leaves it untouched.
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRefreshComplete()
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public ViewGroup getBannerContainer()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        // Returns null regardless of the brand check above.
        return null;
    }

    @Override
    public void hideLoadingPage()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void showLoadingPage()
    {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showLoadingDialog()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
    }
}
