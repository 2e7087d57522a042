package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathEffectStack {
    public List<TrimPathModifier> effects;

    public PathEffectStack() {
        this.effects = new ArrayList();
    }

    // applied in reverse order of addition
    public void applyTo(Path content) {
        for (int i = this.effects.size() - 1; i >= 0; i--) {
            PathEffectApplier.apply(content, (TrimPathModifier) this.effects.get(i));
        }
    }

    public void add(TrimPathModifier effect) {
        this.effects.add(effect);
    }
}
