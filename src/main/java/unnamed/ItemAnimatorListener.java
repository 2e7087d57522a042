/*
 * Hooks an item animator calls per RecyclerView holder: remove, add or keep in place with a
 * completion listener, and clear any running animation.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemAnimatorListener {
    void animateRemove(RecyclerView.ViewHolder holder);

    void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
    
    void animatePersistence(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
    
    void clearAnimation(RecyclerView.ViewHolder holder);
}
