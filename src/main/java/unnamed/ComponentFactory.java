package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    RightViewHolder create(@NonNull Context context, @NonNull AdSlotConfig config);
}
