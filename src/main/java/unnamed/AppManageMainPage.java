package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.base.view.SlidingTabLayout;
import com.lorvaria.cleaner.R;
import com.xm.ark.widget.CommonActionBar;
import com.lorvaria.cleaner.module.home.appmanager.APKFilesFragment;
import com.lorvaria.cleaner.module.home.appmanager.UninstallFragment;
import com.lorvaria.cleaner.module.home.appmanager.view.AppManageFragmentStatePagerAdapter;

import java.util.ArrayList;

public class AppManageMainPage
{
	public View rootView;
	public Context context;
	public FragmentManager fragmentManager;
	public SlidingTabLayout tabLayout;
	public AppManageFragmentStatePagerAdapter pagerAdapter;
	public boolean destroyed = false;
	public ViewPager viewPager;
	public int currentPosition = 0;
	public ArrayList<BaseFragment> fragments;
	

	public AppManageMainPage(Context context, FragmentManager fragmentManager)
	{
		this.context = context.getApplicationContext();
		this.fragmentManager = fragmentManager;
	}
	
	public void destroy()
	{
		destroyed = true;
		if(tabLayout != null)
		{
			tabLayout.setViewPager(null);
			tabLayout.setOnPageChangeListener(null);
			tabLayout = null;
		}
		if(viewPager != null)
		{
			viewPager.setAdapter(null);
			viewPager = null;
		}
		if(pagerAdapter != null)
		{
			pagerAdapter.destroy();
			pagerAdapter = null;
		}
		if (fragments != null)
		{
			fragments.clear();
			fragments = null;
		}
		rootView = null;
		fragmentManager = null;
	}
	
	public BaseFragment getCurrentFragment() 
	{
		return getFragment(currentPosition);
	}
	
	public BaseFragment getFragment(int position) 
	{
		if(fragments != null) 
		{
			return fragments.get(position);
		}
		return null;
	}

	public final void initActionBar()
	{
		CommonActionBar actionBar = (CommonActionBar) rootView.findViewById(R.id.main_actionbar);
		initViewPager();
		initTabs();
	}
	
	public final void initTabs()
	{
		tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.main_tabbar);
		
		Resources res = context.getResources();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, res.getDimensionPixelSize(R.dimen.app_manage_main_tabbar_height));
		params.gravity = Gravity.CENTER;
		LayoutInflater inflater = LayoutInflater.from(context);
		ArrayList<View> views = new ArrayList<View>();
		
		TextView uninstallTab = (TextView) inflater.inflate(R.layout.app_manage_main_tab_item, null);
		uninstallTab.setText(R.string.app_manage_main_tab_uninstall_name);
		uninstallTab.setLayoutParams(params);
		views.add(uninstallTab);
		
		TextView apkTab = (TextView) inflater.inflate(R.layout.app_manage_main_tab_item, null);
		apkTab.setText(R.string.app_manage_main_tab_apk_name);
		apkTab.setLayoutParams(params);
		views.add(apkTab);
		
		tabLayout.setCustomTabViews(views);
		tabLayout.setDivideEquale(true);
		tabLayout.setSelectedIndicatorHeight(res.getDimensionPixelSize(R.dimen.app_manage_main_tabbar_selected_indicator_height));
		tabLayout.setBottomBorderHeight(0);
		
		tabLayout.setViewPager(viewPager);
		
		String tabSelectedColor = StringDecryptor.decrypt("");
		final int selectedColor = Color.parseColor(tabSelectedColor);
		
		String tabUnSelectedColor = StringDecryptor.decrypt("");
		final int unselectedColor = Color.parseColor(tabUnSelectedColor);
		
		tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer()
		{

			@Override
			public int getSelectedColor(int position)
			{
				return selectedColor;
			}

			@Override
			public int getUnselectedColor(int position)
			{
				return unselectedColor;
			}
		});
		
		tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		{
			
			@Override
			public void onPageSelected(int arg0) 
			{

			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) 
			{

			}
			
			@Override
			public void onPageScrollStateChanged(int arg0)
			{
				if(fragments != null && !destroyed) 
				{
					int current = viewPager.getCurrentItem();
					int length = fragments.size();
					for(int i = 0;i < length; i++) 
					{
						fragments.get(i).onPageScrollStateChanged(arg0, current);
					}
					
					if(arg0 == ViewPager.SCROLL_STATE_DRAGGING) 
					{
						return ;
					}
					
					if(arg0 == ViewPager.SCROLL_STATE_IDLE) 
					{
						if(current != currentPosition) 
						{
							getFragment(currentPosition).onUnSelected();
							getTabView(currentPosition).setSelected(false);
							currentPosition = current;
							getCurrentFragment().onSelected();
							getTabView(currentPosition).setSelected(true);
						}
					}
				}
			}
		});
	}

	public final void initViewPager()
	{
		viewPager = (ViewPager) rootView.findViewById(R.id.main_fragment_container);
		fragments = new ArrayList<BaseFragment>();
		
		BaseFragment uninstallFragment = new UninstallFragment();
		uninstallFragment.setHasSelect(true);
		fragments.add(0, uninstallFragment);
		
		APKFilesFragment apkFilesFragment = new APKFilesFragment();
		fragments.add(1, apkFilesFragment);
		
		pagerAdapter = new AppManageFragmentStatePagerAdapter(fragmentManager);
		pagerAdapter.setDatas(fragments);
		viewPager.setAdapter(pagerAdapter);
	}

	public View onCreateView(LayoutInflater inflater, int layoutResID)
	{
		rootView = inflater.inflate(layoutResID, null);
		initActionBar();
		return rootView;
	}
	
	public View getTabView(int position)
	{
		if(tabLayout == null)
		{
			return null;
		}
		View view = tabLayout.getSlidingTabStrip().getChildAt(position);
		return view;
	}
}
