/*
 * Wraps a trim path's start, end and offset Float animations, registering each with the
 * AnimationContext and listening to all three. Any change in one of them is passed on to this
 * object's own listeners, while hidden and type are read once in the constructor.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim Path content from shape group.
 */
public class TrimPathContent2 implements ContentItem,
        Animation2.ChangeListener {

    public final boolean hidden;
    /**
     * addUpdateListener only appends, so a listener added twice is notified twice per change.
     */
    public final List<Animation2.ChangeListener> listeners = new ArrayList<>();
    public final ShapeTrimPath.Type type;
    public final Animation2<?, Float> start;
    public final Animation2<?, Float> end;
    public final Animation2<?, Float> offset;

    public TrimPathContent2(AnimationContext animationContext, ShapeTrimPath trimPath) {
        trimPath.oooOOO00();
        hidden = trimPath.o000OOoO();
        type = trimPath.getType();
        start = trimPath.oOOO00o()
                .oOo00OoO();
        end = trimPath.oO0OOooo().oOo00OoO();
        offset = trimPath.oO0OoO0().oOo00OoO();
        // Each of the three animations calls onValueChanged, so a frame that moves all three
        // notifies listeners up to three times.
        animationContext.addAnimation(start);
        animationContext.addAnimation(end);
        animationContext.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    public Animation2<?, Float> getOffset() {
        return offset;
    }

    public Animation2<?, Float> getStart() {
        return start;
    }

    public Animation2<?, Float> getEnd() {
        return end;
    }

    @Override
    public void onValueChanged() {
        // The size is read again on each pass, so listeners added during dispatch are called in
        // the same round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }


    public boolean isHidden() {
        return hidden;
    }

    public void addUpdateListener(Animation2.ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void linkNodes(List<ContentItem> previousNodes, List<ContentItem> nodesToSetOn) {
    }
}
