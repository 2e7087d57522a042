package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a fragment or activity through LifecycleHelper.
 */
public class FragmentLifecycleBinder extends LifecycleDispatcher {

    public FragmentLifecycleBinder(LifecycleOwner androidLifecycleOwner) {
        this(androidLifecycleOwner, RequestOptions2.defaults.create());
    }

    public FragmentLifecycleBinder(LifecycleOwner androidLifecycleOwner, RequestOptions2 requestOptions) {
        super(androidLifecycleOwner, requestOptions);
    }

    @Override
    public void applyToFragment(Fragment fragment) {
        LifecycleHelper.bindFragment(fragment, requestOptions, null);
    }

    @Override
    public void applyToActivity(FragmentActivity activity) {
        LifecycleHelper.bindActivity(activity, requestOptions, null);
    }
}
