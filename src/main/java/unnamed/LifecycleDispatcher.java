package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleDispatcher implements RequestBuilder {

    public final LifecycleOwner owner;
    public RequestOptions2 options;

    public LifecycleDispatcher(LifecycleOwner owner, RequestOptions2 options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void apply(){
        if(owner instanceof FragmentActivity){
            applyToActivity((FragmentActivity)owner);
        }else if(owner instanceof Fragment){
            applyToFragment((Fragment) owner);
        }
    }

    public abstract void applyToFragment(Fragment fragment);

    public abstract void applyToActivity(FragmentActivity activity);

    @Override
    public RequestBuilder reset() {
        options.reset();
        return this;
    }

    @Override
    public RequestBuilder setAnimated(boolean animated) {
        options.setAnimated(animated);
        return this;
    }

    @Override
    public RequestBuilder setPlaceholder(int placeholder) {
        options.setPlaceholder(placeholder);
        return this;
    }

    @Override
    public RequestBuilder setCacheable(boolean cacheable) {
        options.setCacheable(cacheable);
        return this;
    }
}
